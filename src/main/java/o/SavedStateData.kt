package o

/** The saved-state data that a data view model loads by key. */
class SavedStateData
