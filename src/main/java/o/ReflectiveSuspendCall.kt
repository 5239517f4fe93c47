/*
 * Continuation whose resume step calls a static suspend method found by reflection on a loaded
 * class, passing the stored argument and itself. The Method is looked up once and kept in
 * ReflectionCache under a fixed integer key.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class ReflectiveSuspendCall(
    private val argument: Any?,
    continuation: Continuation<ReflectiveSuspendCall>?
) : BaseContinuation(continuation as Continuation<Any?>?) {
    @JvmField
    var resultValue: Any? = null
    @JvmField
    var stateFlags: Int = 0
    @JvmField
    var savedState: Any? = null
    @JvmField
    var stateReturned: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        resultValue = result
        // Sets the sign bit on every resume and leaves the other flag bits unchanged.
        stateFlags = stateFlags or Integer.MIN_VALUE
        try {
            // The suspend function is resolved reflectively and cached.
            var method = ReflectionCache.methodCache.get(-500480970)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
                    .getMethod(
                        "ActivityViewModelLazyKt",
                        ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>,
                        Continuation::class.java
                    )
                ReflectionCache.methodCache.put(-500480970, method)
            }
            return (method as Method).invoke(null, argument, this)
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception, so its cause is rethrown; a throwable
            // with no cause goes out as is.
            throw e.cause ?: e
        }
    }
}
