package o

/** One item that the repository loads by id. */
class Research
