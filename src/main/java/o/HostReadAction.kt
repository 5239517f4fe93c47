/*
 * A no-argument callback that passes host.read a new InnerReadEventAction bound to the same host.
 */
package o

import kotlin.jvm.internal.Lambda

internal class HostReadAction(internal val host: SecurityPolicyHost) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        perform()
    }

    fun perform() {
        host.read(InnerReadEventAction(host))
    }
}
