/*
 * A zero-argument function that, when run through invoke or read, passes false to the held
 * callback.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ReadFalseLambda(
    private val callback: CreatePublicKeyCredentialException<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        read()
    }

    fun read() {
        callback.read(false)
    }
}
