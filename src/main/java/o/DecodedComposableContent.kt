/*
 * Emits a vertical column holding two DimensionScaleValue entries as a composable function value.
 * invoke forwards to read(composer, changed), which follows the expanded form of a Compose layout
 * call: it opens groups, creates or reuses a node, sets its measure policy, locals and key hash,
 * emits the children and closes everything in reverse. The entries' text combines formatted
 * resources with strings from decodeString. decodeString runs a 16-round Feistel pass over pairs
 * of ints, keyed by a schedule derived from remoteKeys through a cached reflected method. Counter
 * fields held in 0..127 are stepped on each call, and their parity selects between branches.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal object DecodedComposableContent : Function2<Composer, Int, Unit> {

    /**
     * Source of the key schedule: decodeString maps each element through a reflected int-to-int
     * method, so its size sets how many round keys exist.
     */
    private var remoteKeys: IntArray? = null

    /**
     * Byte table that decodeLiteral walks, adding each byte to a running value. It is read only
     * when the requested name is longer than one byte.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()

    private const val KEY_SEED = 0xE6

    // Branch counters used by decodeString
    private var cursorA: Int = 0

    private var cursorB = 1

    // Branch counters used by invoke and read
    private var stepA = 0

    private var stepB = 1

    /**
     * With stepA at its initial 0, step is 61, which is odd, so stepB becomes 61 and the division
     * branch is skipped.
     */
    init {
        read()
        val step = stepA + 61
        stepB = step % 128
        if (step % 2 == 0) {
            32 / 0
        }
    }

    /**
     * The constructor calls this before anything else, so remoteKeys is assigned before any
     * decodeString call. This is a separate function from the two-argument read overload.
     */
    internal fun read() {
        remoteKeys = intArrayOf()
    }

    // Decodes pairs of ints from input through the key schedule; the first `length` chars end up in result[0].
    private fun decodeString(input: IntArray, length: Int, result: Array<Any?>) {
        // block carries the two 32-bit halves and the position cursor across the rounds and the
        // reflected helper calls.
        val block = CipherBlock()
        val chars = CharArray(4)
        // Each input int yields two 16-bit chars, so two ints fill one four-char block of output.
        val output = CharArray(input.size * 2)
        val sourceKeys = remoteKeys
        val keys: IntArray?
        if (sourceKeys == null) {
            keys = sourceKeys
        } else {
            keys = IntArray(sourceKeys.size)
            var k = 0
            while (k < sourceKeys.size) {
                // cursorB does not change inside this loop, so step is the same on every pass.
                // With cursorB at 1, step is 116, which is even, so k advances by one.
                val step = cursorB + 115
                cursorA = step % 128
                val value: Int
                try {
                    val args = arrayOf<Any?>(sourceKeys[k])
                    // The method is cached under a fixed int key. The first use resolves the owner
                    // class, builds the method name with decodeLiteral and looks up a static
                    // method taking one int; later passes reuse the stored Method.
                    var method = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With the arguments (0, -1, 0), decodeLiteral produces a one-byte name,
                        // so it never indexes encodedBytes.
                        decodeLiteral(zero.toShort(), minusOne, (minusOne + 1).toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    value = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets the caller see the
                    // original exception.
                    throw e.cause ?: e
                }
                keys[k] = value
                if (step % 2 != 0) {
                    k /= 1
                } else {
                    k++
                }
            }
        }
        // The schedule's length comes from keys and its contents are copied from roundKeys; both
        // are mapped from remoteKeys by the same cached method. The rounds below read indices 0 to
        // 17, so the schedule needs at least 18 entries.
        val schedule = IntArray(keys!!.size)
        val tableKeys = remoteKeys
        val roundKeys: IntArray?
        if (tableKeys != null) {
            val step = cursorB + 21
            cursorA = step % 128
            roundKeys = IntArray(tableKeys.size)
            var k = 0
            while (k < tableKeys.size) {
                val value: Int
                try {
                    val args = arrayOf<Any?>(tableKeys[k])
                    var method = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeLiteral(zero.toShort(), minusOne, (minusOne + 1).toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    value = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                roundKeys[k] = value
                k++
            }
        } else {
            roundKeys = tableKeys
        }
        System.arraycopy(roundKeys, 0, schedule, 0, schedule.size)
        block.position = 0
        // The loop's own code never changes block.position, so moving to the next pair of ints
        // depends on the reflected call at the end of the loop body, which receives block.
        while (block.position < input.size) {
            // Splits each int into high and low 16-bit halves. For example, 0x12345678 gives chars
            // 0x1234 and 0x5678, and the next line rebuilds 0x12345678 from them, so left and
            // right start equal to the two input ints.
            chars[0] = (input[block.position] shr 16).toChar()
            chars[1] = input[block.position].toChar()
            chars[2] = (input[block.position + 1] shr 16).toChar()
            chars[3] = input[block.position + 1].toChar()
            block.left = (chars[0].code shl 16) + chars[1].code
            block.right = (chars[2].code shl 16) + chars[3].code
            CipherBlock.write(schedule)
            var round = 0
            // Each of the 16 rounds XORs left with its round key, feeds it through
            // CipherBlock.write and a reflected mixing call, then swaps the halves, with right
            // taking the mixed result.
            while (round < 16) {
                block.left = block.left xor schedule[round]
                val mixed = CipherBlock.write(block.left)
                val value: Int
                try {
                    val args = arrayOf<Any?>(block, mixed, block, block)
                    var method = ReflectionCache.methods[-1961624268]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    value = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block.left = block.right
                block.right = value
                round++
                val step = cursorB + 87
                cursorA = step % 128
            }
            // Undoes the swap from the last round, then XORs with schedule[16] and schedule[17] as
            // the final step.
            val swap = block.left
            block.left = block.right
            block.right = swap
            block.right = block.right xor schedule[16]
            block.left = block.left xor schedule[17]
            val halves = intArrayOf(block.left, block.right)
            chars[0] = (block.left ushr 16).toChar()
            chars[1] = block.left.toChar()
            chars[2] = (block.right ushr 16).toChar()
            chars[3] = block.right.toChar()
            CipherBlock.write(schedule)
            // The block at input index p lands at output indices 2p to 2p+3, keeping the chars in
            // the same order as the input ints.
            output[block.position * 2] = chars[0]
            output[block.position * 2 + 1] = chars[1]
            output[block.position * 2 + 2] = chars[2]
            output[block.position * 2 + 3] = chars[3]
            try {
                val args = arrayOf<Any?>(block, block)
                var method = ReflectionCache.methods[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed output.size, which is twice input.size, or the String constructor
        // throws. With two input ints, output holds 4 chars and a length of 3 keeps the first 3.
        val text = String(output, 0, length)
        val step = cursorA + 67
        cursorB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        result[0] = text
    }

    // Builds a method name from encodedBytes; the result goes to stringArray[0].
    private fun decodeLiteral(inputChar: Short, decode: Byte, decode2: Byte, stringArray: Array<Any?>) {

        // With decode2 at 0, size is 1. In general each unit of decode2 lowers the size by four,
        // so only zero or negative values give a usable length.
        val size = 1 - decode2 * 4

        var seed = decode + 4

        val decodeBytes = encodedBytes

        // For the call in decodeString, inputChar is 0, so value starts at 103, seed at 3 and last
        // at 0. The loop stores that single byte and returns before reading any table entry.
        var value = inputChar * 2 + 103

        val retVal = ByteArray(size)

        val last = size - 1

        var index = 0

        // If the table were null, the first byte would come from last + seed instead of inputChar.
        if (decodeBytes == null) {
            value = last + seed
        }

        while (true) {
            retVal[index] = value.toByte()
            seed++

            if (index == last) {
                // Each byte becomes one char with a zero high byte
                stringArray[0] = String(retVal, Charsets.ISO_8859_1)
                return
            }

            // Each further byte is the previous byte plus the next table entry, truncated to 8
            // bits when stored.
            val next = decodeBytes!![seed]
            index++
            value += next
        }
    }

    /**
     * This is the entry point Compose calls. It only forwards to read(p1, p2) and moves the step
     * counters before and after.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val entry = stepB + 27
        stepA = entry % 128
        read(p1, p2)
        val exit = stepA + 31
        stepB = exit % 128
    }

    fun read(composer: Composer, changed: Int) {
        val entry = stepA + 61
        stepB = entry % 128
        // Standard Compose skip check: when the change bits masked with 0xb equal 2 and the
        // composer allows skipping, the group is skipped and neither tracing nor content runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The parity of stepA + 43 picks the label length. For example, if stepA is 88,
            // traceStep is 131, which is odd, so the 110 branch runs.
            val traceStep = stepA + 43
            stepB = traceStep % 128
            val info = arrayOfNulls<Any>(1)
            if (traceStep % 2 == 0) {
                decodeString(intArrayOf(), 43, info)
            } else {
                decodeString(intArrayOf(), 110, info)
            }
            // The decoded label is interned, so repeated traces share one String instance.
            traceEventStart(-574080752, changed, -1, (info[0] as String).intern())
        }
        val modifier = ModifierTransforms.write(UiModifier.Companion)
        // Children are stacked vertically with 15.0f spacing between them.
        val arrangement = Spacing.read.spaced(Dimension.create(15.0f)) as Spacing.Vertical
        // Every group opened from here must be closed in reverse order at the end of this
        // function, or the composer's group structure no longer matches.
        composer.startReplaceableGroup(-483455358)
        // The final argument 6 is passed as change flags for the arrangement and alignment
        // arguments.
        val layoutPolicy = ColumnPolicy.write(arrangement, Alignments.read.horizontal(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = CompositionSupport.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.factory()
        val materializer = LayoutMaterializer.create(modifier)
        // If the composer's applier is not an Applier, CompositionSupport.invalidApplier handles
        // the error before any node is created.
        if (composer.applier !is Applier<*>) {
            val check = stepA + 49
            stepB = check % 128
            CompositionSupport.invalidApplier()
            if (check % 2 == 0) {
                60 / 0
            }
        }
        composer.startReusableNode()
        // On first composition a new node is built from nodeFactory; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeSetter.write(composer)
        NodeSetter.set(updater, layoutPolicy, UiNode.Companion.setPolicy())
        NodeSetter.set(updater, localMap, UiNode.Companion.setLocals())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only on insert or when it differs from the remembered value, so
        // unchanged recompositions do not reapply it.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        // Runs after the node's policy, locals and key hash are set, and before the children's
        // group opens.
        materializer.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.instance
        // The amount string is formatted with 200 and the date string with 15. The same values are
        // built again below for the second entry.
        val amount = ResourceStrings.formatted(R.string.settings_daily_card_limits_transactions_amount,
            arrayOf<Any>(200), composer, 64)
        val date = ResourceStrings.formatted(R.string.pensions_contribution_recurrence_date,
            arrayOf<Any>(15), composer, 64)
        val recurrence = ResourceStrings.plain(R.string.pensions_contribution_recurrence, composer, 0)
        val titleHolder = arrayOfNulls<Any>(1)
        // Two ints form one block of four chars, of which the first three become the title.
        decodeString(intArrayOf(-1877061425, 510637903), 3, titleHolder)
        // The first entry passes false, no action text and no callback.
        DimensionScaleValue.read(amount, (titleHolder[0] as String).intern(), date, recurrence, false,
            R.drawable.ic_p2p_money_sent, null, null, composer, 24624, 192)
        val amount2 = ResourceStrings.formatted(R.string.settings_daily_card_limits_transactions_amount,
            arrayOf<Any>(200), composer, 64)
        val date2 = ResourceStrings.formatted(R.string.pensions_contribution_recurrence_date,
            arrayOf<Any>(15), composer, 64)
        val recurrence2 = ResourceStrings.plain(R.string.pensions_contribution_recurrence, composer, 0)
        val titleHolder2 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(-1877061425, 510637903), 3, titleHolder2)
        val title2 = (titleHolder2[0] as String).intern()
        val actionHolder = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 13, actionHolder)
        // The second entry differs from the first: it passes true, a decoded action label and an
        // empty click lambda.
        DimensionScaleValue.read(amount2, title2, date2, recurrence2, true, R.drawable.ic_p2p_money_sent,
            (actionHolder[0] as String).intern(), {}, composer, 14180400, 0)
        // Closes in reverse order of opening: the children's group, the node, then the two outer
        // groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the trace section opened at the start, but only when tracing is still in
        // progress.
        if (isTraceInProgress()) {
            val exit = stepB + 91
            stepA = exit % 128
            traceEventEnd()
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
