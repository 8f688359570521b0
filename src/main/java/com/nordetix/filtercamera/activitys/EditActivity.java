/*
 * Runs the photo editing screen. onCreate reads the image path, an optional preview path and
 * camera settings from the launching Intent, builds an EffectConfig and an ImageEditInfo, and
 * places an EditImageView inside the jigsaw layout. Two slide-up panels, filter and effect, host
 * fragments that call back through the listener interfaces. Each filter pick is written into the
 * FilterOne slot of editInfo and each effect into FilterTwo, then pushed to the view with
 * setImageEditInfo. panelMode records which panel is open so that back, cancel and OK close the
 * right one. Save and share start SaveImageTask, and onDestroy deletes the preview file and
 * releases the view.
 */
package com.nordetix.filtercamera.activitys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.nordetix.filtercamera.R;
import com.dalriro.pretty.ad.GdtView;
import com.nordetix.filter.opengl.FilterConfig;
import com.nordetix.filtercamera.AppConstants;
import com.nordetix.filtercamera.config.BitmapUtils;
import com.nordetix.filtercamera.config.EditorEventLogger;
import com.nordetix.filtercamera.config.EditorFilterEventLogger;
import com.nordetix.filtercamera.config.EffectHelper;
import com.nordetix.filtercamera.config.FilterGroup;
import com.nordetix.filtercamera.config.FilterResources;
import com.nordetix.filtercamera.config.FilterStatistics;
import com.nordetix.filtercamera.config.MediaFiles;
import com.nordetix.filtercamera.config.ScreenUtils;
import com.nordetix.filtercamera.config.StorageUtils;
import com.nordetix.filtercamera.filterlist.EffectTypeFragment;
import com.nordetix.filtercamera.filterlist.EffectTypeListener;
import com.nordetix.filtercamera.filterlist.FilterListFragment;
import com.nordetix.filtercamera.filterlist.EditorFilterListFragment;
import com.nordetix.filtercamera.filterlist.FilterSelectedListener;
import com.nordetix.filtercamera.filterlist.FilterTypeClickListener;
import com.nordetix.filtercamera.filterlist.FilterTypeFragment;
import com.nordetix.filtercamera.filterlist.FilterTypeListener;
import com.nordetix.filtercamera.filterlist.OnFilterSelectedListener;
import com.nordetix.filtercamera.filterlist.OnFilterTypeListener;
import com.nordetix.filtercamera.model.EffectConfig;
import com.nordetix.filtercamera.model.ImageEditInfo;
import com.nordetix.filtercamera.zview.EditImageView;
import com.nordetix.filtercamera.zview.layout.JigsawLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Locale;

/**
 * 编辑界面
 */
public class EditActivity extends BaseActivity implements View.OnClickListener, FilterTypeListener, FilterTypeClickListener, FilterSelectedListener, EffectTypeListener, OnFilterTypeListener, OnFilterSelectedListener {

