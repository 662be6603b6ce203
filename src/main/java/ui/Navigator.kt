package ui

import aa.BaseViewBindingActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.elrero.oneui.presentation.OneUIActivity
import com.northriver.screen.distance.R
import datastore.DataStoreManager

/** One per activity: carries the fragments' requests to their activity. */
class Navigator(
    private val activity: FragmentActivity,
    private val dataStoreManager: DataStoreManager
) : ViewModelFactory {

    // A loaded ad ends any loading shown for it.
    override fun onChanged(value: Boolean) {
        if (value) setLoading(false)
    }

    override fun setLoading(loading: Boolean) {
        (activity as? BaseViewBindingActivity<*>)?.setLoading(loading)
    }

    // The welcome screen reports its count once startup is done, which ends the loading.
    override fun setProgress(progress: Int) = setLoading(false)

    override fun openPremium(productId: String) {
        (activity as? OneUIActivity)?.purchaseSku(productId)
    }

    // Pops the back stack, or leaves the activity from its first screen; the back press itself
    // is not dispatched again.
    override fun onBack() {
        if (!Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack()) {
            activity.finish()
        }
    }
}
