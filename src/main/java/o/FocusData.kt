package o

/** The focus state that a hosted web module reports for a named element. */
class FocusData
