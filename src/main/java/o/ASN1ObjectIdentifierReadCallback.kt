package o

internal class ASN1ObjectIdentifierReadCallback(private val asn1ObjectIdentifier: ASN1ObjectIdentifier) :
    Function0<Unit> {

    /**
     * Lets this object serve as a no-argument callback.
     */
    override operator fun invoke() {
        write()
    }

    /**
     * The cast assumes dispatch returns a one-argument function; any other result throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    fun write() {
        val asn1ObjectIdentifier = asn1ObjectIdentifier
        // Obtains a callback bound to the identifier and invokes it with a shared value.
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(asn1ObjectIdentifier),
            1598841046,
            -1598841035,
            System.identityHashCode(asn1ObjectIdentifier)
        ) as Function1<Any?, Any?>)
            .invoke(CallbackArguments.instance.group.entry.value)
    }
}
