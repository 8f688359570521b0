package com.taltero.android.gcm;

/**
 * Generated resource ids for drawables; values are assigned by the build and must not be edited by
 * hand.
 */
public final class R$drawable {
  public static final int ic_stat_gcm=0x7f02010d;
}
