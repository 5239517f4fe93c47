/*
 * Checks whether the whole input matches a regex, compiling the pattern anew on every call.
 */
package app

import java.util.regex.Pattern

class RegexMatcher {
    companion object {
        @JvmStatic
        fun matches(input: String, regex: String): Boolean {
            return Pattern.compile(regex).matcher(input).matches()
        }
    }
}
