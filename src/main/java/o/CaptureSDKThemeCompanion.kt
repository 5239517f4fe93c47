package o

import android.text.TextUtils
import java.lang.reflect.Method

internal object FailureHandler : Function1<Throwable, Unit> {

    private var useByteInput = false
    private var charTable: CharArray? = null
    private var charShift = 0
    private var useCharInput = false
    private val stringDecryptionKey: ByteArray = byteArrayOf()
    private const val KEY_SEED = 165

    // Counters stepped on every call; their parity picks the branch taken
    private var decodeCount = 0
    private var decodeSeed = 1
    private var callCount = 0
    private var callSeed = 1

    init {
        initDecoder()
        val i = callCount + 115
        callSeed = i % 128
    }

    override fun invoke(p1: Throwable) {
        val i = callSeed + 51
        callCount = i % 128
        handleFailure(p1)
        val i1 = callSeed + 115
        callCount = i1 % 128
    }

    fun handleFailure(e: Throwable) {
        val i = callCount + 111
        callSeed = i % 128
        val even = i % 2 == 0

        val log = EventLog.instance
        val os = arrayOfNulls<Any>(1)
        decodeString(null, if (even) 113 else 127, null, byteArrayOf(), os)
        EventLog.dispatch(
            arrayOf(log, (os[0] as String).intern(), e.message.toString()),
            595851564, -595851564, System.identityHashCode(log)
        )

        val target = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        try {
            var getter = ClassResolver.methodCache[1846808193]
            if (getter == null) {
                getter = (ClassResolver.resolve('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ClassResolver.methodCache[1846808193] = getter
            }
            val state = (getter as Method).invoke(target)
            var setter = ClassResolver.methodCache[-1499529309]
            if (setter == null) {
                setter = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>)
                    .getMethod("handleOnBackProgressed", Boolean::class.javaPrimitiveType)
                ClassResolver.methodCache[-1499529309] = setter
            }
            (setter as Method).invoke(state, false)
        } catch (e2: Throwable) {
            throw e2.cause ?: e2
        }

        val target2 = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        try {
            var getter = ClassResolver.methodCache[1846808193]
            if (getter == null) {
                getter = (ClassResolver.resolve('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ClassResolver.methodCache[1846808193] = getter
            }
            val state = (getter as Method).invoke(target2)
            var setter = ClassResolver.methodCache[-1792618318]
            if (setter == null) {
                setter = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>)
                    .getMethod("addCancellable", Boolean::class.javaPrimitiveType)
                ClassResolver.methodCache[-1792618318] = setter
            }
            (setter as Method).invoke(state, even)
        } catch (e2: Throwable) {
            throw e2.cause ?: e2
        }

        val i1 = callCount + 51
        callSeed = i1 % 128
    }

    private fun decodeString(`is`: IntArray?, i: Int, cs: CharArray?, bs: ByteArray, os: Array<Any?>) {
        val cursor = DecodeCursor()
        val table = charTable
        val decodedChars: CharArray?
        if (table != null) {
            val i1 = decodeCount + 109
            decodeSeed = i1 % 128
            val length = table.size
            decodedChars = CharArray(length)
            var i2 = 0
            while (i2 < length) {
                val i3 = decodeSeed + 89
                decodeCount = i3 % 128
                val charValue: Char
                try {
                    var mapper = ClassResolver.methodCache[678113782]
                    if (mapper == null) {
                        val type = ClassResolver.resolve('\u0000', 456, 37) as Class<*>
                        val b = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(b, b.toShort(), b, name)
                        mapper = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[678113782] = mapper
                    }
                    charValue = (mapper as Method).invoke(null, table[i2].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedChars[i2] = charValue
                if (i3 % 2 != 0) {
                    i2 %= 0
                } else {
                    i2++
                }
            }
        } else {
            decodedChars = table
        }

        val shiftValue: Int
        try {
            var shifter = ClassResolver.methodCache[1899903855]
            if (shifter == null) {
                val type = ClassResolver.resolve('\u0000', 1410, 37) as Class<*>
                val b = 0
                val b1 = b + 1
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(b, b1.toShort(), b1 - 1, name)
                shifter = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ClassResolver.methodCache[1899903855] = shifter
            }
            shiftValue = (shifter as Method).invoke(null, charShift) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useByteInput) {
            cursor.length = bs.size
            val cArr = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                cArr[cursor.index] =
                    (decodedChars!![bs[cursor.length - 1 - cursor.index] + i].code - shiftValue).toChar()
                advance(cursor)
            }
            os[0] = String(cArr)
            return
        }

        if (useCharInput) {
            val i2 = decodeSeed + 53
            decodeCount = i2 % 128
            cursor.length = cs!!.size
            val cArr = CharArray(cursor.length)
            cursor.index = if (i2 % 2 != 0) 1 else 0
            while (cursor.index < cursor.length) {
                cArr[cursor.index] =
                    (decodedChars!![cs[cursor.length - 1 - cursor.index].code - i].code - shiftValue).toChar()
                advance(cursor)
                val i3 = decodeSeed + 77
                decodeCount = i3 % 128
            }
            os[0] = String(cArr)
            return
        }

        cursor.length = `is`!!.size
        val cArr = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val i3 = decodeCount + 21
            decodeSeed = i3 % 128
            cArr[cursor.index] =
                (decodedChars!![`is`[cursor.length - 1 - cursor.index] - i].code - shiftValue).toChar()
            cursor.index++
        }
        os[0] = String(cArr)
    }

    // Moves the cursor on through a reflectively resolved step method
    private fun advance(cursor: DecodeCursor) {
        try {
            var step = ClassResolver.methodCache[-1584789702]
            if (step == null) {
                val type = ClassResolver.resolve('\u0000', 1597, 19) as Class<*>
                val b = stringDecryptionKey.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMemberName(0, b.toShort(), (b - 4).toByte().toInt(), name)
                step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ClassResolver.methodCache[-1584789702] = step
            }
            (step as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun initDecoder() {
        charTable = charArrayOf()
        charShift = -1975575402
        useCharInput = true
        useByteInput = true
    }

    // Builds a member name by summing key bytes onto a running value
    private fun decodeMemberName(i: Int, s: Short, i1: Int, os: Array<Any?>) {
        var value = 101 - s
        val size = i1 * 3 + 1
        val key = stringDecryptionKey
        var keyIndex = 4 - i * 3
        var pos = -1
        val out = ByteArray(size)
        val last = size - 1
        while (true) {
            pos++
            out[pos] = value.toByte()
            if (pos == last) {
                os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            value += key[keyIndex]
            keyIndex++
        }
    }
}

internal object NotEmptyCheck : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return !TextUtils.isEmpty(p1)
    }
}
