package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ReadLambda(
    private val list: List<ListEntry>,
    private val function: ItemListScreen
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    companion object {
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private var cipherShorts: ShortArray? = null
        private val nameData: ByteArray = byteArrayOf()
        private val nameSeed = 31
        private val tableOffset = 1970260551
        private val charBase = -1925324994
        private val decodeKey = -1683116916
        private var cipherBytes: ByteArray? = byteArrayOf()

        // Rebuilds the name of a reflected helper method from nameData.
        private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            var value = first * 2 + 102
            var index = second * 2 + 4
            val length = third * 2 + 1
            val source = nameData
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                value += -length
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -source[index]
                index++
                position = next
            }
        }

        // Decodes an obfuscated string from the cipher tables, partly through reflected helper methods.
        private fun decodeString(seed: Int, mask: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val base = charBase
            var length: Int = try {
                var method = RuntimeLinker.methodCache.get(-2013912985)
                if (method == null) {
                    val type = RuntimeLinker.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLinker.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                val data = cipherBytes
                val mapped: ByteArray?
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        val value = data[index]
                        decoded[index] = try {
                            var method = RuntimeLinker.methodCache.get(26780931)
                            if (method == null) {
                                val type = RuntimeLinker.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameSeed and 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), second, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                RuntimeLinker.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    mapped = decoded
                } else {
                    mapped = data
                }
                if (mapped != null) {
                    val table = cipherBytes
                    val offsetBase = tableOffset
                    val position: Int = try {
                        var method = RuntimeLinker.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = RuntimeLinker.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeLinker.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetBase) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (charBase.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![(tableOffset.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort()
                            + (charBase.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.index = flag + ((tableOffset.toLong() xor XOR_MASK).toInt() + (offset + length - 2))
                val key = decodeKey
                val result: Any? = try {
                    var method = RuntimeLinker.methodCache.get(-225920088)
                    if (method == null) {
                        val type = RuntimeLinker.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameData.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeLinker.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val data = cipherBytes
                val xored: ByteArray?
                if (data != null) {
                    val decoded = ByteArray(data.size)
                    for (index in data.indices) {
                        decoded[index] = (data[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    xored = decoded
                } else {
                    xored = data
                }
                val useBytes = if (xored != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        state.current = ((((cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + addend)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + addend)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }
    }

    fun content(
        scope: ContainerScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                val obj: Array<Any?> = arrayOfNulls(1)
                decodeString(-1861452640, 0, 2144213735, 11, -2019815386, obj)
                traceEventStart(-1798596900, changed, -1, (obj[0] as String).intern())
            }
            val modifier = Paddings.symmetric(
                Paddings.sides(
                    Backgrounds.background(
                        Clips.clip(
                            Shadows.shadow(
                                Paddings.symmetric(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2),
                                0L, 0.0f, 0.0f, 0.0f, 0.0f,
                                Dimensions.dp(0.0f), 0.0f, 95
                            ),
                            RoundedCorners.of(
                                Dimensions.dp(10.0f),
                                Dimensions.dp(10.0f),
                                Dimensions.dp(10.0f),
                                Dimensions.dp(10.0f)
                            ) as UiShape
                        ),
                        ThemeColors.resolve(AppPalette.DEFAULT, composer, AppPalette.STABILITY).value()
                    ),
                    0.0f, Dimensions.dp(10.0f), 0.0f, Dimensions.dp(10.0f), 5
                ),
                Dimensions.dp(10.0f), 0.0f, 2
            )
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayouts.measurePolicy(
                VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionSupport.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.FACTORY.nodeConstructor()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.FACTORY.setLocalMap())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableUpdate.wrap(SkippableUpdate.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnContent.INSTANCE
            composer.startReplaceableGroup(2042012100)
            list.forEachIndexed { index, entry ->
                val itemModifier = ClickableModifiers.clickable(
                    UiModifier.EMPTY,
                    CornerShapes.of(
                        (composer.consume(DimensionLocals.local()) as DimensionScale).scale(Dimensions.dp(10.0f)),
                        (composer.consume(DimensionLocals.local()) as DimensionScale).scale(Dimensions.dp(10.0f))
                    ),
                    0L,
                    ItemClickLambda(function, entry, list, index),
                    composer,
                    6,
                    2
                )
                val holder = EntryHolder<ListEntry>(entry, null, false, null, false, 30)
                val holderStability = EntryHolder.STABILITY
                val entryStability = ListEntry.STABILITY
                function.ItemRow(itemModifier, holder, composer, (holderStability or 8) shl 3, 0)
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        content(p1 as ContainerScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
}
