package model

/**
 * The nested details object of a [DataRecord]. No file of the first commit reads any of its fields, so it
 * declares none; Gson reads and writes it through its own reflective adapter.
 */
class RecordDetails
