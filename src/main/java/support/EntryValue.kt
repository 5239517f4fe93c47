package support

/** The value that a [LabeledEntry] labels. */
class EntryValue
