package com.nordetix.moreapp.proto;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface shared by HtmlRes and its builder.
 */
public interface HtmlResOrBuilder extends MessageOrBuilder {
}
