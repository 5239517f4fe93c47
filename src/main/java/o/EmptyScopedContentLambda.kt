/*
 * A three-argument content lambda over ContentScope, Composer and Int, shared as the single
 * instance, that emits no UI. invoke passes its arguments to content, which either skips the group
 * or opens and closes a trace section named by decryptChars. decryptChars maps charTable through a
 * reflectively found method and gets an offset from charKey through another. It then reads bytes,
 * chars or ints from the end backwards, uses each value to index the table, and subtracts the
 * offset. decodeName builds the reflected method names from encodedBytes, and the tick and call
 * counters are stepped modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class EmptyScopedContentLambda : kotlin.jvm.internal.Lambda<Unit>(3), kotlin.jvm.functions.Function3<ContentScope, Composer, Int, Unit> {
    companion object {
        /**
         * charKey, charTable and the two decode flags stay at their defaults until initChars runs
         * from the init block, ahead of instance.
         */
        private var charKey: Int = 0
        private var charTable: CharArray? = null
        private val encodedBytes: ByteArray = byteArrayOf()
        private var decodeFromBytes: Boolean = false
        private val tableSize: Int = 167
        private var tickA: Int = 0
        private var tickB: Int = 1
        private var callTick: Int = 0
        private var callTock: Int = 1
        private var decodeFromChars: Boolean = false

        @JvmField
        val instance: EmptyScopedContentLambda

        /**
         * initChars runs before the instance is built, so any decryptChars reached through
         * instance sees the flags and table already set.
         */
        init {
            initChars()
            instance = EmptyScopedContentLambda()
            val step = callTick + 69
            callTock = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun decryptChars(paramArrayOfInt: IntArray?, paramInt: Int, paramArrayOfChar: CharArray?, paramArrayOfByte: ByteArray?, paramArrayOfObject: Array<Any?>) {
            val localFrame = DecodeCursor()
            // A non-null charTable is replaced by a mapped copy, one reflected call per char. The
            // Method is cached under 678113782 after the first lookup.
            var arrayOfChar: CharArray? = charTable
            if (arrayOfChar != null) {
                val arrayOfChar2 = CharArray(arrayOfChar.size)
                for (i in arrayOfChar.indices) {
                    // Each table char is mapped through a reflectively resolved, cached method.
                    arrayOfChar2[i] = try {
                        var method: Any? = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, encodedBytes.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, arrayOfChar[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                arrayOfChar = arrayOfChar2
            }
            val i = charKey
            // The offset j is derived from charKey by a reflected one-int method, cached under
            // 1899903855. It is subtracted from every decoded char.
            val j: Int = try {
                var method: Any? = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, i) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // decodeFromBytes is checked before decodeFromChars, and the int array is used only
            // when both are false; initChars sets both to true, so the byte path is the one taken.
            if (decodeFromBytes) {
                localFrame.size = paramArrayOfByte!!.size
                val resultChars = CharArray(localFrame.size)
                localFrame.index = 0
                while (localFrame.index < localFrame.size) {
                    val step = tickB + 53
                    tickA = step % 128
                    // The input is read from the end: for size 3, position 0 reads byte 2 plus
                    // paramInt, looks up that table char and subtracts j. A table index out of
                    // range throws ArrayIndexOutOfBoundsException.
                    resultChars[localFrame.index] = (arrayOfChar!![paramArrayOfByte[localFrame.size - 1 - localFrame.index] + paramInt].code - j).toChar()
                    // This path does not increment localFrame.index itself; the reflected
                    // two-argument method, cached under -1584789702 and given the frame twice, is
                    // what moves the loop forward.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, localFrame, localFrame)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                paramArrayOfObject[0] = String(resultChars)
                return
            } else {
                if (decodeFromChars) {
                    val step = tickA + 21
                    tickB = step % 128
                    val resultChars: CharArray
                    if (step % 2 == 0) {
                        localFrame.size = paramArrayOfChar!!.size
                        resultChars = CharArray(localFrame.size)
                        localFrame.index = 1
                    } else {
                        localFrame.size = paramArrayOfChar!!.size
                        resultChars = CharArray(localFrame.size)
                        localFrame.index = 0
                    }
                    while (localFrame.index < localFrame.size) {
                        val next = tickB + 61
                        tickA = next % 128
                        // Unlike the byte path, the char path subtracts paramInt from the input
                        // value before indexing the table.
                        resultChars[localFrame.index] = (arrayOfChar!![paramArrayOfChar!![localFrame.size - 1 - localFrame.index].code - paramInt].code - j).toChar()
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, localFrame, localFrame)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    paramArrayOfObject[0] = String(resultChars)
                    return
                } else {
                    localFrame.size = paramArrayOfInt!!.size
                    val resultChars = CharArray(localFrame.size)
                    localFrame.index = 0
                    // The int path advances the index itself and also subtracts paramInt before
                    // the table lookup.
                    while (localFrame.index < localFrame.size) {
                        resultChars[localFrame.index] = (arrayOfChar!![paramArrayOfInt[localFrame.size - 1 - localFrame.index] - paramInt].code - j).toChar()
                        localFrame.index++
                    }
                    paramArrayOfObject[0] = String(resultChars)
                    return
                }
            }
        }

        /**
         * The table starts empty here, so the mapping loop in decryptChars does no work, while the
         * key and both flags get fixed values.
         */
        private fun initChars() {
            charTable = CharArray(0)
            charKey = -1975575466
            decodeFromChars = true
            decodeFromBytes = true
        }

        private fun decodeName(paramByte1: Byte, paramShort: Short, paramByte2: Byte, paramArrayOfObject: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            // The first byte is paramByte2+97, and each later byte adds the next encodedBytes
            // value. k is paramByte1*2+1, and every call passes 0 for it, so the name is one byte
            // and encodedBytes is not read.
            var i = paramByte2 + 97
            val k = paramByte1 * 2 + 1
            var j = 4 - paramShort * 3
            val arrayOfByte = ByteArray(k)
            var index = 0
            if (bytes == null) {
                i = j + i
                j++
            }
            while (true) {
                val next = index + 1
                arrayOfByte[index] = i.toByte()
                if (next == k) {
                    // Every byte becomes one char with a zero high byte.
                    paramArrayOfObject[0] = String(CharArray(arrayOfByte.size) { (arrayOfByte[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes!![j]
                index = next
                i += b
                j++
            }
        }
    }

    fun content(paramScope: ContentScope, paramComposer: Composer, paramInt: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6, and only bit 4 may be set. For example, 16 may
        // skip, while 17 (bit 0 set) and 80 (bit 6 set) always run the body.
        if ((paramInt and 0x51) == 16) {
            if (paramComposer.skipping) {
                val step = callTock + 119
                callTick = step % 128
                if (step % 2 != 0) {
                    paramComposer.skipToGroupEnd()
                    throw NullPointerException()
                }
                paramComposer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decryptChars(null, 127, null, byteArrayOf(), name)
            // The fixed key names this group in the trace; paramInt is the first dirty mask, -1
            // the second, and the decoded name is interned.
            traceEventStart(-818023191, paramInt, -1, (name[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val step = callTock + 19
            callTick = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                throw ArithmeticException("/ by zero")
            } else {
                traceEventEnd()
            }
            val next = callTock + 47
            callTick = next % 128
        }
    }

    override fun invoke(paramScope: ContentScope, paramComposer: Composer, paramInt: Int): Unit {
        val step = callTick + 69
        callTock = step % 128
        // invoke steps callTock before and callTick after delegating, and always returns Unit.
        content(paramScope, paramComposer, paramInt)
        val next = callTock + 113
        callTick = next % 128
        return Unit
    }
}
