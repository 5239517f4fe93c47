package o

internal class ReadAction(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        read()
    }

    fun read(
    ) {
        function()
    }
}
