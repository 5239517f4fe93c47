package core

/** A request for the items of one type. */
class TypedRequest(private val type: Enum<*>) {

    fun type(): Enum<*> = type
}
