package app

/** The detection that app/Details.kt holds. No caller reads a member of it. */
interface Detection
