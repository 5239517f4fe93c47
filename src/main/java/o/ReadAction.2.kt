package o

internal class ReadAction(
    private val onRead: (PoaScreenCreator.Item) -> Unit,
    private val writer: PoaScreenCreator.Item
) : ()->Unit {
   override fun invoke() {
        write()
    }

    fun write() {
        onRead.invoke(writer)
    }
}
