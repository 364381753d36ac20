/* Stand-in for the picture selector library's PictureConfig: the selection modes that the app names. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int MULTIPLE = 2;
}
