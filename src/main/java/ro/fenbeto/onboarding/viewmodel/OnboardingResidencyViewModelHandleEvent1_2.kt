/*
 * Handles a residency-details field state by first reading a value from the view model's
 * navigation data under a decoded key, and stopping if that value is present. If the details carry
 * a language, it is mapped and sent back into the view model as a LanguageSelected event. Without
 * one, the system language from LocaleManager is compared with a second decoded string to choose
 * Romanian or Italian, which is written straight into state. The companion builds those strings
 * from a character table through reflective helpers cached in ReflectionCache under fixed ids, so
 * each helper is looked up only once.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method
import shared.DecodeCursor
import shared.FieldState
import shared.Language
import shared.LocaleManager
import shared.OnboardingResidencyContract
import shared.ReflectionCache
import shared.ResidencyDetails

internal class OnboardingResidencyViewModelHandleEvent1_2(
    private val viewModel: OnboardingResidencyViewModel
) : (FieldState<ResidencyDetails>) -> Unit {
    override fun invoke(p1: FieldState<ResidencyDetails>) {
        val viewModel = viewModel
        val it = p1
        val key = arrayOfNulls<Any>(1)
        // Characters 0 to 20 of the table form the key, returned through slot 0 of the one-element
        // array.
        decode(21, '\u5b88', 0, key)
        val id = viewModel.getNavData().getString((key[0] as String).intern())
        // A non-empty value ends the handler here; null and empty strings both fall through to the
        // language choice.
        if (!id.isNullOrEmpty()) {
            return
        }
        // A language from the details goes through handleEvent as an event rather than being set
        // on state directly.
        if (it.value().language() != null) {
            viewModel.handleEvent(OnboardingResidencyContract.Event.LanguageSelected(viewModel.mapLanguage(it.value().language())))
        } else {
            val systemLang = LocaleManager.Companion.instance().currentLanguage()
            val code = arrayOfNulls<Any>(1)
            // The five characters right after the key's 21 (offset 21) give the code compared
            // against the system language.
            decode(5, '\uc58c', 21, code)
            // Only an exact match gives Romanian; any other system language, including an
            // unrecognised one, gives Italian.
            val lang = if (systemLang == (code[0] as String).intern()) Language.Romanian else Language.Italian
            // Only lang changes in the copied state.
            viewModel.setState { state -> state.copy(lang = FieldState(lang)) }
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val ENCRYPTED_CHARS = charArrayOf()
        private const val KEY_SEED = 4432668441194509496L

        // Decodes an obfuscated string constant through reflectively resolved helpers.
        private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            // Each character goes through two steps: the first helper turns its char code into a
            // long, and the second mixes that with the position, KEY_SEED and the key char.
            while (cursor.position < length) {
                val index = cursor.position
                val encrypted = ENCRYPTED_CHARS[cursor.position + offset]
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val seed = KEY_SEED
                val result = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = result
                // The loop ends only if this helper increases cursor.position; the position is
                // never changed directly here.
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                chars[index] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Moves the cursor on by one through a reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(shift: Short, start: Int, size: Byte, out: Array<Any?>) {
            // The first byte comes from shift alone, and each later byte adds the next NAME_BYTES
            // entry to the running value, starting at index start*2+4.
            var value = 116 - shift * 4
            var index = start * 2 + 4
            val source = NAME_BYTES
            // With size 0, as in both calls here, length is 1, so only the first byte is written
            // and the loop returns before reading NAME_BYTES.
            val length = 1 - size * 2
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + index
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before becoming a char, so bytes above 127 do
                    // not become negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[index]
                index++
            }
        }
    }
}
