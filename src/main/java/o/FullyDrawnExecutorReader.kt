/*
 * Reads a String from the step's target by reflection and ignores the LiveData argument; the
 * no-argument createFullyDrawnExecutor method is resolved once, cached in MethodRegistry under its
 * own key and invoked on target.
 */
package o

import shared.MethodRegistry

import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Method

internal class FullyDrawnExecutorReader(private val digest: PushTokenStep) : (MutableLiveData<String>) -> String? {
    fun read(source: MutableLiveData<String>): String? {
        val target = digest.target
        try {
            var method = MethodRegistry.methods[-1342761600]
            if (method == null) {
                method = (MethodRegistry.classFor('\u2f89', 3205, 83) as Class<*>).getMethod("createFullyDrawnExecutor")
                MethodRegistry.methods[-1342761600] = method
            }
            return (method as Method).invoke(target) as String?
        } catch (e: Throwable) {
            // Surfaces the exception thrown inside the invoked method instead of its reflective
            // wrapper.
            throw e.cause ?: e
        }
    }

    override fun invoke(p1: MutableLiveData<String>) = read(source = p1)
}
