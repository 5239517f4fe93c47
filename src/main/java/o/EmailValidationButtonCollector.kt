package o

import android.app.Activity
import android.content.Context
import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

class EmailValidationButtonCollector internal constructor(
    private val model: EmailValidationViewModel,
    private val screen: EmailValidationScreen,
    continuation: Continuation<in EmailValidationButtonCollector>?
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i1 = guardStep + 43
        guardIndex = i1 % 128
        val o3 = runCollector(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val i3 = guardIndex + 69
        guardStep = i3 % 128
        return o3
    }

    companion object {
        private val encryptedPayloadA: ByteArray = byteArrayOf()
        private val keyMask: Int = 147
        private var stateStep: Int = 0
        private var stateIndex: Int = 1
        private val encryptedPayloadB: ByteArray = byteArrayOf()
        private val keyOffset: Int = 219
        private var guardIndex: Int = 0
        private var guardStep: Int = 1
        private var rawChars: CharArray? = charArrayOf()
        private var rawSeed: Int = -1975575531
        private var useSeedA: Boolean = true
        private var useSeedB: Boolean = true
        private var tableChars: CharArray? = charArrayOf()
        private var tableMarker: Char = '\u54b1'

        private fun decryptString(
            keys: IntArray?,
            i: Int,
            chars: CharArray?,
            bytes: ByteArray,
            os: Array<Any?>
        ) {
            val dg = CharDecodeState()
            val cs = rawChars
            val cs2: CharArray?
            if (cs != null) {
                val length = cs.size
                cs2 = CharArray(length)
                for (i1 in 0 until length) {
                    val c = cs[i1]
                    val charValue: Char = try {
                        var o1 = ReflectionCache.methodCache.get(678113782)
                        if (o1 == null) {
                            val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = (keyMask ushr 2).toByte()
                            val b1 = 0.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytesAlt(b.toShort(), b1.toShort(), b1.toInt(), os2)
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, o1)
                        }
                        (o1 as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[i1] = charValue
                }
            } else {
                cs2 = cs
            }
            val seed = rawSeed
            val intValue: Int = try {
                var o1 = ReflectionCache.methodCache.get(1899903855)
                if (o1 == null) {
                    val c = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = 0.toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesAlt(35.toShort(), b.toShort(), b.toInt(), os2)
                    o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, o1)
                }
                (o1 as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useSeedB) {
                val i2 = stateIndex + 37
                stateStep = i2 % 128
                dg.length = bytes.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                val i3 = stateIndex + 13
                stateStep = i3 % 128
                while (dg.index < dg.length) {
                    val i4 = stateIndex + 35
                    stateStep = i4 % 128
                    cs3[dg.index] = (cs2!![bytes[dg.length - 1 - dg.index] + i].code - intValue).toChar()
                    try {
                        var o1 = ReflectionCache.methodCache.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytesAlt(32.toShort(), b.toShort(), b.toInt(), os2)
                            o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(cs3)
                return
            }
            if (useSeedA) {
                val length = chars!!.size
                dg.length = length
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    val i2 = stateIndex + 115
                    stateStep = i2 % 128
                    if (i2 % 2 != 0) {
                        cs3[dg.index] =
                            (cs2!![chars[(dg.length shr 0) - dg.index].code * i].code % intValue).toChar()
                    } else {
                        cs3[dg.index] =
                            (cs2!![chars[dg.length - 1 - dg.index].code - i].code - intValue).toChar()
                    }
                    try {
                        var o1 = ReflectionCache.methodCache.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = 0.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytesAlt(32.toShort(), b.toShort(), b.toInt(), os2)
                            o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(cs3)
                return
            }
            val length = keys!!.size
            dg.length = length
            val cs3 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                val i2 = stateStep + 81
                stateIndex = i2 % 128
                if (i2 % 2 == 0) {
                    cs3[dg.index] = (cs2!![keys[(dg.length + 0) ushr dg.index] / i].code * intValue).toChar()
                    dg.index = dg.index shr 1
                    continue
                }
                cs3[dg.index] = (cs2!![keys[dg.length - 1 - dg.index] - i].code - intValue).toChar()
                dg.index++
            }
            os[0] = String(cs3)
        }

        // Records the given value and, at most once per 5000 ms, hands the current activity to the loaded class.
        @JvmStatic
        fun updateEnabledState(l: Long, l1: Long) {
            val l2 = l xor (l1 shl 32)
            val o1 = (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>).getField("IconCompatParcelizer")
                .get(null)
            val o2: Any? = try {
                var method = ReflectionCache.methodCache.get(-910379969)
                if (method == null) {
                    val c = ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>
                    val b = (encryptedPayloadB[10] - 1).toByte()
                    val b1 = (-encryptedPayloadB[10]).toByte()
                    val b2 = encryptedPayloadB[10]
                    val os = arrayOfNulls<Any>(1)
                    decodeBytes(b.toInt(), b1.toShort(), b2.toInt(), os)
                    method = c.getMethod(os[0] as String)
                    ReflectionCache.methodCache.put(-910379969, method)
                }
                (method as Method).invoke(o1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val o3 = KeyValueRecorder::class.java.getField("ActivityViewModelLazyKt").get(null)
            val os = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, byteArrayOf(), os)
            val s = os[0] as String
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(19, charArrayOf(), 53.toByte(), os1)
            val s1 = os1[0] as String
            val i = guardIndex + 53
            guardStep = i % 128
            val i1 = guardIndex + 103
            guardStep = i1 % 128
            val longValue: Long = try {
                val o4 = StringBuilder::class.java.getDeclaredConstructor(String::class.java).newInstance(s1)
                val os4 = arrayOfNulls<Any>(1)
                decodeChars(6, charArrayOf(), 93.toByte(), os4)
                val o5 = StringBuilder::class.java.getMethod(os4[0] as String, Long::class.javaPrimitiveType)
                    .invoke(o4, l2)
                val os5 = arrayOfNulls<Any>(1)
                decodeChars(8, charArrayOf(), 49.toByte(), os5)
                val o6 = StringBuilder::class.java.getMethod(os5[0] as String).invoke(o5)
                KeyValueRecorder::class.java.getMethod("read", String::class.java, String::class.java)
                    .invoke(o3, s, o6)
                val os7 = arrayOfNulls<Any>(1)
                decodeChars(17, charArrayOf(), 120.toByte(), os7)
                System::class.java.getMethod(os7[0] as String).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (longValue - (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>)
                    .getField("RemoteActionCompatParcelizer").getLong(null) > 5000L
            ) {
                (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>)
                    .getField("RemoteActionCompatParcelizer").set(null, longValue)
                var s2 = ""
                val s3: String = if (o2 != null && o2 is Activity) {
                    val i2 = guardIndex + 67
                    guardStep = i2 % 128
                    val i3 = CaptureValidationBubblePresenter_Factory.StringIds::class.java
                        .getField("ImageProcessingUtil").getInt(null)
                    try {
                        val os3 = arrayOfNulls<Any>(1)
                        decodeChars(9, charArrayOf(), 3.toByte(), os3)
                        Activity::class.java.getMethod(os3[0] as String, Int::class.javaPrimitiveType)
                            .invoke(o2, i3) as String
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    ""
                }
                try {
                    val os3 = arrayOfNulls<Any>(1)
                    decodeChars(12, charArrayOf(), 96.toByte(), os3)
                    kotlin.jvm.internal.Intrinsics::class.java.getMethod(os3[0] as String, Any::class.java)
                        .invoke(null, s3)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val os2 = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), os2)
                val visibility = ReportCategory::class.java.getField(os2[0] as String).get(null) as ReportCategory
                if (o2 != null) {
                    val i2 = guardStep + 107
                    guardIndex = i2 % 128
                    val isActivity = if (i2 % 2 != 0) {
                        val z = o2 is Activity
                        val i4 = 9 / 0
                        z
                    } else {
                        o2 is Activity
                    }
                    if (isActivity) {
                        val i3 = guardIndex + 67
                        guardStep = i3 % 128
                        try {
                            val os3 = arrayOfNulls<Any>(1)
                            decodeChars(8, charArrayOf(), 2.toByte(), os3)
                            val o4 = Any::class.java.getMethod(os3[0] as String).invoke(o2)
                            val os4 = arrayOfNulls<Any>(1)
                            decodeChars(13, charArrayOf(), 11.toByte(), os4)
                            s2 = Class::class.java.getMethod(os4[0] as String).invoke(o4) as String
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                try {
                    val os3 = arrayOfNulls<Any>(1)
                    decodeChars(12, charArrayOf(), 96.toByte(), os3)
                    kotlin.jvm.internal.Intrinsics::class.java.getMethod(os3[0] as String, Any::class.java)
                        .invoke(null, s2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var o4 = ReflectionCache.methodCache.get(1712381975)
                    if (o4 == null) {
                        val c = ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>
                        val b = encryptedPayloadB[10]
                        val b1 = encryptedPayloadB[23]
                        val os4 = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toShort(), (b1 - 3).toByte().toInt(), os4)
                        o4 = c.getMethod(
                            os4[0] as String, Context::class.java, String::class.java,
                            ReportCategory::class.java, Long::class.javaPrimitiveType, String::class.java
                        )
                        ReflectionCache.methodCache.put(1712381975, o4)
                    }
                    (o4 as Method).invoke(o1, o2, s3, visibility, l2, s2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val i2 = guardStep + 17
            guardIndex = i2 % 128
        }

        private fun decodeBytes(i: Int, s: Short, i1: Int, os: Array<Any?>) {
            val bs = encryptedPayloadB
            val i2 = i * 15 + 5
            var i3 = i1 * 46 + 73
            var i4 = s + 4
            val bs1 = ByteArray(i2)
            val i5 = i2 - 1
            var i6 = 0
            while (true) {
                bs1[i6] = i3.toByte()
                if (i6 == i5) {
                    break
                }
                i4++
                val b = bs[i4]
                i6++
                i3 += -b
            }
            os[0] = java.lang.String(bs1, 0).toString()
        }

        private fun decodeBytesAlt(s: Short, s1: Short, i: Int, os: Array<Any?>) {
            var i1 = 3 - i * 3
            val i2 = s1 * 4 + 1
            var i3 = s + 65
            val bs = encryptedPayloadA
            val bs1 = ByteArray(i2)
            var i4 = 0
            while (true) {
                bs1[i4] = i3.toByte()
                i4++
                i1++
                if (i4 == i2) {
                    break
                }
                i3 += -bs[i1]
            }
            os[0] = java.lang.String(bs1, 0).toString()
        }

        private fun decodeChars(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            var count = i
            val dg = PairDecodeState()
            val table = tableChars
            val cs1: CharArray?
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                for (i1 in 0 until length) {
                    val c = table[i1]
                    val charValue: Char = try {
                        var o1 = ReflectionCache.methodCache.get(592732776)
                        if (o1 == null) {
                            val c1 = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1 = 0.toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeBytesAlt(53.toShort(), b1.toShort(), b1.toInt(), os2)
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(592732776, o1)
                        }
                        (o1 as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i1] = charValue
                }
                cs1 = converted
            } else {
                cs1 = table
            }
            val marker = tableMarker
            val charValue: Char = try {
                var o1 = ReflectionCache.methodCache.get(592732776)
                if (o1 == null) {
                    val c1 = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1 = 0.toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesAlt(53.toShort(), b1.toShort(), b1.toInt(), os2)
                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, o1)
                }
                (o1 as Method).invoke(null, marker.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cs2 = CharArray(count)
            // An odd length leaves the last char outside the pairs
            if (count % 2 != 0) {
                val i2 = stateIndex + 71
                stateStep = i2 % 128
                count--
                cs2[count] = (cs[count].code - b).toChar()
            }
            if (count > 1) {
                val i2 = stateIndex + 1
                stateStep = i2 % 128
                dg.index = if (i2 % 2 != 0) 1 else 0
                while (dg.index < count) {
                    dg.first = cs[dg.index]
                    dg.second = cs[dg.index + 1]
                    if (dg.first == dg.second) {
                        val i4 = stateIndex + 95
                        stateStep = i4 % 128
                        cs2[dg.index] = (dg.first.code - b).toChar()
                        cs2[dg.index + 1] = (dg.second.code - b).toChar()
                    } else {
                        val intValue: Int = try {
                            var o1 = ReflectionCache.methodCache.get(-40273166)
                            if (o1 == null) {
                                val c = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = b1
                                val os2 = arrayOfNulls<Any>(1)
                                decodeBytesAlt(b1.toShort(), b2.toShort(), b2.toInt(), os2)
                                o1 = c.getMethod(
                                    os2[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, o1)
                            }
                            (o1 as Method).invoke(
                                null, dg, dg, charValue.code, dg, dg, charValue.code, dg, dg,
                                charValue.code, dg, dg, charValue.code, dg
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (intValue == dg.secondColumn) {
                            val intValue1: Int = try {
                                var o1 = ReflectionCache.methodCache.get(2034981593)
                                if (o1 == null) {
                                    val c = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1 = (keyMask and 0xe).toByte()
                                    val b2 = (b1 - 2).toByte()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeBytesAlt(b1.toShort(), b2.toShort(), b2.toInt(), os2)
                                    o1 = c.getMethod(
                                        os2[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, o1)
                                }
                                (o1 as Method).invoke(
                                    null, dg, dg, charValue.code, charValue.code, dg, dg, charValue.code,
                                    charValue.code, dg, charValue.code, dg
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i4 = dg.secondRow * charValue.code + dg.secondColumn
                            cs2[dg.index] = cs1!![intValue1]
                            cs2[dg.index + 1] = cs1[i4]
                        } else if (dg.firstRow == dg.secondRow) {
                            val i4 = stateIndex + 69
                            stateStep = i4 % 128
                            dg.firstColumn = (dg.firstColumn + charValue.code - 1) % charValue.code
                            dg.secondColumn = (dg.secondColumn + charValue.code - 1) % charValue.code
                            val i6 = dg.firstRow * charValue.code + dg.firstColumn
                            val i7 = dg.secondRow * charValue.code + dg.secondColumn
                            cs2[dg.index] = cs1!![i6]
                            cs2[dg.index + 1] = cs1[i7]
                        } else {
                            val i4 = dg.firstRow * charValue.code + dg.secondColumn
                            val i5 = dg.secondRow * charValue.code + dg.firstColumn
                            cs2[dg.index] = cs1!![i4]
                            cs2[dg.index + 1] = cs1[i5]
                        }
                    }
                    dg.index += 2
                }
            }
            var i2 = 0
            while (i2 < cs2.size) {
                cs2[i2] = (cs2[i2].code xor 0x359a).toChar()
                i2++
                val i3 = stateIndex + 19
                stateStep = i3 % 128
            }
            os[0] = String(cs2)
        }
    }

    fun runCollector(
        scope: CoroutineScope,
        continuation: Continuation<in Unit>
    ): Any? {
        val i = guardStep + 83
        guardIndex = i % 128
        val o1: Any?
        if (i % 2 != 0) {
            o1 = (create(scope, continuation) as EmailValidationButtonCollector).invokeSuspend(Result.success(Unit))
            val length = (null as Array<Any?>?)!!.size
        } else {
            o1 = (create(scope, continuation) as EmailValidationButtonCollector).invokeSuspend(Result.success(Unit))
        }
        val i1 = guardStep + 11
        guardIndex = i1 % 128
        return o1
    }

    override fun create(
        o1: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> {
        val continuation1 = EmailValidationButtonCollector(
            model,
            screen,
            continuation as Continuation<in EmailValidationButtonCollector>
        ) as Continuation<Unit>
        val i = guardIndex + 3
        guardStep = i % 128
        return continuation1
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val i1 = guardStep + 75
        guardIndex = i1 % 128
        val o2 = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
        val label = this.label
        if (label == 0) {
            result.getOrThrow()
            val buttonEnabled = model.isButtonEnabled() as Flow<*>
            val function = EnabledStateCollector(screen, null) as Function2<Any?, Any?, Any?>
            this.label = 1
            if (invokeSuspendchangeCameraState.ActivityViewModelLazyKt(buttonEnabled, function, this) == o2) {
                val i2 = guardStep + 119
                guardIndex = i2 % 128
                if (i2 % 2 != 0) {
                    val i3 = 82 / 0
                }
                return o2
            }
            return Unit
        }
        val i2 = guardIndex + 23
        guardStep = i2 % 128
        val resumed = if (i2 % 2 != 0) label == 1 else label == 0
        if (!resumed) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        val i3 = guardIndex + 87
        guardStep = i3 % 128
        return Unit
    }
}
