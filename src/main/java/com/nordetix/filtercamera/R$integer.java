package com.nordetix.filtercamera;

/**
 * Like the other resource classes, these values are inlined into callers at compile time, so any
 * change to the integer resources needs a full rebuild of every class that reads them.
 */
public final class R$integer {
    public static final int google_play_services_version = 2131427328;
    public static final int grid_imgae_dir_column_num = 2131427329;
    public static final int grid_imgaes_column_num = 2131427330;
    public static final int jigsaw_pick_grid_column_num = 2131427331;

    public R$integer() {
    }
}
