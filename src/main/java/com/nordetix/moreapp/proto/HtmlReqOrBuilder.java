/*
 * Common supertype of HtmlReq and its builder, adding no methods.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.MessageOrBuilder;

public interface HtmlReqOrBuilder extends MessageOrBuilder {
}
