package ro.fenbeto.commons.manager.matrixhce.receiver

import com.obmelia.hce.MatrixHCECard
import com.obmelia.hce.MatrixHCETransactionDetails

import java.lang.reflect.Method

import core.BaseHceBroadcastReceiver
import core.CardActivationEvent
import core.CardChangedEvent
import core.DecoderState
import core.EnrollmentRepository
import core.HceEventBus
import core.HceLogger
import core.HceStateDispatcher
import core.HceStateEvents
import core.InjectedField
import core.ModuleKey
import core.ReflectionCache
import ro.fenbeto.database.room.RoomDb

class MatrixHceBroadcastReceiver : BaseHceBroadcastReceiver() {

    @InjectedField
    lateinit var enrollmentRepository: EnrollmentRepository
    private val roomDbLazy: Lazy<RoomDb> = lazy { RoomDb.getInstance() }
    fun roomDb(): RoomDb {
        var i = stepIndex + 5
        prevStepIndex = i % 128
        if (i % 2 == 0) {
        }
        val value = roomDbLazy.value
        var i1 = prevStepIndex + 43
        stepIndex = i1 % 128
        if (i1 % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return value
    }

    public companion object {
        private val emptyBytes: ByteArray = ByteArray(0)

        private var instance: MatrixHceBroadcastReceiver? = null

        private const val tableLength: Int = 172

        private var counterA: Int = 0

        private var counterB: Int = 1

        private var stepIndex: Int = 0

        private var prevStepIndex: Int = 1

        // Decoder settings
        private var seed: Long = 0L

        private lateinit var encodedChars: CharArray

        init {
            initDecoderTables()
            var i = stepIndex + 81
            prevStepIndex = i % 128
            var thisInstance = when (i % 2) {
                0 -> 49
                else -> 99
            }
            when (thisInstance) {
                99 -> {
                }

                else -> {
                    val x = 15 / 0
                }
            }
        }

        // Routes a packed call to the member picked by the three selector arguments.
        @JvmStatic
        fun callMember(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val o1: Any?
            when (i * -103 + i1 * -103 + ((i.inv() or i1.inv()).inv() or (i1.inv() or i2).inv()) * 104 + (i2.inv() or i or i1).inv() * -104 + (i or i2) * 104) {
                1 -> {
                    val card = os[0] as MatrixHCECard
                    val booleanValue = os[1] as Boolean
                    val booleanValue1 = os[2] as Boolean
                    val booleanValue2 = os[3] as Boolean
                    HceEventBus.getInstance().post(CardChangedEvent(card))
                    val os1 = arrayOfNulls<Any>(1)
                    decryptString(9, '\u0000', 52, os1)
                    val s = (os1[0] as String).intern()
                    val os2 = arrayOfNulls<Any>(1)
                    decryptString(18, '\u1613', 182, os2)
                    val s1 = (os2[0] as String).intern()
                    HceLogger.INSTANCE.log(s, StringBuilder(s1).append(booleanValue).toString())
                    val os3 = arrayOfNulls<Any>(1)
                    decryptString(9, '\u0000', 52, os3)
                    val s2 = (os3[0] as String).intern()
                    val os4 = arrayOfNulls<Any>(1)
                    decryptString(19, '\uaec4', 200, os4)
                    val s3 = (os4[0] as String).intern()
                    HceLogger.INSTANCE.log(s2, StringBuilder(s3).append(booleanValue1).toString())
                    if (booleanValue1) {
                        HceEventBus.getInstance().publish(CardActivationEvent(card, booleanValue2))
                        val i3 = prevStepIndex + 21
                        stepIndex = i3 % 128
                        if (i3 % 2 != 0) {
                        }
                    }
                    HceStateDispatcher.dispatch(HceStateEvents.CardState.CardReceived(card))
                    val i3 = stepIndex + 99
                    prevStepIndex = i3 % 128
                    if (i3 % 2 == 0) {
                    }
                    o1 = null
                }

                2 -> o1 = dispatchCase2(os)
                3 -> o1 = dispatchCase3(os)
                4 -> o1 = dispatchCase4(os)
                5 -> o1 = handleValueBridge(os)
                6 -> o1 = dispatchCase6(os)
                7 -> o1 = dispatchCase7(os)
                else -> o1 = dispatchDefault(os)
            }
            return o1
        }

        // Decodes a string from the encoded char table and stores it in s[0].
        @JvmStatic
        private fun `decryptString`(
            i: Int, c: Char, i1: Int, s: Array<Any?>,
        ) {
            val com = DecoderState()
            val lArr = LongArray(i)
            com.index = 0
            var i2 = counterA + 59
            counterB = i2 % 128
            when (i2 % 2) {
                0 -> {
                }
            }
            while (com.index < i) {
                val i3 = com.index
                val x = encodedChars[com.index + i1]
                val longValue: Long
                try {
                    val os1 = arrayOf<Any?>(x.code)
                    var o1 = ReflectionCache.methodCache.get(-1906896943)
                    if (o1 == null) {
                        val c2 = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b, b1, b1.toShort(), os2)
                        o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, o1)
                    }
                    longValue = (o1 as Method).invoke(null, *os1) as Long
                } catch (th1: Throwable) {
                    throw (if (th1.cause != null) th1.cause else th1)!!
                }
                val j = com.index.toLong()
                val j2 = seed
                val longValue2: Long
                try {
                    val os1 = arrayOf<Any?>(longValue, j, j2, c.code)
                    var o1 = ReflectionCache.methodCache.get(-1618389283)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1618389283, o1)
                    }
                    longValue2 = (o1 as Method).invoke(null, *os1) as Long
                } catch (th2: Throwable) {
                    throw (if (th2.cause != null) th2.cause else th2)!!
                }
                lArr[i3] = longValue2
                try {
                    val os1 = arrayOf<Any?>(com, com)
                    var o1 = ReflectionCache.methodCache.get(-583565890)
                    if (o1 == null) {
                        val c2 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b, b1, (b1 + 1).toByte().toShort(), os2)
                        o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (th3: Throwable) {
                    throw (if (th3.cause != null) th3.cause else th3)!!
                }
            }
            val cArr = CharArray(lArr.size)
            com.index = 0
            while (com.index < i) {
                val i4 = counterA + 33
                counterB = i4 % 128
                when (i4 % 2) {
                    0 -> {
                    }
                }
                cArr[com.index] = lArr[com.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(com, com)
                    var o1 = ReflectionCache.methodCache.get(-583565890)
                    if (o1 == null) {
                        val c2 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b, b1, (b1 + 1).toByte().toShort(), os2)
                        o1 = c2.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (th4: Throwable) {
                    throw (if (th4.cause != null) th4.cause else th4)!!
                }
            }
            s[0] = String(cArr)
        }

