package com.taltero.android.gms.internal;

/**
 * One step applied to a block; the rounds of this package do their work on the CipherState
 * they were given.
 */
interface BlockTransform {
    /**
     * The result is written into output rather than returned.
     */
    void transform(byte[] input, byte[] output);
}
