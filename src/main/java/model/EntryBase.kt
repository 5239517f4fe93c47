package model

/** The supertype of the entries of [Entries]; the entries are read through their own getters. */
interface EntryBase
