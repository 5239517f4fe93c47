/*
 * Builds an operation that calls a no-argument method named "addMenuProvider" on the injected
 * object by reflection and emits its String result. The Method is looked up once and then reused
 * from ReflectionCache.methodCache. The companion's static initializer reads a static int field of
 * the same resolved class.
 */
package app

import java.lang.reflect.Method

class LivenessCaptureResult @InjectConstructor constructor(private val age: Any) :
    OperationSource<String>() {
    override fun buildOperation(): Operation<String> {
        return Operation.fromCallable({
            val target = age
            try {
                // The first call resolves and stores the Method under this fixed key, and later
                // calls reuse it.
                var method = ReflectionCache.methodCache.get(1231981860)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addMenuProvider")
                    ReflectionCache.methodCache.put(1231981860, method)
                }
                (method as Method).invoke(target) as String
            } catch (e: Throwable) {
                // Invoke wraps the callee's exception, so the cause is rethrown; a failure with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }).map { it }
    }

    companion object {
        init {
            (ReflectionCache.resolveClass('\u2f89', 3205, 83) as Class<*>).getField("read").getInt(null)
        }
    }
}
