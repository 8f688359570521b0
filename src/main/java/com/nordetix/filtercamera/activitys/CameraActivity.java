/*
 * Runs a camera screen that shows a filtered live preview, takes single shots or multi-frame grid
 * shots, and slides panels in for patterns and filters. Taps reach onClick, which changes shared
 * fields such as gridRows, gridCols, burstTime, countdownSetting and flashMode and posts numbered
 * messages to handler; delayed messages pace the countdown and the burst frames. onPreviewFrame
 * keeps only the newest preview buffer, and each burst step adds that buffer to capturedFrames
 * until rows times columns frames exist. onCreate must run initViews, initData and initListeners
 * in that order. Settings are written to the "camera" preferences in onStop.
 */
package com.nordetix.filtercamera.activitys;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.location.LocationListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nordetix.filtercamera.R;

import com.dalriro.pretty.ad.GdtView;
import com.taltero.android.gcm.ServerUtilities;
import com.nordetix.apps.AppManager;
import com.nordetix.apps.update.UpdateChecker;
import com.nordetix.apps.update.UpdateMode;
import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filter.opengl.view.FilterGLSurfaceView;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.adapter.PatternAdapter;
import com.nordetix.filtercamera.camera.BurstSaver;
import com.nordetix.filtercamera.camera.CameraFacade;
import com.nordetix.filtercamera.filterlist.FilterAppliedListener;
import com.nordetix.filtercamera.filterlist.LockedFilterListFragment;
import com.nordetix.filtercamera.filterlist.OnLockedTypeListener;
import com.nordetix.filtercamera.filterlist.SubTypeFragment;
import com.nordetix.filtercamera.filterlist.SubTypeListener;
import com.nordetix.filtercamera.model.Viewport;
import com.nordetix.filtercamera.config.CameraEventLogger;
import com.nordetix.filtercamera.config.FilterEventLogger;
import com.nordetix.filtercamera.config.FilterGroup;
import com.nordetix.filtercamera.config.FilterResources;
import com.nordetix.filtercamera.config.FilterStatistics;
import com.nordetix.filtercamera.config.ScreenUtils;
import com.nordetix.filtercamera.config.StorageUtils;
import com.nordetix.filtercamera.config.TemplateStats;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.filtercamera.zview.CircleView;
import com.nordetix.filtercamera.zview.PatternView;
import com.umeng.analytics.API;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.flmp.xsza.Mtxsb;

import it.sephiroth.android.library.widget.HListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * CameraActivity.java
 * <p>
 * This Activity displays the camera view and provides access to the filter
 * selection panel, pattern panel, settings and the gallery.
 * </p>
 */
