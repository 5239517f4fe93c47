/*
 * Builds a Compose layout in which a header is followed by a full-width column with horizontal
 * padding that holds three placeholder rows. The object is a three-argument function: the generic
 * invoke casts its arguments and forwards to the typed invoke, which emits the column node and its
 * groups. When tracing is active, the trace label comes from decodeString, which combines a
 * pair-substitution grid with reflective helper methods that are looked up once through
 * ReflectionCache and named by decodeName. The initializer sets cipherTable and cipherKey through
 * initCipherTables, and decodeString reads both on each call; the branch counters are shared
 * mutable state.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object PlaceholderColumnContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * decodeString maps each character of this table through a reflective call to build its
     * substitution alphabet; initCipherTables assigns it in the initializer.
     */
    private var cipherTable: CharArray? = null
    private var cipherKey = '\u0000'
    private val NAME_BYTES = byteArrayOf()
    private const val NAME_BYTE_BASE = 120
    /**
     * These four counters are updated with % 128 as branches run, so each stays within 0..127.
     */
    private var decodeBranchState = 0
    private var decodeBranchSeed = 1
    private var branchState = 0
    private var branchSeed = 1

    /**
     * initCipherTables runs first so that cipherTable and cipherKey are set before any
     * decodeString call reads them.
     */
    init {
        initCipherTables()
        val i = branchState + 71
        branchSeed = i % 128
        if (i % 2 == 0) {
        }
    }

    // Decodes an obfuscated string: character pairs are substituted through the alphabet table, then XOR-ed.
    private fun decodeString(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
        // count is a var because an odd length removes the trailing character before the pairs are
        // processed.
        var count = length
        val state = PairCipherState()
        val table = cipherTable
        val alphabet: CharArray?
        if (table != null) {
            val i1 = decodeBranchSeed + 101
            decodeBranchState = i1 % 128
            if (i1 % 2 != 0) {
            }
            // The alphabet is a mapped copy of the table, made one character at a time through the
            // cached reflective method, so the stored table itself is never changed.
            val size = table.size
            alphabet = CharArray(size)
            for (index in 0 until size) {
                val i3 = decodeBranchState + 81
                decodeBranchSeed = i3 % 128
                val i4 = i3 % 2
                val c = table[index]
                val mapped = try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is cached under a fixed key: the first call resolves the class,
                    // gets the name from decodeName and stores the result, and later calls reuse
                    // it without another lookup.
                    var method = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val seed: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), (seed.toInt() and 0x35).toByte(), 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method, so the cause is
                    // rethrown to give callers the original exception; the Throwable itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                alphabet[index] = mapped
            }
        } else {
            alphabet = table
        }
        val key = cipherKey
        // width is the key passed through the same cached method, and it serves as the row length
        // of the alphabet grid, where a cell's index is row * width + column.
        val width = try {
            val args = arrayOf<Any?>(key.code)
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                val seed: Byte = -1
                val name = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), (seed.toInt() and 0x35).toByte(), 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val decoded = CharArray(count)
        // A trailing character without a partner is only shifted down by offset. For example,
        // length 5 sets count to 4, decodes index 4 this way, and handles the pairs 0–1 and 2–3
        // below.
        if (count % 2 != 0) {
            count--
            decoded[count] = (encoded[count].code - offset).toChar()
        }
        if (count > 1) {
            state.position = 0
            val i1 = decodeBranchSeed + 83
            decodeBranchState = i1 % 128
            if (i1 % 2 != 0) {
            }
            // The pairs are read at position and position + 1, and position advances by 2 at the
            // end of each loop.
            while (state.position < count) {
                state.first = encoded[state.position]
                state.second = encoded[state.position + 1]
                // When both characters of a pair are identical, the grid is skipped and each one
                // is just shifted by offset.
                if (state.first == state.second) {
                    val i2 = decodeBranchState + 57
                    decodeBranchSeed = i2 % 128
                    if (i2 % 2 == 0) {
                    }
                    decoded[state.position] = (state.first.code - offset).toChar()
                    decoded[state.position + 1] = (state.second.code - offset).toChar()
                } else {
                    // This reflective call gets the shared state and the width several times, and
                    // its Int result is compared with state.secondColumn to pick one of the three
                    // substitution cases below.
                    val lookupColumn = try {
                        val args = arrayOf<Any?>(
                            state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state
                        )
                        var method = ReflectionCache.methodCache.get(-40273166)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                            val seed: Byte = -1
                            val next = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), next, next.toInt(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same-column case: a second reflective call supplies the first character's
                    // alphabet index, while the second index is computed directly from secondRow
                    // and secondColumn.
                    if (lookupColumn == state.secondColumn) {
                        val sameColumnIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache.get(2034981593)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                val seed: Byte = -1
                                val next = (seed + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), next, (next - 2).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.position] = alphabet!![sameColumnIndex]
                        decoded[state.position + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        val i2 = decodeBranchSeed + 11
                        decodeBranchState = i2 % 128
                        if (i2 % 2 != 0) {
                        }
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        decoded[state.position] = alphabet!![firstIndex]
                        decoded[state.position + 1] = alphabet[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        decoded[state.position] = alphabet!![firstIndex]
                        decoded[state.position + 1] = alphabet[secondIndex]
                    }
                }
                state.position += 2
            }
        }
        // The XOR runs after every branch, so it applies to substituted pairs, identical pairs and
        // the trailing odd character alike.
        var index = 0
        while (index < decoded.size) {
            decoded[index] = (decoded[index].code xor 0x359a).toChar()
            index++
        }
        // The string is returned through out[0] rather than as the function's return value.
        out[0] = String(decoded)
    }

    /**
     * The arguments must be a ContentScope, a Composer and any Number, or the casts throw
     * ClassCastException; the Number is narrowed with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = branchSeed + 37
        branchState = i % 128
        val unit: Unit
        if (i % 2 == 0) {
            invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        } else {
            invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val quotient = 29 / 0
        }
        return unit
    }

    /**
     * The body runs unless changed masked with 0x51 equals 16 while the composer is skipping; in
     * that case control goes to the skipToGroupEnd path at the bottom.
     */
    fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val i1 = branchSeed + 85
                branchState = i1 % 128
                if (i1 % 2 != 0) {
                }
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // The trace label is produced by decodeString and interned before it is passed to
                // traceEventStart together with this lambda's fixed key and the changed flags.
                decodeString(78.toByte(), 135, encoded, out)
                traceEventStart(-1321073686, changed, -1, (out[0] as String).intern())
            }
            // The header is emitted before the column groups open, so it sits outside the column
            // node as a sibling.
            HeaderSection.render(composer, 0)
            val modifier = PaddingModifiers.padding(
                SizeModifiers.fill(ModifierChain.EMPTY as ModifierChain),
                Dimensions.dp(20.0f), 0.0f, 2
            )
            // The groups opened from here must be closed in reverse order: the four
            // endReplaceableGroup calls and the endNode near the end match these starts and
            // startReusableNode.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.policy(
                VerticalArrangements.INSTANCE.top(),
                Alignments.INSTANCE.start(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeSupport.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeConstructor()
            val materialize = ModifierMaterializer.of(modifier)
            // The applier is checked before a node is emitted, and ComposeSupport.invalidApplier
            // is called when it is not an Applier.
            if (composer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused with useNode.
            if (composer.inserting) {
                val i2 = branchState + 27
                branchSeed = i2 % 128
                if (i2 % 2 == 0) {
                    composer.createNode(factory)
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    composer.createNode(factory)
                }
            } else {
                composer.useNode()
            }
            val updater = NodeUpdates.of(composer)
            NodeUpdates.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdates.set(updater, currentCompositionLocalMap, UiNode.FACTORY.setLocalValues())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            // Outside insertion, the key hash is written to the node only when it differs from the
            // remembered value, which avoids redundant updates; during insertion it is always
            // written.
            if (!updater.inserting) {
                val i2 = branchState + 61
                branchSeed = i2 % 128
                if (i2 % 2 == 0) {
                }
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The modifier's materializer runs after the measure policy, locals and key hash have
            // been set on the node.
            materialize.invoke(NodeUpdater.box(NodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
            composer.startReplaceableGroup(-1138605691)
            var row = 0
            // The loop emits exactly three placeholder rows inside the column's content group.
            while (row < 3) {
                PlaceholderRow.render(composer, 0)
                row++
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // isTraceInProgress is checked again here, so traceEventEnd is called only when
            // tracing is currently on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        // Skip path: the composer jumps past this group's content, which keeps the previously
        // emitted layout.
        val i1 = branchState + 111
        branchSeed = i1 % 128
        if (i1 % 2 == 0) {
            composer.skipToGroupEnd()
            val length = (null as Array<Any?>?)!!.size
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal fun initCipherTables() {
        cipherTable = charArrayOf()
        cipherKey = '\u54bc'
    }

    // Builds a reflective member name from the seed bytes.
    private fun decodeName(seed: Short, start: Byte, lengthFactor: Int, out: Array<Any?>) {
        val source: ByteArray? = NAME_BYTES
        val length = 1 - lengthFactor * 4
        // index starts at seed + 4 and is incremented before each read, so with seed -1 the first
        // byte read from source is at index 4.
        var index = seed + 4
        var value = start + 65
        val result = ByteArray(length)
        var written: Int
        // When source is null, the starting value also gets index added.
        if (source == null) {
            written = 0
            value += index
        } else {
            written = 0
        }
        while (true) {
            val next = written + 1
            index++
            result[written] = value.toByte()
            if (next == length) {
                // each byte becomes the character with the same low eight bits
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // Each following byte is the running value plus the next source byte, accumulated as
            // an Int and truncated by toByte when it is stored.
            val step = source!![index]
            written = next
            value += step
        }
    }
}
