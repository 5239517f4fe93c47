package o

import dagger.internal.Preconditions

/** The check that Hilt's key provider factories make on the key they return. */
object AccessibilityEventDecoder {
    /** The value that a Hilt key provider returned, which must not be null. */
    @JvmStatic
    fun decode(value: String?): String = Preconditions.checkNotNullFromProvides<String>(value)
}
