/*
 * Handles an action in two steps. It first calls the host's access001 callback with a value built
 * from observerlambda0.TRXHIST_TABACCOUNTS. It then obtains a function for the host through
 * BiometricTokenEncryptionResponse and passes it the list element picked by the
 * IconCompatParcelizer index.
 */
package o

internal class ASN1OctetStringCustomLambdaInner(
    private val write: ASN1OctetString,
    private val read: isOnlyOneDocAvailable<List<getShouldInterruptImageRecoverableErrorannotations>>,
    private val IconCompatParcelizer: CreateRestoreCredentialDomException,
) : () -> Unit {
    override fun invoke() {
        read()
    }

    fun read() {
        this.write.access001().invoke(getUnprotectedAttrs.write.addContentView(RetryTaskProcessorprocess11(observerlambda0.TRXHIST_TABACCOUNTS)))
        val host = this.write
        @Suppress("UNCHECKED_CAST")
        val function = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Any?
        function.invoke(getUnprotectedAttrs.IconCompatParcelizer.access001.ActivityViewModelLazyKt(this.read.write()[this.IconCompatParcelizer.write()]))
    }
}
