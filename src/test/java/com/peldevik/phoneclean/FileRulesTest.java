/*
 * Checks Rxutil's size and time texts and which files each file screen lists. Each listing test
 * lays out a tree under external storage with files(), starts the screen, waits for its scan, and
 * then compares the set of names its adapter holds. The apk and document screens are awaited
 * through their loading dialog. The QQ and WeChat screens are polled until both their photo and
 * video lists have data.
 */
package com.peldevik.phoneclean;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.phoneclean.model.bean.VideoInfo;
import com.peldevik.phoneclean.ui.activity.ApkActivity;
import com.peldevik.phoneclean.ui.activity.FileActivity;
import com.peldevik.phoneclean.ui.activity.QQFileActivity;
import com.peldevik.phoneclean.ui.activity.WechatFileActivity;
import com.peldevik.phoneclean.util.Rxutil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/** Size and time texts, and the suffix rules of the file screens as their comments state them. */
public class FileRulesTest extends AppTestBase {

    /**
     * Creates each name under dir with 2048 bytes, making parent folders first; a name may hold a
     * subfolder, as in "x.y/s.jpg", and an empty dir puts the files at the storage root.
     */
    private static void files(String dir, String... names) throws Exception {
        for (String name : names) {
            File f = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
            f.getParentFile().mkdirs();
            try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
                r.setLength(2048);
            }
        }
    }

    /**
     * File items give their file name, and any other item is cast to VideoInfo; a set is used so
     * that scan order does not matter.
     */
    private static Set<String> names(Activity activity, int listId) {
        Set<String> names = new HashSet<>();
        RecyclerView list = activity.findViewById(listId);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(item instanceof File ? ((File) item).getName() : ((VideoInfo) item).getName());
        }
        return names;
    }

    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    /** Apk and document screens scan on a HandlerThread and hide their loading dialog when done. */
    private static void awaitScan() throws InterruptedException {
        // Polls every 10 ms for at most 2000 rounds, about 20 seconds, while the latest dialog is
        // showing; it does not fail on timeout, so the name check that follows decides the
        // outcome.
        for (int i = 0; i < 2000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void showFileSizeUnitBoundaries() {
        // Below 1024 the size is given in whole bytes; at 1024 the unit steps up to KB with two
        // decimals.
        assertEquals("0B", Rxutil.showFileSize(0));
        assertEquals("1023B", Rxutil.showFileSize(1023));
        assertEquals("1.00KB", Rxutil.showFileSize(1024));
        assertEquals("1.50KB", Rxutil.showFileSize(1536));
        assertEquals("1.00MB", Rxutil.showFileSize(1024 * 1024));
        // 5 * 512 * 1024 = 2621440 bytes, which is 2.5 MB, so the text is "2.50MB".
        assertEquals("2.50MB", Rxutil.showFileSize(5 * 512 * 1024));
        // The L suffix keeps the products in long; 3 * 1024^3 would overflow int.
        assertEquals("1.00GB", Rxutil.showFileSize(1024L * 1024 * 1024));
        assertEquals("3.00GB", Rxutil.showFileSize(3L * 1024 * 1024 * 1024));
    }

    @Test
    public void fileTimeOfUnknownFileIsEmpty() {
        File none = new File(Environment.getExternalStorageDirectory(), "none.mp4");
        // A path to a file that does not exist gives an empty text rather than an error.
        assertEquals("", Rxutil.getFileTime(none.getPath()));
    }

    /** ApkActivity: recursive, case-sensitive ".apk" suffix; folders named *.apk are left out. */
    @Test
    public void apkFilterCaseSensitiveRecursiveFilesOnly() throws Exception {
        // "e.apk/inside.txt" creates a folder named e.apk, which must not be listed; C.APK fails
        // on case and d.apk.1 fails the exact suffix.
        files("", "a.apk", "C.APK", "d.apk.1", "e.apk/inside.txt");
        // b.apk sits two folders deep, so it shows that the scan recurses.
        files("Download/deep", "b.apk");
        ApkActivity activity = start(ApkActivity.class);
        awaitScan();
        assertEquals(set("a.apk", "b.apk"), names(activity, R.id.recyc_file));
    }

    /** FileActivity: txt doc ppt xls pdf html, case-sensitive, exact suffix, recursive. */
    @Test
    public void documentFilterSixSuffixesCaseSensitive() throws Exception {
        // g.DOC and i.Pdf fail on case, h.docx fails the exact suffix, and j.jpg has no listed
        // suffix.
        files("", "a.txt", "b.doc", "g.DOC", "h.docx", "i.Pdf", "j.jpg");
        files("Documents/x", "c.ppt", "d.xls", "e.pdf", "f.html");
        FileActivity activity = start(FileActivity.class);
        awaitScan();
        assertEquals(set("a.txt", "b.doc", "c.ppt", "d.xls", "e.pdf", "f.html"), names(activity, R.id.recyc_file));
    }

    /**
     * QQ and WeChat: suffix from the last dot, any case; png/jpg on the photo tab, video suffixes
     * on the video tab; every folder is searched, a dotted one too.
     */
    @Test
    public void qqAndWechatSuffixFromLastDotIgnoringCase() throws Exception {
        for (String dir : new String[]{"tencent/QQfile_recv", "tencent/MicroMsg/Download"}) {
            // The same names go into both screens' folders: t.txt matches neither tab, a.b.jpg
            // tests the last dot, and x.y is a dotted folder that must still be searched.
            files(dir, "p.JPG", "q.png", "a.b.jpg", "v.MP4", "w.3gp", "t.txt", "x.y/s.jpg", "x.y/s.mp4");
            files(dir + "/sub", "r.jpg", "u.mkv");
        }
        for (Class<? extends Activity> screen : Arrays.asList(QQFileActivity.class, WechatFileActivity.class)) {
            Activity activity = start(screen);
            RecyclerView photos = activity.findViewById(R.id.recyc_photo);
            RecyclerView videos = activity.findViewById(R.id.recyc_video);
            // Waits at most 2000 rounds of 10 ms, and stops as soon as both lists hold something.
            for (int i = 0; i < 2000; i++) {
                List<?> p = ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData();
                if (!p.isEmpty() && !((BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().isEmpty()) {
                    break;
                }
                Thread.sleep(10);
                idle();
            }
            // The screen's class name is the assertion message, so a failure says which of the two
            // screens broke.
            String which = screen.getSimpleName();
            // r.jpg comes from sub, and s.jpg comes from the dotted folder; p.JPG and v.MP4 show
            // that case is ignored.
            assertEquals(which, set("p.JPG", "q.png", "r.jpg", "a.b.jpg", "s.jpg"), names(activity, R.id.recyc_photo));
            assertEquals(which, set("v.MP4", "w.3gp", "u.mkv", "s.mp4"), names(activity, R.id.recyc_video));
        }
    }
}
