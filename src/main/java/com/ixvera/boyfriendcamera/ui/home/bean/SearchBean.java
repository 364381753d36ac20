package com.ixvera.boyfriendcamera.ui.home.bean;

/**
 * A place found by the search; lat and lon are decimal degrees as text.
 */
public class SearchBean {

    private String title;
    private ImgBean img;
    private String lat;
    private String lon;
    private String address;

    public String getTitle() {
        return title;
    }

    public ImgBean getImg() {
        return img;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    public static class ImgBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
