/*
 * Records a Throwable in two places: it writes a key and the exception text through LogWriter,
 * then inserts an ErrorLogEntry through the reporter's errorLogDao on a background scheduler. Both
 * invoke and handle forward to dispatch, which takes the callback and the throwable out of an
 * argument array. Every key and prefix string comes from decode, which rebuilds text from
 * charTable using per-character static methods found by reflection and cached in ReflectionCache.
 * decodeName builds those method names from encodedData. When the insert succeeds, reportError
 * writes a second log line; a failure is passed to ExceptionReportingLambda.
 */
package app

import java.lang.reflect.Method

/**
 * Holds the ErrorReporter whose errorLogDao receives an entry for each handled throwable.
 */
internal class ErrorRecordingCallback(private val domain: ErrorReporter) : Function1<Throwable, Unit>
{
    companion object
    {
        private var charTable: CharArray = charArrayOf()
        private val encodedData: ByteArray = byteArrayOf()

        // args[0] must be the callback and args[1] the Throwable, or the casts throw
        // ClassCastException. opcode, operand and identityHash are not read, and the result is
        // always null.
        @JvmStatic
        fun dispatch(args: Array<Any?>, opcode: Int, operand: Int, identityHash: Int): Any?
        {
            // outer `this` extracted from args[0]
            val recorder = args[0] as ErrorRecordingCallback
            // it parameter extracted from args[1]
            val e = args[1] as Throwable
            val table = LogWriter.instance
            val _e = e
            val key = run {
                val decoded = arrayOfNulls<Any?>(1)
                decode(false, byteArrayOf(), intArrayOf(), decoded)
                (decoded[0] as String).intern()
            }
            val valueBody = run {
                // String concatenation appends the throwable's toString() after the key text.
                val decodedStr = key + _e
                decodedStr
            }
            val dbKey = run {
                val decoded = arrayOfNulls<Any?>(1)
                decode(false, byteArrayOf(), intArrayOf(), decoded)
                (decoded[0] as String).intern()
            }
            // The log line is written before the insert is built, so it appears even if the
            // database write later fails.
            table.write(dbKey, valueBody)
            val errorLogDao = recorder.domain.errorLogDao()
            val message = e.message
            val crashTag = run {
                val decoded = arrayOfNulls<Any?>(1)
                decode(true, byteArrayOf(), intArrayOf(), decoded)
                (decoded[0] as String).intern()
            }
            // If e.message is null, Kotlin string concatenation appends the text "null" after the
            // tag.
            val pending = errorLogDao.insert(ErrorLogEntry(run {
                val tag = crashTag
                val text = message
                tag + text
            })).runOn(SchedulerProvider.background())
            // This is an unchecked cast; the lambda receives whatever error the insert reports.
            val onError = ExceptionReportingLambda.instance as (Any?) -> Unit
            // The returned subscription is not kept, so nothing here can cancel the pending
            // insert.
            pending.subscribe({ reportError(e) }, { o -> invokeSafely(onError, o) })
            return null
        }

        private fun reportError(e: Throwable) {
            val base = LogWriter.instance
            val message = e.message
            val tag = run {
                val decoded = arrayOfNulls<Any?>(1)
                decode(false, byteArrayOf(), intArrayOf(), decoded)
                (decoded[0] as String).intern()
            }
            val prefix = run {
                val decoded = arrayOfNulls<Any?>(1)
                // Passing null for indices skips decode's per-character mixing pass.
                decode(true, null, intArrayOf(), decoded)
                (decoded[0] as String).intern()
            }
            base.write(tag, prefix + message)
        }

        // Calls function directly, so any exception it throws reaches the subscriber's error path
        // unchanged.
        private fun invokeSafely(function: (Any?) -> Unit, value: Any?) {
            function(value)
        }

        // Rebuilds a string from charTable: meta holds start offset, length, per-char subtraction and rotation.
        private fun decode(reverse: Boolean, indices: ByteArray?, meta: IntArray, out: Array<Any?>) {
            val tmp = DecodeCursor()
            // shift plus len must not exceed charTable.size, or the arraycopy below throws
            // IndexOutOfBoundsException.
            val shift = meta[0]
            val len = meta[1]
            val limit = meta[2]
            val rounds = meta[3]
            var working = charTable
            val mapped = CharArray(working.size)
            // Each charTable character is first mapped through a static one-int method. The Method
            // is cached under a fixed key, so later calls skip the lookup.
            for (index in working.indices) {
                val c = working[index]
                mapped[index] = try {
                    var method: Any? = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = encodedData.size.toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeName(0, size, (size - 4).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (t: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause surfaces the original error.
                    throw t.cause ?: t
                }
            }
            working = mapped
            var curBuf = CharArray(len)
            run { System.arraycopy(working, shift, curBuf, 0, curBuf.size) }
            if (indices != null) {
                val newBuf = CharArray(len)
                var prev = '\u0000'
                tmp.position = 0

                while (tmp.position < len) {
                    val flag = indices[tmp.position]
                    val slot = tmp.position
                    val raw = curBuf[tmp.position]
                    if (flag.toInt() == 1) {
                        newBuf[slot] = try {
                            var method: Any? = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, raw.code, prev.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        newBuf[slot] = try {
                            var method: Any? = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, raw.code, prev.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // Feeding the char just produced into the next step makes each output depend
                    // on the one before it.
                    prev = newBuf[tmp.position]
                    // advances the cursor
                    try {
                        // The loop only ends if this reflected call moves tmp.position forward.
                        var method: Any? = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, tmp, tmp)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }

                curBuf = newBuf
            }
            // Rotates left by rounds, which must not exceed len. For example, len 5 with rounds 2
            // turns "abcde" into "cdeab".
            if (rounds > 0) {
                val readBufCopy = CharArray(len)
                System.arraycopy(curBuf, 0, readBufCopy, 0, curBuf.size)
                System.arraycopy(readBufCopy, 0, curBuf, curBuf.size - rounds, rounds)
                System.arraycopy(readBufCopy, rounds, curBuf, 0, curBuf.size - rounds)
            }
            // Reverses the buffer, so "abc" becomes "cba".
            if (reverse) {
                val rev = CharArray(len)
                var j = 0

                do {
                    if (j >= curBuf.size) break
                    rev[j] = curBuf[curBuf.size - j - 1]
                    j++
                } while (true)

                curBuf = rev
            }
            // Subtracts meta[2] from every code. For example, 3 turns 'd' (100) into 'a' (97);
            // codes smaller than the amount wrap around through toChar.
            if (limit > 0) {
                tmp.position = 0

                while (tmp.position < curBuf.size) {
                    val subtractCount = meta[2]
                    val cur = curBuf[tmp.position]
                    val delta = cur.code - subtractCount
                    curBuf[tmp.position] = delta.toChar()
                    tmp.position++
                }
            }
            out[0] = String(curBuf)
        }

        // Builds a reflected method name from encodedData as a running byte sum.
        private fun decodeName(indexBase: Byte, valueBase: Byte, lengthBase: Int, out: Array<Any?>) {
            // The first byte is valueBase + 107, and each later byte adds the next encodedData
            // step. For example, valueBase 0 with steps 2 and -1 gives 107, 109, 108.
            var value = valueBase + 107
            // Length is 1 - 4*lengthBase, so 0 gives 1 and -2 gives 9. A positive lengthBase makes
            // ByteArray throw NegativeArraySizeException.
            val length = 1 - lengthBase * 4
            // Reading begins at encodedData index 4 + 2*indexBase; length 1 returns before reading
            // anything.
            val start = indexBase * 2 + 4
            val source = encodedData
            val result = ByteArray(length)
            var written = 0
            var index = start
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    // Masking with 0xff treats each byte as unsigned, so every char falls in
                    // 0..255.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                written = next
                index++
                value += step
            }
        }
    }

    /**
     * Same path as handle; the two int constants and the identity hash are ignored by dispatch.
     */
    override fun invoke(throwable: Throwable) {
        dispatch(
    arrayOf(this, throwable),
    -921373633,
    921373633,
    System.identityHashCode(this),
        )
    }

    /**
     * Named entry point that does the same work as invoke.
     */
    fun handle(e: Throwable) {
        dispatch(
            args = arrayOf(this, e),
            opcode = -921373633,
            operand = 921373633,
            identityHash = System.identityHashCode(this),
        )
    }
}
