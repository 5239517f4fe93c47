package o

/** The trim-memory data that a data view model loads. */
class TrimMemoryData
