/*
 * Checks the protobuf messages HtmlReq and HtmlRes. Each survives toByteArray and parsing with
 * equal fields and text output, a request without lang cannot be built, and a response built
 * without mess reads back with mess unset.
 */
package com.nordetix.moreapp.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.UninitializedMessageException;
import org.junit.Test;

public class HtmlMessagesTest {

    @Test
    public void requestAndResponseSurviveWriteAndParse() throws Exception {
        HtmlReq req = HtmlReq.newBuilder().setAid(7).setPlat(1).setLang("de").setVer(3).setState(2).build();
        // The request is read through the static parser field and the response through parseFrom,
        // so both read paths are covered.
        HtmlReq readReq = HtmlReq.parser.parseFrom(req.toByteArray());
        assertEquals(req, readReq);
        assertEquals("de", readReq.getLang());
        assertTrue(readReq.toString().contains("lang: \"de\""));

        HtmlRes res = HtmlRes.newBuilder().setStat(1).setMess("ok").setUrl("http://moreapp.example/a.html")
                .setLen("120").setMax(9).build();
        HtmlRes readRes = HtmlRes.parseFrom(res.toByteArray());
        assertEquals(res, readRes);
        assertEquals("ok", readRes.getMess());
        assertEquals("120", readRes.getLen());
        assertEquals(9, readRes.getMax());
        // A builder seeded with a parsed message builds a message equal to the original.
        assertEquals(res, HtmlRes.newBuilder(readRes).build());
    }

    @Test
    public void requiredFieldsAreEnforcedAndMessIsOptional() throws Exception {
        try {
            // Every field but lang is set, so build must throw UninitializedMessageException.
            HtmlReq.newBuilder().setAid(7).setPlat(1).setVer(3).setState(2).build();
            fail("lang is required");
        } catch (UninitializedMessageException expected) {
        }
        // An empty url and zero values still count as set, so this build succeeds with only mess
        // missing.
        HtmlRes res = HtmlRes.newBuilder().setStat(0).setUrl("").setLen("0").setMax(0).build();
        assertFalse(HtmlRes.parseFrom(res.toByteArray()).hasMess());
    }
}
