/*
 * Gives view models a coroutine scope whose uncaught exceptions are logged and posted to a private
 * LiveData, plus helpers for background work and interstitial ads. runAndPostUI runs an action on
 * the injected dispatcher in that scope and delivers its result on the main thread.
 * loadInterstitial turns the ads SDK's callback-based load into a suspending call that resumes
 * with the ad or null. showInterstitial attaches a callback that only logs show failures and then
 * displays the ad.
 */
package presentation.fragment

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.SingleEventLiveData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import timber.log.Timber

open class BaseViewModel(private val io: CoroutineDispatcher = Dispatchers.IO) : ViewModel() {

    private val errorLiveData = MutableLiveData<Throwable>()
    private val errors: LiveData<Throwable> = errorLiveData

    /**
     * Both this and exceptionHandler are lazy, so the handler exists by the time the scope is
     * first built; failures in coroutines launched here reach LoggingExceptionHandler rather than
     * the thread's default handler.
     */
    val scope by lazy {
        viewModelScope + exceptionHandler
    }

    private val loadingFlow = MutableStateFlow(false)
    private val retryCount = SingleEventLiveData<Int>()

    private val exceptionHandler by lazy { LoggingExceptionHandler(this) }

    private class LoggingExceptionHandler(private val owner: BaseViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("exceptionHandler $exception")
            // postValue is used because the handler can run on any thread; LiveData delivers only
            // the latest posted value, so errors posted in quick succession can collapse into one.
            owner.errorLiveData.postValue(exception)
        }
    }

    fun <T> runAndPostUI(action: suspend () -> T, callback: suspend (T) -> Unit) {
        scope.launch(io) {
            // If action throws, the exception goes to the scope's handler and callback is never
            // reached.
            val data = action()
            withContext(Dispatchers.Main) {
                // yield reschedules on the main dispatcher and throws if the job was cancelled
                // while action ran, so callback does not run after cancellation.
                yield()
                callback(data)
            }
        }
    }

    /** Resumes with null when the ad unit id is empty or the ad fails to load. */
    suspend fun loadInterstitial(activity: Activity, adUnitId: String): InterstitialAd? = suspendCancellableCoroutine { action ->
            Timber.d("ad_tag loadInAd $adUnitId")
            // An empty id resumes at once with null without contacting the ads SDK.
            if (adUnitId.isEmpty()){
                action.resume(null)
            }else {
                val adRequest = AdRequest.Builder().build()
                // The continuation is handed to InterstitialLoadCallback, which resumes it with
                // the loaded ad or with null on failure.
                InterstitialAd.load(activity,adUnitId,adRequest, InterstitialLoadCallback(action))
            }
        }

    class InterstitialLoadCallback(private val action: CancellableContinuation<InterstitialAd?>) : InterstitialAdLoadCallback(){
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Timber.i("ad_tag loadInAd onAdFailedToLoad  ${adError.message}")
            action.resume(null)
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            Timber.i("ad_tag loadInAd onAdLoaded")
            action.resume(interstitialAd)
        }
    }

    fun showInterstitial(activity: Activity, interstitialAd: InterstitialAd){
        Timber.d("showInterstitial  ")
        // The callback is set before show so the failure hook is in place when the ad is
        // displayed; dismissal and display events do nothing.
        interstitialAd.setFullScreenContentCallback(InterstitialShowCallback())
        interstitialAd.show(activity)
    }

    class InterstitialShowCallback : FullScreenContentCallback(){

        override fun onAdDismissedFullScreenContent() {
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Timber.i("onAdFailedToShowFullScreenContent ${adError.message}")
        }

        override fun onAdShowedFullScreenContent() {
        }
    }
}
