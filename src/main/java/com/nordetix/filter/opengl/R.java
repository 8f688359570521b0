package com.nordetix.filter.opengl;

/**
 * Wrapper class for referencing resources from the library from within the
 * library.
 */
public final class R {
}
