/*
 * Shows a bottom sheet that lists periods of 2 to 12 months and sends the chosen month count back
 * to the caller as a fragment result. setupViews sets the title and turns each entry of periods
 * into a SimpleBottomSheetModel row. Tapping a row calls showPeriodResult, which puts the count in
 * a bundle under a computed key, publishes it under a computed request key and dismisses the
 * sheet. onDismiss publishes an empty bundle under a separate computed key. Those keys come from
 * the companion's decoding helpers, which look up helper methods by reflection and reuse any
 * Method already stored in ReflectionCache.methodCache under the same number.
 */
package shared

import android.content.DialogInterface
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class OtherPeriodBottomSheet : PagoToken(0.toByte()) {
    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val blockNameBytes: ByteArray = byteArrayOf()
        private var blockKeys: IntArray = intArrayOf()
        /**
         * charKey, intKey and longKey are each xored with the same 64-bit constant, and the
         * results are folded into every character that decodeChars produces.
         */
        private val charKey: Char = '\u65f9'
        private var intKey: Int = 1657103114
        private var longKey: Long = 9091969481185780490L

        /**
         * Builds the sheet with the no-argument constructor, so a new instance holds only the
         * fixed period list.
         */
        fun create(): OtherPeriodBottomSheet {
            return OtherPeriodBottomSheet()
        }

        // Decodes a string hidden in the given character tables.
        @JvmStatic
        private fun decodeChars(data: CharArray, mask: Char, seed: CharArray, shift: Int, table: CharArray): String {
            val state = CharCipherState()
            val keys = CharArray(seed.size)
            val values = CharArray(table.size)
            // Works on copies of seed and table, so the writes to keys and values inside the loop
            // leave the caller's arrays unchanged.
            System.arraycopy(seed, 0, keys, 0, keys.size)
            System.arraycopy(table, 0, values, 0, values.size)
            // Only the first key is masked and only the third table entry is shifted, so seed
            // needs at least one element and table at least three.
            keys[0] = (keys[0].code xor mask.code).toChar()
            values[2] = (values[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // Each reflective lookup is resolved once and then read from the cache by its
                    // number; later calls skip the class load and getMethod.
                    var method = ReflectionCache.methodCache[-818761910]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first = nameBytes[3]
                        val second = (first - 1).toByte()
                        method = type.getMethod(decodeName(first, second.toInt(), second), Any::class.java)
                        ReflectionCache.methodCache[-818761910] = method
                    }
                    // Before each character, two helpers derive tableIndex and keyIndex from the
                    // shared state object.
                    tableIndex = (method as Method).invoke(null, state) as Int
                    var indexMethod = ReflectionCache.methodCache[-1356573093]
                    if (indexMethod == null) {
                        indexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache[-1356573093] = indexMethod
                    }
                    keyIndex = (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // A reflective call wraps the helper's own exception, so the cause is rethrown
                    // when there is one and the caller sees the original error.
                    throw e.cause ?: e
                }
                // The key is picked by state.index modulo 4, so seed must hold at least four
                // characters.
                val product = keys[state.index % 4].code * 32718
                val current = values[tableIndex]
                try {
                    var method = ReflectionCache.methodCache[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[1813657188] = method
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keys[keyIndex].code * 32718
                val next = values[tableIndex]
                val mixed: Char
                try {
                    var method = ReflectionCache.methodCache[-1139470247]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = (nameBytes[3] - 1).toByte()
                        method = type.getMethod(decodeName(first, first.toInt(), first), Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[-1139470247] = method
                    }
                    mixed = (method as Method).invoke(null, nextProduct, next.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed value and state.carry back means each character's key depends
                // on the steps taken for earlier characters.
                values[keyIndex] = mixed
                keys[keyIndex] = state.carry
                // The output character is the data character xored with the current key and the
                // three folded constants, then cut to 16 bits by toChar.
                result[state.index] = (
                    (data[state.index].code xor keys[keyIndex].code).toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a method name from the name byte table.
        @JvmStatic
        private fun decodeName(first: Byte, length: Int, offset: Byte): String {
            // The first byte is 121 - first * 7; for example, first = 2 gives 107. Each later byte
            // is the previous value minus the next nameBytes entry.
            var value = 121 - first * 7
            val source = nameBytes
            // The name is length * 4 + 1 bytes long, and reading starts at nameBytes index offset
            // * 4 + 4. With length 1 and offset 0, five bytes are produced from entries 4 through
            // 7.
            val size = length * 4 + 1
            var position = offset * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has as many
                    // characters as bytes were built.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val b = source[position]
                position++
                value -= b
            }
        }

        // Decodes a string hidden in the given block of 32-bit words.
        @JvmStatic
        private fun decodeBlock(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)
            val transformed = IntArray(blockKeys.size) { transformKey(blockKeys[it]) }
            val keys = IntArray(transformed.size)
            val current = blockKeys
            // The working keys are each passed through transformKey, and the copy is what the
            // rounds use.
            val source = IntArray(current.size) { transformKey(current[it]) }
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            // state.index is set only here and by the reflective call at the end of each block.
            // The loop depends on that call to move forward, and each pass reads data[index] and
            // data[index + 1].
            while (state.index < data.size) {
                chars[0] = (data[state.index] shr 16).toChar()
                chars[1] = data[state.index].toChar()
                chars[2] = (data[state.index + 1] shr 16).toChar()
                chars[3] = data[state.index + 1].toChar()
                // Splitting a word into high and low 16-bit halves and joining them again gives
                // back the original 32-bit word.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                // The same call is made again after the block, so every block starts from the same
                // key arrangement.
                BlockCipherState.reverseKeys(keys)
                // Each of the 16 rounds xors left with that round's key, mixes it, and combines
                // the mix with the state through a helper; then the halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next: Int
                    try {
                        var method = ReflectionCache.methodCache[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1961624268] = method
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the last round's exchange, and keys 16 and 17 are then applied,
                // so keys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                BlockCipherState.reverseKeys(keys)
                result[state.index * 2] = chars[0]
                result[state.index * 2 + 1] = chars[1]
                result[state.index * 2 + 2] = chars[2]
                result[state.index * 2 + 3] = chars[3]
                try {
                    var method = ReflectionCache.methodCache[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result holds two characters per input word, but only the first length characters
            // become the string.
            return String(result, 0, length)
        }

        @JvmStatic
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    // With count 0 the name is a single byte built from the start value 103 alone,
                    // and no table entry is read.
                    method = type.getMethod(decodeBlockName(0, 0, 0), Int::class.java)
                    ReflectionCache.methodCache[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the block name byte table.
        @JvmStatic
        private fun decodeBlockName(count: Int, offset: Int, shift: Int): String {
            // Works like decodeName but adds each table byte instead of subtracting it. It starts
            // at offset * 3 + 103 and reads from position 4 - shift * 2.
            val size = count * 4 + 1
            val source = blockNameBytes
            var value = offset * 3 + 103
            var position = 4 - shift * 2
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source[position]
                position++
                value += b
            }
        }
    }

    // Period options: label resource to number of months.
    private val periods = listOf(
        Pairs.read(R.string.pago_period_details_2_mo, 2),
        Pairs.read(R.string.pago_period_details_3_mo, 3),
        Pairs.read(R.string.pago_period_details_4_mo, 4),
        Pairs.read(R.string.pago_period_details_5_mo, 5),
        Pairs.read(R.string.period_details_half_year, 6),
        Pairs.read(R.string.pago_period_details_7_mo, 7),
        Pairs.read(R.string.pago_period_details_8_mo, 8),
        Pairs.read(R.string.pago_period_details_9_mo, 9),
        Pairs.read(R.string.pago_period_details_10_mo, 10),
        Pairs.read(R.string.pago_period_details_11_mo, 11),
        Pairs.read(R.string.pago_period_details_one_year, 12)
    )

    override fun setupViews() {
        read(getString(R.string.pago_rca_offers_other_period_bottom_sheet_title))

        // Each row uses its resource id as a string id, and no row starts selected. The click
        // lambda captures that row's month count.
        val bottomSheetData = periods.map { (stringRes, value) ->
            SimpleBottomSheetModel(
                id = "${stringRes}",
                title = getString(stringRes),
                onClick = { showPeriodResult(value) },
                isSelected = false
            )
        }

        write().listAdapter().submitItems(bottomSheetData, true)
    }

    override fun onDismiss(di: DialogInterface) {
        // The empty result is published before super.onDismiss runs, under a key separate from the
        // one used for a chosen period.
        FragmentResults.setResult(this, decodeChars(charArrayOf(), '\u0000', charArrayOf(), 0, charArrayOf()).intern(), Bundles.empty())
        super.onDismiss(di)
    }

    private fun showPeriodResult(value: Int) {
        // The month count is stored under a 33-character key and published under a 26-character
        // request key, so the listener reads the value with the first key.
        val result = Bundles.of(Pairs.read(decodeBlock(intArrayOf(), 33).intern(), value))
        FragmentResults.setResult(this, decodeBlock(intArrayOf(), 26).intern(), result)
        // dismissAllowingStateLoss still dismisses after the host's state is saved, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss()
    }
}
