/*
 * Wraps a reflective two-step call in an Operation. It reads a static field from a runtime-loaded
 * class, calls a no-argument method on that instance to get a target, then passes the parameter
 * value as a string to a one-argument method on the target. Each Method is kept in
 * RuntimeClasses.methodCache under a fixed integer key and looked up again only when that key has
 * no entry.
 */
package o

import common.RuntimeClasses

import java.lang.reflect.Method

class ApplyValueUseCase @InjectConstructor constructor() : UseCase<ValueParams, Unit>() {

    override fun buildUseCase(): Operation<Unit> {
        return Operation.fromAction {
            // Resolves the runtime target reflectively and hands it the parameter value as a string.
            val instance = (RuntimeClasses.load('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            val target = try {
                var method = RuntimeClasses.methodCache.get(1846808193)
                if (method == null) {
                    method = (RuntimeClasses.load('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    RuntimeClasses.methodCache.put(1846808193, method)
                }
                (method as Method).invoke(instance)
            } catch (e: Throwable) {
                // Rethrows the cause so that an exception raised inside the invoked method
                // surfaces instead of its reflection wrapper; failures with no cause propagate
                // unchanged.
                throw e.cause ?: e
            }
            // Read when the action runs, so params must be set before execution; toString supplies
            // the String argument.
            val value = params().value().toString()
            try {
                var method = RuntimeClasses.methodCache.get(1632085518)
                if (method == null) {
                    // Resolved on the same class that holds the static field, but invoked on the
                    // target.
                    method = (RuntimeClasses.load('\u0000', 3360, 30) as Class<*>)
                        .getMethod("addOnTrimMemoryListener", String::class.java)
                    RuntimeClasses.methodCache.put(1632085518, method)
                }
                (method as Method).invoke(target, value)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
