/*
 * Exercises ApkActivity and FileActivity against real files written with AlbumTest.write under
 * external storage. It checks each row's icon, time text and checkbox, the count in the clean
 * button, and what a delete removes from disk and from the list. Rows are looked up by file name
 * through rows(), because scan order is not fixed, and AlbumTest.await waits for row counts and
 * icon maps before each step. Document icons are matched by comparing the centre pixel colour with
 * that of each bundled icon.
 */
package com.peldevik.phoneclean;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldevik.phoneclean.ui.activity.ApkActivity;
import com.peldevik.phoneclean.ui.activity.FileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import static com.peldevik.phoneclean.AlbumTest.await;
import static com.peldevik.phoneclean.AlbumTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * F9: installation packages with icon and time; select, select-all, delete; issue 5 item 4 (the
 * select-all count after single picks). F10: documents with type icons; select, delete.
 */
public class InstallFilesTest extends AppTestBase {

    @Test
    public void apkFilesListedWithIconAndTimeAndDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Three apks at different depths and a text file that must not be listed.
        File good = write(new File(root, "Download/good.apk"), 100, 1500000000000L);
        File bad = write(new File(root, "apps/bad.apk"), 100, 1600000000000L);
        File third = write(new File(root, "apps/old/third.apk"), 100, 1000);
        File other = write(new File(root, "Download/readme.txt"), 100, 1000);
        // Only good.apk gets archive info, with an icon from the app's drawables; bad.apk has none
        // and must show the doubt icon.
        PackageInfo info = new PackageInfo();
        info.packageName = app.getPackageName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = app.getPackageName();
        info.applicationInfo.icon = R.drawable.zuanshi_icon;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(good.getAbsolutePath(), info);

        ApkActivity screen = Robolectric.buildActivity(ApkActivity.class,
                new Intent(app, ApkActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyc_file);
        await(3, list::getChildCount);
        Map<String, View> rows = rows(list);
        // readme.txt is left out, so there are three rows.
        assertEquals(3, rows.size());
        assertEquals(R.drawable.zuanshi_icon, resId(rows.get("good.apk").findViewById(R.id.iv_bg).getBackground()));
        assertEquals(R.drawable.doubt_icon, resId(rows.get("bad.apk").findViewById(R.id.iv_bg).getBackground()));
        // The time text is the file's modified time formatted as yyyy-MM-dd HH:mm:ss in the
        // default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(bad.lastModified()),
                text(rows.get("bad.apk"), R.id.tv_file_time));

        TextView clean = screen.findViewById(R.id.tv_clean);
        View allSelect = screen.findViewById(R.id.ll_all_select);
        // Two single picks bring the count to 2; select-all must then count all three rows.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        idle();
        assertEquals("立即清理(2个)", clean.getText().toString());
        allSelect.performClick();
        idle();
        assertEquals("issue 5 item 4", "立即清理(3个)", clean.getText().toString());
        assertTrue(checked(list, 0) && checked(list, 1) && checked(list, 2));
        // A second tap on select-all clears every tick, bringing the count back to 0.
        allSelect.performClick();
        idle();
        assertEquals("立即清理(0个)", clean.getText().toString());
        assertFalse(checked(list, 0) || checked(list, 1) || checked(list, 2));

