/*
 * Produces a StatusInfo that pairs the digest's flag with a string read reflectively from
 * writeToDg4, built inside TaskResult.of.
 */
package o

import java.lang.reflect.Method

class ReflectiveResultProvider @InjectConstructor constructor(
    private val digest: HarakaDigest256,
    private val writeToDg4: Any,
) : ResultProvider<StatusInfo>() {
    override fun provide(): TaskResult<StatusInfo> {
        return TaskResult.of {
            val enabled = digest.setExpandedActionViewsExclusive()
            val value: String?
            try {
                // The accessor is resolved once and then cached by its key.
                var method = ReflectionCache.methods[1231981860]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u2f89', 3205, 83) as Class<*>).getMethod("addMenuProvider")
                    ReflectionCache.methods[1231981860] = method
                }
                value = (method as Method).invoke(writeToDg4) as String?
            } catch (e: Throwable) {
                // Method.invoke wraps the target's own exception in InvocationTargetException, so
                // the cause is rethrown to surface the original failure. Throwables without a
                // cause are rethrown as they are.
                throw e.cause ?: e
            }
            StatusInfo(enabled, value)
        }
    }
}
