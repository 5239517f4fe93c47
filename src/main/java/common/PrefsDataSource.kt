package common

/** The preferences of the confirmation screens: [domain.PrefsDataSource] under the name that these callers import. */
typealias PrefsDataSource = domain.PrefsDataSource
