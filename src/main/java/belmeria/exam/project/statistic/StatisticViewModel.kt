/*
 * Feeds the statistics screen through two state flows. getDisplayData puts the repository's rating
 * flow itself into listState, so a collector must in turn collect that inner flow and pass each
 * list to fillChartData, which turns it into the two-slice pie in state. showDialogData replaces
 * the pie state with a dialog describing one answer. Every coroutine runs in viewModelScope under
 * the same error handler.
 */
package belmeria.exam.project.statistic

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.rating.RatingRepository
import app.rating.data.RatingEntity
import app.statistic.ui.StatisticListState
import app.statistic.ui.StatisticState
import belmeria.exam.project.R
import belmeria.exam.project.components.dialogs.DefaultDialogueModel
import belmeria.exam.project.examination.list.ErrorHandler
import belmeria.exam.project.statistic.chart.ItemPair
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The context is used only to read the two slice labels.
 */
class StatisticViewModel(
    private val ratingRepository: RatingRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Starts as Hidden, so the chart stays hidden until the stored answers have been counted.
     */
    private val mutableState = MutableStateFlow<StatisticState>(StatisticState.Hidden.INSTANCE)
    val state: StateFlow<StatisticState> = mutableState.asStateFlow()

    /**
     * Stays Loading until getDisplayData has emitted.
     */
    private val mutableListState =
        MutableStateFlow<StatisticListState>(StatisticListState.Loading.INSTANCE)
    val listState: StateFlow<StatisticListState> = mutableListState.asStateFlow()

    private val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    fun getDisplayData() {
        viewModelScope.launch(exceptionHandler) {
            // The state wraps the flow object, not a list; rows arrive only when that flow is
            // collected.
            mutableListState.emit(StatisticListState.ListData(ratingRepository.getRatings()))
        }
    }

    /**
     * An answer is right when the chosen answer equals the correct one, as the list marks it.
     */
    fun fillChartData(list: List<RatingEntity>) {
        viewModelScope.launch(exceptionHandler) {
            // For 10 answers with 7 matches the slices are 7 valid and 3 invalid; an empty list
            // gives two slices of 0.
            val validCount = list.count { it.selectedAnswer == it.correctAnswer }
            // Valid slice first, invalid second.
            val chartData = arrayListOf(
                ItemPair(context.getString(R.string.title_valid_answer), validCount),
                ItemPair(context.getString(R.string.title_invalid_answer), list.size - validCount)
            )
            // This replaces any dialog state, so after a dialog the pie comes back only when
            // fillChartData runs again.
            mutableState.emit(StatisticState.DisplayPie(chartData))
        }
    }

    fun showDialogData(item: RatingEntity) {
        viewModelScope.launch(exceptionHandler) {
            // Going back to Reset first keeps StateFlow from dropping a dialog state equal to the
            // current value, so a second tap on the same row shows the dialog again. The dialog
            // state comes from its own launch, so the collector sees the Reset before it.
            mutableState.emit(StatisticState.Reset.INSTANCE)
            launch {
                mutableState.emit(
                    StatisticState.DialogInfo(
                        DefaultDialogueModel(
                            R.drawable.ic_help,
                            item.question,
                            "Ваш ответ: ${item.selectedAnswer}\nПравильный ответ: ${item.correctAnswer}"
                        )
                    )
                )
            }
        }
    }
}
