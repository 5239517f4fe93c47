package app

/** The kind of a text entry (app/TextEntry.kt). No caller reads a member of it. */
interface EntryKind
