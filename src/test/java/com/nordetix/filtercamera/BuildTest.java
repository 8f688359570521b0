package com.nordetix.filtercamera;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void readsResourcesMadeByAapt() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Filter Camera", app.getString(R.string.app_name));
        assertEquals("com.nordetix.filtercamera", app.getPackageName());
    }
}
