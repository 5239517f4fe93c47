package support

/** Kotlin's array-to-list view (`Array.asList`) under the name that the decompiled callers use. */
object ArrayCollections {
    @JvmStatic
    fun <T> fromArray(array: Array<out T>): List<T> = array.asList()
}
