/*
 * Binds the given AppInfo list to rows showing an icon, a name and an action label. Inflated rows
 * are reused through a ViewHolder kept in the view's tag. Install state is checked on every bind,
 * so the label matches what is installed when the row is drawn. The image loader and display
 * options come from the caller.
 */
package com.nordetix.apps.applist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.filtercamera.R;
import com.nordetix.filtercamera.config.PackageUtils;
import com.nordetix.apps.model.AppInfo;

import java.util.List;

public class AppListAdapter extends BaseAdapter {
	/**
	 * Held by reference and may be null, in which case getCount reports zero rows.
	 */
	private List items;
	private ImageLoader imageLoader;
	private Context context;
	private DisplayImageOptions displayOptions;

	public AppListAdapter(ImageLoader imageLoader, List items,
			Context context, DisplayImageOptions displayOptions) {
		super();
		this.imageLoader = imageLoader;
		this.items = items;
		this.context = context;
		this.displayOptions = displayOptions;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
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
		// Uses the position itself, so an ID only stays tied to an app while the list order is
		// unchanged.
		return position;
	}

	@Override
	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder vh;
		// A null convertView means there is no row to recycle. Build one, look up its children
		// once and keep them in the tag so later binds skip findViewById.
		if (convertView == null) {
			vh = new ViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.com_nordetix_sdk_adapter_applist, null);
			vh.icon = (ImageView) convertView.findViewById(R.id.adapter_iv_icon);
			vh.detailIcon = (ImageView) convertView.findViewById(R.id.adapter_rt);
			vh.nameView = (TextView) convertView.findViewById(R.id.adapter_tv_name);
			vh.freeView = (TextView) convertView.findViewById(R.id.adapter_tv_free);

			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		AppInfo appInfo = getAppInfo(position);
		// Installed apps get the "open" label in the normal text color; all others get the second
		// color and the "free" string.
		if (PackageUtils.isPackageInstalled(context, appInfo.getPackageName())) {
			vh.freeView.setTextColor(context.getResources().getColor(R.color.text_color));
			vh.freeView.setText(R.string.com_nordetix_moreapp_app_item_open);
		} else {
			vh.freeView.setTextColor(context.getResources().getColor(R.color.textopen_color));
			if("0".equals(appInfo.getPrice())){
				vh.freeView.setText(R.string.com_nordetix_moreapp_app_item_free);
			}else {
				vh.freeView.setText(R.string.com_nordetix_moreapp_app_item_free);
			}
		}
		imageLoader.displayImage(appInfo.getIconUrl(), vh.icon,displayOptions);
		vh.nameView.setText(appInfo.getName());
		return convertView;
	}

}
