package com.taltero.android.gcm;

/**
 * Generated string resource ids; the build assigns these values.
 */
public final class R$string {
  public static final int gcm_deleted=0x7f090020;
}
