package app

/** The qualifier that an [EquivalenceKey] compares by equality beside its value. */
interface KeyQualifier
