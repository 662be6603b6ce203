/*
 * Shows the spinner layout inside a dialog fragment. The window background is made transparent in
 * onStart, once the dialog window exists, so only the inflated layout shows.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.R

internal class SpinnerDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.spinner_dialog, container)
    }

    companion object Factory {
        fun newInstance() = SpinnerDialog()
    }
}
