package o

/** Koin's Qualifier: the name that picks one of several definitions of a type. */
typealias LivenessDataDirectory = org.koin.core.qualifier.Qualifier
