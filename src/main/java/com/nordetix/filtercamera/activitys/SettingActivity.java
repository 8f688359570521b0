/*
 * Shows the settings screen, with rows for rating the app, sharing it, sending feedback, showing
 * the version and choosing a capture resolution. onCreate sets up views, then data, then click
 * listeners. initData fills a view and reads the camera's size list and id from the launching
 * intent. filterPixelSizes reduces that list to one entry per rounded value, and showPixelsDialog
 * lists those entries in a single-choice dialog whose picks go to SettingItemClickListener.
 * onClick sends each row to its action, logging an event first for the rating, share and feedback
 * rows.
 */
package com.nordetix.filtercamera.activitys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetix.filtercamera.R;

import com.dalriro.pretty.ad.GdtView;
import com.nordetix.common.utils.AppLauncher;
import com.nordetix.filtercamera.config.SettingEventLogger;
import com.nordetix.filtercamera.model.AdjustParams;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity for use as a Context by the dialog builder and event loggers; set in
     * onCreate before any view setup.
     */
    Context context;
    private RelativeLayout rootLayout;
    private RelativeLayout giveStarsLayout;
    private RelativeLayout tellFriendLayout;
    private RelativeLayout feedbackLayout;
    private RelativeLayout versionLayout;
    private TextView versionText;
    private RelativeLayout pixelsLayout;
    private RelativeLayout titleLeftLayout;
    private ListView pixelsListView;
    private AlertDialog resolutionDialog;
    /**
     * Built by filterPixelSizes from cameraSizes, keeping one entry per rounded value; each
     * entry's strength holds the number shown in the dialog.
     */
    ArrayList candidateSizes;
    SharedPreferences preferences;
    /**
     * Camera id from the intent, -1 when the extra is absent; only ids 0 and 1 produce any
     * candidates in filterPixelSizes.
     */
    int cameraId;

    /**
     * Raw size list from the intent; it stays null if the extra is missing, which leaves
     * candidateSizes empty.
     */
    private ArrayList cameraSizes;

    /**
     * Created during field initialization with this activity passed in.
     */
    Handler handler = new SettingHandler(this);


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
        // Asks the GdtView singleton for the interstitial at position 04 on every resume, not only
        // the first one.
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_04);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Full screen settings page
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settting);

        context = this;

        // The order is required: initData writes to versionText, and initListeners uses the row
        // layouts, all of which initViews looks up.
        initViews();
        initData();
        initListeners();


    }


    protected void initViews() {

        giveStarsLayout = (RelativeLayout) findViewById(R.id.rl_setting_givestars);
        tellFriendLayout = (RelativeLayout) findViewById(R.id.rl_setting_tellfriend);
        feedbackLayout = (RelativeLayout) findViewById(R.id.rl_setting_fadeback);
        versionLayout = (RelativeLayout) findViewById(R.id.rl_setting_version);
        pixelsLayout = (RelativeLayout) findViewById(R.id.rl_setting_pixels);
        titleLeftLayout = (RelativeLayout) findViewById(R.id.title_left_bt);


        versionText = (TextView) findViewById(R.id.rl_setting_version_textview);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_setting_root);
    }

    protected void initData() {
        // getVersionName returns an empty string when the package lookup fails, which shows just
        // "V ".
        versionText.setText("V " + getVersionName());


        // gain camera size
        Intent intent = getIntent();

        // If reading the extras throws, the exception is only printed and cameraId keeps its
        // default 0, so filterPixelSizes then takes the id 0 path.
        try {
            cameraSizes = (ArrayList<AdjustParams>) intent.getSerializableExtra("cameraUsefulSize");
            cameraId = intent.getIntExtra("mCurrentCameraId", -1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must exist before filterPixelSizes runs, because that method appends to it.
        candidateSizes = new ArrayList();
        filterPixelSizes();
        preferences = getSharedPreferences("camera", Context.MODE_PRIVATE);
    }

    protected void initListeners() {
        giveStarsLayout.setOnClickListener(this);
        tellFriendLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        titleLeftLayout.setOnClickListener(this);
        pixelsLayout.setOnClickListener(this);
    }


    /**
     * filter camera sizes into distinct megapixel options
     */
    private void filterPixelSizes() {


        try {
            if ("ar".equals(getLanguage())) {
                // no special handling
            }

            // Sets the process-wide default locale before NumberFormat.getNumberInstance is called
            // below, so the formatter uses that locale's symbols; the change lasts beyond this
            // screen.
            Locale.setDefault(Locale.CHINA);
            // Id 0 divides by one million and keeps whole values from 1 to 8. For example, 3264
            // and 2448 give 7990272 / 1e6 = 7.99, which formats as "8", parses to 8.0, rounds to
            // 8, is accepted, and gets strength 8.0.
            if (cameraId == 0) {
                ArrayList numberArrayList = new ArrayList();
                NumberFormat formatter = NumberFormat.getNumberInstance();
                formatter.setMaximumFractionDigits(1);
                if (cameraSizes != null && cameraSizes.size() > 0) {
                    for (int i = 0; i < cameraSizes.size(); i++) {
                        AdjustParams size = ((AdjustParams) cameraSizes.get(i));

                        float megaPixels = (size.getRangeMin() * size.getRangeMax()) / 1000000F;
                        // Formats to at most one fraction digit and parses the text back; commas
                        // are turned into dots first so Float.valueOf can read a comma decimal
                        // separator.
                        float dotPointResult = Float.valueOf(formatter.format(megaPixels).replaceAll(",", "."));
                        int result = Math.round(dotPointResult);
                        // numberArrayList holds the rounded values already taken, so only the
                        // first size in list order is kept for each value and later duplicates are
                        // skipped.
                        if (!numberArrayList.contains(result) && result <= 8 && result >= 1) {
                            numberArrayList.add(result);
                            size.setStrength(result * 1.0f);
                            candidateSizes.add(size);
                        }
                    }
                }
            } else if (cameraId == 1) {
                ArrayList numberArrayList = new ArrayList();
                NumberFormat formatter = NumberFormat.getNumberInstance();
                formatter.setMaximumFractionDigits(1);
                if (cameraSizes != null && cameraSizes.size() > 0) {
                    for (int i = 0; i < cameraSizes.size(); i++) {
                        AdjustParams size = ((AdjustParams) cameraSizes.get(i));

                        float megaPixels = (size.getRangeMin() * size.getRangeMax()) / 100000F;
                        float dotPointResult = Float.valueOf(formatter.format(megaPixels).replaceAll(",", "."));
                        int result = Math.round(dotPointResult);
                        if (!numberArrayList.contains(result) && result >= 1) {
                            numberArrayList.add(result);
                            size.setStrength(result / 10f);
                            candidateSizes.add(size);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the loop where it happened; sizes added before it stay in
            // candidateSizes.
            e.printStackTrace();
        }

    }

    private String getLanguage() {
        // Returns the language code of the current resource configuration, for example "en".
        return getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * obtain app version
     */
    private String getVersionName() {
        PackageManager manager = getPackageManager();
        // Stays empty if the package is not found, because the exception is swallowed.
        String versionName = "";
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionName;
    }

    /**
     * send feedback
     */
    private void sendFeedback() {

        Uri uri = Uri.parse("mailto:help@support.example");
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.setting_feedback_name));
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int outSizeX = outSize.x;
        int outSizeY = outSize.y;
        // The body is the version, then the device model followed directly by the SDK level, then
        // width*height in pixels and then the language, joined by colons, for example
        // 1.0:<model>29:1080*2340:language:en.
        it.putExtra(Intent.EXTRA_TEXT, getVersionName() + ":" + Build.MODEL + Build.VERSION.SDK_INT + ":" + outSizeX + "*" + outSizeY + ":" + "language:" + getLanguage());
        // ACTION_SENDTO with a mailto URI lets only apps that handle that scheme appear in the
        // chooser, which is titled with the app name.
        startActivity(Intent.createChooser(it, getString(R.string.app_name)));
    }

    /**
     * share
     */
    private void shareApp() {
        String sharetext = getString(R.string.setting_share_text);

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.setting_share));
        i.putExtra(Intent.EXTRA_TEXT, sharetext);

        // setFlags replaces every flag set so far, so after this line the intent carries only
        // FLAG_ACTIVITY_NEW_TASK.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(i, getTitle()));
    }

    /**
     * display resolutions in a dialog
     */
    private void showPixelsDialog() {

        View dialog = View.inflate(this, R.layout.pup_setting_pixels, null);
        RelativeLayout pixelsDialog = (RelativeLayout) dialog;
        pixelsListView = (ListView) pixelsDialog.findViewById(R.id.pop_pixels_listview);

        // With no candidates, for example when cameraId is neither 0 nor 1, no dialog is shown.
        if (candidateSizes != null && candidateSizes.size() > 0) {
            // The checked row defaults to 0 and becomes the last candidate whose isReversed is
            // true. For example, strengths 8, 5 and 2 with only the second flagged give labels
            // "8.0", "5.0" and "2.0" plus the unit string, with row 1 checked.
            int index = 0;
            String[] names = new String[candidateSizes.size()];
            for (int i = 0; i < candidateSizes.size(); i++) {
                AdjustParams size = ((AdjustParams) candidateSizes.get(i));
                names[i] = size.getStrength() + getString(R.string.dialog_resolution_Unit);
                if (size.isReversed()) {
                    index = i;
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建对话框对象
            builder.setTitle(getString(R.string.dialog_resolution_title));
            // SettingItemClickListener receives this activity and handles the row the user picks.
            builder.setSingleChoiceItems(names,index, new SettingItemClickListener(this));
            resolutionDialog = builder.create();//通过对对话框对象的创建获得AlertDialog对象
            // Tapping outside the dialog closes it without a new selection.
            resolutionDialog.setCanceledOnTouchOutside(true);
            resolutionDialog.show();//将AlertDialog对象显示出来
        }


    }

    /**
     * to close the resolution dialog
     */
    final void dismissDialog() {

        // The field is null until the first dialog is built, and the isShowing check means a
        // second call does nothing.
        if (resolutionDialog != null) {
            if (resolutionDialog.isShowing()) {

                resolutionDialog.dismiss();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // versionLayout is registered in initListeners but has no case here, so a click on it
        // falls through with no action.
        switch (v.getId()) {

            case R.id.rl_setting_pixels:
                showPixelsDialog();
                break;
            case R.id.rl_setting_givestars:
                SettingEventLogger.logGive5Stars(context);
                AppLauncher.openAppInStore(this, getPackageName());

                break;
            case R.id.rl_setting_tellfriend:
                SettingEventLogger.logShareApp(context);
                shareApp();
                break;
            case R.id.rl_setting_fadeback:
                SettingEventLogger.logFeedback(context);
                sendFeedback();
                break;
            case R.id.title_left_bt:

                // The title bar's left button closes the screen.
                finish();
                break;

        }

    }

}
