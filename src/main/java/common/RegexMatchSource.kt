/*
 * Wraps a Matcher that sits on a successful match over sequence and exposes it as a RegexMatch.
 * range, value, groupValues and groups all read that one matcher live, so it must not be advanced
 * elsewhere. groupValues is built lazily once as a list view, and groups is a view created with
 * the object. next() resumes the search with a fresh matcher from the same pattern.
 */
package common

import java.util.regex.MatchResult
import java.util.regex.Matcher

internal class RegexMatchSource(
    private val matcher: Matcher,
    private val sequence: CharSequence
) : RegexMatch {
    private val groups: GroupCollection = MatchGroups()
    private lateinit var matchList: List<String>

    private fun matchResultInternal(): MatchResult {
        return matcher
    }

    public override fun range(): IntRange {
        return RegexMatching.matchRange(matchResultInternal())
    }

    public override fun value(): String {
        return matchResultInternal().group()
    }

    public override fun groupValues(): List<String> {
        if (!this::matchList.isInitialized) {
            matchList = object : ReadOnlyListBase<String>() {
                public override val size: Int
                    get() = matchResultInternal().groupCount() + 1

                public override fun get(index: Int): String {
                    // An optional group that did not take part in the match returns null from
                    // group(index), and it appears here as an empty string.
                    return matchResultInternal().group(index) ?: ""
                }
            }
        }

        return matchList
    }

    public override fun groups(): GroupCollection {
        return groups
    }

    public override fun next(): RegexMatch? {
        // Steps one past an empty match so the search cannot find it again. For example, an empty
        // match at 3..3 resumes at 4.
        val nextIndex = matchResultInternal().end() + (if (matchResultInternal().end() == matchResultInternal().start()) 1 else 0)

        // Resuming exactly at sequence.length is still allowed, because an empty match can occur
        // at the end of the input.
        if (nextIndex <= sequence.length) {
            val nextMatch: RegexMatch? = RegexMatching.findNext(matcher.pattern().matcher(sequence), nextIndex, sequence)
            return nextMatch
        }

        return null
    }

    private inner class MatchGroups : ReadOnlyCollectionBase<MatchedGroup?>(), NamedGroupCollection {
        public override val size: Int
            get() = matchResultInternal().groupCount() + 1

        public override fun isEmpty(): Boolean {
            // Group 0, the whole match, is always present, so the collection is never empty.
            return false
        }

        public override fun iterator(): Iterator<MatchedGroup?> {
            return SequenceTransforms.map(indices.asSequence()) { index: Int -> get(index) }.iterator()
        }

        /**
         * Returns the group with the specified [index], or `null` if the group with that index was not
         * captured by this match.
         */
        public override fun get(index: Int): MatchedGroup? {
            val range = RegexMatching.groupRange(matchResultInternal(), index)

            // A start below 0 marks a group that was not captured.
            if (range.start >= 0) {
                return MatchedGroup(matchResultInternal().group(index), range)
            }

            return null
        }
    }
}
