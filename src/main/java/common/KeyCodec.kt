package common

/** The check that Hilt's key provider factories make on the key they return (as [StringDecoder.decode]). */
object KeyCodec {
    /** The value that a Hilt key provider returned, which must not be null. */
    @JvmStatic
    fun decode(value: String?): String = StringDecoder.decode(value)
}
