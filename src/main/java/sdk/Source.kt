package sdk

/** The source that sdk/FlaggedSource.kt holds with its flag; no caller reads a member of it. */
interface Source
