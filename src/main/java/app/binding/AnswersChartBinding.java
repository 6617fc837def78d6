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
 * Has no variables. c() only clears the flags, and the views are exposed through the superclass.
 */
public class AnswersChartBinding extends ChartBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public AnswersChartBinding(@NonNull c.k.c_2 bindingComponent, @NonNull View root) {
        // Index 0 is the root. Indexes 1 to 3 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnswersChartBinding(c.k.c_2 bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass signature, not the index order: list 3, chart 2,
        // no-data view 1.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                (PieChart) bindings[2],
                (View) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            // 0x1 is the only flag used here.
            dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // These entries must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodatablock, 1);
        sViewsWithIds.put(R.id.any_chart_view, 2);
        sViewsWithIds.put(R.id.answerslist, 3);
    }
}