        // The row is found by name because the scan does not fix the order.
        rows(list).get("bad.apk").performClick();
        idle();
        assertEquals("立即清理(1个)", clean.getText().toString());
        clean.performClick();
        // Waits until two rows remain after the delete.
        await(2, list::getChildCount);
        assertFalse(bad.exists());
        assertTrue(good.exists() && third.exists() && other.exists());
        assertFalse(rows(list).containsKey("bad.apk"));
        assertEquals("立即清理(0个)", clean.getText().toString());
    }

    @Test
    public void documentsListedWithTypeIconsAndDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Each document name is paired with the icon it should show.
        String[][] kinds = {{"a.txt", "txt_icon"}, {"b.doc", "doc_icon"}, {"c.ppt", "ppt_icon"},
                {"d.xls", "excel_icon"}, {"e.pdf", "pdf_icon"}, {"f.html", "html_icon"}};
        Map<String, String> expected = new HashMap<>();
        for (String[] kind : kinds) {
            write(new File(root, "Documents/" + kind[0]), 100, 1000);
            expected.put(kind[0], kind[1]);
        }
        // g.docx and h.jpg must not be listed, so six rows are expected.
        write(new File(root, "Documents/g.docx"), 100, 1000);
        write(new File(root, "Documents/h.jpg"), 100, 1000);

        FileActivity screen = Robolectric.buildActivity(FileActivity.class,
                new Intent(app, FileActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyc_file);
        await(6, list::getChildCount);
        // Icons can appear after the rows, so this waits until the whole name-to-icon map matches.
        await(expected, () -> icons(list));

        TextView clean = screen.findViewById(R.id.tv_clean);
        // a.txt is tapped twice, so it ends up unticked and only e.pdf stays selected, giving a
        // count of 1.
        rows(list).get("e.pdf").performClick();
        idle();
        rows(list).get("a.txt").performClick();
        idle();
        rows(list).get("a.txt").performClick();
        idle();
        assertEquals("立即清理(1个)", clean.getText().toString());
        assertTrue(((CheckBox) rows(list).get("e.pdf").findViewById(R.id.checkbox)).isChecked());
        clean.performClick();
        await(5, list::getChildCount);
        assertFalse(new File(root, "Documents/e.pdf").exists());
        assertTrue(new File(root, "Documents/a.txt").exists());
        assertFalse(rows(list).containsKey("e.pdf"));
        assertEquals("立即清理(0个)", clean.getText().toString());
    }

    /** For each row, the bundled icon whose centre colour is nearest to the one shown. */
    private Map<String, String> icons(RecyclerView list) {
        // Rows whose image is not a BitmapDrawable are skipped, so the map matches only once all
        // six have bitmaps.
        Map<String, String> shown = new HashMap<>();
        for (Map.Entry<String, View> row : rows(list).entrySet()) {
            Drawable d = ((ImageView) row.getValue().findViewById(R.id.iv_bg)).getDrawable();
            if (!(d instanceof BitmapDrawable)) {
                continue;
            }
            int colour = centre(((BitmapDrawable) d).getBitmap());
            String nearest = null;
            int best = Integer.MAX_VALUE;
            for (String name : new String[]{"txt_icon", "doc_icon", "ppt_icon", "excel_icon",
                    "pdf_icon", "html_icon", "doubt_icon"}) {
                // Each candidate icon is looked up by name and decoded again for every row.
                int c = centre(BitmapFactory.decodeResource(app.getResources(),
                        app.getResources().getIdentifier(name, "drawable", app.getPackageName())));
                int distance = 0;
                // Adds the absolute differences of the blue, green and red bytes (shifts 0, 8 and
                // 16) and ignores alpha; the smallest sum wins, and a tie keeps the earlier name.
                for (int shift = 0; shift < 24; shift += 8) {
                    distance += Math.abs((c >> shift & 0xff) - (colour >> shift & 0xff));
                }
                if (distance < best) {
                    best = distance;
                    nearest = name;
                }
            }
            shown.put(row.getKey(), nearest);
        }
        return shown;
    }

    private static int centre(Bitmap bitmap) {
        // Integer halves pick the centre, so a 48 by 48 bitmap is read at (24, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int resId(Drawable drawable) {
        // The resource id that the shadow recorded when the drawable was created from a resource.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Only rows currently attached as children are covered, keyed by their tv_file_name text; a
     * repeated name keeps the last row.
     */
    private static Map<String, View> rows(RecyclerView list) {
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.put(text(list.getChildAt(i), R.id.tv_file_name), list.getChildAt(i));
        }
        return rows;
    }
}
