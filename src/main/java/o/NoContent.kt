package o

/** The body type of a call whose response carries no content; callers set and read no field. */
class NoContent
