/*
 * Renders a savings screen section in Jetpack Compose from the owner's current savings state. Each
 * composition reads the state through ContentAccessors and checks the current selection against
 * two sets of decoded strings. The first set draws one currency card per currency group that has
 * round-up accounts. The second set draws a single card built by SavingsCards.dispatch with
 * SavingsType.ROUNDUP, and any other selection emits an empty group. The companion object holds
 * counters shared by every instance, plus routines that rebuild strings from packed integers and
 * resolve helper methods by reflection.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingModel
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

/**
 * Holds the screen owner and the key module passed to every card, and implements Function3 so
 * Compose can call it as content taking a scope, the composer and the changed-flags integer.
 */
internal class SavingsContentLambda3(
    private val owner: SavingsContent,
    private val keyModule: SavingsKeyModule
) : Lambda<Unit>(3), Function3<SavingsScope, Composer, Int, Unit> {
    /**
     * Compose calls this entry point; it passes all three arguments unchanged to write and updates
     * the shared flowCounter before and after.
     */
    override fun invoke(
        locked: SavingsScope,
        composer: Composer,
        i: Int
    ) {
        flowCounter = (flowSeed + 13) % 128
        write(locked, composer, i)
        flowCounter = (flowSeed + 49) % 128
    }

    /**
     * The composable body, which reads the savings state again on every access rather than caching
     * it, so each branch sees the owner's current values.
     */
    fun write(
        locked: SavingsScope,
        composer: Composer,
        i: Int
    ) {
        val seed = flowSeed + 15
        flowCounter = seed % 128
        // The changed flags in i are masked to decide whether inputs are unchanged, and the mask
        // depends on the parity of seed; for example, with flowSeed 1, seed is 16 (even), so i =
        // 16 gives (16 and 0x51) == 16 and counts as unchanged.
        val unchanged = if (seed % 2 != 0) (i and 6) == 27 else (i and 0x51) == 16
        // Skipping needs both unchanged inputs and the composer's consent; skipToGroupEnd keeps
        // the previous output for this group.
        if (unchanged && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is opt-in: the start event is emitted only while a trace is running and is
        // paired with traceEventEnd after both branches.
        if (isTraceInProgress()) {
            flowCounter = (flowSeed + 99) % 128
            traceEventStart(-492684823, i, -1, decodeStr(intArrayOf(), 118).intern())
        }
        val list: List<Any?> = listOf(
            decodeStr(intArrayOf(-311144648, 1813561973), 3).intern(),
            decodeStr(intArrayOf(), 15).intern()
        )
        // contains uses equals, so the selection must match one of the two decoded values exactly.
        if (list.contains(
                (ContentAccessors.call(
                    arrayOf<Any?>(owner),
                    -1157186570, 1157186579, System.identityHashCode(owner)
                ) as ScreenState as SavingsState).selection().current()
            )
        ) {
            // Each branch uses its own replaceable-group key so Compose keeps their slot data
            // apart when the selection switches branches.
            composer.startReplaceableGroup(817267487)
            val savingsByCurrency = ((ContentAccessors.call(
                arrayOf<Any?>(owner),
                -1157186570, 1157186579, System.identityHashCode(owner)
            ) as ScreenState as SavingsState).savings().current() as SavingModel).savingsByCurrency
            val module = keyModule
            for (group in savingsByCurrency) {
                // A group is opened for every currency entry, even when no card is drawn, so start
                // and end calls stay balanced inside the loop.
                composer.startReplaceableGroup(817267623)
                // Only currency groups with at least one round-up account get a card.
                if (!group.deposits.roundUpAccounts.isEmpty()) {
                    flowSeed = (flowCounter + 15) % 128
                    val function = owner.actionHandler()
                    // The selection is cast to String here, so a non-string selection throws
                    // ClassCastException at this point.
                    val s = (ContentAccessors.call(
                        arrayOf<Any?>(owner),
                        -1157186570, 1157186579, System.identityHashCode(owner)
                    ) as ScreenState as SavingsState).selection().current() as String
                    @Suppress("UNCHECKED_CAST")
                    val function1 = ContentAccessors.call(
                        arrayOf<Any?>(owner),
                        1598841046, -1598841035, System.identityHashCode(owner)
                    ) as (Any?) -> Unit
                    val lambda = SavingsContent.callbacks(owner)
                    val i3 = SavingsByCurrencyModel.`$stable`
                    val read1 = SavingsCallbacks.stable
                    // Passes 0x8000 combined with the model's stability flag as the changed-flags
                    // argument of the card.
                    SavingsCards.currencyCard(group, lambda, function, s, module, function1, composer, 0x8000 or i3)
                }
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        } else {
            val list1: List<Any?> = listOf(
                decodeStr(intArrayOf(-1357226774, 1900964247), 3).intern(),
                decodeStr(intArrayOf(1430419030, 452165097), 3).intern()
            )
            // Checked only when the first set did not match, so a value present in both sets takes
            // the first branch.
            if (list1.contains(
                    (ContentAccessors.call(
                        arrayOf<Any?>(owner),
                        -1157186570, 1157186579, System.identityHashCode(owner)
                    ) as ScreenState as SavingsState).selection().current()
                )
            ) {
                flowCounter = (flowSeed + 37) % 128
                composer.startReplaceableGroup(817268583)
                val savingsByCurrency = ((ContentAccessors.call(
                    arrayOf<Any?>(owner),
                    -1157186570, 1157186579, System.identityHashCode(owner)
                ) as ScreenState as SavingsState).savings().current() as SavingModel).savingsByCurrency
                // dispatch receives the full currency list, the selection and ROUNDUP, and its
                // result is cast to one SavingsByCurrencyModel, so this branch draws a single card
                // instead of one per group.
                val model = SavingsCards.dispatch(
                    arrayOf<Any?>(
                        savingsByCurrency,
                        (ContentAccessors.call(
                            arrayOf<Any?>(owner),
                            -1157186570, 1157186579, System.identityHashCode(owner)
                        ) as ScreenState as SavingsState).selection().current() as String,
                        SavingsType.ROUNDUP
                    ),
                    -1654244931, 1654244933, System.currentTimeMillis().toInt()
                ) as SavingsByCurrencyModel
                val function = owner.actionHandler()
                val s = (ContentAccessors.call(
                    arrayOf<Any?>(owner),
                    -1157186570, 1157186579, System.identityHashCode(owner)
                ) as ScreenState as SavingsState).selection().current() as String
                @Suppress("UNCHECKED_CAST")
                val function1 = ContentAccessors.call(
                    arrayOf<Any?>(owner),
                    1598841046, -1598841035, System.identityHashCode(owner)
                ) as (Any?) -> Unit
                val lambda = SavingsContent.callbacks(owner)
                val module = keyModule
                val i3 = SavingsByCurrencyModel.`$stable`
                val read1 = SavingsCallbacks.stable
                SavingsCards.currencyCard(model, lambda, function, s, module, function1, composer, 0x8000 or i3)
                composer.endReplaceableGroup()
            } else {
                // An empty group keeps the group structure consistent when neither set matches the
                // selection.
                composer.startReplaceableGroup(817269463)
                composer.endReplaceableGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * State here is shared by every instance; the counters are rewritten modulo 128 throughout, so
     * they stay in 0..127.
     */
    companion object {

        private val stringBytes: ByteArray? = byteArrayOf()
        private const val STRING_BASE = 154
        private var cipherCounter: Int = 0
        private var cipherSeed: Int = 1
        private var flowCounter: Int = 0
        private var flowSeed: Int = 1
        private val cipherKey: IntArray? = intArrayOf()

        /**
         * Maps one word of [cipherKey] through a method resolved by reflection and cached in [MethodCache].
         */
        private fun keyWord(value: Int): Int {
            try {
                // The resolved Method is cached under a fixed integer key, so the class lookup and
                // getMethod run only on the first call.
                var method = MethodCache.methods.get(-1907295932)
                if (method == null) {
                    method = (MethodCache.loadClass('\u7705', 867, 40) as Class<*>)
                        .getMethod(decodeChar(0, 0, 0), Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures of the target in InvocationTargetException, so the
                // underlying cause is rethrown when present.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes packed string data with a 16-round Feistel scheme keyed by [cipherKey]
         * and returns the first [i2] characters.
         */
        private fun decodeStr(i: IntArray, i2: Int): String {
            // Each pair of input ints forms one 64-bit block split into left and right halves;
            // nothing in the block loop changes decodeBytes.index except the reflective call at
            // its end, which must advance it.
            val decodeBytes = BlockCipherState()
            val charArrayDecode = CharArray(4)
            val charArray = CharArray(i.size * 2)

            var xbytes: IntArray? = cipherKey

            // This first pass over the key maps every word through keyWord, but later steps use
            // only its length.
            if (xbytes != null) {
                cipherCounter = (cipherSeed + 11) % 128
                val length = xbytes.size
                val xbytesLocal = IntArray(length)
                var i4 = 0

                while (i4 < length) {
                    cipherSeed = (cipherCounter + 115) % 128
                    xbytesLocal[i4] = keyWord(xbytes[i4])
                    ++i4
                }

                xbytes = xbytesLocal
            }

            // Throws NullPointerException when cipherKey is null, because xbytes is then still
            // null.
            val xxBytes = IntArray(xbytes!!.size)
            val source = cipherKey
            val keyCopy: IntArray?
            if (source != null) {
                val length = source.size
                val words = IntArray(length)
                var index = 0
                while (index < length) {
                    val seed = cipherSeed + 113
                    cipherCounter = seed % 128
                    words[index] = keyWord(source[index])
                    // The parity of seed decides whether index halves or steps forward by one;
                    // cipherSeed does not change in this loop, so every iteration takes the same
                    // choice.
                    if (seed % 2 != 0) {
                        index = index shr 1
                    } else {
                        index++
                    }
                }
                keyCopy = words
            } else {
                keyCopy = source
            }

            // Copies as many words as the key holds; the round loop below reads indices 0 through
            // 17, so the key needs at least 18 words.
            System.arraycopy(keyCopy, 0, xxBytes, 0, xxBytes.size)

            decodeBytes.index = 0

            while (decodeBytes.index < i.size) {
                // Each int is split into its high and low 16-bit chars and rebuilt below, which
                // reproduces the original value; for example, 0x00010002 gives chars 1 and 2, and
                // (1 shl 16) + 2 = 0x00010002.
                charArrayDecode[0] = (i[decodeBytes.index] shr 16).toChar()
                charArrayDecode[1] = i[decodeBytes.index].toChar()
                charArrayDecode[2] = (i[decodeBytes.index + 1] shr 16).toChar()
                charArrayDecode[3] = i[decodeBytes.index + 1].toChar()

                decodeBytes.left = (charArrayDecode[0].code shl 16) + charArrayDecode[1].code

                decodeBytes.right = (charArrayDecode[2].code shl 16) + charArrayDecode[3].code

                BlockCipherState.prepare(xxBytes)

                var group = 0

                while (group < 16) {
                    // Each of the 16 rounds XORs the left half with that round's subkey, computes
                    // a round value, combines it through the reflective call, and then swaps the
                    // halves.
                    decodeBytes.left = decodeBytes.left xor xxBytes[group]
                    val roundValue = BlockCipherState.round(decodeBytes.left)
                    val mixed: Int
                    try {
                        var method = MethodCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            MethodCache.methods.put(-1961624268, method)
                        }
                        mixed = (method as Method).invoke(null, decodeBytes, roundValue, decodeBytes, decodeBytes) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodeBytes.left = decodeBytes.right
                    decodeBytes.right = mixed
                    group++
                }

                // Undoes the swap from the final round, then whitens the halves with subkeys 16
                // and 17.
                val sumOfXbytesLocal = decodeBytes.left
                decodeBytes.left = decodeBytes.right
                decodeBytes.right = sumOfXbytesLocal
                decodeBytes.right = decodeBytes.right xor xxBytes[16]
                decodeBytes.left = decodeBytes.left xor xxBytes[17]
                val block = intArrayOf(decodeBytes.left, decodeBytes.right)

                // ushr and shr give the same chars here, because toChar keeps only the low 16
                // bits.
                charArrayDecode[0] = (decodeBytes.left ushr 16).toChar()
                charArrayDecode[1] = decodeBytes.left.toChar()
                charArrayDecode[2] = (decodeBytes.right ushr 16).toChar()
                charArrayDecode[3] = decodeBytes.right.toChar()

                BlockCipherState.prepare(xxBytes)

                // The four chars land at index * 2 through index * 2 + 3; for example, the block
                // at index 0 fills positions 0 to 3.
                charArray[decodeBytes.index * 2] = charArrayDecode[0]
                charArray[decodeBytes.index * 2 + 1] = charArrayDecode[1]
                charArray[decodeBytes.index * 2 + 2] = charArrayDecode[2]
                charArray[decodeBytes.index * 2 + 3] = charArrayDecode[3]

                try {
                    var method = MethodCache.methods.get(1839068945)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, decodeBytes, decodeBytes)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // i2 must not exceed 2 * i.size, the length of charArray; a larger value makes the
            // String constructor throw.
            return String(charArray, 0, i2)
        }

        /**
         * Builds a method name from [stringBytes].
         */
        private fun decodeChar(s: Short, s2: Short, s3: Short): String {
            // The start offset into the table is 4 - 2 * s3, and the first byte value is 103 - 4 *
            // s2.
            var sumOfXbytesLocal = 4 - s3 * 2
            // The output length is 1 - 3 * s, so s must be zero or negative for a positive length.
            val i2 = 1 - s * 3

            var sumOfXbytesLocal2 = 103 - s2 * 4
            val xbytes = stringBytes

            val xxbytes = ByteArray(i2)
            var xbytesLocal = 0
            if (xbytes == null) {
                // With no table, the first byte becomes the offset minus the starting value, and
                // the offset moves forward by one.
                sumOfXbytesLocal2 = sumOfXbytesLocal + -sumOfXbytesLocal2
                sumOfXbytesLocal++
            }

            while (true) {
                xxbytes[xbytesLocal] = sumOfXbytesLocal2.toByte()
                xbytesLocal++
                if (xbytesLocal == i2) {
                    // Each byte becomes one char in 0..255
                    return String(xxbytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous byte minus the next table entry, and the table
                // offset advances by one each time.
                sumOfXbytesLocal2 += -xbytes!![sumOfXbytesLocal]
                sumOfXbytesLocal++
            }
        }
    }
}
