/*
 * Holds the exam list state as a StateFlow that starts empty. loadExams moves it to loading and
 * then to the per-topic counts from ExamData, and any failure is passed to ErrorHandler.
 */
package belmeria.exam.project.examination.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.exam.list.ExamListState
import app.examination.model.ExamData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExaminationViewModel(private val examRepo: ExamData) : ViewModel() {

    private val mutableState: MutableStateFlow<ExamListState> =
        MutableStateFlow(ExamListState.EmptyExams.INSTANCE)
    val state: StateFlow<ExamListState> = mutableState.asStateFlow()

    fun loadExams() {
        viewModelScope.launch(exceptionHandler) {
            mutableState.emit(ExamListState.LoadingExams.INSTANCE)
            // If countByTopic throws, the state stays at LoadingExams, because no later emission
            // follows.
            val data = examRepo.countByTopic()
            mutableState.emit(ExamListState.LoadedExams(data))
        }
    }

    val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

}
