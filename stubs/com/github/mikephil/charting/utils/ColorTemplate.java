// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.utils;

/** A few plain colour palettes (ARGB ints). */
public final class ColorTemplate {

    public static final int[] COLORFUL_COLORS = {
        0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5
    };

    public static final int[] LIBERTY_COLORS = {
        0xFF80CBC4, 0xFF4DB6AC, 0xFF26A69A, 0xFF00897B, 0xFF00695C
    };

    public static final int[] PASTEL_COLORS = {
        0xFFF8BBD0, 0xFFE1BEE7, 0xFFBBDEFB, 0xFFC8E6C9, 0xFFFFF9C4
    };

    private ColorTemplate() {
    }

    public static int getHoloBlue() {
        return 0xFF33B5E5;
    }
}
