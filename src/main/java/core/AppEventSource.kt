package core

/** A source of app-wide events. */
interface AppEventSource
