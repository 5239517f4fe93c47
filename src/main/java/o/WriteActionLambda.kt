package o

internal class WriteActionLambda(private val type: CardIssueDeliveryScreen) : Function0<Unit> {
    override fun invoke() {
        write()
    }

    fun write() {
        // The dispatcher hands back a one-argument function for the screen, which receives the delivery value.
        @Suppress("UNCHECKED_CAST")
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(type),
            1598841046,
            -1598841035,
            System.identityHashCode(type)
        ) as Function1<Any?, Any?>).invoke(
            CertificationAuthorityReference.RemoteActionCompatParcelizer.write.delivery.write
        )
    }
}
