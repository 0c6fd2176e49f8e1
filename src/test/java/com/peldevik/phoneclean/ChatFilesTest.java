/*
 * Runs one photo-and-video scenario against the WeChat screen and the QQ screen, each given its
 * own folder under external storage. The shared method writes two images, two videos and a text
 * file, some of them in a subfolder. It then checks that the photo grid and the video list each
 * take only their own kind, that select-all toggles, and that deselecting keeps the photo tab. It
 * also checks that a clean deletes just the selected files and drops the selection, and that the
 * video tab behaves the same way.
 */
package com.peldevik.phoneclean;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.phoneclean.model.bean.VideoInfo;
import com.peldevik.phoneclean.ui.activity.QQFileActivity;
import com.peldevik.phoneclean.ui.activity.WechatFileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.List;

import static com.peldevik.phoneclean.AlbumTest.await;
import static com.peldevik.phoneclean.AlbumTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * F7 and F8: the WeChat and QQ folders' photo and video tabs; select, select-all, delete. Also
 * issue 5 items 1 (QQ photo rows bind), 2 (deselect-all keeps the photo tab) and 5 (no photo
 * shows as selected after a delete).
 */
public class ChatFilesTest extends AppTestBase {

    @Test
    public void wechatPhotoAndVideoTabs() throws Exception {
        photoAndVideoTabs(WechatFileActivity.class, "tencent/MicroMsg/Download");
    }

    @Test
    public void qqPhotoAndVideoTabs() throws Exception {
        photoAndVideoTabs(QQFileActivity.class, "tencent/QQfile_recv");
    }

    private void photoAndVideoTabs(Class<? extends Activity> screen, String folder) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        File p1 = write(new File(dir, "p1.jpg"), 100, 1000);
        // A subfolder and an upper-case extension: p2 must still be found, so the scan descends
        // into folders and matches extensions regardless of case.
        File p2 = write(new File(dir, "sub/p2.PNG"), 100, 1000);
        File v1 = write(new File(dir, "v1.mp4"), 100, 1000);
        File v2 = write(new File(dir, "sub/v2.mkv"), 100, 1000);
        // A text file belongs to neither tab and must survive both cleans.
        File doc = write(new File(dir, "note.txt"), 100, 1000);

        Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyc_photo);
        RecyclerView videos = activity.findViewById(R.id.recyc_video);
        TextView clean = activity.findViewById(R.id.tv_clean);
        View allSelect = activity.findViewById(R.id.ll_all_select);
        // The video list is awaited on its adapter data, while the grid is awaited on bound rows
        // because the row clicks below need the grid's child views.
        await(2, () -> data(videos).size());
        await(2, grid::getChildCount);
        List<?> photos = data(grid);
        assertTrue(photos.contains(p1) && photos.contains(p2));

        allSelect.performClick();
        idle();
        assertEquals("立即清理(2个)", clean.getText().toString());
        assertTrue(checked(grid, 0) && checked(grid, 1));
        allSelect.performClick();
        idle();
        assertEquals("立即清理(0个)", clean.getText().toString());
        // Issue 5 item 2: deselect-all keeps the photo tab, and the next clean acts on photos.
        assertEquals("deselect-all left the photo tab", View.VISIBLE, grid.getVisibility());
        assertFalse(checked(grid, 0) || checked(grid, 1));
        // Both photos carry the same time, so their order is not fixed and the test reads which
        // file is first from the adapter.
        File first = (File) photos.get(0);
        File second = (File) photos.get(1);
        grid.getChildAt(0).performClick();
        idle();
        assertEquals("立即清理(1个)", clean.getText().toString());
        clean.performClick();
        idle();
        assertFalse("photo not deleted", first.exists());
        assertTrue(second.exists() && v1.exists() && v2.exists());
        // The deleted photo's row is gone from the adapter; p2 is left alone.
        assertEquals(1, grid.getAdapter().getItemCount());
        // Issue 5 item 5: the photo that moved up is not shown as selected.
        assertFalse("remaining photo shows as selected", checked(grid, 0));
        assertEquals("立即清理(0个)", clean.getText().toString());

        // Switching to the video tab shows the video list and hides the grid.
        activity.findViewById(R.id.rll_xiazai).performClick();
        idle();
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        List<?> rows = data(videos);
        // The two videos' order is not fixed either, so either name is accepted at position 0.
        assertTrue(((VideoInfo) rows.get(0)).getName().matches("v1.mp4|v2.mkv"));
        videos.getChildAt(1).performClick();
        idle();
        assertEquals("立即清理(1个)", clean.getText().toString());
        assertTrue(videos.getChildAt(1).findViewById(R.id.iv_select).isSelected());
        // With one video already selected, select-all selects both rather than clearing.
        allSelect.performClick();
        idle();
        assertEquals("立即清理(2个)", clean.getText().toString());
        clean.performClick();
        idle();
        assertFalse(v1.exists() || v2.exists());
        assertEquals(0, data(videos).size());
        // The remaining photo and the text file survive the video clean.
        assertTrue(second.exists() && doc.exists());
    }
}
