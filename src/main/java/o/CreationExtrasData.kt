package o

/** The creation data that a data view model loads by key. */
class CreationExtrasData
