package o

internal class ReadLambda(
        private val write: ValueHolder<LayoutResult?>,
        private val read: (instanceKeeper: LayoutResult) -> Unit
): (LayoutResult) -> Unit {

    override fun invoke(instanceKeeper: LayoutResult) {
        write.read(instanceKeeper)
        read.invoke(instanceKeeper)
    }
}
