/*
 * Puts two audio files and a text file in external storage's Music folder and checks that the
 * audio manager lists only the two ending in .mp3, in either letter case. It also checks that
 * their total size is stored in audioSize. Toggling a row's checkbox shows and hides the delete
 * control. A cancelled dialog keeps the file, while a confirmed one removes it along with its row
 * and lowers the stored size.
 */
package com.velritra.explor.ui.advanced.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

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
public class AudioManagerActivityTest {

    @Test
    public void listsAudioFilesAndDeletesTheSelectedOnesOnlyAfterConfirming() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        File first = Fixtures.file(music, "a.mp3", 1000);
        Fixtures.file(music, "b.MP3", 2000);
        Fixtures.file(music, "notes.txt", 500);
        AudioManagerActivity audio = Robolectric.buildActivity(AudioManagerActivity.class).setup().get();
        // The rows and the stored size are read only after the looper has run for 100 ms, giving
        // the scan's posted work time to finish.
        Looping.idle(100);
        assertEquals(2, audio.mRecycView.getAdapter().getItemCount());
        // 1000 + 2000 = 3000 bytes; the 500-byte notes.txt is not counted.
        assertEquals(Formatter.formatFileSize(audio, 3000), PreferenceHelper.getInstance().getString("audioSize"));

        // Row order is not fixed, so the row holding a.mp3 is found by its title; the other row
        // holds b.MP3.
        int row = "a.mp3".equals(Fixtures.titleOf(audio.mRecycView.getChildAt(0))) ? 0 : 1;
        Fixtures.checkBoxOf(audio.mRecycView.getChildAt(row)).performClick();
        assertEquals(View.VISIBLE, audio.mDelete.getVisibility());
        Fixtures.checkBoxOf(audio.mRecycView.getChildAt(row)).performClick();
        assertEquals(View.GONE, audio.mDelete.getVisibility());
        // A third click leaves the row checked for the delete below.
        Fixtures.checkBoxOf(audio.mRecycView.getChildAt(row)).performClick();

        // Looping.click also steps the looper 1 ms, so the debounced listener takes the second
        // click on mDelete later.
        Looping.click(audio.mDelete);
        Fixtures.dialogButton(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(first.exists());

        Looping.click(audio.mDelete);
        Fixtures.dialogButton(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        // The row goes away only after posted work, so the looper runs until one row is left.
        Looping.idleUntil(() -> audio.mRecycView.getAdapter().getItemCount() == 1);
        assertFalse(first.exists());
        assertEquals(View.GONE, audio.mDelete.getVisibility());
        // Only b.MP3's 2000 bytes remain in the stored total.
        assertEquals(Formatter.formatFileSize(audio, 2000), PreferenceHelper.getInstance().getString("audioSize"));
    }
}
