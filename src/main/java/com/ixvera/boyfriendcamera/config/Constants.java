package com.ixvera.boyfriendcamera.config;

public class Constants {

    /** The photo paths that EnlargePhotoActivity pages through (a Serializable list of String). */
    public static final String EXTRA_ENLARGE_PHOTO = "extra_enlarge_photo";
    /** The index of the photo that EnlargePhotoActivity opens at. */
    public static final String EXTRA_ENLARGE_INDEX = "extra_enlarge_index";
}
