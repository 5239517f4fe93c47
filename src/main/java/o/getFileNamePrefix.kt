package o

/** A compiled regular expression (Kotlin's Regex) under the name the o files call it by. */
class getFileNamePrefix(pattern: String, vararg options: getOutOfStorageThreshold) {
    private val regex = Regex(pattern, options.toSet())

    /** Whether the whole of [input] matches. */
    fun read(input: CharSequence): Boolean = regex.matches(input)

    /** Whether some part of [input] matches. */
    fun write(input: CharSequence): Boolean = regex.containsMatchIn(input)
}
