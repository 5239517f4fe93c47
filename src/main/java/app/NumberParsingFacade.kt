package app

/** Entry points of the null-returning decimal parsers of [NumberParsing]. */
object NumberParsingFacade {
    /** The signed decimal Int in [string], or null when it is none. */
    @JvmStatic
    fun parseInt(string: String): Int? = NumberParsing.parseInt(string)

    /** The signed decimal Long in [string], or null when it is none. */
    @JvmStatic
    fun parseLong(string: String): Long? = NumberParsing.parseLong(string)
}
