package o

/** The factory data that a data view model loads by key. */
class FactoryData
