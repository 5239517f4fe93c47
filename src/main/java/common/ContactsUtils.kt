/*
 * Filters contacts against a search query and checks whether the app holds a permission whose name
 * is built at runtime. filterContacts keeps a contact when CallBridge.read returns true for its
 * display name or main phone number paired with the query. It also keeps every contact when the
 * query is empty. isAvailable obtains the permission name from decode and compares
 * PermissionHelper's result with PERMISSION_GRANTED. decode passes each input char through
 * reflectively loaded methods that share one DecoderState. Each Method is cached in
 * ReflectionCache.methodCache under an integer key.
 */
package common

import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.Method
import o.CallBridge
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object ContactsUtils {
    private val offsetA = -6834892817591936366L

    /**
     * A new mutable list is returned and the passed list is left as it is. A contact whose name
     * and phone are both null is kept only for an empty query, because each null check falls
     * through to false.
     */
    @JvmStatic
    fun filterContacts(contacts: MutableList<ContactPerson>, query: String): MutableList<ContactPerson> {
        val result = contacts.filter {
            (it.displayName?.let { name ->
                CallBridge.read(
                    arrayOf<Any?>(name, query, true),
                    138735889,
                    -138735875,
                    System.currentTimeMillis().toInt(),
                ) as Boolean
            } == true) ||
                (it.mainPhoneNumber?.contactPhoneNumber?.let { phone ->
                    CallBridge.read(
                        arrayOf<Any?>(phone, query, true),
                        138735889,
                        -138735875,
                        System.currentTimeMillis().toInt(),
                    ) as Boolean
                } == true) ||
                query.isEmpty()
        }.toMutableList()
        return result
    }

    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        val chars = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        // decode returns nothing; it writes its output into slot 0 of the one-element array, which
        // is then cast to String.
        decode(chars, 62383, decoded)
        // The string is interned before the check, and the result is true only for
        // PERMISSION_GRANTED.
        return PermissionHelper.checkPermission(context, (decoded[0] as String).intern()) == PackageManager.PERMISSION_GRANTED
    }

    // Decodes an obfuscated string; each step runs through reflectively loaded, cached methods.
    private fun decode(chars: CharArray, key: Int, result: Array<Any?>) {
        // DecoderState carries the key and the current index between the reflective calls.
        val state = DecoderState()
        state.key = key
        val values = LongArray(chars.size)
        state.index = 0
        // The loop never changes state.index itself, so it ends only if the cached step method
        // advances it.
        while (state.index < chars.size) {
            val index = state.index
            val c = chars[state.index]
            // The first cached method turns each char code, together with the shared state, into a
            // Long; on a cache miss it is loaded once and stored.
            val value = try {
                var method = ReflectionCache.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, method)
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException, so the cause is
                // rethrown to surface the underlying exception.
                throw e.cause ?: e
            }
            // Each value is masked with offsetA xored with a fixed constant before it is stored.
            values[index] = value xor (offsetA xor 0xee1ef0123c7519ceuL.toLong())
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass resets the index and keeps only the low 16 bits of each Long as a char,
        // again relying on the step method to advance.
        val decodedChars = CharArray(values.size)
        state.index = 0
        while (state.index < chars.size) {
            decodedChars[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The resulting text is passed back through result[0] instead of a return value.
        result[0] = String(decodedChars)
    }
}
