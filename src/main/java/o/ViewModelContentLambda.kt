package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ViewModelContentLambda internal constructor(
    private val model: ContentModel,
    private val itemsState: ContentState<List<ContentItems.Entry>>
) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {

    override fun invoke(p1: ContentPadding, p2: Composer, p3: Int) {
        val step = invokeParity + 27
        invokeCounter = step % 128
        val parity = step % 2
        content(p1, p2, p3)
        val next = invokeParity + 109
        invokeCounter = next % 128
        if (next % 2 != 0) {}
    }

    fun content(padding: ContentPadding, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = invokeCounter + 113
            invokeParity = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                // Throws a NullPointerException on this path
                val length = (null as Array<Any>?)!!.size
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            when (if (isTraceInProgress()) 0 else 1) {
                0 -> {
                    val step = invokeCounter + 97
                    invokeParity = step % 128
                    if (step % 2 == 0) {}
                    val encoded = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(8, 177, encoded, out)
                    traceEventStart(-637461352, changed, -1, (out[0] as String).intern())
                }
                else -> {}
            }
            val modifier = SizeModifiers.fill(UiModifier.EMPTY)
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.defaults.layoutAlignment(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.Companion.factory()
            val materialized = LayoutModifiers.materializer(modifier)
            if (composer.applier !is Applier<*>) {
                val step = invokeParity + 107
                invokeCounter = step % 128
                if (step % 2 != 0) {}
                ComposeNodes.invalidApplier()
                val next = invokeCounter + 9
                invokeParity = next % 128
                if (next % 2 == 0) {}
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Companion.measurePolicySetter())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Companion.localMapSetter())
            val keyHashSetter = UiNode.Companion.keyHashSetter()
            when (if (!updater.inserting) 86 else 74) {
                86 -> if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
                else -> {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            }
            materialized.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            LoadingIndicator.show(
                (AlignScopeInstance.INSTANCE as AlignScope).align(
                    SizeModifiers.withSize(UiModifier.EMPTY, Dimensions.dp(24.0f)),
                    Alignments.defaults.indicatorAlignment()
                ),
                0L, 0.0f, 0L, 0, composer, 0, 30
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            TrailingContent.render(composer, 0)
            Effects.launch(true, ViewModelContentEffect(model, itemsState, null), composer, 70)
            if (isTraceInProgress()) {
                val step = invokeParity + 109
                invokeCounter = step % 128
                if (step % 2 != 0) {}
                traceEventEnd()
            }
        }
    }

    companion object {
        private val encodedNameBytes = byteArrayOf()
        private const val encodedNameBase = 106
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        private var alphabet = charArrayOf()
        private var gridKey = '\u54b3'

        // Decodes an obfuscated string with a digraph cipher over a grid built from the alphabet
        private fun decodeString(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            var count = length
            val state = PairCipherState()
            val source = alphabet
            val grid: CharArray
            when (if (source != null) 0 else 1) {
                1 -> grid = source
                else -> {
                    val size = source.size
                    grid = CharArray(size)
                    val step = decodeParity + 67
                    decodeCounter = step % 128
                    var position: Int
                    when (if (step % 2 != 0) 28 else 32) {
                        32 -> position = 0
                        else -> position = 0
                    }
                    while (position < size) {
                        val c = source[position]
                        val mapped: Char = try {
                            var method = ReflectionCache.methods.get(592732776)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        grid[position] = mapped
                        position++
                        val next = decodeCounter + 47
                        decodeParity = next % 128
                        if (next % 2 == 0) {}
                    }
                }
            }
            val keyChar = gridKey
            val key: Char = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(count)
            if (count % 2 != 0) {
                val step = decodeParity + 61
                decodeCounter = step % 128
                if (step % 2 != 0) {}
                count--
                result[count] = (encoded[count].code - offset).toChar()
            }
            when (if (count > 1) 29 else 46) {
                29 -> {
                    state.index = 0
                    while (state.index < count) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        if (state.first == state.second) {
                            result[state.index] = (state.first.code - offset).toChar()
                            result[state.index + 1] = (state.second.code - offset).toChar()
                            val step = decodeCounter + 5
                            decodeParity = step % 128
                            when (if (step % 2 == 0) 25 else 88) {
                                else -> {}
                            }
                        } else {
                            val column: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, state, state, key.code, state,
                                    state, key.code, state, state, key.code, state
                                )
                                var method = ReflectionCache.methods.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val first = (encodedNameBase ushr 1).toByte()
                                    val second: Byte = -1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (column == state.secondColumn) {
                                val step = decodeCounter + 103
                                decodeParity = step % 128
                                val parity = step % 2
                                val firstIndex: Int = try {
                                    val args = arrayOf<Any?>(
                                        state, state, key.code, key.code, state, state,
                                        key.code, key.code, state, key.code, state
                                    )
                                    var method = ReflectionCache.methods.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val first = (encodedNameBytes[3] - 1).toByte()
                                        val second: Byte = -1
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(first, second.toShort(), (second + 1).toByte().toShort(), name)
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                result[state.index] = grid[firstIndex]
                                result[state.index + 1] = grid[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                                state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                                val firstIndex = state.firstRow * key.code + state.firstColumn
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                result[state.index] = grid[firstIndex]
                                result[state.index + 1] = grid[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * key.code + state.secondColumn
                                val secondIndex = state.secondRow * key.code + state.firstColumn
                                result[state.index] = grid[firstIndex]
                                result[state.index + 1] = grid[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                else -> {}
            }
            var position = 0
            val step = decodeParity + 93
            decodeCounter = step % 128
            if (step % 2 != 0) {}
            while (position < result.size) {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        // Builds a method name from the encoded byte deltas, one char per byte with a zero high byte
        private fun decodeName(base: Byte, start: Short, size: Short, out: Array<Any?>) {
            var value = 118 - base
            var position = start + 4
            val length = size * 3 + 1
            val source = encodedNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value += -position
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val delta = source[position]
                index++
                value += -delta
            }
        }
    }
}
