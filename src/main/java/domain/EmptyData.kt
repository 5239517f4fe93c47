package domain

/** The payload of a resource whose result carries no data: only its outcome counts. */
object EmptyData
