/*
 * Shows a non-cancelable dialog built from a view binding. newInstance puts the texts into the
 * arguments, together with a flag saying whether a callback exists. onViewCreated reads the
 * arguments to fill the views and labels, and either button passes true or false to the callback
 * before dismissing. onStart sizes the window to 90 percent of the screen width over a transparent
 * background.
 */
package app.dialogs

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import databinding.MessageDialogBinding
import timber.log.Timber

/**
 * Dialog with a title, an HTML message and a positive and an optional cancel button;
 * the chosen button is reported to [callback].
 */
class MessageDialog(private val callback: ((Boolean) -> Unit)? = null) : DialogFragment() {

    /**
     * Assigned in onCreateView, which the framework calls before onViewCreated reads it.
     */
    private lateinit var binding: MessageDialogBinding

    /**
     * The callback runs before dismiss, and a null callback only closes the dialog.
     */
    private fun onPositiveClick(view: View) {
        callback?.invoke(true)
        dismiss()
    }

    private fun onNegativeClick(view: View) {
        callback?.invoke(false)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the framework (rotation, process recreation), the dialog has lost its
        // callback, so it closes instead of offering buttons whose choice nobody would learn.
        if (savedInstanceState != null && arguments?.getBoolean("callback") == true) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog exists, so back presses and outside touches do
        // nothing and only the buttons close it.
        isCancelable = false
        setWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            binding.title.text = getString("title")
            binding.message.text = Html.fromHtml(getString("msg"), Html.FROM_HTML_MODE_LEGACY)
            (getString("pos") ?: "").let {
                binding.positiveButton.text = when (it.isEmpty()) {
                    true -> getString(android.R.string.ok)
                    else -> it
                }
            }
            // A null label hides the second button, and an empty one shows it with the platform
            // Cancel text. For example, null gives GONE, "" gives Cancel and "No" gives No.
            getString("nav")?.let {
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnCancel.text = when (it.isEmpty()) {
                    true -> getString(android.R.string.cancel)
                    else -> it
                }
            } ?: run {
                binding.btnCancel.visibility = View.GONE
            }
        }
        binding.positiveButton.setOnClickListener(this::onPositiveClick)
        binding.btnCancel.setOnClickListener(this::onNegativeClick)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from the commit is logged as an error rather than thrown.
        try {
            manager.beginTransaction().apply {
                add(this@MessageDialog, tag)
            }.commit()
        } catch (e: Exception) {
            Timber.e(e, "show exception")
        }
    }

    fun setWidthPercent(percentage: Int) {
        // For example, 90 becomes 0.9, so on a display 1080 pixels wide the window is 972 pixels
        // wide and its height wraps the content.
        val percent = percentage.toFloat() / 100
        // These are the system display metrics, the full screen in pixels, not this fragment's own
        // resources.
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percentWidth = rect.width() * percent
        // This does nothing until the dialog exists, so it only takes effect from onStart onward.
        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                percentWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object Factory {
        fun newInstance(
            title: String?,
            msg: String?,
            posTitle: String,
            negTitle: String?,
            callback: ((Boolean) -> Unit)?
        ) =
            MessageDialog(callback).apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("msg", msg)
                    putString("pos", posTitle)
                    putString("nav", negTitle)
                    // Only whether a callback was given is stored. A framework-recreated instance
                    // has a null callback, and onCreate uses this flag to close it.
                    putBoolean("callback", callback != null)
                }
            }
    }
}
