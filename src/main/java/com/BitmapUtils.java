package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * A dimmed copy of the bitmap, so white text stays readable on it.
     */
    public static Bitmap transform(Context context, Bitmap source) {
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(copy).drawColor(Color.argb(120, 0, 0, 0));
        return copy;
    }
}
