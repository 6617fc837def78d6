/*
 * Runs a ten-question quiz. On creation it clears stored ratings and picks up to ten shuffled
 * questions in the app language. It publishes the current question through resultFlow and progress
 * through uiState. The UI loads a question with getQuestionById, answers it with checkingAnswer
 * and may bookmark it with setFavorite; each call launches its own coroutine on viewModelScope
 * under the shared ExceptionHandler. The answered count is derived from each question's marked
 * field, and a second mistake ends the exam as failed.
 */
package belmeria.exam.project.examination.ralrolix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.favorite.FavoriteRepository
import app.data.rating.RatingRepository
import app.exam.questions.ParamsState
import app.exam.questions.QuestionState
import app.examination.model.ExamData
import app.examination.model.TheoreticalModel
import app.favorites.data.FavoriteEntity
import app.rating.data.RatingEntity
import belmeria.exam.project.MainApp
import belmeria.exam.project.R
import belmeria.exam.project.components.dialogs.DefaultDialogueModel
import belmeria.exam.project.examination.questions.FinishExaminationTypes
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RalroLixViewModel(
    private val examRepo: ExamData,
    private val ratingRepo: RatingRepository,
    private val favoriteRepo: FavoriteRepository
) : ViewModel() {

    /**
     * This is public and writable, but getQuestionById changes it only when the requested index is
     * inside questionsList.
     */
    var currentQuestionIndex = 0
    private val mutableResult = MutableStateFlow<QuestionState>(QuestionState.IdleState.INSTANCE)
    val resultFlow = mutableResult.asStateFlow()

    private val mutableUiState = MutableStateFlow<ParamsState>(ParamsState.EmptyParams.INSTANCE)
    val uiState: StateFlow<ParamsState> = mutableUiState

    private val exceptionHandler = ExceptionHandler()
    /**
     * Only getQuestionById sets this, so calling setFavorite or checkingAnswer before the first
     * question loads throws UninitializedPropertyAccessException, which the handler just prints.
     */
    private lateinit var currentQuestion: TheoreticalModel
    private var wrongCount = 0 // Счетчик неправильных ответов
    private var lastAnswerWrong = false // Флаг для проверки предыдущего ответа
    /**
     * The init coroutine replaces this list; until that coroutine finishes it is empty, so
     * getQuestionById emits nothing.
     */
    private var questionsList = ArrayList<TheoreticalModel>()

    init {
        viewModelScope.launch(exceptionHandler) {
            // Ratings from an earlier run are dropped before any answer from this run is saved.
            ratingRepo.clearRatings()
            val lang = MainApp.language

            // Фильтруем список вопросов по языку
            val filteredQuestions = examRepo.additionalList
                .filter { it.lang == lang }
                .map { it.toTheoreticalModel() } // Преобразуем в TheoreticalModel
                .shuffled() // Перемешиваем список

            // Берем первые 10 вопросов
            questionsList = ArrayList(filteredQuestions.take(10))

            getQuestionById(currentQuestionIndex) // Начинаем с первого вопроса
        }
    }

    // Метод для загрузки конкретного вопроса по индексу
    fun getQuestionById(index: Int) = viewModelScope.launch(exceptionHandler) {
        // An index at or past the end is ignored, so both flows stay unchanged.
        if (index < questionsList.size) {
            currentQuestionIndex = index
            currentQuestion = questionsList[index]
            mutableResult.emit(QuestionState.QuestionItemState(currentQuestion))
            // Progress is counted after the question is published; for example, 3 marked out of 10
            // gives Params(3, 10).
            mutableUiState.emit(ParamsState.Params(countAnswered(this@RalroLixViewModel), questionsList.size)) // Обновляем состояние анкеты
        }
    }

    // добавление текущего вопроса в избранное
    fun setFavorite(drawableResId: Int?) = viewModelScope.launch(
        context = exceptionHandler
    ) {
        // A null drawableResId is stored as the text "null", because toString on a nullable value
        // in Kotlin gives that text.
        favoriteRepo.addFavorite(
            FavoriteEntity(
                0,
                drawableResId.toString(),
                currentQuestion.question,
                currentQuestion.answerTip,
                currentQuestion.answerTip
            )
        )
        // Idle is emitted before the dialog coroutine is launched, so collectors see Idle first
        // and then the NotificationState.
        mutableResult.emit(QuestionState.IdleState.INSTANCE)
        dialogMaker(
            model = this@RalroLixViewModel,
            icon = R.drawable.ic_favorite,
            title = "Добавление вопроса в избранное",
            message = "Операция успешно завершена",
            isInvalidAnswer = false
        )
    }

    // проверяем ответ и сохраняем цепь вопросов
    fun checkingAnswer(idx: Int) = viewModelScope.launch(exceptionHandler) {
        // An idx outside answers throws and ends this coroutine before anything is marked or
        // emitted.
        val selectedAnswer = currentQuestion.answers[idx]
        val isCorrect = selectedAnswer.isCorrect
        // Setting marked makes the question count in countAnswered; answering the same question
        // again overwrites the value without counting it twice.
        currentQuestion.marked = isCorrect

        // The answer given right after a wrong one is not saved, so after a wrong answer followed
        // by a right one, the right one never reaches ratings.
        if (lastAnswerWrong.not()) {
            // single throws unless exactly one answer is correct, and the throw stops the
            // coroutine before any state is emitted.
            ratingRepo.saveRating(
                RatingEntity(
                    0,
                    idx,
                    currentQuestion.question,
                    currentQuestion.image,
                    selectedAnswer.answerText,
                    currentQuestion.answers.single { it.isCorrect }.answerText
                )
            )
        }
        if (isCorrect) {
            lastAnswerWrong = false
            val answeredCount = countAnswered(this@RalroLixViewModel)
            mutableResult.emit(
                if (answeredCount >= 10) {
                    QuestionState.FinishedState(FinishExaminationTypes.SUCCESSFULLENDS)
                } else {
                    QuestionState.LoadingState.INSTANCE
                }
            )
        } else {
            lastAnswerWrong = true // Неправильный ответ
            wrongCount++

            when {
                // wrongCount is never reset, so the second mistake of the whole run fails the exam
                // even if correct answers came in between.
                wrongCount >= 2 -> {
                    mutableResult.emit(QuestionState.FinishedState(FinishExaminationTypes.FAILED))
                }
                // After one earlier mistake is not possible here, so this case covers a first
                // mistake that completes ten marked questions, for example nine right answers and
                // then one wrong, which still ends successfully.
                countAnswered(this@RalroLixViewModel) >= 10 -> {
                    mutableResult.emit(
                        QuestionState.FinishedState(FinishExaminationTypes.SUCCESSFULLENDS)
                    )
                }
                else -> dialogMaker(
                    model = this@RalroLixViewModel,
                    icon = R.drawable.ic_help,
                    title = currentQuestion.answerTip,
                    message = currentQuestion.correctAnswer,
                    isInvalidAnswer = true
                )
            }
        }
    }
    // Поток для таймера (например, 10 минут)
    val countDownTimerFlow = flow {
        // Integer division is used, so 599 seconds left gives 59900 / 600 = 99, and the value
        // drops by one roughly every six seconds.
        val totalTime = 600 // 10 минут = 600 секунд
        var remainingTime = totalTime
        emit((remainingTime * 100) / totalTime) // Отправляем первоначальный процент времени (100%)

        // The flow is cold: each collector runs its own countdown, emitting 601 values from 100
        // down to 0 over 600 seconds.
        while (remainingTime > 0) {
            delay(1000L) // Ждем 1 секунду
            remainingTime--

            // Отправляем процент оставшегося времени (например, 100%, 90% и т.д.)
            val percentageRemaining = (remainingTime * 100) / totalTime
            emit(percentageRemaining) // Отправляем процент оставшегося времени
        }
    }

    companion object {
        /**
         * A question counts as answered once marked is non-null, whether the answer was right or
         * wrong.
         */
        private fun countAnswered(model: RalroLixViewModel) = model.questionsList.count { it.marked != null }
        /**
         * Returns the launched Job. isInvalidAnswer chooses InvalidAnswerState for a wrong-answer
         * tip and NotificationState for any other message.
         */
        private fun dialogMaker(
            model: RalroLixViewModel,
            icon: Int,
            title: String,
            message: String,
            isInvalidAnswer: Boolean
        ) = model.viewModelScope.launch(
            context = model.exceptionHandler
        ) {
            val dialogueModel = DefaultDialogueModel(
                icon,
                title,
                message
            )
            model.mutableResult.emit(
                if (isInvalidAnswer) {
                    QuestionState.InvalidAnswerState(dialogueModel)
                } else {
                    QuestionState.NotificationState(dialogueModel)
                }
            )
        }
    }

    /**
     * This handler is attached to every launch here, so an uncaught exception in those coroutines
     * is only printed; the failed coroutine still stops and emits nothing more.
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
