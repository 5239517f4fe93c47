package o

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel

internal class WriteLambda(private val helper: SQLiteOpenHelper) : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 196
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var sequence: Int = 0
        private var lastSequence: Int = 1
        private var charTable: CharArray = CharArray(0)
        private var magicInt: Int = -1975575304
        private var useForward: Boolean = true
        private var useSwitchA: Boolean = true
    }

    private fun decodeString(i: Int, s: Short, i1: Int): String {
        val bs = encodedBytes
        var i2 = -1
        var i3 = 101 - i1
        var i4 = 4 - s * 3
        val i5 = 1 - i * 4
        val bs1 = ByteArray(i5)
        val i6 = i5 - 1
        if (bs == null) {
            i3 = i4 + -i6
            i4++
        }
        while (true) {
            i2++
            bs1[i2] = i3.toByte()
            if (i2 == i6) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(bs1.size) { (bs1[it].toInt() and 0xFF).toChar() })
            }
            i3 += -bs[i4]
            i4++
        }
    }

    override fun invoke() {
        val i = sequence + 95
        lastSequence = i % 128
        init()
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun init() {
        val i = sequence + 39
        lastSequence = i % 128
        val enrolledValue = ((AccessorDispatcher.dispatch(
            arrayOf<Any?>(helper),
            -1157186570, 1157186579, System.identityHashCode(helper)
        ) as StateSource as StateHolder).currentState().data() as AccountTransferMoneyCarrierModel)
            .currentAccountEnrolled.currency()
        val out = arrayOfNulls<Any>(1)
        decode(null, if (i % 2 == 0) 119 else 127, null, byteArrayOf(), out)
        val scope = if (enrolledValue == (out[0] as String).intern()) {
            val i1 = sequence + 111
            lastSequence = i1 % 128
            PaymentScope.NEW_PAYMENT_SCOPE
        } else {
            PaymentScope.CURRENCY_PAYMENT_SCOPE
        }
        @Suppress("UNCHECKED_CAST")
        val callback = AccessorDispatcher.dispatch(
            arrayOf<Any?>(helper),
            1598841046, -1598841035, System.identityHashCode(helper)
        ) as Function1<Any?, Any?>
        val remoteActionCompatParcelizer = (AccessorDispatcher.dispatch(
            arrayOf<Any?>(helper),
            -1157186570, 1157186579, System.identityHashCode(helper)
        ) as StateSource as StateHolder).currentState().data() as AccountTransferMoneyCarrierModel
        callback.invoke(
            TransferActions.IconCompatParcelizer.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(
                remoteActionCompatParcelizer,
                scope
            )
        )
    }

    private fun decode(
        intArr: IntArray?,
        i: Int,
        charArr: CharArray?,
        byteArr: ByteArray?,
        out: Array<Any?>
    ) {
        val state = DecodeState()
        // Map to translate char -> internal char
        val table = charTable
        val mapped: CharArray? = table?.let { t ->
            CharArray(t.size).also { arr ->
                for (k in t.indices) {
                    val c = t[k]
                    arr[k] = try {
                        val method = DecodeRegistry.methodCache.getOrPut(678113782) {
                            (DecodeRegistry.findClass('\u0000', 456, 37) as Class<*>)
                                .getMethod(decodeString(0, 0, 0), Int::class.javaPrimitiveType)
                        } as Method
                        method.invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
        val idxM = magicInt
        val shift = try {
            val method = DecodeRegistry.methodCache.getOrPut(1899903855) {
                (DecodeRegistry.findClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeString(0, 0, 1), Int::class.javaPrimitiveType)
            } as Method
            method.invoke(null, idxM) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useSwitchA) {
            val i2 = cursorA + 29
            cursorB = i2 % 128
            state.length = byteArr!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (mapped!![byteArr[state.length - 1 - state.index] + i].code - shift).toChar()
                // The position is advanced by a reflectively resolved method
                try {
                    val method = DecodeRegistry.methodCache.getOrPut(-1584789702) {
                        (DecodeRegistry.findClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeString(0, 0, encodedBytes.size), Any::class.java, Any::class.java)
                    } as Method
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        if (useForward) {
            state.length = charArr!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (mapped!![charArr[state.length - 1 - state.index].code - i].code - shift).toChar()
                try {
                    val method = DecodeRegistry.methodCache.getOrPut(-1584789702) {
                        (DecodeRegistry.findClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeString(0, 0, encodedBytes.size), Any::class.java, Any::class.java)
                    } as Method
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        state.length = intArr!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            val i2 = cursorA + 53
            cursorB = i2 % 128
            if (i2 % 2 == 0) {
                result[state.index] =
                    (mapped!![intArr[state.length shr 0 ushr state.index] % i].code shl shift).toChar()
                state.index *= 0
                continue
            }
            result[state.index] =
                (mapped!![intArr[state.length - 1 - state.index] - i].code - shift).toChar()
            state.index++
        }
        out[0] = String(result)
    }
}
