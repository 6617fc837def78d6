// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {

    private final Drawable icon;

    public PieEntry(float value, Drawable icon, Object data) {
        super(value, data);
        this.icon = icon;
    }
}
