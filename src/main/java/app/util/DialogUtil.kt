/*
 * Sizes a dialog fragment's window to a share of the screen width.
 */
package app.util

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Makes the shown dialog's window take [percent] percent of the screen width; the height stays
 * full, so a bottom sheet keeps its place at the bottom. Does nothing while no dialog is shown.
 */
fun DialogFragment.resizeDialog(percent: Int) {
    // Multiplying before dividing keeps precision: 1080 px at 90 percent gives 972 px.
    val width = resources.displayMetrics.widthPixels * percent / 100
    dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
}
