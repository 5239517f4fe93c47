package domain

/** One stored entry. */
class EntryEntity
