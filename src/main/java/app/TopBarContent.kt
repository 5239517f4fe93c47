/*
 * Renders the account presentment top bar as a composable lambda. It may skip recomposition, opens
 * a trace section while tracing is on, picks the title resource from the tracker's ordinal, and
 * hands a remembered ToolbarClickAction to AppToolbar. The trace label comes from decodeString,
 * which runs helper methods resolved by reflection and cached in ReflectionCache.methodCache.
 * ToolbarClickAction forwards one fixed event to the onClick callback.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CertRepMessage
import o.SnapshotContextElementKt
import ro.fenbeto.pay.R

internal class TopBarContent(
    private val tracker: EntryFlow,
    private val onClick: (CertRepMessage.read.write) -> Unit,
) : Function3<SnapshotContextElementKt, Composer, Int, Unit> {
    override fun invoke(
        it: SnapshotContextElementKt,
        composer: Composer,
        changed: Int,
    ) {
        content(it, composer, changed)
    }

    fun content(
        it: SnapshotContextElementKt,
        thisContentComposer: Composer,
        num: Int,
    ) {
        // This is the standard Compose skip test: when the masked change bits equal 16 and the
        // composer reports skipping, the earlier output is kept and execution jumps to the group
        // end.
        if (((num and 0x51) == 16)) {
            if (thisContentComposer.skipping) {
                thisContentComposer.skipToGroupEnd()
                return
            }
        }
        // The trace label is built only while tracing is active. traceEventEnd below uses the same
        // check, so start and end stay paired.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\u083e', charArrayOf(), out)
            val v = (out[0] as String).intern()
            traceEventStart(-1190636160, num, -1, v)
        }
        val ordinal = tracker.ordinal
        // Worked cases: ordinal 0 gives tmp 61 and so the open-account title. Ordinal 5 gives tmp
        // 59 but fails the ordinal != 5 test, so it also gets the open-account title. Any other
        // ordinal, such as 2, gets the toolbar title.
        val tmp = (if (ordinal == 0) 61 else 59)
        // Despite its name, this holds the string resource id used as the toolbar title.
        val prevTrackedAccountsCount = ((if (((tmp == 59) && (ordinal != 5))) R.string.account_presentment_toolbar_title else R.string.account_presentment_open_account_title))
        // The replaceable group brackets the remember logic so its slot lines up across
        // recompositions.
        thisContentComposer.startReplaceableGroup(-1249291525)
        // changedInstance compares onClick by identity with the instance from the last
        // composition. A new lambda instance forces a fresh ToolbarClickAction, so the click never
        // reaches a stale callback.
        val somethingChanged = thisContentComposer.changedInstance(onClick)
        val ref = thisContentComposer.rememberedValue()
        // The click callback is remembered until onClick changes
        val value = (if (somethingChanged || ref == Composer.Empty) {
            val action = ToolbarClickAction(onClick)
            thisContentComposer.updateRememberedValue(action)
            action
        } else {
            ref
        }) as Function0<Unit>
        thisContentComposer.endReplaceableGroup()
        // Only the title, click action and navigation icon are passed explicitly. The last three
        // integers are the change and default bit masks that Compose calls carry for AppToolbar's
        // parameters.
        AppToolbarKt.AppToolbar(prevTrackedAccountsCount, null, 0.0f, value, AppIcons.ToolbarIcons.navigation(), 0, 0L, null, 0L, 0L, 0, 0, thisContentComposer, 24576, 0, 4070)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val MASK_LONG = 9091969481185780490L
        private const val MASK_INT = 1657103114
        private const val MASK_CHAR = '\u6268'

        // Rebuilds an obfuscated string; the cipher steps are looked up reflectively and cached
        private fun decodeString(key: CharArray, offset: Int, data: CharArray, seed: Char, table: CharArray, out: Array<Any?>) {
            // state carries the index and value between the reflective steps; each helper receives
            // it and reads or updates its fields.
            val state = CipherState()
            // Working copies leave the caller's key and table arrays unchanged while the loop
            // rewrites entries.
            val tableCopy = CharArray(table.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Before the loop, the first table entry is XORed with seed and the third key entry is
            // shifted by offset, so the output depends on both arguments as well as the data.
            tableCopy[0] = (tableCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    // Each step looks up its Method by a fixed integer key. It resolves the Method
                    // once through ReflectionCache.loadClass and getMethod, then reuses the cached
                    // one on later iterations and later calls.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown when present
                    // and the original throwable otherwise.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only index modulo 4 selects the table entry here, so the lookup cycles through
                // entries 0 to 3.
                val mixed = tableCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = tableCopy[second].code * 32718
                val keyCharSecond = keyCopy[first]
                val replaced = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedSecond, keyCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The returned char replaces a key entry and state.value replaces the table entry
                // at the same position, so each later character depends on the earlier ones.
                keyCopy[second] = replaced
                tableCopy[second] = state.value
                // Each output char is the input char XORed with the updated table entry and three
                // constants, each first XORed with the same long. The combined long is truncated
                // to a char.
                result[state.index] = (data[state.index].code.toLong()
                    xor tableCopy[second].code.toLong()
                    xor (MASK_LONG xor 0x7e2d2a1262c5630aL)
                    xor (MASK_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (MASK_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // out is a one-element holder because the function returns nothing; the caller reads
            // out[0].
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte table
        private fun decodeName(start: Int, step: Byte, count: Short, out: Array<Any?>) {
            // Reading starts at 3*start + 4 and the output length is 1 - 3*count. With count 0 a
            // single byte is produced, and the loop returns before reading the table.
            var index = start * 3 + 4
            val length = 1 - count * 3
            // The first byte is 121 minus 7*step. Each later byte adds the next table byte to the
            // running value, and only the low eight bits are kept when it is stored.
            var value = 121 - step * 7
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as there are bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += source[index]
                index++
            }
        }
    }
}

/**
 * Click callback remembered by TopBarContent. Every invocation passes
 * CertRepMessage.read.write.write_2.write to onClick.
 */
internal class ToolbarClickAction(
    private val onClick: (CertRepMessage.read.write) -> Unit,
) : Function0<Unit> {
    fun dispatchClick() {
        onClick(CertRepMessage.read.write.write_2.write)
    }
    override fun invoke() {
        dispatchClick()
    }
}
