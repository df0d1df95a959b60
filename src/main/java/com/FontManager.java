/*
 * Keeps one lazily made instance holding two system typefaces, light sans-serif and regular
 * sans-serif. Both are created once with the instance and shared by every caller.
 */
package com;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces of the charging screen, taken from the system fonts.
 */
public final class FontManager {

    private static FontManager instance;

    private final Typeface primaryTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
    private final Typeface secondaryTypeface = Typeface.create("sans-serif", Typeface.NORMAL);

    private FontManager() {
    }

    /**
     * Synchronized so that concurrent first calls still share one instance.
     */
    public static synchronized FontManager getInstance(Context context) {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    public Typeface getPrimaryTypeface() {
        return primaryTypeface;
    }

    public Typeface getSecondaryTypeface() {
        return secondaryTypeface;
    }
}
