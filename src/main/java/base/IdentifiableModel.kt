package base

/** A model told apart from the others of its list by its [id]. */
abstract class IdentifiableModel(open var id: String)
