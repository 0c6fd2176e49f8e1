/*
 * Drives the album list and one album's photo grid from start to finish. Image files are written
 * with chosen sizes and modification times, then AlbumActivity is opened and its Camera row is
 * followed into GetPhotoFromAlbumActivity. There the test works selection, select-all and clean,
 * checking the count label, the check boxes, the files on disk and the media-store rows. Album
 * rows are found by their title text. Polling is needed because the scans run on their own
 * threads. ChatFilesTest reuses write and await.
 */
package com.peldevik.phoneclean;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldevik.phoneclean.adapter.PicPhotoAdapter;
import com.peldevik.phoneclean.ui.activity.AlbumActivity;
import com.peldevik.phoneclean.ui.activity.GetPhotoFromAlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F6: albums from the media store, and one album's grid with select, select-all and delete. */
public class AlbumTest extends AppTestBase {

    @Test
    public void albumRowOpensItsPhotosAndDeleteRemovesFileAndMediaRow() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File a = write(new File(root, "DCIM/Camera/a.jpg"), 20 * 1024, 1000);
        File b = write(new File(root, "DCIM/Camera/b.jpg"), 20 * 1024, 2000);
        // tiny.jpg has 1 KiB against 20 KiB for its neighbours, and Camera is expected to count 2,
        // so a file this small is left out of the album.
        write(new File(root, "DCIM/Camera/tiny.jpg"), 1024, 3000);
        // A second parent folder yields a second album, named after that folder.
        write(new File(root, "Pictures/Trip/c.png"), 15 * 1024, 4000);

        ActivityController<AlbumActivity> albums = Robolectric.buildActivity(AlbumActivity.class,
                new Intent(app, AlbumActivity.class)).setup();
        RecyclerView list = albums.get().findViewById(R.id.recyc_album);
        // Rows appear only after the background scan posts its result, so the test waits for two
        // bound rows.
        await(2, list::getChildCount);
        assertEquals("2张", countShown(list, "Camera"));
        assertEquals("1张", countShown(list, "Trip"));

        row(list, "Camera").performClick();
        Intent open = shadowOf(albums.get()).getNextStartedActivity();
        assertEquals(GetPhotoFromAlbumActivity.class.getName(), open.getComponent().getClassName());
        // The screen is built from the intent the row click produced, so the album's extras reach
        // it and set the title checked below.
        GetPhotoFromAlbumActivity photos = Robolectric.buildActivity(GetPhotoFromAlbumActivity.class,
                open).setup().get();
        assertEquals("Camera", ((TextView) photos.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = photos.findViewById(R.id.recycler_view);
        await(2, grid::getChildCount);
        // newest first
        assertEquals(b, ((PicPhotoAdapter) grid.getAdapter()).getData().get(0));
        TextView clean = photos.findViewById(R.id.tv_clean);
        View allSelect = photos.findViewById(R.id.ll_all_select);

        // Position 1 is a; tapping it selects it, and the label's count becomes 1.
        grid.getChildAt(1).performClick();
        idle();
        assertEquals("立即清理(1个)", clean.getText().toString());
        assertTrue(checked(grid, 1));
        allSelect.performClick();
        idle();
        assertEquals("立即清理(2个)", clean.getText().toString());
        assertTrue(checked(grid, 0) && checked(grid, 1));
        // A second select-all clears every selection, so the control toggles.
        allSelect.performClick();
        idle();
        assertEquals("立即清理(0个)", clean.getText().toString());
        assertFalse(checked(grid, 0) || checked(grid, 1));

        // b alone: select-all, then a off
        allSelect.performClick();
        idle();
        // After select-all, tapping a deselects it and leaves only b to be cleaned.
        grid.getChildAt(1).performClick();
        clean.performClick();
        idle();
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        // a moved up to position 0 after the delete and must not inherit b's checked state.
        assertFalse(checked(grid, 0));
        assertEquals("立即清理(0个)", clean.getText().toString());
        // The clean removes b's media-store row as well as the file, and leaves a's row in place.
        assertEquals(0, mediaRows(b));
        assertEquals(1, mediaRows(a));
        // Select-all after a clean counts only the one remaining photo.
        allSelect.performClick();
        idle();
        assertEquals("select-all after a clean", "立即清理(1个)", clean.getText().toString());
        assertTrue(checked(grid, 0));

        // Pausing and resuming the album list makes it rescan; the count drops to 1 once the scan
        // ends, hence the await.
        albums.pause().resume();
        await("1张", () -> countShown(list, "Camera"));
    }

    /**
     * Counts the media-store image rows whose DATA column equals the file's absolute path.
     */
    private int mediaRows(File file) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()}, null)) {
            return c.getCount();
        }
    }

    /**
     * Returns null while no row with that title is bound, so await keeps polling instead of
     * failing on a missing row.
     */
    private static String countShown(RecyclerView list, String album) {
        View row = row(list, album);
        return row == null ? null : text(row, R.id.tv_num);
    }

    /**
     * Searches only the currently bound children, matching the title text exactly.
     */
    private static View row(RecyclerView list, String album) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (album.equals(text(list.getChildAt(i), R.id.tv_title))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Writes size zero bytes and creates missing parent folders.
     */
    static File write(File file, int size, long modified) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // The time is set after the stream is closed, so the write cannot move it afterwards.
        file.setLastModified(modified);
        return file;
    }

    /** Idles the main looper until actual gives expected (scans run on real threads), then asserts it. */
    static <T> void await(T expected, Supplier<T> actual) throws InterruptedException {
        // At most 800 rounds of 25 ms sleep, about 20 s, before the final assert reports the last
        // value.
        for (int i = 0; i < 800 && !expected.equals(actual.get()); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
        assertEquals(expected, actual.get());
    }
}
