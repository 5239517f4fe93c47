/*
 * Draws a composable layout and fills it with content taken from a parser object. The node is
 * built inside nested replaceable groups on the Composer, and each group is closed in reverse
 * order at the end. Text for the trace section comes from a companion routine that decodes a
 * character array. That routine uses a substitution table and methods looked up by reflection and
 * cached under integer keys.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the parser for the lifetime of the lambda and gives it to the click handler and to the
 * text lookup on every composition.
 */
internal class FullyDrawnContentLambda(
    private val parser: ASN1OctetStringParser
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Emits one layout node whose children are a clickable area and a text element. Each start
     * call has a matching end call further down, so the group structure stays balanced.
     */
    fun read(composer: Composer, i: Int) {
        // The flag bits test is true when the caller reports no changed inputs. If the composer
        // also allows skipping, the whole group is skipped, and because no group has been opened
        // yet the early return leaves nothing unbalanced.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start needs a section name, so the string is decoded only while tracing is
        // active.
        var tracedComp = isTraceInProgress()
        if (tracedComp) {
            val tStr = decodeString(26, 160, charArrayOf())
            traceEventStart(1020598589, i, -1, tStr.intern())
        }
        // Builds the modifier chain for the node by wrapping the empty modifier twice with
        // dimension values of 20 and 10.
        val el = LayoutModifiers.write(
            create.IconCompatParcelizer(
                create.IconCompatParcelizer(
                    UiModifier.EMPTY,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    0.0f,
                    2
                ),
                0.0f,
                0.0f,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                7
            )
        )
        val p = parser
        // The group keys here and on the later start calls identify these groups to the composer
        // across recompositions, so each key must stay paired with its end call.
        composer.startReplaceableGroup(693286680)
        // Computes the measure policy from two defaults, and the node updater below stores it on
        // the node.
        val name = MeasurePolicies.read(
            SnapshotApplyConflictException.read.invoke(),
            CredentialProviderCreatePasswordController.read.defaultAlignment(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val text = pageScroll.ActivityViewModelLazyKt(composer)
        val holder = composer.currentCompositionLocalMap
        val descriptor = performOptionsItemSelected.Operations.IconCompatParcelizer()
        val newEl = getPopEnterAnim.RemoteActionCompatParcelizer(el)
        // Runs the call below when the composer's applier is not an Applier instance, before any
        // node is created.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // On first composition a new node is created with the factory. On recomposition the
        // existing node at this position is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(descriptor)
        } else {
            composer.useNode()
        }
        val restartable2 = NodeUpdater.write(composer)
        // Stores the measure policy and the current composition-local map on the node through
        // their setters.
        NodeUpdater.IconCompatParcelizer(restartable2, name, performOptionsItemSelected.Operations.read())
        NodeUpdater.IconCompatParcelizer(restartable2, holder, performOptionsItemSelected.Operations.localMapSetter())
        val setHash = performOptionsItemSelected.Operations.RemoteActionCompatParcelizer()
        // The hash setter is applied only on insertion or when the remembered value has changed,
        // so unchanged recompositions do not touch the node.
        if (restartable2.inserting || restartable2.rememberedValue() != text) {
            restartable2.updateRememberedValue(text)
            restartable2.apply(text, setHash)
        }
        // Runs the content produced from the modifier with a skippable updater wrapping the
        // composer.
        newEl.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope = ContentScopes.RemoteActionCompatParcelizer as ContentScope
        // Creates a clickable element whose handler holds the same parser, with 6 and 3 passed as
        // the change and default flags.
        val newEl2 = ClickModifiers.IconCompatParcelizer(
            UiModifier.EMPTY,
            0L,
            0L,
            FullyDrawnClickLambda(p),
            composer,
            6,
            3
        )
        // Resolves a value from the parser through a dispatch keyed by the parser's identity hash,
        // and the chained calls narrow it down to the companion type used for the text lookup.
        val mw = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(p),
            -1157186570,
            1157186579,
            java.lang.System.identityHashCode(p)
        ) as EnvelopedDataParser).ActivityViewModelLazyKtviewModels2().write() as NfcDataRepositoryCompanion
        // Combines the stability flags of that type with bit 64 before passing them as the call's
        // flags.
        val flags = NfcDataRepositoryCompanion.`$stable` or 64
        // Places the text, which is looked up from the parser, the resolved value, the composer
        // and the flags, inside the clickable element.
        TextContent.read(
            newEl2,
            ASN1OctetStringParser.RemoteActionCompatParcelizer(
                arrayOf<Any>(
                    p,
                    mw,
                    composer,
                    flags
                ),
                -1622844524,
                1622844526,
                flags
            ) as String,
            false,
            composer,
            0,
            4
        )
        // Closes the content group, then the node, then the layout group, then the outer group.
        // This is the reverse of the order in which they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Entry point used by Function2, which delegates to read.
     */
    override fun invoke(composer: Composer, i: Int) {
        read(composer, i)
    }

    companion object {
        /**
         * Key characters that are mapped through convertChar to build the lookup table. It starts
         * empty, which gives a table of size zero.
         */
        private var decodeKeys: CharArray = CharArray(0)
        private var decodeSeed: Char = '\u54b3'
        /**
         * Serves as the step sequence in decodeName.
         */
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private const val MASK_MODULUS: Int = 126

        // Maps a key character through the reflectively resolved converter, caching the method.
        private fun convertChar(c: Char): Char {
            // The Method is resolved once and cached under a fixed key, so later calls skip the
            // reflective lookup.
            var method = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
            if (method == null) {
                val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                method = owner.getMethod(decodeName(0, 0x35, 0), Int::class.javaPrimitiveType)
                getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
            }
            return (method as Method).invoke(null, c.code) as Char
        }

        // Pair-wise table substitution over the encoded characters, followed by an XOR mask.
        private fun decodeString(shiftKey: Byte, length: Int, seed: CharArray): String {
            var count = length
            val state = getDg16()
            return try {
                val keys = decodeKeys
                val table = CharArray(keys.size)
                for (idx in keys.indices) {
                    table[idx] = convertChar(keys[idx])
                }
                val width = convertChar(decodeSeed).code
                val out = CharArray(count)
                // When the length is odd, the last character is handled alone by subtracting
                // shiftKey. The remaining even count is then processed two characters at a time.
                if (count % 2 != 0) {
                    count--
                    out[count] = seed[count] - shiftKey.toInt()
                }
                if (count > 1) {
                    state.RemoteActionCompatParcelizer = 0
                    while (state.RemoteActionCompatParcelizer < count) {
                        state.ActivityViewModelLazyKt = seed[state.RemoteActionCompatParcelizer]
                        state.write = seed[state.RemoteActionCompatParcelizer + 1]
                        // When both characters of a pair are equal, each one only has shiftKey
                        // subtracted and no table lookup is made.
                        if (state.ActivityViewModelLazyKt == state.write) {
                            out[state.RemoteActionCompatParcelizer] = state.ActivityViewModelLazyKt - shiftKey.toInt()
                            out[state.RemoteActionCompatParcelizer + 1] = state.write - shiftKey.toInt()
                        } else {
                            // For unequal pairs, a cached reflective method computes a value from
                            // the shared state and the table width, and that value chooses among
                            // three ways of indexing the table.
                            var locate = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                            if (locate == null) {
                                val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val obj = Any::class.java
                                val num = Int::class.javaPrimitiveType
                                locate = owner.getMethod(
                                    decodeName(0, 0, 0),
                                    obj, obj, num, obj, obj, num, obj, obj, num, obj, obj, num, obj
                                )
                                getDg9.addOnMultiWindowModeChangedListener.put(-40273166, locate)
                            }
                            val located = (locate as Method).invoke(
                                null,
                                state, state, width, state, state, width, state, state, width, state, state, width, state
                            ) as Int
                            if (located == state.secondColumn) {
                                var resolve = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                if (resolve == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val obj = Any::class.java
                                    val num = Int::class.javaPrimitiveType
                                    resolve = owner.getMethod(
                                        decodeName(0, 2, 0),
                                        obj, obj, num, num, obj, obj, num, num, obj, num, obj
                                    )
                                    getDg9.addOnMultiWindowModeChangedListener.put(2034981593, resolve)
                                }
                                val first = (resolve as Method).invoke(
                                    null,
                                    state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                                // Table indices are computed as row times width plus column, which
                                // treats the flat table as a square grid.
                                val second = state.read * width + state.secondColumn
                                out[state.RemoteActionCompatParcelizer] = table[first]
                                out[state.RemoteActionCompatParcelizer + 1] = table[second]
                            } else if (state.IconCompatParcelizer == state.read) {
                                // Moves both columns one step left with wrap-around. For example,
                                // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.viewModels = (state.viewModels + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val first = state.IconCompatParcelizer * width + state.viewModels
                                val second = state.read * width + state.secondColumn
                                out[state.RemoteActionCompatParcelizer] = table[first]
                                out[state.RemoteActionCompatParcelizer + 1] = table[second]
                            } else {
                                // The third case swaps the columns between the two rows.
                                val first = state.IconCompatParcelizer * width + state.secondColumn
                                val second = state.read * width + state.viewModels
                                out[state.RemoteActionCompatParcelizer] = table[first]
                                out[state.RemoteActionCompatParcelizer + 1] = table[second]
                            }
                        }
                        state.RemoteActionCompatParcelizer += 2
                    }
                }
                // Every output character, including those from the odd-length and equal-pair
                // branches, is XOR-masked before the string is built.
                for (idx in out.indices) {
                    out[idx] = (out[idx].code xor 0x359a).toChar()
                }
                String(out)
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when one
                // exists and callers see the underlying exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string starting from groupId + 65 and adds one step from the byte array
         * for each further byte. Every call shown passes length 0, which makes size 1, so the loop
         * writes a single byte and returns before reading any step.
         */
        private fun decodeName(offset: Short, groupId: Int, length: Short): String {
            val seed = EMPTY_BYTES
            var index = 4 - offset * 2
            val size = length * 2 + 1
            var state = groupId + 65
            val rawBytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                rawBytes[pos] = state.toByte()
                if (pos == last) {
                    // The String constructor with a high byte of 0 maps each byte to a character
                    // code from 0 to 255.
                    return java.lang.String(rawBytes, 0).toString()
                }
                val step = seed[index]
                pos++
                state += step
                index++
            }
        }
    }
}
