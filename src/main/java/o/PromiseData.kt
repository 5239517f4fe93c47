package o

/** The data that a data view model loads once its context is available. */
class PromiseData
