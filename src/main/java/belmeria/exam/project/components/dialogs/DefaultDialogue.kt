/*
 * Shows an informational bottom sheet. It inflates a DialogButtonBinding, binds the model passed
 * in the navigation arguments, plays the information animation and closes through
 * DialogCloseListener. The binding is created in onCreateView, used in onViewCreated and released
 * in onDestroy, so view callbacks depend on running between those points.
 */
package belmeria.exam.project.components.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.binding.DialogButtonBinding
import app.dialog.DefaultDialogueArgs
import app.dialog.DialogCloseListener
import app.util.resizeDialog
import belmeria.exam.project.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DefaultDialogue : BottomSheetDialogFragment() {

    /**
     * Null outside the span from onCreateView to onDestroy; it is read only through
     * requireBinding, which throws IllegalStateException while it is null.
     */
    private var binding: DialogButtonBinding? = null
    private val navArgs: DefaultDialogueArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogButtonBinding.inflate(
            inflater, container, false
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the sizing is applied again whenever the sheet comes back to
        // the foreground.
        resizeDialog(85)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding().setModel(navArgs.model)
        requireBinding().icon.setAnimation(R.raw.anim_information)
        requireBinding().closeButton.setOnClickListener(DialogCloseListener(this))

    }

    private fun requireBinding() = checkNotNull(binding)
}
