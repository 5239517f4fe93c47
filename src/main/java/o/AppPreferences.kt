package o

import common.PreferencesProvider

/** The car insurance part's preferences, under the name o/ConsentManager uses. */
typealias AppPreferences = PreferencesProvider
