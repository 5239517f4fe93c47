package o

import shared.ComposeScreen

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ComposeScreenContentLambda internal constructor(private val screen: ComposeScreen) :
    Function2<Composer, Int, Unit> {
    companion object {
        private val KEY_LENGTH = 210
        private val NAME_DATA = byteArrayOf()

        // Branch counters, stepped on every call.
        private var decodeMarker = 0
        private var decodeToken = 1
        private var renderMarker = 0
        private var renderToken = 1

        private var firstOffsetKey = '\u7382'
        private var firstRoundKey = '\u4f62'
        private var secondOffsetKey = '\uc385'
        private var secondRoundKey = '\u9ede'

        // Decodes the chars pairwise, each pair in 16 rounds of a reflectively resolved mixing function.
        private fun decodeString(data: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(data.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < data.size) {
                pair[0] = data[cursor.position]
                pair[1] = data[cursor.position + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeMarker + 3
                    decodeToken = step % 128
                    val second = pair[1]
                    val secondMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (secondOffsetKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val secondShift = pair[0].code ushr 5
                    val secondKey = secondRoundKey
                    val newSecond: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = second.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        newSecond = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val first = pair[0]
                    val firstMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (firstOffsetKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val firstShift = pair[1].code ushr 5
                    val firstKey = firstRoundKey
                    val newFirst: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = first.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        newFirst = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                    val next = decodeMarker + 61
                    decodeToken = next % 128
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(decoded, 0, length)
            val step = decodeToken + 61
            decodeMarker = step % 128
            out[0] = s
        }

        private fun decodeName(seed: Byte, offset: Short, count: Short, out: Array<Any?>) {
            val size = 1 - count * 2
            val data: ByteArray? = NAME_DATA
            var value = 72 - seed * 3
            var index = 3 - offset * 2
            val bytes = ByteArray(size)
            var pos: Int
            if (data == null) {
                pos = 0
                value = size + index
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                index++
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = data!![index]
                pos = next
                value += delta
            }
        }
    }

    override fun invoke(composer: Composer, i: Int) {
        val step = renderToken + 25
        renderMarker = step % 128
        render(composer, i)
        val next = renderMarker + 67
        renderToken = next % 128
    }

    fun render(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step = renderMarker + 123
            renderToken = step % 128
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = renderMarker + 83
                renderToken = step % 128
                if (step % 2 != 0) {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 101, out)
                    traceEventStart(-1484616269, changed, -1, (out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 11, out)
                    traceEventStart(-1484616269, changed, -1, (out[0] as String).intern())
                }
            }
            val modifier = LayoutModifiers.fill(LayoutModifier.DEFAULT as LayoutModifier)
            val owner = screen
            composer.startReplaceableGroup(733328855)
            val policy = LayoutPolicies.remember(LayoutAlignments.defaults.defaultAlignment(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeSupport.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.operations.factory()
            val materializer = NodeMaterializers.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                val step = renderToken + 69
                renderMarker = step % 128
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
                val step = renderMarker + 67
                renderToken = step % 128
            }
            val updater = NodeUpdater.wrap(composer)
            NodeUpdater.set(updater, policy, UiNode.operations.setPolicy())
            NodeUpdater.set(updater, localMap, UiNode.operations.setLocals())
            val setKeyHash = UiNode.operations.setKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val scope = LayoutScopeHolder.INSTANCE as LayoutScope
            owner.content(composer, 8)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = renderToken + 19
                renderMarker = step % 128
                if (step % 2 != 0) {
                    traceEventEnd()
                    throw ArithmeticException("/ by zero")
                } else {
                    traceEventEnd()
                }
            }
        }
    }
}
