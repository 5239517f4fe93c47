package o

import kotlin.jvm.internal.Lambda

internal class OriginatorKeyReadLambda(private val key: OriginatorKey) : Lambda<Unit>(0), Function0<Unit> {

    // Looks up the owner's event handler and sends it the fixed event.
    @Suppress("UNCHECKED_CAST")
    fun runAction() {
        val key = this.key
        (BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key), 1598841046, -1598841035, System.identityHashCode(key)) as (Any?) -> Any?)
            .invoke(EncKeyWithID.Event.Category.Action.INSTANCE)
    }

    override fun invoke() {
        runAction()
    }
}
