package core

import java.util.regex.PatternSyntaxException

object PatternListMatcher {
    /**
     * Returns true if [input] contains a match of any of the [patterns], ignoring case.
     * Patterns that fail to compile are skipped.
     *
     * @param input Input sequence
     * @param patterns Regular expressions as strings.
     */
    fun matchesAny(input: String, patterns: List<String>): Boolean {
        for (patternString in patterns) {
            try {
                val pattern = Regex(patternString, RegexOption.IGNORE_CASE)
                if (pattern.find(input) != null) {
                    return true
                }
            } catch (ex: PatternSyntaxException) {
                continue
            }
        }
        return false
    }
}
