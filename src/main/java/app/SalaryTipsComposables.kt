/*
 * Holds two cached composable lambdas: one whose body emits no UI, and one that lays out a padded,
 * horizontally centered column of two illustrated info sections separated by gaps. Callers reach
 * them through salaryTipsContent and emptyContent, which return the stored fields rather than new
 * wrappers. Each body first checks whether Compose may skip it, and brackets its work in trace
 * events only while tracing is on. Each trace label comes from a private decoding routine that
 * calls static helpers found by reflection. Every such Method is cached in ReflectionCache.methods
 * under a fixed integer key, so each lookup runs once per key.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object SalaryTipsComposables {
    @JvmField
    var emptyLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1253864789, false, EmptyContentLambda) as Function2<Composer, Int, Unit>

    /**
     * Wrapped once with key 1292782053, matching the key used in this lambda's traceEventStart
     * call.
     */
    @JvmField
    var salaryTipsLambda: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(1292782053, false, SalaryTipsLambda) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Returns the stored field, so repeated calls give the same object unless salaryTipsLambda has
     * been reassigned.
     */
    public final fun salaryTipsContent(): Function3<ContentScope, Composer, Int, Unit> {
        return salaryTipsLambda
    }

    public final fun emptyContent(): Function2<Composer, Int, Unit> {
        return emptyLambda
    }

    /**
     * Two-argument lambda whose body only checks for skipping and traces; its keys are set in init
     * before any call can reach the decoder.
     */
    private object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        private val nameBytes = byteArrayOf()
        /**
         * Filled by initKeys; the two mix keys feed the shifted sums in decodeTraceName, and the
         * two call keys are passed as the last argument to mixStep.
         */
        private var firstMixKey = '\u0000'
        private var firstCallKey = '\u0000'
        private var secondMixKey = '\u0000'
        private var secondCallKey = '\u0000'

        init {
            initKeys()
        }

        override fun invoke(composer: Composer, changed: Int) {
            content(composer, changed)
        }

        fun content(composer: Composer, changed: Int) {
            // Returns early only when changed masked with 0xb equals 2 and the composer reports
            // skipping; otherwise it falls through to the trace calls.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Start and end are each guarded by isTraceInProgress, so the label is decoded only
            // while tracing; nothing is emitted between them.
            if (isTraceInProgress()) {
                traceEventStart(-1253864789, changed, -1, decodeTraceName(charArrayOf(), 141).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        private fun initKeys() {
            secondMixKey = '\u91eb'
            secondCallKey = '\uf7e6'
            firstMixKey = '\u40c5'
            firstCallKey = '\ub856'
        }

        // Decodes the trace label pair by pair in 16 rounds; each round step runs through a reflected helper.
        private fun decodeTraceName(data: CharArray, length: Int): String {
            val cursor = PairDecodeCursor()
            val result = CharArray(data.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Reads data[position] and data[position + 1] together, so data needs an even length.
            // The position moves only through the reflected call at the end of each pass, so the
            // loop ends only if that call advances it.
            while (cursor.position < data.size) {
                pair[0] = data[cursor.position]
                pair[1] = data[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 per round, so it is 17721 in round 1.
                // Each round updates pair[1] from pair[0], then pair[0] from the new pair[1]; each
                // mix key is XORed with the same 64-bit constant and cut to 16 bits first.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = pair[1]
                    val mixedLow = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    pair[1] = mixStep(high.code, mixedLow, shiftedLow, firstCallKey.code)
                    val low = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    pair[0] = mixStep(low.code, mixedHigh, shiftedHigh, secondCallKey.code)
                    sum -= 40503
                    round++
                }
                // Decoded chars land at the same indices the pair was read from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                try {
                    // The Method is looked up once and cached under -1313859182; any failure
                    // rethrows its cause, so a helper's own exception surfaces instead of the
                    // reflective wrapper.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = decodeMethodName(-1, 0, 0)
                        method = owner.getMethod(name, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed data.size.
            return String(result, 0, length)
        }

        /**
         * Runs one 16-bit step through a static four-int helper, cached under 1430812162, and
         * casts its boxed result to Char.
         */
        private fun mixStep(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of sizeSeed * 2 + 1 bytes. The first byte is 72 - 2 * valueSeed; each
         * later byte adds the next nameBytes entry, starting at index start + 5. With sizeSeed 0,
         * as the only caller passes, the name is one byte and nameBytes is never read.
         */
        private fun decodeMethodName(start: Int, sizeSeed: Int, valueSeed: Int): String {
            val source = nameBytes
            val length = sizeSeed * 2 + 1
            var value = 72 - valueSeed * 2
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                index++
                position++
                value += source[position]
            }
            // Masking with 0xFF maps bytes above 127 to chars 128–255 instead of negative codes.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }

    /**
     * Three-argument lambda that emits the tips column; its cipher state is set in init before any
     * content call.
     */
    private object SalaryTipsLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
        private val nameBytes = byteArrayOf()
        private lateinit var cipherKey: CharArray
        /**
         * Set by initCipher. decodeTraceName reads cipherKey at position + offset and passes
         * cipherSeed to the mixing helper.
         */
        private var cipherSeed = 0L

        init {
            initCipher()
        }

        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            content(scope, composer, changed)
        }

        fun content(scope: ContentScope, composer: Composer, changed: Int) {
            // Returns early only when changed masked with 0x51 equals 16 and the composer reports
            // skipping; otherwise the whole column is rebuilt.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(1292782053, changed, -1, decodeTraceName(141, '\u6db4', 0).intern())
            }
            // Children are centered horizontally, and the column gets 20 dp of padding from
            // Paddings.padding.
            val alignment = Alignments.Horizontal.centered()
            val modifier = Paddings.padding(UiModifier.Default, Dimens.dp(20.0f), 0.0f, 2)
            // Groups open here in the order -483455358, -1323940314, the node, then 2058660585,
            // and close in reverse at the end. A start without its matching end corrupts the
            // composition's group structure.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.Vertical.top(), alignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.Factory.nodeConstructor()
            val materializer = Materializers.modifierMaterializer(modifier)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // In insert mode a node is built from factory; otherwise the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeSetters.of(composer)
            NodeSetters.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
            NodeSetters.set(updater, localMap, UiNode.Factory.setLocals())
            val setKeyHash = UiNode.Factory.setKeyHash()
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The modifier is applied after the node's properties are set and before any child is
            // emitted.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Children follow this order: gap, the why section, gap, the how section, gap. Each
            // section takes a title, detail text and an icon resource.
            SectionGap.render(composer, 0)
            InfoSection.render(
                TextResources.fromRes(R.string.why_bring_salary_title),
                TextResources.fromRes(R.string.why_bring_salary_details),
                R.drawable.ic_why_bring_salary,
                composer,
                0
            )
            SectionGap.render(composer, 0)
            InfoSection.render(
                TextResources.fromRes(R.string.how_to_bring_salary_title),
                TextResources.fromRes(R.string.how_to_bring_salary_details),
                R.drawable.ic_how_to_bring_salary,
                composer,
                0
            )
            SectionGap.render(composer, 0)
            // Closes the content group, the node, then the two outer groups, mirroring the starts
            // above.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Runs once from init, so cipherKey is filled before content can reach decodeTraceName.
         */
        private fun initCipher() {
            cipherKey = charArrayOf()
            cipherSeed = 7142298794076177750L
        }

        // Decodes the trace label; every character passes through two reflected helpers.
        private fun decodeTraceName(count: Int, key: Char, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.position = 0
            // First pass: one helper turns each encoded char into a Long, and a second mixes it
            // with the index, cipherSeed and key. index is read before advanceCursor moves the
            // cursor, so each value lands in its own slot.
            while (cursor.position < count) {
                val index = cursor.position
                val encoded = cipherKey[cursor.position + offset]
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = decodeMethodName(0, 0, 0)
                        method = owner.getMethod(name, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = cursor.position.toLong()
                val seed = cipherSeed
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, decoded, step, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                advanceCursor(cursor)
            }
            // Second pass keeps only the low 16 bits of each mixed Long as a char and also steps
            // through advanceCursor.
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < count) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        /**
         * Steps the cursor through a reflected two-argument helper cached under -583565890. It
         * loads the owner class with the same arguments as EmptyContentLambda's step call but
         * builds the name with valueSeed 1; both decode loops end only if this call advances
         * position.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = decodeMethodName(0, 0, 1)
                    method = owner.getMethod(name, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds sizeSeed * 4 + 1 bytes. The first byte is 112 + 4 * valueSeed, and later bytes
         * are running sums over nameBytes from index startSeed * 3 + 4. Both callers pass sizeSeed
         * 0, so the name is one byte and nameBytes is never read.
         */
        private fun decodeMethodName(sizeSeed: Int, startSeed: Int, valueSeed: Int): String {
            val length = sizeSeed * 4 + 1
            var position = startSeed * 3 + 4
            var value = valueSeed * 4 + 112
            val source = nameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                val next = source[position]
                index++
                value += next
                position++
            }
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
