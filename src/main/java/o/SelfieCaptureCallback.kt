/*
 * Works as a no-argument callback: it gets a one-argument function for the held fragment content
 * from BiometricTokenEncryptionResponse.dispatch and calls it with the DEFAULT result variant
 * value.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SelfieCaptureCallback(
    private val created: SelfieCaptureFragmentContent
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        write()
    }

    fun write() {
        val fragmentContent = created
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(fragmentContent),
            1598841046, -1598841035, System.identityHashCode(fragmentContent)
        ) as Function1<Any?, Any?>)
            .invoke(SelfieCaptureScreenSelfieCaptureResult.Kind.Result.Variant.DEFAULT.value)
    }
}
