// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws the entries as slices clockwise from rotationAngle (0 = the right edge), an optional
 * hole with a translucent ring around it and the centre text. A tap selects the slice under the
 * finger. Extra offsets are in dp, the centre text size in sp, the radii in percent.
 */
public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float[] extraOffsets = new float[4];
    private PieData data;
    private Highlight[] highlights;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private boolean usePercentValues;
    private boolean drawHoleEnabled = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /**
     * Starts at 0, the right edge, whereas the library's chart starts at 270, so there the first
     * slice begins at the top.
     */
    private float rotationAngle;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private int animationDurationMillis;
    private Easing.EasingFunction animationEasing;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() { return data; }
    public void setData(PieData data) { this.data = data; invalidate(); }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public MarkerView getMarker() { return marker; }
    public void setMarkerView(MarkerView marker) { this.marker = marker; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }
    public boolean isDrawHoleEnabled() { return drawHoleEnabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHoleEnabled = enabled; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text; }
    /**
     * onDraw reads this size as sp, while the library takes the centre text size in dp.
     */
    public void setCenterTextSize(float size) { centerTextSize = size; }
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[] {left, top, right, bottom};
    }

    /** Stores the arguments and redraws; nothing is animated. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animationDurationMillis = durationMillis;
        animationEasing = easing;
        invalidate();
    }

    /** Stores the highlighted values; null clears them. */
    public void highlightValues(Highlight[] highlights) {
        this.highlights = highlights;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] sweeps = sweeps();
        // With no data or a total of zero nothing is drawn, where the library shows a no-data
        // message.
        if (sweeps == null) {
            return;
        }
        updateOval();
        List<Integer> colors = data.getDataSet().getColors();
        float start = rotationAngle;
        for (int i = 0; i < sweeps.length; i++) {
            boolean noColors = colors == null || colors.isEmpty();
            paint.setColor(noColors ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweeps[i], true, paint);
            start += sweeps[i];
        }
        float cx = oval.centerX();
        float cy = oval.centerY();
        float radius = oval.width() / 2f;
        if (drawHoleEnabled) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        // Only slices, the hole ring and the centre text are drawn here; the legend, description,
        // entry labels, value texts and the outward shift of a highlighted slice are left out,
        // unlike the library.
        if (drawCenterText && centerText != null) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, centerTextSize,
                    getResources().getDisplayMetrics()));
            float baseline = cy - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(centerText.toString(), cx, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift is acted on, so a drag never rotates the pie as it does in the
        // library.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        performClick();
        if (!highlightPerTapEnabled) {
            return true;
        }
        int index = indexAt(event.getX(), event.getY());
        if (index < 0) {
            highlightValues(null);
            if (listener != null) {
                listener.onNothingSelected();
            }
            return true;
        }
        // A tap on the slice that is already highlighted selects it again here, while the library
        // clears the highlight and calls onNothingSelected.
        PieEntry entry = data.getDataSet().getEntries().get(index);
        Highlight highlight = new Highlight(index, entry.getY(), 0);
        highlightValues(new Highlight[] {highlight});
        if (listener != null) {
            listener.onValueSelected(entry, highlight);
        }
        return true;
    }

    /** Index of the slice under the point, or -1 outside the pie (the hole counts as outside). */
    private int indexAt(float x, float y) {
        float[] sweeps = sweeps();
        if (sweeps == null) {
            return -1;
        }
        updateOval();
        float dx = x - oval.centerX();
        float dy = y - oval.centerY();
        double distance = Math.hypot(dx, dy);
        float radius = oval.width() / 2f;
        if (distance > radius || (drawHoleEnabled && distance < radius * holeRadius / 100f)) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = (angle % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            end += sweeps[i];
            if (angle < end) {
                return i;
            }
        }
        return sweeps.length - 1;
    }

    /** Sweep of each slice in degrees, or null when there is no positive total to draw. */
    private float[] sweeps() {
        if (data == null || data.getDataSet() == null) {
            return null;
        }
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        if (total <= 0f) {
            return null;
        }
        float[] sweeps = new float[entries.size()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = entries.get(i).getY() / total * 360f;
        }
        return sweeps;
    }

    private void updateOval() {
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + extraOffsets[0] * density;
        float top = getPaddingTop() + extraOffsets[1] * density;
        float width = getWidth() - left - getPaddingRight() - extraOffsets[2] * density;
        float height = getHeight() - top - getPaddingBottom() - extraOffsets[3] * density;
        float half = Math.max(0f, Math.min(width, height)) / 2f;
        oval.set(left + width / 2f - half, top + height / 2f - half,
                left + width / 2f + half, top + height / 2f + half);
    }
}
