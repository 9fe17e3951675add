package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for the media picker's result, the picker library not being served.
 */
public class m {

    private final List<j_2> items;

    public m(List<j_2> items) {
        this.items = items;
    }

    /** Whether anything was picked. */
    public boolean d() {
        return !items.isEmpty();
    }

    /** How many items were picked. */
    public int b() {
        return items.size();
    }

    public List<j_2> c() {
        return items;
    }
}
