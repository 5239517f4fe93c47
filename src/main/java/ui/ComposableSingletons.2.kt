package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

public object ComposableSingletons {

    @JvmField
    var emptyContent: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(672230325, false, EmptyContentLambda) as (Composer, Int) -> Unit

    @JvmField
    var sectionContent: (ContentScope, Composer, Int) -> Unit =
        ComposableLambdaFactory.create(1812283591, false, SectionContentLambda) as (ContentScope, Composer, Int) -> Unit

    @JvmField
    var itemContent: (ContentScope, Composer, Int) -> Unit =
        ComposableLambdaFactory.create(1090512319, false, ItemContentLambda) as (ContentScope, Composer, Int) -> Unit

    fun getItemContent(): (ContentScope, Composer, Int) -> Unit = itemContent

    fun getSectionContent(): (ContentScope, Composer, Int) -> Unit = sectionContent

    fun getEmptyContent(): (Composer, Int) -> Unit = emptyContent

    internal object ItemContentLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
        private var longKey = 778424491536756364L

        // Rebuilds the trace label from its encoded characters.
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = KeyedDecodeState()
            val decoded =
                KeyedDecodeState.prepare(
                    longKey xor 0xC2633718D77256E4uL.toLong(), chars, offset
                )
            state.position = 4
            while (state.position < decoded.size) {
                state.offset =
                    state.position - 4
                val position = state.position

                val mixed = (decoded[state.position].code xor
                        decoded[state.position % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = longKey

                try {
                    // Helper methods are resolved once and cached by key.
                    var method: Any? =
                        ReflectionCache.methods
                            .get(-1783642377)
                    if (method == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\u0000', 109, 14
                            ) as Class<*>
                        method = type.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(
                            -1783642377,
                            method
                        )
                    }
                    decoded[position] = ((method as Method).invoke(
                        null, mixed, shift, key
                    ) as Char)

                    var step: Any? =
                        ReflectionCache.methods
                            .get(-551961777)
                    if (step == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\u0000', 109, 14
                            ) as Class<*>
                        step = type.getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(
                            -551961777,
                            step
                        )
                    }
                    (step as Method).invoke(
                        null, state, state
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            content(scope, composer, changed)
        }

        fun content(scope: ContentScope, composer: Composer, changed: Int) {
            // Nothing to recompose: let the composer skip this group.
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                traceEventStart(1090512319, changed, -1, (out[0] as String).intern())
            }
            ScreenBody.content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal object SectionContentLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
        private var longKey = 5753334099947367473L

        // Rebuilds the trace label from its encoded characters.
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = LongDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]

                try {
                    // Helper methods are resolved once and cached by key.
                    var method: Any? =
                        ReflectionCache.methods
                            .get(1402162071)
                    if (method == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\uE275', 3643, 40
                            ) as Class<*>
                        method = type.getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(
                            1402162071,
                            method
                        )
                    }
                    values[index] = (((method as Method).invoke(
                        null, c.code, state, state
                    ) as Long) xor (longKey xor 0xEE1EF0123C7519CEuL.toLong()))

                    var step: Any? =
                        ReflectionCache.methods
                            .get(-1754542114)
                    if (step == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\u951E', 3067, 54
                            ) as Class<*>
                        step = type.getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(
                            -1754542114,
                            step
                        )
                    }
                    (step as Method).invoke(
                        null, state, state
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var step: Any? =
                        ReflectionCache.methods
                            .get(-1754542114)
                    if (step == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\u951E', 3067, 54
                            ) as Class<*>
                        step = type.getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(
                            -1754542114,
                            step
                        )
                    }
                    (step as Method).invoke(
                        null, state, state
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            content(scope, composer, changed)
        }

        fun content(scope: ContentScope, composer: Composer, changed: Int) {
            // Nothing to recompose: let the composer skip this group.
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 50093, out)
                traceEventStart(1812283591, changed, -1, (out[0] as String).intern())
            }
            ListItems.header(composer, 0)
            Separators.spacer(composer, 0)
            ListItems.entry(composer, 0)
            Separators.divider(0, composer, 0, 1)
            ListItems.group(composer, 0)
            Separators.spacer(composer, 0)
            ListItems.entry(composer, 0)
            Separators.divider(0, composer, 0, 1)
            ListItems.entry(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    internal object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        private var charKey: CharArray? =
            CharArray(0)
        private val encodedBytes: ByteArray = ByteArray(0)
        private var intKey = -1975575546
        private var hasCharSource = true
        private var hasByteSource = true

        // Rebuilds the trace label from one of the three index sources.
        private fun decodeString(
            ints: IntArray?, shift: Int,
            cs: CharArray?, bs: ByteArray,
            out: Array<Any?>
        ) {

            val state = CharDecodeState()
            val source = charKey
            val chars: CharArray?
            if (source != null) {
                chars = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val c = source[index]
                    val mapped: Char
                    try {
                        // Helper methods are resolved once and cached by key.
                        var method: Any? =
                            ReflectionCache.methods
                                .get(678113782)
                        if (method == null) {
                            val type =
                                ReflectionCache.loadClass(
                                    '\u0000', 456, 37
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, -1, encodedBytes.size.toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods
                                .put(678113782, method)
                        }
                        mapped = ((method as Method).invoke(null, c.code) as Char)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = mapped
                    index++
                }
            } else {
                chars = source
            }

            val seed = intKey
            val offset: Int
            try {
                var method: Any? =
                    ReflectionCache.methods
                        .get(1899903855)
                if (method == null) {
                    val type =
                        ReflectionCache.loadClass(
                            '\u0000', 1410, 37
                        ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 3, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType
                    )

                    ReflectionCache.methods
                        .put(1899903855, method)
                }
                offset = ((method as Method).invoke(
                    null, seed
                ) as Int)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (hasByteSource) {
                state.length = bs.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = ((chars!![bs[state.length - 1 - state.index] + shift].code - offset).toChar())
                    advance(state)
                }
                out[0] = String(result)
            } else if (hasCharSource) {
                state.length = cs!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = ((chars!![cs[state.length - 1 - state.index].code - shift].code - offset).toChar())
                    advance(state)
                }
                out[0] = String(result)
            } else {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = ((chars!![ints[state.length - 1 - state.index] - shift].code - offset).toChar())
                    state.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the decode state on through the cached helper method.
        private fun advance(state: CharDecodeState) {
            try {
                var method: Any? =
                    ReflectionCache.methods
                        .get(-1584789702)
                if (method == null) {
                    val type =
                        ReflectionCache.loadClass(
                            '\u0000', 1597, 19
                        ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods
                        .put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name one byte at a time from the encoded bytes.
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            var source = i + 4
            val bytes = encodedBytes
            var value = b + 97
            val size = s * 2 + 1
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    break
                }
                source += 1
                value += -bytes[source]
                index = next
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        override fun invoke(composer: Composer, changed: Int) {
            content(composer, changed)
        }

        fun content(composer: Composer, changed: Int) {
            // Nothing to recompose: let the composer skip this group.
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), out)
                traceEventStart(672230325, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
