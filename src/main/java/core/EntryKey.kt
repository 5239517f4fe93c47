package core

/** The key of core/EntryGroup.kt's pairs and curves; no caller reads a member of it. */
interface EntryKey
