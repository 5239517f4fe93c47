/*
 * Renders a padded column of five label and value rows describing a SIM recharge, built from the
 * constructor values and an OfferDetailsModel. The composition calls invoke, which casts its two
 * arguments and hands them to content. content opens nested replaceable groups, emits one layout
 * node with a column measure policy, shows the rows and closes the groups in reverse order. The
 * short literal pieces joined into row values, and the trace section name, are produced at run
 * time by decrypt, which relies on transformKeyWord and methodName to resolve reflective helpers.
 * The companion counters are static, so every instance shares them and rewrites them on each call.
 */
package common

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.recharge_sim.model.OfferDetailsModel
import ro.fenbeto.pay.R
import o.Alignments
import o.Arrangements
import o.ColumnLayout
import o.ComposeNodes
import o.DpUnit

// Composable column listing the recharge details: phone number, transaction type, amount, offer and date.
internal class OfferDetailsContent(
    private val phoneNumber: String,
    private val transactionType: String,
    private val model: OfferDetailsModel,
    private val transactionDate: String
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Called by the composition with the Composer and the change flags. The second argument must
     * be a Number whose Int value is the flags, and Unit is returned after content runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val first = branchCounter + 9
        branchState = first % 128
        content(composerArg as Composer, (changedArg as Number).toInt())
        val unit = Unit
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = branchCounter + 121
        branchState = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        // When the composer is skipping and the tested flag bits equal 2, the body jumps to its
        // group end and nothing is emitted.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), 153, traceName)
            // The trace section opened here is closed by traceEventEnd at the end of content. Both
            // calls are guarded by isTraceInProgress, so they stay paired while tracing stays on.
            traceEventStart(-1759396811, changed, -1, (traceName[0] as String).intern())
            branchCounter = (branchState + 15) % 128
        }
        // One modifier serves the whole column: 10 dp of padding around it.
        val modifier = PaddingModifiers.padding(UiModifier.EMPTY, DpUnit.of(10.0f))
        // This group, the next one and the one opened before the rows are closed in reverse order
        // after the rows. Dropping any start or end would leave the composer's groups unbalanced.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(
            Arrangements.instance.verticalArrangement(),
            Alignments.instance.horizontalAlignment(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.operations.factory()
        val materializer = ModifierMaterializer.materializerOf(modifier)
        // Emitting a node needs an Applier, so any other applier is reported through
        // ComposeNodes.invalidApplier before the node is started.
        if (composer.applier !is Applier<*>) {
            val branch = branchState + 89
            branchCounter = branch % 128
            ComposeNodes.invalidApplier()
            if (branch % 2 != 0) {
                throw NullPointerException()
            }
        }
        composer.startReusableNode()
        // On first composition a new node is built from factory. On recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.operations.setMeasurePolicy())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.operations.setLocalMap())
        val setKeyHash = UiNode.operations.setKeyHash()
        // The key hash is written only when the node is new or the remembered hash differs, so a
        // recomposition with an unchanged hash skips the setter.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the padding modifier to the node just emitted, after its measure policy and
        // composition locals are set.
        materializer.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        InfoRows.show(
            StringResources.get(R.string.recharge_sim_phone_number_info, composer, 0),
            phoneNumber, null, null, 0L, 0L, null, null, false, composer, 0, 508
        )

        val transactionTypeLabel = StringResources.get(R.string.recharge_sim_transaction_type_info, composer, 0)
        val offerTitle = model.offerTitle
        val titleSeparator = arrayOfNulls<Any>(1)
        // Two packed ints decode to four chars, and a length of 1 keeps only the first one as the
        // separator between the transaction type and the offer title.
        decrypt(intArrayOf(56970600, -1550914986), 1, titleSeparator)
        InfoRows.show(
            transactionTypeLabel,
            "$transactionType${(titleSeparator[0] as String).intern()}$offerTitle",
            null, null, 0L, 0L, null, null, false, composer, 0, 508
        )

        val amountLabel = StringResources.get(R.string.recharge_sim_amount_info, composer, 0)
        val ronAmount = model.ronAmount
        val currencySuffix = arrayOfNulls<Any>(1)
        // The same two-int input yields four decoded chars, and all of them are kept as the suffix
        // appended after ronAmount.
        decrypt(intArrayOf(-434907501, -1431635925), 4, currencySuffix)
        // The amount row is the only one given InfoRowStyles.highlighted(); every other row passes
        // null in that position.
        InfoRows.show(
            amountLabel,
            "$ronAmount${(currencySuffix[0] as String).intern()}",
            null, InfoRowStyles.highlighted(), 0L, 0L, null, null, false, composer, 0, 500
        )

        val offerLabel = StringResources.get(R.string.recharge_sim_offer_info, composer, 0)
        val descriptionShort = model.descriptionShort
        val descriptionLong = model.descriptionLong
        val descriptionSeparator = arrayOfNulls<Any>(1)
        // One decoded char separates the short and long descriptions in the offer row.
        decrypt(intArrayOf(-1958169596, 1187841835), 1, descriptionSeparator)
        InfoRows.show(
            offerLabel,
            "$descriptionShort${(descriptionSeparator[0] as String).intern()}$descriptionLong",
            null, null, 0L, 0L, null, null, false, composer, 0, 508
        )

        InfoRows.show(
            StringResources.get(R.string.recharge_sim_transaction_date, composer, 0),
            transactionDate, null, null, 0L, 0L, null, null, false, composer, 0, 508
        )

        composer.endReplaceableGroup()
        // endNode closes the node opened by startReusableNode. The three group ends then close the
        // groups in the opposite order to how they were opened.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val branch = branchCounter + 125
            branchState = branch % 128
            traceEventEnd()
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    private companion object {
        // Key words for decrypt; each is passed through a reflective transform before use.
        private val cipherKey = intArrayOf()

        // Byte deltas for methodName.
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 221

        // Counters driving the parity checks of decrypt, invoke and content.
        private var cipherSeed = 0
        private var cipherCounter = 1
        private var branchCounter = 0
        private var branchState = 1

        // Decrypts a string packed two chars per int with a 16-round Feistel cipher; the result goes to out[0].
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the left half, the right half and the position across rounds. It is
            // also handed to the reflective helpers that combine the halves and advance the
            // position.
            val state = CipherState()
            val block = CharArray(4)
            // The output holds two chars per input int. data is read in pairs, so its size must be
            // even or the read at position + 1 runs past the end.
            val chars = CharArray(data.size * 2)

            var key = cipherKey
            val firstPass = IntArray(key.size)
            for (index in key.indices) {
                cipherCounter = (cipherSeed + 43) % 128
                firstPass[index] = try {
                    transformKeyWord(key[index])
                } catch (error: Throwable) {
                    // Reflective calls wrap their failures, so rethrowing the cause surfaces the
                    // underlying exception to the caller.
                    throw error.cause ?: error
                }
            }
            key = firstPass
            val roundKeys = IntArray(key.size)

            val source = cipherKey
            val expandedKey = IntArray(source.size)
            for (index in source.indices) {
                cipherCounter = (cipherSeed + 43) % 128
                expandedKey[index] = try {
                    transformKeyWord(source[index])
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // The round keys come from this second transform pass. Sixteen are used in the rounds
            // and two more whiten the halves afterwards, so the key needs at least 18 words.
            System.arraycopy(expandedKey, 0, roundKeys, 0, roundKeys.size)

            state.position = 0
            while (state.position < data.size) {
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Each half rebuilds a 32-bit value from two 16-bit chars. For example, the ints
                // 0x00010002 and 0x00030004 split into chars 1, 2, 3 and 4, which recombine into
                // left 0x00010002 and right 0x00030004.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepare(roundKeys)

                var round = 0
                while (round < 16) {
                    val branch = cipherSeed + 99
                    cipherCounter = branch % 128
                    // Each round xors the left half with its round key and mixes it through
                    // roundFunction. It then passes the mixed value and state to a reflective
                    // helper, whose Int result becomes the new right half while the old right half
                    // moves to the left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val swapped = try {
                        val method = ReflectionCache.methods[-1961624268]
                            ?: (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods[-1961624268] = it }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    state.left = state.right
                    state.right = swapped
                    round += if (branch % 2 == 0) 60 else 1
                }

                // Undoes the swap from the last round, then whitens both halves with the last two
                // round keys.
                val previousLeft = state.left
                state.left = state.right
                state.right = previousLeft
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepare(roundKeys)
                // The block at input index position fills output chars position*2 through
                // position*2+3. For example, position 2 writes chars 4 to 7.
                chars[state.position * 2] = block[0]
                chars[state.position * 2 + 1] = block[1]
                chars[state.position * 2 + 2] = block[2]
                chars[state.position * 2 + 3] = block[3]

                // Advances state.position to the next block.
                try {
                    val method = ReflectionCache.methods[1839068945]
                        ?: (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[1839068945] = it }
                    (method as Method).invoke(null, state, state)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }

            // Only the first length chars are kept, so length must not exceed twice the input
            // size.
            val result = String(chars, 0, length)
            val branch = cipherSeed + 115
            cipherCounter = branch % 128
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        // Passes one key word through a reflectively resolved transform.
        private fun transformKeyWord(word: Int): Int {
            // The transform method is resolved once by reflection and cached under a fixed key in
            // ReflectionCache.methods, and later calls reuse it.
            val method = ReflectionCache.methods[-1907295932] ?: run {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, 0, name)
                owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    .also { ReflectionCache.methods[-1907295932] = it }
            }
            // The method is invoked statically on the boxed word. Its exceptions arrive wrapped,
            // which is why the callers rethrow the cause.
            return (method as Method).invoke(null, word) as Int
        }

        // Builds a method name from nameBytes as running byte sums; the result goes to out[0].
        private fun methodName(offset: Short, size: Short, start: Short, out: Array<Any?>) {
            val source = nameBytes
            // Each output byte is a running sum. The first is start*4+103, and each later byte
            // adds the next nameBytes entry, starting at index 4-offset*4.
            var value = start * 4 + 103
            // With the all-zero arguments that transformKeyWord passes, length is 1, so the loop
            // returns after writing the first byte and never reads nameBytes.
            val length = size * 2 + 1
            var index = 4 - offset * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Bytes are widened as unsigned values, so each char falls in 0..255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }
    }
}
