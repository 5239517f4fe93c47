package domain

/** Replaces every match of this pattern in [input] with [replacement], as java.util.regex's replaceAll does. */
fun TextPattern.replaceAll(input: CharSequence, replacement: String): String = replace(input, replacement)
