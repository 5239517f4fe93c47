/*
 * Renders a full-width Compose column with padding whose only child is RecipientDataView.render
 * for the given state, emitting the column layout node by hand through the composer's group and
 * node calls. Two private helpers build strings at run time. decodeString steps through keyBytes
 * to produce method names. decodePairs maps character pairs through a table to produce the trace
 * label, calling reflected methods that are resolved by name once and then reused from
 * DecoderRuntime.methodCache. The mutable counters are shared by all three methods, and some
 * branches are chosen by their parity. The composer calls must run in the order shown, with every
 * start matched by its end.
 */
package app

import o.ColumnContent
import o.NodeUpdates
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object RecipientDataScreen {

    // Byte table read by decodeString.
    private val keyBytes: ByteArray = byteArrayOf()
    private val keyMask = 124

    // Step counters advanced along the code paths.
    private var sequenceIndex = 0
    private var counterA = 0
    private var counterB = 1
    /**
     * Each write to these counters takes a nonnegative sum modulo 128, so after any update their
     * values stay in 0..127.
     */
    private var sequenceStep = 1

    // Character table and table width used by decodePairs.
    private var decodeChars: CharArray = CharArray(0)
    /**
     * Passed through the same reflected Int-to-Char call as the table characters; the result
     * becomes the table width used in every row * width + column position.
     */
    private var decodeIndexA: Char = '\u54b3'

    // Decodes a string from character pairs through a character table, then xors every character.
    private fun decodePairs(
        key: Byte,
        length: Int,
        input: CharArray,
        out: Array<Any?>
    ) {
        // Kept mutable because the odd-length branch below changes it before the pair loop reads
        // it.
        var size = length
        // Passed as most of the arguments to the reflected calls below; the row and column fields
        // read afterwards come from this object.
        val state = PairDecodeState()
        val source = decodeChars
        val table: CharArray
        if (source != null) {
            val count = source.size
            table = CharArray(count)
            var pos = 0
            // Builds the lookup table by mapping each source character through the reflected
            // Int-to-Char method, one call per character.
            while (pos < count) {
                val step = sequenceIndex + 9
                counterB = step % 128
                val ch = source[pos]
                val mapped: Char = try {
                    val args = arrayOf<Any?>(ch.code)
                    // The method is looked up by a numeric key. On first use its class is loaded,
                    // its name is built by decodeString and it is stored, so later iterations skip
                    // the reflection lookup.
                    var method = DecoderRuntime.methodCache[592732776]
                    if (method == null) {
                        val owner = DecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[592732776] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in an InvocationTargetException,
                    // so throwing the cause rethrows the callee's own exception.
                    throw e.cause ?: e
                }
                table[pos] = mapped
                pos++
            }
        } else {
            table = source
        }
        val width: Char = try {
            val args = arrayOf<Any?>(decodeIndexA.code)
            var method = DecoderRuntime.methodCache[592732776]
            if (method == null) {
                val owner = DecoderRuntime.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                DecoderRuntime.methodCache[592732776] = method
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(size)
        if (size % 2 != 0) {
            val step = sequenceIndex + 61
            counterB = step % 128
            if (step % 2 == 0) {
                size += 24
                result[size] = (input[size].code ushr key.toInt()).toChar()
            } else {
                // For an odd length, lowering size by one lets the pair loop see an even count, so
                // input[index + 1] stays in range. For length 5, size becomes 4 and result[4] gets
                // input[4] minus key.
                size--
                result[size] = (input[size].code - key).toChar()
            }
        }
        // Characters are handled two at a time, so the loop runs only when at least one full pair
        // exists.
        if (size > 1) {
            state.index = 0
            while (state.index < size) {
                val step = counterB + 39
                sequenceIndex = step % 128
                state.first = input[state.index]
                state.second = input[state.index + 1]
                val first = state.first
                val second = state.second
                // When both characters of a pair are equal, no table lookup is made. On an odd
                // step2 each character is simply reduced by key.
                if (first == second) {
                    val step2 = sequenceIndex + 35
                    counterB = step2 % 128
                    if (step2 % 2 != 0) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        result[state.index] = (state.first.code / key).toChar()
                        result[state.index ushr 1] = (state.second.code / key).toChar()
                    }
                } else {
                    // Pairs of different characters go through a reflected call on state and
                    // width. Its result, compared with state.secondColumn, selects one of three
                    // table cases.
                    val position: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state
                        )
                        var method = DecoderRuntime.methodCache[-40273166]
                        if (method == null) {
                            val owner = DecoderRuntime.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0x35, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            DecoderRuntime.methodCache[-40273166] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (position == state.secondColumn) {
                        val step2 = counterB + 65
                        sequenceIndex = step2 % 128
                        val firstPosition: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            )
                            var method = DecoderRuntime.methodCache[2034981593]
                            if (method == null) {
                                val owner = DecoderRuntime.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0x33, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                DecoderRuntime.methodCache[2034981593] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Positions are row * width + column. For width 5, row 2 and column 3 give
                        // position 13.
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        result[state.index] = table[firstPosition]
                        result[state.index + 1] = table[secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        val step2 = counterB + 37
                        sequenceIndex = step2 % 128
                        // In the same-row case each column moves one place left and wraps around.
                        // Adding width - 1 before the modulo keeps it nonnegative: width 5 and
                        // column 0 give (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstPosition = state.firstRow * width.code + state.firstColumn
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        result[state.index] = table[firstPosition]
                        result[state.index + 1] = table[secondPosition]
                    } else {
                        // In the remaining case each character keeps its own row and takes the
                        // other's column. For width 5, rows 1 and 3 and columns 0 and 4, this
                        // gives positions 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                        val firstPosition = state.firstRow * width.code + state.secondColumn
                        val secondPosition = state.secondRow * width.code + state.firstColumn
                        result[state.index] = table[firstPosition]
                        result[state.index + 1] = table[secondPosition]
                    }
                }
                // Advances past both characters of the pair just written.
                state.index += 2
            }
        }
        var pos = 0
        while (pos < result.size) {
            // The xor runs over the whole result after the pair loop, so the odd tail character is
            // covered too.
            result[pos] = (result[pos].code xor 0x359a).toChar()
            pos++
        }
        // The string is handed back through out[0] because the method returns Unit.
        out[0] = String(result)
    }

    // Builds a string byte by byte, stepping through the byte table.
    private fun decodeString(
        indexSeed: Short,
        valueSeed: Int,
        lengthSeed: Short,
        out: Array<Any?>
    ) {
        // Start index into the byte table; indexSeed 0 starts at index 4, and each unit more moves
        // it back by 3.
        var i = 4 - indexSeed * 3
        val table = keyBytes
        // The buffer length is 1 - lengthSeed * 4, so only zero or negative seeds give a buffer;
        // -2 gives 9 bytes.
        val size = 1 - lengthSeed * 4
        var writeIndex = -1
        // The first byte is 118 - valueSeed. Each later byte subtracts the next table entry from
        // the running value, so 100 followed by an entry of 3 gives 97.
        var counter = 118 - valueSeed
        val buffer = ByteArray(size)
        val last = size - 1
        if (table == null) {
            counter = i + -last
            i++
        }
        while (true) {
            writeIndex++
            buffer[writeIndex] = counter.toByte()
            // Returns as soon as the last slot is filled, so the table is read size - 1 times. The
            // String(bytes, 0) constructor turns each byte into a character in 0..255.
            if (writeIndex == last) {
                out[0] = java.lang.String(buffer, 0).toString()
                return
            }
            counter += -table[i]
            i++
        }
    }

    // Lays out the content for the given state in a vertically padded column.
    @JvmStatic
    fun RecipientDataColumn(
        state: RecipientData,
        composer: Composer,
        i: Int
    ) {
        // Opens the restart group for this call; endRestartGroup at the end must close it on every
        // path.
        val startRestartGroup = composer.startRestartGroup(726216163)
        var dirty = i
        // If the caller left bits 0b1110 of i empty, this call checks the state itself: 4 means
        // changed and 2 means unchanged.
        if (i and '\u000e'.code == 0) {
            val flag: Int
            if (startRestartGroup.changed(state)) {
                flag = 4
                val step = counterA + 23
                sequenceStep = step % 128
            } else {
                flag = 2
            }
            dirty = flag or i
        }
        // dirty and 11 equal to 2 means the state is unchanged, so the body is skipped when the
        // composer allows it. Dirty 2 gives 2 and may skip; dirty 4 gives 0 and always runs.
        if (dirty and 11 != 2 || !startRestartGroup.skipping) {
            // The trace label is built, and the pair decoder run, only while a trace is being
            // recorded.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodePairs(106.toByte(), 85, encoded, out)
                traceEventStart(
                    726216163,
                    dirty,
                    -1,
                    (out[0] as String).intern()
                )
            }
            // The modifier fills the width, with 20 dp in the second and fourth padding positions
            // and 0 in the other two.
            val modifier = PaddingSupport.padding(
                SizeSupport.fillWidth(ModifierChain.EMPTY),
                0.0f,
                DpUnits.dp(20.0f),
                0.0f,
                DpUnits.dp(20.0f),
                5
            )
            val horizontal = AlignmentSpec.HorizontalAlign.standard()
            val vertical = ArrangementSpec.Presets.standard()
            // Opens the outer of four nested scopes: two replaceable groups, the reusable node and
            // the content group. They close in reverse order after render.
            startRestartGroup.startReplaceableGroup(-483455358)
            val policy = ColumnLayout.columnPolicy(vertical as ArrangementSpec.VerticalAxis, horizontal, startRestartGroup, 54)
            startRestartGroup.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposeSupport.currentKeyHash(startRestartGroup)
            val localMap = startRestartGroup.currentCompositionLocalMap
            val function0 = UiNode.Companion.nodeFactory()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            // The applier is checked before any node is created or reused.
            if (startRestartGroup.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            // On first composition a new node comes from the factory; on recomposition the
            // existing node is kept with useNode.
            if (startRestartGroup.inserting) {
                val step = counterA + 113
                sequenceStep = step % 128
                if (step % 2 == 0) {
                    startRestartGroup.createNode(function0)
                    val d = 49 / 0
                } else {
                    startRestartGroup.createNode(function0)
                }
            } else {
                startRestartGroup.useNode()
            }
            // Pushes the measure policy and composition locals onto the node through the updater.
            val updater = NodeUpdates.of(startRestartGroup)
            NodeUpdates.set(
                updater,
                policy,
                UiNode.Companion.setPolicy()
            )
            NodeUpdates.set(updater, localMap, UiNode.Companion.setLocals())
            val function2 = UiNode.Companion.setKeyHash()
            // On insertion the key hash is always stored and applied. Later it is reapplied only
            // when the remembered value differs, so an unchanged hash costs no update.
            if (updater.inserting) {
                updater.updateRememberedValue(currentCompositeKeyHash)
                updater.apply(currentCompositeKeyHash, function2)
            } else {
                val step = counterA + 9
                sequenceStep = step % 128
                if (updater.rememberedValue() != currentCompositeKeyHash) {
                    updater.updateRememberedValue(currentCompositeKeyHash)
                    updater.apply(currentCompositeKeyHash, function2)
                }
            }
            // Runs the modifier's materializer against this node before the children are emitted.
            materializer.invoke(NodeUpdater.box(NodeUpdater.wrap(startRestartGroup)), startRestartGroup, 0)
            startRestartGroup.startReplaceableGroup(2058660585)
            val scope = ColumnScopeHolder.INSTANCE as ColumnContent
            // Passes the state's changed bits from dirty, combined with RecipientData.stability,
            // so the child can skip on the same basis as this call.
            RecipientDataView.render(state, false, false, false, null, startRestartGroup, RecipientData.stability or (dirty and 0xe), 30)
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            // Closes the trace section opened above, under the same tracing check.
            if (isTraceInProgress()) {
                val step = sequenceStep + 109
                counterA = step % 128
                if (step % 2 != 0) {
                    traceEventEnd()
                    val length = (null as Array<Any>?)!!.size
                } else {
                    traceEventEnd()
                }
            }
        } else {
            // When the state is unchanged and skipping is allowed, the whole group is skipped and
            // its previous output kept.
            startRestartGroup.skipToGroupEnd()
        }
        // A scope is returned only when recomposition may be needed. It reruns this function with
        // the same state and i or 1 passed through ChangedFlags.update.
        val endRestartGroup = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer3, _ ->
                RecipientDataColumn(state, composer3, ChangedFlags.update(i or 1))
            }
        }
    }
}
