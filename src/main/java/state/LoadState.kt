package state

/** The result of a load: still loading, or loaded with its data. */
sealed class LoadState<out T> {
    object Loading : LoadState<Nothing>()

    data class Success<out T>(val data: T) : LoadState<T>()
}

fun LoadState<*>?.isLoading(): Boolean = this is LoadState.Loading

fun LoadState<*>?.isLoaded(): Boolean = this is LoadState.Success
