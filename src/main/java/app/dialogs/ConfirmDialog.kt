/*
 * Shows a confirmation dialog with a title, a message and a single OK button. The factory stores
 * the title and message in the fragment arguments, onCreateDialog reads them back to build an
 * AlertDialog, and a show listener then recolors the OK button.
 */
package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.R

internal class ConfirmDialog : DialogFragment() {

    /**
     * This is the OK listener, but it adds no action, so a click only dismisses the dialog, as
     * AlertDialog buttons do by default.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
    }

    /**
     * getButton returns the button only once the dialog has been shown, which is why this runs
     * from the show listener.
     */
    private fun onShow(dialog: AlertDialog, dialogInt: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.positive))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        // A missing or null argument gives an empty title or message.
        val title = arguments?.getString("title") ?: ""
        val msg = arguments?.getString("msg") ?: ""
        builder.setTitle(title)
            .setMessage(msg)
            .setPositiveButton(android.R.string.ok, this::onPositiveClick)
        val dialog = builder.create()
        dialog.setOnShowListener { onShow(dialog, it) }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // This uses a plain commit, so an exception such as committing after the host saved its
        // state is logged instead of thrown.
        try {
            manager.beginTransaction().apply {
                add(this@ConfirmDialog, tag)
            }.commit()
        } catch (e: Exception) {
            Log.d("ConfirmDialog", "show exception", e)
        }
    }

    companion object Factory {
        fun newInstance(title: String?, msg: String?) =
            ConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("msg", msg)
                }
            }
    }
}
