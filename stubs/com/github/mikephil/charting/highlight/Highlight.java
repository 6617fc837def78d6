// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.highlight;

/** A selected value: x is the entry's index in its data set, y its value. */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    /**
     * Has no getters or equality check, unlike the library's Highlight.
     */
    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
