package app

/** The kind of a record (app/RecordEntry.kt), read by app/RecordDaoImpl.java from a column. No caller reads a member of it. */
interface RecordKind
