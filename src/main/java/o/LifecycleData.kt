package o

/** The lifecycle data that a data view model loads by key. */
class LifecycleData
