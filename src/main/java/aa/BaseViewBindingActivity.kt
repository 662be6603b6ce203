/*
 * Subclasses pass in a binding inflater. onCreate runs it after super.onCreate and makes its root
 * the content view, so binding cannot be read before then. The only state setLoading keeps is the
 * spinner dialog: true opens it once and ignores repeats while it is shown, and false dismisses
 * it, even after state is saved, and forgets it.
 */
package aa

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.dialogs.SpinnerDialog

/** Activity base that inflates its view binding in onCreate and shows a spinner while loading. */
abstract class BaseViewBindingActivity<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> ViewBinding
) : AppCompatActivity() {

    lateinit var binding: VB
        private set

    private var loadingDialog: DialogFragment? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater) as VB
        setContentView(binding.root)
    }

    fun setLoading(loading: Boolean) {
        if (loading && loadingDialog == null) {
            loadingDialog = SpinnerDialog.newInstance().also { it.show(supportFragmentManager, "loading") }
        } else if (!loading) {
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }
}
