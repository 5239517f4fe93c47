package app

/** A rule that checks a string value and says what to do with it (see [MatchingValueRule]). */
interface ValueRule {
    fun check(str: String): RuleResult
}
