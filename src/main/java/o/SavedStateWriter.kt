// Result.Failure is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda taking a scope and a completion whose body asks the controller's session to
 * execute with this continuation, while resumeLabel records where to continue after a suspension.
 */
internal class SavedStateWriter(private val parser: SessionController, continuation: Continuation<SavedStateWriter?>?) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started yet; 1 means suspended inside session.execute and waiting to be resumed.
     */
    private var resumeLabel: Int = 0

    /**
     * Called with Unit on the first run and with the resume value afterwards; a Result.Failure at
     * either label is rethrown, not returned.
     */
    public override fun invokeSuspend(result: Any?): Any {
        val coroutine_suspended: Any = CoroutineMarkers.suspended()
        val label: Int = this.resumeLabel
        if (label != 0) {
            if (label == 1) {
                if (result is Result.Failure) {
                    throw result.exception
                }
            } else {
                // Any label other than 0 or 1 is not a valid state, so the method ends by throwing
                // IllegalStateException with a message built by decodeString.
                val chars: CharArray = charArrayOf()
                val out: Array<Any?> = arrayOfNulls<Any?>(1)
                SavedStateWriter.decodeString(chars, 47, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        } else if (result is Result.Failure) {
            throw result.exception
        } else {
            val session: StateSession? =
                SessionController.sessionOf(this.parser)
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("")
            } else {
                // The label is set before execute so that, if execute suspends and later resumes
                // this continuation, the next invokeSuspend takes the label-1 branch instead of
                // running execute again.
                this.resumeLabel = 1
                // When execute returns the suspension marker, that marker is passed back so the
                // caller suspends too; any other return means execute finished at once and the
                // body completes with Unit.
                if (session.execute(this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
        }
        return Unit
    }

    public fun runSuspend(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each run uses a fresh instance from create that is bound to the given completion and
        // starts at label 0; the scope is not stored.
        return (create(scope, continuation) as SavedStateWriter).invokeSuspend(Unit)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return runSuspend(scope as CoroutineScope, completion as Continuation<Unit>)
    }

    /**
     * The value argument is ignored; only the parser is carried into the new instance.
     */
    public override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SavedStateWriter(this.parser, continuation as Continuation<SavedStateWriter?>?) as Continuation<Unit>
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private val xorKey: Int = 84
        /**
         * readIndex and writeIndex are shared across all decodeString calls, so the starting round
         * of each block depends on values left by earlier calls.
         */
        private var readIndex: Int = 0
        private var writeIndex: Int = 1
        private var stateCounter: Int = 0
        private var flagCounter: Int = 1
        private val charA: Char = '\u53f7'
        private val charB: Char = '\u338e'
        private val charC: Char = '\ubb00'
        private val charD: Char = '\u8b88'

        // 0xbe1ed7534af03308 as a signed 64-bit value
        private const val xorMask = -0x41e128acb50fccf8L
        /**
         * Only the low 16 bits of xorMask affect the result, because the Long is narrowed to Int
         * and then to Char, which keeps 16 bits.
         */
        private fun charKey(c: Char): Char {
            return (c.code.toLong() xor xorMask).toInt().toChar()
        }

        /**
         * Looks up a static method taking four Ints once, caches it in MethodCache under a fixed
         * key and calls it with args.
         */
        private fun cipherStep(args: Array<Any?>): Char {
            try {
                var m = MethodCache.cache.get(1430812162)
                if (m == null) {
                    val cls = MethodCache.lookupClass(
                        17.toChar(),
                        0,
                        8
                    ) as Class<*>
                    m = cls.getMethod(
                        "",
                        Int::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java
                    )
                    MethodCache.cache.put(1430812162, m)
                }
                return (m as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown to surface the underlying error.
                throw t.cause ?: t
            }
        }

        /**
         * Takes chars two at a time through up to 16 mixing rounds and stores the first length
         * output chars in out[0]; chars needs an even size and length must not exceed it.
         */
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {

            val cursor: CharCursor = CharCursor()
            val result: CharArray = CharArray(chars.size)
            cursor.index = 0

            val pair = CharArray(2)
            readIndex = (writeIndex + 113) % 128
            while (cursor.index < chars.size) {
                readIndex = (writeIndex + 67) % 128
                // Parity picks the starting round: an odd readIndex starts at 1, giving 15 rounds,
                // and an even one starts at 0, giving 16. For example writeIndex 1 gives readIndex
                // (1 + 67) % 128 = 68, so round 0.
                var round = if (readIndex % 2 != 0) {
                    pair[0] = chars[cursor.index]
                    pair[0] = chars[cursor.index.shl(1)]
                    1
                } else {
                    pair[0] = chars[cursor.index]
                    pair[1] = chars[cursor.index + 1]
                    0
                }
                // The seed is reset for each pair and lowered by 40503 after each round, so round
                // 0 uses 58224 and round 1 uses 17721.
                var seed = 58224

                // Cipher-like mixing rounds
                while (round < 16) {
                    writeIndex = (readIndex + 51) % 128
                    val r1 = cipherStep(
                        arrayOf(
                            pair[1].code,
                            (pair[0].code + seed) xor (pair[0].code.shl(4) + charKey(charC).code),
                            pair[0].code.ushr(5),
                            charD.code
                        )
                    )
                    // pair[1] is updated first, and its new value then feeds the pair[0] update in
                    // the same round.
                    pair[1] = r1

                    val r2 = cipherStep(
                        arrayOf(
                            pair[0].code,
                            (pair[1].code + seed) xor (pair[1].code.shl(4) + charKey(charA).code),
                            pair[1].code.ushr(5),
                            charB.code
                        )
                    )
                    pair[0] = r2

                    seed -= 40503
                    round++
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    // Nothing else in the loop changes cursor.index, so the loop advances only
                    // through this reflective call, which gets the cursor as both arguments.
                    var m = MethodCache.cache.get(-1313859182)
                    if (m == null) {
                        val cls = MethodCache.lookupClass(
                            0.toChar(),
                            456,
                            37
                        ) as Class<*>
                        // method name, decoded from keyBytes
                        val name = run {
                            val c = (keyBytes[1] - 1).toByte()
                            val b = (c)
                            val tmp = arrayOfNulls<Any?>(1)
                            decodeBytes(c, b.toInt(), b, tmp)
                            tmp[0] as String
                        }
                        m = cls.getMethod(name, Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1313859182, m)
                    }
                    (m as Method).invoke(null, *arrayOf(cursor, cursor))
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The output is cut to length, so any chars past length are dropped.
            out[0] = String(result, 0, length) as Any?
        }

        /**
         * Builds a string of 1 - 2 * lengthSeed bytes: the first byte is valueSeed * 3 + 72, and
         * each later byte adds the table entry at the next position, counting from offsetSeed * 4
         * + 4. For example lengthSeed -2 gives 5 bytes, and lengthSeed must be at most 0 so that
         * at least one byte is made.
         */
        private fun decodeBytes(lengthSeed: Byte, offsetSeed: Int, valueSeed: Byte, os: Array<Any?>) {
            val table: ByteArray? = keyBytes
            var acc: Int = valueSeed * 3 + 72
            val size: Int = 1 - lengthSeed * 2
            var pos: Int = offsetSeed * 4 + 4
            val bytes: ByteArray = ByteArray(size)
            var count: Int = 0
            if (table == null) {
                pos++
                acc = size + acc
            }
            while (true) {
                bytes[count] = acc.toByte()
                if (++count == size) {
                    // each byte becomes one char with a zero high byte
                    os[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                acc += table!![pos]
                pos++
            }
        }
    }
}
