package domain

import dagger.internal.Preconditions

/** The check that Hilt's key provider factories make on the key they return. */
object StringDecryptor {
    /** The value that a Hilt key provider returned, which must not be null. */
    @JvmStatic
    fun decodeResult(value: String?): String = Preconditions.checkNotNullFromProvides<String>(value)
}
