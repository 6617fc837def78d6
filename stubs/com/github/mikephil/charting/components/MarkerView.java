// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/** Inflates the given layout into itself; subclasses fill it in. */
public class MarkerView extends RelativeLayout {

    /**
     * The library's MarkerView also measures and lays itself out after inflating, and the
     * library's chart draws it; the chart in this stub never shows it.
     */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }
}
