/*
 * Builds display strings: a byte count in 1024-based units, and a media file's duration as
 * minutes:seconds.
 */
package com.peldevik.phoneclean.util;

import android.media.MediaMetadataRetriever;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Display texts for file sizes and media durations.
 */
public class Rxutil {

    /**
     * 字节数转为 B/KB/MB/GB, 如 1536 -> 1.50KB
     */
    public static String showFileSize(long size) {
        // Locale.US fixes '.' as the decimal separator whatever the device language.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Values below 1024 print as a whole number of bytes, and each later branch divides by one
        // more factor of 1024, e.g. 1536 -> 1.50KB and 5242880 -> 5.00MB. Negative sizes also land
        // here.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }

    /**
     * 媒体文件时长 mm:ss, 取不到返回 ""
     */
    public static String getFileTime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) {
                return "";
            }
            // The duration is in milliseconds and is cut down to whole seconds: 125900 -> 125 ->
            // "02:05". Minutes are not capped at 59, so 3725 s gives "62:05".
            long seconds = Long.parseLong(duration.trim()) / 1000;
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        } catch (Exception e) {
            return "";
        } finally {
            try {
                // The finally block runs on every path, including the early return for a missing
                // duration, so the retriever is released every time.
                retriever.release();
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
