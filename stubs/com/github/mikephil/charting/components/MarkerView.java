// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** Inflates the given layout into itself; subclasses fill it in refreshContent. */
public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /** Called for the selected entry; does nothing here. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /** Offset that centres the marker horizontally above the point it marks. */
    public MPPointF getOffset() {
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }
}
