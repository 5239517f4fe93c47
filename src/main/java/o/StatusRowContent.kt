/*
 * Builds a composable horizontal row with a status icon followed by a label, each with fixed dp
 * padding and a theme color. invoke casts its two arguments to the Composer and the change flags
 * and passes them to read. read opens nested replaceable groups, then creates or reuses the layout
 * node and sets its measure policy, composition locals and key hash. It then emits the icon and
 * the text and closes everything in reverse order. Companion counters are stepped modulo 128 and
 * their parity selects branches. decode and buildName produce the trace label and are called only
 * while tracing is active.
 */
package o

import app.PainterResources
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Captures one row's status and label; Compose calls it as a two-argument lambda with the Composer
 * and the change bits.
 */
@Suppress("USELESS_CAST")
internal class StatusRowContent(
    private val containerScrollEvictableState: ActivationStatus,
    private val contentDescription: String
) : Function2<Any?, Any?, Unit> {
    /**
     * p1 must be a Composer and p2 a Number, or the casts throw. For example, renderToggle 0 gives
     * step 85, so renderSeed becomes 85 and the odd branch calls read.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val step = renderToggle + 85
        renderSeed = step % 128
        if (step % 2 == 0) {
            read(p1 as Composer, (p2 as Number).toInt())
            (null as Array<Any?>?)!!.size
        } else {
            read(p1 as Composer, (p2 as Number).toInt())
        }
    }

    // Row holding a status icon (check mark when active, close otherwise) followed by the label text.
    fun read(composer: Composer, changed: Int) {
        // Masking with 0xb and getting 2 means no input is flagged as changed. For example,
        // changed 2 gives 2 and may skip, while changed 3 gives 3 and always recomposes. The group
        // is skipped only if the composer also allows skipping.
        if ((changed and 0xb) == 2) {
            val step = renderSeed + 1
            renderToggle = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Both branches decode the label with a different length argument and start the trace with
        // the same key. The traceEventEnd at the end pairs with this only when tracing is still
        // active.
        if (isTraceInProgress()) {
            val step = renderSeed + 91
            renderToggle = step % 128
            if (step % 2 != 0) {
                val info = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 32, info)
                traceEventStart(814193422, changed, -1, (info[0] as String).intern())
            } else {
                val info = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 97, info)
                traceEventStart(814193422, changed, -1, (info[0] as String).intern())
            }
        }
        // The row modifier starts from the root chain with an 18 dp value.
        val rowModifier = DpModifiers.withDp(ModifierChain.root as ModifierChain, DpUnits.of(18.0f))
        val abstractSet = containerScrollEvictableState
        val widgetFloatActionButtonColor = contentDescription
        // Opens the outer group; it is closed by the last endReplaceableGroup, after the node and
        // the inner groups.
        composer.startReplaceableGroup(693286680)
        // The row measures its children using the horizontal arrangement and vertical alignment
        // instances.
        val measurePolicy = RowLayout.measurePolicy(
            Arrangements.instance.horizontal(),
            Alignments.instance.vertical(),
            composer,
            0
        )
        // The key hash, composition locals, node factory and materialized modifier are taken
        // before the node exists, so they can be written onto it below.
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposerSupport.compositeKeyHash(composer)
        val compositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNodeFactory.defaults.nodeConstructor()
        val materializer = ModifierMaterializer.materialize(rowModifier)
        // A composer whose applier is not an Applier is reported through invalidApplier.
        if (composer.applier !is Applier<*>) {
            val step = renderToggle + 91
            renderSeed = step % 128
            if (step % 2 == 0) {
                ComposerSupport.invalidApplier()
                (null as Array<Any?>?)!!.size
            } else {
                ComposerSupport.invalidApplier()
            }
        }
        // On first composition (inserting) a new node is built from the factory; on recomposition
        // the existing node is reused with useNode.
        composer.startReusableNode()
        if (composer.inserting) {
            val step = renderToggle + 23
            renderSeed = step % 128
            composer.createNode(nodeFactory)
            val next = renderSeed + 1
            renderToggle = next % 128
        } else {
            composer.useNode()
        }
        // The measure policy and local map go through their setters on every pass. The key hash is
        // written only when inserting or when the remembered hash differs: the first pass writes
        // it, and a later pass with the same hash skips it.
        val updater = NodeUpdater.wrap(composer)
        NodeUpdater.set(updater, measurePolicy, UiNodeFactory.defaults.measurePolicySetter())
        NodeUpdater.set(updater, compositionLocalMap, UiNodeFactory.defaults.localMapSetter())
        val keyHashSetter = UiNodeFactory.defaults.keyHashSetter()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        // Applies the materialized modifier to the node through a skippable updater.
        materializer(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        // Opens the content group for the icon and text; it is closed before endNode.
        composer.startReplaceableGroup(2058660585)
        val rowScope = RowScopeHolder.INSTANCE as RowContentScope
        // The icon gets 4 dp and 3 dp in the two middle padding slots; the outer slots are zero.
        val iconModifier = PaddingSupport.padding(
            ModifierChain.root as ModifierChain,
            0.0f, DpUnits.of(4.0f), DpUnits.of(3.0f), 0.0f, 9
        )
        // Any status other than ACTIVE, including a different enum value, selects the close
        // drawable.
        val painter = PainterResources.load(
            if (abstractSet == ActivationStatus.ACTIVE) R.drawable.ic_check_mark else R.drawable.ic_close,
            composer,
            0
        )
        // The current theme colors are read from the composition, and ThemeColors.dispatch turns
        // them into the packed Long color the icon uses; the content description is null.
        val iconColors = ThemeColorsAccess.current(ThemeHolder.instance, composer, ThemeHolder.stableFlags)
        IconRenderer.draw(
            painter, null, iconModifier,
            ThemeColors.dispatch(arrayOf<Any?>(iconColors), 934034058, -934034054, System.identityHashCode(iconColors)) as Long,
            composer, 440, 0
        )
        // The text gets 20 dp in the third padding slot and zero elsewhere.
        val textModifier = PaddingSupport.padding(
            ModifierChain.root as ModifierChain,
            0.0f, 0.0f, DpUnits.of(20.0f), 0.0f, 11
        )
        val textStyle = TypographyStyles.body()
        val textColors = ThemeColorsAccess.current(ThemeHolder.instance, composer, ThemeHolder.stableFlags)
        // The label is drawn with the body style and a theme color obtained the same way as the
        // icon's.
        TextRenderer.draw(
            widgetFloatActionButtonColor, textModifier,
            ThemeColors.dispatch(arrayOf<Any?>(textColors), -262854451, 262854453, System.identityHashCode(textColors)) as Long,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composer, 48, 1572864, 65528
        )
        // Groups close in reverse order of opening: content group, node, node group, outer group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * buildName reads its deltas from this table, and decode takes the first entry to seed
         * buildName.
         */
        private val methodNameBytes = byteArrayOf()

        private const val METHOD_NAME_SEED = 48

        /**
         * Each of these counter pairs feeds the other: one value plus a constant, modulo 128, is
         * stored in its partner, so both stay in 0..127. For example, renderSeed 1 gives step 2
         * when read skips, which sets renderToggle to 2.
         */
        private var decodeToggle = 0

        private var decodeSeed = 1

        private var renderToggle = 0

        private var renderSeed = 1

        /**
         * The mix keys are XORed with a 64-bit constant and truncated to a Char inside the round
         * mix. The call keys are passed as the fourth argument of the round method.
         */
        private var secondMixKey = '\ua587'

        private var secondCallKey = '\ud378'

        private var firstMixKey = '\u8bf5'

        private var firstCallKey = '\ua383'

        // Decodes the encoded text pair by pair with a 16-round block cipher whose round function is looked up reflectively.
        private fun decode(encoded: CharArray, length: Int, result: Array<Any?>) {
            // The cursor position moves only through the reflectively invoked method after each
            // pair, and the loop ends once it reaches encoded.size.
            val cursor = CharPairCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                val pick = decodeSeed + 49
                decodeToggle = pick % 128
                // Parity picks how the block is loaded. For example, decodeSeed 1 gives pick 50,
                // which is even, so the chars at position and position+1 are loaded as a pair.
                if (pick % 2 != 0) {
                    block[1] = encoded[cursor.position]
                    block[1] = encoded[cursor.position / 1]
                } else {
                    block[0] = encoded[cursor.position]
                    block[1] = encoded[cursor.position + 1]
                }
                // sum starts at 58224 and drops by 40503 each round. After 16 rounds it reaches
                // -589824, which stays well inside Int.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeSeed + 71
                    decodeToggle = roundStep % 128
                    // The first half computes a new block[1] from the old block[1], a mix of
                    // block[0] with sum, block[0] shifted right by 5, and firstCallKey.
                    val low = block[1]
                    val lowMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val lowShift = block[0].code ushr 5
                    val lowKey = firstCallKey
                    block[1] = try {
                        // The round method is looked up once under key 1430812162 and cached, and
                        // both halves share that cached entry.
                        var roundMethod = ReflectiveDispatch.methodCache[1430812162]
                        if (roundMethod == null) {
                            roundMethod = (ReflectiveDispatch.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectiveDispatch.methodCache[1430812162] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, low.code, lowMix, lowShift, lowKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original failure.
                        throw e.cause ?: e
                    }
                    // The second half reads the block[1] just produced, so the two halves must run
                    // in this order.
                    val high = block[0]
                    val highMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val highShift = block[1].code ushr 5
                    val highKey = secondCallKey
                    block[0] = try {
                        var roundMethod = ReflectiveDispatch.methodCache[1430812162]
                        if (roundMethod == null) {
                            roundMethod = (ReflectiveDispatch.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectiveDispatch.methodCache[1430812162] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, high.code, highMix, highShift, highKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                    val next = decodeToggle + 21
                    decodeSeed = next % 128
                }
                // After 16 rounds the pair is written back to the same two positions it was read
                // from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    // The advance method is resolved once, with its name built by buildName, and
                    // cached under -1313859182.
                    var advanceMethod = ReflectiveDispatch.methodCache[-1313859182]
                    if (advanceMethod == null) {
                        val owner = ReflectiveDispatch.resolveClass('\u0000', 456, 37) as Class<*>
                        val first = (methodNameBytes[0] - 1).toByte()
                        val second = methodNameBytes[0]
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, second.toShort(), nameOut)
                        advanceMethod = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectiveDispatch.methodCache[-1313859182] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so length must not exceed
            // encoded.size.
            result[0] = String(decoded, 0, length)
        }

        // Rebuilds a method name from the delta-encoded byte table.
        private fun buildName(offset: Short, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // The output length is 1 minus four times lengthSeed; for example, lengthSeed -2 gives
            // 9 bytes.
            val length = 1 - lengthSeed * 4
            // source is incremented before each read, so the first delta comes from offset+5.
            var source = offset + 4
            var value = 72 - valueSeed * 4
            val bytes = methodNameBytes
            val name = ByteArray(length)
            val last = length - 1
            var index = 0
            // Each pass stores the current value. After the byte at index last it returns,
            // otherwise it subtracts the next table delta. ISO_8859_1 maps each byte to exactly
            // one char.
            while (true) {
                name[index] = value.toByte()
                source++
                val next = index + 1
                if (index == last) {
                    out[0] = String(name, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[source]
                index = next
                value += -delta
            }
        }
    }
}
