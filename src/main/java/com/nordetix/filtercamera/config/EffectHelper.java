/*
 * Holds static tables for the two effect groups, EFFECTONE and EFFECTTWO. Each group has ten
 * filter ids, with colours, tags and labels at matching indexes, plus mappings between a group and
 * its index, group number and header drawable. createEffectFilters builds a FilterConfig for each
 * id from getEffectIds. ORIGINAL, and any group not listed, has no entries, so the array methods
 * return null for it.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.nordetix.filtercamera.R;

import com.nordetix.filter.opengl.FilterConfig;

@SuppressWarnings("unused")
public class EffectHelper {
	/**
	 * 根据效果分组，创建相应的效果滤镜列表
	 */
	public static FilterConfig[] createEffectFilters(Context context, FilterGroup group){
		final FilterConfig[] configs;
		int[] configIds = null;
		switch (group) {
		case EFFECTONE:
			configIds = getEffectIds(context, group);
			configs = new FilterConfig[configIds.length];
			break;
		case EFFECTTWO:
			configIds = getEffectIds(context, group);
			configs = new FilterConfig[configIds.length];
			break;
		case ORIGINAL:
		default:
			configs = null;
			break;
		}
		
		// A FilterConfig that fails to be created is logged and left null in its slot, so the
		// array keeps its full length but may hold nulls.
		if (configs != null && configs.length > 0) {
			for (int i = 0; i < configs.length; i++) {
				try {
					configs[i] = FilterConfig.create(context, configIds[i]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return configs;
	}
	
	/**
	 * 根据效果分组，获取定义的滤镜 id 列表
	 */
	public static int[] getEffectIds(Context context, FilterGroup group) {
		int[] configIds = null;
		switch (group) {
		case EFFECTONE:
			// Index i here lines up with index i of the colours, tags and labels for the same
			// group.
			configIds = new int[] {201, 215, 216, 218, 223, 225, 230, 239, 240, 245};
			break;
		case EFFECTTWO:
			configIds = new int[] {303, 305, 307, 310, 313, 319, 320, 321, 322, 335};
			break;
		case ORIGINAL:
		default:
			break;
		}
		return configIds;
	}
	
	/**
	 * 根据效果分组，获取定义的滤镜颜色值列表
	 */
	public static int[] getEffectColors(Context context, FilterGroup group) {
		int[] colors = null;
		switch (group) {
		case EFFECTONE:
			colors = new int[] {0xFFFF564F, 0xFFD20902, 0xFFD82800, 0xFFA2280A, 0xFFD33241, 
					0xFFF45637, 0xFFD4420B, 0xFFEF0A10, 0xFF861004, 0xFFF64010};
			break;
		case EFFECTTWO:
			colors = new int[] {0xFF4FC0FF, 0xFF56BDFF, 0xFF05A2CF, 0xFF3084AE, 0xFF19405D,
					0xFF1295FF, 0xFF1287C7, 0xFF82B6D4, 0xFF4484DB, 0xFF3A5F92};
			break;
		case ORIGINAL:
		default:
			break;
		}
		
		return colors;
	}
	
	/**
	 * Each tag has the same low three bytes as the colour at its index in getEffectColors, with
	 * 0xBB in the top byte instead of 0xFF.
	 */
	public static int[] getEffectTags(Context context, FilterGroup group) {
		int[] tags = null;
		switch (group) {
		case EFFECTONE:
			tags = new int[] {0xBBFF564F, 0xBBD20902, 0xBBD82800, 0xBBA2280A, 0xBBD33241,
					0xBBF45637, 0xBBD4420B, 0xBBEF0A10, 0xBB861004, 0xBBF64010};
			break;
		case EFFECTTWO:
			tags = new int[] {0xBB4FC0FF, 0xBB56BDFF, 0xBB05A2CF, 0xBB3084AE, 0xBB19405D,
					0xBB1295FF, 0xBB1287C7, 0xBB82B6D4, 0xBB4484DB, 0xBB3A5F92};
			break;
		case ORIGINAL:
		default:
			break;
		}
		
		return tags;
	}
	
	/**
	 * 根据效果分组，获取定义的滤镜 label
	 */
	public static String[] getEffectLabels(Context context, FilterGroup group) {
		String[] labels = null;
		switch (group) {
		case EFFECTONE:
			labels = new String[] {"L1", "L2", "L3", "L4", "L5" , "L6", "L7", "L8", "L9", "L10"};
			break;
		case EFFECTTWO:
			labels = new String[] {"F1", "F2", "F3", "F4", "F5" , "F6", "F7", "F8", "F9", "F10"};
			break;
		case ORIGINAL:
		default:
			break;
		}
		return labels;
	}
	
	/**
	 * Gives 0, 1 and 2 for ORIGINAL, EFFECTONE and EFFECTTWO; getEffectForIndex maps back, and
	 * getHeaderDrawableIds lists its drawables in the same order.
	 */
	public static int getEffectIndex(FilterGroup group) {
		int index = 0;
		switch (group) {
		case EFFECTONE:
			index = 1;
			break;
		case EFFECTTWO:
			index = 2;
			break;
		case ORIGINAL:
		default:
			break;
		}
		
		return index;
	}
	
	/**
	 * The numbers 50 and 51 match the suffixes of the filter_type50 and filter_type51 header
	 * drawables; ORIGINAL gets 0.
	 */
	public static int getEffectGroup(FilterGroup group) {
		int groupId = 0;
		switch (group) {
		case EFFECTONE:
			groupId = 50;
			break;
		case EFFECTTWO:
			groupId = 51;
			break;
		case ORIGINAL:
		default:
			break;
		}
		return groupId;		
	}
	
	/**
	 * Any index other than 1 or 2, including negative or larger ones, falls back to ORIGINAL.
	 */
	public static FilterGroup getEffectForIndex(int index) {
		FilterGroup group = FilterGroup.ORIGINAL;
		switch (index) {
		case 1:
			group = FilterGroup.EFFECTONE;
			break;
		case 2:
			group = FilterGroup.EFFECTTWO;
			break;
		case 0:
		default:
			group = FilterGroup.ORIGINAL;
			break;
		}
		
		return group;
	}
	
	/**
	 * 获取滤镜 Header Item 的返回资源ID
	 */
	public static int[] getHeaderDrawableIds() {
		return new int[] {
                R.drawable.filter_type_effect_original, R.drawable.filter_type50, R.drawable.filter_type51		
		};
	}
	
	/**
	 * 获取滤镜分类 Item 的返回资源ID
	 */
	public static int[] getCategoryDrawableIds() {
		return new int[] {
			R.drawable.filtertype_light,
			R.drawable.filtertype_texture
		};
	}
}
