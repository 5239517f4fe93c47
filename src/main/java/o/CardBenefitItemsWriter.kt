/*
 * Fills a lazy list scope with composable items: one header item built from the HeaderModel, then
 * a name item and a body item for each benefit model, in list order. The writer is itself a
 * Function1 over the list scope, so invoke only forwards to write, and
 * ComposableLambdaFactory.instance wraps each item with a fixed key before it is added.
 * CardBenefitNameItem draws a model's name as padded title text followed by a footer. While
 * tracing is active it wraps that work in trace start and end events, and the trace label is
 * rebuilt at run time through methods found by reflection and cached in ReflectionCache.methods
 * under fixed keys.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.settings.model.CardBenefitsModel

/**
 * Keeps both models for the writer's lifetime, and write reads the list each time it runs.
 */
internal class CardBenefitItemsWriter(
    private val models: List<CardBenefitsModel>,
    private val background: HeaderModel
) : Function1<ListContentScope, Unit> {
    /**
     * For two models this adds five items in this order: header, name 1, body 1, name 2, body 2.
     * The casts to Function3 are unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    fun write(locked: ListContentScope) {
        ListContentScope.addItem(
            locked,
            ComposableLambdaFactory.instance(
                1290639394,
                true,
                TermsContentLambda(background)
            ) as Function3<ItemContentScope, Composer?, Int, Unit>
        )

        // An empty list only skips the loop, so the header item is still added on its own.
        if (models.isNotEmpty()) {
            for (item in models) {
                // The name item is added before the body item, so each title sits directly above
                // its own body in the list.
                ListContentScope.addItem(
                    locked,
                    ComposableLambdaFactory.instance(
                        -185085053,
                        true,
                        CardBenefitNameItem(item)
                    ) as Function3<ItemContentScope, Composer?, Int, Unit>
                )
                ListContentScope.addItem(
                    locked,
                    ComposableLambdaFactory.instance(
                        -325239942,
                        true,
                        CardBenefitBodyItem(item)
                    ) as Function3<ItemContentScope, Composer?, Int, Unit>
                )
            }
        }
    }

    /**
     * Uses the same key, -185085053, for its wrapper in write and for traceEventStart.
     */
    internal class CardBenefitNameItem(
        private val model: CardBenefitsModel,
    ) : Function3<ItemContentScope, Composer?, Int, Unit> {
        override operator fun invoke(
            ignored_lazy_item: ItemContentScope,
            composer: Composer?,
            changed: Int
        ) {
            // invoke does no work of its own and passes its three arguments straight to
            // renderItem.
            renderItem(ignored_lazy_item, composer, changed)
        }

        fun renderItem(
            ignored_lazy_item: ItemContentScope,
            composer: Composer?,
            changed: Int
        ) {
            // The group is skipped only when the changed flags allow it and the composer is skipping
            if (((changed and 81) xor 16) != 0 || !composer!!.skipping) {
                // The label is decoded only while tracing is on, so normal composition never pays
                // for the reflective decode.
                if (isTraceInProgress()) {
                    val traceName = arrayOfNulls<Any>(1)
                    // Writes a 123-character label into traceName[0], which is then interned
                    // before it reaches traceEventStart.
                    decodeString(123, '\u0000', 0, traceName)
                    traceEventStart(
                        -185085053,
                        changed,
                        -1,
                        (traceName[0] as String).intern()
                    )
                }
                TitleTextKt.TitleText(
                    model.name,
                    PaddingModifiers.padding(
                        RootModifier.INSTANCE,
                        Dimensions.dp(20f),
                        0f,
                        2
                    ),
                    false,
                    composer,
                    48,
                    4
                )
                // The footer is emitted after the title inside the same group, so both are skipped
                // or redrawn together.
                ItemFooterKt.ItemFooter(
                    composer,
                    0
                )
                // Tracing is checked again here rather than remembered, so the end event depends
                // on the tracing state at this point.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the group is skipped, the composer jumps to its end and keeps the output
                // from the last composition.
                composer!!.skipToGroupEnd()
            }
        }

        companion object {
            private val nameBytes: ByteArray = byteArrayOf()
            private const val NAME_SEED: Int = 71
            private var encodedChars: CharArray = charArrayOf()
            /**
             * This key goes into every scramble call, together with the character position and the
             * key char.
             */
            private var charKey: Long = 3383665509277206942L

            // Builds a reflective method name from nameBytes
            private fun decodeName(seed: Short, lengthSeed: Byte, offsetSeed: Int, out: Array<Any?>) {
                // With seed 0 the first byte is 112, and with seed 1 it is 116. The size is
                // lengthSeed * 3 + 1, so every call in this class, where lengthSeed is 0, yields a
                // name of one character.
                var value: Int = seed * 4 + 112
                val source: ByteArray? = nameBytes
                var sourceIndex: Int = 4 - offsetSeed * 3
                val size: Int = lengthSeed * 3 + 1
                val bytes = ByteArray(size)
                val last: Int = size - 1
                val index: Int
                if (source == null) {
                    index = 0
                    value = last + -sourceIndex
                    sourceIndex++
                } else {
                    index = 0
                }
                var current = index
                while (true) {
                    bytes[current] = value.toByte()
                    // The byte is written before the end check, so all size slots are filled. Each
                    // later byte is the previous value minus the next byte of source.
                    if (current == last) {
                        // Each byte becomes one char with a zero high byte
                        out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val delta: Byte = source!![sourceIndex]
                    current++
                    value += -delta
                    sourceIndex++
                }
            }

            // Moves the cursor on through a reflectively loaded method
            private fun advance(cursor: DecodeCursor) {
                try {
                    // On a miss, the method is looked up once and then cached under this key, so
                    // later calls skip the lookup.
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // 71 and 1 is 1, so seed is 1 and lengthSeed is 0.
                        val seed = (NAME_SEED and 1).toByte()
                        val lengthSeed = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), lengthSeed, lengthSeed.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // This unwraps the cause of the reflective failure, so callers see the
                    // exception the invoked method threw.
                    throw e.cause ?: e
                }
            }

            /**
             * Works in two passes: the first pass stores one Long per position from two reflective
             * calls, and the second turns each Long into a char. The index moves only through
             * advance, so both loops rely on it to move cursor.index forward.
             */
            private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    // Reads from encodedChars at index plus offset; the only caller passes offset
                    // 0.
                    val encoded: Char = encodedChars[cursor.index + offset]
                    val expanded: Long = try {
                        var method = ReflectionCache.methods[-1906896943]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // A zero seed gives a one-byte name, as traced in decodeName.
                            decodeName(seed.toShort(), seed, seed.toInt(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methods[-1906896943] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Mixes the expanded value with the position, charKey and the key char.
                    val scrambled: Long = try {
                        var method = ReflectionCache.methods[-1618389283]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    java.lang.Long.TYPE,
                                    Integer.TYPE
                                )
                            ReflectionCache.methods[-1618389283] = method
                        }
                        (method as Method).invoke(
                            null,
                            expanded,
                            cursor.index.toLong(),
                            charKey,
                            key.code
                        ) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stores the result at the position captured before advance moves the cursor.
                    values[position] = scrambled
                    advance(cursor)
                }
                val output = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each value.
                    output[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                out[0] = String(output)
            }
        }
    }

    /**
     * As a Function1, the writer can be passed directly as the list's content block.
     */
    override fun invoke(locked: ListContentScope) {
        write(locked)
    }
}
