/*
 * Zero-argument lambda that, when invoked, calls ScreenHost.write with the host it was built with.
 */
package o

import domain.ScreenHost

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RemoteActionWriteLambda(private val host: ScreenHost) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        performWrite()
    }

    fun performWrite() {
        ScreenHost.write(host)
    }
}
