/*
 * Static lookup tables for eleven filter groups, ONE through ELEVEN, plus loaders that turn a
 * group's resource ids into FilterConfig objects. getFilterResIds supplies the ids that
 * loadFilters passes one by one to FilterConfig.create. getFilterColors, getFilterTints and
 * getFilterLabels return companion per-group arrays, built fresh on each call. ORIGINAL, EFFECTONE
 * and EFFECTTWO match no case, so every per-group method returns null for them and getGroupIndex
 * returns 0. getGroupIndex numbers groups from 1 while getGroupFromIndex reads indices from 0, so
 * callers must pick the base to match the method they call.
 */
package com.nordetix.filtercamera.config;

import android.content.Context;

import com.nordetix.filtercamera.R;

import com.nordetix.filter.opengl.FilterConfig;

public class FilterResources {
	/**
	 * load a single filter from the given resource id, or null if it fails
	 */
	public static FilterConfig loadFilter(Context context, int resId) {
		// Stays null when create throws, because the exception is only printed; callers must
		// null-check the result.
		FilterConfig filter = null;
		try {
			filter = FilterConfig.create(context, resId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return filter;
	}

	/**
	 * load filters of {@link FilterGroup the given group}
	 */
	public static FilterConfig[] loadFilters(Context context, FilterGroup groupType) {
		// Left null for any group without a case, which is what the method returns for ORIGINAL,
		// EFFECTONE and EFFECTTWO.
		FilterConfig[] filters = null;
		int[] filterResId = null;
		// Every listed case does the same work; the switch only decides whether the group has an
		// id table at all. The array is sized to that table, so filters[i] is built from
		// filterResId[i].
		switch (groupType) {
		case ONE:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case TWO:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case THREE:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case FOUR:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case FIVE:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case SIX:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case SEVEN:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case EIGHT:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case NINE:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case TEN:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		case ELEVEN:
			filterResId = getFilterResIds(context, groupType);
			filters = new FilterConfig[filterResId.length];
			break;
		default:
			break;
		}
		// A null result from the switch skips loading and returns null rather than an empty array.
		if (filters != null && filters.length > 0) {
			for (int i = 0; i < filters.length; i++) {
				try {
					// A failure for one id leaves that slot null and the loop goes on to the next
					// id, so the result can hold null entries. For example, ONE has 12 ids, so the
					// array has 12 slots whatever fails.
					filters[i] = FilterConfig.create(context, filterResId[i]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return filters;
	}

	/**
	 * Returns a new array on each call, or null for a group without a table. Position 0 is 0 in
	 * every group, lining up with the "Original" label at position 0 of getFilterLabels and the 0
	 * at position 0 of getFilterTints.
	 */
	public static int[] getFilterResIds(Context context,FilterGroup groupType) {
		int[] filterResId = null;
		switch (groupType) {
		case ONE:
			filterResId = new int[] {0,75,86, 77, 70, 63, 57, 61,39,30, 20, 13 };
			break;
		case TWO:
			filterResId = new int[] {0, 28, 32, 23, 41, 65, 88, 52,55, 102, 105, 142, 143,145 };
			break;
		case THREE:
			filterResId = new int[] {0, 76, 59, 50, 42, 31, 24,127 };
			break;
		case FOUR:
			filterResId = new int[] {0, 58, 6, 2, 7, 49, 26,66, 130 };
			break;
		case FIVE:
			filterResId = new int[] {0, 27, 56, 68, 85, 83, 54, 15,14,3,40,116 };
			break;
		case SIX:
			filterResId = new int[] {0, 47, 62, 67, 72, 74, 84, 87,107,109,111 };
			break;
		case SEVEN:
			filterResId = new int[] {0, 79, 80, 78, 81, 46, 44, 22,94,95,96,97 };
			break;
		case EIGHT:
			filterResId = new int[] {0, 38, 37, 36, 35, 34, 33, 8 };
			break;
		case NINE:
			filterResId = new int[] {0, 93, 113, 124, 125, 128, 129,133,134,136,91,92,131 };
			break;
		case TEN:
			filterResId = new int[] {0, 101, 104, 108, 110, 137,140, 146, 147 };
			break;
		case ELEVEN:
			filterResId = new int[] {0, 202, 242, 243, 251, 252, 253, 254, 255, 333, 334 };
			break;
		default:
			break;
		}
		return filterResId;
	}

	/**
	 * Returns a new per-group int array, or null for a group without a case. Unlike the id and
	 * tint tables, its first entry is not 0.
	 */
	public static int[] getFilterColors(Context context,FilterGroup groupType) {
		int[] filterColor = null;
		switch (groupType) {
		case ONE:
			filterColor = new int[] { -2216923, -43441, -3012350, -2611200,
					-6150134, -2936255, -764361, -2866677, -1111536,
					-7991292, -638960, -377016 };
			break;
		case TWO:
			filterColor = new int[] { -12345105, -11550465, -11092481,
					-16407857, -13597522, -15122339, -15559169, -15562809,
					-8210732, -12286757, -12951662,
					-9595167, -11960426, -14925959 };
			break;
		case THREE:
			filterColor = new int[] { -1257396, -2108651, -5725606,
					-3815091, -7771056, -6712737, -1979855, -3703189 };
			break;
		case FOUR:
			filterColor = new int[] { -8196937, -12399676, -16663636,
					-15079716, -15758963, -14979736, -6567760, -11409723, -11812161};
			break;
		case FIVE:
			filterColor = new int[] { -1274806, -3380422, -2267616, -4429552, -5814756, -1539760, -80796, -2141425, -1489137, -1597072, -7387879, -1859515};
			break;
		case SIX:
			filterColor = new int[] { -8997946, -11378043, -14065803, -12492157, -16037012, -14598800, -13861723, -9331018, -10259063, -12949866, -12426873};
			break;
		case SEVEN:
			filterColor = new int[] { -8947849, -12171960, -10595504,
					-6711136, -10065543, -6052957, -4144960, -3618873,
					-11252395, -5725273, -4212798, -3289640};
			break;
		case EIGHT:
			filterColor = new int[] { -2011298, -4051661, -3256569,
					-2320100, -11098336, -14115107, -11908476, -9420898 };
			break;
		case NINE:
			filterColor = new int[] { -8887110, -4553236, -4082203, -3225116,
					-7175967, -5661729, -2312983, -5983286, -2767116,
					-3817506, -9800511, -4477702, -7567957 };
			break;
		case TEN:
			filterColor = new int[] { -14071964, -14009783, -15970163,
					-14408599, -14738067, -14863281, -13429455, -11588783, -13097145 };
			break;
		case ELEVEN:
			filterColor = new int[] { -2266283, -4560052, -3319706, -3441604,
					-1413566, -1284709, -3654254, -2800934, -3654546, -4630202, -1799817};
			break;
		default:
			break;
		}
		return filterColor;
	}

	/**
	 * Built like getFilterResIds: a new array per call, 0 at position 0 in every group, and null
	 * for a group without a case.
	 */
	public static int[] getFilterTints(Context context,FilterGroup groupType) {
		int[] filterTint = null;
		switch (groupType) {
		case ONE:
			filterTint = new int[] { 0, -1140894129, -1143863038, -1143461888,
				-1147000822, -1143786943, -1141615049, -1143717365, -1141962224, -1148841980, -1141489648, -1141227704 };
			break;			
		case TWO:
			filterTint = new int[] { 0, -1152401153, -1151943169,
					-1157258545, -1154448210, -1155973027, -1156409857, -1156413497,
					-1149061420, -1153137445, -1153802350, -1150445855, -1152811114,
					-1155776647 };
			break;
		case THREE:
			filterTint = new int[] { 0, -1142959339, -1146576294,
					-1144665779, -1148621744, -1147563425, -1142830543, -1144553877 };
			break;
		case FOUR:
			filterTint = new int[] { 0, -1153250364, -1157514324,
					-1155930404, -1156609651, -1155830424, -1147418448, -1152260411, -1152662849 };
			break;
		case FIVE:
			filterTint = new int[] { 0, -1144231110, -1143118304,
					-1145280240, -1146665444, -1142390448, -1140931484, -1142992113, -1142339825, -1142447760, -1148238567, -1142710203};
			break;
		case SIX:
			filterTint = new int[] { 0, -1152228731, -1154916491,
					-1153342845, -1156887700, -1155449488, -1154712411, -1150181706, -1151109751, -1153800554, -1153277561 };
			break;
		case SEVEN:
			filterTint = new int[] { 0, -1153022648, -1151446192,
					-1147561824, -1150916231, -1146903645, -1144995648, -1144469561,
					-1152103083, -1146575961, -1145063486, -1144140328};
			break;
		case EIGHT:
			filterTint = new int[] { 0, -1144902349, -1144107257,
					-1143170788, -1151949024, -1154965795, -1152759164, -1150271586 };
			break;
		case NINE:
			filterTint = new int[] { 0, -1145403924, -1144932891, -1144075804,
					-1148026655, -1146512417, -1143163671, -1146833974, -1143617804,
					-1144668194, -1150651199, -1145328390, -1148418645 };
			break;
		case TEN:
			filterTint = new int[] { 0, -1154860471, -1156820851,
					-1155259287, -1155588755, -1155713969, -1154280143, -1152439471, -1153947833 };
			break;
		case ELEVEN:
			filterTint = new int[] { 0, -1145410740, -1144170394, -1144292292,
					-1142264254, -1142135397, -1144504942, -1143651622, -1144505234, -1145480890, -1142650505};
			break;
		default:
			break;
		}
		return filterTint;
	}
	
	/**
	 * Labels are literal strings, not resource ids. Each group starts with "Original", followed by
	 * a group prefix and a 1-based number. For example, TWO gives "Original" then "F1" to "F13",
	 * 14 entries for its 14 resource ids.
	 */
	public static String[] getFilterLabels(Context context,FilterGroup groupType) {
		String[] filterLableIds = null;
		switch (groupType) {
		case ONE:
			filterLableIds = new String[] {"Original", "L1", "L2", "L3", "L4", "L5", "L6", "L7", "L8", "L9", "L10", "L11"};
			break;
		case TWO:
			filterLableIds = new String[] {"Original", "F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10", "F11", "F12", "F13"};
			break;
		case THREE:
			filterLableIds = new String[] {"Original", "R1", "R2", "R3", "R4", "R5", "R6", "R7"};
			break;
		case FOUR:
			filterLableIds = new String[] {"Original", "CL1", "CL2", "CL3", "CL4", "CL5", "CL6", "CL7", "CL8"};
			break;
		case FIVE:
			filterLableIds = new String[] {"Original", "W1", "W2", "W3", "W4", "W5", "W6", "W7", "W8", "W9", "W10", "W11"};
			break;
		case SIX:
			filterLableIds = new String[] {"Original", "D1", "D2", "D3", "D4", "D5", "D6", "D7", "D8", "D9", "D10"};
			break;
		case SEVEN:
			filterLableIds = new String[] {"Original", "B1", "B2", "B3", "B4", "B5", "B6", "B7", "B8", "B9", "B10", "B11"};
			break;
		case EIGHT:
			filterLableIds = new String[] {"Original", "CR1", "CR2", "CR3", "CR4", "CR5", "CR6", "CR7"};
			break;
		case NINE:
			filterLableIds = new String[] {"Original", "S1", "S2", "S3", "S4", "S5", "S6", "S7", "S8", "S9", "S10", "S11", "S12"};
			break;
		case TEN:
			filterLableIds = new String[] {"Original", "G1", "G2", "G3", "G4", "G5", "G6", "G7", "G8"};
			break;
		case ELEVEN:
			filterLableIds = new String[] {"Original", "SH1", "SH2", "SH3", "SH4", "SH5", "SH6", "SH7", "SH8", "SH9", "SH10"};
			break;
		default:
			break;
		}
		return filterLableIds;
	}
	
	
	/**
	 * 1-based: ONE gives 1 and ELEVEN gives 11. Any group without a case keeps the initial 0.
	 */
	public static int getGroupIndex(FilterGroup groupType) {
		int groupIndex = 0;
		switch (groupType) {
		case ONE:
			groupIndex = 1;
			break;
		case TWO:
			groupIndex = 2;
			break;
		case THREE:
			groupIndex = 3;
			break;
		case FOUR:
			groupIndex = 4;
			break;
		case FIVE:
			groupIndex = 5;
			break;
		case SIX:
			groupIndex = 6;
			break;
		case SEVEN:
			groupIndex = 7;
			break;
		case EIGHT:
			groupIndex = 8;
			break;
		case NINE:
			groupIndex = 9;
			break;
		case TEN:
			groupIndex = 10;
			break;
		case ELEVEN:
			groupIndex = 11;
			break;
		default:
			break;
		}
		return groupIndex;
	}
	
	/**
	 * 0-based, unlike getGroupIndex: 0 gives ONE and 10 gives ELEVEN. So passing
	 * getGroupIndex(TWO), which is 2, yields THREE. Out-of-range values such as -1 or 11 fall
	 * through to the initial ONE.
	 */
	public static FilterGroup getGroupFromIndex(int index) {
		FilterGroup groupType = FilterGroup.ONE;
		switch (index) {
		case 0:
			groupType = FilterGroup.ONE;
			break;
		case 1:
			groupType = FilterGroup.TWO;
			break;
		case 2:
			groupType = FilterGroup.THREE;
			break;
		case 3:
			groupType = FilterGroup.FOUR;
			break;
		case 4:
			groupType = FilterGroup.FIVE;
			break;
		case 5:
			groupType = FilterGroup.SIX;
			break;
		case 6:
			groupType = FilterGroup.SEVEN;
			break;
		case 7:
			groupType = FilterGroup.EIGHT;
			break;
		case 8:
			groupType = FilterGroup.NINE;
			break;
		case 9:
			groupType = FilterGroup.TEN;
			break;
		case 10:
			groupType = FilterGroup.ELEVEN;
			break;
		default:
			break;
		}
		return groupType;
	}
	
	
	/**
	 * Builds a new array of eleven drawable ids on each call, so a caller may change it without
	 * affecting later calls.
	 */
	public static int[] getFilterTypeIcons() {
		int[] typeIcons = {R.drawable.filter_type1 , R.drawable.filter_type2 , 
						   R.drawable.filter_type3 , R.drawable.filter_type4 , 
						   R.drawable.filter_type5 , R.drawable.filter_type6 , 
						   R.drawable.filter_type7 , R.drawable.filter_type8 , 
						   R.drawable.filter_type9 , R.drawable.filter_type10 , 
						   R.drawable.filter_type11	};
		return typeIcons;
	}
	
	/**
	 * Also eleven drawable ids in a new array per call, the same count as the groups ONE through
	 * ELEVEN.
	 */
	public static int[] getFilterThumbs() {
		int[] typeIcons = {R.drawable.filtertype_lively , R.drawable.filtertype_feeling, 
							R.drawable.filtertype_retro , R.drawable.filtertype_cool, 
							R.drawable.filtertype_warm , R.drawable.filtertype_deep, 
							R.drawable.filtertype_bwg , R.drawable.filtertype_corlor, 
							R.drawable.filtertype_soft , R.drawable.filtertype_gloomy, 
							R.drawable.filtertype_shine	};
		return typeIcons;
	}
}
