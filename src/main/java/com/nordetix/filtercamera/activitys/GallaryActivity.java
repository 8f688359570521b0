/*
 * Shows the user's images in a three-column grid and lets them pick a photo from the system
 * gallery to open in EditActivity. onCreate finds the views, then builds the adapter and cell
 * size, then wires the listeners. That order matters because initData attaches the adapter to the
 * grid found in initViews. Each onResume reloads the list on a LoadGalleryThread, so the grid is
 * rebuilt whenever the screen comes back to the front. The gallery pick comes back through
 * onActivityResult.
 */
package com.nordetix.filtercamera.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nordetix.filtercamera.R;

import com.dalriro.pretty.ad.GdtView;
import com.nordetix.apps.model.DownloadRecord;
import com.nordetix.filtercamera.config.CameraEventLogger;
import com.nordetix.filtercamera.config.EditorEventLogger;
import com.nordetix.filtercamera.config.ScreenUtils;
import com.nordetix.filtercamera.config.StorageUtils;
import com.nordetix.library.utils.UriUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GallaryActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout titleLeftButton;
	private ImageButton retakeCameraButton;
	private GridView gridView;
	GalleryAdapter adapter;
	/**
	 * Set when the activity is constructed, so click and result callbacks can use it for toasts
	 * and intents.
	 */
	Context context = this;
	List<DownloadRecord> imageList = null;
	private int screenWidth;
	private int screenHeight;
	/**
	 * Square cells one third of the screen width wide; on a 1080 px wide screen each cell is 360 x
	 * 360.
	 */
	AbsListView.LayoutParams itemLayoutParams;
	/**
	 * Tags the gallery pick request so onActivityResult handles only that result.
	 */
	private int pickRequestCode = 1;
	/**
	 * Passed as sourcePicPath to mark that there is no separate source file;
	 * ImageAcyivity.onDestroy skips deleting when it sees the same "nofile" value.
	 */
	private final String noFilePath = "nofile";

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		GdtView.getInstance().openInterstitial(this,
				GdtView.PositionID_Interstitial_03);
		// Reloading here instead of in onCreate refreshes the grid after returning from the editor
		// or the gallery picker.
		loadImages();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag is set before setContentView so the layout
		// is measured without the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_galary);
		initViews();
		initData();
		bindListeners();
	}

	protected void initViews() {
		gridView = (GridView) findViewById(R.id.gv_galary);
		titleLeftButton = (RelativeLayout) findViewById(R.id.title_left_bt);
		retakeCameraButton = (ImageButton) findViewById(R.id.ib_retake_camera);
	}

	/**
	 * The grid is two thirds of the screen high per row only if the item views use
	 * itemLayoutParams; the adapter receives this activity rather than imageList.
	 */
	protected void initData() {
		imageList = new ArrayList();
		adapter = new GalleryAdapter(this);
		gridView.setAdapter(adapter);
		screenWidth = ScreenUtils.getScreenWidth(this);
		screenHeight = ScreenUtils.getScreenHeight(this);
		itemLayoutParams = new android.widget.AbsListView.LayoutParams(
				screenWidth / 3, screenWidth / 3);
	}

	protected void bindListeners() {
		titleLeftButton.setOnClickListener(this);
		retakeCameraButton.setOnClickListener(this);
		gridView.setOnItemClickListener(new GallaryItemClickListener(this));
	}

	private void loadImages() {
		// The progress indicator is shown before the thread starts, so it is visible for the whole
		// load.
		showProgress();
		new LoadGalleryThread(this).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick, a null intent or a null URI is ignored without a message. A URI whose
		// path can't be resolved shows a toast. Any exception is printed and dropped. A resolved
		// pick opens the editor with angle 0.
		if (requestCode == pickRequestCode) {
			if (resultCode == RESULT_OK) {
				if (data != null) {
					try {
						Uri uri = data.getData();
						if (null != uri) {
							final String imagePath = UriUtils.getPath(this, uri);
							if (!StorageUtils.isEmpty(imagePath)) {
								// 启动图片编辑页面
								EditorEventLogger.logFromSystemAlbums(context);
								Intent editIntent = new Intent(context,
										EditActivity.class);
								editIntent.putExtra("imagepath", imagePath);
								editIntent.putExtra("sourcePicPath", noFilePath);
								editIntent.putExtra("picAngle", 0);
								startActivity(editIntent);
							} else {
								Toast.makeText(context,
										R.string.pic_loaded_fail,
										Toast.LENGTH_SHORT).show();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_bt:
			finish();
			break;
		case R.id.ib_retake_camera:
			// ACTION_PICK on the external images collection lets the user choose one image; its
			// content URI comes back in the result's data.
			Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(pickIntent, pickRequestCode);
			CameraEventLogger.logAddPhoto(context);
			break;
		default:
			break;
		}
	}
	
}
