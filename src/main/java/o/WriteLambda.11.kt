package o

internal class WriteLambda(
    private val function: (ListItem) -> Unit,
    private val list: List<ListItem>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        write(index = p1)
    }

    fun write(index: Int) {
        function.invoke(list[index])
    }
}
