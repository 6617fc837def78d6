/*
 * Runs one exam session. getQuestions loads either every question of a topic or up to ten random
 * ones, getQuestionById publishes the question at questionIndex or the finished result, and
 * checkingAnswer grades a choice, saves ratings and reports success, failure or a hint. The UI
 * gets results from two StateFlows: eventState carries question and dialog events, and
 * progressState carries the position. currentQuestion, mistakes, isAnswerPending and filterText
 * are shared across these calls. getQuestions must run before checkingAnswer or setFavorite,
 * because both read currentQuestion.
 */
package belmeria.exam.project.examination.questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.favorites.data.FavoriteEntity
import app.rating.data.RatingEntity
import app.examination.model.ExamData
import app.examination.model.TheoreticalModel
import app.data.favorite.FavoriteRepository
import app.data.rating.RatingRepository
import app.exam.questions.ParamsState
import app.exam.questions.QuestionState
import belmeria.exam.project.R
import belmeria.exam.project.components.dialogs.DefaultDialogueModel
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QuestionsViewModel(
    private val examRepo: ExamData,
    private val ratingRepo: RatingRepository,
    private val favoriteRepo: FavoriteRepository
): ViewModel() {

    private  var questionsList: ArrayList<TheoreticalModel> = arrayListOf()
    private val eventFlow = MutableStateFlow<QuestionState>(QuestionState.IdleState.INSTANCE)
    /**
     * No method here advances this, so callers move it before calling getQuestionById; a value
     * above the list size makes the indexing throw.
     */
    var questionIndex = 0
    private var mistakes = 0
    private lateinit var currentQuestion: TheoreticalModel
    private var filterText = ""
    /**
     * Set after a wrong answer and cleared by a correct one; while it is set, further attempts on
     * the same question are not saved as ratings.
     */
    private var isAnswerPending = false

    private val progressFlow = MutableStateFlow<ParamsState>(ParamsState.EmptyParams.INSTANCE)
    val progressState: StateFlow<ParamsState> = progressFlow
    val eventState = eventFlow.asStateFlow()

    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    fun getQuestionById() = viewModelScope.launch(exceptionHandler) {
        // The finished state is checked before a question is shown: the exam finishes once
        // questionIndex has passed the last question.
        if (questionIndex == questionsList.size) {
            eventFlow.emit(QuestionState.FinishedState(FinishExaminationTypes.SUCCESSFULLENDS))
        } else {
            currentQuestion = questionsList[questionIndex]
            eventFlow.emit(QuestionState.QuestionItemState(questionsList[questionIndex]))
        }
        // Progress is emitted in both branches. current is zero-based while total is a
        // count.
        progressFlow.emit(ParamsState.Params(questionIndex, questionsList.size))
    }

    fun getQuestions(filterText: String) = viewModelScope.launch(exceptionHandler) {
        // Old ratings are cleared first, so the ratings saved later belong only to the newly
        // loaded questions.
        ratingRepo.clearRatings()
        if (filterText.isNotEmpty()) {
            // filterText is stored only for a topic run; checkingAnswer later uses it to choose
            // between hint dialogs and the three-mistake failure.
            this@QuestionsViewModel.filterText = filterText
            questionsList = examRepo.getExamsByTopic(filterText)
        } else {
            // one random question per topic, at most ten
            questionsList = ArrayList(examRepo.countByTopic().map {
                val items = examRepo.getExamsByTopic(it.first)
                // Every topic is fetched before take(10) trims the list. A topic with no items
                // makes nextInt throw, and since the handler only prints the trace, no question is
                // shown.
                items[Random.nextInt(0, items.size)]
            }.take(10))
        }
        // Starts a separate coroutine that shows the question at the current questionIndex.
        getQuestionById()
    }

    fun checkingAnswer(position: Int) = viewModelScope.launch(exceptionHandler) {
        // currentQuestion is lateinit, so calling this before any question has been shown throws.
        val answer = currentQuestion.answers[position]
        val isCorrect = answer.isCorrect

        if (!isAnswerPending) {
            // The correct answer's text comes from single, which throws unless exactly one answer
            // is marked correct.
            ratingRepo.saveRating(RatingEntity(
                0,
                position,
                currentQuestion.question,
                currentQuestion.image,
                answer.answerText,
                currentQuestion.answers.single { it.isCorrect }.answerText
            ))
        }

        if (isCorrect) {
            isAnswerPending = false
            eventFlow.emit(QuestionState.LoadingState.INSTANCE)
        } else {
            isAnswerPending = true
            mistakes++
            if (filterText == "" && mistakes > 2) {
                // Random runs fail on the third mistake: counts 1 and 2 emit nothing, and 3 is
                // greater than 2, so FAILED is emitted. Nothing here resets mistakes.
                eventFlow.emit(QuestionState.FinishedState(FinishExaminationTypes.FAILED))
            } else if (filterText != ""){
                // Setting Idle first puts a different value in between, so a dialog state equal to
                // the last one is still delivered by StateFlow. dialogMaker emits from its own
                // coroutine after this.
                eventFlow.emit(QuestionState.IdleState.INSTANCE)
                dialogMaker(this@QuestionsViewModel, R.drawable.ic_help, currentQuestion.answerTip, currentQuestion.correctAnswer)
            }
        }
    }

    fun setFavorite() = viewModelScope.launch(exceptionHandler) {
        // Reads currentQuestion, so a question must have been shown first.
        val question = currentQuestion
        favoriteRepo.addFavorite(FavoriteEntity(
            0,
            question.image,
            question.question,
            question.answerTip,
            question.answerTip
        ))
        // Uses the same Idle reset as the hint dialog, so a repeated confirmation still counts as
        // a change.
        eventFlow.emit(QuestionState.IdleState.INSTANCE)
        dialogMaker(this@QuestionsViewModel, R.drawable.ic_favorite, "Добавление вопроса в избранное", "Операция успешно завершена")
    }

    companion object {
        /**
         * Takes the view model as a parameter because the companion has no instance. The dialog is
         * emitted in that model's scope with its handler, as an InvalidAnswerState wrapping the
         * icon, title and text.
         */
        private fun dialogMaker(model: QuestionsViewModel, icon: Int, title: String, desc: String) = model.viewModelScope.launch(model.exceptionHandler) {
            model.eventFlow.emit(QuestionState.InvalidAnswerState(DefaultDialogueModel(icon,title,desc)))
        }
    }
}
