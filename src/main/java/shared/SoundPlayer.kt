package shared

/** Plays the app's sounds: the player of package app under this name. */
typealias SoundPlayer = app.SoundPlayer
