package o

/** The unchecked cast that typed extras readers apply to the Parcelable they read. */
object ParcelableCasts {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> cast(value: Any?): T = value as T
}
