package com.peldevik.phoneclean.model.bean;

/**
 * A video or audio file as shown in the lists: display texts, path, and whether it is selected.
 */
public class VideoInfo {
    private String name;
    /**
     * 显示用的大小文字
     */
    private String size;
    /**
     * 时长 mm:ss
     */
    private String time;
    private String path;
    private String date;
    /**
     * 是否选中
     */
    private boolean show;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
