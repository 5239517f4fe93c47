package common

/** The provision check of the generated key factories: a provided key may not be null. */
object StringInterner {
    @JvmStatic
    fun intern(value: String?): String = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}
