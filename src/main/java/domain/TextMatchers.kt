package domain

/**
 * The [TextMatcher] calls of the formatted fields of the delivery address screen (postal code, phone): the same rules
 * as [TextRules] (a lone blank clears the field, runs of blanks are cut to one).
 */
fun TextMatcher.matchesExactly(text: CharSequence, token: CharSequence): Boolean = TextRules.matches(text, token)

fun TextMatcher.matchesPartly(text: CharSequence, token: CharSequence): Boolean = TextRules.contains(text, token)

fun TextMatcher.format(text: CharSequence): String = TextRules.normalize(text)
