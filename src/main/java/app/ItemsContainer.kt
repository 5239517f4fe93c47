package app

/** A holder of a list of items that can be read by position and replaced. */
interface ItemsContainer<E> {
    fun setItems(items: MutableList<E>, notifyDataSetChanged: Boolean)

    fun getItem(position: Int): E?

    fun getItems(): List<E>
}
