/*
 * Shows a sheet of eight buttons for sharing one image file whose path arrives in the intent.
 * initData checks that the file exists, builds seven share targets chosen by device language, puts
 * their icons on the first seven buttons and registers a layout listener on rootLayout's view
 * tree. Each target button logs the share and then sends the image to that target's package if it
 * is installed; the eighth button opens a system chooser with no package set. Clicks on rootView
 * fall to onClick's default case and slide the sheet down. A configuration change rebuilds the
 * layout and reruns setup, with animationPlayed reset.
 */
package com.nordetix.filtercamera.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nordetix.filtercamera.R;

import com.dalriro.pretty.ad.GdtView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nordetix.common.utils.AppLauncher;
import com.nordetix.apps.analytics.ShareAnalytics;
import com.nordetix.apps.model.AppInfo;
import com.nordetix.filtercamera.config.PackageUtils;
import com.nordetix.filtercamera.config.ScreenUtils;
import com.nordetix.filtercamera.config.ShareEventLogger;
import com.nordetix.filtercamera.model.ShareTarget;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

public class ShareActivity extends BaseActivity implements
        View.OnClickListener {

    private RelativeLayout rootView;
    private ImageButton shareButton1;
    private ImageButton shareButton2;
    private ImageButton shareButton3;
    private ImageButton shareButton4;
    private ImageButton shareButton5;
    private ImageButton shareButton6;
    private ImageButton shareButton7;
    private ImageButton shareButton8;
    private AppInfo shareAppInfo;
    private String appPackage;
    RelativeLayout animRoot;
    LinearLayout rootLayout;
    Context context;
    private String shareFrom;
    /**
     * A file URI for the shared image, set only when the path extra is non-empty and the file
     * exists.
     */
    private Uri imageUri;


    /**
     * Holds exactly seven ShareTarget entries after initShareTargets in every language branch;
     * index i feeds button i+1.
     */
    private ArrayList shareTargets;

    /**
     * Both option sets are built the same way: RGB_565 bitmaps, transparent placeholders while
     * loading, on failure and for empty URIs, and disc caching.
     */
    private DisplayImageOptions discOptions;
    private DisplayImageOptions memoryOptions;
    /**
     * Guards slideIn; set back to false on each configuration change so the rebuilt layout
     * animates again.
     */
    boolean animationPlayed = false;
    Handler handler;

    /**
     * Pixel distance used, together with bottomGap, by slideIn and slideOut; with both at 0 the
     * animations move nothing.
     */
    int sheetHeight;
    int bottomGap;


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with onPause; the interstitial at position 05 is then
        // requested on every resume.
        MobclickAgent.onResume(this);
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_05);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Full screen, screen rotates according to the sensor
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Follows the sensor in both orientations; initData and onConfigurationChanged size the
        // sheet by the current orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        setContentView(R.layout.layout_share_new);

        context = this;

        handler = new ShareHandler(this);

        discOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(android.R.color.transparent)
                .showImageOnFail(android.R.color.transparent)
                .showImageForEmptyUri(android.R.color.transparent)
                .cacheOnDisc(true).build();

        memoryOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(android.R.color.transparent)
                .showImageOnFail(android.R.color.transparent)
                .showImageForEmptyUri(android.R.color.transparent)
                .cacheOnDisc(true).build();

        // initData reads rootLayout and the buttons that initViews looks up, so this order is
        // required.
        initViews();
        initData();
        initListeners();

    }


    /**
     * Looks up views in the current content view; it reruns after each setContentView in
     * onConfigurationChanged so the fields point at the new layout.
     */
    protected void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.rl_share_root);
        rootView = (RelativeLayout) findViewById(R.id.rl_shareactivity_root);
        animRoot = (RelativeLayout) findViewById(R.id.rl_share_root_anim);


        shareButton1 = (ImageButton) findViewById(R.id.ib_share_button1);
        shareButton2 = (ImageButton) findViewById(R.id.ib_share_button2);
        shareButton3 = (ImageButton) findViewById(R.id.ib_share_button3);
        shareButton4 = (ImageButton) findViewById(R.id.ib_share_button4);
        shareButton5 = (ImageButton) findViewById(R.id.ib_share_button5);
        shareButton6 = (ImageButton) findViewById(R.id.ib_share_button6);
        shareButton7 = (ImageButton) findViewById(R.id.ib_share_button7);
        shareButton8 = (ImageButton) findViewById(R.id.ib_share_button8);

    }

    protected void initData() {
        Intent intent = getIntent();

        String imagePath = intent.getStringExtra("sharepath");
        shareFrom = intent.getStringExtra("sharefrom");

        // A null or empty path skips the file check and leaves imageUri unchanged, which is null
        // on first creation.
        if (imagePath != null && !imagePath.equals("")) {

            File file = new File(imagePath);
            boolean imagePathExist = file.exists();
            // For a missing file the screen shows a toast, hides the sheet and stops here, so
            // share targets, icons and the layout listener are not set up.
            if (!imagePathExist) {
                Toast.makeText(context, R.string.cancle_Image, Toast.LENGTH_SHORT).show();
                rootLayout.setVisibility(View.INVISIBLE);
                return;
            }

            imageUri = Uri.fromFile(file);
        }

        /**
         * tablet widget processing
         */
        final int orientation = getResources().getConfiguration().orientation;
        // In portrait the sheet keeps the width set in its layout.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

            /**
             * width of pop window which is shown in the middle
             */
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // In landscape the sheet gets the full screen width and wrap-content height; these new
            // params replace any rules or margins from the layout XML.
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLayout.setLayoutParams(rootParams);
        }


        // Targets must be built before loadIcons, which reads indices 0 to 6.
        initShareTargets();
        loadIcons();

        // Registered after the icons are set; ShareLayoutListener receives this activity and is
        // called on layout passes of rootLayout's tree.
        addLayoutListener();


    }

    /**
     * Starts the sheet its own height plus bottomGap below its final place and moves it up over
     * 500 ms; skipped once animationPlayed is set.
     */
    final void slideIn() {
        if (!animationPlayed) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, sheetHeight + bottomGap, 0);
            animation.setDuration(500);
            // Without fill-after, the transform is dropped at the end and the sheet rests at its
            // laid-out position.
            animation.setFillAfter(false);
            animRoot.startAnimation(animation);
        }

    }

    /**
     * listener to animation start
     */

    private void addLayoutListener() {
        // Each call adds one more listener; after setContentView the rootLayout is a new view, so
        // each rebuilt tree gets its own listener.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ShareLayoutListener(this));
    }


    private void loadIcons() {
        // Button n shows the icon of target n-1; the eighth button gets a fixed icon because it
        // opens the open chooser.
        shareButton1.setImageResource(((ShareTarget) shareTargets.get(0)).getIconRes());
        shareButton2.setImageResource(((ShareTarget) shareTargets.get(1)).getIconRes());
        shareButton3.setImageResource(((ShareTarget) shareTargets.get(2)).getIconRes());
        shareButton4.setImageResource(((ShareTarget) shareTargets.get(3)).getIconRes());
        shareButton5.setImageResource(((ShareTarget) shareTargets.get(4)).getIconRes());
        shareButton6.setImageResource(((ShareTarget) shareTargets.get(5)).getIconRes());
        shareButton7.setImageResource(((ShareTarget) shareTargets.get(6)).getIconRes());
        shareButton8.setImageResource(R.drawable.imac_gengduo_icon_sel);


    }

    private void initShareTargets() {

        // The language from AppLauncher picks one of three fixed lists: one for Chinese, one
        // shared by Japanese and Korean, and one for every other language.
        String language = AppLauncher.getLanguage();
        shareTargets = new ArrayList();

        if ("zh".equals(language)) {
            // Each ShareTarget takes a name string, an icon, the target package and an empty
            // fourth argument.
            shareTargets.add(new ShareTarget(R.string.weixin, R.drawable.imac_weixin_icon_sel,
                    "com.tencent.mm", ""));
            shareTargets.add(new ShareTarget(R.string.sinaweibo, R.drawable.imac_xinlang_icon_sel,
                    "com.sina.weibo", ""));
            shareTargets.add(new ShareTarget(R.string.qzone, R.drawable.imac_qzone_icon_sel,
                    "com.qzone", ""));
            shareTargets.add(new ShareTarget(R.string.QQ, R.drawable.imac_qq_icon_sel,
                    "com.tencent.mobileqq", ""));

            shareTargets.add(new ShareTarget(R.string.yixin, R.drawable.imac_yixin_icon_sel,
                    "im.yixin", ""));
            shareTargets.add(new ShareTarget(R.string.instagram, R.drawable.imac_insgram_icon_sel,
                    "com.instagram.android", ""));
            shareTargets.add(new ShareTarget(R.string.facebook, R.drawable.imac_facebook_icon_sel,
                    "com.facebook.katana", ""));

        } else if ("ja".equals(language) || "ko".equals(language)) {
            shareTargets.add(new ShareTarget(R.string.LINE, R.drawable.imac_line_icon_sel,
                    "jp.naver.line.android", ""));
            shareTargets.add(new ShareTarget(R.string.Kakao, R.drawable.imac_kakao_icon_sel,
                    "com.kakao.talk", ""));
            shareTargets.add(new ShareTarget(R.string.instagram, R.drawable.imac_insgram_icon_sel,
                    "com.instagram.android", ""));
            shareTargets.add(new ShareTarget(R.string.facebook, R.drawable.imac_facebook_icon_sel,
                    "com.facebook.katana", ""));
            shareTargets.add(new ShareTarget(R.string.Twitter, R.drawable.imac_twitter_icon_sel,
                    "com.twitter.android", ""));
            shareTargets.add(new ShareTarget(R.string.GooglePlus, R.drawable.imac_gg_icon_sel,
                    "com.google.android.apps.plus", ""));
            shareTargets.add(new ShareTarget(R.string.Whatsapp, R.drawable.imac_whatapp_icon_sel,
                    "com.whatsapp", ""));

        } else {
            shareTargets.add(new ShareTarget(R.string.instagram, R.drawable.imac_insgram_icon_sel,
                    "com.instagram.android", ""));
            shareTargets.add(new ShareTarget(R.string.facebook, R.drawable.imac_facebook_icon_sel,
                    "com.facebook.katana", ""));
            shareTargets.add(new ShareTarget(R.string.Twitter, R.drawable.imac_twitter_icon_sel,
                    "com.twitter.android", ""));
            shareTargets.add(new ShareTarget(R.string.GooglePlus, R.drawable.imac_gg_icon_sel,
                    "com.google.android.apps.plus", ""));

            shareTargets.add(new ShareTarget(R.string.Whatsapp, R.drawable.imac_whatapp_icon_sel,
                    "com.whatsapp", ""));
            shareTargets.add(new ShareTarget(R.string.Pinterest, R.drawable.imac_pinterest_icon_sel,
                    "com.pinterest", ""));
            shareTargets.add(new ShareTarget(R.string.Tumblr, R.drawable.imac_tumblr_icon_sel,
                    "com.tumblr", ""));
        }


    }




    /**
     * Shares the image, targeted at the given app when a package name is set.
     *
     * @param context
     * @param uri          image's path
     * @param packageName
     */
    public void shareImage(Context context, Uri uri, String packageName, int index) {
        Intent intentSend = new Intent();
        intentSend.setAction(Intent.ACTION_SEND);
        // An empty package is the More case: no package is set, so the chooser lists every app
        // that accepts the intent.
        if (!TextUtils.isEmpty(packageName)) {

            boolean packageExist = PackageUtils.isPackageInstalled(context,
                    packageName);
            // If the target app is not installed, the method shows a toast and returns, so nothing
            // is sent and the sheet stays open.
            if (!packageExist) {

                Toast.makeText(this.context, getString(R.string.app_not_Install), Toast.LENGTH_SHORT).show();
                return;
            }

            intentSend.setPackage(packageName);
        }
        intentSend.setType("image/*");
        intentSend.putExtra(Intent.EXTRA_STREAM, uri);
        // setFlags replaces any earlier flags, leaving only FLAG_ACTIVITY_NEW_TASK.
        intentSend.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser is shown even when a package is set, titled with the activity title.
        startActivity(Intent.createChooser(intentSend, getTitle()));
    }


    protected void initListeners() {
        // Registering rootLayout makes it take taps on the sheet body, so they reach onClick's
        // empty case and do not reach rootView, which would slide the sheet out.
        rootLayout.setOnClickListener(this);
        rootView.setOnClickListener(this);
        shareButton1.setOnClickListener(this);
        shareButton2.setOnClickListener(this);
        shareButton3.setOnClickListener(this);
        shareButton4.setOnClickListener(this);
        shareButton5.setOnClickListener(this);
        shareButton6.setOnClickListener(this);
        shareButton7.setOnClickListener(this);
        shareButton8.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is read from the current resources, and both branches do the same full
        // rebuild: a new layout and views, data reread from the intent, and listeners attached
        // again.
        final int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            animationPlayed = false;
            setContentView(R.layout.layout_share_new);
            initViews();
            initData();
            initListeners();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            animationPlayed = false;
            setContentView(R.layout.layout_share_new);
            initViews();
            initData();
            initListeners();

        }


    }


    @Override
    public void finish() {
        super.finish();
    }

    /*
     * start the app page
	 */
    public void openAppPage(String packageName) {
        PackageManager packageManager = getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        PackageInfo packageInfo = null;
        try {
            // The lookup throws NameNotFoundException for an absent package, which leaves
            // packageInfo null.
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package is absent, its store page opens; if it is installed, the market opens
        // with a referrer query string attached.
        if (packageInfo == null) {
            AppLauncher.openAppInStore(ShareActivity.this, packageName);
        } else {
            AppLauncher.openMarketWithReferrer(ShareActivity.this, packageName, "referrer=utm_source%3Ducam%26utm_medium%3Dshare");
        }


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_share_button1:
                // Each target case first logs the target's package with shareFrom and then shares;
                // case k serves button k with target index k-1.
                ShareEventLogger.logShare(context, ((ShareTarget) shareTargets.get(0)).getPackageName(), shareFrom);
                // The target's name resource is passed as the index argument.
                shareImage(context, imageUri, ((ShareTarget) shareTargets.get(0)).getPackageName(), ((ShareTarget) shareTargets.get(0)).getNameRes());
                break;
            case R.id.ib_share_button2:
                ShareEventLogger.logShare(context, ((ShareTarget) shareTargets.get(1)).getPackageName(), shareFrom);
                shareImage(context, imageUri, ((ShareTarget) shareTargets.get(1)).getPackageName(), ((ShareTarget) shareTargets.get(1)).getNameRes());
                break;
            case R.id.ib_share_button3:
                ShareEventLogger.logShare(context, ((ShareTarget) shareTargets.get(2)).getPackageName(), shareFrom);
                shareImage(context, imageUri, ((ShareTarget) shareTargets.get(2)).getPackageName(), ((ShareTarget) shareTargets.get(2)).getNameRes());
                break;
            case R.id.ib_share_button4:
                ShareEventLogger.logShare(context, ((ShareTarget) shareTargets.get(3)).getPackageName(), shareFrom);
                shareImage(context, imageUri, ((ShareTarget) shareTargets.get(3)).getPackageName(), ((ShareTarget) shareTargets.get(3)).getNameRes());
                break;
            case R.id.ib_share_button5:
                ShareEventLogger.logShare(context, ((ShareTarget) shareTargets.get(4)).getPackageName(), shareFrom);
                shareImage(context, imageUri, ((ShareTarget) shareTargets.get(4)).getPackageName(), ((ShareTarget) shareTargets.get(4)).getNameRes());
                break;
            case R.id.ib_share_button6:
                ShareEventLogger.logShare(context, ((ShareTarget) shareTargets.get(5)).getPackageName(), shareFrom);
                shareImage(context, imageUri, ((ShareTarget) shareTargets.get(5)).getPackageName(), ((ShareTarget) shareTargets.get(5)).getNameRes());
                break;
            case R.id.ib_share_button7:
                ShareEventLogger.logShare(context, ((ShareTarget) shareTargets.get(6)).getPackageName(), shareFrom);
                shareImage(context, imageUri, ((ShareTarget) shareTargets.get(6)).getPackageName(), ((ShareTarget) shareTargets.get(6)).getNameRes());
                break;
            case R.id.ib_share_button8:
                // More logs the fixed label "More" and shares with an empty package, which gives
                // the open chooser; -1 is passed as the index.
                ShareEventLogger.logShare(context, "More", shareFrom);
                shareImage(context, imageUri, "", -1);

                break;

            // Taps on the sheet body end here with no action.
            case R.id.rl_share_root:


                break;

            case R.id.share_app_root:
                ShareAnalytics.logShareEvent(context, shareAppInfo.getName());
                openAppPage(appPackage);
                break;

            default:
                // The only registered view without its own case is rootView around the sheet, so a
                // tap there slides the sheet out.
                slideOut();
                break;
        }

    }

    /**
     * exit the share pop window
     */
    private void slideOut() {
        // Mirror of slideIn: moves the sheet down by its height plus bottomGap over 500 ms; the
        // listener handles what happens at the end.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, sheetHeight + bottomGap);
        // ShareAnimationListener receives this activity and is notified of this animation's start
        // and end.
        animation.setAnimationListener(new ShareAnimationListener(this));
        animation.setDuration(500);
        animRoot.startAnimation(animation);
    }
}
