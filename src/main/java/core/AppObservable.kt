package core

/** An observer of the application's state, bound to it once the app's screens are up. */
interface AppObservable
