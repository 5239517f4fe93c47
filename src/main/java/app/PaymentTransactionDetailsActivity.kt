/*
 * Shows the details of one payment transaction taken from the launching intent and lets the user
 * open the merchant's transaction view or start a cancellation. Intent extra keys and a few
 * display strings are built at run time by decoder routines in the companion and two nested
 * objects. Each routine computes characters from key arrays, tables and helper methods that are
 * found by reflection and cached in ReflectionCache by integer id. Several calls go through route,
 * whose selector arithmetic picks either the string-extra lookup or the cancellation launch.
 * Cancellation reasons reach renderState after the view model is asked for them, and
 * onActivityResult handles the results of the two flows, request codes 58 and 80.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel
import ro.fenbeto.businessmodel.enrollment.model.TransactionCancellationReasonListModel
import ro.fenbeto.enrollment.model.MerchantTransactionModel
import ro.fenbeto.pay.R
import o.alt1.CharCipherState

/**
 * The three type arguments are the generated binding, the view model and the rendered state type,
 * and this class fills in the base class's hooks for layout, toolbar, views, listeners, state
 * rendering and request progress.
 */
class PaymentTransactionDetailsActivity :
    BaseBindingActivity<ActivityPaymentTransactionDetailsBinding, TransactionDetailsViewModel, TransactionDetailsState>() {

    // Transaction passed in the launching intent.
    private val transactionLazy: Lazy<PaymentTransactionModel> = lazy {
        // Every decoder here writes its string into slot 0 of a one-element array like this one
        // instead of returning it.
        val key = arrayOfNulls<Any>(1)
        TransactionKeyCipher.decode(charArrayOf(), -1320220103, charArrayOf(), '\u70fa', charArrayOf(), key)
        // The !! and the cast make a missing or wrongly typed extra throw on the first access.
        // Because the property is lazy, that happens where transaction() is first called, not at
        // construction. intern() gives the canonical String instance for the key.
        IntentExtraReader.readObject(intent, (key[0] as String).intern())!! as PaymentTransactionModel
    }

    /**
     * Nullable optional extra. Code in this file reaches it only through stringExtraOf, and it is
     * read from the intent once, on first access.
     */
    private val stringExtraLazy: Lazy<String?> = lazy {
        val key = arrayOfNulls<Any>(1)
        StringExtraKeyCipher.decode(true, byteArrayOf(), intArrayOf(), key)
        IntentStringReader.readString(intent, (key[0] as String).intern())
    }

    companion object {
        /**
         * decodeTableString reads this table only when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * The three charKey values are each XORed with the same 64-bit mask inside decodeString,
         * then folded into every output character.
         */
        private var charKeyLong = 9091969481185780490L
        private var charKeyInt = 1276179165
        private var charKeyChar = '\u630a'
        /**
         * Offset, length and step keys for decodeTableString. Each is XORed with that method's own
         * 64-bit mask before use, except tableStepKey, which is handed to a helper unchanged.
         */
        private var tableOffsetKey = -619479340
        private var tableLengthKey = -178376896
        private var tableStepKey = 1484121352
        private var byteTable: ByteArray? = byteArrayOf()

        // Dispatches to the outlined helpers; the selector arguments pick the target.
        @JvmStatic
        fun route(args: Array<Any?>, a: Int, b: Int, c: Int): Any? {
            // The expression mixes a, b and c arithmetically and bitwise, and only a result of
            // exactly 1 reaches stringExtraOf; every other value starts a cancellation. Callers
            // that pass only the activity cast the result to String?, while callers that also pass
            // a reasons list ignore it. Their argument pairs must therefore land on the matching
            // branch.
            val result: Any?
            when (a * -919 + b * -919
                + ((a.inv() or b.inv() or c).inv() or (b.inv() or c.inv() or a).inv()) * 920
                + ((a.inv() or b.inv()).inv() or (a.inv() or c.inv()).inv()) * 920
                + ((a.inv() or b.inv() or c.inv()).inv() or (a.inv() or b or c).inv() or (b.inv() or a or c).inv()) * 920) {
                1 -> result = stringExtraOf(args)
                else -> result = startCancellation(args)
            }
            return result
        }

        @JvmStatic
        private fun stringExtraOf(args: Array<Any?>): Any? {
            // args[0] must be the activity. A wrong type throws ClassCastException, and the intent
            // is read only on the first call.
            val activity = args[0] as PaymentTransactionDetailsActivity
            return activity.stringExtraLazy.value as String?
        }

        @JvmStatic
        private fun startCancellation(args: Array<Any?>): Any? {
            val activity = args[0] as PaymentTransactionDetailsActivity
            // args[1] must be the reasons list; only the branch taken for a result other than 1
            // reads it.
            val reasons = args[1] as TransactionCancellationReasonListModel
            // The navigator is obtained through AppNavigator.Companion.obtain, with the companion
            // and this activity as arguments. The string extra is fetched through route again,
            // using the same selector arguments as openMerchantTransaction. Request code 58 is
            // matched in onActivityResult, which closes this screen when the flow returns
            // RESULT_OK.
            val companion = AppNavigator.Companion
            (AppNavigator.Companion.obtain(
                arrayOf<Any?>(companion, activity),
                457363630,
                -457363630,
                System.identityHashCode(companion)
            ) as AppNavigator)
                .toCancelTransaction(
                    route(arrayOf<Any?>(activity), 249236860, -249236859, System.identityHashCode(activity)) as String?,
                    reasons,
                    activity.transaction()
                )
                .startForResult(58)
            // route returns this null, and renderState and openCancellation ignore it.
            return null
        }

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeString(
            offset: Int,
            keySeed: CharArray,
            key: Char,
            data: CharArray,
            tableSeed: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the running index and is passed to every reflective helper.
            // Its key field is read after each round, and this method never assigns it.
            val state = CharCipherState()
            // The rounds mutate these working copies, so the caller's arrays stay unchanged.
            val keys = CharArray(keySeed.size)
            val values = CharArray(tableSeed.size)
            System.arraycopy(keySeed, 0, keys, 0, keys.size)
            System.arraycopy(tableSeed, 0, values, 0, values.size)
            // Only the first key char is mixed with the key argument. Later rounds overwrite
            // keys[second] with state.key.
            keys[0] = (keys[0].code xor key.code).toChar()
            // offset shifts the third table char, so the table seed needs at least three entries.
            values[2] += offset
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    // Each helper Method is looked up once by class and name and stored in
                    // ReflectionCache.methods under a fixed id. Later rounds, and later calls,
                    // skip both the class load and decodeName.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        // The owner class comes from ReflectionCache.loadClass, and the method
                        // name is built by decodeName from nameBytes and its three small
                        // arguments.
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, (zero.toInt() or 0xc).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // first picks which table char feeds this round, and second picks which key
                    // and table slots get overwritten.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, or the wrapper itself
                    // when there is no cause.
                    throw e.cause ?: e
                }
                // The key char is picked cyclically, so index 5 uses keys[1] because 5 % 4 = 1.
                // The product always fits in an Int: the largest char code, 65535, times 32718 is
                // 2,144,174,130, just under Int.MAX_VALUE (2,147,483,647).
                val product = keys[state.index % 4].code * 32718
                val tableChar = values[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keys[second].code * 32718
                val secondChar = values[first]
                val mixed: Char
                try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, (zero.toInt() or 0x13).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    // The mixed char goes back into values[second] and state.key into
                    // keys[second]. Every later round sees these updated tables, so the characters
                    // must be decoded strictly in index order.
                    mixed = (method as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[second] = mixed
                keys[second] = state.key
                // Each output char is the data char XORed with the updated key char and the three
                // masked constants. The int and char terms are narrowed before widening, so only
                // their low 32 and 16 bits count, and the final toInt().toChar() keeps just the
                // low 16 bits of the whole XOR.
                result[state.index] = (data[state.index].code.toLong()
                    xor keys[second].code.toLong()
                    xor (charKeyLong xor 0x7e2d2a1262c5630aL)
                    xor (charKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string from the byte or short table and stores it in out[0].
        @JvmStatic
        private fun decodeTableString(
            offset: Int,
            add: Short,
            lengthSeed: Int,
            mask: Byte,
            step: Int,
            out: Array<Any?>
        ) {
            // The state object holds the read offset, the current and previous chars, and the
            // count of chars produced.
            val state = TableCipherState()
            val builder = StringBuilder()
            val lengthKey = tableLengthKey
            var length: Int
            val useTable: Boolean
            try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero, zero, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                // A helper maps lengthSeed and the length key to a length. A result of -1 means
                // the real length must be read from a table.
                length = (method as Method).invoke(null, lengthSeed, lengthKey) as Int
                useTable = length == -1
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useTable) {
                // When the byte table exists, it is converted byte by byte through a cached
                // reflective helper into a new array.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = bytes[i]
                        val converted: Byte
                        try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val third = nameBytes!![2]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero, third, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            converted = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = converted
                        i++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    val offsetKey = tableOffsetKey
                    val index: Int
                    try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        // This uses the same cached helper, id -2013912985, as the length step, so
                        // both steps share one Method lookup.
                        index = (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked length key, narrowed
                    // to Byte, so it wraps into -128..127. Any result of 0 or less produces an
                    // empty string below.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (tableLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the length comes from shortTable, at the unmasked
                    // offset key plus offset. The sum is narrowed to Short, so it wraps into
                    // -32768..32767.
                    length = ((shortTable!![(tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (tableLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at offset + length - 2 plus the unmasked offset key, one further
                // along when the length came from a table. Characters are then read backwards,
                // because state.offset is post-decremented.
                val start = offset + length - 2 + (tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt()
                val shift = if (useTable) 1 else 0
                state.offset = shift + start
                val stepKey = tableStepKey
                val appended: Any?
                try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, (zero.toInt() or 8).toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    // The helper receives the state, step, step key and builder, and returns a
                    // StringBuilder. The first char, state.current, is appended to that returned
                    // builder and becomes previous for the loop below.
                    appended = (method as Method).invoke(null, state, step, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    val size = bytes.size
                    decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        decoded[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i++
                    }
                } else {
                    decoded = bytes
                }
                val useBytes = decoded != null
                state.count = 1
                // Each further char unmasks the next table entry going backwards, adds add,
                // narrows it, XORs it with mask and adds the previous char's code. Each char is
                // thus a delta over its predecessor: with previous 'a' (97) and a step of 1 after
                // add and mask, the next char is 'b' (98).
                while (state.count < length) {
                    if (useBytes) {
                        state.current = (((((byteTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + add).toByte().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = (((((shortTable!![state.offset--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + add).toShort().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                // Both branches store the builder's content, so a non-positive length stores an
                // empty string.
                out[0] = builder.toString()
            } else {
                out[0] = builder.toString()
            }
        }

        // Builds a reflective method name and stores it in out[0].
        @JvmStatic
        private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // The first byte is b1 + 102, and each later byte subtracts the next nameBytes entry,
            // so a name is stored as successive differences. The length is 1 - 4s: s = 0 gives one
            // byte and s = -1 gives five. With b = 0 the index starts at 3 and is pre-incremented,
            // so the first difference is nameBytes[4].
            var value = b1 + 102
            val source = nameBytes
            var index = 3 - b * 3
            val length = 1 - s * 4
            val result = ByteArray(length)
            var position = 0
            // With no nameBytes only a one-byte name can be built, because every byte after the
            // first dereferences source!!.
            if (source == null) {
                value += -index
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // The (bytes, hibyte) String constructor turns each byte into a char with high
                    // byte 0, so every name char is in the range U+0000 to U+00FF.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![index]
                position = next
                value += -delta
            }
        }
    }

    /**
     * This object uses the same character scheme as decodeString, with its own keys and name
     * builder and a different argument order. Its only caller is transactionLazy.
     */
    private object TransactionKeyCipher {
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * longKey and charKey equal the companion's charKeyLong and charKeyChar. Only intKey
         * differs from charKeyInt.
         */
        private var longKey = 9091969481185780490L
        private var intKey = -1670992054
        private var charKey = '\u630a'

        // Decodes an obfuscated string and stores it in out[0].
        fun decode(
            tableSeed: CharArray,
            offset: Int,
            data: CharArray,
            key: Char,
            keySeed: CharArray,
            out: Array<Any?>
        ) {
            val state = CharCipherState()
            val keys = CharArray(keySeed.size)
            val values = CharArray(tableSeed.size)
            System.arraycopy(keySeed, 0, keys, 0, keys.size)
            System.arraycopy(tableSeed, 0, values, 0, values.size)
            keys[0] = (keys[0].code xor key.code).toChar()
            values[2] += offset
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    // The cache ids match those in decodeString, so a Method cached by either
                    // decoder is reused by the other, and whichever runs first decides which
                    // decodeName overload builds the name.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // one - 1 is 0, so s is 0 and the built name is one byte long.
                        decodeName(zero.toInt(), one, (one - 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = keys[state.index % 4].code * 32718
                val tableChar = values[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keys[second].code * 32718
                val secondChar = values[first]
                val mixed: Char
                try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    mixed = (method as Method).invoke(null, secondProduct, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[second] = mixed
                keys[second] = state.key
                result[state.index] = (data[state.index].code.toLong()
                    xor keys[second].code.toLong()
                    xor (longKey xor 0x7e2d2a1262c5630aL)
                    xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name and stores it in out[0].
        private fun decodeName(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // The length is 2s + 1 and the first byte is 121 - 7b. Each later byte subtracts the
            // next nameBytes entry, starting at index 4 - 4i.
            val length = s * 2 + 1
            var value = 121 - b * 7
            val source = nameBytes
            var index = 4 - i * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            // A null nameBytes lowers the start value by the last position, and any name longer
            // than one byte then fails on source!!.
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![index]
                position++
                value += -delta
                index++
            }
        }
    }

    /**
     * Builds the key of the optional string extra in these steps: map an alphabet, take a slice,
     * chain each char with its predecessor, then optionally rotate, reverse and shift. Its only
     * caller is stringExtraLazy.
     */
    private object StringExtraKeyCipher {
        private val nameBytes: ByteArray? = byteArrayOf()
        private var alphabet: CharArray? = charArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = CharCursor()
            // params must hold at least four values, in the order start, length, shift and
            // rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When an alphabet exists, each char is passed through a cached reflective helper into
            // a new array before slicing.
            var source = alphabet
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                var i = 0
                while (i < size) {
                    val value = source[i]
                    val mapped: Char
                    try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        mapped = (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = mapped
                    i++
                }
                source = converted
            }
            val slice = CharArray(length)
            // The slice needs start + length within the source. Otherwise arraycopy throws
            // IndexOutOfBoundsException, and a null source throws NullPointerException.
            System.arraycopy(source, start, slice, 0, length)
            val mixed: CharArray
            if (mask != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    if (mask[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = slice[cursor.position]
                        val value: Char
                        try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val zero: Byte = 0
                                val third = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero.toInt(), third, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = value
                    } else {
                        val index = cursor.position
                        val current = slice[cursor.position]
                        val value: Char
                        try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero.toInt(), (zero + 3).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = value
                    }
                    // The output char, not the input char, becomes previous, so each result
                    // depends on everything decoded before it.
                    previous = mixed[cursor.position]
                    // Advances the cursor position.
                    try {
                        // No other statement in this loop changes cursor.position, so the loop
                        // ends only through this helper.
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
            } else {
                mixed = slice
            }
            // Rotates left by rotation places: length 5 with rotation 2 turns "abcde" into
            // "cdeab". rotation must not exceed length. Without a mask, mixed is the slice itself
            // and is rotated in place.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val ordered: CharArray
            if (reverse) {
                ordered = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    ordered[cursor.position] = mixed[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                ordered = mixed
            }
            // The subtraction uses params[2], the same value as shift: a shift of 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    ordered[cursor.position] = (ordered[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            out[0] = String(ordered)
        }

        // Builds a reflective method name and stores it in out[0].
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // The length is 1 - 3s and the first byte is 111 - b. Each later byte subtracts the
            // next nameBytes entry, starting at index 4i + 4.
            var index = i * 4 + 4
            val length = 1 - s * 3
            var position = -1
            var value = 111 - b
            val source = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            // As in the other name builders, a null nameBytes allows only one-byte names.
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -source!![index]
                index++
            }
        }
    }

    /**
     * Every read of the transaction goes through this, so the key is decoded and the extra read
     * once, and all callers share one model.
     */
    private fun transaction(): PaymentTransactionModel {
        return transactionLazy.value
    }

    private fun stringExtra(): String? {
        // Makes the same route call that startCancellation and openMerchantTransaction make
        // inline.
        return route(arrayOf<Any?>(this), 249236860, -249236859, System.identityHashCode(this)) as String?
    }

    override fun layoutId(): Int {
        return R.layout.activity_payment_transaction_details
    }

    override fun toolbar(): Toolbar {
        return binding().toolbar
    }

    /**
     * Whenever a state with non-null reasons is rendered, the cancellation screen is started, so
     * each such render starts it again. A null reasons value does nothing.
     */
    override fun renderState(
        state: TransactionDetailsState,
        change: StateChange,
        binding: ActivityPaymentTransactionDetailsBinding
    ) {
        val reasons = state.cancellationReasons()
        if (reasons != null) {
            route(arrayOf<Any?>(this, reasons), -1284705599, 1284705599, System.identityHashCode(this))
        }
    }

    /**
     * Only requests of type ProgressRequest show or hide the loading indicator; other requests
     * leave it as it is.
     */
    override fun onRequestStarted(event: RequestEvent) {
        if (event.request() is ProgressRequest) {
            progress().show(R.string.loading)
        }
    }

    override fun onRequestFinished(event: RequestEvent) {
        if (event.request() is ProgressRequest) {
            progress().hide()
        }
    }

    /**
     * Any result other than RESULT_OK is ignored for both request codes.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Code 58 comes from startCancellation, and a successful cancellation closes this
            // screen.
            58 -> finish()

            // Code 80 comes from openMerchantTransaction. A boolean from its result is copied into
            // this activity's own result, both read and written under keys made by decodeString.
            80 -> {
                val resultData = Intent()
                // With no returned data, the flag is null and is still put, as a null Serializable
                // extra.
                val flag: Boolean? = if (data != null) {
                    val requestKey = arrayOfNulls<Any>(1)
                    decodeString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), requestKey)
                    data.getBooleanExtra((requestKey[0] as String).intern(), false)
                } else {
                    null
                }
                val resultKey = arrayOfNulls<Any>(1)
                decodeString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), resultKey)
                finishWithResult(Activity.RESULT_OK, resultData.putExtra((resultKey[0] as String).intern(), flag as Serializable?))
            }
        }
    }

    override fun initViews(binding: ActivityPaymentTransactionDetailsBinding) {
        super.initViews(binding)
        binding().setTransaction(transaction())

        // Any null link in the chain merchantDetails, merchantLogo, url gives the empty string,
        // which also turns the logo flag off.
        val merchantLogo = transaction().merchantDetails
            ?.merchantLogo
            ?.url
            .orEmpty()

        binding().setLogoUrl(merchantLogo)
        binding().setHasLogo(merchantLogo.isNotEmpty())
        // The raw channel is mapped to a type first and then to its display form.
        binding().setChannelDisplay(
            ChannelDisplayMapper.toDisplay(
                ChannelTypeMapper.toType(transaction().channel)
            )
        )
        // The running Application is fetched by calling ActivityThread.currentApplication through
        // reflection. A package name of 20 chars, for example, gives keyOffset 20 - 16124278 =
        // -16124258.
        val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 16124278
        val keySeed = charArrayOf()
        // substring(1, 2) has length 1 whenever it succeeds, so keyChar is always char code 9007.
        // The resource must have at least two chars, or StringIndexOutOfBoundsException is thrown.
        val keyChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.shared_accounts_personal_subtitle).substring(1, 2).length + 9006).toChar()
        val data = charArrayOf()
        val table = charArrayOf()
        val key = arrayOfNulls<Any>(1)
        decodeString(keyOffset, keySeed, keyChar, data, table, key)
        // A missing extra binds false.
        binding().setIntentFlag(
            intent.getBooleanExtra(
                (key[0] as String).intern(),
                false
            )
        )
        binding()
        if (transaction().channel != TransactionChannel.ATM) {
            transaction().channel == TransactionChannel.POS
        }
    }

    override fun initListeners(binding: ActivityPaymentTransactionDetailsBinding) {
        super.initListeners(binding)
        // Both click handlers pair ClickTracker.enter with exit on success and on failure, and
        // rethrow any exception after exit runs.
        binding.summaryButton.setOnClickListener { view ->
            ClickTracker.enter(view)
            try {
                prepareSummary()
                ClickTracker.exit()
            } catch (e: Throwable) {
                ClickTracker.exit()
                throw e
            }
        }
        binding.cancelTransactionButton.setOnClickListener { view ->
            ClickTracker.enter(view)
            try {
                // This asks for reasons for the transaction's channel. renderState is where
                // reasons arriving in a state lead to the cancellation screen.
                viewModel().getTransactionCancellationReasons(transaction().channel)
                ClickTracker.exit()
            } catch (e: Throwable) {
                ClickTracker.exit()
                throw e
            }
        }
        val button = binding.merchantButton
        // The button and a lambda that calls openMerchantTransaction are passed to
        // ClickBinder.bind.
        ClickBinder.bind(
            arrayOf<Any?>(button, { openMerchantTransaction() }),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        // The close drawable is passed to IconCompatParcelizer on the support action bar, and
        // nothing is passed when there is no action bar.
        supportActionBar?.IconCompatParcelizer(R.drawable.ic_black_close)
    }

    private fun prepareSummary() {
        val absoluteAmount: BigDecimal? = transaction().amount?.abs()
        if (absoluteAmount == null) {
            BigDecimal(0)
        }
        val merchant = transaction().merchant
        if (merchant != null) {
            // Merchant names over 30 chars keep their first 27 chars, so a 35-char name loses its
            // last 8, and a suffix from decodeString is appended.
            if (merchant.length > 30) {
                val prefix = merchant.subSequence(0, 27)
                val builder = StringBuilder().append(prefix)
                // substring(0, 6) has length 6 whenever it succeeds, so keyOffset is always 6 -
                // 615673813 = -615673807.
                val keyOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.onboarding_phone_number_otp_title).substring(0, 6).length - 615673813
                val keySeed = charArrayOf()
                // The package name needs at least six chars. If its sixth code point were 97,
                // keyChar would be 61288.
                val keyChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(5) + 61191).toChar()
                val data = charArrayOf()
                val table = charArrayOf()
                val suffix = arrayOfNulls<Any>(1)
                decodeString(keyOffset, keySeed, keyChar, data, table, suffix)
                builder.append((suffix[0] as String).intern())
            }
        }
    }

    private fun openMerchantTransaction() {
        // A null merchant name or code becomes the empty string, so the model gets non-null values
        // for both.
        val extra = route(arrayOf<Any?>(this), 249236860, -249236859, System.identityHashCode(this)) as String?
        var merchant = transaction().merchant
        if (merchant == null) {
            merchant = ""
        }
        var merchantCode = transaction().merchantCode
        if (merchantCode == null) {
            merchantCode = ""
        }
        val channel = transaction().channel
        val flagKey = arrayOfNulls<Any>(1)
        decodeString(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), flagKey)
        // A missing flag extra defaults to false.
        val flag = intent.getBooleanExtra((flagKey[0] as String).intern(), false)
        val model = MerchantTransactionModel(extra, merchant, merchantCode, channel, flag)
        val companion = AppNavigator.Companion
        val workflow = (AppNavigator.Companion.obtain(
            arrayOf<Any?>(companion, this),
            457363630,
            -457363630,
            System.identityHashCode(companion)
        ) as AppNavigator).workflow()
        val extraKey = arrayOfNulls<Any>(1)
        // The bundle key comes from the table decoder rather than the char decoder used elsewhere.
        decodeTableString(-776819082, 0.toShort(), -31, 0.toByte(), 1389639183, extraKey)
        // The model goes as a bundle under the decoded key. Request code 80 is matched in
        // onActivityResult.
        workflow.withExtras((extraKey[0] as String).intern(), ModelBundles.toBundle(model))
            .startForResult(80)
    }

    private fun openCancellation(reasons: TransactionCancellationReasonListModel) {
        // Makes the same route call as renderState, which starts the cancellation flow for these
        // reasons.
        route(arrayOf<Any?>(this, reasons), -1284705599, 1284705599, System.identityHashCode(this))
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }
}
