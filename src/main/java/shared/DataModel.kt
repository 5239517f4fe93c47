package shared

/** A value of a screen state with the state of the request that fills it. */
class DataModel<T>(private val data: T, val error: Throwable? = null, val isLoading: Boolean = false) {
    fun data(): T = data

    override fun equals(other: Any?): Boolean =
        other is DataModel<*> && other.data == data && other.error == error && other.isLoading == isLoading

    override fun hashCode(): Int = listOf(data, error, isLoading).hashCode()

    companion object {
        /** The request is done and did not fail. */
        @JvmStatic
        fun isSuccessful(model: DataModel<*>): Boolean = !model.isLoading && model.error == null
    }
}
