package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST")
object ComposableSingletons {
    @JvmField
    var toggleContentLambda: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(2008621126, false, ToggleContentLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1986596950, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var sizedContentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(1083806955, false, SizedContentLambda) as Function2<Composer, Int, Unit>

    @JvmField
    var labeledContentLambda: ComposableFunction4<String, String, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1661029373, false, LabeledContentLambda.INSTANCE) as ComposableFunction4<String, String, Composer, Int, Unit>

    fun labeledContent(): ComposableFunction4<String, String, Composer, Int, Unit> {
        return labeledContentLambda
    }

    fun sizedContent(): Function2<Composer, Int, Unit> {
        return sizedContentLambda
    }

    fun content(): Function2<Composer, Int, Unit> {
        return contentLambda
    }

    fun toggleContent(): Function3<Boolean, Composer, Int, Unit> {
        return toggleContentLambda
    }
}

internal object SizedContentLambda : Function2<Composer, Int, Unit> {
    private var keys: IntArray? = null
    private val nameBytes = byteArrayOf()

    init {
        loadKeys()
    }

    private fun loadKeys() {
        keys = intArrayOf()
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1083806955, changed, -1, decrypt(intArrayOf(), 121).intern())
        }
        ModifierContent.render(
            ModifierSizing.withSize(ModifierBase.EMPTY, Dimensions.dp(176.0f)),
            composer,
            6
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a string packed as pairs of ints, two chars per int.
    private fun decrypt(data: IntArray, length: Int): String {
        val state = BlockCipherState()
        val block = CharArray(4)
        val output = CharArray(data.size * 2)

        var sized = keys
        if (sized != null) {
            val mapped = IntArray(sized.size)
            for (index in sized.indices) {
                mapped[index] = transformKey(sized[index])
            }
            sized = mapped
        }
        val subkeys = IntArray(sized!!.size)

        var source = keys
        if (source != null) {
            val mapped = IntArray(source.size)
            for (index in source.indices) {
                mapped[index] = transformKey(source[index])
            }
            source = mapped
        }
        System.arraycopy(source, 0, subkeys, 0, subkeys.size)

        state.index = 0
        while (state.index < data.size) {
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.mixKeys(subkeys)
            for (round in 0 until 16) {
                state.left = state.left xor subkeys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val next = unwrapCause {
                    cachedMethod(-1961624268) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, state, mixed, state, state) as Int
                }
                state.left = state.right
                state.right = next
            }
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor subkeys[16]
            state.left = state.left xor subkeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.mixKeys(subkeys)
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            unwrapCause {
                cachedMethod(1839068945) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }
        return String(output, 0, length)
    }

    private fun transformKey(value: Int): Int = unwrapCause {
        cachedMethod(-1907295932) {
            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
        }.invoke(null, value) as Int
    }

    private fun cachedMethod(key: Int, lookup: () -> Method): Method {
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        return method as Method
    }

    // Rethrows the cause of a failed reflective call when there is one.
    private inline fun <T> unwrapCause(block: () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun methodName(count: Int, offset: Short, start: Short): String {
        val source = nameBytes
        var position = 3 - start * 2
        var value = 103 - offset * 4
        val size = count * 4 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            position++
            if (index == last) {
                // Each byte becomes the char with the same low eight bits.
                return String(bytes, Charsets.ISO_8859_1)
            }
            val delta = source[position]
            index++
            value += delta
        }
    }
}
