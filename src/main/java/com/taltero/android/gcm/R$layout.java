package com.taltero.android.gcm;

/**
 * Generated layout ids; the build assigns these values and they may change between builds.
 */
public final class R$layout {
  public static final int gcm_notification=0x7f030011;
}