        @JvmStatic
        fun `countFragment`(receiver: MatrixHceBroadcastReceiver, card: MatrixHCECard): MatrixHCETransactionDetails? {
                var i = stepIndex + 103
                prevStepIndex = i % 128
                when (i % 2) {
                    0 -> {
                    }
                }
                val transactionDetails = receiver.getTransactionDetails(card)
                return try {
                    var i2 = prevStepIndex + 27
                    stepIndex = i2 % 128
                    if (i2 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    transactionDetails
                } catch (th: Throwable) {
                    throw th
                }
            }

        @JvmStatic
        fun writeModule(
            receiver: MatrixHceBroadcastReceiver,

            moduleKey: ModuleKey,

            title: String,

            description: String,

            isError: Boolean,

            shouldClose: Boolean,
        ) {
            try {
                var i = stepIndex + 113
                prevStepIndex = i % 128
                when (i % 2) {
                    0 -> {
                    }
                }
                receiver.unsubscribe(moduleKey, title, description, isError, shouldClose)
                var i1 = prevStepIndex + 51

                stepIndex = i1 % 128
                if (i1 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            } catch (th: Throwable) {
                throw th
            }
        }

        @JvmStatic
        fun `transform`(
            receiver: MatrixHceBroadcastReceiver,

            card: MatrixHCECard,

            success: Boolean,

            shouldSave: Boolean,

            hasError: Boolean,
        ) {
                var i = stepIndex + 75
                prevStepIndex = i % 128
                if (i % 2 == 0) {
                    receiver.handleCardStatus(
                        card,
                        success,
                        shouldSave,
                        hasError,
                    )
                    (null as Any?)!!.hashCode()
                } else {
                    receiver.handleCardStatus(
                        card,
                        success,
                        shouldSave,
                        hasError,
                    )
                }
                var i1 = prevStepIndex + 113
                stepIndex = i1 % 128
                when (i1 % 2) {
                    0 -> {
                    }
                }
            }

        @JvmStatic
        private fun handleValueBridge(os: Array<Any?>): Any? {
            val receiver = os[0] as MatrixHceBroadcastReceiver
            val str = os[1] as String
            var i = prevStepIndex + 93
            stepIndex = i % 128
            receiver.handleValue(str)
            var i1 = stepIndex + 57
            prevStepIndex = i1 % 128
            if (i1 % 2 == 0) {
                val x = 12 / 0
            }
            return null
        }

        @JvmStatic
        fun `setJobState`(
            receiver: MatrixHceBroadcastReceiver,

            card: MatrixHCECard,

            success: Boolean,

            shouldSave: Boolean,

            ativ: Boolean,

            ativ2: Boolean,
        ) {
                var i = prevStepIndex + 61
                stepIndex = i % 128
                if (i % 2 != 0) {
                    receiver.subscribe(
                        card,

                        success,

                        shouldSave,

                        ativ,

                        ativ2,
                    )
                    (null as Any?)!!.hashCode()
                } else {
                    receiver.subscribe(
                        card,

                        success,

                        shouldSave,

                        ativ,

                        ativ2,
                    )
                }
                    var i1 = prevStepIndex + 39
                    stepIndex = i1 % 128
                    if (i1 % 2 != 0) {

                    }
            }
    }
}
