package o

internal class ReadCallback(
    private val state: ValueHolder<ReadResult>,
    private val onRead: (String) -> Unit,
    private val flag: ValueHolder<Boolean>
) : () -> Unit {

    override fun invoke() = read()

    fun read() {
        state.read(ReadResult(""))
        onRead("")
        SelectionContent.updateFlag(flag)
    }
}
