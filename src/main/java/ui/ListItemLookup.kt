package ui

class ListItemLookup(private val `list`: List<Any?>) : Function1<Int, Any?> {
    // Touches the element at the index but reports no value for it.
    public override operator fun invoke(index: Int): Any? {
        `list`[index]
        return null
    }
}
