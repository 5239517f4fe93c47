package o

internal class ReadCallback(private val e: ScreenHost) : Function1<Int, kotlin.Unit> {
    override fun invoke(p1: Int) {
        read(p1)
    }

    fun read(year: Int) {
        e.accessHandler().invoke(ScreenContract.Event.ItemSelected(year))
    }
}
