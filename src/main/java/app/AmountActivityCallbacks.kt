/*
 * Gives AmountActivity two callbacks: one launches an item list for a chosen quality item, the
 * other submits an entered BigDecimal. QualityCallback gets an ItemListLauncher from a dispatch
 * call on its companion, with the activity as the Context. It passes the item's key and the list
 * as an array, then launches with 121. DecimalHandler calls beforeSubmit on the activity, then
 * reads a string extra from the activity's intent and passes it with the decimal to submit. The
 * extra's name is built by decodeWithKey, which uses reflected helper methods cached in
 * ReflectCache.methods.
 */
package app

import android.content.Context
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Callback taking a [QualityItem] and the list it belongs to.
 */
internal class QualityCallback(private val parameters: AmountActivity) :
    Function2<QualityItem, List<QualityItem>, Unit> {

    /**
     * The dispatch result is cast to ItemListLauncher, so any other return type throws
     * ClassCastException before withItems or launch runs. The list is copied into an array by
     * toTypedArray for withItems.
     */
    override fun invoke(
        quality: QualityItem, list: List<QualityItem>
    ) {
        val companion = ItemListLauncher.COMPANION
        (ItemListLauncher.Companion.dispatch(
            arrayOf<Any?>(companion, parameters as Context),
            457363630,
            -457363630,
            System.identityHashCode(companion)
        ) as ItemListLauncher).withItems(
            quality.key(), list.toTypedArray()
        ).launch(121)
    }
}

internal class DecimalHandler(private val outer: AmountActivity) :
    Function1<BigDecimal, Unit> {

    override fun invoke(decimal: BigDecimal) {
        // Both counters stay in 0..127 because of the % 128.
        writeCounter = (readCounter + 97) % 128
        handleDecimal(decimal)
        readCounter = (writeCounter + 75) % 128
    }

    /**
     * beforeSubmit runs on the activity before the intent is read, so it sees the state from
     * before submit is called.
     */
    fun handleDecimal(decimal: BigDecimal) {
        writeCounter = (readCounter + 57) % 128
        AmountActivity.beforeSubmit(outer)

        val intent = outer.intent
        // The extra's name is decoded again on each call rather than stored, and the result is
        // interned.
        IntentExtensions.getStringExtraOrEmpty(intent, run {
            val tableSeed = charArrayOf()
            val input = charArrayOf()
            val keySeed = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeWithKey(tableSeed, 0, input, '\u0000', keySeed, out)
            (out[0] as String).intern()
        }).let() {
            outer.submit(it, decimal)
            writeCounter = (readCounter + 49) % 128
        }
    }

    companion object {
        private val bytesTable = byteArrayOf()

        private val tableOffset = 8

        // Flow counters; they only update one another
        private var cursorA = 0
        private var cursorB = 1
        private var writeCounter = 0
        private var readCounter = 1

        private val keyA: Long = 9091969481185780490

        private val keyB: Int = 868262874

        private val keyC: Char = '\u630a'

        // Builds a method name from the seeds and the byte table
        private fun decodeName(
            lengthSeed: Short, valueSeed: Byte, indexSeed: Byte, out: Array<Any?>
        ) {
            // The output length comes from lengthSeed alone. A seed of 0 gives 1 byte, and a seed
            // of -1 gives 4 bytes.
            val length = 1 - lengthSeed * 3
            var tableIndex = indexSeed * 2 + 4
            var keyBase = 121 - valueSeed * 7
            val table = bytesTable
            val bytes = ByteArray(length)
            if (table == null) {
                keyBase = length + keyBase
                tableIndex++
            }

            // The first byte is keyBase itself. Each later byte adds the next bytesTable entry to
            // the running keyBase, starting at tableIndex.
            var outIdx = 0
            while (true) {
                val next = outIdx + 1
                bytes[outIdx] = keyBase.toByte()
                // With length 1 the loop exits after one byte and never reads the table. The loop
                // stops exactly when next reaches length, so length must be at least 1.
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                keyBase += table[tableIndex]
                tableIndex++
                outIdx = next
            }
        }

        // Decodes a string; the helper methods are looked up once and cached
        private fun decodeWithKey(
            tableSeed: CharArray,
            shift: Int,
            input: CharArray,
            mask: Char,
            keySeed: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()

            // The seeds are copied, so the caller's arrays stay unchanged while the loop
            // overwrites entries.
            val keyBuf = CharArray(keySeed.size)
            val tableBuf = CharArray(tableSeed.size)

            System.arraycopy(keySeed, 0, keyBuf, 0, keyBuf.size)
            System.arraycopy(tableSeed, 0, tableBuf, 0, tableBuf.size)

            // keySeed needs at least one char and tableSeed at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            keyBuf[0] = (keyBuf[0].code xor mask.code).toChar()
            tableBuf[2] = (tableBuf[2].code + shift).toChar()

            val result = CharArray((input.size))
            state.index = 0

            cursorA = (cursorB + 25) % 128

            while (state.index < result.size) {
                cursorA = (cursorB + 23) % 128

                val slotA: Int
                val slotB: Int
                try {
                    // The method is looked up by its integer key. On a miss its class comes from
                    // classFor and its name from decodeName, and it is stored so later iterations
                    // and calls skip the lookup.
                    var method: Any? = ReflectCache.methods.get(-818761910)
                    if (method == null) {
                        val cls = ReflectCache.classFor('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, (b1 - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectCache.methods.put(-818761910, method)
                    }
                    // slotA and slotB come from helpers that read the shared CipherState. They
                    // pick which table and key entries this index uses.
                    slotA = (method as Method).invoke(null, state) as Int

                    var method2: Any? = ReflectCache.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (ReflectCache.classFor('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectCache.methods.put(-1356573093, method2)
                    }
                    slotB = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in an InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }

                // index % 4 cycles through the first four key chars. keyBuf needs at least four
                // entries once index reaches 1.
                val keyProduct = keyBuf[state.index % 4].code * 32718
                val tableChar = tableBuf[slotA]
                try {
                    var method: Any? = ReflectCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectCache.classFor('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val keyProduct2 = keyBuf[slotB].code * 32718
                val tableChar2 = tableBuf[slotA]
                val mixed: Char
                try {
                    var method: Any? = ReflectCache.methods.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectCache.classFor('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, b1, name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectCache.methods.put(-1139470247, method)
                    }
                    mixed = (method as Method).invoke(null, keyProduct2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // keyBuf[slotB] is replaced with state.value before the XOR below, so the output
                // char uses the new value, not the seed char.
                tableBuf[slotB] = mixed
                keyBuf[slotB] = state.value

                // The three keyA/keyB/keyC terms do not depend on the index, so only the input
                // char and keyBuf[slotB] vary. keyB's term is cut to 32 bits and keyC's to 16, and
                // the final toChar keeps only the low 16 bits.
                result[state.index] = (input[state.index].code.toLong() xor
                        keyBuf[slotB].code.toLong() xor
                        (keyA xor 0x7E2D2A1262C5630AL) xor
                        (keyB.toLong() xor 0x7E2D2A1262C5630AL).toInt().toLong() xor
                        (keyC.code.toLong() xor 0x7E2D2A1262C5630AL).toInt().toChar().code.toLong())
                    .toInt().toChar()

                state.index++
            }

            // out[0] is the only way the result reaches the caller, which reads and casts it.
            out[0] = String(result)
        }
    }
}
