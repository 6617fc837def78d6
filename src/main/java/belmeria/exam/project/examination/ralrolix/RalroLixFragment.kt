/*
 * Shows one exam question at a time and reacts to the view model's states. The fragment inflates
 * the binding, calls MainActivity.animateNavBar, then starts three coroutines that collect the
 * result, progress and timer flows while the view is at least STARTED. Answer taps go to
 * checkingAnswer and grid taps go to getQuestionById. The view model answers through resultFlow: a
 * loading state marks the question and moves the shared currentQuestionIndex on, an invalid answer
 * marks it wrong, and a finished state leaves for the completion dialog.
 */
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
import belmeria.exam.project.examination.questions.FinishExaminationTypes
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
class RalroLixFragment : Hilt_RalroLixFragment() {

    companion object {
        const val STARTING_INDEX = 0
    }

    val viewModel: RalroLixViewModel by viewModels()

    private var _binding: QuestionPanelBaseBinding? = null
    /**
     * Throws IllegalStateException before onCreateView has set _binding or after onDestroy has
     * cleared it, so call it only while the view exists.
     */
    val mainview get() = _binding ?: throw IllegalStateException("Required value was null.")

    /**
     * Resource id of the current question's image, or null when the last lookup or load failed.
     */
    @JvmField
    var drawableResId: Int? = null

    /**
     * The tapped row position goes to checkingAnswer, and its outcome comes back later as a state
     * on resultFlow.
     */
    private val answerAdapter = AnswersAdapter { position ->
        viewModel.checkingAnswer(position)
    }

    /**
     * A tapped number in the question grid loads that question, which arrives as a new
     * QuestionItemState.
     */
    private val questionListAdapter = QuestionNumberAdapter {
        viewModel.getQuestionById(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = QuestionPanelBaseBinding.inflate(inflater, container, false)

        (context as ContextWrapper).baseContext.let { activity ->
            activity as MainActivity
            // The host context must unwrap to MainActivity; any other host fails the cast with
            // ClassCastException.
            activity.animateNavBar(false)
        }
        return mainview.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on mainview throws, so nothing may touch the binding after this point.
        _binding = null

        (context as ContextWrapper).baseContext.let { activity ->
            activity as MainActivity
            // Called with true here, pairing with the false passed in onCreateView.
            activity.animateNavBar(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Creates the view model before the flows are observed
        viewModel

        with(mainview) {
            topActionPanel.also {
                // Both listeners are given the fragment itself rather than a view or callback.
                it.closeButton.setOnClickListener(NavigateUpListener(this@RalroLixFragment))
                it.addFavoriteButton.setOnClickListener(RalroLixFavoriteListener(this@RalroLixFragment))
            }
        }

        // Collection pauses while the view lifecycle is below STARTED and is cancelled when the
        // view is destroyed. The three child launches below collect in parallel.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.resultFlow.collect { state ->
                    when (state) {
                        is QuestionState.QuestionItemState -> {
                            val question = state.question
                            val drawableName = question.image
                            // A missing or unloadable image hides the image view
                            try {
                                // getIdentifier returns 0 when no drawable has this name, and
                                // getDrawable then throws. The catch below hides the image in that
                                // case.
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
                                    // FIT scales the whole drawable to fit inside the view without
                                    // cropping.
                                    scale(Scale.FIT)
                                }

                                mainview.questionImage.isGone = false

                            } catch (e: Throwable) {
                                drawableResId = null
                                mainview.questionImage.isGone = true
                            }

                            val answers = question.answers
                            with(answerAdapter) {
                                // The adapter's own list is refilled in place and then redrawn in
                                // full, so any answers from the previous question are dropped.
                                this.answers.clear()
                                this.answers.addAll(answers)
                                notifyDataSetChanged()
                            }


                            with(mainview) {
                                // Both adapters are set again on every question state. setQuestion
                                // binds the rest of the question to the layout.
                                setQuestion(state.question)
                                answersList.adapter = answerAdapter
                                topActionPanel.ticketsList.adapter = questionListAdapter
                            }
                        }

                        is QuestionState.LoadingState -> {
                            with(viewModel) { questionListAdapter.updateState(currentQuestionIndex, true) }
                            // The pre-increment advances the view model's index before loading, so
                            // the next question is requested. The updateState call above must run first, while
                            // currentQuestionIndex still points at the question just answered.
                            with(viewModel) { getQuestionById(++currentQuestionIndex) }
                        }

                        is QuestionState.NotificationState -> showDefaultDialogue(state.dialogueModel)
                        is QuestionState.InvalidAnswerState -> {
                            showDefaultDialogue(state.dialogueModel)
                            // A wrong answer is marked in the grid, but currentQuestionIndex is not
                            // advanced, so the same question stays on screen.
                            with(viewModel) { questionListAdapter.updateState(currentQuestionIndex, false) }
                        }

                        is QuestionState.FinishedState -> {
                            // A when used as an expression must cover every FinishExaminationTypes value, so
                            // adding a value will not compile until a title is given here.
                            val title = when (state.state) {
                                // Each result type maps to its own string resource. For example,
                                // FAILED shows the title_failed_examination text.
                                FinishExaminationTypes.SUCCESSFULLENDS -> requireContext().getString(R.string.title_successfull_end_examination)
                                FinishExaminationTypes.FAILED -> requireContext().getString(R.string.title_failed_examination)
                            }
                            // The completion dialog gets the title under the key "title".
                            val args = bundleOf("title" to title)

                            // The completion dialog is opened first, and navigateUp runs after it
                            // on the same controller.
                            findNavController().navigate(
                                R.id.action_ralroLixFragment_to_complishionExaminationDialog,
                                args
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
                            // current and total come from the same Params emission, so the bar
                            // shows how far the exam has gone.
                            mainview.topActionPanel.progressBar.setProgress(it.current)
                            mainview.topActionPanel.progressBar.max = it.total
                        }
                    }
                }
            }

            launch {
                viewModel.countDownTimerFlow.collect {
                    // Each value from the timer flow is written straight into the time bar's
                    // progress.
                    mainview.timebarPanel.progressBar.setProgress(it)
                }
            }
        }
    }

    private fun showDefaultDialogue(data: DefaultDialogueModel) {

        val args = Bundle().apply {
            when {
                // The check looks at the class, not at the instance, so it picks the same branch
                // on every call. Parcelable is tried before Serializable.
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

        // The dialogue destination reads the model under the key "data".
        findNavController().navigate(R.id.action_ralroLixFragment_to_defaultDialogue, args)
    }
}
