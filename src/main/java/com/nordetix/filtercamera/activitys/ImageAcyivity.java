/*
 * Full-screen pager for saved photos, reached either from the camera with one new picture or with
 * a file path whose image list is loaded on a LoadImageListThread. The picPath and picFrom intent
 * extras choose the route. The camera route also carries the source file, angle, filter index,
 * camera id and proportion mode, which the edit button forwards to EditActivity. imageList and
 * currentIndex are the shared state that the edit, share and delete actions read. canFinish gates
 * the back key while a list is being set up, and keepSourcePic decides whether onDestroy deletes
 * the camera's source file.
 */
package com.nordetix.filtercamera.activitys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetix.filtercamera.R;

import com.dalriro.pretty.ad.GdtView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nordetix.apps.model.DownloadRecord;
import com.nordetix.filtercamera.config.ImageCache;
import com.nordetix.filtercamera.config.ScreenUtils;
import com.nordetix.filtercamera.config.SharePageStats;
import com.nordetix.filtercamera.config.StorageUtils;
import com.nordetix.filtercamera.config.ThreadPoolManager;
import com.nordetix.filtercamera.zview.RelativeLaoutView;
import com.nordetix.filtercamera.zview.RelativeLaoutViewPager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImageAcyivity extends BaseActivity implements View.OnClickListener {
	ViewPager viewPager;
	private ImageButton deleteButton;
	private ImageButton shareButton;
	private ImageButton moreButton;
	private ImageView iconView;
	private TextView nameView;
	private TextView descView;
	private ImageView detailImage;
	private RelativeLaoutView shareAppRoot;
	private RelativeLayout shareRoot;
	private RelativeLaoutViewPager pagerRootView;
	RelativeLayout scrollPrompt;

	Context context = this;
	/**
	 * Cleared in onDestroy together with imageList.
	 */
	Map<File, List<DownloadRecord>> imageCache = new HashMap<File, List<DownloadRecord>>();
	List<DownloadRecord> imageList = new ArrayList<DownloadRecord>();
	/**
	 * Index into imageList that the edit and share buttons use; it starts at 0, the first picture.
	 */
	int currentIndex = 0;
	private boolean isResumed = false;
	/**
	 * Set when the editor or share screen is launched and reset in onResume, so repeated taps
	 * launch only once per visit.
	 */
	private boolean isSharing = false;
	/**
	 * Starts true, so back works when no picPath arrives. initData sets it false while the list is
	 * being built, and addPicture sets it back to true.
	 */
	boolean canFinish = true;
	ImagePagerAdapter pagerAdapter;
	int screenWidth;
	int screenHeight;
	/**
	 * "nofile" means there is no source file to clean up; the camera route replaces it with the
	 * path from the intent.
	 */
	private String sourcePicPath = "nofile";
	String picFrom;
	private int picAngle = 0;
	/**
	 * Only the edit button sets this true, so onDestroy keeps the source file for the editor
	 * instead of deleting it.
	 */
	private boolean keepSourcePic = false;
	private HashMap pathMap;		
	SharedPreferences prefs;
	/**
	 * Read from the "isShowPrompt" preference; when true, the scroll hint is hidden at start.
	 */
	boolean promptDismissed;	
	private int cameraId = 0;

	private int proportionMode = 0;

	Handler handler = new ImageHandler(this);
	/**
	 * RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. A transparent placeholder is
	 * shown while loading, on failure and for an empty URI. Loaded images are also cached on disk.
	 */
	private DisplayImageOptions thumbOptions = new DisplayImageOptions.Builder()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(android.R.color.transparent)
			.showImageOnFail(android.R.color.transparent)
			.showImageForEmptyUri(android.R.color.transparent).cacheOnDisc(true)
			.build();

	private DisplayImageOptions fullOptions = new DisplayImageOptions.Builder()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(android.R.color.transparent)
			.showImageOnFail(android.R.color.transparent)
			.showImageForEmptyUri(android.R.color.transparent).cacheOnDisc(true)
			.build();
	private int filterIndex =0;

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		
		GdtView.getInstance().openInterstitial(this,GdtView.PositionID_Interstitial_02);
		
		isSharing = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Orientation follows the sensor, so the pager can be viewed in landscape.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		setContentView(R.layout.activity_image);
		initViews();
		initData();
		bindListeners();
	}

	protected void initViews() {
		viewPager = (ViewPager) findViewById(R.id.vp_imageshow);
		deleteButton = (ImageButton) findViewById(R.id.bt_delete);
		shareButton = (ImageButton) findViewById(R.id.bt_share);
		moreButton = (ImageButton) findViewById(R.id.bt_more);
		iconView = (ImageView) findViewById(R.id.iv_icon);
		nameView = (TextView) findViewById(R.id.tv_app_name);
		descView = (TextView) findViewById(R.id.tv_app_desc);
		detailImage = (ImageView) findViewById(R.id.iv_detail);
		shareAppRoot = (RelativeLaoutView) findViewById(R.id.share_app_root);
		shareRoot = (RelativeLayout) findViewById(R.id.rl_image_share_root);
		pagerRootView = (RelativeLaoutViewPager) findViewById(R.id.vp_imageshow_rootview);
		scrollPrompt = (RelativeLayout) findViewById(R.id.rl_image_scroll_prompt);
	}

	/**
	 * With an empty picPath nothing else is set up: no adapter is attached and canFinish stays
	 * true.
	 */
	protected void initData() {
		Intent intent = getIntent();
		isSharing = false;
		String picPath = intent.getStringExtra("picPath");
		if (!StorageUtils.isEmpty(picPath)) {

			// prefs must be assigned before showScorePromptIfNeeded, which reads it.
			prefs = getSharedPreferences("camera", Context.MODE_PRIVATE);
			promptDismissed = prefs.getBoolean("isShowPrompt", false);
			if(promptDismissed){
				scrollPrompt.setVisibility(View.GONE);
			}
			picFrom = intent.getStringExtra("picFrom");
			// Only camera pictures count toward the rating prompt and carry the source file and
			// capture settings.
			if (picFrom.equals("CameraActivity")) {
				showScorePromptIfNeeded();
				sourcePicPath = intent.getStringExtra("sourcePicPath");
				picAngle = intent.getIntExtra("picAngle", 0);
				filterIndex = intent.getIntExtra("srcfilterIndex", 0);
				
				cameraId = intent.getIntExtra("mCurrentCameraId", 0);
				proportionMode=intent.getIntExtra("ProportionMode", 0);
			} else {
				sourcePicPath = "nofile";
				picAngle = 0;
			}
			canFinish = false;
			pathMap = new HashMap();
			keepSourcePic = false;
			screenWidth = ScreenUtils.getScreenWidth(context);
			screenHeight = ScreenUtils.getScreenHeight(context);
			// The adapter must exist before addPicture, which hands it the list.
			pagerAdapter = new ImagePagerAdapter(this);
			viewPager.setAdapter(pagerAdapter);
			// Keeps one page on each side of the current one in memory.
			viewPager.setOffscreenPageLimit(1);
			if (picFrom.equals("CameraActivity")) {
				addPicture(picPath);
			} else {
				loadPictureFromFile(picPath);
			}

		}
	}

	/**
	 * Wraps the path in a record with id 0 and empty extra text. getName() later returns this path
	 * for edit and share. The list is complete at once, so back is enabled again.
	 */
	private void addPicture(final String picPath) {
		DownloadRecord rec = new DownloadRecord(0, picPath, "", 0L, 0L);
		imageList.add(rec);
		pagerAdapter.setItems(imageList);
		canFinish = true;
	}

	// 记分相关

	private void showScorePromptIfNeeded() {
		boolean noShow = prefs.getBoolean(
				"scroreDialogNoShow", false);
		if (!noShow) {
			int times = prefs.getInt("saveTimes", 0);
			times++;
			if (times > 6) {
				// 不再显示
				SharedPreferences.Editor ed = prefs.edit();
				ed.putBoolean("scroreDialogNoShow", true);
				ed.commit();
			} else {
				// 显示几次
				SharedPreferences.Editor ed = prefs.edit();
				ed.putInt("saveTimes", times);
				ed.commit();
				// 什么时候显示
				if (times == 3) {
					showScoreDialog();
				} else if (times == 6) {
					showScoreDialog();

				}
			}

		}
	}

	private void showScoreDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle("");
		alertDialog.setMessage(getString(R.string.dialog_message));

		alertDialog.setPositiveButton(context.getString(R.string.dialog_sure),
				new RateClickListener(this));

		alertDialog.setNegativeButton(context.getString(R.string.dialog_cancle),
				new CancelDialogListener(this));

		alertDialog.setNeutralButton(context.getString(R.string.dialog_no),
				new NoShowDismissListener(this));

		alertDialog.create().show();

	}

	private String getLanguage() {
		Locale locale = getResources().getConfiguration().locale;
		return locale.getLanguage();
	}

	/**
	 * Returns "" if the package lookup fails.
	 */
	private String getAppVersion() {
		PackageManager packageManager = getPackageManager();
		String version = "";
		try {
			String packageName = getPackageName();
			version = packageManager.getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}

		return version;
	}

	/**
	 * Opens a mail chooser whose body is version, model, SDK level, screen size and language.
	 * Model and SDK level are joined with no separator, giving for example
	 * "1.2:MODEL28:1080*1920:language:en".
	 */
	final void sendFeedbackEmail() {

		Uri uri = Uri.parse("mailto:support@mail.example");

		Intent email = new Intent(Intent.ACTION_SENDTO, uri);

		String subject = getString(R.string.setting_feedback_name);

		email.putExtra(Intent.EXTRA_SUBJECT, subject);

		WindowManager wm = getWindowManager();
		Display defaultDisplay = wm.getDefaultDisplay();
		Point size = new Point();
		defaultDisplay.getSize(size);

		int width = size.x;
		int height = size.y;

		String value = getAppVersion() + ":" + Build.MODEL
				+ Build.VERSION.SDK_INT + ":" + width + "*" + height
				+ ":language:" + getLanguage();
		email.putExtra(Intent.EXTRA_TEXT, value);

		startActivity(Intent.createChooser(email, getString(R.string.app_name)));

	}

	

	

	

	/**
	 * Confirming runs DeleteImageListener with this activity; cancelling runs
	 * DismissDialogListener.
	 */
	private void showDeleteDialog() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setMessage(context
				.getString(R.string.dialog_delete_message));
		alertDialog.setPositiveButton(
				context.getString(R.string.dialog_delete_confirm),
				new DeleteImageListener(this));

		alertDialog.setNegativeButton(
				context.getString(R.string.dialog_delete_cancle),
				new DismissDialogListener(this));
		alertDialog.create().show();
	}

	protected void bindListeners() {
		deleteButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);
		viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));
		pagerRootView.setOnTouchListener(new NoOpTouchListener(this));
		pagerRootView.setOnClickListener(new BackClickListener(this));
		scrollPrompt.setOnClickListener(new ImageTipDismissListener(this));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// 检查屏幕方向
		int ori = getResources().getConfiguration().orientation;
	}

	private void loadPictureFromFile(String picPath) {
		new LoadImageListThread(this, picPath).start();
	}

	/**
	 * An index past the end of imageList does nothing. On a cache hit the bitmap is shown at once
	 * and the progress bar hidden. A LoadThumbnailRunnable is queued on the shared pool in both
	 * cases, so a cached image is still reloaded.
	 */
	public void loadItemImage(final int index, final ImageView imageView,
			final ProgressBar progressBar) {
		DownloadRecord rec = null;
		if (imageList != null && imageList.size() > index) {
			rec = (DownloadRecord) imageList.get(index);
		}
		if (rec != null) {
			// 加载资源
			Bitmap bitmap = ImageCache.getInstance().getBitmap(rec.getName());
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
				progressBar.setVisibility(View.INVISIBLE);
			}
			ThreadPoolManager.getInstance().execute(
					new LoadThumbnailRunnable(this, index, rec, imageView,
							progressBar));
		}
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while canFinish is false, that is, between initData starting and the
		// list being ready.
		if (canFinish)
			finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cache is a shared singleton, so clearing it here also empties it for any other
		// screen that uses it.
		ImageCache.getInstance().clear();
		imageCache.clear();
		if (imageList != null)
			imageList.clear();
		viewPager.removeAllViews();
		// The camera's source file is deleted unless the editor was opened (keepSourcePic) or
		// there is none ("nofile").
		if (!keepSourcePic && !StorageUtils.isEmpty(sourcePicPath)
				&& !sourcePicPath.equals("nofile")) {
			try {
				File f = new File(sourcePicPath);
				if (f.exists())
					f.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_more:
			// The stats call runs on every tap, even when the guard below blocks the launch.
			if (picFrom.equals("CameraActivity"))
				SharePageStats.logEditFromCamera(context);
			else
				SharePageStats.logEditFromAlbum(context);
			// isSharing stops a double tap from starting two editors; onResume resets it to false.
			// As with share and delete, an empty list (still loading, or all deleted) opens nothing.
			if (!isSharing && imageList.size() > 0) {
				// Set before finish() so that onDestroy of this activity leaves the source file
				// for the editor.
				keepSourcePic = true;
				isSharing = true;
				Intent editintent = new Intent(this, EditActivity.class);
				editintent.putExtra("imagepath",
						((DownloadRecord) imageList.get(currentIndex)).getName());
				editintent.putExtra("sourcePicPath", sourcePicPath);
				editintent.putExtra("picAngle", picAngle);
				editintent.putExtra("srcfilterIndex", filterIndex);
				editintent.putExtra("mCurrentCameraId", cameraId);
				editintent.putExtra("ProportionMode", proportionMode);
				startActivity(editintent);
				// This screen closes after handing off, so the editor replaces it in the back
				// stack.
				finish();
			}
			break;
		case R.id.bt_share:
			if (imageList.size() > 0) {

				if (picFrom.equals("CameraActivity"))
					SharePageStats.logShareFromCamera(context);
				else {
					SharePageStats.logShareFromAlbum(context);
				}
				// Unlike edit, share does not finish this screen; onResume clears isSharing after
				// returning.
				if (!isSharing) {
					isSharing = true;
					Intent shareIntent = new Intent(this, ShareActivity.class);
					shareIntent.putExtra("sharepath", ((DownloadRecord) imageList.get(currentIndex))
							.getName());
					shareIntent.putExtra("sharefrom", "ImageActivity");
					startActivity(shareIntent);
				}
			} 
			break;
			// 删除
		case R.id.bt_delete:

			// The dialog is offered only while there is at least one picture to delete.
			if (imageList != null && imageList.size() > 0) {
				showDeleteDialog();
			}

			break;
		}
	}

}
