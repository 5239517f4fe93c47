/*
 * A zero-argument function whose invoke and read both report true to the held callback and then
 * launch a ReadCoroutine built from the held offset.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ReadSuccessLambda(
    private val callback: CreatePublicKeyCredentialException<Boolean>,
    private val generator: ECKeyPairGenerator,
    private val offset: computeVerticalScrollOffset,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        read()
    }

    fun read() {
        callback.read(true)
        val generator = generator
        // The scope comes from a dispatch call given the generator and its identity hash; the two
        // nulls and the trailing 3 are passed to CoroutineLauncher.launch as they stand.
        CoroutineLauncher.launch(
            BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(generator), 1640351052, -1640351047, System.identityHashCode(generator)
            ) as CoroutineScope,
            null,
            null,
            ReadCoroutine(offset, null),
            3
        )
    }
}
