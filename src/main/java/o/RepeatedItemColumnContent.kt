/*
 * A three-argument composable lambda that, when run, emits one leading item and then a column
 * layout node with a padded, full-width modifier holding three repeated items. invoke hands its
 * arguments to renderColumn. renderColumn either skips the whole body or opens nested replaceable
 * groups, creates or reuses the node, writes its measure policy, locals and key hash, runs the
 * children, and closes everything in reverse order. Only while tracing, the trace label comes from
 * decodeString, which calls methods found by reflection and cached in ReflectionCache under fixed
 * integer keys, with method names built by decodeName.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * A single shared instance used as the content lambda, with the Lambda arity set to 3 to match
 * Function3. The RecordState argument is passed along, but renderColumn never reads it.
 */
internal object RepeatedItemColumnContent : Lambda<Unit>(3), Function3<RecordState, Composer, Int, Unit> {
    /**
     * Set by initTables and passed as the third long to the combining method for every character.
     */
    private var offsetSeed: kotlin.Long = 0L

    /**
     * Always written as a remainder modulo 128, so it stays in 0..127.
     */
    private var counterB: kotlin.Int = 1

    /**
     * stateRead is set from stateWrite before rendering, so renderColumn sees the updated counter.
     */
    override fun invoke(locked: RecordState, composer: Composer, changed: kotlin.Int) {
        val state = stateWrite + 125
        stateRead = state % 128
        renderColumn(locked, composer, changed)
        if (state % 2 != 0) {
            val quotient = 42 / 0
        }
    }

    private val keyLength: kotlin.Int = 17

    /**
     * decodeString reads charTable[index + offset] for each index below length, so the table must
     * hold at least offset + length chars.
     */
    private var charTable: kotlin.CharArray = charArrayOf()

    /**
     * decodeName reads its deltas from here. tablePosition is incremented before each read, so
     * with tableOffset 0 the first delta comes from index 4.
     */
    @kotlin.jvm.JvmField private val byteTable: kotlin.ByteArray = byteArrayOf()

    private var counterA: kotlin.Int = 0

    private var stateWrite: kotlin.Int = 1

    private var stateRead: kotlin.Int = 0
    /**
     * initTables runs first, so charTable and offsetSeed are assigned before any decode. The
     * counters are then reset, and stateRead ends at (1 + 15) % 128 = 16.
     */
    init {
        initTables()
        stateRead = 0
        stateWrite = 1
        val state = stateWrite + 15
        stateRead = state % 128
    }

    internal fun initTables() {
        charTable = charArrayOf()
        offsetSeed = 1231954394463377379L
    }

