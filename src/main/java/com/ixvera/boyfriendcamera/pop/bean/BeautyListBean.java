package com.ixvera.boyfriendcamera.pop.bean;

/**
 * A beauty or filter option: a drawable id, a name, whether it is chosen, and its level 0-10.
 */
public class BeautyListBean {

    private int img;
    private String name;
    private boolean select;
    private int seeker;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSeeker() {
        return seeker;
    }

    public void setSeeker(int seeker) {
        this.seeker = seeker;
    }
}
