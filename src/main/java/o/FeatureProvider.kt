/*
 * FeatureProvider feeds a mapped flow: source returns the repository's observe flow, initialValue
 * supplies an empty DocumentDetails, and map casts each incoming value to DocumentInfo and
 * converts it through toDetails. toDetails sets a localized country name when the country matches
 * a decoded string. That string comes from decode, which calls reflection-loaded helpers and
 * caches them.
 */
package o

import common.DocumentDetails

import shared.Loadable

import domain.DocumentRepository
import java.lang.reflect.Method
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.pay.R

public class FeatureProvider @Injected constructor(private val repository: DocumentRepository) : MappedFlowSource() {
    public override fun initialValue(): Any {
        return this.createEmpty()
    }
    public override fun map(value: Any): Any {
        // The cast throws ClassCastException if any value other than a DocumentInfo reaches map.
        return this.toDetails(value as DocumentInfo)
    }
    protected open fun toDetails(info: DocumentInfo): DocumentDetails {
        val details: DocumentDetails = DocumentDetailsMapper.map(info)
        // Both sides are lowercased with Locale.ROOT, so the match ignores case regardless of
        // device locale; a null country never equals the string, leaving the name unset.
        val lowercase: String? = details.country()?.lowercase(Locale.ROOT)
        if (lowercase == decode(charArrayOf('\ufbf8', '\u307a'), 52127).intern().lowercase(Locale.ROOT)) { details.setCountryName(StringResources.get(R.string.romania)) }
        return details
    }
    protected open fun createEmpty(): DocumentDetails {
        return DocumentDetails()
    }
    public override fun source(): Flow<Loadable<DocumentInfo>> {
        return this.repository.observe()
    }

    private companion object {
        private const val DECODE_KEY: Long = -6407464442664918428L

        // Decodes an encoded string with helper methods that are looked up by reflection and cached.
        private fun decode(encoded: CharArray, key: Int): String {
            // The same DecodeState is passed to both helpers, and each loop ends only if advance
            // moves state.index forward.
            val state = DecodeState()
            state.key = key
            val values = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val index: Int = state.index
                val c: Char = encoded[state.index]
                val longValue: Long = try {
                    // The Method is cached under a fixed integer key, so the reflective lookup
                    // runs only on a cache miss.
                    var method: Any? = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the invoked method's own exception instead of
                    // its InvocationTargetException wrapper.
                    throw e.cause ?: e
                }
                values[index] = longValue xor (DECODE_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val chars = CharArray(values.size)
            // The second pass reuses state after resetting index to 0, and toInt().toChar() keeps
            // only each value's low 16 bits.
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun advance(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
