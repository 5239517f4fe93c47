package app

/** An entry that app/Details.kt holds. No caller reads a member of it. */
interface NumberEntry
