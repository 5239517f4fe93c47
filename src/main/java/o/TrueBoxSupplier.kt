package o

internal object TrueBoxSupplier : ()-> ValueBox<Boolean> {
    override fun invoke(): ValueBox<Boolean> {
        // Every call invokes BoxFactory.create again, starting the box at true.
        return BoxFactory.create(true)
    }
}
