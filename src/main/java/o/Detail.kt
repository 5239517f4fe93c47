package o

/** One detail that the repository loads by id. */
class Detail
