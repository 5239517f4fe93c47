/*
 * Routes read's Boolean argument into a flow that, once collected, passes it to
 * digest.onRequestPermissionsResult; handle and write just return Unit.
 */
package verification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PermissionResultNotifier @InjectConstructor constructor(private val digest: HarakaDigest256) : MRZData() {

    protected fun permissionFlow(granted: Boolean): Flow<Outcome<Void?>> {
        return flow {
            digest.onRequestPermissionsResult(granted)
        }
    }

    protected fun write(v: Void) {}

    override fun handle(o: Any?): Any {
        val any: Void = o   as Void
        write(any)
        return Unit
    }

    override fun read(o: Any?): Flow<Any> {
        // A null argument fails here with NullPointerException.
        return permissionFlow((o as Boolean?)!!)
    }

    override fun write(): Any {
        return Unit
    }
}
