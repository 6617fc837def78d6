package belmeria.exam.project.examination.questions

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import belmeria.exam.project.R
import belmeria.exam.project.components.dialogs.DefaultDialogueModel
import belmeria.exam.project.databinding.FragmentQuestionsBinding
import coil.load
import coil.transform.RoundedCornersTransformation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.Serializable

@AndroidEntryPoint
class QuestionsFragment : Fragment() {

    private var _binding:FragmentQuestionsBinding? = null
    /**
     * This is valid only between onCreateView and onDestroy. Outside that window, requireNotNull
     * throws IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)
    private lateinit var answerAdapter : AnswersAdapter

    private val viewModel by viewModels<QuestionsViewModel>()

    private val navArgs by navArgs<QuestionsFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The clicked answer's position goes to the view model to be checked.
        answerAdapter = AnswersAdapter(onClickListener = {position->
            viewModel.checkingAnswer(position)
        })

        // This runs on every view creation, including when the view is recreated.
        viewModel.getQuestions(navArgs.title)

        // launchWhenStarted suspends these collectors while the fragment is below STARTED, so
        // navigation and binding updates do not run while it is in the background.
        lifecycleScope.launchWhenStarted {

            // collect suspends until its flow completes, so each flow gets its own child coroutine
            // and both are collected at the same time.
            launch {
                viewModel.eventState.collect{ state ->
                    when(state){
                        is QuestionState.FinishedState -> {

                            val text = when(state.state){
                                QuestionState.FinishState.SUCCESS -> {
                                    requireContext().getString(R.string.title_successfull_end_examination)
                                }
                                QuestionState.FinishState.FAIL -> {
                                    requireContext().getString(R.string.title_failed_examination)
                                }
                            }

                            findNavController().navigate(
                                R.id.action_questionsFragment_to_complishionExaminationDialog,
                                Bundle().apply {
                                    // The dialog reads the result text under the key "title".
                                    putString("title" , text)
                                }
                            )
                            findNavController().popBackStack()
                        }
                        is QuestionState.QuestionItemState -> {
                            binding.questionImage.load(state.question.imageUrl) {
                                transformations(RoundedCornersTransformation(20f, 20f, 20f, 20f))
                            }

                            // The adapter's list is refilled in place and then fully refreshed,
                            // because every answer changes with each question.
                            answerAdapter.answers.apply {
                                clear()
                                addAll(state.question.answers)
                            }
                            answerAdapter.notifyDataSetChanged()
                            binding.question = state.question
                            binding.answersList.adapter = answerAdapter

                        }
                        is QuestionState.IdleState -> {
                        }

                        is QuestionState.LoadingState ->{
                            // The index is advanced before emitting, so the question emitted is
                            // the one after the current index.
                            viewModel.questionIndex++
                            viewModel.emitCurrentQuestion()
                        }
                        is QuestionState.InvalidAnswerState -> {

                            findNavController().navigate(
                                R.id.action_questionsFragment_to_defaultDialogue,
                                Bundle().apply {
                                    // The branch follows the interface DefaultDialogueModel
                                    // implements, and errorData is cast to match it. The dialog
                                    // reads it under the key "data".
                                    if (Parcelable::class.java.isAssignableFrom(DefaultDialogueModel::class.java)) {
                                        putParcelable("data", state.errorData as Parcelable)
                                    } else if (Serializable::class.java.isAssignableFrom(DefaultDialogueModel::class.java)) {
                                        putSerializable("data", state.errorData as Serializable)
                                    } else {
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
                        is ProgressUiState.ProgressState -> {
                            binding.progressBar.progress = state.current
                            binding.progressBar.max = state.summary
                        }
                    }
                }
            }
        }
        binding.addFavoriteButton.setOnClickListener(FavoriteClickListener(this))

    }
}
