/*
 * Provides small storage helpers: an empty-string test, a check that external storage is mounted,
 * and its free space in megabytes.
 */
package com.nordetix.filtercamera.config;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.StatFs;

@SuppressLint("SimpleDateFormat")
public class StorageUtils {
	
	public static final String[] promptStrings = new String[]{"如果您在使用软件过程中遇到问题，请联系手机办公项目组  55501",
		 "手机办公全新改版，欢迎提出意见",
		 "一机在手，办公不愁"};
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
	
	public static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		// Only the fully mounted state counts, so read-only storage gives false.
		if(state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		
		return false;
	}
	
	public static long getAvailableSpaceMb() {
		StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
		long blockSize = statFs.getBlockSize();
		// blockSize is a long, so the product is computed in long; 1,000,000 blocks of 4096 bytes
		// give 3906 MB after truncation.
		return statFs.getAvailableBlocks() * blockSize / 1024 / 1024;  
	}
}