    /**
     * Works in two passes over a shared Cursor. The first pass turns each table char into a long,
     * using a reflective mix of its code followed by a reflective combine with the index,
     * offsetSeed and seed. The second pass turns each long into a char. No line here increments
     * cursor.index, so both loops depend on the reflective advance call to move it.
     */
    private fun decodeString(length: kotlin.Int, seed: kotlin.Char, offset: kotlin.Int, out: Array<Any?>): Unit {
        // The same Cursor is passed as both arguments to the advance method, so it is read and
        // updated in place.
        val cursor = Cursor()
        val values = LongArray(length)
        cursor.index = 0
        while (true) {
            if (cursor.index >= length) {
                // values has exactly length entries, so chars matches the requested length.
                val chars = kotlin.CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    val branch = counterA + 17
                    counterB = branch % 128
                    // toInt().toChar() keeps only the low 16 bits. For example, 65601L becomes
                    // 65601, and then 65601 - 65536 = 65.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        // Uses a lookup-or-resolve pattern. On a cache miss, the class and method
                        // name are resolved once and stored, so later iterations reuse the same
                        // Method object.
                        var advance: Any? = ReflectionCache.cache.get(-583565890)
                        if (advance == null) {
                            advance = (ReflectionCache.decodeClass('\u0000', 456, 37) as Class<*>).getMethod(
                                run {
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(
                                        0.toByte(),
                                        1.toShort(),
                                        0.toShort(),
                                        name
                                    )
                                    name[0] as String
                                }, Any::class.java, Any::class.java,
                            )
                            ReflectionCache.cache.put(-583565890, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown errors. Rethrowing the cause lets the
                        // target's own exception escape, and e is used when there is no cause.
                        throw e.cause ?: e
                    }
                    if (branch % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                val text = String(chars)
                val branch = counterA + 55
                counterB = branch % 128
                if (branch % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = text
                return
            } else {
                val position = cursor.index
                // offset moves the start within charTable. renderColumn passes 0, so index i reads
                // charTable[i].
                val encoded = charTable[cursor.index + offset]
                val mixed: kotlin.Long = try {
                    var lookup: Any? = ReflectionCache.cache.get(-1906896943)
                    if (lookup == null) {
                        lookup = (ReflectionCache.decodeClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
                            run {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(
                                    0.toByte(),
                                    0.toShort(),
                                    0.toShort(),
                                    name
                                )
                                name[0] as String
                            }, Integer.TYPE,
                        )
                        ReflectionCache.cache.put(-1906896943, lookup)
                    }
                    (lookup as Method).invoke(null, encoded.code) as kotlin.Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seedValue = offsetSeed
                val decoded: kotlin.Long = try {
                    var combine: Any? = ReflectionCache.cache.get(-1618389283)
                    if (combine == null) {
                        combine = (ReflectionCache.decodeClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE,
                        )
                        ReflectionCache.cache.put(-1618389283, combine)
                    }
                    (combine as Method).invoke(null, mixed, index, seedValue, seed.code) as kotlin.Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var advance: Any? = ReflectionCache.cache.get(-583565890)
                    if (advance == null) {
                        advance = (ReflectionCache.decodeClass('\u0000', 456, 37) as Class<*>).getMethod(
                            run {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(
                                    0.toByte(),
                                    1.toShort(),
                                    0.toShort(),
                                    name
                                )
                                name[0] as String
                            }, Any::class.java, Any::class.java,
                        )
                        ReflectionCache.cache.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Builds a byte string of length 3 * sizeFactor + 1. The first byte is 112 + 4 * startValue,
     * and each later byte subtracts the next table delta. With sizeFactor 0, as every caller here
     * passes, size is 1, so one byte is written and the table is never read.
     */
    private fun decodeName(sizeFactor: kotlin.Byte, startValue: kotlin.Short, tableOffset: kotlin.Short, out: Array<Any?>): Unit {
        val size = sizeFactor + 1 + sizeFactor * 2
        val doubledOffset = tableOffset * 2
        var tablePosition = 3 - doubledOffset
        val table = byteTable
        val scaledStart = startValue * 4
        var current = 112 + scaledStart
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        if (table == null) {
            current += -tablePosition
        }
        while (true) {
            bytes[position] = current.toByte()
            tablePosition++
            val next = position + 1
            // The loop ends right after the last byte, so the table is read size - 1 times.
            if (position == last) {
                // each byte becomes one char with a zero high byte
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            } else {
                val delta = table[tablePosition]
                current += -delta
                position = next
            }
        }
    }

    /**
     * Follows the generated Compose pattern. The group starts and ends must stay balanced, because
     * the composer matches them by order.
     */
    fun renderColumn(locked: RecordState, composer: Composer, changed: kotlin.Int): kotlin.Unit {
        // Skipping is considered only when the masked change bits equal 16. For example, changed
        // 16 gives 16 & 81 = 16 and can skip, while changed 17 gives 17 and cannot. The body is
        // skipped only if the composer also reports skipping.
        if ((changed and 81) == 16) {
            val skipState = stateRead + 9
            stateWrite = skipState % 128
            if (composer.skipping) {
                val skippedState = stateWrite + 31
                stateRead = skippedState % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is built only while tracing is on, so normal composition never pays for
        // decodeString.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any?>(1)
            decodeString(161, '\ub7f8', 0, traceName)

            // Paired with the traceEventEnd at the end of this method.
            traceEventStart(-1316690477, changed, -1, (traceName[0] as String).intern())
        }

        // Emitted before any of the column's groups, so it is a sibling of the column node, not a
        // child.
        LeadingItem.Content(composer, 0)

        // A full-width modifier wrapped with 20 dp padding. It is later applied to the column node
        // through its materializer.
        val scrollEdgeEffectColor =
            PaddingModifiers.padding(
                SizeModifiers.fillWidth(
                    UiModifier.Companion,
                ),
                Dimensions.dp(20.0f),
                0.0f,
                2,
            )

        // Four replaceable groups are opened (here, and at 228, 290 and 293) around one node. They
        // are closed in exact reverse order at 301 to 305.
        composer.startReplaceableGroup(-483455358)
        // The children are stacked from the top and aligned to the start edge.
        val navEntryDecorators =
            ColumnPolicies.measurePolicy(
                VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(),
                composer,
                0,
            )

        composer.startReplaceableGroup(-1323940314)
        // The key hash and local map are captured before the node exists, and then written to it
        // through the updater.
        val compositeKeyHash =
            ComposeHelpers.currentKeyHash(composer)

        val localMap =
            composer.currentCompositionLocalMap

        val function0 =
            UiNode.Factory.create()
        val function3 = LayoutMaterializer.materializerOf(scrollEdgeEffectColor)
        val applier: Applier<*> = composer.applier
        if (applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        // On first composition (inserting) a new node is created from the factory. Otherwise the
        // existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(function0)
        } else {
            composer.useNode()
        }
        val updaterComposer: Composer =
            ComposeNodeHelper.of(composer)

        ComposeNodeHelper.set(
            updaterComposer,
            navEntryDecorators,
            UiNode.Factory.setMeasurePolicy(),
        )

        ComposeNodeHelper.set(
            updaterComposer,
            localMap,
            UiNode.Factory.setLocalMap(),
        )

        val setKeyHash: UiNode.(kotlin.Int) -> kotlin.Unit = UiNode.Factory.setKeyHash()

        val inserting: kotlin.Boolean = updaterComposer.inserting
        if (!inserting) {
            val checkState = stateRead + 79
            stateWrite = checkState % 128
        }
        // The key hash is written only on insertion or when the remembered value differs. This
        // keeps the remembered copy and the node in sync without redundant writes.
        if (inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
            updaterComposer.updateRememberedValue(compositeKeyHash)
            updaterComposer.apply(compositeKeyHash, setKeyHash)
            val updateState = stateWrite + 109
            stateRead = updateState % 128
        }

        val skippableUpdater =
            SkippableNodeUpdater.box(
                SkippableNodeUpdater.of(
                    composer
                )
            )

        // Applies the modifier to the node before any children are emitted.
        function3.invoke(
            skippableUpdater,
            composer,
            0
        )

        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeImpl.INSTANCE as ColumnContentScope

        composer.startReplaceableGroup(-662946875)
        var itemIndex = 0
        // Emits exactly three RepeatedItem instances, all inside the same replaceable group.
        while (itemIndex < 3) {
            RepeatedItem.Content(composer, 0)
            itemIndex++
            val loopState = stateRead + 83
            stateWrite = loopState % 128
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the node started at 242, after all of its children have been emitted.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        if (isTraceInProgress()) traceEventEnd()
    }

}
