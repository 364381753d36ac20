/* Stand-in for the picture selector library's LocalMedia: one chosen file. */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** This stand-in does not compress, so there is no compressed copy. */
    public String getCompressPath() {
        return null;
    }
}
