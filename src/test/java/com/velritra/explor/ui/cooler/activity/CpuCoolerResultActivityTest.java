package com.velritra.explor.ui.cooler.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.Fixtures;
import com.Looping;
import com.PreferenceHelper;
import com.clean.tool.total.boost.R;
import com.velritra.explor.ui.advanced.activity.AudioManagerActivity;
import com.velritra.explor.ui.advanced.activity.PictureManagerActivity;
import com.velritra.explor.ui.advanced.activity.VideoManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CpuCoolerResultActivityTest {

    private CpuCoolerResultActivity open() throws Exception {
        final CpuCoolerResultActivity result = Robolectric.buildActivity(CpuCoolerResultActivity.class).setup().get();
        Looping.idleUntil(() -> result.llCpuCoolerTop.getVisibility() == View.VISIBLE);
        return result;
    }

    @Test
    public void resultIsMarkedShownAndItsRowsAndCardWork() throws Exception {
        PreferenceHelper.getInstance().putString("videoSize", "1.0 MB");
        final CpuCoolerResultActivity result = open();
        assertTrue(PreferenceHelper.getInstance().getBoolean("cpuCoolerIntercal", false));
        assertEquals("1.0 MB", result.tvVideoSize.getText().toString());
        assertEquals(VideoManagerActivity.class.getName(), Fixtures.open(result, R.id.pv));
        assertEquals(AudioManagerActivity.class.getName(), Fixtures.open(result, R.id.ot));
        assertEquals(PictureManagerActivity.class.getName(), Fixtures.open(result, R.id.pf));
        Looping.click(result.findViewById(R.id.pp));
        Looping.idleUntil(() -> result.llSmartClean.getVisibility() == View.GONE);
        assertEquals(View.GONE, open().llSmartClean.getVisibility());
    }
}
