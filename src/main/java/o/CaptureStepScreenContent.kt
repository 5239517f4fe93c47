/*
 * Renders one capture step screen as a four-argument composable lambda. invoke casts its arguments
 * and calls render. render skips when unchanged, and otherwise rebuilds or reuses the screen
 * callbacks. It then hands the state holders and callbacks to the dispatcher as one positional
 * array. The companion builds the trace name only while tracing: it translates a table and a key
 * through methods found reflectively and cached by fixed keys, then reads an input back to front.
 */
package o

import ui.ScopedContent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Forwards the screen's state holders and remembered callbacks to the dispatched composable.
internal class CaptureStepScreenContent(private val stepState: StateHolder<SydeVioWithCountryCodeScreenStepBuilder>, private val flagState: StateHolder<Boolean>, private val screen: CaptureScreen, private val textState: StateHolder<String>) : Lambda<Any?>(4), ScopedContent {

    /**
     * decode reads this shared state. cipherTable is the substitution table, cipherKey the key,
     * and the two flags choose the byte input, then the char input, before falling back to the int
     * input.
     */
    companion object {
        private val nameKey: ByteArray = byteArrayOf()
        private var cipherTable: CharArray? = charArrayOf()
        private var cipherKey: Int = -1975575311
        private var decodeFromBytes: Boolean = true
        private var decodeFromChars: Boolean = true

        // Rebuilds a string from one of the inputs, read back to front, through the substitution table and the key.
        private fun decode(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            val cursor = CipherCursor()
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val value = try {
                        var method = ReflectionLookup.methodCache[678113782]
                        if (method == null) {
                            val owner = ReflectionLookup.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The method name is built by decodeName with nameKey's length as its
                            // start value, then the method is cached under the same key as before.
                            decodeName(0, 0, nameKey.size.toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionLookup.methodCache[678113782] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = value
                    index++
                }
            } else {
                table = source
            }

            // The key is not cipherKey itself but the result of a reflected call on it.
            val key = try {
                var method = ReflectionLookup.methodCache[1899903855]
                if (method == null) {
                    val owner = ReflectionLookup.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLookup.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The byte path is tried first. Output char i reads the input at length - 1 - i, so a
            // 3-byte input fills position 0 from byteInput[2]. Bytes are signed, so with offset
            // 127 a byte of -127 indexes table[0].
            if (decodeFromBytes) {
                cursor.length = byteInput!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // cursor.index changes only through the reflected advance call, so this loop
                // depends on that call moving it forward.
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![byteInput[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // Advances the cursor
                    try {
                        var method = ReflectionLookup.methodCache[-1584789702]
                        if (method == null) {
                            val owner = ReflectionLookup.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // The char path subtracts offset from the char code instead of adding it, then applies
            // the same table lookup and key subtraction.
            if (decodeFromChars) {
                cursor.length = charInput!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![charInput[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    // Advances the cursor
                    try {
                        var method = ReflectionLookup.methodCache[-1584789702]
                        if (method == null) {
                            val owner = ReflectionLookup.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionLookup.methodCache[-1584789702] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // This fallback requires intInput to be non-null and advances the cursor directly,
            // with no reflective call.
            cursor.length = intInput!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![intInput[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a member name from a start value and the running sums of nameKey.
        private fun decodeName(indexSeed: Short, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // The name length is lengthSeed × 3 + 1, so a seed of 2 gives 7 bytes; a seed of 0
            // writes one byte and never reads nameKey.
            val length = lengthSeed * 3 + 1
            var keyIndex = 3 - indexSeed * 4
            val key = nameKey
            // The first byte is valueSeed + 97. keyIndex is incremented before each byte, so the
            // second byte adds nameKey[4] when indexSeed is 0.
            var value = valueSeed + 97
            val bytes = ByteArray(length)
            var position = 0
            if (key == null) {
                value += length
            }
            while (true) {
                keyIndex++
                bytes[position] = value.toByte()
                if (++position == length) {
                    // ISO_8859_1 maps each byte straight to the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += key[keyIndex]
            }
        }
    }

    /**
     * The second argument is ignored. scope must be a SnapshotContextElementKt, composer a
     * Composer and changed a Number, or the casts throw.
     */
    override fun invoke(scope: Any?, flag: Any?, composer: Any?, changed: Any?): Any? {
        render(scope as SnapshotContextElementKt, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    public fun render(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer may skip
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(267115286, changed, -1, (traceName[0] as String).intern())
        }
        val step: StateHolder<SydeVioWithCountryCodeScreenStepBuilder> = stepState
        val flag: StateHolder<Boolean> = flagState

        // Each group pairs a fixed key with a remembered handler. The handler is rebuilt only when
        // screen changed or its slot is still empty, so recompositions with the same screen reuse
        // it.
        composer.startReplaceableGroup(-1495783016)
        val screenChanged = composer.changed(screen)
        val primaryOwner = screen
        var primary = composer.rememberedValue()
        if (screenChanged || primary === Composer.Empty) {
            primary = PrimaryAction(primaryOwner)
            composer.updateRememberedValue(primary)
        }
        val onPrimary = primary as Function0<*>
        composer.endReplaceableGroup()

        // onCancel and onStep, below, are created anew on every composition rather than
        // remembered.
        val onCancel: Function0<Unit> = CancelAction(screen, textState)

        composer.startReplaceableGroup(-1495782823)
        val screenChangedForInput = composer.changed(screen)
        val inputOwner = screen
        var input = composer.rememberedValue()
        if (screenChangedForInput || input === Composer.Empty) {
            input = InputHandler(inputOwner)
            composer.updateRememberedValue(input)
        }
        val onInput = input as Function1<*, *>
        composer.endReplaceableGroup()

        val onStep: Function0<Unit> = StepAction(screen, stepState)

        composer.startReplaceableGroup(-1495782556)
        val screenChangedForSelection = composer.changed(screen)
        val selectionOwner = screen
        var selection = composer.rememberedValue()
        if (screenChangedForSelection || selection === Composer.Empty) {
            selection = SelectionHandler(selectionOwner)
            composer.updateRememberedValue(selection)
        }
        val onSelection = selection as Function1<*, *>
        composer.endReplaceableGroup()

        // Stability bits of the two state holders and the step builder
        val stabilityMask: Int = StateHolder.stable or SydeVioWithCountryCodeScreenStepBuilder.`$stable` or (StateHolder.stable shl 3)
        // The dispatcher reads the array by position: the seven callbacks and states, three zeros,
        // the composer, the stability mask, then 896. Reordering the elements changes what each
        // position means.
        ComposableDispatcher.dispatch(arrayOf<Any?>(step, flag, onPrimary, onCancel, onInput, onStep, onSelection, 0, 0, 0, composer, stabilityMask, 896), -1190507996, 1190507998, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
