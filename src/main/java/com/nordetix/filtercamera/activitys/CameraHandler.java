/*
 * Runs the timed UI steps of the camera screen on the Looper thread it was created on, chosen by
 * message code. The steps cover progress display, the burst indicator and pattern progress, a
 * flash overlay before each capture, overlay hiding, and clearing of state flags. Several codes
 * post later codes back through activity.handler, forming chains: 10 then 11 after 200 ms, 200
 * then 210 after 200 ms, and 5 then 4 after 100 ms plus burstDelay. Codes 40, 41, 45 and 50 carry
 * the value that was current when they were posted and hide their overlay only if that value is
 * still current.
 */
package com.nordetix.filtercamera.activitys;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.nordetix.filtercamera.R;

class CameraHandler extends Handler {
	/**
	 * Shared screen state: every case reads or writes fields or calls methods on this activity.
	 */
	final CameraActivity activity;

	CameraHandler(CameraActivity activity) {
		this.activity = activity;
	}

    @Override
    public void handleMessage(Message msg) {
        // Codes without a case fall through the switch and are ignored.
        switch (msg.what) {
            case 1:
                activity.showProgress();
                break;
            case 2:
                activity.hideProgress();
                break;

            case 3:
                // An aborted burst skips showing the indicator.
                if (activity.burstAborted) return;
                if (activity.burstCircleView != null) {
                    activity.burstCircleView.setVisibility(View.VISIBLE);
                    activity.startRotationAnimation();
                }
                break;
            case 4:
                // Returns without hiding anything when either view is missing.
                if (activity.patternView == null || activity.burstCircleView == null) return;
                activity.burstCircleView.setVisibility(View.GONE);
                break;

            case 5:
                // Stops once the elapsed count passes the grid size; for a 3 by 3 grid that is
                // when frameCount reaches 10.
                if (activity.frameCount > activity.gridRows * activity.gridCols ||
                    activity.burstAborted ||
                    activity.patternView == null || activity.burstCircleView == null) {
                    return;
                }
                activity.burstCircleView.setVisibility(View.VISIBLE);
                activity.startDefaultRotationAnimation();
                activity.patternView.setVisibility(View.VISIBLE);
                activity.patternView.setProgress(activity.frameCount);
                // Clears the flag that code 20 sets.
                activity.stopRequested = false;
                // Hides the indicator again after 100 ms plus burstDelay; with a burstDelay of 400
                // that is 500 ms.
                activity.handler.sendEmptyMessageDelayed(4, 100 + activity.burstDelay);
                break;
            case 6:
                if (activity.burstAborted || activity.patternView == null) return;
                activity.patternView.setVisibility(View.VISIBLE);
                // Uses burstCount, not frameCount, as the pattern progress.
                activity.patternView.setProgress(activity.burstCount);
                break;

            case 10:
                activity.flashLayout.setVisibility(View.VISIBLE);
                // The flash stays up for 200 ms, then code 11 hides it and starts the capture.
                activity.handler.sendEmptyMessageDelayed(11, 200);
                break;
            case 11:
                activity.flashLayout.setVisibility(View.GONE);
                // Cleared before each capture, so an earlier abort does not block this one.
                activity.burstAborted = false;
                if (!activity.isStopped) {
                    activity.dispatchCapture();
                }
                break;
            case 20:
                activity.captureButton.setImageResource(R.drawable.pic_gif_pouse);
                activity.stopRequested = true;
                break;
            case 21:
                activity.captureButton.setImageResource(R.drawable.pic_gif_pouse);
                break;
            case 30:
                activity.captureButton.setEnabled(true);
                break;
            case 40:
                // msg.obj must be an Integer or the cast throws. The overlay hides only if
                // filterIntensity still equals the posted value: if 50 was posted and
                // filterIntensity is now 60, the overlay stays up for the newer message.
                if (activity.filterIntensity == ((Integer) msg.obj).intValue()) {
                    activity.filterProcessRoot.setVisibility(View.INVISIBLE);
                }
                break;
            case 41:
                // Same stale-value check, against the countdown setting.
                if (((Integer) msg.obj).intValue() == activity.countdownSetting) {
                    activity.takeTimeShowView.setVisibility(View.GONE);
                }
                break;
            case 45:
                // msg.obj must be a non-null String here, because equals is called on it.
                if (((String) msg.obj).equals(activity.filterName)) {
                    activity.filterNameRoot.setVisibility(View.GONE);
                }
                break;

            case 50:
                // Hides the burst time view only if burstTime still matches the posted Integer.
                if (activity.burstTime == ((Integer) msg.obj).intValue()) {
                    activity.burstTimeView.setVisibility(View.GONE);
                }
                break;
            case 60:
                activity.isSwitching = false;
                break;

            case 62:
                activity.randomInProgress = false;
                break;
            case 70:
                // CameraOpenRunnable and CameraViewSetupRunnable post this code when opening or
                // setup fails.
                activity.cameraFailed = true;
                break;

            case 80:
                Toast.makeText(activity.context, activity.getString(R.string.fail_open_camera), Toast.LENGTH_SHORT).show();
                break;
            case 100:
                activity.updateCountdown();
                break;


            case 200:
                // Disables the capture button when burstCount reaches the last grid cell. For a 3
                // by 3 grid that is 9 - 1 = 8, so no further shot can start.
                if (activity.burstCount == activity.gridRows * activity.gridCols - 1) {
                    activity.captureButton.setEnabled(false);
                }
                activity.flashLayout.setVisibility(View.VISIBLE);
                // Code 210 removes the flash after 200 ms and captures the next sequence frame.
                activity.handler.sendEmptyMessageDelayed(210, 200);
                break;
            case 201:
                // Non-zero burstTime cancels the pending code 20 so the pause icon is not applied
                // after the burst is reset.
                if (activity.burstTime != 0) {
                    activity.handler.removeMessages(20);
                    activity.startCaptureAnimation();
                    activity.resetBurstState();
                }
                // Buttons are enabled again in both outcomes below.
                activity.enableButtons();
                // If not aborted, settings are applied before the capture starts; otherwise the
                // burst is stopped.
                if (!activity.burstAborted) {
                    activity.applyCameraSettings();
                    activity.startCapture();
                } else {
                    activity.stopBurst();
                }
                break;
            case 210:
                activity.flashLayout.setVisibility(View.GONE);
                activity.captureSequenceFrame();
                break;

        }
    }
}
