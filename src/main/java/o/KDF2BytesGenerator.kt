/*
 * Wraps an object given at construction and exposes it through overrides of getStringCheckDigit.
 * The one-argument IconCompatParcelizer passes a String through unchanged, and write returns a
 * fixed default. The no-argument IconCompatParcelizer returns a flow that calls a method on the
 * wrapped object by reflection, converts the result into a removeStep and emits it.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

public class KDF2BytesGenerator @CapturePresenterstartLivenessProcessing2 constructor(private val read: Any) : getStringCheckDigit() {
    protected fun defaultValue(): String {
        return ""
    }
    /**
     * The cast throws ClassCastException for any value that is not a String.
     */
    override fun IconCompatParcelizer(value: Any): Any {
        return read(value as String)
    }

    protected fun read(s: String): String {
        return s
    }

    override fun write(): Any {
        return defaultValue()
    }


    override fun IconCompatParcelizer(): Flow<removeStep<String>> = invokeSuspendchangeCameraState.RemoteActionCompatParcelizer {
        // Reflective call on the wrapped object, with the method cached by key
        val result = try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(1231981860)
            // On a cache miss the Method is looked up once and stored under the same key, so later
            // collections skip getMethod.
            if (method == null) {
                method = (getDg9.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("addMenuProvider")
                getDg9.addOnMultiWindowModeChangedListener.put(1231981860, method)
            }
            (method as Method).invoke(read)
        } catch (e: Throwable) {
            // This unwraps InvocationTargetException so collectors see the invoked method's own
            // exception. A throwable with no cause is rethrown as it is.
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        val step = showSydeVioOrPermissionsScreen.ActivityViewModelLazyKt(result, null, null, null, null, 15) as removeStep<String>
        // Each collection emits exactly one step and then completes.
        emit(step)
    }

    private companion object {
        /**
         * getInt(null) reads a static field, and the value it returns is discarded.
         */
        init {
            // Forces initialization of the class behind the reflective call
            (getDg9.ActivityViewModelLazyKt('\u2f89', 3205, 83) as Class<*>).getField("read").getInt(null)
        }
    }
}
