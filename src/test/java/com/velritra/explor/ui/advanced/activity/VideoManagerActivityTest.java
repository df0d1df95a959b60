/*
 * Checks the video manager over one 4000-byte mp4 in Movies: it lists the file and stores its size
 * in videoSize, and a tap on the row starts a VIEW intent with a content URI, a read grant and a
 * video MIME type. Checking the row and confirming the delete dialog leaves an empty list, no
 * file, and a zero size stored.
 */
package com.velritra.explor.ui.advanced.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;

import com.Fixtures;
import com.Looping;
import com.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoManagerActivityTest {

    @Test
    public void listsVideosPlaysATappedOneAndDeletesTheSelected() throws Exception {
        File video = Fixtures.file(new File(Environment.getExternalStorageDirectory(), "Movies"), "trip.mp4", 4000);
        VideoManagerActivity videos = Robolectric.buildActivity(VideoManagerActivity.class).setup().get();
        Looping.idle(100);
        assertEquals(1, videos.mRecycView.getAdapter().getItemCount());
        assertEquals(Formatter.formatFileSize(videos, 4000), PreferenceHelper.getInstance().getString("videoSize"));

        videos.mRecycView.getChildAt(0).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The expected URI uses the com.clean.tool.total.boost.files authority with external
        // storage mapped to a storage root, so the file is shared through a content URI, not a
        // file path.
        assertEquals(Uri.parse("content://com.clean.tool.total.boost.files/storage/Movies/trip.mp4"), play.getData());
        // Without the read grant, the player that receives the intent could not open the content
        // URI.
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("video/*", play.getType());

        Fixtures.checkBoxOf(videos.mRecycView.getChildAt(0)).performClick();
        Looping.click(videos.mDelete);
        Fixtures.dialogButton(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        // The row goes away only after posted work, so the looper runs until the list is empty.
        Looping.idleUntil(() -> videos.mRecycView.getAdapter().getItemCount() == 0);
        assertFalse(video.exists());
        // Zero bytes must format to the same string the activity stores once nothing is left.
        assertEquals(Formatter.formatFileSize(videos, 0), PreferenceHelper.getInstance().getString("videoSize"));
    }
}
