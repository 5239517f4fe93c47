package o

/** The status that a data view model loads. */
class StatusData
