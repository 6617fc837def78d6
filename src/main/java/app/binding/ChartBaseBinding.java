/*
 * Abstract base that holds the list, pie chart and no-data view shared by chart layout bindings,
 * and inflates the fragment_statistic layout. Subclasses pass in views already cast from their
 * mapBindings array. inflate() lets the data binding library create the concrete binding for that
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmeria.exam.project.R;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ChartBaseBinding extends ViewDataBinding {

    public static final int sDefault = 0;
    // views
    @NonNull
    public final RecyclerView answersList;
    @NonNull
    public final PieChart chartView;
    @NonNull
    public final View noDataView;


    public ChartBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            RecyclerView answerslist, PieChart anyChartView, View nodatablock) {
        super(bindingComponent, root, localFieldCount);
        this.answersList = answerslist;
        this.chartView = anyChartView;
        this.noDataView = nodatablock;
    }

    @NonNull
    public static ChartBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and returns whatever binding the library maps to
        // fragment_statistic, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
