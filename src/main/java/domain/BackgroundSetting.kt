package domain

/** The background chosen for a card in its settings, as the settings state holds it. */
class BackgroundSetting
