/*
 * Holds a screen's interstitial ad, billing and remote-config state, writing persistent flags
 * through DataStoreManager on the io dispatcher and publishing results as LiveData and flows.
 * fetchIns loads an interstitial into insResult, and showIns shows it, then clears insResult so a
 * later fetch can run. needLoadOrShowIns gates both calls by reading the shown flag and the
 * last-shown time. onProductPurchased and updateProductInfo set the shown flag, so while it stays
 * set no interstitial is loaded or shown. adCountFlow fetches remote config again on each counter
 * change, so the interval behind that gate follows the latest fetched values.
 */
package com.elrero.oneui.presentation.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.ProductInfo
import billing.PurchaseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import datastore.DataStoreManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import state.LoadState
import state.isLoaded
import state.isLoading
import app.preferences.SingleEventLiveData
import presentation.fragment.BaseViewModel

class OneUIViewModel(
    context: Context,
    private val io: CoroutineDispatcher,
    val dataStoreManager: DataStoreManager,
    val remoteConfig: FirebaseRemoteConfig,
    private val firebaseAnalytics: FirebaseAnalytics,
) : BaseViewModel(io) {


    /**
     * flowOn(io) runs the upstream collection on io, so the remote-config fetch and data-store
     * reads in RemoteConfigFlowCollector stay off the collector's thread.
     */
    val adCountFlow = RemoteConfigFlow(dataStoreManager.counter.flow, this).flowOn(io)
    val readFlag = dataStoreManager.readFlag
    private val adCountState = dataStoreManager.adCount
    private val readEvents = SingleEventLiveData<Boolean>()
    private var progressFlow = MutableSharedFlow<Float>()
    private val nativeAd = MutableLiveData<NativeAd>()
    private val nativeAdLive: LiveData<NativeAd> = nativeAd
    private val shownFlag = dataStoreManager.shownFlag
    val lastShownTime = dataStoreManager.lastShownTime
    val insResult = SingleEventLiveData<LoadState<InterstitialAd>?>()
    val loading = SingleEventLiveData<Boolean>()
    private val products = MutableLiveData<List<ProductInfo>>()
    val productsLive: LiveData<List<ProductInfo>> = products
    private val purchasedIndex = MutableLiveData<Int>()
    private val purchasedIndexLive: LiveData<Int> = purchasedIndex

    // Refreshes the remote config before pairing each emitted count with the read flag.
    class RemoteConfigFlow(
        private val flow: Flow<Int>,
        private val model: OneUIViewModel
    ) :
        Flow<Pair<Int, Boolean>> {
        override suspend fun collect(collector: FlowCollector<Pair<Int, Boolean>>) {
            flow.collect(RemoteConfigFlowCollector(collector, model))
        }
    }

    class RemoteConfigFlowCollector(
        private val collector: FlowCollector<Pair<Int, Boolean>>,
        private val model: OneUIViewModel
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // A failed fetch is swallowed, so the pair is still emitted with whatever config was
            // last activated.
            try {
                val info = model.remoteConfig.fetchAndActivate()
                info.await()
            } catch (e: Exception) {

            }
            val read = model.readFlag.getValue()
            collector.emit(value to read)
        }

    }

    // True when the shown flag is unset and more than "show_ad_period" minutes (default 10) have passed since the last ad.
    private suspend fun needLoadOrShowIns(): Boolean {
        val lastShowTime = lastShownTime.getValue()
        val intervalInMinutes = remoteConfig.getLong("show_ad_period").takeIf { it > 0 } ?: 10L
        val currentTime = System.currentTimeMillis()
        // Example: with show_ad_period 10, the limit is 60 * 10 * 1000 = 600000 ms. An ad last
        // shown 9 minutes ago gives false, and one shown 11 minutes ago gives true. A missing or
        // non-positive value falls back to 10.
        if (!shownFlag.getValue() && (currentTime - lastShowTime) > 60 * intervalInMinutes * 1000) {
            Timber.d("ad_tag  needLoad true interval $intervalInMinutes")
            return true
        }
        Timber.d("ad_tag  needLoad false interval $intervalInMinutes")
        return false
    }

    fun logEvent(event: String, data: Bundle) {
        firebaseAnalytics.logEvent(event, data)
    }

    fun markRead() {
        scope.launch(io) {
            // Writes false to readFlag, and the next adCountFlow emission reports that value with
            // its count.
            readFlag.setValue(false)
        }
    }

    fun onProductPurchased(purchaseInfo: PurchaseInfo) {
        scope.launch(io) {
            var foundIndex = -1
            // mapIndexed keeps the same ProductInfo objects and updates the matching one in place.
            // If several products share the id, foundIndex ends on the last of them. When no
            // product list has been set yet, nothing is posted and the index stays -1.
            val newList = products.value?.mapIndexed { index, product ->
                if (product.productId == purchaseInfo.productId) {
                    foundIndex = index
                    product.purchaseState = purchaseInfo.purchaseState
                    product.purchaseTime = purchaseInfo.purchaseTime
                    product
                } else {
                    product
                }
            }
            if (newList != null) {
                products.postValue(newList)
            }
            // A matched purchase clears the native ad and sets the shown flag, which makes
            // needLoadOrShowIns return false from then on.
            if (foundIndex >= 0) {
                nativeAd.postValue(null)
                dataStoreManager.shownFlag.setValue(true)
                purchasedIndex.postValue(foundIndex)
            }
        }
    }

    fun showIns(activity: Activity, ad: InterstitialAd) {
        scope.launch(io) {
            if (!this@OneUIViewModel.needLoadOrShowIns()) {
                return@launch
            }
            // The show time is stored before the ad appears, so calls within the interval after
            // this one are turned away by the gate.
            this@OneUIViewModel.lastShownTime.setValue(System.currentTimeMillis())
            withContext(Dispatchers.Main) {
                this@OneUIViewModel.showInterstitial(activity, ad);
                // Resetting insResult to null lets the next fetchIns pass its loading check and
                // request a fresh ad.
                this@OneUIViewModel.insResult.value = null
            }
        }
    }

    fun updateProductInfo(list: List<ProductInfo>) {

        scope.launch(io) {

            val vipObtained =
                list.firstOrNull { it.type == 1 || it.type == 2 } != null
            // The shown flag is set for any list, including an empty one, so interstitials stop
            // once product info arrives.
            dataStoreManager.shownFlag.setValue(true)

            this@OneUIViewModel.products.postValue(list)

        }
    }

    fun fetchIns(activity: Activity) {
        scope.launch(io) {
            val currentValue = insResult.value
            // A result that is still loading or already loaded ends the call, so repeated calls
            // don't start a second load while one is pending or not yet shown.
            val loading = currentValue.isLoading() || currentValue.isLoaded()
            if (loading) {
                return@launch
            }
            val needLoadOrShowIns = this@OneUIViewModel.needLoadOrShowIns()
            if (!needLoadOrShowIns) {
                return@launch
            }
            // Loading is posted before the ad request, and the unit id is read from the mem_ad_in
            // remote-config key.
            this@OneUIViewModel.insResult.postValue(LoadState.Loading)
            delay(50)
            val insUnitId = this@OneUIViewModel.remoteConfig.getString("mem_ad_in")
            withContext(Dispatchers.Main) {
                // loadInterstitial runs on the main thread. A null result posts null, which leaves
                // insResult ready for another attempt.
                val inObj = this@OneUIViewModel.loadInterstitial(activity, insUnitId)
                if (inObj != null) {
                    this@OneUIViewModel.insResult.postValue(LoadState.Success(inObj))
                } else {
                    this@OneUIViewModel.insResult.postValue(null)
                }
            }
        }
    }

}
