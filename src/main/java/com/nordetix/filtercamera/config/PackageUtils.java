/*
 * Checks whether a package is installed by asking the package manager for its info.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

	/**
	 * 判断相应的包是否已经安装
	 */
    public static boolean isPackageInstalled(Context context, String packageName) {
    	PackageManager packageManager = context.getPackageManager();
    	try {
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			// The lookup throws NameNotFoundException when no such package exists; that is the
			// only case reported as false.
			return false;
		}
    	
		return true;
    }
}
