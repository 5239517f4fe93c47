package o

/** One item of the savings list; the list shows the items whose [title] is not empty. */
class SavingsItem(private val title: String) {

    fun title(): String = title
}
