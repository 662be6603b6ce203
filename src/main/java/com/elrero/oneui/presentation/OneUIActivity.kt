/*
 * Single activity that hosts the navigation graph and a bottom navigation view, and connects
 * screen tracking, loading state and in-app billing to the shared OneUIViewModel. In onCreate it
 * binds the nav view and registers a destination listener that logs screen events and toggles the
 * nav view. It then starts the resume-task collector, observes the loading flag and creates the
 * billing manager last. Billing callbacks push product lists and purchases into the view model,
 * purchaseSku reads those products back to launch a purchase, and onDestroy releases the billing
 * manager.
 */
package com.elrero.oneui.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import ads.AdHelper
import billing.BillingListener
import billing.BillingManager
import billing.ProductInfo
import billing.PurchaseInfo
import com.google.android.gms.ads.MobileAds
import com.elrero.oneui.databinding.ActivityOneUiBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import com.northriver.screen.distance.R
import config.ConfigHelper
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs.ConfirmDialog
import app.dialogs.SpinnerDialog
import kotlinx.coroutines.launch
import resume.ResumeTask

@AndroidEntryPoint
class OneUIActivity :
    HiltViewBindingActivity<ActivityOneUiBinding>(ActivityOneUiBinding::inflate) {

    val viewModel: OneUIViewModel by viewModels()
    lateinit var configHelper: ConfigHelper
    /**
     * Null until setupBilling runs at the end of onCreate; calls made through it before then do
     * nothing.
     */
    private var billingClient: BillingManager? = null

    /**
     * Destinations on which the bottom navigation view may be shown; see onDestinationChanged.
     */
    private val topLevelDestinations = setOf(
        R.id.dashboardFragment,
    )

    /**
     * Looked up from the nav host on every access rather than cached.
     */
    val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    private val dialogFactory by lazy {
        SpinnerDialog.newInstance()
    }

    /**
     * Only the dashboard and exceptions screens log a SCREEN event; any other destination logs
     * nothing.
     */
    private fun trackDestination(id: Int) {
        when (id) {
            R.id.dashboardFragment -> {
                viewModel.logEvent(
                    "SCREEN", bundleOf(
                        "FROM" to "DASHBOARD",
                    )
                )
            }

            R.id.exceptionsFragment -> {
                viewModel.logEvent(
                    "SCREEN", bundleOf(
                        "FROM" to "EXCEPTION",
                    )
                )
            }

            else -> {

            }
        }
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        trackDestination(destination.id)
        // Visible only on a top-level destination, and only when more than one top-level
        // destination exists; with the single id in the set, size is 1, so this yields GONE for
        // every destination.
        val visibility = if (topLevelDestinations.contains(destination.id)
            && topLevelDestinations.size > 1
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.navView.visibility = visibility
    }

    private fun setupBilling() {
        MobileAds.initialize(this)
        val skuList = arrayListOf(
            "2",
            "3",
            "4",
            "5"
        )
        val publicKey =
            "YOUR_BASE64_PUBLIC_KEY"
        val billingManager = BillingManager(
            this,
            skuList,
            base64PublicKey = publicKey,
            autoAcknowledge = true
        )
        val inAppListener = object : BillingListener {

            // An empty list is ignored, so the view model keeps whatever products it already
            // holds.
            override fun updateProductInfo(productInfos: List<ProductInfo>) {
                Log.d("HPV", "updateProductInfo ${productInfos.size}")
                if (productInfos.isNotEmpty()) {
                    Log.d("HPV", "updateProductInfo1 ${productInfos.size}")
                    viewModel.updateProductInfo(productInfos)
                }
            }

            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                viewModel.onProductPurchased(purchaseInfo)
            }
        }
        billingManager.setBillingListener(inAppListener)
        billingClient = billingManager
    }

    private fun configData() {
        this@OneUIActivity.lifecycleScope.launch {
            // The block is cancelled when the activity drops below RESUMED and started again on
            // the next resume.
            this.launch {
                // Runs the task each time the activity reaches RESUMED
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    ResumeTask.of(this@OneUIActivity).execute()
                }
            }

        }
    }

    private fun observeFlag() {
        viewModel.loading.observe(this) {
            setLoading(it)
        }
    }

    /**
     * Launches a purchase for productId, or for the first loaded product when productId is empty;
     * if the view model holds no products yet, an error dialog is shown instead.
     */
    fun purchaseSku(productId: String) {
        val productInfoList =
            if (viewModel.productsLive.value == null) listOf() else viewModel.productsLive.value
        if (productInfoList.isNullOrEmpty()) {
            val dialog = ConfirmDialog.newInstance(
                this@OneUIActivity.getString(R.string.error),
                this@OneUIActivity.getString(R.string.unexpected_error_occurred)
            )
            dialog.show(supportFragmentManager, "")
        } else {
            if (productId.isEmpty()) {
                billingClient?.launchPurchase(this@OneUIActivity, productInfoList[0].productId)
            } else {
                billingClient?.launchPurchase(this@OneUIActivity, productId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            navView.setupWithNavController(navController)
        }
        // Registered after the nav view is bound; the controller also calls the listener at once
        // for the current destination if one is already set.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
        configData()
        observeFlag()
        setupBilling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing manager created in setupBilling; nothing happens if it was never
        // set.
        billingClient?.release()
    }

    override fun onPause() {
        super.onPause()
        AdHelper.onPause(this@OneUIActivity)
    }

}
