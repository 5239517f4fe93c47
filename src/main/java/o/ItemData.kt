package o

/** One item that a data view model loads. */
class ItemData
