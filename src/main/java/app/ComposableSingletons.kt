package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletons()

        @JvmField
        var emptyContent: (Composer, Int) -> Unit =
            ComposableLambdaFactory.create(812951450, false, EmptyContentLambda.INSTANCE) as (Composer, Int) -> Unit

        @JvmField
        var itemContent: (ItemScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(46217042, false, ItemContentLambda.INSTANCE) as (ItemScope, Composer, Int) -> Unit

        @JvmField
        var firstContent: (ContentScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(1853331247, false, FirstContentLambda.INSTANCE) as (ContentScope, Composer, Int) -> Unit

        @JvmField
        var secondContent: (ContentScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(-1797885544, false, SecondContentLambda.INSTANCE) as (ContentScope, Composer, Int) -> Unit

        @JvmField
        var thirdContent: (ContentScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(-1316690477, false, ThirdContentLambda.INSTANCE) as (ContentScope, Composer, Int) -> Unit

        @JvmField
        var fourthContent: (ContentScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(-1595940214, false, FourthContentLambda.INSTANCE) as (ContentScope, Composer, Int) -> Unit

        @JvmField
        var booleanContent: (Boolean, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(-399382866, false, BooleanContentLambda.INSTANCE) as (Boolean, Composer, Int) -> Unit
    }

    fun getBooleanContent(): (Boolean, Composer, Int) -> Unit {
        return booleanContent
    }

    fun getFourthContent(): (ContentScope, Composer, Int) -> Unit {
        return fourthContent
    }

    fun getThirdContent(): (ContentScope, Composer, Int) -> Unit {
        return thirdContent
    }

    fun getSecondContent(): (ContentScope, Composer, Int) -> Unit {
        return secondContent
    }

    fun getFirstContent(): (ContentScope, Composer, Int) -> Unit {
        return firstContent
    }

    fun getItemContent(): (ItemScope, Composer, Int) -> Unit {
        return itemContent
    }

    fun getEmptyContent(): (Composer, Int) -> Unit {
        return emptyContent
    }

    // Composable lambda without content; it only reports trace events.
    class EmptyContentLambda : (Composer, Int) -> Unit {
        companion object {
            private var constantKey = 0L
            private var lastIndex = 0
            private var nextIndex = 1

            // Counters behind the guard checks; they always pick the non-throwing branches.
            private var stateCounter = 0
            private var stateFlag = 1

            init {
                initKey()
            }

            @JvmField
            val INSTANCE = EmptyContentLambda()

            init {
                val i = stateCounter + 33
                stateFlag = i % 128
            }

            private fun initKey() {
                constantKey = 9010254648022594252L
            }

            // Decodes an obfuscated char array; the result is stored in os[0].
            private fun decodeString(cs: CharArray, seed: Int, os: Array<Any?>) {
                val dg = DecoderState()
                dg.seed = seed
                val ls = LongArray(cs.size)
                dg.index = 0

                while (dg.index < cs.size) {
                    val i = nextIndex + 107
                    lastIndex = i % 128
                    val position: Int = dg.index
                    val c: Char = cs[dg.index]
                    val value = try {
                        var transform = DecoderRegistry.methodCache.get(1402162071)
                        if (transform == null) {
                            transform = (DecoderRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(1402162071, transform)
                        }
                        (transform as Method).invoke(null, c.code, dg, dg) as Long
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    ls[position] = if (i % 2 != 0) {
                        value / (constantKey and 0xee1ef0123c7519ceUL.toLong())
                    } else {
                        value xor (constantKey xor 0xee1ef0123c7519ceUL.toLong())
                    }
                    try {
                        var advance = DecoderRegistry.methodCache.get(-1754542114)
                        if (advance == null) {
                            advance = (DecoderRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1754542114, advance)
                        }
                        (advance as Method).invoke(null, dg, dg)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }

                val cs1 = CharArray(ls.size)
                dg.index = 0

                while (dg.index < cs.size) {
                    val i = nextIndex + 87
                    lastIndex = i % 128
                    cs1[dg.index] = ls[dg.index].toInt().toChar()
                    try {
                        var advance = DecoderRegistry.methodCache.get(-1754542114)
                        if (advance == null) {
                            advance = (DecoderRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1754542114, advance)
                        }
                        (advance as Method).invoke(null, dg, dg)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    if (i % 2 != 0) {
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val quotient = 7 / 0
                    }
                }

                os[0] = String(cs1)
            }
        }

        override fun invoke(composer: Composer, changed: Int) {
            val i = stateCounter + 69
            stateFlag = i % 128
            render(composer, changed)
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val i1 = stateFlag + 61
            stateCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun render(composer: Composer, changed: Int) {
            if ((changed and 11) == 2) {
                val i = stateCounter + 91
                stateFlag = i % 128
                val skipping = composer.skipping
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                if (skipping) {
                    composer.skipToGroupEnd()
                    val i1 = stateCounter + 121
                    stateFlag = i1 % 128
                    if (i1 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                }
            }
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(cs, 41863, os)
                traceEventStart(
                    812951450,
                    changed,
                    -1,
                    (os[0] as String).intern()
                )
            }
            if (isTraceInProgress()) {
                val i = stateFlag + 25
                stateCounter = i % 128
                traceEventEnd()
            }
        }
    }
}
