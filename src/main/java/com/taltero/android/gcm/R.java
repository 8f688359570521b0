package com.taltero.android.gcm;

public final class R {
}
