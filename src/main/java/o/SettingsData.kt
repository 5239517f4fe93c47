package o

/** The settings that a data view model loads. */
class SettingsData
