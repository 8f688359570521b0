/*
 * Launcher screen whose only visible button sets the shared AppConstants.cameraType to 1 and opens
 * CameraActivity. button_camera1 is hidden and gets no listener.
 */
package com.nordetix.filtercamera.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.nordetix.filtercamera.R;

public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks this screen to the default orientation regardless of how the device is turned.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button_camera1).setVisibility(View.GONE);
        findViewById(R.id.button_camera2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_camera1:
                // The static field is set before startActivity, so it already holds the new value
                // when CameraActivity starts.
                com.nordetix.filtercamera.AppConstants.cameraType = 0;
                launchActivity(CameraActivity.class);
                break;
            case R.id.button_camera2:
                com.nordetix.filtercamera.AppConstants.cameraType = 1;
                launchActivity(CameraActivity.class);
                break;
            default:
                break;
        }
    }

    private void launchActivity(Class<?> activity) {
        Intent intent = new Intent(MainActivity.this, activity);
        startActivity(intent);
    }

}
