package com.peldevik.phoneclean.model.bean;

import java.io.File;
import java.util.List;

/**
 * The big-file list, saved by Gson as JSON under "bigFile".
 */
public class BigFileInfo {

    private List<File> file;

    public List<File> getFile() {
        return file;
    }

    public void setFile(List<File> file) {
        this.file = file;
    }
}
