// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.components;

/**
 * Holds only the flag, and the chart in this stub never draws a description, unlike the library.
 */
public class Description {

    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
