/*
 * Drives the picture screens over files in external storage. The folder grid shows each directory
 * with its picture count and stores the total size, and a click on a folder opens it. A folder
 * screen deletes its checked pictures after a confirm dialog. Tapping a real PNG opens a viewer
 * that finishes on a tap. Native graphics mode lets the 8×8 bitmap be encoded and decoded for
 * real.
 */
package com.velritra.explor.ui.advanced.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Fixtures;
import com.Looping;
import com.PreferenceHelper;
import com.clean.tool.total.boost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureManagerActivityTest {

    /**
     * Camera folder in external storage that all three tests write pictures into.
     */
    private final File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");

    @Test
    public void listsFoldersWithTheirCountsAndOpensOne() throws Exception {
        // Two pictures in Camera and one in Pictures give two grid cells and a stored total of 100
        // + 200 + 300 = 600 bytes.
        Fixtures.file(camera, "1.jpg", 100);
        Fixtures.file(camera, "2.png", 200);
        Fixtures.file(new File(Environment.getExternalStorageDirectory(), "Pictures"), "3.jpeg", 300);
        PictureManagerActivity manager = Robolectric.buildActivity(PictureManagerActivity.class).setup().get();
        Looping.idle(100);
        GridView grid = manager.pictureResultViewGv;
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(Formatter.formatFileSize(manager, 600), PreferenceHelper.getInstance().getString("imageFolders"));
        // Cell order is not fixed, so the Camera cell is found by its dir_name text, and its
        // dir_count must read 2.
        int cameraAt = "Camera".equals(((TextView) grid.getChildAt(0).findViewById(R.id.dir_name)).getText().toString()) ? 0 : 1;
        assertEquals("2", ((TextView) grid.getChildAt(cameraAt).findViewById(R.id.dir_count)).getText().toString());

        grid.getChildAt(cameraAt).performClick();
        // The started intent carries the folder's name and full path as dirName and dirPath, the
        // same extras the next two tests build by hand.
        Intent folder = shadowOf(manager).getNextStartedActivity();
        assertEquals(PictureDirShowActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("Camera", folder.getStringExtra("dirName"));
        assertEquals(camera.getPath(), folder.getStringExtra("dirPath"));
    }

    @Test
    public void aFolderDeletesTheSelectedPicturesAndOpensATappedOne() throws Exception {
        // Three pictures of 100 bytes; only their count matters here.
        File[] pictures = {Fixtures.file(camera, "1.jpg", 100), Fixtures.file(camera, "2.jpg", 100), Fixtures.file(camera, "3.jpg", 100)};
        PictureDirShowActivity folder = Robolectric.buildActivity(PictureDirShowActivity.class, new Intent(Fixtures.app(), PictureDirShowActivity.class)
                .putExtra("dirPath", camera.getPath()).putExtra("dirName", "Camera")).setup().get();
        Looping.idle(100);
        String delete = folder.getString(R.string.c8);
        assertEquals(3, folder.mGridView.getAdapter().getCount());
        // With nothing checked, the delete label is not clickable.
        assertFalse(folder.tvDelete.isClickable());
        for (int i = 0; i < 3; i++) {
            ((CheckBox) folder.mGridView.getChildAt(i).findViewById(R.id.picture_check)).performClick();
        }
        // Checking all three appends "( 3 )" to the c8 string; after the delete the plain c8 text
        // comes back.
        assertEquals(delete + "( 3 )", folder.tvDelete.getText().toString());

        Looping.click(folder.tvDelete);
        Fixtures.dialogButton(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        // The grid empties only after posted work, so the looper runs until the count is 0 before
        // the files and label are checked.
        Looping.idleUntil(() -> folder.mGridView.getAdapter().getCount() == 0);
        for (File picture : pictures) {
            assertFalse(picture.exists());
        }
        assertEquals(delete, folder.tvDelete.getText().toString());
        assertFalse(folder.tvDelete.isClickable());
    }

    @Test
    public void aTappedPictureOpensFullSizeAndATapClosesIt() throws Exception {
        // A real PNG is written because the viewer must decode it before the photo gets a
        // drawable; mkdirs runs first since FileOutputStream does not create the folder.
        File picture = new File(camera, "shot.png");
        camera.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureDirShowActivity folder = Robolectric.buildActivity(PictureDirShowActivity.class, new Intent(Fixtures.app(), PictureDirShowActivity.class)
                .putExtra("dirPath", camera.getPath()).putExtra("dirName", "Camera")).setup().get();
        Looping.idle(100);
        // shot.png is the only file, so it sits at position 0; performItemClick goes through the
        // grid's item click listener.
        folder.mGridView.performItemClick(folder.mGridView.getChildAt(0), 0, 0);
        Intent show = shadowOf(folder).getNextStartedActivity();
        assertEquals(picture.getPath(), show.getStringExtra("detailShowPath"));

        // The viewer is built from the recorded intent, so it gets detailShowPath from it.
        final PictureShowActivity viewer = Robolectric.buildActivity(PictureShowActivity.class, show).setup().get();
        final ImageView photo = viewer.findViewById(R.id.mm);
        // The image is set from posted work, so the looper runs until the view has a drawable.
        Looping.idleUntil(() -> photo.getDrawable() != null);
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the same point form a single tap, far shorter than a
        // long press.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Finishing can follow the tap through posted work, so the looper runs until it happens.
        Looping.idleUntil(viewer::isFinishing);
        assertTrue(viewer.isFinishing());
    }
}
