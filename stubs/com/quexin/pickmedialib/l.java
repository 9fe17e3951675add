package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker's options, the picker library not being served: what to pick and
 * how many.
 */
public class l {

    String type = "*/*";
    int max = 1;

    /** Pictures only. */
    public l h() {
        type = "image/*";
        return this;
    }

    /** At most max items. */
    public l i(int max) {
        this.max = max;
        return this;
    }
}
