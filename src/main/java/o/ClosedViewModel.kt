package o

/** The view model of a closable item list; its callbacks reach its members through call routes only. */
interface ClosedViewModel
