package com.ixvera.boyfriendcamera.ui.home.bean;

import java.util.List;

/**
 * A posture category: its name and photos. select is set on the app's side only.
 */
public class FilterListBean {

    private String name;
    private boolean select;
    private List<PhotoBean> photo;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    /**
     * A posture: its outline, the real photo it was drawn from, and the example shown in lists.
     */
    public static class PhotoBean {
        private ImgBean posture_img;
        private ImgBean real_img;
        private ImgBean example_img;

        public ImgBean getPosture_img() {
            return posture_img;
        }

        public ImgBean getReal_img() {
            return real_img;
        }

        public ImgBean getExample_img() {
            return example_img;
        }
    }

    public static class ImgBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
