package com.nordetix.moreapp.proto;

import com.taltero.protobuf.MessageOrBuilder;

/**
 * Marker interface shared by HtmlReq and its builder.
 */
public interface HtmlReqOrBuilder extends MessageOrBuilder {
}
