/*
 * Shows statistics as a pie chart above a list, driven by `StatisticViewModel`. `onCreateView`
 * inflates the binding. `onViewCreated` asks the view model for data, wires the list adapter so
 * item clicks go back to the view model, then collects two flows in the view's lifecycle scope.
 * `state` toggles and renders the chart or navigates to a dialog, while `listState` hands list
 * data to `StatisticListCollector`. Tapping a slice calls back into `onValueSelected`, which sets
 * a popup marker, and the binding is only usable between `onCreateView` and `onDestroyView`.
 */
package belmeria.exam.project.statistic

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.ChartBaseBinding
import app.statistic.ui.StatisticAdapter
import app.statistic.ui.StatisticListCollector
import app.statistic.ui.StatisticListState
import app.statistic.ui.StatisticState
import app.exam.ui.statistic.marker.ChartPopupView
import belmeria.exam.project.R
import belmeria.exam.project.components.dialogs.DefaultDialogueModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StatisticFragment : Hilt_StatisticFragment(), OnChartValueSelectedListener {

    companion object
    /**
     * Holds the inflated views only while the fragment's view exists; set in `onCreateView` and
     * nulled in `onDestroyView`.
     */
    private var binding: ChartBaseBinding? = null
    /**
     * Throws `IllegalStateException` if read before `onCreateView` or after `onDestroyView`, so
     * all view access must stay inside the view lifecycle.
     */
    val mainview: ChartBaseBinding
        get() = checkNotNull(binding)
    val viewModel: StatisticViewModel by viewModels()
    lateinit var adapter: StatisticAdapter

    private val viewMap = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // `attachToParent` is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ChartBaseBinding.inflate(inflater, container, false)
        return mainview.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewMap.clear()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment instance lives on.
        binding = null
    }


    /**
     * Called by the chart because the `DisplayPie` branch registers this fragment as its selection
     * listener.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

        if (e == null) return
        val markerView = ChartPopupView(context, R.layout._chart_popup)


        // Entries are built as `PieEntry(count, drawable, item.name)`, and that constructor stores
        // the third argument as entry data, so this yields the item's name.
        val name = e.data.toString()
        // `y` is the raw count, not the percentage, so a count of 3 shows as "3.0".
        val value = e.y.toString()
        markerView.tvName.text = name
        markerView.tvValue.text = value

        // A fresh marker is built on every selection and replaces the previous one on the chart.
        mainview.chartView.setMarkerView(markerView)
    }

    override fun onNothingSelected() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts loading; results arrive through the `state` and `listState` flows collected
        // below.
        viewModel.getDisplayData()

        // A clicked list item goes to `showDialogData`, which can lead to the `DialogInfo` state
        // handled below.
        adapter = StatisticAdapter { viewModel.showDialogData(it) }
        mainview.answersList.adapter = adapter
        mainview.answersList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Collection is tied to the view lifecycle, which ends before `onDestroyView` nulls the
        // binding, so `mainview` is set whenever these blocks touch it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each flow gets its own child coroutine, since a `collect` call suspends and would
            // otherwise keep the second flow from being collected.
            launch {
                viewModel.state.collect {
                    when (it) {
                        is StatisticState.Hidden -> {
                            mainview.chartView.visibility = View.GONE
                        }
                        is StatisticState.DisplayPie -> {
//                            Настройте внешний вид диаграммы
                            mainview.chartView.visibility = View.VISIBLE
                            // `chartData` is iterated below; each element supplies a `count` and a
                            // `name` for one slice.
                            it.chartData.apply {
                                val context = requireContext()
                                mainview.chartView.apply chart@{
                                    // Slices show their share of the total, e.g. counts 1 and 3
                                    // are drawn as 25% and 75%.
                                    setUsePercentValues(true)
                                    description.isEnabled = false
                                    setExtraOffsets(5f, 10f, 5f, 5f)

                                    dragDecelerationFrictionCoef = 0.95f

                                    isDrawHoleEnabled = true

                                    setTransparentCircleColor(Color.WHITE)
                                    setTransparentCircleAlpha(110)

                                    // Both radii are percentages of the pie radius, leaving a 3%
                                    // translucent ring around the hole.
                                    holeRadius = 58f
                                    transparentCircleRadius = 61f

                                    setDrawCenterText(true)

                                    rotationAngle = 0f
                                    // включить повороты с помощью касания
                                    isRotationEnabled = true
                                    isHighlightPerTapEnabled = true

                                    // The 1400 ms animation replays every time a new `DisplayPie`
                                    // state arrives.
                                    animateY(1400, Easing.EaseInOutQuad)

                                    legend.apply {
                                        verticalAlignment = Legend.LegendVerticalAlignment.TOP
                                        horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                                        orientation = Legend.LegendOrientation.VERTICAL
                                        setDrawInside(false)
                                        xEntrySpace = 7f
                                        yEntrySpace = 0f
                                        yOffset = 0f
                                    }
                                    setEntryLabelColor(Color.BLACK)
                                    setEntryLabelTextSize(12f)
                                    legend.isEnabled=false

                                    // добавить листенер
                                    setOnChartValueSelectedListener(this@StatisticFragment)
                                }
                                val entries = ArrayList<PieEntry>()
                                // Sum of all counts, displayed in the centre; e.g. counts 2 and 5
                                // give "7".
                                var total = 0
                                this.forEach { item ->
                                    entries.add(
                                        PieEntry(
                                            item.count.toFloat(),
                                            context.resources.getDrawable(R.drawable.ic_home),
                                            item.name
                                        )
                                    )
                                    total += item.count
                                }
                                mainview.chartView.centerText= total.toString()
                                mainview.chartView.setCenterTextSize(14f)
                                val dataSet = PieDataSet(entries, "")
                                // Icons are not drawn, so the drawable passed to each entry is not
                                // shown on the slices.
                                dataSet.setDrawIcons(false)
                                dataSet.sliceSpace = 3f
                                dataSet.iconsOffset = MPPointF(0f, 40f)
                                dataSet.selectionShift = 5f
                                val colors = ArrayList<Int>()

                                // Slices take colours in list order and wrap around once there are
                                // more slices than colours.
                                for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
                                for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
                                for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
                                colors.add(ColorTemplate.getHoloBlue())
                                dataSet.colors = colors

                                val pieData = PieData(dataSet)
                                // Given the chart, the formatter appends a percent sign because
                                // the chart uses percent values.
                                val formatter = PercentFormatter(mainview.chartView)
                                pieData.setValueFormatter(formatter)
                                pieData.setValueTextSize(11f)
                                pieData.setValueTextColor(Color.WHITE)
                                mainview.chartView.data = pieData

                                // Clears any highlight left from the previous data set so a stale
                                // slice index is not kept selected.
                                mainview.chartView.highlightValues(null)

                                // Forces a redraw so the new data and centre text appear.
                                mainview.chartView.invalidate()
                            }
                        }
                        is StatisticState.DialogInfo -> {
                            val defaultDialogueModel = it.information
                            findNavController().navigate(
                                R.id.action_statisticFragment_to_defaultDialogue,
                                Bundle().apply {
                                    // The check looks only at the model's class, so the same
                                    // branch is taken on every navigation. It stores the model
                                    // under the key "data" as a Parcelable, otherwise as a
                                    // Serializable, and otherwise throws.
                                    if (Parcelable::class.java.isAssignableFrom(DefaultDialogueModel::class.java)) {
                                        putParcelable("data", defaultDialogueModel)
                                    } else {
                                        if (!Serializable::class.java.isAssignableFrom(DefaultDialogueModel::class.java)) {
                                            throw UnsupportedOperationException(
                                                DefaultDialogueModel::class.java.name +
                                                    " must implement Parcelable or Serializable or must be an Enum."
                                            )
                                        }
                                        putSerializable("data", defaultDialogueModel as Serializable)
                                    }
                                }

                            )
                        }
                        is StatisticState.Reset -> Unit
                    }
                }
            }
            launch {
                viewModel.listState.collect { listState ->
                    if (listState is StatisticListState.Loading) {
                        return@collect
                    }
                    if (listState is StatisticListState.ListData) {
                        // `listData` is itself collected into the collector bound to this
                        // fragment. This suspends the outer collect block until that inner
                        // collection finishes, so later `listState` values wait until then.
                        listState.listData.collect(StatisticListCollector(this@StatisticFragment))
                    }
                }
            }
        }
    }
}
