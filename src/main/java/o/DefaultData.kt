package o

/** The default data that a data view model loads. */
class DefaultData
