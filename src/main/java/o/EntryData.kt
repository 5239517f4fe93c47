package o

/** One entry that a data view model loads by key and amount. */
class EntryData
