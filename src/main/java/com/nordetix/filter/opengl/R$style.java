package com.nordetix.filter.opengl;

/**
 * Style resources defined in the library.
 */
public final class R$style {
    /**
     * Style id for the library's base theme.
     */
    public static final int AppBaseTheme = 0x7f070000;
}
