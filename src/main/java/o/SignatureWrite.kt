/*
 * Renders a Compose block: `invoke` adapts a generic four-argument call to `write`, and `write`
 * hands two string resources, the `available` holder and a click action to a shared composable.
 * `write` either skips the whole group or emits that one call, wrapped in trace events only while
 * tracing is on. The click action is a `SignatureWriteAction` built from `nr` and `email`, so
 * those two values reach the composable only through the action. The companion builds the trace
 * label on demand, resolving helper methods by reflection and caching each one under a fixed
 * integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * `available` goes straight to the composable, while `nr` and `email` are only captured by the
 * click action.
 */
internal class SignatureWrite(private val available: isOnlyOneDocAvailable<Boolean>, private val nr: SignatureSpiecNR384, private val email: isOnlyOneDocAvailable<String>) : parseSydeVioWarning {

    /**
     * `scope` and `checked` are ignored. The casts throw `ClassCastException` if the caller passes
     * other types, and `Unit` is returned so the signature fits a lambda.
     */
    override fun invoke(scope: Any?, checked: Any?, composer: Any?, changed: Any?): Any? {
        write(scope as SnapshotContextElementKt, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun write(modifier: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // Skips only when the masked bits of `changed` equal exactly 128 and the composer allows
        // skipping. For example, `changed` = 0x80 gives 0x80 & 0x281 = 128, so it may skip, while
        // 0x81 gives 0x81, so it recomposes.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while a trace is running, so the reflective decode costs nothing
        // otherwise. It is interned before use.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            // Passing a byte array selects the byte branch, because `useByteInput` is true; 127 is
            // the offset added to each byte.
            decodeString(null, 127, null, byteArrayOf(), info)
            traceEventStart(-1700470564, changed, -1, (info[0] as String).intern())
        }
        // The last two integer arguments are Compose change and default bitmasks; the holder's
        // flag is shifted left by 3 bits.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsConfirmMoneyViewModel_HiltModules_BindsModule.write(
            observeForever.ActivityViewModelLazyKt(
                R.string.pensions_fund_validate_email_terms,
                composer,
                0
            ),
            available,
            observeForever.ActivityViewModelLazyKt(
                R.string.travel_insurance_continue_button,
                composer,
                0
            ),
            SignatureWriteAction(nr, email),
            composer,
            isOnlyOneDocAvailable.read shl 3,
            0,
        )
        // Checked again rather than remembered, so the end event pairs with a start only when
        // tracing is still on.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private val alphabet = charArrayOf()
        private const val OFFSET_KEY = -1975575353
        private val useCharInput = true
        private val useByteInput = true

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            // Each `alphabet` char is mapped through a reflected static method to build a lookup
            // table the same size as `alphabet`.
            val cursor = DecodeCursor()
            val source = alphabet
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = try {
                    // The method is resolved once and stored under its integer key, so later calls
                    // skip the reflection lookup.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(seed, seed.toInt(), NAME_TABLE.size.toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(678113782, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause so callers see the real exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // `shift` comes from passing `OFFSET_KEY` to another reflected method and is
            // subtracted from every table char.
            val shift = try {
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildName(seed, seed.toInt(), (seed + 3).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(1899903855, method)
                }
                (method as Method).invoke(null, OFFSET_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both flags are constants, so the byte branch at the bottom is the one that runs.
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.IconCompatParcelizer = charInput!!.size
                    val chars = CharArray(cursor.IconCompatParcelizer)
                    cursor.write = 0
                    while (cursor.write < cursor.IconCompatParcelizer) {
                        // Output index i reads input index n-1-i, so the text comes out reversed.
                        // For example, with n = 3, `chars[0]` comes from `charInput[2]`. The input
                        // char code minus `offset` indexes the table, and the table char minus
                        // `shift` is the result.
                        chars[cursor.write] = (table[charInput[cursor.IconCompatParcelizer - 1 - cursor.write].code - offset].code - shift).toChar()
                        try {
                            var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                buildName(seed, seed.toInt(), seed.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                    return
                }
                cursor.IconCompatParcelizer = intInput!!.size
                val chars = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    // The int branch subtracts `offset` like the char branch, but advances its own
                    // counter.
                    chars[cursor.write] = (table[intInput[cursor.IconCompatParcelizer - 1 - cursor.write] - offset].code - shift).toChar()
                    cursor.write++
                }
                out[0] = String(chars)
                return
            }
            cursor.IconCompatParcelizer = byteInput!!.size
            val chars = CharArray(cursor.IconCompatParcelizer)
            cursor.write = 0
            while (cursor.write < cursor.IconCompatParcelizer) {
                // The byte branch adds `offset`, and the byte is sign-extended first; for example,
                // byte -5 with offset 127 indexes table slot 122.
                chars[cursor.write] = (table[byteInput[cursor.IconCompatParcelizer - 1 - cursor.write] + offset].code - shift).toChar()
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildName(seed, seed.toInt(), seed.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds the name of a method that is looked up by reflection.
        private fun buildName(lengthSeed: Byte, positionSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // The first byte is `valueSeed` + 97, and each later byte adds the next `NAME_TABLE`
            // entry to the previous one. With `lengthSeed` 0, the length is 1, so only the first
            // byte is written and `NAME_TABLE` is never read.
            var value = valueSeed + 97
            val length = 1 - lengthSeed * 2
            var position = positionSeed * 2 + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so
                    // negative bytes become chars 128–255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += NAME_TABLE[position]
                index = next
                position++
            }
        }
    }
}
