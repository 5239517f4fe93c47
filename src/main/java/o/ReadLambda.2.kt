package o

internal class ReadLambda(
    @JvmField
    val generator: Ed25519KeyPairGenerator,
) : () -> Unit {
    fun navigate() {
        val generator = generator
        (BiometricTokenEncryptionResponse.navigationHandler(
            arrayOf<Any?>(generator),
            1598841046, -1598841035, System.identityHashCode(generator)
        ) as Function1<Any?, Any?>)
            .invoke(MacInputStream.ActivityViewModelLazyKt.ActivityViewModelLazyKt_2.read.IconCompatParcelizer)
    }

    override fun invoke() {
        navigate()
    }
}
