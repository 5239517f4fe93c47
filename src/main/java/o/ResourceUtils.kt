package o

/** Checks and builders for [Resource] values, as the flow collectors of this package call them. */
object ResourceUtils {
    @JvmStatic
    fun isLoading(resource: Resource<*>): Boolean = resource.isLoading

    @JvmStatic
    fun isError(resource: Resource<*>): Boolean = resource.error != null

    @JvmStatic
    fun isSuccess(resource: Resource<*>): Boolean = resource.isSuccess()

    @JvmStatic
    fun <T> success(value: T): Resource<T> = Resource(value)
}

/** [value] as a loaded [Resource]. */
fun <T> resourceOf(value: T): Resource<T> = Resource(value)
