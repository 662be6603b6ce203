/*
 * Supplies a Fragment whose view comes from a ViewBinding factory passed to the constructor,
 * inflated in onCreateView without attaching to the container and released in onDestroyView.
 */
package presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** ViewBinding 绑定基类 */
open class BindingFragment<VB : ViewBinding>(private val onBindView: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) :
    BaseFragment() {

    private var _binding: VB? = null

    private var isAttached: Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        isAttached = false
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so access it
     * only while the view exists.
     */
    val binding: VB get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = onBindView(inflater,container, false) as VB
        return _binding?.root
    }

}
