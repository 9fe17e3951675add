package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker's picked item, the picker library not being served.
 */
public class j_2 {

    private final String path;

    public j_2(String path) {
        this.path = path;
    }

    /** The file path, or the URI where the system gave no file. */
    public String c() {
        return path;
    }
}
