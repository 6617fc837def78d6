/*
 * Binds a root LinearLayout that holds a RecyclerView, a PieChart and a plain View to fields, and
 * has no data variables. The public constructor has mapBindings collect four views into an array.
 * The private constructor splits that array between ChartBaseBinding's fields and rootLayout.
 * dirtyFlags is the only state: invalidateAll() sets it and requests a rebind, and
 * executeBindings() just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Has no variables. executeBindings() only clears the flags, and the views are exposed through the superclass.
 */
public class AnswersChartBinding extends ChartBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts as -1, with every bit set, but the constructor's invalidateAll() replaces it with 0x1
     * before construction returns.
     */
    public long dirtyFlags = -1;

    public AnswersChartBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and indexes 1 to 3 from sViewsWithIds. No included
        // layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnswersChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The casts must match the indexes in
        // sViewsWithIds: 3 is the list, 2 the chart and 1 the no-data view.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                (PieChart) bindings[2],
                (View) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every caller gets false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change is handled.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodatablock, 1);
        sViewsWithIds.put(R.id.any_chart_view, 2);
        sViewsWithIds.put(R.id.answerslist, 3);
    }
}