public class CameraActivity extends BaseActivity implements Camera.PreviewCallback, View.OnClickListener,
        FilterAppliedListener, SubTypeListener, OnLockedTypeListener {

    /**
     * Shown only while a filter other than index 0 is applied; onFilterApplied sets it to its max
     * and a random pick sets it to 100.
     */
    SeekBar filterSeekBar;
    /** Capture button */
    ImageView captureButton;
    private ImageButton switchCameraButton;
    private LinearLayout bottomMenu;
    /**
     * Covers above and below the picture area; leftView and rightView cover its sides. Each
     * pattern layout decides which pair is visible.
     */
    private View upView;
    private View downView;
    /** Height of the cover above the square preview area. */
    int offsetY;
    /**
     * Built once in layoutPreview and reused by showHorizontalGuides, while applyPatternLayout
     * builds fresh params for the same views instead.
     */
    private RelativeLayout.LayoutParams upLayoutParams;
    RelativeLayout.LayoutParams downLayoutParams;
    /** Camera root container */
    RelativeLayout cameraRoot;
    /**
     * Built in initData from cameraFacade; its mode follows cameraId there, and a random filter
     * pick sets its quality to 100.
     */
    BurstSaver filterController;
    /** All captured burst frames (raw preview bytes). */
    ArrayList capturedFrames;
    FrameLayout displayFrame;
    /**
     * Cleared together with the other frame lists whenever a timed burst starts.
     */
    private ArrayList pendingFrames;
    /** The last raw preview frame. */
    private byte[] lastPreviewFrame;
    RelativeLayout surfaceRoot;
    TextView burstTimeText;
    /** Picture area bounds inside the preview. */
    Viewport pictureSettings;
    /** Screen width in pixels. */
    int screenWidth;
    /** Screen height in pixels. */
    private int screenHeight;
    /** Preview height in pixels (4:3 of the screen width). */
    int previewHeight;
    /**
     * Cleared when a timed burst starts, when the storage check fails and in onDestroy; stopBurst
     * leaves it as it is.
     */
    ArrayList savedFrames;
    private View leftView;
    private View rightView;
    private TextView takeTimeText;
    /**
     * Enabled in initData only when the device can report orientation, and disabled in onDestroy.
     */
    private CameraOrientationListener orientationListener;
    private ImageButton openFilterButton;
    private ImageButton openPatternButton;
    /** Pattern selection panel */
    RelativeLayout patternPanel;
    ImageButton filterBackButton;
    private ImageButton openGalleryButton;
    RelativeLayout filterPanel;
    ImageButton patternBackButton;
    LinearLayout menuLayout;
    /**
     * The three ratio buttons get their own click listeners; highlightRatioButton keeps exactly
     * one of them marked.
     */
    private RelativeLayout fourToThreeButton;
    private UpdateChecker updateChecker;
    /**
     * True between onStop and the next onStart; takePicture and captureFailed touch the camera
     * only while it is false.
     */
    boolean isStopped;
    private TextView filterNameText;
    String filterName;
    RelativeLayout filterNameRoot;
    /** Output URI for an external image capture request. */
    Uri outputUri;
    private Intent launchIntent;
    private ImageButton flashButton;
    private RelativeLayout oneToOneButton;
    private RelativeLayout stripButton;
    private ImageButton settingsButton;
    private SeekBar burstSeekBar;
    /** The "Take Picture" animation drawable. */
    private AnimationDrawable captureAnimation;
    HListView patternList;
    PatternAdapter patternAdapter;
    CircleView burstCircleView;
    PatternView patternView;
    private ImageButton countdownButton;
    private ImageButton randomFilterButton;
    RelativeLayout burstTimeView;
    /**
     * Created in initData with the pattern "0.0", giving one decimal place.
     */
    DecimalFormat ratioFormat;
    private RelativeLayout takeTimeView;
    SeekBar filterProgressSeekBar;
    RelativeLayout filterSeekBarRoot;
    private RelativeLayout burstRectRoot;
    RelativeLayout flashLayout;
    /** Persisted preferences. */
    SharedPreferences prefs;
    private RelativeLayout burstSeekBarRoot;
    private TextView tellFriendText;
    RelativeLayout popupLayout;
    RelativeLayout takeTimeShowView;
    private TextView takeTimeShowText;
    RelativeLayout filterProcessRoot;
    TextView filterProcessText;
    /**
     * cameraFacade reports which cameras exist; cameraHolder holds the open Camera, and several
     * methods read cameraHolder.camera, which can be null.
     */
    CameraFacade cameraFacade;
    CameraController cameraHolder;
    FilterGLSurfaceView glRenderer;
    Context context = this;
    String tag = "CameraActivity";
    /** Currently selected filter index (0 = no filter). */
    int filterIndex = 0;
    int pictureCount = 0;
    int buttonRotation = 0;
    private int captureMode = 1;
    private boolean countdownRunning = false;
    private boolean countdownOn = false;
    /**
     * Seconds still to show; a capture tap loads it from countdownSetting and each updateCountdown
     * call lowers it by one.
     */
    int countdownRemaining = 0;
    /** Countdown setting in seconds, 0 = no countdown. */
    int countdownSetting = 0;
    /**
     * Restored from "mCurrentCameraId" with 1 as default. Only id 0 enables the flash button and
     * flash parameters, and id 1 is logged as the front camera.
     */
    int cameraId = 1;
    /**
     * Applied strength from 0 to 100; any value other than 100 adds an extra event in
     * applyCameraSettings.
     */
    int filterIntensity = 100;
    /**
     * Frames taken in the current timed burst. Zero means none is running, so a capture tap starts
     * a burst instead of stopping one.
     */
    int burstCount = 0;
    /**
     * Saved under "patternMode". Value 1 picks adapter layout 1 and the uncovered grid table; any
     * other value picks layout 2 and the covered table.
     */
    int patternMode = 1;
    /** Number of grid columns in the burst mosaic. */
    int gridCols = 1;
    /** Number of grid rows in the burst mosaic. */
    int gridRows = 1;
    /** Device orientation in degrees. */
    int deviceOrientation = 0;
    int previewCount = 0;
    int ratioIndex = 0;
    /** Number of frames captured so far. */
    int frameCount = 0;
    private final int modeOne = 1;
    private final int modeTwo = 2;
    private final int modeThree = 3;
    /** Whether the filter list fragment has been loaded at least once */
    boolean filterListLoaded = false;
    /** Menu state: 0 = closed, 1 = open (pattern), 2 = open (filter) */
    int menuState = 0;
    private final int COUNTDOWN_OFF = 0;
    private final int COUNTDOWN_ON = 1;
    private final int COUNTDOWN_DONE = 2;
    int filterProgress = 0;
    /**
     * Set by stopBurst. While true, startCapture does nothing and the next captureSequenceFrame
     * ends the burst instead of scheduling another frame.
     */
    boolean burstAborted = false;
    /**
     * Set by abortCapture; updateCountdown then stops ticking and does not fire the shot.
     */
    private boolean captureCancelled = false;
    /** The index of the previously saved filter */
    private int savedFilterIndex = -1;
    /**
     * Set by restorePatternState: 1 for pattern mode 1, and 2 for modes 2 and 3.
     */
    int patternColumns = 1;
    /**
     * While true, the next capture tap cancels the countdown and burst instead of starting a shot;
     * onStart and updateCountdown clear it.
     */
    boolean stopRequested = false;
    /**
     * Delay in milliseconds before message 20 is sent, both after a capture tap with a timer and
     * when a timed burst starts without one.
     */
    final int burstDelay = 600;
    boolean popupShown = false;
    int templateIndex = 0;
    boolean burstEnabled = false;
    /**
     * Set when the random button starts loading a filter; further random taps are ignored while it
     * stays true.
     */
    boolean randomInProgress = false;
    /**
     * Saved under "isCurrentFilterLock". While the "filterlock" preference is on and this is true,
     * the lock popup shows and capture taps are ignored.
     */
    boolean filterLocked = false;
    /** Whether the activity was launched by an image capture intent */
    boolean imageCaptureMode = false;
    /**
     * Fixed length for startDefaultRotationAnimation, unlike startRotationAnimation, whose length
     * follows burstTime.
     */
    int rotationDuration = 300;
    /** Whether the back button is handled */
    boolean backEnabled = true;
    /**
     * Flash states, which onClick cycles off, auto, on. The choice is stored under "falshmMode"
     * and starts as auto when nothing is saved.
     */
    private int FLASH_OFF = 0;
    private int FLASH_ON = 1;
    private int FLASH_AUTO = 2;
    private int flashMode = FLASH_AUTO;
    /**
     * Delayed messages 100, 200 and 201 are the ones that abortCapture and stopBurst remove again,
     * so pending countdown ticks and burst steps can be cancelled before they run.
     */
    Handler handler = new CameraHandler(this);
    /** Size of the preview view, scaled from the camera's preview size to the screen width. */
    int scaledWidth;
    int scaledHeight;
    /** Set while the camera is switched; message 60 clears it. */
    boolean isSwitching = false;
    boolean cameraFailed = false;
    /** Burst frame spacing in milliseconds. */
    int burstTime = 1000;
    Camera.AutoFocusCallback autoFocusCallback = new FocusCallback(this);
    LocationListener locationListener = new CameraLocationListener(this);

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below, so the two must stay together.
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this,GdtView.PositionID_Interstitial_01);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    // ---- Lifecycle ----

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        API.umeng(this);
        Mtxsb.i(this);

        // Full-screen, keep the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_homepage);
        // initViews must run first because initData and initListeners use the views it finds, and
        // initData builds the objects that onStart and the click handlers need.
        initViews();
        initData();
        initListeners();

    }


    /**
     * Animates from 1 to 365 over burstTime, but never in less than 300 ms: burstTime 1000 gives
     * 1000 ms and 100 gives 300 ms. CameraProgressListener receives each value.
     */
    final void startRotationAnimation() {
        ValueAnimator rotationAnimator = ValueAnimator.ofInt(1, 365);
        if (burstTime >= 300) {
            rotationAnimator.setDuration(burstTime);
        } else {
            rotationAnimator.setDuration(300);
        }
        rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationAnimator.addUpdateListener(new CameraProgressListener(this));
        rotationAnimator.start();
    }

    /**
     * Same 1-to-365 sweep with the fixed rotationDuration of 300 ms, reported to
     * ProgressUpdateListener.
     */
    final void startDefaultRotationAnimation() {
        ValueAnimator rotationAnimator = ValueAnimator.ofInt(1, 365);
        rotationAnimator.setDuration(rotationDuration);
        rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationAnimator.addUpdateListener(new ProgressUpdateListener(this));
        rotationAnimator.start();
    }

    /**
     * Records usage events for one shot and changes no camera parameter. It logs the photo, the
     * filter index and the pattern and template. It then logs the camera side, with the flash mode
     * only for cameras other than 1, and the timer as 3, 10 or otherwise 0. A reduced strength and
     * an interval for multi-cell grids are logged last. dispatchCapture calls it only on the
     * single-frame path.
     */
    final void applyCameraSettings(){
        CameraEventLogger.logPhoto(context);
        FilterEventLogger.logFilter(context, String.valueOf(filterIndex));
        TemplateStats.logTemplate(context, patternMode, templateIndex);

        if (cameraId == 1) {
            CameraEventLogger.logFrontCamera(context);
        } else {
            CameraEventLogger.logBackCamera(context);
            CameraEventLogger.logFlashMode(context, flashMode);
        }

        if (countdownSetting == 3) {
            CameraEventLogger.logTimer3(context);
        } else if (countdownSetting == 10) {
            CameraEventLogger.logTimer10(context);
        } else {
            CameraEventLogger.logTimer0(context);
        }

        if (filterIntensity != 100) {
            CameraEventLogger.logLidu(context);
        }

        // For example, burstTime 1000 with a 2x2 grid logs the interval, while the same time with
        // a 1x1 grid does not.
        if (burstTime > 0 && gridRows * gridCols != 1) {
            CameraEventLogger.logInterval(context);
        }

    }

    /**
     * Only looks views up. Every field it sets is null until this runs, and each cast must match
     * the layout's view type or onCreate fails with a ClassCastException.
     */
    protected void initViews() {
        filterSeekBar = (SeekBar) findViewById(R.id.sb_filter_seekBar);
        filterProgressSeekBar = (SeekBar) findViewById(R.id.sb_filter_seekBar_show);
        burstSeekBar = (SeekBar) findViewById(R.id.sb_burst_time);

        filterSeekBarRoot = (RelativeLayout) findViewById(R.id.sb_filter_seekBar_rootview);
        burstSeekBarRoot = (RelativeLayout) findViewById(R.id.rl_bursttime_seekbar_root);
        captureButton = (ImageView) findViewById(R.id.bt_capture);
        surfaceRoot =(RelativeLayout) findViewById(R.id.rl_surfaceViewroot);
        switchCameraButton = (ImageButton) findViewById(R.id.img_switch_camera);
        bottomMenu = (LinearLayout) findViewById(R.id.ll_buttom);
        cameraRoot = (RelativeLayout) findViewById(R.id.re_camera);
        leftView = findViewById(R.id.view_left);
        upView = findViewById(R.id.view_up);
        rightView = findViewById(R.id.view_right);
        downView = findViewById(R.id.view_down);
        flashLayout=(RelativeLayout)findViewById(R.id.rl_camera_take_flash);

        burstTimeText=(TextView)findViewById(R.id.tv_camera_burst_time);
        burstTimeView=(RelativeLayout)findViewById(R.id.rl_camera_burst_time_view);
        takeTimeView=(RelativeLayout)findViewById(R.id.rl_camera_take_time_view);
        takeTimeText=(TextView)findViewById(R.id.tv_camera_take_time);
        burstCircleView=(CircleView)findViewById(R.id.tv_camera_burst_circleView);
        burstRectRoot=(RelativeLayout)findViewById(R.id.rl_camera_DrawBrustRect_root);
        displayFrame =(FrameLayout)findViewById(R.id.fl_camera_display);
        openFilterButton=(ImageButton)findViewById(R.id.bt_open_filter);
        openPatternButton=(ImageButton)findViewById(R.id.bt_open_pattern);
        openGalleryButton=(ImageButton)findViewById(R.id.bt_open_gallary);
        randomFilterButton=(ImageButton)findViewById(R.id.bt_filter_random);
        menuLayout=(LinearLayout)findViewById(R.id.ll_camera_menu);
        patternPanel=(RelativeLayout)findViewById(R.id.include_layout_pattern);
        filterPanel=(RelativeLayout)findViewById(R.id.include_layout_filterlist);
        filterBackButton=(ImageButton)findViewById(R.id.bt_filterlist_back);
        patternBackButton=(ImageButton)findViewById(R.id.bt_pattern_back);
        fourToThreeButton=(RelativeLayout)findViewById(R.id.ib_four_to_three);
        oneToOneButton=(RelativeLayout)findViewById(R.id.ib_one_to_one);
        stripButton=(RelativeLayout)findViewById(R.id.ib_striptype);
        settingsButton=(ImageButton)findViewById(R.id.iv_start_setting);
        patternList=(HListView)findViewById(R.id.hl_pattern_HListView);
        countdownButton=(ImageButton)findViewById(R.id.ib_countdown_buttom);
        popupLayout=(RelativeLayout)findViewById(R.id.include_layout_pup);
        tellFriendText=(TextView)findViewById(R.id.tv_pup_tellfriend);
        takeTimeShowView=(RelativeLayout)findViewById(R.id.rl_camera_taketime_show);
        takeTimeShowText=(TextView)findViewById(R.id.tv_camera_taketime_showview);
        filterProcessRoot=(RelativeLayout)findViewById(R.id.rl_filter_process_showroot);
        filterProcessText=(TextView)findViewById(R.id.tv_filter_process_showview);
        filterNameText=(TextView)findViewById(R.id.tv_filtername_show);
        filterNameRoot=(RelativeLayout)findViewById(R.id.rl_filtername_show_root);
        flashButton=(ImageButton)findViewById(R.id.ib_flash_buttom);
    }

    protected void initData() {

        // Each start-up call has its own try, so a failure in one is printed and the rest of
        // initData still runs.
        try {
            AppManager.getInstance(this).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ServerUtilities.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        launchIntent = this.getIntent();
        // A capture request from another app supplies outputUri through EXTRA_OUTPUT, which is
        // null if the caller passed none. Any other action clears imageCaptureMode.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(getIntent().getAction())) {
            outputUri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            imageCaptureMode = true;
        } else {
            imageCaptureMode = false;
        }
        backEnabled = true;
        // Resets shared static state in AppConstants each time the screen is created.
        AppConstants.pendingStateRestore = true;
        AppConstants.burstMode = 0;
        AppConstants.burstCounter = 0;
        // Initialize preferences, camera, pattern
        prefs = getSharedPreferences("camera", MODE_PRIVATE);
        pictureSettings = new Viewport();
        // Needs prefs from the line above. It must also come before updateFlashIcon,
        // BurstSaver.setMode, the adapter choice and the burst bar, which read the loaded
        // cameraId, flashMode, patternMode and burstTime.
        loadPreferences();
        updateFlashIcon();

        cameraFacade = new CameraFacade(this);
        cameraHolder = new CameraController(this);
        // Starts the update check as an AsyncTask; onDestroy cancels it if it is still running.
        startLoading();
        // The switch button stays only when both a front and a back camera exist; with a single
        // camera it is removed from the layout.
        if (cameraFacade.hasFrontCamera() && cameraFacade.hasBackCamera()) {
        } else {
            switchCameraButton.setVisibility(View.GONE);
        }


        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        // Copied into AppConstants so other classes share it; layoutPreview at the end of this
        // method depends on screenWidth being set here.
        AppConstants.screenWidth = screenWidth;
        filterController = new BurstSaver(this, cameraFacade);
        filterController.setMode(this.cameraId);

        capturedFrames = new ArrayList();
        savedFrames = new ArrayList();
        pendingFrames = new ArrayList();

        // Initialize orientation listener
        orientationListener = new CameraOrientationListener(this, this,
                SensorManager.SENSOR_DELAY_NORMAL);
        // When the device cannot report orientation, only a statistic is logged and the listener
        // is never enabled.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            FilterStatistics.log("can't Detect Orientation");
        }

        // Initialize UI
        setSeekBarProgress(filterSeekBar, Color.TRANSPARENT, 100);
        setSeekBarProgress(filterProgressSeekBar, filterProgress, 100);
        // Both filter bars start hidden; onFilterApplied shows them for any filter other than
        // index 0.
        filterSeekBar.setVisibility(View.GONE);
        filterProgressSeekBar.setVisibility(View.GONE);
        // Mode 1 gets adapter layout 1; every other saved value, 3 included, gets layout 2.
        if (patternMode == 1) {
            patternAdapter = new PatternAdapter(this,1);
        } else {
            patternAdapter = new PatternAdapter(this,2);
        }
        patternList.setAdapter(patternAdapter);
        // Position 0 is checked at start, which both grid tables map to a single 1x1 frame.
        patternList.setItemChecked(0, true);
        ratioFormat = new java.text.DecimalFormat("0.0");
        // The bar counts in steps of 100 ms, so a saved burstTime of 1000 shows as progress 10.
        burstSeekBar.setProgress(burstTime / 100);

        // The popup follows the saved lock only while the "filterlock" preference (default true)
        // is on. With it off, the saved lock is dropped so captures are not blocked.
        if (isFilterLocked()) {
            if (filterLocked) {
                showFilterLock();
            } else {
                hideFilterLock();
            }
        } else {
            filterLocked = false;
        }
        // Stays after screenWidth is read. It also creates upLayoutParams and downLayoutParams,
        // which showHorizontalGuides needs.
        this.layoutPreview();
    }

    /**
     * Reads five keys only; the saved filter index and countdown are read later in
     * restorePatternState. Key strings must match savePreferences exactly, "falshmMode" spelling
     * included.
     */
    private void loadPreferences() {
        cameraId = prefs.getInt("mCurrentCameraId", 1);
        patternMode = prefs.getInt("patternMode", 1);
        burstTime = prefs.getInt("burstTime", 1000);
        filterLocked = prefs.getBoolean("isCurrentFilterLock", false);
        flashMode = prefs.getInt("falshmMode", FLASH_AUTO);
    }

    /**
     * Writes synchronously with commit from onStop. cameraId is left out here because the switch
     * button writes it at the moment of the tap.
     */
    private void savePreferences() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("patternMode", patternMode);
        editor.putInt("filterSaveIndex", filterIndex);
        editor.putInt("countdown", countdownSetting);
        editor.putInt("burstTime", burstTime);
        editor.putBoolean("isCurrentFilterLock", filterLocked);
        editor.putInt("falshmMode", flashMode);
        editor.commit();
    }

    /**
     * Resets the grid to position 0 of the saved pattern mode. Mode 1 uses the uncovered layout
     * and marks the first ratio button, while modes 2 and 3 both use the top and bottom covers and
     * mark the second. It then reloads the filter index, using 202 when none was saved, and the
     * countdown. showHorizontalGuides relies on params from layoutPreview, so this must run after
     * initData.
     */
    final void restorePatternState() {
        switch (patternMode) {
            case 1:
                setPatternModeOne(0);
                highlightRatioButton(1);
                patternColumns = 1;
                break;
            case 2:
                setPatternModeTwo(0);
                highlightRatioButton(2);
                patternColumns = 2;
                break;
            case 3:
                setPatternModeTwo(0);
                highlightRatioButton(2);
                patternColumns = 2;
                break;
        }
        savedFilterIndex = prefs.getInt("filterSaveIndex", -1);
        if (savedFilterIndex == -1) {
            savedFilterIndex = 202;
        }
        this.filterIndex = savedFilterIndex;
        setCountdown(prefs.getInt("countdown", 0));
    }

    /**
     * Only 0, 3 and 10 are accepted; any other value leaves countdownOn, countdownSetting and the
     * icon unchanged.
     */
    private void setCountdown(int val) {
        if (val == 3) {
            countdownOn = true;
            countdownSetting = 3;
            countdownButton.setImageResource(R.drawable.camac_countdown_three);
        } else if (val == 10) {
            countdownOn = true;
            countdownSetting = 10;
            countdownButton.setImageResource(R.drawable.camac_countdown_ten);
        } else if (val == 0) {
            countdownOn = false;
            countdownSetting = 0;
            countdownButton.setImageResource(R.drawable.camac_countdown_zero_pressed);
        }
    }

    private void startLoading() {
        updateChecker = new UpdateChecker(this, new CameraEmptyListener(this), UpdateMode.AUTO);
        updateChecker.execute();
    }

    /**
     * Reloads the animation drawable into the capture button and stops it if it is running,
     * leaving it at rest. The capture tap later starts captureAnimation, so this must have run
     * once, as onStart does, or that field is still null.
     */
    final void startCaptureAnimation() {
        captureButton.setImageResource(R.drawable.camac_takepic_anim);
        captureAnimation = (AnimationDrawable) captureButton.getDrawable();
        if (captureAnimation.isRunning()) {
            captureAnimation.stop();
        }
    }

    /**
     * Locks every control except the pattern and capture buttons; enableButtons undoes exactly
     * this set.
     */
    private void disableButtons() {
        openFilterButton.setEnabled(false);
        openGalleryButton.setEnabled(false);
        randomFilterButton.setEnabled(false);
        settingsButton.setEnabled(false);
        switchCameraButton.setEnabled(false);
        countdownButton.setEnabled(false);
    }

    final void enableButtons() {
        openFilterButton.setEnabled(true);
        openGalleryButton.setEnabled(true);
        randomFilterButton.setEnabled(true);
        settingsButton.setEnabled(true);
        switchCameraButton.setEnabled(true);
        countdownButton.setEnabled(true);
    }

    /**
     * Also locks the pattern button, so the grid cannot change while a countdown runs;
     * enableButtonsWithPattern undoes exactly this set.
     */
    private void disableButtonsWithPattern() {
        openFilterButton.setEnabled(false);
        openGalleryButton.setEnabled(false);
        randomFilterButton.setEnabled(false);
        openPatternButton.setEnabled(false);
        settingsButton.setEnabled(false);
        switchCameraButton.setEnabled(false);
        countdownButton.setEnabled(false);
    }

    private void enableButtonsWithPattern() {
        openFilterButton.setEnabled(true);
        openGalleryButton.setEnabled(true);
        randomFilterButton.setEnabled(true);
        openPatternButton.setEnabled(true);
        settingsButton.setEnabled(true);
        switchCameraButton.setEnabled(true);
        countdownButton.setEnabled(true);
    }

    /**
     * Replaces the bar's progress layer with a solid color clipped horizontally, and its
     * background layer with a fully transparent color.
     */
    void setSeekBarProgress(SeekBar seekBar, int color, int progress) {
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        layerDrawable.findDrawableByLayerId(android.R.id.progress);
        ColorDrawable btColorDrawable = new ColorDrawable(color);
        ClipDrawable mClipDrawable = new ClipDrawable(btColorDrawable, Gravity.AXIS_PULL_BEFORE, ClipDrawable.HORIZONTAL);
        // ClipDrawable levels run from 0 to 10000, so progress times 100 maps 0..100 onto that
        // range: 100 gives 10000, a full bar, and 40 gives 4000.
        mClipDrawable.setLevel(progress * 100);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, mClipDrawable);
        ColorDrawable bgColorDrawable = new ColorDrawable(0x00ffffff);
        layerDrawable.setDrawableByLayerId(android.R.id.background, bgColorDrawable);
        seekBar.setProgressDrawable(layerDrawable);
        seekBar.setProgress(progress);
        seekBar.invalidate();
    }

    private void layoutPreview() {

        // The preview is 4:3 of the screen width, with the square picture in its middle. For a
        // 1080 px width the preview is 1440 px tall, offsetY is 180, and the lower cover is 1440 -
        // 180 - 1080 = 180. With 1083 px the lower cover gets the odd pixel: 180 above, 181 below.
        previewHeight = (int) (screenWidth * 4 / 3.0);
        offsetY = (previewHeight - screenWidth) / 2;
        upLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, offsetY);
        downLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, previewHeight - offsetY - screenWidth);

        RelativeLayout.LayoutParams rLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, previewHeight);

        // The display frame and the camera root both get the full preview height, so the covers
        // line up with the preview.
        displayFrame.setLayoutParams(rLayout);
        FrameLayout.LayoutParams flayout = new FrameLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                previewHeight);
        cameraRoot.setLayoutParams(flayout);
    }

    /**
     * Fills pictureSettings. The third and fourth arguments go to setWidth and setHeight, and
     * callers pass edge positions there, such as the padding plus one slice of the preview.
     */
    private void setPictureMargins(int l, int t, int r, int b) {
        pictureSettings.setOffsetX(l);
        pictureSettings.setOffsetY(t);
        pictureSettings.setWidth(r);
        pictureSettings.setHeight(b);
    }

    /**
     * Maps a list position to a grid without covers. 0 is 1x1, 1 is one row of two, 2 is two rows
     * of one, 3 and 4 are the 1x3 and 3x1 strips, 5 is 2x2 and 6 is 3x3. Positions outside 0..6
     * leave the grid unchanged.
     */
    final void setPatternModeOne(int val) {
        switch (val) {
            case 0: {
                gridRows = 1;
                gridCols = 1;
                hidePatternGuides();
                break;
            }
            case 1: {
                gridRows = 1;
                gridCols = 2;
                hidePatternGuides();
                break;
            }
            case 2: {
                gridRows = 2;
                gridCols = 1;
                hidePatternGuides();
                break;
            }
            case 3: {
                gridRows = 1;
                gridCols = 3;
                hidePatternGuides();
                break;
            }
            case 4: {
                gridRows = 3;
                gridCols = 1;
                hidePatternGuides();
                break;
            }
            case 5: {
                gridRows = 2;
                gridCols = 2;
                hidePatternGuides();
                break;
            }
            case 6: {
                gridRows = 3;
                gridCols = 3;
                hidePatternGuides();
                break;
            }

        }
    }

    /**
     * Uses the same position-to-grid table as setPatternModeOne, but every position shows the top
     * and bottom covers, so the picture is the centered square.
     */
    final void setPatternModeTwo(int val) {
        switch (val) {
            case 0: {
                gridRows = 1;
                gridCols = 1;
                showHorizontalGuides();
                break;
            }
            case 1: {
                gridRows = 1;
                gridCols = 2;
                showHorizontalGuides();
                break;
            }
            case 2: {
                gridRows = 2;
                gridCols = 1;
                showHorizontalGuides();
                break;
            }
            case 3: {
                gridRows = 1;
                gridCols = 3;
                showHorizontalGuides();
                break;
            }
            case 4: {
                gridRows = 3;
                gridCols = 1;
                showHorizontalGuides();
                break;
            }
            case 5: {
                gridRows = 2;
                gridCols = 2;
                showHorizontalGuides();
                break;
            }
            case 6: {
                gridRows = 3;
                gridCols = 3;
                showHorizontalGuides();
                break;
            }

        }
    }

    /**
     * A third table in which 5 and 6 give 1x4 and 4x1 strips instead of 2x2 and 3x3. Odd positions
     * show the side covers, and 2, 4 and 6 show the top and bottom covers, each sized for that
     * many slices.
     */
    final void applyPatternLayout(int position) {
        switch (position) {
            case 0: {
                gridRows = 1;
                gridCols = 1;
                showHorizontalGuides();
                break;
            }
            case 1: {
                this.gridRows = 1;
                this.gridCols = 2;
                upView.setVisibility(View.INVISIBLE);
                downView.setVisibility(View.INVISIBLE);
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.VISIBLE);
                // Each side cover takes half of what the long side leaves after half the short
                // side: with 1440 and 1080, (1440 - 540) / 2 = 450 px. With preview sides 1280 and
                // 720 the padding is (1280 - 360) / 2 = 460, so the area runs from 460 to 820
                // across the full 720.
                int leftRight = (AppConstants.screenLongSide
                        - AppConstants.screenShortSide / 2) / 2;
                int padding = (AppConstants.previewLongSide
                        - AppConstants.previewShortSide / 2) / 2;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        leftRight, RelativeLayout.LayoutParams.MATCH_PARENT);
                leftView.setLayoutParams(layoutParams);
                layoutParams = new RelativeLayout.LayoutParams(leftRight,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rightView.setLayoutParams(layoutParams);
                setPictureMargins(padding, 0, padding
                        + AppConstants.previewShortSide / 2,
                        AppConstants.previewShortSide);
                break;
            }
            case 2: {
                this.gridRows = 2;
                this.gridCols = 1;
                upView.setVisibility(View.VISIBLE);
                downView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.INVISIBLE);
                rightView.setVisibility(View.INVISIBLE);
                // Each top and bottom cover takes half of what the short side leaves after half
                // the long side: with 1080 and 1440, (1080 - 720) / 2 = 180 px. With preview sides
                // 720 and 1280 the padding is (720 - 640) / 2 = 40, and the area spans 40 to 680.
                int topDown = (AppConstants.screenShortSide - AppConstants.screenLongSide / 2) / 2;
                int padding = (AppConstants.previewShortSide - AppConstants.previewLongSide / 2) / 2;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, topDown);
                upView.setLayoutParams(layoutParams);
                layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, topDown);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                downView.setLayoutParams(layoutParams);
                setPictureMargins(0, padding, AppConstants.previewLongSide,
                        padding + AppConstants.previewLongSide / 2);
                break;
            }
            case 3: {
                gridRows = 1;
                gridCols = 3;
                upView.setVisibility(View.INVISIBLE);
                downView.setVisibility(View.INVISIBLE);
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.VISIBLE);
                // Thirds with the same example sizes give (1440 - 360) / 2 = 540 px side covers,
                // and a picture band from (1280 - 240) / 2 = 520 to 760.
                int leftRight = (AppConstants.screenLongSide
                        - AppConstants.screenShortSide / 3) / 2;
                int padding = (AppConstants.previewLongSide
                        - AppConstants.previewShortSide / 3) / 2;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        leftRight, RelativeLayout.LayoutParams.MATCH_PARENT);
                leftView.setLayoutParams(layoutParams);
                layoutParams = new RelativeLayout.LayoutParams(leftRight,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rightView.setLayoutParams(layoutParams);
                setPictureMargins(padding, 0, padding
                        + AppConstants.previewShortSide / 3,
                        AppConstants.previewShortSide);
                break;
            }
            case 4: {
                this.gridRows = 3;
                this.gridCols = 1;
                upView.setVisibility(View.VISIBLE);
                downView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.INVISIBLE);
                rightView.setVisibility(View.INVISIBLE);
                // Thirds the other way give (1080 - 480) / 2 = 300 px covers, and a band from (720
                // - 426) / 2 = 147 to 573, since 1280 / 3 truncates to 426.
                int topDown = (AppConstants.screenShortSide - AppConstants.screenLongSide / 3) / 2;
                int padding = (AppConstants.previewShortSide - AppConstants.previewLongSide / 3) / 2;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, topDown);
                upView.setLayoutParams(layoutParams);
                layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, topDown);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                downView.setLayoutParams(layoutParams);
                setPictureMargins(0, padding, AppConstants.previewLongSide,
                        padding + AppConstants.previewLongSide / 3);
                break;
            }
            case 5: {
                gridRows = 1;
                gridCols = 4;
                upView.setVisibility(View.INVISIBLE);
                downView.setVisibility(View.INVISIBLE);
                leftView.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.VISIBLE);
                // Quarters give (1440 - 270) / 2 = 585 px side covers, and a band from (1280 -
                // 180) / 2 = 550 to 730.
                int leftRight = (AppConstants.screenLongSide
                        - AppConstants.screenShortSide / 4) / 2;
                int padding = (AppConstants.previewLongSide
                        - AppConstants.previewShortSide / 4) / 2;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        leftRight, RelativeLayout.LayoutParams.MATCH_PARENT);
                leftView.setLayoutParams(layoutParams);
                layoutParams = new RelativeLayout.LayoutParams(leftRight,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rightView.setLayoutParams(layoutParams);
                setPictureMargins(padding, 0, padding
                        + AppConstants.previewShortSide / 4,
                        AppConstants.previewShortSide);
                break;
            }
            case 6: {
                this.gridRows = 4;
                this.gridCols = 1;
                upView.setVisibility(View.VISIBLE);
                downView.setVisibility(View.VISIBLE);
                leftView.setVisibility(View.INVISIBLE);
                rightView.setVisibility(View.INVISIBLE);
                // Quarters the other way give (1080 - 360) / 2 = 360 px covers, and a band from
                // (720 - 320) / 2 = 200 to 520.
                int topDown = (AppConstants.screenShortSide - AppConstants.screenLongSide / 4) / 2;
                int padding = (AppConstants.previewShortSide - AppConstants.previewLongSide / 4) / 2;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, topDown);
                upView.setLayoutParams(layoutParams);
                layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, topDown);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                downView.setLayoutParams(layoutParams);
                setPictureMargins(0, padding, AppConstants.previewLongSide,
                        padding + AppConstants.previewLongSide / 4);
                break;
            }

        }

    }

    /**
     * Must run after initViews. Plain buttons report to onClick, while ratio buttons, seek bars,
     * the pattern list, both back buttons and touch-to-focus get their own listener objects
     * holding this activity.
     */
    protected void initListeners() {
        captureButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        openFilterButton.setOnClickListener(this);
        openGalleryButton.setOnClickListener(this);
        openPatternButton.setOnClickListener(this);
        randomFilterButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        countdownButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        setRatioClickListeners();
        setSeekBarListeners();
        setTellFriendListener();
        patternList.setOnItemClickListener(new GridItemClickListener(this));
        filterBackButton.setOnClickListener(new ShowPanelClickListener(this));
        patternBackButton.setOnClickListener(new HidePanelClickListener(this));
        cameraRoot.setOnTouchListener(new TouchFocusListener(this));

    }


    /**
     * A grid of more than one cell gets a freshly built PatternView, which is then shown. For 1x1
     * any existing overlay is only hidden, and the field may still be null if no grid was ever
     * chosen.
     */
    final void updateBurstView() {
        if (gridRows * gridCols > 1) {
            createBurstView();
            patternView.setVisibility(View.VISIBLE);
        } else {
            if (patternView != null) {
                patternView.setVisibility(View.GONE);
            }
        }
    }

    private void setSeekBarListeners() {
        filterSeekBar.setOnSeekBarChangeListener(new CameraFilterSeekBarListener(this));
        filterProgressSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
        burstSeekBar.setOnSeekBarChangeListener(new CameraSeekBarListener(this));
    }

    private void resetRatioBackgrounds() {
        fourToThreeButton.setBackgroundResource(R.color.imac_bg);
        oneToOneButton.setBackgroundResource(R.color.imac_bg);
        stripButton.setBackgroundResource(R.color.imac_bg);
    }

    /**
     * Index 1 marks the first button and sets ratioIndex 0; indexes 2 and 3 mark the second or
     * third button and both set ratioIndex 1. Other indexes change nothing. Backgrounds are reset
     * first so only one button stays marked.
     */
    final void highlightRatioButton(int index) {
        switch (index) {
            case 1: {
                ratioIndex = 0;
                resetRatioBackgrounds();
                fourToThreeButton.setBackgroundResource(R.color.pattren_scroll_bg);
            }
            break;
            case 2: {
                ratioIndex = 1;
                resetRatioBackgrounds();
                oneToOneButton.setBackgroundResource(R.color.pattren_scroll_bg);
            }
            break;
            case 3: {
                ratioIndex = 1;
                resetRatioBackgrounds();
                stripButton.setBackgroundResource(R.color.pattren_scroll_bg);
            }
            break;

        }

    }
    private void setRatioClickListeners() {
        fourToThreeButton.setOnClickListener(new ModeOneClickListener(this));
        oneToOneButton.setOnClickListener(new ModeTwoClickListener(this));
        stripButton.setOnClickListener(new ModeThreeClickListener(this));
    }

    /**
     * Hides all four covers and sets the picture area to the whole preview, from 0,0 out to the
     * long side by the short side.
     */
    private void hidePatternGuides() {
        leftView.setVisibility(View.INVISIBLE);
        rightView.setVisibility(View.INVISIBLE);
        upView.setVisibility(View.INVISIBLE);
        downView.setVisibility(View.INVISIBLE);
        setPictureMargins(0, 0, AppConstants.previewLongSide, AppConstants.previewShortSide);
    }
    /**
     * Shows only the top and bottom covers, using the params built by layoutPreview, which must
     * therefore have run. The bottom rule is added to the shared downLayoutParams on each call,
     * and adding it again leaves the same rule. The area is shifted by half the difference of the
     * preview sides.
     */
    private void showHorizontalGuides() {
        leftView.setVisibility(View.INVISIBLE);
        rightView.setVisibility(View.INVISIBLE);
        upView.setVisibility(View.VISIBLE);
        downView.setVisibility(View.VISIBLE);
        upView.setLayoutParams(upLayoutParams);
        downLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        downView.setLayoutParams(downLayoutParams);
        int offsetY = (AppConstants.previewShortSide - AppConstants.previewLongSide) / 2;
        setPictureMargins(0, offsetY, AppConstants.previewLongSide, offsetY + AppConstants.previewLongSide);
    }

    /**
     * Maps a touch point to a camera focus area in the -1000..1000 space.
     */
    Rect calculateTapArea(float x, float y, float coefficient) {
        // Scales the touch point into the -1000..1000 space, dividing x by the preview height and
        // y by the preview width, then centers a square 300 times coefficient on it and clamps
        // each edge. With a 1280x720 preview, a tap at (360, 640) with coefficient 1 gives center
        // (0, 0) and the rectangle -150,-150 to 150,150. Near the low bound the square slides
        // inward and keeps its size; near the high bound its far edge is cut.
        int areaSize = Float.valueOf(300.0F * coefficient).intValue();
        int centerX = (int) ((double) x / getPreviewSize().height * 2000.0 - 1000.0);
        int centerY = (int) ((double) y / getPreviewSize().width * 2000.0 - 1000.0);
        int left = clamp(centerX - areaSize / 2, -1000, 1000);
        int top = clamp(centerY - areaSize / 2, -1000, 1000);
        int right = clamp(left + areaSize, -1000, 1000);
        int bottom = clamp(areaSize + top, -1000, 1000);
        return new Rect(left, top, right, bottom);
    }

    /**
     * Needs an open camera; a null cameraHolder.camera ends in a NullPointerException here.
     */
    public Camera.Size getPreviewSize() {
        return cameraHolder.camera.getParameters().getPreviewSize();
    }

    /**
     * Checks max before min, so the bounds must satisfy min <= max for the result to lie between
     * them.
     */
    private int clamp(int value, int min, int max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Loads an animation only for a change of exactly 90 degrees between neighbouring angles, in
     * either direction. A jump such as 0 to 180, or no change, returns null, which animateButtons
     * and animateSwitchButton ignore.
     */
    public Animation getRotateAnimation(int orientation, int lastOrientation) {
        Animation animation = null;
        if (orientation == 90 && lastOrientation == 0) {
            animation = AnimationUtils.loadAnimation(context, R.anim.button_rotation_0_inverse270);
        } else if (orientation == 180 && lastOrientation == 90) {
            animation = AnimationUtils.loadAnimation(context, R.anim.button_rotation_270_inverse180);
        } else if (orientation == 270 && lastOrientation == 180) {
            animation = AnimationUtils.loadAnimation(context, R.anim.button_rotation_180_inverse90);
        } else if (orientation == 0 && lastOrientation == 270) {
            animation = AnimationUtils.loadAnimation(context, R.anim.button_rotation_90_inverse0);
        } else if (orientation == 270 && lastOrientation == 0) {
            animation = AnimationUtils.loadAnimation(context, R.anim.button_rotation_0_90);
        } else if (orientation == 180 && lastOrientation == 270) {
            animation = AnimationUtils.loadAnimation(context, R.anim.button_rotation_90_180);
        } else if (orientation == 90 && lastOrientation == 180) {
            animation = AnimationUtils.loadAnimation(context, R.anim.button_rotation_180_270);
        } else if (orientation == 0 && lastOrientation == 90) {
            animation = AnimationUtils.loadAnimation(context, R.anim.button_rotation_270_0);
        }
        return animation;
    }

    /**
     * One Animation object drives all seven buttons so they turn together, and fill-after keeps
     * them at the final angle.
     */
    public void animateButtons(Animation animation) {
        if (animation != null) {
            animation.setFillAfter(true);
            countdownButton.startAnimation(animation);
            settingsButton.startAnimation(animation);
            openFilterButton.startAnimation(animation);
            openPatternButton.startAnimation(animation);
            openGalleryButton.startAnimation(animation);
            randomFilterButton.startAnimation(animation);
            flashButton.startAnimation(animation);
        }
    }
    /**
     * The switch button is animated on its own with whatever Animation the caller passes in.
     */
    public void animateSwitchButton(Animation animation) {
        if (animation != null) {
            animation.setFillAfter(true);
            switchCameraButton.startAnimation(animation);
        }
    }
    /**
     * Snaps a sensor angle to a quarter turn, testing ranges in order: 100 gives 90, 250 gives 270
     * and 150 gives 180. 135 gives 90 because the first range is tested first. Angles outside all
     * three ranges, such as 10, 220 or 350, give 0.
     */
    public int orientationToRotation(int orientation) {
        if (orientation <= 135 && orientation >= 45) {
            return 90;
        } else if (orientation <= 315 && orientation >= 225) {
            return 270;
        }else if (orientation <= 215 && orientation >= 135) {
            return 180;
        }else {
            return 0;
        }
    }
    @Override
    protected void onStart() {
        // Each time the screen becomes visible it reopens the camera, resets the capture button
        // and the burst counters, and rebuilds the overlay for the current grid.
        super.onStart();
        isStopped = false;
        cameraHolder.initCamera();
        startCaptureAnimation();
        resetBurstState();
        updateBurstView();
        stopRequested = false;
        this.handler.sendEmptyMessage(30);
    }
    @Override
    protected void onStop() {
        // Pauses the camera before saving settings, so preferences written here hold until the
        // next start.
        super.onStop();
        isStopped = true;
        cameraHolder.pauseCamera();
        savePreferences();
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_start_setting: {
                // Settings open only while a camera is open, because the supported picture sizes
                // come from its parameters. Any exception while building the intent is printed and
                // the screen stays.
                if (cameraHolder.camera != null) {
                    try {
                        Intent intent = new Intent(this, SettingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cameraUsefulSize",
                                cameraHolder.listCandidateSizes(cameraHolder.camera.getParameters().getSupportedPictureSizes(), 4096));
                        intent.putExtras(bundle);
                        intent.putExtra("mCurrentCameraId", cameraId);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case R.id.img_switch_camera: {
                // The stored id is whatever cameraId holds once switchCamera returns, written at
                // once with commit.
                cameraHolder.switchCamera();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("mCurrentCameraId", cameraId);
                editor.commit();

                break;
            }
            case R.id.ib_countdown_buttom: {
                // The timer cycles 0, 3, 10 and back to 0. Choosing 3 or 10 flashes the number
                // large and posts message 41 with that value after 2000 ms; returning to 0 hides
                // the number at once.
                if (countdownSetting == 0) {
                    hideFilterName();
                    countdownOn = true;
                    countdownSetting = 3;
                    countdownButton.setImageResource(R.drawable.camac_countdown_three);
                    takeTimeShowView.setVisibility(View.VISIBLE);
                    takeTimeShowText.setText(String.valueOf(countdownSetting));
                    playTextAnimation(takeTimeShowView);
                    Message msg = Message.obtain();
                    msg.what = 41;
                    msg.obj = countdownSetting;
                    handler.sendMessageDelayed(msg,2000);
                } else if (countdownSetting == 3) {
                    hideFilterName();
                    countdownOn = true;
                    countdownSetting = 10;
                    countdownButton.setImageResource(R.drawable.camac_countdown_ten);
                    takeTimeShowView.setVisibility(View.VISIBLE);
                    takeTimeShowText.setText(String.valueOf(countdownSetting));
                    playTextAnimation(takeTimeShowView);
                    Message msg = Message.obtain();
                    msg.what = 41;
                    msg.obj = countdownSetting;
                    handler.sendMessageDelayed(msg,2000);
                } else if (countdownSetting == 10) {
                    hideFilterName();
                    countdownOn = false;
                    countdownSetting = 0;
                    countdownButton.setImageResource(R.drawable.camac_countdown_zero_pressed);
                    takeTimeShowView.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.ib_flash_buttom: {
                // Flash cycles off to auto to on to off. updateFlashIcon only redraws; the camera
                // parameter is set later by applyFlashMode at capture time.
                if (flashMode == FLASH_OFF) {
                    flashMode = FLASH_AUTO;
                } else if (flashMode == FLASH_AUTO) {
                    flashMode = FLASH_ON;
                } else {
                    flashMode = FLASH_OFF;
                }
                updateFlashIcon();
                break;
            }
            case R.id.bt_open_gallary: {
                CameraEventLogger.logAlbums(context);
                Intent intent = new Intent(this, GallaryActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.bt_open_pattern: {
                // Opening the pattern panel first ends any running burst and restores the
                // controls. It then hides the overlay and slides the panel up from its own height
                // over 500 ms, and menuState 1 lets the back key close it.
                this.enableButtons();
                this.stopBurst();
                if (burstTime != 0) {
                    this.startCaptureAnimation();
                }
                if (patternView != null) {
                    patternView.setVisibility(View.GONE);
                }
                patternPanel.setVisibility(View.VISIBLE);
                updateBurstSeekBarVisibility();
                menuState = 1;
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        0, 0, patternPanel.getHeight(), 0);
                translateAnimation.setAnimationListener(new CameraBarsFadeOutAnimationListener(CameraActivity.this));
                translateAnimation.setDuration(500);
                patternPanel.startAnimation(translateAnimation);
                break;
            }
            case R.id.bt_capture: {
                // With the lock preference on and a locked filter chosen, capture taps do nothing
                // until the lock is cleared.
                if (isFilterLocked() && filterLocked) {
                    break;
                } else {
                    // A tap while stopRequested is set cancels instead of shooting: abortCapture
                    // ends the countdown and stopBurst ends the burst.
                    if (stopRequested) {
                        stopRequested = false;
                        this.startCaptureAnimation();
                        this.abortCapture();
                        this.stopBurst();
                    } else {
                        // A running animation is stopped before start so it replays from its first
                        // frame.
                        if (captureAnimation.isRunning()) {
                            captureAnimation.stop();
                            captureAnimation.start();
                        } else {
                            captureAnimation.start();
                        }
                        // The button is disabled against double taps, and message 30 follows 600
                        // ms later.
                        captureButton.setEnabled(false);
                        handler.sendEmptyMessageDelayed(30,600);
                        // With a timer, the countdown starts at countdownSetting and shows its
                        // first number now, and message 20 is posted after burstDelay. Without a
                        // timer, message 10 is sent at once.
                        if (countdownOn) {
                            captureCancelled = false;
                            countdownRemaining = countdownSetting;
                            this.disableButtonsWithPattern();
                            handler.sendEmptyMessageDelayed(20, burstDelay);
                            updateCountdown();
                        } else {
                            handler.sendEmptyMessage(10);
                        }
                    }
                }
                break;
            }
            case R.id.bt_filter_random:
            {
                // Random filter: the group type is abs(nextInt % 11), one of 0..10. The position
                // is abs(nextInt % (length - 1)) + 1, so it lies in 1..length-1 and never picks
                // entry 0. The group must therefore hold at least two entries, or the modulus is
                // zero.
                if (!randomInProgress) {
                    randomInProgress = true;
                    CameraEventLogger.logRandom(context);
                    hideTakeTimeViews();
                    Random rand = new Random();
                    int type = Math.abs(rand.nextInt() % 11);
                    FilterGroup filterGroupType = FilterResources.getGroupFromIndex(type);
                    int[] filterResIds = FilterResources.getFilterResIds(context, filterGroupType);
                    String[] filterNames = FilterResources.getFilterLabels(context, filterGroupType);

                    int index = Math.abs((rand.nextInt()) % (filterResIds.length - 1)) + 1;
                    // With the lock preference on, positions 1 to 3 stay free and any position
                    // above 3 locks the shot and shows the popup.
                    if (isFilterLocked()) {
                        if (index > 3) {
                            filterLocked = true;
                            showFilterLock();
                        } else {
                            filterLocked = false;
                            hideFilterLock();
                        }
                    } else {
                        filterLocked = false;
                        hideFilterLock();
                    }

                    // filterIndex receives the resource id stored at the chosen position, not the
                    // position itself.
                    filterIndex = filterResIds[index];
                    filterName = filterNames[index];

                    filterNameRoot.setVisibility(View.VISIBLE);
                    filterNameText.setText(filterName);

                    playTextAnimation(filterNameRoot);
                    scheduleFilterNameHide();
                    // Strength resets to full for the new filter; FilterLoadRunnable then builds
                    // the filter on the shared thread pool, off the UI thread.
                    filterController.setQuality(100);
                    filterIntensity = 100;
                    filterSeekBar.setProgress(filterIntensity);
                    filterProgressSeekBar.setProgress(filterIntensity);

                    ThreadPoolManager.getInstance().execute(new FilterLoadRunnable(this));

                }
                break;
            }
            case R.id.bt_open_filter: {
                filterPanel.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        0, 0, filterPanel.getHeight(), 0);
                translateAnimation.setAnimationListener(new CameraFadeOutAnimationListener(CameraActivity.this));
                translateAnimation.setDuration(500);
                filterPanel.startAnimation(translateAnimation);
                // The filter list fragment is added only on the first open; later opens reuse it
                // and only slide the panel in.
                if (!filterListLoaded) {
                    filterListLoaded = true;
                    // load the filter panel
                    SubTypeFragment fragment = new SubTypeFragment();
                    if (fragment != null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                        transaction.add(R.id.frame_menu, fragment).commit();
                    }
                }

                // menuState 2 makes the back key slide this panel away.
                menuState= 2;

                break;
            }

        }
    }

    /**
     * Only camera 0 gets an active flash button. For any other id the same three states show
     * greyed icons and the button is disabled, while flashMode keeps its value for a later switch
     * back.
     */
    final void updateFlashIcon() {
        if (cameraId == 0) {
            if (flashMode == FLASH_OFF) {
                flashButton.setImageResource(R.drawable.camac_falsh_off);
            } else if (flashMode == FLASH_ON) {
                flashButton.setImageResource(R.drawable.camac_falsh_on);
            } else {
                flashButton.setImageResource(R.drawable.camac_falsh_auto);
            }
            flashButton.setEnabled(true);
        } else {
            if (flashMode == FLASH_OFF) {
                flashButton.setImageResource(R.drawable.camac_falsh_off_unclick);
            } else if (flashMode == FLASH_ON) {
                flashButton.setImageResource(R.drawable.camac_falsh_on_unclick);
            } else {
                flashButton.setImageResource(R.drawable.camac_falsh_auto_unclick);
            }
            flashButton.setEnabled(false);
        }
    }

    /**
     * Sets the flash only on camera 0, and only to a mode that camera lists as supported; an
     * unsupported choice leaves its current mode. setParameters runs even when nothing changed.
     */
    private void applyFlashMode() {
        if (cameraHolder.camera != null) {
            if (cameraId == 0) {
                Camera.Parameters p= cameraHolder.camera.getParameters();

                List<String> flashModes = p.getSupportedFlashModes();
                if (flashModes != null && flashModes.size() > 0) {
                    if (flashMode == FLASH_OFF) {
                        if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        }
                    } else if (flashMode == FLASH_ON) {
                        if (flashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                            p.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        }
                    } else {
                        if (flashModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                            p.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                        }
                    }
                }
                cameraHolder.camera.setParameters(p);
            }
        }
    }

    /**
     * Posts message 45 carrying the name shown at this moment, 2000 ms later.
     */
    private void scheduleFilterNameHide() {
        Message msg = Message.obtain();
        msg.what = 45;
        msg.obj = filterName;
        handler.sendMessageDelayed(msg,2000);
    }

    /**
     * Plays scale and fade together. Clearing first restarts the effect on rapid repeats, and
     * fill-after off returns the view to its normal look when done.
     */
    private void playTextAnimation(View view) {
        AnimationSet set = new AnimationSet(true);
        Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.text_scale_anim);
        Animation alphaAnim = AnimationUtils.loadAnimation(context, R.anim.text_alpha_anim);
        scaleAnim.setFillAfter(false);
        alphaAnim.setFillAfter(false);

        set.addAnimation(scaleAnim);
        set.addAnimation(alphaAnim);
        view.clearAnimation();
        view.setAnimation(set);
        set.startNow();
    }

    /**
     * Each of these three helpers hides two of the three overlay views (filter name, countdown
     * number, timer badge) and leaves the third, so callers pick the one matching what must stay.
     */
    private void hideFilterName() {
        filterNameRoot.setVisibility(View.GONE);
        takeTimeView.setVisibility(View.GONE);
    }

    private void hideCountdownViews() {
        filterNameRoot.setVisibility(View.GONE);
        takeTimeShowView.setVisibility(View.GONE);
    }

    private void hideTakeTimeViews() {
        takeTimeView.setVisibility(View.GONE);
        takeTimeShowView.setVisibility(View.GONE);
    }

    /**
     * The interval bar only matters when more than one frame is taken.
     */
    final void updateBurstSeekBarVisibility() {
        if (gridRows * gridCols == 1) {
            burstSeekBarRoot.setVisibility(View.GONE);
        } else {
            burstSeekBarRoot.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Chooses the path by grid size. A 1x1 grid logs the shot, applies the flash and starts
     * InitRunnable on a new thread. A larger grid with non-zero burstTime starts a timed burst
     * when burstCount is 0, clearing all frame lists and taking the first frame, or stops the
     * running burst otherwise. With burstTime 0 each call takes one frame until the grid is full.
     */
    final void dispatchCapture(){
        if (gridRows * gridCols == 1) {
            if (countdownOn) {
                this.startCaptureAnimation();
            }

            // Log the capture settings
            applyCameraSettings();

            // Set flash mode before taking picture
            this.applyFlashMode();

            // Start capture in background
            new Thread(new InitRunnable(this)).start();
        } else {
            this.handler.sendEmptyMessage(30);
            disableButtons();
            if (burstTime != 0) {
                if (burstCount == 0) {
                    this.burstCount = 0;
                    this.pendingFrames.clear();
                    this.capturedFrames.clear();
                    this.savedFrames.clear();
                    captureSequenceFrame();
                    // After a countdown, message 20 goes out at once, since the wait has already
                    // passed; otherwise it waits burstDelay.
                    if (countdownOn) {
                        handler.sendEmptyMessage(20);
                    } else {
                        handler.sendEmptyMessageDelayed(20, burstDelay);
                    }
                } else {
                    this.startCaptureAnimation();
                    stopBurst();
                }
            } else {
                if (countdownOn) {
                    this.startCaptureAnimation();
                }
                // When the grid is already full, the capture button is simply disabled and no
                // frame is taken.
                if (frameCount >= gridRows * gridCols) {
                    captureButton.setEnabled(false);
                } else {
                    this.captureBurstFrame();
                }
            }
        }
    }

    final void resetBurstState() {
        this.frameCount = 0;
        this.burstCount = 0;
    }

    /**
     * Manual mode, one frame per tap. For a 2x2 grid the fourth call adds the newest frame,
     * disables capture and sends message 5, then sends messages 4 and 201 after 300 ms. With no
     * preview frame yet, nothing is counted. A call after the grid is full sends 4 and 201 at
     * once.
     */
    private void captureBurstFrame() {
        if (frameCount < gridRows * gridCols) {
            byte[] frame = getLastFrame();
            if (frame != null) {
                this.frameCount++;
                if (frameCount >= gridRows * gridCols) {
                    captureButton.setEnabled(false);
                }
                if (frameCount <= gridRows * gridCols) {
                    capturedFrames.add(frame);
                    handler.sendEmptyMessage(5);
                    if (frameCount >= gridRows * gridCols) {
                        handler.sendEmptyMessageDelayed(4, 300);
                        handler.sendEmptyMessageDelayed(201, 300);
                    }
                }
            }
        } else if (frameCount <= gridRows * gridCols) {
            handler.sendEmptyMessage(4);
            handler.sendEmptyMessage(201);
        }
    }

    /**
     * Create burst view
     */
    private void createBurstView() {
        // Removing all children first keeps a single overlay in burstRectRoot each time the grid
        // changes.
        patternView = new PatternView(context, gridRows, gridCols, patternMode);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        patternView.setLayoutParams(layoutParams);
        burstRectRoot.removeAllViews();
        burstRectRoot.addView(patternView);
    }

    /**
     * Uses the same ranges as orientationToRotation with other results: 90 gives 180, 270 gives 0
     * and 180 gives 270. Anything else, such as 0 or 220, gives 90.
     */
    final int getDisplayRotation() {
        int rotation;
        if (deviceOrientation <= 135 && deviceOrientation >= 45) {
            rotation = 180;
        } else if (deviceOrientation <= 315 && deviceOrientation >= 225) {
            rotation = 0;
        } else if (deviceOrientation <= 215 && deviceOrientation >= 135) {
            rotation = 270;
        } else {
            rotation = 90;
        }
        return rotation;
    }

    /**
     * Returns -90 when cameraId is 1 and 90 for any other id; patternMode changes neither result.
     */
    final int getCameraRotation() {
        int orientationOffset = -90;
        if (cameraId == 1) {
            if (patternMode == 3) {
            }
        } else {
            orientationOffset = patternMode == 3 ? 90 : 90;
        }
        return orientationOffset;
    }

    final void takePicture() {
        // No picture is taken after onStop or without a camera. When takePicture throws, the
        // progress hides again.
        if (cameraHolder.camera != null && !isStopped) {
            // Message 1 is sent before the shutter call. The third argument of Camera.takePicture
            // is the JPEG callback, so PictureTakenCallback receives the compressed picture.
            this.handler.sendEmptyMessage(1);

            try {
                cameraHolder.camera.takePicture(null, null, new PictureTakenCallback(this));
            } catch (Exception e) {
                this.handler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * A shot that could not be saved: the preview, stopped for it, starts again unless the screen
     * has stopped meanwhile, and the progress hides.
     */
    final void captureFailed() {
        if (cameraHolder.camera != null && !isStopped) {
            cameraHolder.camera.startPreview();
        }
        handler.sendEmptyMessage(2);
    }

    /**
     * Returns true only when external storage is mounted and at least 10 MB is free. With 9 MB
     * free it shows the low-space toast and returns false; unmounted storage shows the other
     * toast.
     */
    final boolean checkStorage() {
        boolean stored = false;
        if (StorageUtils.isExternalStorageMounted()) {
            if (StorageUtils.getAvailableSpaceMb() < 10) {
                Toast.makeText(context, getString(R.string.sd_free_size), Toast.LENGTH_SHORT).show();
            } else {
                stored = true;
            }
        } else {
            Toast.makeText(context, getString(R.string.sdcard_not_exit), Toast.LENGTH_SHORT).show();
        }
        return stored;
    }

    /**
     * One step of a timed burst. It adds the newest preview frame, counts it and sends message 6.
     * If the grid is not yet full and the burst was not aborted, it sends 3 and schedules 200.
     * Once the grid is full it sends 4 and 201 instead. With no preview frame the step does
     * nothing and schedules nothing.
     */
    final void captureSequenceFrame() {
        if (burstCount < gridRows * gridCols) {
            byte[] frame = this.getLastFrame();
            if (frame != null) {
                capturedFrames.add(frame);
                this.burstCount++;
                if (burstCount >= gridRows * gridCols) {
                    captureButton.setEnabled(false);
                } else {
                    captureButton.setEnabled(true);
                }

                handler.sendEmptyMessage(6);

                // The spacing never drops below 300 ms: burstTime 100 on a 3x3 grid spaces frames
                // 300 ms apart, while 1000 keeps 1000.
                int delayTime = burstTime >= 300 ? burstTime : 300;
                if (!burstAborted) {
                    if (burstCount >= gridRows * gridCols) {
                        handler.sendEmptyMessage(4);
                        handler.sendEmptyMessage(201);
                    } else {
                        handler.sendEmptyMessage(3);
                        handler.sendEmptyMessageDelayed(200, delayTime);
                    }
                } else {
                    stopBurst();
                }
            }
        } else {
            handler.sendEmptyMessage(4);
            handler.sendEmptyMessage(201);
        }
    }

    /**
     * Cancels pending messages 200 and 201, marks the burst aborted, zeroes both counters and
     * drops capturedFrames. It then restores the controls and the overlay progress and sends 4.
     * savedFrames is not touched.
     */
    final void stopBurst() {
        handler.removeMessages(200);
        handler.removeMessages(201);
        burstAborted = true;
        burstCount = 0;
        frameCount = 0;
        capturedFrames.clear();
        enableButtons();
        if (patternView != null) {
            patternView.setProgress(0);
        }
        handler.sendEmptyMessage(4);
    }

    /**
     * Runs only while burstAborted is false. A failed storage check clears both frame lists and
     * both counters and sends 2; otherwise ProcessPreviewRunnable runs on the shared thread pool.
     */
    final void startCapture() {
        if (!burstAborted) {
            handler.sendEmptyMessage(1);
            handler.sendEmptyMessage(30);

            if (!checkStorage()) {
                capturedFrames.clear();
                savedFrames.clear();
                this.resetBurstState();
                handler.sendEmptyMessage(2);
            } else {
                ThreadPoolManager.getInstance().execute(new ProcessPreviewRunnable(this));
            }
        }
    }

    /**
     * Cancels a countdown: it marks it cancelled, removes the pending tick message 100, hides the
     * number and restores every control, pattern button included.
     */
    private void abortCapture() {
        captureCancelled = true;
        countdownRunning = false;
        this.enableButtonsWithPattern();
        handler.removeMessages(100);
        takeTimeView.setVisibility(View.INVISIBLE);
    }

    /**
     * Each call shows the next number or ends the countdown. With setting 3 the calls show 3, 2
     * and 1, each posting message 100 after 1000 ms. Showing 1 drops countdownRemaining to 0 and
     * sets countdownRunning, so the next call re-enables the controls, disables capture and sends
     * message 10. With captureCancelled set, the call hides the number and sends nothing.
     */
    final void updateCountdown() {
        hideCountdownViews();
        if (!captureCancelled) {
            takeTimeView.setVisibility(View.VISIBLE);
        }
        if (countdownRunning || captureCancelled) {
            countdownRunning = false;
            stopRequested = false;
            this.enableButtonsWithPattern();
            takeTimeView.setVisibility(View.INVISIBLE);
            if (!captureCancelled) {
                captureButton.setEnabled(false);
                this.handler.sendEmptyMessage(10);
            }
        } else {
            playTextAnimation(takeTimeView);
            takeTimeText.setText(String.valueOf(countdownRemaining));
            countdownRemaining--;
            if (countdownRemaining <= 0) {
                countdownRunning = true;
            }
            if (!captureCancelled) {
                handler.sendEmptyMessageDelayed(100, 1000);
            } else {
                countdownRunning = false;
            }
        }
    }


    /**
     * popupShown mirrors the popup's visibility; showFilterLock and hideFilterLock always change
     * both together.
     */
    private void showFilterLock() {
        popupShown = true;
        popupLayout.setVisibility(View.VISIBLE);
    }

    private void hideFilterLock() {
        popupShown = false;
        popupLayout.setVisibility(View.GONE);
    }

    /**
     * Reads the "filterlock" switch, not the current filter. It defaults to true, so locking
     * applies unless the switch was turned off.
     */
    private boolean isFilterLocked() {
        return prefs.getBoolean("filterlock", true);
    }

    /**
     * The tell-friend text inside the lock popup gets ClearFilterLockClickListener.
     */
    private void setTellFriendListener(){
        tellFriendText.setOnClickListener(new ClearFilterLockClickListener(this));

    }

    /**
     * Sends plain text through the system chooser, using the activity title as the chooser title.
     */
    private void shareApp() {
        String text = getString(R.string.setting_share_text);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.setting_share));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, this.getTitle()));
    }


    /**
     * Handle back button to close a panel if one is open,
     * otherwise finish.
     */
    @Override
    public void onBackPressed() {
        // Closing the pattern panel (state 1) first rebuilds the overlay for the chosen grid. Both
        // panels slide down by their own height over 500 ms, and the main menu shows again.
        if (backEnabled) {
            switch (menuState) {
                case 0: {
                    finish();
                    break;
                }
                case 1: {
                    this.updateBurstView();
                    menuState = 0;
                    TranslateAnimation translateAnimation = new TranslateAnimation(
                            0, 0, 0, patternPanel.getHeight());
                    translateAnimation.setAnimationListener(new CameraBarsFadeInAnimationListener(CameraActivity.this));
                    translateAnimation.setDuration(500);
                    patternPanel.startAnimation(translateAnimation);
                    menuLayout.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    filterListLoaded = true;
                    menuState = 0;
                    TranslateAnimation translateAnimation = new TranslateAnimation(
                            0, 0, 0, filterPanel.getHeight());
                    translateAnimation.setAnimationListener(new CameraFadeInAnimationListener(CameraActivity.this));
                    translateAnimation.setDuration(500);
                    filterPanel.startAnimation(translateAnimation);
                    menuLayout.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Drops every held frame reference, including the last preview buffer.
     */
    private void clearFrames() {
        capturedFrames.clear();
        savedFrames.clear();
        lastPreviewFrame = null;

    }

    @Override
    protected void onDestroy() {
        // Releases the renderer if one exists, then the camera, the orientation listener and the
        // frames, and cancels a running update check.
        super.onDestroy();
        if (glRenderer != null) {
            glRenderer.release();
        }
        cameraHolder.releaseCamera();
        orientationListener.disable();
        clearFrames();
        displayFrame.removeAllViews();
        if (updateChecker != null) {
            if (updateChecker.getStatus() == AsyncTask.Status.RUNNING) {
                updateChecker.cancel(true);
            }
        }
        ServerUtilities.onDestroy(this);


    }

    /**
     * Null until the first preview callback; both burst paths treat null as no frame yet.
     */
    public byte[] getLastFrame() {
        return lastPreviewFrame;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Keeps only the newest buffer; each callback replaces the previous one instead of queuing
        // it.
        lastPreviewFrame = data;
    }

    @Override
    public void onSubTypeSelected(FilterGroup type) {
        // Adds the locked filter list for the chosen group into frame_menu with the menu
        // animations. add is used, not replace, so earlier fragments stay underneath.
        LockedFilterListFragment fragment = LockedFilterListFragment.newInstance(type);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        this.setMenuAnimations(transaction);
        if (fragment != null) {
            transaction.add(R.id.frame_menu, fragment).commit();
        }
    }

    @Override
    public void onFilterApplied(FilterConfig filterConfig, int index, int path,
            int defaultProgress, boolean locked) {
        // Follows the same lock rule as the random button: the lock counts only while the
        // "filterlock" switch is on, and is cleared otherwise.
        try {
            // Filter settings for lock mode
            if (isFilterLocked()) {
                filterLocked = locked;
                if (filterLocked) {
                    showFilterLock();
                } else {
                    hideFilterLock();
                }
            } else {
                filterLocked = false;
                hideFilterLock();
            }

            // Index 0 hides both bars and applies the config as it is. Any other index shows both
            // bars, records the index and default progress, and applies the config at the current
            // filterIntensity rather than the default. Any exception is printed and swallowed.
            if (index != 0) {
                filterSeekBar.setVisibility(View.VISIBLE);
                filterProgressSeekBar.setVisibility(View.VISIBLE);
                filterIndex = index;
                filterProgress = defaultProgress;
                setSeekBarProgress(filterSeekBar, Color.TRANSPARENT,
                        filterSeekBar.getMax());
                setSeekBarProgress(filterProgressSeekBar, filterProgress,
                        filterSeekBar.getMax());
                filterConfig.setProgress(filterIntensity);
                glRenderer.setFilter(filterConfig);
            } else {
                filterSeekBar.setProgress(filterSeekBar.getMax());
                filterSeekBar.setVisibility(View.GONE);
                filterProgressSeekBar.setVisibility(View.GONE);
                filterIndex = index;
                filterSeekBar.setProgress(filterSeekBar.getMax());
                glRenderer.setFilter(filterConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the show and hide animations used by both filter menu fragment transactions.
     */
    private void setMenuAnimations(FragmentTransaction transaction) {
        transaction.setCustomAnimations(R.anim.anim_edit_menu_show,
                R.anim.anim_edit_menu_hide);
    }

    @Override
    public void onLockedTypeSelected(FilterGroup type) {
        // Mirrors onSubTypeSelected, adding a SubTypeFragment for the group on top of the
        // container.
        SubTypeFragment fragment = SubTypeFragment.newInstance(type);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        setMenuAnimations(transaction);
        if (fragment != null) {
            transaction.add(R.id.frame_menu, fragment).commit();
        }
    }




}
