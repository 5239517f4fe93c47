/*
 * Reports a remove outcome when the checked string equals the stored match value, otherwise no
 * outcome.
 */
package app

class MatchingValueRule(private val matchValue: String?) : ValueRule {

    constructor(b: Byte) : this(null)

    constructor() : this(0.toByte())

    override fun check(str: String): RuleResult {
        return if (str == matchValue) RuleResult.Companion.of(RuleOutcome.Type.remove) else RuleResult.Companion.none()
    }
}
