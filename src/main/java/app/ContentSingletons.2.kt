package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

object ContentSingletons {
    @JvmField
    var content: ScopedContent<ContentScope, Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.create(-512561649, false, ContentLambda) as ScopedContent<ContentScope, Boolean, Composer, Int, Unit>

    fun content(): ScopedContent<ContentScope, Boolean, Composer, Int, Unit> = content

    private object ContentLambda : Lambda<Unit>(4), ScopedContent<ContentScope, Boolean, Composer, Int, Unit> {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var table: CharArray? = null
        private var marker: Char = '\u0000'
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
        private const val KEY_SEED: Int = 102

        init {
            initTables()
            stateStep = (stateIndex + 81) % 128
        }

        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            // The parity of the rolling counters selects which branch runs.
            val entry = stateStep + 29
            stateIndex = entry % 128
            val skippable = if (entry % 2 != 0) {
                (changed and 0x3d02) == 25758
            } else {
                (changed and 0x281) == 128
            }
            if (skippable && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decode(27.toByte(), 130, charArrayOf(), os)
                traceEventStart(-512561649, changed, -1, (os[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val endStep = stateIndex + 95
                stateStep = endStep % 128
                traceEventEnd()
                if (endStep % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val exit = stateStep + 97
            stateIndex = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun invoke(scope: ContentScope, state: Boolean, composer: Composer, changed: Int) {
            stateIndex = (stateStep + 85) % 128
            render(scope, composer, changed)
            val exit = stateStep + 83
            stateIndex = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes a digraph-encoded literal into os[0].
        private fun decode(key: Byte, length: Int, cs: CharArray, os: Array<Any?>) {
            val dg = DigraphState()
            val cs2: CharArray?
            if (table != null) {
                cursorA = (cursorB + 21) % 128
                val l = table!!.size
                cs2 = CharArray(l)
                val start = if (cursorA % 2 != 0) 1 else 0
                for (i in start until l) {
                    val c = table!![i]
                    val c6: Char = try {
                        val o1 = arrayOf<Any?>(c.code)
                        val m = ReflectionSupport.methodCache[592732776] ?: run {
                            val o2 = ReflectionSupport.resolveClass(
                                '\ud32b',
                                0x1a3,
                                '%'.code
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val os2 = arrayOfNulls<Any>(1)
                            decodeLiteral(b1, b2.toInt(), b2.toInt(), os2)
                            val m0 = o2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionSupport.methodCache[592732776] = m0
                            m0
                        }
                        (m as Method).invoke(null, *o1) as Char
                    } catch (th: Throwable) {
                        throw if (th.cause != null) th.cause!! else th
                    }
                    cs2[i] = c6
                }
            } else {
                cs2 = table
            }
            val a = marker
            val a2: Char = try {
                val m2 = ReflectionSupport.methodCache[592732776] ?: run {
                    val o3 = ReflectionSupport.resolveClass(
                        '\ud32b',
                        0x1a3,
                        '%'.code
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val os2 = arrayOfNulls<Any>(1)
                    decodeLiteral(b1, b2.toInt(), b2.toInt(), os2)
                    val m3 = o3.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionSupport.methodCache[592732776] = m3
                    m3
                }
                (m2 as Method).invoke(null, a.code) as Char
            } catch (th: Throwable) {
                throw if (th.cause != null) th.cause!! else th
            }
            val cv: Int = a2.code
            val cs1 = CharArray(length)
            var n = length

            if (n % 2 != 0) {
                n--
                cs1[n] = (cs[n].code - key).toChar()
            }
            if (n > 1) {
                dg.index = 0
                while (dg.index < n) {
                    dg.valueA = cs[dg.index].code
                    dg.valueB = cs[dg.index + 1].code
                    if (dg.valueA == dg.valueB) {
                        cursorA = (cursorB + 15) % 128

                        if (cursorA % 2 != 0) {
                            cs1[dg.index] = (dg.valueA % key).toChar()
                            cs1[dg.index % 1] = (dg.valueB - key).toChar()
                        } else {
                            cs1[dg.index] = (dg.valueA - key).toChar()
                            cs1[dg.index + 1] = (dg.valueB - key).toChar()
                        }

                    } else {
                        val res: Int = try {
                            val ims = arrayOfNulls<Any>(13)
                            ims[12] = dg
                            ims[11] = cv
                            ims[10] = dg
                            ims[9] = dg
                            ims[8] = cv
                            ims[7] = dg
                            ims[6] = dg
                            ims[5] = cv
                            ims[4] = dg
                            ims[3] = dg
                            ims[2] = cv
                            ims[1] = dg
                            ims[0] = dg
                            (ReflectionSupport.methodCache[-40273166] ?: run {
                                val clazz = ReflectionSupport.resolveClass('\ue776', 1352, 0x10) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val os2 = arrayOfNulls<Any>(1)
                                decodeLiteral(b1, b2.toInt(), b2.toInt() or 0x35, os2)
                                val m = clazz.getMethod(
                                    os2[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionSupport.methodCache[-40273166] = m
                                m
                            }).let { mm ->
                                (mm as Method).invoke(null, *ims) as Int
                            }
                        } catch (th: Throwable) {
                            throw if (th.cause != null) th.cause!! else th
                        }
                        if (res == dg.colB) {
                            cursorA = (cursorB + 49) % 128

                            val res2: Int = try {
                                val ims2 = arrayOfNulls<Any>(11)
                                ims2[10] = dg
                                ims2[9] = cv
                                ims2[8] = dg
                                ims2[7] = cv
                                ims2[6] = cv
                                ims2[5] = dg
                                ims2[4] = dg
                                ims2[3] = cv
                                ims2[2] = cv
                                ims2[1] = dg
                                ims2[0] = dg
                                (ReflectionSupport.methodCache[2034981593] ?: run {
                                    val clazz2 = ReflectionSupport.resolveClass('\u0000', 0x93, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeLiteral(b1, b2.toInt(), b2.toInt() or 0x33, os2)
                                    val m2 = clazz2.getMethod(
                                        os2[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionSupport.methodCache[2034981593] = m2
                                    m2
                                }).let { mm ->
                                    (mm as Method).invoke(null, *ims2) as Int
                                }
                            } catch (th2: Throwable) {
                                throw if (th2.cause != null) th2.cause!! else th2
                            }

                            val bCnd = (dg.rowB * cv + dg.colB)
                            cs1[dg.index] = cs2!![res2]
                            cs1[dg.index + 1] = cs2[bCnd]
                        } else if (dg.rowA == dg.rowB) {
                            dg.colA = (dg.colA + cv - 1) % cv
                            dg.colB = (dg.colB + cv - 1) % cv
                            val aCnd2 = (dg.rowA * cv + dg.colA)
                            val bCnd2 = (dg.rowB * cv + dg.colB)
                            cs1[dg.index] = cs2!![aCnd2]
                            cs1[dg.index + 1] = cs2[bCnd2]
                        } else {
                            val target = (dg.rowA * cv + dg.colB)
                            val current = (dg.rowB * cv + dg.colA)
                            cs1[dg.index] = cs2!![target]
                            cs1[dg.index + 1] = cs2[current]
                        }
                    }
                    dg.index += 2
                    cursorA = (cursorB + 37) % 128
                }
            }
            for (gHelper in cs1.indices) {
                cursorB = (cursorA + 123) % 128
                cs1[gHelper] = (cs1[gHelper].code xor 0x359a).toChar()
            }
            os[0] = cs1.concatToString()
        }

        private fun initTables() {
            table = charArrayOf()
            marker = '\u54b3'
        }

        // Builds a byte string from the delta table into result[0].
        private fun decodeLiteral(
            offsetMod: Byte,
            expectedLen: Int,
            key: Int,
            result: Array<Any?>
        ) {
            var base = 118 - key
            val arr = encodedBytes
            val startIndex = offsetMod * 3 + 4
            val len = 1 - expectedLen * 2
            val out = ByteArray(len)
            val lastPosition = len - 1

            var i = 0
            var position = startIndex
            if (arr == null) {
                position++
                base = lastPosition + -startIndex
            }

            while (true) {
                out[i] = base.toByte()
                if (i == lastPosition) {
                    result[0] = out.map { b -> (b.toInt() and 0xFF).toChar() }.joinToString("")
                    return
                }
                val delta = arr[position]
                i++
                position++
                base -= delta
            }
        }

    }

}
