/*
 * Keeps app-wide state in a companion object and passes a string to and from an object reached
 * only through reflection. Each accessor gets that object from a static field of a class resolved
 * at run time, casts the field to ServiceLocator.InstanceProvider and calls provide. It then looks
 * up a method on that class and stores it in ClassResolver.methodCache under a fixed key, so later
 * calls skip the lookup. Reading context or lambda before they are assigned throws.
 */
package app

import android.content.Context
import java.lang.reflect.Method

abstract class AppGlobals {
    companion object Bridge {
        var string: String = ""

        lateinit var context: Context
        lateinit var lambda: AppCallback

        // Calls the hidden target's setter through reflection, caching the looked-up method.
        fun setRemote(onfidoProdURL: String) {
            // The target is fetched on every call and outside the try, so a failure here
            // propagates unwrapped.
            val target = ((ClassResolver.resolveClass('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null) as ServiceLocator.InstanceProvider)
                .provide()
            try {
                val args = arrayOf<Any?>(onfidoProdURL)
                var method = ClassResolver.methodCache[459666956]
                if (method == null) {
                    method = (ClassResolver.resolveClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", String::class.java)
                    ClassResolver.methodCache[459666956] = method
                }
                (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Calls the hidden target's getter through reflection, caching the looked-up method.
        fun getRemote(): String {
            val target = ((ClassResolver.resolveClass('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null) as ServiceLocator.InstanceProvider)
                .provide()
            try {
                var method = ClassResolver.methodCache[1260456391]
                if (method == null) {
                    method = (ClassResolver.resolveClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("read")
                    ClassResolver.methodCache[1260456391] = method
                }
                // A null or non-String return fails this cast.
                return (method as Method).invoke(target) as String
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
