/*
 * Draws one icon button with 24 dp padding whose click handler is bound to a screen model and a
 * screen state. The class is itself a (Composer, Int) function, so it can be handed on as
 * composable content, and invoke passes straight to Content. Content remembers the click lambda
 * across recompositions and rebuilds it only when the model or the state changes. While tracing,
 * the section name comes from decryptString, whose helper methods are looked up by reflection and
 * cached in ReflectionCache.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class ScreenModelComposeContent(private val model: ScreenModel, private val screenState: ScreenState) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        Content(composer, flags);
    }

    fun Content(composer: Composer, flags: Int) {
        // Skipping needs the masked flags to equal 2 and the composer to be skipping. Flags 2 and
        // flags 6 both give 2 (6 and 0xb is 2), while flags 3 gives 3 and the button is drawn.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 124, name)
            traceEventStart(-1968183718, flags, -1, (name[0] as String).intern())
        }
        val padded: LayoutModifier = ModifierPadding.padding(LayoutModifier.DEFAULT, Dimensions.dp(24f))
        composer.startReplaceableGroup(-393466603)
        // Both changed calls run on every pass, because the non-short-circuit or below does not
        // stop after the first. Each call reads and writes a slot of its own, so leaving one out
        // on some passes would misalign the slots after it.
        val modelChanged = composer.changed(model)
        val stateChanged = composer.changed(screenState)
        var remembered = composer.rememberedValue()
        // Composer.Empty means nothing is remembered yet, as in the first composition, so the
        // lambda is built then even when neither input changed.
        if (modelChanged or stateChanged || remembered === Composer.Empty) {
            remembered = RememberedClickLambda(model, screenState)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        Buttons.iconButton(onClick, padded, false, null, ComposableContent.iconSlot.content(), composer, 24624, 12);
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var keySchedule = IntArray(0)
        private val encodedData = byteArrayOf()

        // Maps one key schedule entry through a method resolved and cached by reflection
        private fun transformKey(key: Int): Int {
            try {
                // The Method is looked up once under its fixed key and reused from the cache after
                // that. Calling invoke with a null receiver requires a static method that takes
                // one int.
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val methodName = decodeName(0, 0, 0)[0] as String
                    method = type.getMethod(methodName, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps what the called method throws, so the cause is rethrown to
                // surface the original error. A Throwable without a cause, such as a failed
                // lookup, is rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun decryptString(input: IntArray, length: Int, result: Array<Any?>) {
            val cipher = CipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            // The first pass over the key schedule only determines the size of the working copy
            var keys = keySchedule
            val firstPass = IntArray(keys.size)
            for (index in keys.indices) {
                firstPass[index] = transformKey(keys[index])
            }
            keys = firstPass
            // schedule takes its size from the first pass but its values from a second pass over
            // keySchedule, so transformKey runs twice for every entry.
            val schedule = IntArray(keys.size)
            val source = keySchedule
            val transformed = IntArray(source.size)
            for (index in source.indices) {
                transformed[index] = transformKey(source[index])
            }
            System.arraycopy(transformed, 0, schedule, 0, schedule.size)
            cipher.index = 0
            // The index is advanced by the reflective call at the end of each block
            while (cipher.index < input.size) {
                // Each int is split into a high and a low 16-bit char and then rejoined into one
                // half of the block. For example, 0x00410042 gives chars 0x0041 and 0x0042, and
                // left becomes 0x00410042 again.
                block[0] = (input[cipher.index] shr 16).toChar()
                block[1] = input[cipher.index].toChar()
                block[2] = (input[cipher.index + 1] shr 16).toChar()
                block[3] = input[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                CipherState.transformKeys(schedule)
                // The sixteen rounds keep a Feistel form: left is mixed with that round's schedule
                // entry, the reflective round method combines it with the state, and the halves
                // trade places. Entries 0 to 15 serve the rounds, and entries 16 and 17 close the
                // block.
                for (round in 0..15) {
                    cipher.left = cipher.left xor schedule[round]
                    val mixed = CipherState.transformBlock(cipher.left)
                    val roundResult = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = roundResult
                }
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor schedule[16]
                cipher.left = cipher.left xor schedule[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                CipherState.transformKeys(schedule)
                output[cipher.index * 2] = block[0]
                output[(cipher.index * 2) + 1] = block[1]
                output[(cipher.index * 2) + 2] = block[2]
                output[(cipher.index * 2) + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(output, 0, length)
        }

        /**
         * Builds a string of 2*size+1 bytes as a running sum. The first byte is base*4+103, and
         * each later byte adds the next encodedData entry, read from index 4-2*position onward, so
         * size 1 reads that entry and the one after it. ISO-8859-1 turns every byte into exactly
         * one char.
         */
        private fun decodeName(base: Byte, position: Int, size: Short): Array<Any?> {
            val data = encodedData
            var pos = 3 - (position * 2)
            val length = (size * 2) + 1
            var value = (base * 4) + 103
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                pos++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return arrayOf(String(bytes, 0, length, Charsets.ISO_8859_1))
                }
                value += data[pos]
                index = next
            }
        }
    }
}
