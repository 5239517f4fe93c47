package domain

/** One saved preference. */
class PreferenceEntity
