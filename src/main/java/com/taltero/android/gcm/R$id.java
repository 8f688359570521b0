package com.taltero.android.gcm;

/**
 * Generated view ids used by the notification layout; the build assigns these values.
 */
public final class R$id {
  public static final int gcm_decs=0x7f080078;
  public static final int gcm_image=0x7f080076;
  public static final int gcm_title=0x7f080077;
}
