/*
 * Shows one favorite's details in a dialog. The view binding lives from onCreateView to
 * onDestroyView, and getBinding reaches it only inside that window. onStart widens the dialog
 * window to full width with a transparent background. onViewCreated reads the "data" navigation
 * argument, tries to show its image, binds the model to the layout and hands this fragment to the
 * close button's listener.
 */
package belmeria.exam.project.favorite.info

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.binding.FavoriteInfoBaseBinding
import app.favorite.info.FavoriteInfoArgs
import app.favorite.info.FavoriteInfoCloseListener
import belmeria.exam.project.R
import coil.load
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteInfoDialogFragment : Hilt_FavoriteInfoDialogFragment() {

    companion object {
        const val DEFAULT_INT = 0
    }

    private val navArgs by navArgs<FavoriteInfoArgs>()

    private var binding: FavoriteInfoBaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FavoriteInfoBaseBinding.inflate(
            inflater,
            container, false
        )
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip this step when the fragment has no dialog or window.
        dialog?.window?.let {
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A non-numeric image string makes toInt throw, and an unknown resource id makes
        // getDrawable throw. Both are caught: the image view is hidden and the model is still
        // bound below.
        try {
            // The image argument holds a drawable resource id as text
            val drawable = ContextCompat.getDrawable(
                requireContext(), navArgs.data.image.toInt()
            )
            getBinding().questionImage.load(drawable)
        } catch (t: Throwable) {
            getBinding().questionImage.visibility = View.GONE
        }
        getBinding().setFavoriteInfo(navArgs.data)
        getBinding().closeImage.setOnClickListener(FavoriteInfoCloseListener(this))
    }

    /**
     * Throws IllegalStateException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = checkNotNull(binding)
}
