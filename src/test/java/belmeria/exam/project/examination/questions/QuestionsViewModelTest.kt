/*
 * Drives QuestionsViewModel directly under Robolectric, with in-memory rating and favourite
 * repositories. The tests check which question it shows, the progress it reports, the tip dialogue
 * after a mistake, the ratings it saves and how a run ends. Each call into the view model is
 * followed by AppStart.idle, so that posted work has run before eventState or progressState is
 * read. The next helper stands in for the screen: it moves on only once the view model has reached
 * LoadingState.
 */
package belmeria.exam.project.examination.questions

import android.app.Application
import app.data.favorite.FavoriteRepository
import app.data.rating.RatingRepository
import app.exam.questions.ParamsState
import app.exam.questions.QuestionState
import app.examination.model.AnswerModel
import app.examination.model.ExamData
import app.examination.model.TheoreticalModel
import app.favorites.data.FavoriteEntity
import app.rating.data.RatingEntity
import belmeria.exam.project.AppStart
import belmeria.exam.project.R
import belmeria.exam.project.components.dialogs.DefaultDialogueModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionsViewModelTest {
    /**
     * Collects every RatingEntity the view model saves, so that tests can compare it with expected
     * question and answer pairs; clearRatings empties this same list.
     */
    private val ratings = mutableListOf<RatingEntity>()
    private val ratingRepo = object : RatingRepository {
        override suspend fun saveRating(rating: RatingEntity) { ratings += rating }
        override suspend fun clearRatings() = ratings.clear()
        override fun getRatings(): Flow<List<RatingEntity>> = emptyFlow()
    }
    private val favoriteRepo = object : FavoriteRepository {
        override suspend fun addFavorite(favorite: FavoriteEntity) {}
        override suspend fun removeFavorite(favorite: FavoriteEntity) {}
        override fun getFavorites(): Flow<List<FavoriteEntity>> = emptyFlow()
    }

    // The right answer is always the first, so the shuffled order does not matter.
    private fun question(text: String, topic: String) = TheoreticalModel(
        "", "", text, listOf(AnswerModel("right", true), AnswerModel("wrong", false), AnswerModel("also wrong", false)),
        "right", "tip for $text", topic
    )

    /**
     * The questions go into the first list of ExamData and the second list stays empty; both fake
     * repositories are handed to the view model.
     */
    private fun viewModel(vararg questions: TheoreticalModel) =
        QuestionsViewModel(ExamData(arrayListOf(*questions), arrayListOf()), ratingRepo, favoriteRepo)

    /** What QuestionsFragment does with LoadingState: move on to the next question. */
    private fun QuestionsViewModel.next() {
        // Fails the test if it tries to step on while a question or a tip is still showing, which
        // is the only moment the screen would move on.
        assertTrue(eventState.value is QuestionState.LoadingState)
        questionIndex++
        getQuestionById()
        AppStart.idle()
    }

    /**
     * Throws ClassCastException when the current state is not a shown question, so a test fails at
     * once if no question is on screen.
     */
    private fun QuestionsViewModel.shown() = (eventState.value as QuestionState.QuestionItemState).question

    @Test
    fun topicRunRatesFirstAnswersShowsTipsAndFinishesAfterTheLastQuestion() {
        // Seeded before the run starts, so the later comparison of the whole list proves that
        // starting a topic removes it.
        ratings += RatingEntity(0, 0, "from an earlier run", "", "", "")
        // Only the two "Signs" questions match the topic, which is why progress reads Params(0,
        // 2): nothing answered yet, out of two.
        val vm = viewModel(question("q1", "Signs"), question("q2", "Signs"), question("other", "Speed"))
        vm.getQuestions("Signs")
        AppStart.idle()
        val first = vm.shown()
        assertEquals(ParamsState.Params(0, 2), vm.progressState.value)

        vm.checkingAnswer(1)
        AppStart.idle()
        // A mistake yields a dialogue model built from ic_help, the shown question's own tip and
        // the text of its right answer.
        assertEquals(QuestionState.InvalidAnswerState(DefaultDialogueModel(R.drawable.ic_help, "tip for ${first.question}", "right")), vm.eventState.value)
        // Another wrong answer, then the right one, both on the same question: the single expected
        // rating shows that neither was stored.
        vm.checkingAnswer(2)
        vm.checkingAnswer(0)
        AppStart.idle()
        // Only the first answer to the question is rated; earlier runs' ratings are gone.
        assertEquals(listOf(first.question to "wrong"), ratings.map { it.question to it.selectedAnswer })

        // Moving on increments questionIndex and reloads, so progress becomes Params(1, 2).
        vm.next()
        val second = vm.shown()
        assertTrue(second.question != first.question)
        assertEquals(ParamsState.Params(1, 2), vm.progressState.value)
        vm.checkingAnswer(0)
        AppStart.idle()
        assertEquals(listOf(first.question to "wrong", second.question to "right"), ratings.map { it.question to it.selectedAnswer })

        // Stepping past the second of the two questions ends the run as SUCCESSFULLENDS, with
        // progress at 2 of 2.
        vm.next()
        assertEquals(QuestionState.FinishedState(FinishExaminationTypes.SUCCESSFULLENDS), vm.eventState.value)
        assertEquals(ParamsState.Params(2, 2), vm.progressState.value)
    }

    @Test
    fun withoutTopicMistakesShowNoTipAndTheThirdFails() {
        val vm = viewModel(question("q1", "Signs"), question("q2", "Speed"))
        // With an empty topic, questions from every topic are asked.
        vm.getQuestions("")
        AppStart.idle()
        val shown = vm.eventState.value
        vm.checkingAnswer(1)
        vm.checkingAnswer(2)
        AppStart.idle()
        // The state equals the question captured before the two mistakes, so without a topic no
        // tip was shown and the run did not end.
        assertEquals(shown, vm.eventState.value)
        // This third mistake ends the run as FAILED.
        vm.checkingAnswer(1)
        AppStart.idle()
        assertEquals(QuestionState.FinishedState(FinishExaminationTypes.FAILED), vm.eventState.value)
    }
}
