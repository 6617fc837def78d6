/*
 * Shows one exam question at a time, with its image, a list of answers and a progress bar, all
 * driven by QuestionsViewModel. onViewCreated builds the answer adapter and asks the view model
 * for the questions matching the title navigation argument. It then collects two flows while the
 * view is started. eventState drives rendering, advancing to the next question, finishing the exam
 * and showing invalid-answer dialogs, while progressState updates the bar. Answer taps go straight
 * back to the view model, so the fragment keeps only view state.
 */
package belmeria.exam.project.examination.questions

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.QuestionBaseBinding
import app.exam.questions.AnswersAdapter
import app.exam.questions.FavoriteClickListener
import app.exam.questions.ParamsState
import app.exam.questions.QuestionState
import belmeria.exam.project.R
import belmeria.exam.project.components.dialogs.DefaultDialogueModel
import coil.load
import coil.transform.RoundedCornersTransformation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.Serializable

@AndroidEntryPoint
class QuestionsFragment : Hilt_QuestionsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment drops its view references
     * whenever its view is destroyed but the fragment itself lives on.
     */
    private var _binding:QuestionBaseBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window, requireNotNull
     * throws IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var answerAdapter : AnswersAdapter

    val viewModel by viewModels<QuestionsViewModel>()

    /**
     * Supplies the title passed to getQuestions.
     */
    private val navArgs by navArgs<QuestionsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuestionBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each tap hands its position to checkingAnswer; the outcome comes back as a new
        // eventState value, not as a return value here.
        answerAdapter = AnswersAdapter({position->
            viewModel.checkingAnswer(position)
        })

        viewModel.getQuestions(navArgs.title)

        // Collection runs only while the view lifecycle is at least STARTED, so binding is touched
        // only while the view exists. Each collect suspends indefinitely, so the two flows need
        // separate child launches to run side by side.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            launch {
                viewModel.eventState.collect{ state ->
                    when(state){
                        is QuestionState.FinishedState -> {

                            // The when is exhaustive over FinishExaminationTypes, so adding a new
                            // type makes this expression fail to compile until a string is chosen
                            // for it.
                            val text = when(state.state){
                                FinishExaminationTypes.SUCCESSFULLENDS -> {
                                    requireContext().getString(R.string.title_successfull_end_examination)
                                }
                                FinishExaminationTypes.FAILED -> {
                                    requireContext().getString(R.string.title_failed_examination)
                                }
                            }

                            // The result text travels under the key "title"; popBackStack is
                            // called right after this navigate call.
                            findNavController().navigate(
                                R.id.action_questionsFragment_to_complishionExaminationDialog,
                                Bundle().apply {
                                    putString("title" , text)
                                }
                            )
                            findNavController().popBackStack()
                        }
                        is QuestionState.QuestionItemState -> {
                            binding.questionImage.load(state.question.image) {
                                transformations(RoundedCornersTransformation(20f, 20f, 20f, 20f))
                            }

                            // The adapter's own list is refilled in place, and because nothing is
                            // diffed, notifyDataSetChanged then redraws every row.
                            answerAdapter.answers.apply {
                                clear()
                                addAll(state.question.answers)
                            }
                            answerAdapter.notifyDataSetChanged()
                            binding.setQuestion(state.question)
                            // The same adapter instance is reassigned each time a question
                            // arrives.
                            binding.answersList.adapter = answerAdapter

                        }
                        is QuestionState.IdleState -> {
                        }

                        is QuestionState.LoadingState ->{
                            // The index is incremented before getQuestionById is called, so that
                            // call sees the new value: for example, 0 becomes 1 before the fetch.
                            viewModel.questionIndex++
                            viewModel.getQuestionById()
                        }
                        is QuestionState.InvalidAnswerState -> {

                            findNavController().navigate(
                                R.id.action_questionsFragment_to_defaultDialogue,
                                Bundle().apply {
                                    // The branch follows the interface DefaultDialogueModel
                                    // implements; the Serializable branch casts dialogueModel to match it. The dialog
                                    // reads it under the key "data".
                                    if (Parcelable::class.java.isAssignableFrom(DefaultDialogueModel::class.java)) {
                                        putParcelable("data", state.dialogueModel)
                                    } else if (Serializable::class.java.isAssignableFrom(DefaultDialogueModel::class.java)) {
                                        putSerializable("data", state.dialogueModel as Serializable)
                                    } else {
                                        // Reached only when DefaultDialogueModel implements
                                        // neither interface; the exception then escapes the
                                        // collector.
                                        throw UnsupportedOperationException(
                                            DefaultDialogueModel::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum."
                                        )
                                    }
                                }
                            )

                        }
                    }
                }

            }
            launch {
                viewModel.progressState.collect{ state ->
                    when (state) {
                        is ParamsState.Params -> {
                            // The bar takes its current and total values from the same Params
                            // emission, for example 3 out of 10.
                            binding.progressBar.progress = state.current
                            binding.progressBar.max = state.total
                        }
                    }
                }
            }
        }
        // Registered once for each view, after the collectors are launched; the listener receives
        // the fragment itself.
        binding.addFavoriteButton.setOnClickListener(FavoriteClickListener(this))

    }
}
