package o

/** The output count that a data view model loads. */
class OutputCount
