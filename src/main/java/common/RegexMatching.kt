package common

import java.util.regex.MatchResult
import java.util.regex.Matcher

/** Helpers that turn the state of a [Matcher] into [RegexMatch] values and index ranges. */
internal object RegexMatching {
    /** The range of the whole match; empty when the match is empty. */
    fun matchRange(result: MatchResult): IntRange = result.start() until result.end()

    /** The range of group [index]; it starts at -1 when the group captured nothing. */
    fun groupRange(result: MatchResult, index: Int): IntRange = result.start(index) until result.end(index)

    /**
     * Searches [matcher] from index [from] of [input]; the match found, or null when there is no
     * further match.
     */
    fun findNext(matcher: Matcher, from: Int, input: CharSequence): RegexMatch? =
        if (!matcher.find(from)) null else RegexMatchSource(matcher, input)
}
