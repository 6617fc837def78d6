/*
 * Shows the end-of-exam result as a bottom sheet. The title from the navigation arguments is both
 * displayed and compared with a string resource to choose a success or failure animation. The end
 * button hands this fragment to CompletionDismissListener.
 */
package belmeria.exam.project.examination.complishion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.binding.ExamDialogBinding
import app.exam.completion.CompletionDialogArgs
import app.exam.completion.CompletionDismissListener
import app.util.resizeDialog
import belmeria.exam.project.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ComplishionExaminationDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; requireBinding throws IllegalStateException whenever it is still null.
     */
    private var binding: ExamDialogBinding? = null
    private val navArgs: CompletionDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamDialogBinding.inflate(
            inflater, container, false
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resizeDialog(85)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The success animation is shown only when the passed text is the successful-end title
        val animationRes = when(navArgs.title == requireContext().getString(R.string.title_successfull_end_examination)) {
            true -> R.raw.anim_success
            false -> R.raw.anim_failure
        }
        requireBinding().icon.setAnimation(animationRes)
        // Reuses the same title that chose the animation, so the text and the icon always describe
        // the same outcome.
        requireBinding().setExamText(navArgs.title)
        requireBinding().endExamButton.setOnClickListener(CompletionDismissListener(this))
    }

    private fun requireBinding() = checkNotNull(binding)

}
