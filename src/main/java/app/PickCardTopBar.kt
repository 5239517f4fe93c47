/*
 * Renders the pick-card top bar as a three-argument composable lambda: invoke hands off to
 * content, which skips when Compose reports no change, remembers a click handler built around
 * onRemoteAction, and passes it with the pick_card_title string and a navigation icon to TopBar.
 * When tracing is active, the work is bracketed by traceEventStart and traceEventEnd, with the
 * label built by decodeString. decodeString turns a slice of sourceChars into a String, and
 * decodeName builds reflective method names from nameBytes. Reflected Method objects are resolved
 * once and kept in ReflectionCache.methods under fixed integer keys.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import o.ScreenScope

/**
 * Composable content of the "pick card" top bar; forwards the navigation click to [onRemoteAction].
 */
internal class PickCardTopBar(private val onRemoteAction: (remoteActionListener: PickCardScreen.Action) -> Unit) :
    Lambda<Unit>(3),
    Function3<ScreenScope, Composer, Int, Unit> {

    /**
     * Compose calls this with the scope, the composer and the change bitmask; all of the work
     * happens in content.
     */
    override fun invoke(scope: ScreenScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun content(scope: ScreenScope, composer: Composer, changed: Int) {
        // The 0x51 mask isolates the change bits. Example: changed = 0x10 gives 0x10 and 0x51 =
        // 16, so a skipping composer closes the group unchanged and nothing is emitted.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(), intArrayOf(), name)
            traceEventStart(1571345418, changed, -1, (name[0] as String).intern())
        }
        // The replaceable group wraps only the remember logic, so the remembered slot stays tied
        // to this call position; it must be closed before TopBar is called.
        composer.startReplaceableGroup(-831507200)
        val changedInstance = composer.changedInstance(onRemoteAction)
        val pinResetListener = onRemoteAction
        var remembered = composer.rememberedValue()
        // Recreate the click handler only when the callback changed or nothing was remembered yet
        if (changedInstance || remembered === Composer.Empty) {
            val click: () -> Unit = PickCardTopBarClick(pinResetListener)
            composer.updateRememberedValue(click)
            remembered = click
        }
        // The unchecked cast relies on this slot only ever receiving the click lambda stored just
        // above.
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        // TopBar receives the title resource, the remembered click handler and the navigation
        // icon; every other positional value and the trailing integers are passed as given.
        TopBar(
            R.string.pick_card_title, null, 0.0f,
            onClick, TopBarIcons.Companion.navigationIcon(), 0, 0L, null, 0L, 0L, 0, 0, composer, 24576,
            0, 4070
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Byte source read by decodeName, starting at index 4 - position * 3.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Char source read by decodeString; when it is null, the per-char mapping step is skipped.
         */
        private val sourceChars: CharArray? = charArrayOf()

        /**
         * Decodes a slice of [sourceChars] described by [params] (offset, length, shift, rotation)
         * and stores the result in [out].
         */
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // One cursor is shared by the mask, reverse and subtraction loops, and each loop
            // resets its index to 0 before it starts.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val passes = params[2]
            val rotate = params[3]
            var data = sourceChars
            // Each char is mapped through a reflected static method that takes an int and returns
            // a Char, giving a new array of the same size; the method is resolved once and cached.
            if (data != null) {
                val decoded = CharArray(data.size)
                for (i in data.indices) {
                    val charValue = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val base = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, base, (base - 4).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, data[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one; the other catches here
                        // follow the same rule.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                data = decoded
            }
            var buf = CharArray(length)
            // Only the slice from offset to offset + length is kept; a range outside data throws
            // IndexOutOfBoundsException.
            System.arraycopy(data, offset, buf, 0, length)

            // With a mask, each char is combined with the previous output char c, which starts at
            // zero, through one of two reflected two-int methods chosen by whether the mask byte
            // is 1. Each output therefore depends on every earlier one, and mask must be at least
            // length long.
            if (mask != null) {
                val rot = CharArray(length)
                var c = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = buf[cursor.index]
                    if (mask[cursor.index].toInt() == 1) {
                        rot[position] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val base: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base.toInt(), base, base, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        rot[position] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val base: Byte = 0
                                val next = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base.toInt(), next, (next - 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // c carries this output into the next position's combination.
                    c = rot[cursor.index]
                    // Advances the cursor
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                buf = rot
            }

            // Moves the first rotate chars to the end: with length 5 and rotate 2, abcde becomes
            // cdeab; rotate must not exceed length.
            if (rotate > 0) {
                val rot = CharArray(length)
                System.arraycopy(buf, 0, rot, 0, length)
                System.arraycopy(rot, 0, buf, length - rotate, rotate)
                System.arraycopy(rot, rotate, buf, 0, length - rotate)
            }
            // Reverses the buffer, so with length 3 the chars at positions 0, 1, 2 come from
            // positions 2, 1, 0.
            if (reverse) {
                val rot = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    rot[cursor.index] = buf[length - cursor.index - 1]
                    cursor.index++
                }
                buf = rot
            }

            // Subtracts params[2] from every char code; for example, 100 with a value of 3 becomes
            // 97.
            if (passes > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    buf[cursor.index] = (buf[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(buf)
        }

        /** Builds a reflective member name from [nameBytes]. */
        private fun decodeName(count: Int, base: Byte, position: Byte, out: Array<Any?>) {
            val source = nameBytes
            // Produces count * 3 + 1 chars. The first char's code is base + 107, and each later
            // code subtracts the nameBytes entry at a running index that advances by one per char.
            // With count 0, the loop returns after one char and reads nothing from nameBytes.
            var value = base + 107
            val size = count * 3 + 1
            var index = 3 - position * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                index++
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = source[index]
                i = next
                // value is an Int and can leave the byte range; toByte keeps only its low eight
                // bits when it is stored.
                value += -step
            }
        }
    }
}
