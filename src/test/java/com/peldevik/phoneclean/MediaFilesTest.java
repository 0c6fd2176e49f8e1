/*
 * Fills simulated external storage with sized files, opens the video, music and photo screens, and
 * checks several things on each: what it lists, its size and duration texts, single selection,
 * select-all, and deletion through the clean button. file creates the inputs, loaded polls until a
 * list has data, and names turns list items into names that can be compared. Deletes are checked
 * both on disk and in the adapter's data. Files that should be skipped are checked to survive.
 */
package com.peldevik.phoneclean;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.phoneclean.model.bean.VideoInfo;
import com.peldevik.phoneclean.ui.activity.FileMusicActivity;
import com.peldevik.phoneclean.ui.activity.FileVideoActivity;
import com.peldevik.phoneclean.ui.activity.PhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F3 videos, F4 music and F5 photos: listed, selected, select-all, deleted. */
public class MediaFilesTest extends AppTestBase {

    /**
     * setLength fixes the byte length that the screens read; for example, 2048 bytes shows as
     * 2.00KB. Parent folders such as DCIM/Camera/2024 are made first, because RandomAccessFile
     * throws FileNotFoundException when the folder is missing.
     */
    private static File file(String path, long size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        return f;
    }

    /** Starts the screen with the intent FunctionViewModel.startActivity sends. */
    /** Waits for the background scan to hand the screen its list. */
    private static List<?> loaded(RecyclerView list) throws InterruptedException {
        // Polls at most 2000 times with 10 ms sleeps, about 20 seconds, idling between tries so
        // the scan's result can reach the main thread. On timeout it returns the still-empty list,
        // so the caller's assertion fails instead of hanging.
        for (int i = 0; i < 2000 && data(list).isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        return data(list);
    }

    private static String cleanLabel(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_clean)).getText().toString();
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // A File item gives its file name with the extension. Every other item is cast to
            // VideoInfo, whose music names lack the extension (memo for memo.wav); any other type
            // throws ClassCastException.
            names.add(item instanceof File ? ((File) item).getName() : ((VideoInfo) item).getName());
        }
        return names;
    }

    @Test
    public void videosOfCameraAndDownloadTabsSelectSelectAllDelete() throws Exception {
        File a = file("DCIM/Camera/a.mp4", 2048);
        File b = file("DCIM/Camera/2024/b.MKV", 4096);
        // notes.txt sits in the camera folder but is not a video, so it must not be listed. b.MKV
        // shows that a subfolder and an upper-case extension still match. d.avi in Download
        // appears only on the download tab.
        file("DCIM/Camera/notes.txt", 100);
        File d = file("Download/d.avi", 1536);
        FileVideoActivity activity = start(FileVideoActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyc_file);

        assertEquals(new HashSet<>(Arrays.asList("a.mp4", "b.MKV")), new HashSet<>(names(loaded(list))));
        int ia = names(data(list)).indexOf("a.mp4");
        // 2048 / 1024 = 2.00, shown with two decimals and KB.
        assertEquals("2.00KB", text(row(list, ia), R.id.tv_video_size));
        row(list, ia).performClick();
        assertTrue(row(list, ia).findViewById(R.id.iv_select).isSelected());
        assertEquals("立即清理(1个)", cleanLabel(activity));
        // Deletion is checked right after the click, without waiting. Only the selected a.mp4
        // leaves both disk and list.
        activity.findViewById(R.id.tv_clean).performClick();
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(Arrays.asList("b.MKV"), names(data(list)));

        activity.findViewById(R.id.rll_xiazai).performClick();
        assertEquals(Arrays.asList("d.avi"), names(loaded(list)));
        activity.findViewById(R.id.ll_all_select).performClick();
        assertTrue(row(list, 0).findViewById(R.id.iv_select).isSelected());
        assertEquals("立即清理(1个)", cleanLabel(activity));
        activity.findViewById(R.id.tv_clean).performClick();
        assertFalse(d.exists());
        assertTrue(data(list).isEmpty());
        assertTrue(b.exists());
    }

    @Test
    public void musicFromMediaStoreWithNameSizeTimeSelectAllDeletesFileAndRow() throws Exception {
        // The song is 3 × 1024 × 1024 bytes, shown as 3.00MB; memo is 1536 bytes, and 1536 / 1024
        // = 1.50KB.
        File song = file("Music/song.mp3", 3 * 1024 * 1024);
        File memo = file("Recordings/memo.wav", 1536);
        // Only the song gets a duration, 65000 ms: that is 65 s, shown as 01:05. memo has none and
        // shows 00:00.
        ShadowMediaMetadataRetriever.addMetadata(song.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        FileMusicActivity activity = start(FileMusicActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyc_file);

        // The list is read without polling, so it is complete once start returns, with memo first
        // and song second.
        assertEquals(Arrays.asList("memo", "song"), names(data(list)));
        View songRow = row(list, 1);
        assertEquals("3.00MB", text(songRow, R.id.tv_music_size));
        assertEquals("01:05", text(songRow, R.id.tv_music_time));
        assertEquals("1.50KB", text(row(list, 0), R.id.tv_music_size));
        assertEquals("00:00", text(row(list, 0), R.id.tv_music_time));

        row(list, 0).performClick();
        assertEquals("立即清理(1个)", cleanLabel(activity));
        // Select-all after one row is already selected counts both rows: two, not three.
        activity.findViewById(R.id.ll_all_select).performClick();
        assertTrue(row(list, 0).findViewById(R.id.iv_select).isSelected());
        assertEquals("立即清理(2个)", cleanLabel(activity));
        activity.findViewById(R.id.tv_clean).performClick();
        // the clean runs on the io scheduler; the label is reset when its result arrives
        for (int i = 0; i < 2000 && !cleanLabel(activity).equals("立即清理(0个)"); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(data(list).isEmpty());
        assertFalse(song.exists() || memo.exists());
        // Deleting also removes the audio rows from the media store, leaving zero.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
        assertFalse(activity.findViewById(R.id.iv_all_select).isSelected());
    }

    @Test
    public void photosOver10KbNewestFirstSelectSelectAllDelete() throws Exception {
        File old = file("DCIM/a.jpg", 20 * 1024);
        // 1_700_000_000_000 ms is later than 1_600_000_000_000 ms, so newest-first lists z.png
        // before a.jpg. small.jpg, at 5 KB, is under the 10 KB floor and is never listed or
        // deleted.
        old.setLastModified(1_600_000_000_000L);
        File newest = file("Pictures/z.png", 30 * 1024);
        newest.setLastModified(1_700_000_000_000L);
        File small = file("Pictures/small.jpg", 5 * 1024);
        PhotoActivity activity = start(PhotoActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);

        assertEquals(Arrays.asList(newest, old), loaded(grid));
        row(grid, 0).performClick();
        assertTrue(((CheckBox) row(grid, 0).findViewById(R.id.checkbox)).isChecked());
        assertEquals("立即清理(1个)", cleanLabel(activity));
        activity.findViewById(R.id.tv_clean).performClick();
        assertFalse(newest.exists());
        // After z.png goes, a.jpg moves to row 0 and must show unchecked, so the selection did not
        // carry over to the row that took its place.
        assertEquals(Arrays.asList(old), data(grid));
        assertFalse(((CheckBox) row(grid, 0).findViewById(R.id.checkbox)).isChecked());

        activity.findViewById(R.id.ll_all_select).performClick();
        assertEquals("立即清理(1个)", cleanLabel(activity));
        Thread.sleep(1100); // PerfectClickListener ignores a second tap within one second
        activity.findViewById(R.id.tv_clean).performClick();
        assertFalse(old.exists());
        assertTrue(data(grid).isEmpty());
        assertTrue(small.exists());
    }
}
