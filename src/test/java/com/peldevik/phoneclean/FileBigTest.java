/*
 * Tests the big-file screen by writing real files of known sizes to external storage, saving them
 * as JSON under the "bigFile" preference, and then building FileBigActivity, which reads that
 * list. Each test must call open() first, because it both creates the files and seeds the
 * preference that the screen reads during setup. The tests then check what the adapter holds, what
 * the rows show, and how selecting and deleting change both the disk and the list.
 */
package com.peldevik.phoneclean;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.peldevik.phoneclean.model.bean.BigFileInfo;
import com.peldevik.phoneclean.ui.activity.FileBigActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F2: the big-file screen over the list the Function tab saved. */
public class FileBigTest extends AppTestBase {

    /** Saves files of the given sizes (largest first, as the scan does) and opens the screen. */
    private FileBigActivity open(List<File> saved, int count) throws Exception {
        // Counts down so that the saved list runs largest first: with count 3, f3 (3072 bytes), f2
        // and f1 are added in that order.
        for (int i = count; i >= 1; i--) {
            File f = new File(Environment.getExternalStorageDirectory(), "big/f" + i + ".bin");
            f.getParentFile().mkdirs();
            try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
                // setLength gives each file an exact size of i KB without writing any data, so the
                // size text is predictable: 3 * 1024 = 3072 bytes shows as "3.00KB".
                r.setLength(i * 1024L);
            }
            saved.add(f);
        }
        BigFileInfo info = new BigFileInfo();
        info.setFile(saved);
        // The preference has to be written before the activity is built, since setup() runs its
        // creation, which reads this list.
        SharedPreferencesUtil.setParam("bigFile", new Gson().toJson(info));
        return Robolectric.buildActivity(FileBigActivity.class, new Intent(app, FileBigActivity.class))
                .setup().get();
    }

    /** Also issue 5 item 3: fewer than 21 saved files are all shown instead of throwing. */
    @Test
    public void fewSavedFilesShownTapSelectsDeleteRemovesFromDiskAndList() throws Exception {
        List<File> saved = new ArrayList<>();
        FileBigActivity activity = open(saved, 3);
        RecyclerView list = activity.findViewById(R.id.recyc_file);
        // This is the adapter's own list, so the size checks further down see the deletions the
        // screen makes.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // With only three files, the whole saved list is shown in saved order.
        assertEquals(saved, data);
        assertEquals("f3.bin", ((TextView) row(list, 0).findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals("3.00KB", ((TextView) row(list, 0).findViewById(R.id.tv_file_size)).getText().toString());

        // Delete with nothing selected shows only the select-first toast and leaves all three
        // entries.
        activity.findViewById(R.id.tv_delete).performClick();
        assertEquals("请先选中文件", ShadowToast.getTextOfLatestToast());
        assertEquals(3, data.size());

        // Row 1 is f2.bin; tapping it ticks its checkbox and marks the delete button as selected.
        row(list, 1).performClick();
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.checkbox)).isChecked());
        assertTrue(activity.findViewById(R.id.tv_delete).isSelected());
        Thread.sleep(1100); // PerfectClickListener ignores a second tap within one second
        activity.findViewById(R.id.tv_delete).performClick();
        // saved.get(1) is f2.bin, the only selected file, so it alone leaves the disk.
        assertFalse(saved.get(1).exists());
        assertTrue(saved.get(0).exists() && saved.get(2).exists());
        assertEquals(2, data.size());
        assertFalse(data.contains(saved.get(1)));
        // Row 1 now holds f1.bin, which must come up unchecked, so a tick does not carry over to
        // the next file at that position.
        assertFalse(((CheckBox) row(list, 1).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void showsTheFirst21OfALongerSavedList() throws Exception {
        List<File> saved = new ArrayList<>();
        // With 22 files the list runs f22 down to f1; the screen keeps the first 21, f22 to f2,
        // and drops only the smallest.
        FileBigActivity activity = open(saved, 22);
        RecyclerView list = activity.findViewById(R.id.recyc_file);
        assertEquals(saved.subList(0, 21), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
    }
}
