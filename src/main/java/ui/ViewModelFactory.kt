package ui

/** What the fragments ask of their activity; the activity component hands them a [Navigator]. */
interface ViewModelFactory {
    fun onChanged(value: Boolean)

    fun setLoading(loading: Boolean)

    fun setProgress(progress: Int)

    fun openPremium(productId: String)

    fun onBack()
}
