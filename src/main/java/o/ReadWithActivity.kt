/*
 * A no-argument function that passes the stored target and activity to a static read method on a
 * class resolved through ReflectionCache. The Method is looked up once and cached under its own
 * key, and an error raised inside the call is rethrown without its wrapper.
 */
package o

import android.app.Activity
import java.lang.reflect.Method

class ReadWithActivity(
    private val target: Any,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = activity
            args[0] = target
            // Static helper on the target's class, looked up once and cached
            var method: Any? = ReflectionCache.methods[576413332]
            // On a cache miss the class is resolved twice with the same arguments: once as the
            // method's owner and once as its first parameter type.
            if (method == null) {
                val ownerClass = ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>
                method = (ownerClass.getMethod("read", *arrayOf(ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>, Activity::class.java)) as Method)
                ReflectionCache.methods[576413332] = method
            }
            (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }
}
