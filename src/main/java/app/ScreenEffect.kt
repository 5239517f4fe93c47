package app

/** An effect that a screen's view model sends to the screen, which handles it in its `handleEffect`. */
interface ScreenEffect
