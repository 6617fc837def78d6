package belmeria.exam.project.examination.ralrolix

import android.content.ContextWrapper
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import belmeria.exam.project.R
import belmeria.exam.project.components.dialogs.DefaultDialogueModel
import app.binding.QuestionPanelBaseBinding
import app.ralrolix.grid.NavigateUpListener
import app.ralrolix.grid.QuestionNumberAdapter
import app.ralrolix.grid.RalroLixFavoriteListener
import app.exam.questions.AnswersAdapter
import belmeria.exam.project.examination.questions.ExamState
import app.exam.questions.ParamsState
import app.exam.questions.QuestionState
import belmeria.exam.project.main.MainActivity
import coil.load
import coil.size.Scale
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.io.Serializable

@AndroidEntryPoint
class RalroLixFragment : Fragment() {

    companion object {
        const val STARTING_INDEX = 0
    }

    private val viewModel: RalroLixViewModel by viewModels()

    private var _binding: QuestionPanelBaseBinding? = null
    /**
     * This is valid only between onCreateView and onDestroy. Outside that window it throws.
     */
    val mainview get() = _binding ?: throw IllegalStateException("Required value was null.")

    private var drawableResId: Int? = null

    private val answerAdapter = AnswersAdapter { position ->
        viewModel.checkingAnswer(position)
    }

    /**
     * Tapping a question number loads the question at that index.
     */
    private val questionListAdapter = QuestionNumberAdapter {
        viewModel.loadQuestion(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = QuestionPanelBaseBinding.inflate(inflater, container, false)

        (context as ContextWrapper).baseContext.let { activity ->
            activity as MainActivity
            // The nav bar is hidden while this screen exists and shown again in onDestroy.
            activity.animateNavBar(false)
        }
        return mainview.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

        (context as ContextWrapper).baseContext.let { activity ->
            activity as MainActivity
            activity.animateNavBar(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Creates the view model before the flows are observed
        viewModel

        with(mainview) {
            topActionPanel.also {
                it.backButton.setOnClickListener(NavigateUpListener(this@RalroLixFragment))
                it.favoriteButton.setOnClickListener(RalroLixFavoriteListener(this@RalroLixFragment))
            }
        }

        // Collection is suspended while the fragment is below STARTED and resumes when it is
        // started again.
        lifecycleScope.launchWhenStarted {
            launch {
                viewModel.resultFlow.collect { state ->
                    when (state) {
                        is QuestionState.QuestionItemState -> {
                            val question = state.question
                            val drawableName = question.image
                            // A missing or unloadable image hides the image view
                            try {
                                // getIdentifier returns 0 when no drawable has this name.
                                // getDrawable then throws for id 0, which lands in the catch below
                                // and hides the image.
                                drawableResId = resources.getIdentifier(
                                    drawableName,
                                    "drawable",
                                    requireContext().packageName
                                )
                                mainview.questionImage.load(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        drawableResId!!
                                    )
                                ) {
                                    scale(Scale.FIT)
                                }

                                mainview.questionImage.isGone = false

                            } catch (e: Throwable) {
                                drawableResId = null
                                mainview.questionImage.isGone = true
                            }

                            val answers = question.answers
                            with(answerAdapter) {
                                // The list is replaced wholesale, so notifyDataSetChanged is
                                // needed rather than an item-level notify.
                                this.answers.clear()
                                this.answers.addAll(answers)
                                notifyDataSetChanged()
                            }


                            with(mainview) {
                                this.question = state.question
                                answersList.adapter = answerAdapter
                                topActionPanel.questionsList.adapter = questionListAdapter
                            }
                        }

                        QuestionState.LoadingState -> {
                            // Marks the answered question as correct in the number grid.
                            with(viewModel) { questionListAdapter.updateState(currentIndex, true) }
                            // The pre-increment advances the view model's index before loading, so
                            // the next question is requested. Line 137 must run first, while
                            // currentIndex still points at the question just answered.
                            with(viewModel) { loadQuestion(++currentIndex) }
                        }

                        is QuestionState.NotificationState -> showDefaultDialogue(state.errorData)
                        is QuestionState.InvalidAnswerState -> {
                            showDefaultDialogue(state.errorData)
                            // A wrong answer is marked in the grid, but currentIndex is not
                            // advanced, so the same question stays on screen.
                            with(viewModel) { questionListAdapter.updateState(currentIndex, false) }
                        }

                        is QuestionState.FinishedState -> {
                            // A when used as an expression must cover every ExamState value, so
                            // adding a value will not compile until a title is given here.
                            val title = when (state.state) {
                                ExamState.SUCCESS -> requireContext().getString(R.string.title_successfull_end_examination)
                                ExamState.FAILED -> requireContext().getString(R.string.title_failed_examination)
                            }
                            val b = bundleOf("title" to title)

                            findNavController().navigate(
                                R.id.action_ralroLixFragment_to_complishionExaminationDialog,
                                b
                            )
                            findNavController().navigateUp()
                        }


                        else -> {}
                    }
                }
            }

            launch {
                viewModel.uiState.collect {
                    when (it) {
                        is ParamsState.Params -> {
                            mainview.topActionPanel.questionsProgress.setProgress(it.current)
                            mainview.topActionPanel.questionsProgress.max = it.summary
                        }
                    }
                }
            }

            launch {
                viewModel.timerFlow.collect {
                    mainview.timebarPanel.timeProgress.setProgress(it)
                }
            }
        }
    }

    private fun showDefaultDialogue(data: DefaultDialogueModel) {

        val b = Bundle().apply {
            when {
                // The branch depends only on the type of DefaultDialogueModel, so every call takes
                // the same path. If that type implements neither interface, every dialogue throws.
                Parcelable::class.java.isAssignableFrom(DefaultDialogueModel::class.java) ->
                    putParcelable("data", data)

                Serializable::class.java.isAssignableFrom(DefaultDialogueModel::class.java) ->
                    putSerializable("data", data as Serializable)

                else -> throw UnsupportedOperationException(
                    DefaultDialogueModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        findNavController().navigate(R.id.action_ralroLixFragment_to_defaultDialogue, b)
    }
}
