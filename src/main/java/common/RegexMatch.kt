package common

/**
 * One match of a regular expression in an input: the matched range and text, the values and
 * groups it captured, and the way to the next match in the same input.
 */
internal interface RegexMatch {
    /** The index range of the input that this match covers. */
    fun range(): IntRange

    /** The matched text. */
    fun value(): String

    /** The text of every group, the whole match first; a group that captured nothing gives "". */
    fun groupValues(): List<String>

    /** The captured groups, the whole match at index 0. */
    fun groups(): GroupCollection

    /** The next match after this one in the same input, or null when there is none. */
    fun next(): RegexMatch?
}
