/*
 * Binds a private copy of a list of AppInfo entries to inflated rows. Each row shows the app's
 * icon and detail image through the shared ImageLoader, plus its name and description. Callers may
 * set text appearances, a row background and per-position name colors. Styles are applied only
 * when a row is first inflated, so later changes reach only rows created afterwards. Item IDs come
 * from each app's own ID, not its position.
 */
package com.nordetix.apps.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.common.util.ImageDisplayer;
import com.nordetix.filtercamera.R;
import com.nordetix.apps.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AndroidAppListAdapter extends BaseAdapter {
	private Context context;
	private int defaultNameColor;
	private int nameAppearance;
	private int descAppearance;
	private int backgroundRes;

	/**
	 * Filled by copying the constructor's list, so later adds or removes on the caller's list do
	 * not reach this adapter.
	 */
	private List items = new ArrayList();
	private LayoutInflater inflater;
	/**
	 * Optional colors indexed by row position. When the array is null or too short for a position,
	 * that row gets the default color.
	 */
	private int[] nameColors;

	public AndroidAppListAdapter(Context context, List items) {
		this.inflater = LayoutInflater.from(context);
		this.items.addAll(items);
		this.context = context;
		defaultNameColor = context.getResources().getColor(R.color.com_nordetix_sdk_app_name_default);
	}

	public void setTextStyles(int nameAppearance, int descAppearance, int backgroundRes) {
		this.descAppearance = descAppearance;
		this.nameAppearance = nameAppearance;
		this.backgroundRes = backgroundRes;
	}

	public void setNameColors(int[] nameColors){
		this.nameColors = nameColors;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	public AppInfo getAppInfo(int position) {
		return (AppInfo) this.items.get(position);
	}

	@Override
	public Object getItem(int position) {
		return getAppInfo(position);
	}

	@Override
	public long getItemId(int position) {
		return getAppInfo(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Tracks whether the row was just inflated, because recycled rows already carry the styles
		// set by applyStyles.
		boolean isNew = false;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.com_nordetix_sdk_listitem_android_app,parent,false);
			isNew = true;
		}
		AppInfo appInfo = this.getAppInfo(position);
		ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
		ImageView ivDetail = (ImageView) convertView.findViewById(R.id.iv_detail);
		TextView tvAppName = (TextView) convertView.findViewById(R.id.tv_app_name);
		TextView tvAppDesc = (TextView) convertView.findViewById(R.id.tv_app_desc);

		if (isNew) {
			applyStyles(tvAppName, tvAppDesc, convertView);
		}
		imageLoader.displayImage(appInfo.getIconUrl(), ivIcon, iconOptions);
		imageLoader.displayImage(appInfo.getDetailUrl(), ivDetail, detailOptions);
		tvAppName.setText(appInfo.getName());
		// The color is set on every bind, so a recycled row never keeps the color of the position
		// it showed before. For example, with three colors, position 5 gets the default.
		if (nameColors != null && nameColors.length > position){
			tvAppName.setTextColor(nameColors[position]);
		}else{
			tvAppName.setTextColor(defaultNameColor);
		}
		tvAppDesc.setText(appInfo.getDesc());
		return convertView;
	}

	/**
	 * A zero resource ID means the style was not set, so each one is applied only when the caller
	 * passed a real resource.
	 */
	private void applyStyles(TextView tvAppName, TextView tvAppDesc, View convertView) {
		if (nameAppearance != 0) {
			tvAppName.setTextAppearance(context, nameAppearance);
		}
		if (descAppearance != 0) {
			tvAppDesc.setTextAppearance(context, descAppearance);
		}
		if (backgroundRes != 0) {
			convertView.setBackgroundResource(backgroundRes);
		}
	}

	/**
	 * Both option sets use RGB_565, which needs two bytes per pixel instead of four. They show a
	 * transparent image while loading, on failure and for an empty URL. Only the detail image goes
	 * through ImageDisplayer.
	 */
	private DisplayImageOptions iconOptions = new DisplayImageOptions.Builder()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(android.R.color.transparent)
			.showImageOnFail(android.R.color.transparent)
			.showImageForEmptyUri(android.R.color.transparent).cacheOnDisc(true)
			.build();
	private DisplayImageOptions detailOptions = new DisplayImageOptions.Builder()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(android.R.color.transparent)
			.showImageOnFail(android.R.color.transparent)
			.showImageForEmptyUri(android.R.color.transparent)
			.displayer(new ImageDisplayer())
			.cacheOnDisc(true)
			.build();
	/**
	 * Field initializers run before the constructor body, so the loader and both option sets are
	 * ready before any getView call despite being declared last.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
}
