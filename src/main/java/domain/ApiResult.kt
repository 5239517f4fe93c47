package domain

/** The answer of an API call: its [data], or the [error] that the call ended with. */
class ApiResult<out T>(val data: T, val error: Throwable? = null) {
    val isSuccess: Boolean
        get() = error == null

    override fun equals(other: Any?): Boolean = other is ApiResult<*> && other.data == data && other.error == error

    override fun hashCode(): Int = (data?.hashCode() ?: 0) * 31 + (error?.hashCode() ?: 0)

    override fun toString(): String = "ApiResult(data=$data, error=$error)"

    companion object {
        /** The call succeeded and answered true. */
        @JvmStatic
        fun isTrue(result: ApiResult<Boolean?>): Boolean = result.isSuccess && result.data == true

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun isFailure(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
