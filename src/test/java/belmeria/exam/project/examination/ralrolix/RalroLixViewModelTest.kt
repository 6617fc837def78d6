/*
 * Tests RalroLixViewModel with exams built from generated AdditionalParsed entries in chosen
 * languages, and with in-memory repositories. The view model is idled right after construction,
 * before any state is read. Each answer is followed by idle, and then resultFlow is read. The
 * tests cover picking ten questions of the current language, rating only first attempts, failing
 * on a second mistake and passing at the tenth answer.
 */
package belmeria.exam.project.examination.ralrolix

import android.app.Application
import app.data.favorite.FavoriteRepository
import app.data.rating.RatingRepository
import app.exam.questions.ParamsState
import app.exam.questions.QuestionState
import app.examination.model.ExamData
import app.favorites.data.FavoriteEntity
import app.rating.data.RatingEntity
import belmeria.exam.core.examinationdata.AdditionalParsed
import belmeria.exam.project.AppStart
import belmeria.exam.project.MainApp
import belmeria.exam.project.examination.questions.FinishExaminationTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalroLixViewModelTest {
    private val ratings = mutableListOf<RatingEntity>()
    private val ratingRepository = object : RatingRepository {
        override suspend fun saveRating(rating: RatingEntity) { ratings += rating }
        override suspend fun clearRatings() = ratings.clear()
        // Emits a copy of the list as it is when getRatings is called.
        override fun getRatings(): Flow<List<RatingEntity>> = flowOf(ratings.toList())
    }
    private val favoriteRepository = object : FavoriteRepository {
        override suspend fun addFavorite(favorite: FavoriteEntity) {}
        override suspend fun removeFavorite(favorite: FavoriteEntity) {}
        override fun getFavorites(): Flow<List<FavoriteEntity>> = flowOf(emptyList())
    }

    // Answer 0 is right, answer 1 is wrong.
    private fun entry(lang: String, n: Int) =
        AdditionalParsed("right $n", "wrong $n", null, null, null, 1, "", lang, "$lang $n", "tip $n")

    private fun exam(vararg langs: Pair<String, Int>): RalroLixViewModel {
        // Set before the view model is built, since the questions it takes depend on
        // MainApp.language.
        MainApp.language = "en"
        // For example, ("en" to 3) yields entries en 1, en 2 and en 3, in that order.
        val entries = langs.flatMap { (lang, count) -> (1..count).map { entry(lang, it) } }
        // The entries go into the second list of ExamData; the first stays empty.
        return RalroLixViewModel(ExamData(arrayListOf(), ArrayList(entries)), ratingRepository, favoriteRepository)
            .also { AppStart.idle() }
    }

    private fun RalroLixViewModel.answer(idx: Int): QuestionState {
        checkingAnswer(idx)
        AppStart.idle()
        return resultFlow.value
    }

    /** What the screen does after a right answer that does not end the exam. */
    private fun RalroLixViewModel.next() {
        // Pre-increment: the index is advanced first, then that question is loaded.
        getQuestionById(++currentQuestionIndex)
        AppStart.idle()
    }

    @Test
    fun takesTenQuestionsOfTheCurrentLanguageOnly() {
        // Out of 36 entries only the 12 in "en" qualify, and of those just 10 are taken.
        val model = exam("az" to 12, "en" to 12, "ru" to 12)
        assertEquals(10, (model.uiState.value as ParamsState.Params).total)
        val shown = (0 until 10).map {
            model.getQuestionById(it)
            AppStart.idle()
            (model.resultFlow.value as QuestionState.QuestionItemState).question.question
        }
        // All ten are distinct and all come from "en", matched by the "en " prefix of the question
        // text.
        assertEquals(10, shown.toSet().size)
        assertTrue(shown.toString(), shown.all { it.startsWith("en ") })
    }

    @Test
    fun onlyTheFirstAttemptIsRatedAndTheSecondWrongAnswerFails() {
        val model = exam("en" to 10)
        // The first mistake shows the tip state instead of moving on.
        assertTrue(model.answer(1) is QuestionState.InvalidAnswerState)
        // The retry after a wrong answer moves on but is not stored.
        assertEquals(QuestionState.LoadingState.INSTANCE, model.answer(0))
        // Only the first attempt, the wrong one, was stored; the word before the space in
        // selectedAnswer tells right from wrong.
        assertEquals(listOf("wrong"), ratings.map { it.selectedAnswer.substringBefore(' ') })
        model.next()
        // The second question is right at the first try: it is rated and the view model moves on.
        assertEquals(QuestionState.LoadingState.INSTANCE, model.answer(0))
        model.next()
        // A mistake on the third question is the second of the exam, so it fails the exam and is
        // still rated.
        assertEquals(QuestionState.FinishedState(FinishExaminationTypes.FAILED), model.answer(1))
        assertEquals(listOf("wrong", "right", "wrong"), ratings.map { it.selectedAnswer.substringBefore(' ') })
    }

    @Test
    fun passesAtTheTenthAnswerWhetherItIsRightOrTheFirstWrongOne() {
        // The tenth answer is right when last is 0, and the exam's first mistake when last is 1;
        // both end in success.
        for (last in listOf(0, 1)) {
            val model = exam("en" to 10)
            repeat(9) {
                assertEquals(QuestionState.LoadingState.INSTANCE, model.answer(0))
                model.next()
            }
            assertEquals(QuestionState.FinishedState(FinishExaminationTypes.SUCCESSFULLENDS), model.answer(last))
        }
    }
}
