package common

/** Handles the errors of a screen's requests; the screens only pass it on. */
interface ErrorHandler
