package app

/** The mappings that app/Details.kt holds. No caller reads a member of it. */
interface Mappings
