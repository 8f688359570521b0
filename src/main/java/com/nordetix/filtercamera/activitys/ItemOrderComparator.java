package com.nordetix.filtercamera.activitys;

import com.nordetix.filtercamera.model.AdjustParams;

import java.util.Comparator;

// Sorts descending by range minimum, then by range maximum.
class ItemOrderComparator implements Comparator<Object> {
    final CameraController controller;

	ItemOrderComparator(CameraController controller) {
		this.controller = controller;
	}

    /**
     * Casts without checks, so the list must hold only AdjustParams objects or a ClassCastException
     * is thrown.
     */
    @Override
    public int compare(Object para1, Object para2) {
        AdjustParams item1 = (AdjustParams) para1;
        AdjustParams item2 = (AdjustParams) para2;
        if (item1.getRangeMin() < item2.getRangeMin()) {
			return 1;
		} else if (item1.getRangeMin() > item2.getRangeMin()) {
			return -1;
		} else if (item1.getRangeMax() < item2.getRangeMax()) {
			return 1;
		} else if (item1.getRangeMax() > item2.getRangeMax()) {
			return -1;
		}
        // Equal minimum and maximum compare as equal.
        return 0;
    }
}