    @Override
    protected void onResume() {
        // The analytics resume call is paired with the pause call in onPause, so every visible
        // stretch of the screen is counted as one session.
        super.onResume();
        MobclickAgent.onResume(this);

        // Runs on every resume, not only the first, so returning from the share screen or a
        // dialog-launched activity asks GdtView again with the same position id.
        GdtView.getInstance().openInterstitial(EditActivity.this, GdtView.PositionID_Interstitial_06);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Alias of the activity used for toasts, dialogs, preferences and the event loggers.
     */
    Context context = this;
    private String tag = "EditActivity";
    private JigsawLayout jigsawLayout;
    EditImageView imageView;
    private RelativeLayout titleLeftButton;
    private ImageButton openFilterButton;
    RelativeLayout bottomLayout;
    ImageButton filterBackButton;
    private ImageButton openEffectButton;
    ImageButton effectBackButton;
    private ImageButton adjustButton;
    private ImageButton saveButton;
    private ImageButton shareButton;
    RelativeLayout filterListLayout;
    RelativeLayout effectListLayout;
    String currentPath;
    /**
     * Sentinel compared against the sourcePicPath extra in initData; when the extra equals it, the
     * editor behaves as if no preview path was passed.
     */
    private final String noFile = "nofile";
    /**
     * Set to true by the save button and to false by the share button just before saveImage, so
     * both buttons start the same task with a different flag.
     */
    boolean shouldSave = true;
    private boolean isAdjusting = false;
    /**
     * Holds one of the PANEL_ constants; the open branches in onClick set it, and hideFilterPanel
     * and hideEffectPanel reset it to PANEL_NONE, which onBackPressed relies on.
     */
    private int panelMode = 0;
    private final int PANEL_NONE = 0;
    private final int PANEL_FILTER = 1;
    private final int PANEL_EFFECT = 2;
    /**
     * Both icon arrays are indexed by group index minus one in onFilterTypeSelected and
     * onEffectTypeSelected.
     */
    private int[] filterIcons;
    private int[] effectIcons;
    /**
     * These flags make the first open of each panel add its root type fragment; later opens only
     * show and animate the layout that already holds it.
     */
    private boolean filterListAdded = false;
    private boolean effectListAdded = false;
    SeekBar filterSeekBarShow;
    SeekBar filterSeekBar;
    SeekBar effectSeekBarShow;
    SeekBar effectSeekBar;
    RelativeLayout effectSeekBarRoot;
    RelativeLayout filterSeekBarRoot;
    int filterIntensity = 100;
    int effectIntensity = 100;
    /**
     * Last progress handed to onFilterSelected; with package index 0 the cancel button passes 0
     * here.
     */
    int filterProgress = 0;
    /**
     * Filled from R.color.effect_seekbar_color in initData and used as the fill of the effect
     * display bar.
     */
    int effectColor = 0;
    private ImageButton filterCancelButton;
    private ImageButton filterSureButton;
    private ImageView filterNameView;
    private ImageButton effectCancelButton;
    private ImageButton effectSureButton;
    private ImageView effectNameView;
    /**
     * Passed into the EditImageView constructor so the view can post messages back to this
     * activity.
     */
    Handler handler = new EditHandler(this);

    private SharedPreferences preferences;

    private ImageView adjustPointView;

    private EffectConfig config;
    private int screenWidth;
    private int screenHeight;
    private ImageEditInfo editInfo;
    /**
     * Package indices of the current filter and effect picks; captureAndSave logs them as a pair
     * when an image is saved.
     */
    private int filterSelection = 0;
    private int effectSelection = 0;
    /**
     * Filter index sent by the caller as srcfilterIndex; loaded into the FilterOne and FilterThree
     * slots at start and loaded again when the filter cancel button is pressed.
     */
    private int sourceFilterIndex = 0;
    private int cameraId = 0;
    private int proportionMode = 0;

    @SuppressLint({"NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set before setContentView so the layout is inflated without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        // initViews must come first because initData touches views it looks up (adjustPointView,
        // jigsawLayout, the seek bars), and initListeners last because it uses both views and
        // data.
        initViews();
        initData();
        initListeners();
    }

    /**
     * Binds every view field from activity_edit; a missing id would leave a field null and fail
     * later in initData or initListeners.
     */
    protected void initViews() {
        jigsawLayout = (JigsawLayout) findViewById(R.id.edit_jigsaw_view);
        titleLeftButton = (RelativeLayout) findViewById(R.id.title_left_bt);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_edit_bottom);
        openFilterButton = (ImageButton) findViewById(R.id.bt_edit_openfilter);
        openEffectButton = (ImageButton) findViewById(R.id.bt_edit_openeffect);
        filterListLayout = (RelativeLayout) findViewById(R.id.include_edit_filterlist);
        effectListLayout = (RelativeLayout) findViewById(R.id.include_edit_effectlist);
        filterBackButton = (ImageButton) findViewById(R.id.bt_edit_filterlist_back);
        effectBackButton = (ImageButton) findViewById(R.id.bt_edit_effectlist_back);
        adjustButton = (ImageButton) findViewById(R.id.bt_edit_openadjust);
        saveButton = (ImageButton) findViewById(R.id.bt_edit_save);
        shareButton = (ImageButton) findViewById(R.id.bt_edit_share);

        effectCancelButton = (ImageButton) findViewById(R.id.ib_edit_effectbutton_cancle);
        effectSureButton = (ImageButton) findViewById(R.id.ib_edit_effectbutton_sure);
        effectNameView = (ImageView) findViewById(R.id.ib_edit_effectbutton_filtername);

        filterCancelButton = (ImageButton) findViewById(R.id.ib_edit_filterbutton_cancle);
        filterSureButton = (ImageButton) findViewById(R.id.ib_edit_filterbutton_sure);
        filterNameView = (ImageView) findViewById(R.id.ib_edit_filterbutton_filtername);

        filterSeekBarShow = (SeekBar) findViewById(R.id.sb_edit_filter_seekBar_show);
        filterSeekBar = (SeekBar) findViewById(R.id.sb_edit_filter_seekBar);
        effectSeekBarShow = (SeekBar) findViewById(R.id.sb_edit_effect_seekBar_show);
        effectSeekBar = (SeekBar) findViewById(R.id.sb_effect_seekBar);
        effectSeekBarRoot = (RelativeLayout) findViewById(R.id.sb_edit_effect_seekBar_rootview);
        filterSeekBarRoot = (RelativeLayout) findViewById(R.id.sb_edit_filter_seekBar_rootview);
        adjustPointView = (ImageView) findViewById(R.id.bt_edit_openadjust_point);

    }

    protected void initData() {
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("imagepath");
        String sourcePicPath = intent.getStringExtra("sourcePicPath");//预览图片的路径
        // All setup below depends on the imagepath extra; without it config, editInfo and
        // imageView stay null and only the views found in initViews exist.
        if (imagePath != null) {

            preferences = getSharedPreferences("camera", Context.MODE_PRIVATE);
            // The adjust hint dot is shown by default and hidden here once the adjust button has
            // stored false under adjustpointshow.
            adjustPointShown = preferences.getBoolean("adjustpointshow", true);
            if (!adjustPointShown) {
                adjustPointView.setVisibility(View.GONE);
            }

            config = new EffectConfig();
            // Preview mode: a real preview path was passed. For example sourcePicPath=/a/prev.jpg
            // and imagepath=/a/full.jpg give enabled=true, title=/a/prev.jpg,
            // subtitle=/a/full.jpg, index from picAngle and currentPath=/a/prev.jpg.
            if (!StorageUtils.isEmpty(sourcePicPath) && !sourcePicPath.equals(noFile)) {
                config.setInverted(false);
                config.setReversed(true);
                config.setEnabled(true);
                config.setSubtitle(imagePath);
                config.setTitle(sourcePicPath);
                config.setIndex(intent.getIntExtra("picAngle", 0));
                currentPath = sourcePicPath;
                sourceFilterIndex = intent.getIntExtra("srcfilterIndex", 0);
                cameraId = intent.getIntExtra("mCurrentCameraId", 0);
                proportionMode = intent.getIntExtra("ProportionMode", 0);
            } else {
                config.setInverted(false);
                config.setReversed(true);
                config.setEnabled(false);
                config.setSubtitle(imagePath);
                config.setIndex(0);
                currentPath = imagePath;
            }

            screenWidth = ScreenUtils.getScreenWidth(this);
            screenHeight = ScreenUtils.getScreenHeight(this);
            FilterStatistics.log("windowWidth" + screenWidth + "--windowHeigth" + screenHeight);

            // The check uses OR, so a 480x1920 screen or a 1080x800 screen both set the limit;
            // AppConstants.maxImageSize is static, so the new value also applies to later loads
            // elsewhere.
            if (screenWidth < 500 || screenHeight < 820) {// 做管控，小于这个尺寸的，都设置为最大尺寸为1080。
                AppConstants.maxImageSize = 1080;
            }

            Bitmap image = null;
            // Both branches load the bitmap from the subtitle path (imagepath) with the same size
            // limit and proportionMode; they differ only in the path given to EditImageView, the
            // preview path in preview mode and imagepath otherwise.
            if (config.isEnabled()) {
                image = BitmapUtils.loadBitmap(config.getSubtitle(), 0, 0, AppConstants.maxImageSize, 0, proportionMode);
                if (image == null) {
                    Toast.makeText(context, R.string.pic_loaded_fail, Toast.LENGTH_SHORT).show();
                    finish();
                }
                imageView = new EditImageView(this, image, config.getTitle(), config, handler);
            } else {
                image = BitmapUtils.loadBitmap(config.getSubtitle(), 0, 0, AppConstants.maxImageSize, 0, proportionMode);
                if (image == null) {
                    Toast.makeText(context, R.string.pic_loaded_fail, Toast.LENGTH_SHORT).show();
                    finish();
                }
                imageView = new EditImageView(this, image, config.getSubtitle(), config, handler);
            }
            editInfo = new ImageEditInfo();

            // Filter index 0 is the neutral filter; the four slots pair the source filter (One and
            // Three) with the neutral one (Two and Four), and later picks overwrite only One and
            // Two.
            FilterConfig normalFilterConfig = FilterResources.loadFilter(this, 0);
            FilterConfig pointFilterConfig = FilterResources.loadFilter(this, sourceFilterIndex);

            editInfo.setFilterTwo(normalFilterConfig);
            editInfo.setFilterOne(pointFilterConfig);
            editInfo.setFilterFour(normalFilterConfig);
            editInfo.setFilterThree(pointFilterConfig);

            // The camera id and proportion mode are stored in the mode and alpha slots of editInfo
            // as they stand, for the view to read.
            editInfo.setMode(cameraId);
            editInfo.setAlpha(proportionMode);

            // The jigsaw layout is made to fill its parent before the image view is added to it.
            jigsawLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            jigsawLayout.addView(imageView);


            panelMode = PANEL_NONE;
            filterListAdded = false;
            effectListAdded = false;
            // Only the effect display bar gets a visible fill colour; the other three bars get
            // colour 0 and all start at progress 100.
            effectColor = this.getResources().getColor(R.color.effect_seekbar_color);
            setSeekBarProgress(effectSeekBarShow, effectColor, 100);
            setSeekBarProgress(effectSeekBar, 0, 100);
            setSeekBarProgress(filterSeekBarShow, 0, 100);
            setSeekBarProgress(filterSeekBar, 0, 100);

            // The effect bars stay hidden until onEffectSelected shows them.
            effectSeekBarShow.setVisibility(View.GONE);
            effectSeekBar.setVisibility(View.GONE);

            filterIcons = FilterResources.getFilterThumbs();
            effectIcons = EffectHelper.getCategoryDrawableIds();
        }
    }

    /**
     * All buttons share this activity as click listener and are told apart by id in onClick; each
     * seek bar gets its own listener object holding this activity.
     */
    protected void initListeners() {
        titleLeftButton.setOnClickListener(this);
        openFilterButton.setOnClickListener(this);
        filterBackButton.setOnClickListener(this);
        openEffectButton.setOnClickListener(this);
        effectBackButton.setOnClickListener(this);
        adjustButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        filterCancelButton.setOnClickListener(this);
        filterSureButton.setOnClickListener(this);
        effectCancelButton.setOnClickListener(this);
        effectSureButton.setOnClickListener(this);

        effectSeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this));
        filterSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Replaces the progress layer with a solid ClipDrawable clipped horizontally. ClipDrawable
     * levels run from 0 to 10000, so the level is progress times 100: progress 100 gives 10000
     * (fully drawn) and 50 gives 5000 (half). The background layer becomes 0xFFFFFF, whose alpha
     * is zero, so no track is drawn behind it.
     */
    void setSeekBarProgress(SeekBar seekBar, int color, int progress) {
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        layerDrawable.findDrawableByLayerId(android.R.id.progress);
        ColorDrawable drawable = new ColorDrawable(color);
        ClipDrawable clipDrawable = new ClipDrawable(drawable, Gravity.AXIS_PULL_BEFORE,
                ClipDrawable.HORIZONTAL);
        clipDrawable.setLevel(progress * 100);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable);
        layerDrawable.setDrawableByLayerId(android.R.id.background,
                new ColorDrawable(0xFFFFFF));
        // The modified layer drawable is set back on the bar before the progress, so the new
        // layers take effect for the progress value set next.
        seekBar.setProgressDrawable(layerDrawable);
        seekBar.setProgress(progress);
        seekBar.invalidate();
    }

    private String imagePath;

    /**
     * Saving runs through SaveImageTask with this activity; the caller sets shouldSave first.
     */
    private void saveImage() {
        new SaveImageTask(EditActivity.this).execute();
    }

    /**
     * Renders the view, not the source file, so the saved image has the on-screen pixel size. The
     * bitmap uses ARGB_8888 at the view's width and height, the view draws into it, and
     * MediaFiles.saveBitmap returns the path stored in currentPath for sharing. setIsSavePic(true)
     * then lets back and the title button leave without the exit dialog. When imageView is null,
     * currentPath comes back unchanged.
     */
    final String captureAndSave() {
        if (imageView != null) {
            Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            imageView.draw(canvas);
            currentPath = MediaFiles.saveBitmap(EditActivity.this, bitmap);
            imageView.setIsSavePic(true);

            EditorFilterEventLogger.logEditorFilterPair(context, filterSelection, effectSelection);
        }
        return currentPath;
    }

    private String getLanguage() {
        // Returns only the language code of the current configuration locale, such as "en" for an
        // English locale.
        Locale locale = getResources().getConfiguration().locale;
        return locale.getLanguage();
    }

    /**
     * Returns the versionName from the package manager, or an empty string when the lookup of this
     * app's own package throws NameNotFoundException.
     */
    private String getAppVersion() {
        PackageManager pm = this.getPackageManager();
        String appversion = "";
        try {
            String pkName = this.getPackageName();
            appversion = pm.getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return appversion;
    }

    /**
     * Opens a mail chooser whose body joins the app version, device model with SDK level appended
     * directly (no separator), screen size and language with colons, for example
     * "<version>:<model><sdk>:1080*1920:language:en".
     */
    final void sendFeedback() {
        Uri uri = Uri.parse("mailto:feedback@app.example");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.setting_feedback_name));
        int width;
        int height;
        // Display.getSize gives the usable window size in pixels, which is what the body reports
        // as width*height.
        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;
        intent.putExtra(Intent.EXTRA_TEXT,
                getAppVersion() + ":" + android.os.Build.MODEL + android.os.Build.VERSION.SDK_INT + ":"
                        + width + "*" + height + ":" + "language:"
                        + getLanguage());
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    private boolean adjustPointShown;

    /**
     * The positive button goes to ShareDialogClickListener and the negative to
     * DialogDismissAfterActionListener; a touch outside also closes the dialog.
     */
    private void showAdjustDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage(getString(R.string.adjust_dialog_message));
        builder.setPositiveButton(context.getString(R.string.adjust_dialog_sure),
                new ShareDialogClickListener(this));
        builder.setNegativeButton(context.getString(R.string.adjust_dialog_cancle),
                new DialogDismissAfterActionListener(this));
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Only reached when the image is unsaved; the positive button goes to
     * ExitDialogConfirmListener, the negative just dismisses.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage(getString(R.string.exitEdit_dialog_message));
        builder.setPositiveButton(context.getString(R.string.exitEdit_dialog_sure),
                new ExitDialogConfirmListener(this));
        builder.setNegativeButton(context.getString(R.string.exitEdit_dialog_cancle),
                new DialogDismissListener(this));
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_edit_openfilter:// 滤镜
                EditorEventLogger.logFilterOpen(context);
                // Showing the filter layout hides the effect layout, so at most one panel is
                // visible; the slide starts one layout height down and ends at 0 over 500 ms.
                filterListLayout.setVisibility(View.VISIBLE);
                effectListLayout.setVisibility(View.GONE);
                TranslateAnimation upanimation = new TranslateAnimation(0, 0,
                        filterListLayout.getHeight(), 0);
                upanimation.setAnimationListener(new EditPanelFadeAnimationListener(this));
                upanimation.setDuration(500);
                filterListLayout.startAnimation(upanimation);

                // The filter back button is made visible only here, on the first open, together
                // with adding the root FilterTypeFragment (null group).
                if (!filterListAdded) {
                    filterListAdded = true;
                    filterBackButton.setVisibility(View.VISIBLE);
                    FilterTypeFragment filterTypeFragment = FilterTypeFragment
                            .newInstance(null);
                    if (filterTypeFragment != null) {
                        getSupportFragmentManager().beginTransaction().add(R.id.edit_frame_menu, filterTypeFragment)
                                .commit();
                    }
                }
                panelMode = PANEL_FILTER;
                break;
            case R.id.bt_edit_openeffect:// 特效
                EditorEventLogger.logEffectOpen(context);
                // Mirrors the filter case for the effect panel, with its own root
                // EffectTypeFragment added on the first open.
                effectListLayout.setVisibility(View.VISIBLE);
                filterListLayout.setVisibility(View.GONE);
                TranslateAnimation animation = new TranslateAnimation(0, 0,
                        effectListLayout.getHeight(), 0);
                animation.setAnimationListener(new EditPanelHideAnimationListener(this));
                animation.setDuration(500);
                effectListLayout.startAnimation(animation);

                if (!effectListAdded) {
                    effectListAdded = true;
                    EffectTypeFragment effectListFragment = EffectTypeFragment
                            .newInstance(null);
                    if (effectListFragment != null) {
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.edit_effect_frame_menu, effectListFragment).commit();
                    }
                }
                panelMode = PANEL_EFFECT;

                break;
            case R.id.title_left_bt:
                // Same exit rule as onBackPressed with no panel open: leave at once if saved,
                // otherwise ask first.
                if (imageView != null) {
                    if (imageView.getIsSavePic()) {
                        finish();
                    } else {
                        showExitDialog();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.bt_edit_openadjust:// 调整
                EditorEventLogger.logAdjustOpen(context);
                // The dialog opens on every tap; only the first tap also hides the hint dot and
                // stores false so it stays hidden in later sessions.
                showAdjustDialog();
                if (adjustPointShown) {
                    adjustPointShown = false;
                    adjustPointView.setVisibility(View.GONE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("adjustpointshow", false);
                    editor.commit();
                }
                break;
            case R.id.bt_edit_save:// 保存
                EditorEventLogger.logSave(context);
                // A second tap after a save only shows the success toast, so the image is not
                // written twice.
                if(imageView.getIsSavePic()){
                    Toast.makeText(context, R.string.pic_seve_success, Toast.LENGTH_SHORT).show();
                }else{
                    shouldSave = true;
                    saveImage();
                    deleteMediaRecord();
                }
                break;
            case R.id.bt_edit_share:// 分享
                EditorEventLogger.logShare(context);
                // An unsaved image is saved first with shouldSave false; once saved, the share
                // screen is opened with currentPath, which captureAndSave updated.
                if (!imageView.getIsSavePic()) {
                    shouldSave = false;
                    saveImage();
                    deleteMediaRecord();
                }else{
                    Intent intent = new Intent(context, ShareActivity.class);
                    intent.putExtra("sharepath", currentPath);
                    intent.putExtra("sharefrom", "EditActivity");
                    startActivity(intent);
                }
                break;
            case R.id.bt_edit_effectlist_back:
                hideEffectPanel();
                break;
            case R.id.bt_edit_filterlist_back:
                hideFilterPanel();
                break;
            // Cancel puts back the filter the editor opened with, or takes the effect out, as the
            // Original pick does; OK keeps the pick. Both close the panel.
            case R.id.ib_edit_filterbutton_cancle:
                // Package index 0 and progress 0 drive onFilterSelected into its else branch,
                // which hides the filter bars and resets filterSelection to 0.
                onFilterSelected(FilterResources.loadFilter(this, sourceFilterIndex), 0, 0, 0, false);
                hideFilterPanel();
                break;
            case R.id.ib_edit_filterbutton_sure:
                hideFilterPanel();
                break;
            case R.id.ib_edit_effectbutton_cancle:
                // ORIGINAL makes onEffectTypeSelected reset FilterTwo to the neutral filter and
                // hide the effect bars.
                onEffectTypeSelected(FilterGroup.ORIGINAL);
                hideEffectPanel();
                break;
            case R.id.ib_edit_effectbutton_sure:
                hideEffectPanel();
                break;
            default:
                break;
        }
    }

    /**
     * Acts only in preview mode (enabled; reversed is set true in both initData branches). It
     * removes the MediaStore row whose _data column equals imagepath, leaving the file itself on
     * disk; any exception is printed and ignored.
     */
    private void deleteMediaRecord() {
        if (config.isEnabled() && config.isReversed()) {
            String outPath = config.getSubtitle();
            if (!StorageUtils.isEmpty(outPath)) {
                try {
                    File outFile = new File(outPath);
                    if (outFile.exists()) {
                        getContentResolver().delete(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?",
                                new String[]{outPath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置列表动画
     */
    private void setPanelAnimation(FragmentTransaction fragmentTransaction) {
        fragmentTransaction.setCustomAnimations(R.anim.anim_edit_menu_show, R.anim.anim_edit_menu_hide);
    }

    /**
     * Slides the panel down by its own height over 500 ms while the bottom bar reappears at once;
     * EditToolbarHideAnimationListener handles the end of the slide.
     */
    private void hideFilterPanel() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
                filterListLayout.getHeight());
        animation.setAnimationListener(new EditToolbarHideAnimationListener(this));
        animation.setDuration(500);
        filterListLayout.startAnimation(animation);
        panelMode = PANEL_NONE;
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same as hideFilterPanel for the effect layout, sharing the same end listener.
     */
    private void hideEffectPanel() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0,
                effectListLayout.getHeight());
        animation.setAnimationListener(new EditToolbarHideAnimationListener(this));
        animation.setDuration(500);
        effectListLayout.startAnimation(animation);
        panelMode = PANEL_NONE;
        bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // An open panel is closed first; only with no panel open does back lead toward leaving the
        // screen.
        if (panelMode == PANEL_FILTER) {
            panelMode = PANEL_NONE;
            hideFilterPanel();
        } else if (panelMode == PANEL_EFFECT) {
            panelMode = PANEL_NONE;
            hideEffectPanel();
        } else {
            if (imageView != null) {
                if (imageView.getIsSavePic()) {
                    finish();
                } else {
                    showExitDialog();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onFilterListBack(FilterGroup filterGroup) {
        // Adds a new FilterTypeFragment for the group on top of the existing ones in
        // edit_frame_menu rather than replacing them.
        FilterTypeFragment filterListFragment = FilterTypeFragment
                .newInstance(filterGroup);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        setPanelAnimation(fragmentTransaction);
        if (filterListFragment != null) {
            fragmentTransaction.add(R.id.edit_frame_menu,
                    filterListFragment).commit();
        }
    }

    @Override
    public void onFilterSelected(FilterConfig filterConfig, int filterPackageIndex,
                                 int filterIndex, int progress, boolean showAlertIfNeed) {
        // The picked config is forced to progress 100 before it goes into FilterOne, and the view
        // is redrawn from the whole editInfo.
        filterSelection = filterPackageIndex;
        filterConfig.setProgress(100);
        editInfo.setFilterOne(filterConfig);
        imageView.setImageEditInfo(editInfo);
        filterProgress = progress;
        // Package 0 is treated as no filter: the bars are set to their maximum and hidden; any
        // other package shows both bars.
        if (filterPackageIndex != 0) {
            filterSeekBar.setVisibility(View.VISIBLE);
            filterSeekBarShow.setVisibility(View.VISIBLE);
            setSeekBarProgress(filterSeekBar, 0, filterSeekBar.getMax());
            setSeekBarProgress(filterSeekBarShow, progress, filterSeekBarShow.getMax());
        } else {
            filterSeekBar.setProgress(filterSeekBar.getMax());
            filterSeekBar.setVisibility(View.GONE);
            filterSeekBarShow.setVisibility(View.GONE);
            filterSeekBarShow.setProgress(filterSeekBarShow.getMax());
        }
    }

    @Override
    public void onFilterTypeSelected(FilterGroup filterGroup) {
        // Group indices start at 1 for the icon table: index 3 shows filterIcons[2], and index 0
        // leaves the current icon unchanged.
        if (filterIcons != null) {
            int index = FilterResources.getGroupIndex(filterGroup);
            if (index - 1 >= 0) {
                filterNameView.setImageResource(filterIcons[index - 1]);
            }
        }
        // Opens the filter list for the chosen group on top of the type list with the panel
        // animations.
        EditorFilterListFragment filterListFragment = EditorFilterListFragment
                .newInstance(filterGroup);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        setPanelAnimation(fragmentTransaction);
        if (filterListFragment != null) {
            fragmentTransaction.add(R.id.edit_frame_menu,
                    filterListFragment).commit();
        }
    }

    @Override
    public void onEffectListBack(FilterGroup filterGroup) {
        // Adds a new EffectTypeFragment for the group on top of the effect container, as
        // onFilterListBack does for filters.
        EffectTypeFragment effectListFragment = EffectTypeFragment
                .newInstance(filterGroup);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        setPanelAnimation(fragmentTransaction);
        if (effectListFragment != null) {
            fragmentTransaction.add(
                    R.id.edit_effect_frame_menu, effectListFragment)
                    .commit();
        }
    }

    @Override
    public void onEffectSelected(FilterConfig filterConfig, int effectPackageIndex,
                                  int effectIndex, int progress, boolean showAlertIfNeed) {
        // Every effect pick shows both effect bars at their maximum and puts the config, at
        // progress 100, into FilterTwo, leaving the filter in FilterOne untouched.
        effectSelection = effectPackageIndex;
        effectSeekBarShow.setVisibility(View.VISIBLE);
        effectSeekBar.setVisibility(View.VISIBLE);
        effectSeekBarShow.setProgress(effectSeekBarShow.getMax());
        effectSeekBar.setProgress(effectSeekBar.getMax());
        filterConfig.setProgress(100);
        editInfo.setFilterTwo(filterConfig);
        imageView.setImageEditInfo(editInfo);
    }

    @Override
    public void onEffectTypeSelected(FilterGroup group) {
        // ORIGINAL clears the effect by loading the neutral filter into FilterTwo instead of
        // opening a list.
        if (group == FilterGroup.ORIGINAL) {
            effectSeekBarShow.setVisibility(View.GONE);
            effectSeekBar.setVisibility(View.GONE);
            editInfo.setFilterTwo(FilterResources.loadFilter(this, 0));
            imageView.setImageEditInfo(editInfo);
        } else {
            // Same minus-one lookup as for filters: effect index 1 shows effectIcons[0], and index
            // 0 keeps the old icon.
            if (effectIcons != null) {
                int index = EffectHelper.getEffectIndex(group);
                if (index - 1 >= 0) {
                    effectNameView.setImageResource(effectIcons[index - 1]);
                }
            }

            FilterListFragment effectListFragment = FilterListFragment
                    .newInstance(group);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            setPanelAnimation(fragmentTransaction);
            if (effectListFragment != null) {
                fragmentTransaction.add(
                        R.id.edit_effect_frame_menu, effectListFragment)
                        .commit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // In preview mode the preview file named by title is deleted when the screen is destroyed;
        // a failure is only printed.
        if (config != null) {
            if (config.isEnabled()) {
                String outPath = config.getTitle();
                try {
                    File file = new File(outPath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // The view is released and removed from the jigsaw layout only when it was created, which
        // initData does only when imagepath was present.
        if (imageView != null) {
            imageView.release();
            if (jigsawLayout != null) {
                jigsawLayout.removeAllViews();
            }
        }
        // Only requests a garbage collection after the bitmap-holding view is dropped; the runtime
        // may ignore it.
        System.gc();
    }
}
