package app

internal object ReadWriteLambda : Function1<ReadItem, Unit> {
    override fun invoke(o: ReadItem) {
        read(o)
    }

    // Accepts the item without further action
    fun read(item: ReadItem) {
    }
}
