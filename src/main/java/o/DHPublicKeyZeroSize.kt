package o

object DHPublicKeyZeroSize : Function0<Any> {
    override fun invoke(): Any {
        return DpValue.box(zeroSize())
    }

    fun zeroSize(): Float {
        return DpValue.of(0.0f)
    }
}
