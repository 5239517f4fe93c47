package app

/** The first value of the pair that app/Details.kt holds. No caller reads a member of it. */
interface PairFirst
