package core

/** The entries of [Definitions] stand on this type. */
interface EntryContract
