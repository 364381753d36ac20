/* Stand-in for the picture selector library's PictureMimeType: the kinds of media to choose. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
