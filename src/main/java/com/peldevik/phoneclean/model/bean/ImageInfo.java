/*
 * Plain holder for a single image: its path, capture time, and the name and ID of the album it
 * sits in. Each field is read and written only through its getter and setter pair, with no checks.
 */
package com.peldevik.phoneclean.model.bean;

public class ImageInfo {
    /**
     * 图片路径
     */
    private String imgUrl;
    /**
     * 图片拍摄时间
     */
    private long takeTime;
    /**
     * 图片所在相册名称
     */
    private String bunketName;
    /**
     * 图片所在相册ID
     */
    private String bunketId;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * The raw long is returned as stored, with no unit conversion here.
     */
    public long getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(long takeTime) {
        this.takeTime = takeTime;
    }

    public String getBunketName() {
        return bunketName;
    }

    public void setBunketName(String bunketName) {
        this.bunketName = bunketName;
    }

    public String getBunketId() {
        return bunketId;
    }

    public void setBunketId(String bunketId) {
        this.bunketId = bunketId;
    }
}
