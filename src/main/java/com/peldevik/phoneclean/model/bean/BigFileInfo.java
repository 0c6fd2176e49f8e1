package com.peldevik.phoneclean.model.bean;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The big-file list saved as JSON under "bigFile". Each file is stored as its path, since Gson
 * cannot read the private fields of java.io.File on newer Java runtimes.
 */
public class BigFileInfo {

    @JsonAdapter(FileListAdapter.class)
    private List<File> file;

    public List<File> getFile() {
        return file;
    }

    public void setFile(List<File> file) {
        this.file = file;
    }

    static class FileListAdapter extends TypeAdapter<List<File>> {
        @Override
        public void write(JsonWriter out, List<File> value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (File f : value) {
                out.value(f.getPath());
            }
            out.endArray();
        }

        @Override
        public List<File> read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            List<File> list = new ArrayList<>();
            in.beginArray();
            while (in.hasNext()) {
                list.add(new File(in.nextString()));
            }
            in.endArray();
            return list;
        }
    }
}
