package shared

/** The base of the outcomes of [Outcomes]. */
interface OutcomeBase
