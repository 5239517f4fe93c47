package app

/** What a [ValueRule] may decide for a value. */
object RuleOutcome {
    enum class Type {
        remove,
    }
}
