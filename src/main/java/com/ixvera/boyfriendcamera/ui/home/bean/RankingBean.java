package com.ixvera.boyfriendcamera.ui.home.bean;

import java.util.List;

/**
 * A user in the ranking. is_like is 10 when this user likes them and 20 when not; img holds their
 * photo paths.
 */
public class RankingBean {

    private int id;
    private String user_nickname;
    private String head_img;
    private int like_num;
    private int is_like;
    private List<String> img;

    public int getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public List<String> getImg() {
        return img;
    }
}
