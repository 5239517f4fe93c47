package core

/** Gives the key under which an item is counted or compared. */
interface KeySelector {
    fun keyOf(item: Any): Any?
}
