/*
 * Renders a themed column of three placeholder rows between top and bottom section spacing, as a
 * Compose content lambda. invoke hands its arguments to content. content either skips, when its
 * inputs are unchanged, or emits one layout node. A node updater sets that node's measure policy,
 * locals and key hash before its children are composed. The companion fills static key fields at
 * class load, and decode uses them, with reflected helpers from a shared method cache, to build
 * the trace event name.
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
 * Composable content that draws a column of three placeholder rows
 * between a leading and a trailing section.
 */
internal class PlaceholderListContent internal constructor() : Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Satisfies Function3 so the object can be passed as a content lambda, and forwards all three
     * arguments unchanged to content.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    /**
     * Emits top spacing, one column node holding three rows, then bottom spacing, with optional
     * trace events around the work.
     */
    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skip when nothing has changed since the last composition.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Mask 0x51 keeps bits 0, 4 and 6. For changed = 16 the masked value is 16, so the
            // call skips if the composer allows it. For changed = 17 the masked value is 17, so it
            // recomposes.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // decode returns its text through slot 0 of this one-element array, and the text is
            // interned before use as the event name.
            val traceName = arrayOfNulls<Any>(1)
            decode(1474597451, 0, -424939879, 0, -523159579, traceName)
            traceEventStart(-1978037641, changed, -1, (traceName[0] as String).intern())
        }
        // Top and bottom spacing sit outside the column node, so they are siblings of it, not
        // children.
        SectionSpacing.top(composer, 0)
        // The modifier is built from the inside out: full width, styled with defaults, padded with
        // Dimensions.dp(20), clipped to the theme's medium shape, then filled with the theme's
        // background color.
        val modifier = ModifierBackground.background(
            ModifierClip.clip(
                ModifierPadding.padding(
                    ModifierStyle.styled(
                        ModifierSize.fillWidth(UiModifier.Companion as UiModifier),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    Dimensions.dp(20.0f),
                    0.0f,
                    2
                ),
                AppTheme.INSTANCE.shapes(composer, AppTheme.STABLE).medium() as ShapeValue
            ),
            ThemeColors.colors(AppTheme.INSTANCE, composer, AppTheme.STABLE).background()
        )
        // Every group opened from here on is closed in reverse order near the end; an unpaired
        // start or end would corrupt the composer's group structure.
        composer.startReplaceableGroup(-483455358)
        // Children are stacked from the top and aligned to the start edge.
        val measurePolicy: MeasurePolicyValue = ColumnLayout.measurePolicy(
            Arrangements.INSTANCE.top(),
            Alignments.INSTANCE.start(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionHelpers.currentKeyHash(composer)
        val localMap: LocalValues = composer.currentCompositionLocalMap
        val factory: Function0<UiNode> = UiNode.Companion.factory()
        val materializer: Function3<SkippableUpdate<UiNode>, Composer, Int, Unit> =
            LayoutMaterializer.materializerOf(modifier)
        // The node must be built by a composer whose applier is an Applier, or invalidApplier is
        // called before any node work.
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // On the first composition a fresh node is created from the factory; on later passes the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.Companion.setLocalMap())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged hash costs no node update.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the modifier chain to the node that was just created or reused.
        materializer(SkippableUpdate.box(SkippableUpdate.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = VerticalScopeImpl.INSTANCE as VerticalScope
        composer.startReplaceableGroup(1085414895)
        // All three rows are emitted at the same call site with no keys, so they are told apart
        // only by their order.
        repeat(3) {
            PlaceholderRow.render(composer, 0)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // endNode closes startReusableNode, and the two group ends that follow close the groups
        // opened by the measure policy step and the node setup step.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        SectionSpacing.bottom(composer, 0)
        // This end event is paired with the start event only if tracing is still in progress at
        // this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val MASK = 0x264559edf55e2f5eL
        private const val LENGTH_METHOD_KEY = -2013912985
        private const val BYTE_METHOD_KEY = 26780931
        private const val CHAR_METHOD_KEY = -225920088

        private val nameTable = byteArrayOf()
        /**
         * charKey, lengthKey and offsetKey stay zero until initKeys runs from the init block, so
         * decode depends on class initialization having finished.
         */
        private var charKey = 0
        private var lengthKey = 0
        private var offsetKey = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null

        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = PlaceholderListContent()

        /**
         * Resets the key fields and replaces byteTable with an empty array.
         */
        @JvmStatic
        fun initKeys() {
            offsetKey = -334873031
            lengthKey = -361699342
            charKey = 1564819833
            byteTable = byteArrayOf()
        }

        // Looks up a reflected method once and keeps it in the shared cache.
        private fun cachedMethod(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameBase: Int,
            vararg parameterTypes: Class<*>
        ): Method {
            // The cache is keyed only by key, so every call with the same key must pass the same
            // class and name arguments.
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // methodName writes the method's name into slot 0 of this array.
                methodName(0, 0, nameBase.toByte(), name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(
            seed: Int,
            xorKey: Byte,
            offset: Int,
            shift: Short,
            lengthSeed: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length: Int = try {
                cachedMethod(
                    LENGTH_METHOD_KEY, '\u3a43', 1518, 41, 0,
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                ).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflective invocation wraps exceptions thrown by the target, so the cause is
                // rethrown to show the original failure.
                throw e.cause ?: e
            }
            // A length result of -1 means the real length must be read from byteTable or
            // shortTable.
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = try {
                            cachedMethod(
                                BYTE_METHOD_KEY, '\u0000', 2057, 20, 1,
                                Int::class.javaPrimitiveType!!
                            ).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = copy
                }
                // With a non-null byte table the length comes from byteTable at a position
                // computed reflectively; without one it comes from shortTable. In both cases the
                // entry is masked and then lengthKey is added.
                if (table != null) {
                    val source = byteTable
                    val offsetKeyValue = offsetKey
                    val position: Int = try {
                        cachedMethod(
                            LENGTH_METHOD_KEY, '\u3a43', 1518, 41, 0,
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                        ).invoke(null, offset, offsetKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] gets the text of the untouched
            // builder.
            if (length > 0) {
                // The read index starts at the last entry of the encoded run, and one past it when
                // the length was read from a table, then moves backward.
                state.index = (if (fromTable) 1 else 0) +
                        ((offsetKey.toLong() xor MASK).toInt() + (offset + length - 2))
                val charKeyValue = charKey
                // The first character comes from a reflected call that sets state.current; the
                // loop below builds the rest.
                val result: Any? = try {
                    cachedMethod(
                        CHAR_METHOD_KEY, '\u0000', 2057, 20, nameTable.size,
                        Any::class.java, Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!, Any::class.java
                    ).invoke(null, state, seed, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                // Only whether a byte table exists matters here; each character is read from
                // byteTable or shortTable.
                val useBytes = table != null
                // count starts at 1 because the first character has already been appended.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the masked entry plus shift, XORed with xorKey, then
                        // added to the previous character's code, so each output depends on the
                        // one before it.
                        state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                                + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                                + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds a reflected method name into out[0].
        private fun methodName(count: Int, start: Short, base: Byte, out: Array<Any?>) {
            // With count 0 the buffer holds one byte, so the loop stores the base-derived value
            // and returns at index 0 without reading the table.
            var position = start * 3 + 4
            val size = 1 - count * 3
            val table: ByteArray? = nameTable
            var value = base * 2 + 102
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // A missing table moves the starting value by last and moves the read position forward
            // by one.
            if (table == null) {
                value += last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened as an unsigned value, 0 to 255, before becoming a
                    // character.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += table!![position]
                position++
            }
        }
    }
}
