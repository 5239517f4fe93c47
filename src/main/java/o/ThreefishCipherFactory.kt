package o

/**
 * Creates a new [ScreenDependency] on each call.
 */
internal object ThreefishCipherFactory : Function0<Any?> {
    override fun invoke(): Any? {
        return createCipher()
    }

    fun createCipher(): ScreenDependency {
        return ScreenDependency()
    }
}
