/*
 * Composes the header: it reads menu state from the screen's view model, builds the menu items and
 * passes them with the title, a click handler and two draw callbacks to HeaderContent.write. Each
 * view model value is reached by a fresh dispatch call on the screen, a cast to HeaderViewModel
 * and a write() on the chosen state. The companion holds string-decoding helpers that resolve
 * their per-character steps through reflection and cache each Method under a fixed integer key.
 * decryptString supplies the trace section name when Compose tracing is active.
 */
package o

import common.BaseViewModel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class HeaderContentLambda(
    private val available: StateHolder<String>,
    private val encoding: HeaderScreen,
    private val optionFlag: Boolean,
    private val dialog: ExitDialog
) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int): Unit = read(scope, composer, changed)

    fun read(scope: ContentScope, composer: Composer, changed: Int) {
        // The masked bits equal 16 when recomposition is not forced and the parameter bits report
        // no change; if the composer also allows skipping, the previous output of this group is
        // kept and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while a trace is recording, so normal composition pays no
        // decoding cost; it comes back through the single-slot out array and is interned before
        // use.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), traceName)
            traceEventStart(-1375646978, changed, -1, (traceName[0] as java.lang.String).intern())
        }
        val title = StringResources.getString(R.string.header_title_alias)
        val builder = HeaderMenu.BUILDER
        // isEnabled() yields a Pair: its first element is read here as the Boolean flag and its
        // second, on the next call, as the version name string.
        val isDebuggingEnabled = ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(encoding), -1157186570, 1157186579, System.identityHashCode(encoding)
        ) as BaseViewModel as HeaderViewModel).isEnabled().write() as Pair<*, *>).first as Boolean
        val versionNameAlias = ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(encoding), -1157186570, 1157186579, System.identityHashCode(encoding)
        ) as BaseViewModel as HeaderViewModel).isEnabled().write() as Pair<*, *>).second as String
        val status = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(encoding), -1157186570, 1157186579, System.identityHashCode(encoding)
        ) as BaseViewModel as HeaderViewModel).getStatus().write() as Boolean?
        ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(encoding), -1157186570, 1157186579, System.identityHashCode(encoding)
        ) as BaseViewModel as HeaderViewModel).getDecryptedPop().write() as DecryptedPOP).read()
        // The component state is reduced to its component() value, which becomes the config
        // argument of the item builder.
        val config = ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(encoding), -1157186570, 1157186579, System.identityHashCode(encoding)
        ) as BaseViewModel as HeaderViewModel).getComponentState().write() as ComponentState).component()
        // The builder receives five inputs, and the option state is passed as a nullable Boolean
        // straight from the view model.
        val items: List<MenuItem> = builder.buildItems(
            isDebuggingEnabled,
            versionNameAlias,
            config,
            optionFlag,
            (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(encoding), -1157186570, 1157186579, System.identityHashCode(encoding)
            ) as BaseViewModel as HeaderViewModel).getOptionState().write() as Boolean?
        )
        // Item clicks carry a String and are handled with both the screen and the dialog in reach.
        val itemClick: (String) -> Unit = MenuItemClickHandler(encoding, dialog)
        // The title string is passed twice, both times from the same resource; the last argument
        // ORs 0x200 into StateHolder.read to form the flags value.
        HeaderContent.write(
            available,
            title,
            items,
            itemClick,
            ((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(encoding), -1157186570, 1157186579, System.identityHashCode(encoding)
            ) as BaseViewModel as HeaderViewModel).getGroupState().write() as GroupState).group(),
            StringResources.getString(R.string.header_title_alias),
            ReportFullyDrawnLambda(encoding),
            ReportDrawnLambda(encoding),
            composer,
            StateHolder.read or 0x200
        )
        // Closes the section opened above, and only while tracing is recording.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Byte table read by both decoders: index 3 seeds the reflected method names, and
         * decodeName walks it one entry per output byte.
         */
        private val decodeTable = byteArrayOf()
        /**
         * Each of these three masks is XORed with XOR_KEY before use, so their combined effect on
         * a character is the same in every round.
         */
        private const val MASK_LONG = 9091969481185780490L
        private const val MASK_INT = 1657103114
        private const val MASK_CHAR = '\u239a'
        private const val XOR_KEY = 0x7e2d2a1262c5630aL

        // Decodes an obfuscated string from its char tables through reflectively resolved helpers.
        private fun decryptString(
            seed: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            // Working copies keep the caller's key and seed arrays untouched, since both are
            // rewritten on every round.
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            // The mask char is folded into the first key char, and the offset is added to the
            // third seed char before the loop starts.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // state.index is both the loop counter and the position in data and result, and it
            // advances only after a character has been fully written.
            while (state.index < length) {
                try {
                    // Each reflective helper is looked up once and then reused from the cache; a
                    // missing entry triggers class loading and name decoding, and the Method is
                    // stored under the same key.
                    var firstMethod = CipherSupport.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = CipherSupport.loadClass('\uc39f', 589, 59) as Class<*>
                        // One value, table entry 3 minus one, is passed as all three seeds of
                        // decodeName.
                        val nameSeed = (decodeTable[3] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameSeed, nameSeed, name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        CipherSupport.methodCache.put(-818761910, firstMethod)
                    }
                    // first selects the seed char fed into both mixing steps, and second selects
                    // the key and seed slots that get rewritten this round.
                    val first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = CipherSupport.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (CipherSupport.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherSupport.methodCache.put(-1356573093, secondMethod)
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int
                    // The running key cycles through key slots 0 to 3 by index % 4 and is scaled
                    // by 32718 before mixing.
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val seedChar = seedCopy[first]
                    var updateMethod = CipherSupport.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (CipherSupport.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, mixed, seedChar.code)
                    val secondMixed = keyCopy[second].code * 32718
                    val secondSeedChar = seedCopy[first]
                    var charMethod = CipherSupport.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val owner = CipherSupport.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameSeed = decodeTable[3]
                        val nameLength = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameLength, nameLength, name)
                        charMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherSupport.methodCache.put(-1139470247, charMethod)
                    }
                    // The returned char replaces a seed slot and state.value replaces the matching
                    // key slot, so each later character depends on all earlier rounds and the step
                    // order must stay as written.
                    val nextChar = (charMethod as Method).invoke(null, secondMixed, secondSeedChar.code) as Char
                    seedCopy[second] = nextChar
                    keyCopy[second] = state.value
                    // Only keyCopy[second] changes from round to round, because the three constant
                    // terms are fixed; the result is narrowed back to a char.
                    result[state.index] = (data[state.index].code xor keyCopy[second].code).toLong()
                        .xor(MASK_LONG xor XOR_KEY)
                        .xor((MASK_INT.toLong() xor XOR_KEY).toInt().toLong())
                        .xor((MASK_CHAR.code.toLong() xor XOR_KEY).toInt().toChar().code.toLong())
                        .toInt()
                        .toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown when present to surface the helper's own exception.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a reflected method name from the byte table.
        private fun decodeName(valueSeed: Byte, lengthSeed: Byte, positionSeed: Byte, out: Array<Any?>) {
            // Worked example: seeds of -1 give a first byte of -7 + 114 = 107, a start position of
            // 4 + 3 = 7 and a length of 1 + 4 = 5 bytes; a positive lengthSeed gives a negative
            // size and ByteArray throws.
            var value = valueSeed * 7 + 114
            var position = 4 - positionSeed * 3
            val length = 1 - lengthSeed * 4
            val table = decodeTable
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            // Each byte is written before the last-index check, so a length of 1 yields one byte
            // and never reads the table.
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous one plus the next table entry, with the sum
                // truncated to a byte when stored.
                value += table[position]
                position++
                i = next
            }
        }

        /**
         * This value feeds both the key passed to prepare and the third argument of every
         * per-character call in decodeString.
         */
        private var key: Long = -6114980371052452906

        // Decodes an encoded string constant through reflectively resolved helpers.
        private fun decodeString(input: CharArray, selector: Int, output: Array<Any?>) {
            val data = DecoderState()
            val encryptedData = DecoderState.prepare(
                key xor 0xc2633718d77256e4uL.toLong(), input, selector
            )
            // The first four chars of the prepared array act as a rolling key: each later char is
            // XORed with the char at position % 4 before the reflective call.
            data.position = 4
            while (data.position < encryptedData.size) {
                // offset is the char's index within the payload, counted after the four key chars.
                data.offset = (data.position - 4)
                var methodCache: Any?
                var result: Any
                val target = data.position
                val offset = data.offset
                try {
                    val args = arrayOf<Any?>(
                        (encryptedData[data.position].code xor encryptedData[(data.position % 4)].code).toLong(),
                        offset.toLong(),
                        key
                    )
                    methodCache = ReflectionCache.methods[-1783642377]
                    if (methodCache == null) {
                        methodCache = (ReflectionCache.resolveClass(
                            '\u0000',
                            109,
                            14
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.java,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1783642377] = methodCache
                    }
                    result = (methodCache as java.lang.reflect.Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw (if (e.cause == null) e else e.cause as Throwable)
                }
                // The decoded char is written back in place, so the array holds plain text behind
                // the four key chars by the end.
                encryptedData[target] = result as Char
                try {
                    // The loop body never changes data.position itself, so the loop advances only
                    // when this call, given the state twice, updates that field.
                    val args2 = arrayOf<Any?>(data, data)
                    methodCache = ReflectionCache.methods[-551961777]
                    if (methodCache == null) {
                        methodCache = (ReflectionCache.resolveClass(
                            '\u0000',
                            109,
                            14
                        ) as Class<*>).getMethod(
                            "", Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-551961777] = methodCache
                    }
                    (methodCache as java.lang.reflect.Method).invoke(null, *args2)
                } catch (e: Throwable) {
                    throw (if (e.cause == null) e else e.cause as Throwable)
                }
            }
            // The four key chars are dropped, and the output is size minus 4 chars long.
            output[0] = String(encryptedData, 4, (encryptedData.size - 4))
            return
        }
    }
}
