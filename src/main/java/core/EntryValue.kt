package core

/** The value of core/EntryGroup.kt's pairs; no caller reads a member of it. */
interface EntryValue
