/*
 * Keeps a chart marker's two text views so they can be filled on each selection.
 */
package app.exam.ui.statistic.marker;

import android.content.Context;
import android.widget.TextView;

import belmeria.exam.project.R;

import com.github.mikephil.charting.components.MarkerView;

/**
 * Marker shown over the selected pie slice. The fragment writes the slice's name and count into
 * the two text views of the inflated layout.
 */
public class ChartPopupView extends MarkerView {

    public final TextView tvName;
    public final TextView tvValue;

    public ChartPopupView(Context context, int layoutResource) {
        super(context, layoutResource);
        // MarkerView inflates layoutResource in super, so both ids are looked up in that layout,
        // and a layout missing one leaves its field null.
        this.tvName = findViewById(R.id.tvName);
        this.tvValue = findViewById(R.id.tvValue);
    }
}
