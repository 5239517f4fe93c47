package o

/** One page of data that a data view model loads by key. */
class PageData
