package app

/** The result of a [ValueRule]: its [outcome], or null when the rule does not apply. */
class RuleResult private constructor(val outcome: RuleOutcome.Type?) {
    companion object {
        fun of(outcome: RuleOutcome.Type): RuleResult = RuleResult(outcome)

        fun none(): RuleResult = RuleResult(null)
    }
}
