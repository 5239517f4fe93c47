/*
 * Derives a value from a preference's content string and hands it back to that preference, then
 * reads and writes a boolean flag keyed by the same string. The constructor reads a static object
 * by reflection, calls a no-argument method on it, then calls read(String) on the result and
 * passes the output to preference.invoke. checkFlag and updateFlag both reach a FlagStore through
 * a static field named write and a getter. They share cache id 330075605, so whichever runs first
 * fills the cache for the other.
 */
package core

import androidx.preference.Preference
import java.lang.reflect.Method

public class PreferenceCipher {
    /**
     * Set once during construction and used as the key for every FlagStore read and write.
     */
    private val content: String

    /**
     * Private, so instances come only from create.
     */
    private constructor(preference: Preference) {
        content = preference.addContentView()

        val source = (ClassResolver.resolve('\u0000', 3444, 13) as Class<*>)
            .getField("RemoteActionCompatParcelizer")
            .get(null)
        val result: String
        try {
            // Reflective methods are cached by id after the first lookup
            var getter = ClassResolver.methodCache.get(1127802217)
            if (getter == null) {
                getter = (ClassResolver.resolve('\u60ba', 3457, 19) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")

                ClassResolver.methodCache.put(1127802217, getter)
            }
            val target = (getter as Method).invoke(source)

            var transform = ClassResolver.methodCache.get(-1984015893)
            if (transform == null) {
                transform = (ClassResolver.resolve('\u0000', 3444, 13) as Class<*>)
                    .getMethod("read", String::class.java)

                ClassResolver.methodCache.put(-1984015893, transform)
            }

            // read is looked up on the same resolved class that declared the static field read
            // above, and is invoked on the object the getter returned.
            result = (transform as Method).invoke(target, content) as String
        } catch (e: Throwable) {
            // Unwrap reflection failures to their original cause
            throw e.cause ?: e
        }
        // Reached only when every reflective step succeeded; any failure propagates before the
        // preference is touched.
        preference.invoke(result)
    }

    public fun updateFlag(flag: Boolean) {
        // Only write when the stored value differs from the new one
        if (flag == checkFlag(!flag)) {
            return
        }

        val holder = (ClassResolver.resolve('\u1497', 3288, 33) as Class<*>)
            .getField("write")
            .get(null)

        val store: FlagStore
        try {
            var getter = ClassResolver.methodCache.get(330075605)
            if (getter == null) {
                getter = (ClassResolver.resolve('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")

                ClassResolver.methodCache.put(330075605, getter)
            }
            // The cast throws if the getter returns something other than a FlagStore.
            store = (getter as Method).invoke(holder) as FlagStore
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        store.write(content, flag)
    }

    public fun checkFlag(flag: Boolean): Boolean {
        val holder = (ClassResolver.resolve('\u1497', 3288, 33) as Class<*>)
            .getField("write")
            .get(null)

        val store: FlagStore
        try {
            var getter = ClassResolver.methodCache.get(330075605)
            if (getter == null) {
                getter = (ClassResolver.resolve('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")

                ClassResolver.methodCache.put(330075605, getter)
            }
            store = (getter as Method).invoke(holder) as FlagStore
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // flag is passed unchanged as the second argument of store.read.
        return store.read(content, flag)
    }

    companion object {
        public fun create(preference: Preference) = PreferenceCipher(preference)
    }
}
