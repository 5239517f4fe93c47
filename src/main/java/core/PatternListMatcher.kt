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
                val pattern = RegexPattern(patternString, PatternOption.IGNORE_CASE)
                if (RegexPattern.find(pattern, input) != null) {
                    return true
                }
            } catch (ex: PatternSyntaxException) {
                continue
            }
        }
        return false
    }
}
