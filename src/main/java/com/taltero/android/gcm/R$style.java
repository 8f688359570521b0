package com.taltero.android.gcm;

/**
 * Generated style ids; the build assigns these values.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f070000;
    public static final int AppTheme=0x7f070006;
}
