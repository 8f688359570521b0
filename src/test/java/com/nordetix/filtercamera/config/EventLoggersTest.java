/*
 * Calls each event logger one or more times and checks, in order, the messages they write under
 * the "EventAgent" log tag as "Category: event" strings.
 */
package com.nordetix.filtercamera.config;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventLoggersTest {

    @Test
    public void eventsGoToTheAnalyticsAgentUnderTheirCategories() {
        Context context = RuntimeEnvironment.getApplication();
        SharePageStats.logEditFromCamera(context);
        SharePageStats.logOtherPhotoDelete(context);
        // Id 1 is logged as the front camera; the second call, with id 2, adds no message.
        ResolutionEventLogger.logResolution(context, 1, "30万像素");
        ResolutionEventLogger.logResolution(context, 2, "30万像素");
        // The source screen picks the prefix: EditActivity gives editorshare_, ImageAcyivity gives
        // share_, and an empty name logs nothing.
        ShareEventLogger.logShare(context, "qq", "EditActivity");
        ShareEventLogger.logShare(context, "qq", "ImageAcyivity");
        ShareEventLogger.logShare(context, "qq", "");
        // Flash mode 2 maps to camera_flashon, and a filter pair logs one EditorFilter event for
        // each of its two numbers.
        CameraEventLogger.logFlashMode(context, 2);
        EditorFilterEventLogger.logEditorFilterPair(context, 1, 77);
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventAgent")) {
            events.add(item.msg);
        }
        assertEquals(Arrays.asList("SharePage: sharepage_editor", "SharePage: sharepage_albums_delete",
                "Resolution: resolution_front_30万像素", "Share: editorshare_qq", "Share: share_qq",
                "Camera: camera_flashon", "EditorFilter: EditorFilter_1", "EditorFilter: EditorFilter_77"), events);
    }
}
