package com.nordetix.filtercamera;

/**
 * The single menu resource has its own type range, so this value cannot be mixed up with a view or
 * layout id of the same name.
 */
public final class R$menu {
    public static final int main = 2131558400;

    public R$menu() {
    }
}
