package o

/** The store data that a data view model loads. */
class StoreData
