package com.velritra.explor.ui.appad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.EntranceType;
import com.Fixtures;
import com.Looping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppAdActivityTest {

    @Test
    public void withoutAnEntranceItFinishesAtOnce() {
        assertTrue(Robolectric.buildActivity(AppAdActivity.class).setup().get().isFinishing());
    }

    @Test
    public void itClosesItsEntranceAndFinishesWhenTheProducerAnswers() {
        AppAdActivity ad = Robolectric.buildActivity(AppAdActivity.class, new Intent(Fixtures.app(), AppAdActivity.class)
                .putExtra("entrance_type", EntranceType.AUTO_CLEAN_CLOSE.getName())).create().get();
        assertFalse(ad.isFinishing());
        Looping.idle(10);
        assertTrue(ad.isFinishing());
    }
}
