package core

import androidx.core.util.Preconditions

object RangeMatcher {

    // A range that is not fully specified is supported when it can match some entry of the set;
    // a fully specified range must be contained in the set.
    @JvmStatic
    fun isSupported(range: RangeSpec, candidates: Set<RangeSpec>): Boolean {
        return if (!range.isFullySpecified()) {
            var result = false
            for (candidate in candidates) {
                if (canMatch(range, candidate)) {
                    result = true
                    break
                }
            }
            result
        } else {
            candidates.contains(range)
        }
    }

    private fun canMatch(
        range: RangeSpec,
        other: RangeSpec
    ): Boolean {
        return levelMatches(range, other) &&
                modeMatches(range, other)
    }

    // A level of 0 matches any level; otherwise both levels must be equal.
    private fun levelMatches(
        range: RangeSpec,
        other: RangeSpec
    ): Boolean {
        Preconditions.checkState(
            other.isFullySpecified(),
            "Fully specified range is not actually fully specified."
        )
        return range.bitDepth == 0 || range.bitDepth ==
                other.bitDepth
    }

    // A mode of 0 matches any mode, a mode of 2 matches any mode except 1; otherwise both must be equal.
    private fun modeMatches(
        range: RangeSpec,
        other: RangeSpec
    ): Boolean {
        Preconditions.checkState(
            other.isFullySpecified(),
            "Fully specified range is not actually fully specified."
        )
        val input = range.encoding
        if (input == 0) {
            return true
        }
        val output = other.encoding
        return (input == 2 && output != 1) ||
                input == output
    }
}
