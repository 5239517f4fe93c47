package support

/** An item of a list that its adapter tells apart from the others by its [id]. */
abstract class IdentifiableItem(open val id: String)
