package common

/**
 * An event that the splash screen's view model sends to its activity once the launcher's checks
 * are done; the activity finishes on any of them (FinishSplashScreenCallback).
 */
interface SplashScreenEvent
