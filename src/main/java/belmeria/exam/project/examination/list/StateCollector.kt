/*
 * Applies each emitted ExamListState to the fragment's list. Loading and empty both clear the
 * adapter, and a loaded state replaces its items with the loaded list.
 */
package belmeria.exam.project.examination.list

import app.exam.list.ExamListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StateCollector<T>(private val scope: CoroutineScope, private val fragment: ExaminationFragment): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that matches none of the three states is ignored and leaves the list
        // unchanged.
        when(value) {
            is ExamListState.LoadingExams -> {
                fragment.adapter.updateItems(arrayListOf())
            }
            is ExamListState.EmptyExams -> {
                fragment.adapter.updateItems(arrayListOf())
            }
            is ExamListState.LoadedExams -> {
                fragment.adapter.updateItems(value.list)
            }
        }
    }
}
