package domain

/** One row of the settings screen. */
class SettingsItem
