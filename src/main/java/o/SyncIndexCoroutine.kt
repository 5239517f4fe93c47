/*
 * Runs as a two-argument suspend block: it reads the branch's current index and item list and,
 * when the observer has items and the index falls in 0 until the list size, suspends on
 * IndexTarget.write with that index. invoke casts its arguments and hands off to invokeInScope,
 * which builds a fresh instance through create and starts invokeSuspend with a Unit result.
 * stepIndex records how far a run has got, so a resume after IndexTarget.write takes the step-1
 * path. Companion fields write and counter are shared by every instance and are stepped modulo 128
 * along each path. decryptBlock and decodeString build the message for an unexpected step value.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 is passed to SuspendBlock, and Function2 lets the block be called with a scope and a
 * continuation as plain objects.
 */
internal class SyncIndexCoroutine(private val observer: IndexTarget, private val branch: IndexSource, completion: Continuation<Any?>?) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once IndexTarget.write has been called; any other value reaches
     * the error branch in invokeSuspend.
     */
    private var stepIndex = 0

    override operator fun invoke(scope: Any?, completion: Any?): Any? {
        // The companion counters move in steps modulo 128, so they stay in 0..127; for example,
        // counter 1 gives state 44, so write becomes 44.
        val state = counter + 43
        write = state % 128
        // The casts throw ClassCastException unless the first argument is a CoroutineScope and the
        // second a Continuation.
        val result = invokeInScope(scope as CoroutineScope, completion as Continuation<in Unit>)
        val next = write + 25
        counter = next % 128
        return result
    }

    /**
     * Returns whatever invokeSuspend returns, either the suspended marker from CoroutineMarkers or
     * Unit.
     */
    fun invokeInScope(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val state = write + 59
        counter = state % 128
        val result: Any?
        if (state % 2 == 0) {
            result = (create(scope, continuation) as SyncIndexCoroutine).invokeSuspend(Result.success(Unit))
            (null as Any?)!!.hashCode()
        } else {
            // A new instance from create starts with stepIndex 0, so the run always enters the
            // first-entry path.
            result = (create(scope, continuation) as SyncIndexCoroutine).invokeSuspend(Result.success(Unit))
        }
        return result
    }

    /**
     * The scope value is ignored; the copy shares observer and branch and takes completion as the
     * continuation it resumes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = SyncIndexCoroutine(observer, branch, completion as Continuation<Any?>)
        val access = write + 91
        counter = access % 128
        return cont
    }

    // Moves the observer to the branch's current index while that index lies inside its item list.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var access = write + 29
        counter = access % 128
        // Used to detect suspension: IndexTarget.write returning this exact object, compared by
        // identity, means the coroutine has suspended.
        val tmp = CoroutineMarkers.suspendedMarker()
        val step = stepIndex
        if (access % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        // A nonzero step means this is a resume, not a first entry.
        if (step != 0) {
            // Resuming after IndexTarget.write suspended: getOrThrow rethrows a failure delivered
            // on resume, and otherwise control falls to the end and returns Unit.
            if (step == 1) {
                access = counter + 103
                write = access % 128
                if (access % 2 != 0) {
                    result.getOrThrow()
                    19 / 0
                }
                result.getOrThrow()
            } else {
                // Any step other than 0 or 1 ends in an IllegalStateException whose message comes
                // from decryptBlock.
                val encrypted = IntArray(0)
                val message = arrayOfNulls<Any?>(1)
                decryptBlock(encrypted, 47, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        } else {
            // On first entry a failed start result is rethrown before any work is done.
            result.getOrThrow()
            // A zero or negative item count skips every branch read and the run returns Unit.
            if (observer.itemCount() > 0) {
                access = write + 91
                counter = access % 128
                val inRange: Boolean
                if (access % 2 == 0) {
                    // dispatch is given the branch and its identity hash, and its result is cast
                    // to CompressedData; currentIndex().write() must yield a Number.
                    val indexState = BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any?>(branch),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(branch)
                    ) as CompressedData
                    val index = (indexState.currentIndex().write() as Number).toInt()
                    (null as Any?)!!.hashCode()
                    inRange = index >= 0
                } else {
                    val indexState = BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any?>(branch),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(branch)
                    ) as CompressedData
                    inRange = (indexState.currentIndex().write() as Number).toInt() >= 0
                }
                // Each later check calls dispatch again rather than reusing indexState, so the
                // index and the list are read anew for every test.
                if (inRange) {
                    val indexState = BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any?>(branch),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(branch)
                    ) as CompressedData
                    val index = (indexState.currentIndex().write() as Number).toInt()
                    val listState = BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any?>(branch),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(branch)
                    ) as CompressedData
                    // The list size bounds the index from above, while the earlier check bounds it
                    // from below at 0.
                    val size = (listState.itemList().write() as List<*>).size
                    // Example: an index of 2 with 3 items proceeds to the write, while an index of
                    // 3 with 3 items skips it and returns Unit.
                    if (index < size) {
                        val target = observer
                        val targetState = BiometricTokenEncryptionResponse.dispatch(
                            arrayOf<Any?>(branch),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(branch)
                        ) as CompressedData
                        val targetIndex = (targetState.currentIndex().write() as Number).toInt()
                        // Set before the call, so that if the write suspends, the resume enters
                        // the step-1 branch.
                        stepIndex = 1
                        // Both parity branches return the marker, so suspension is passed up to
                        // the caller; any other return value falls through to Unit.
                        if (IndexTarget.write(target, targetIndex, this) === tmp) {
                            access = write + 83
                            counter = access % 128
                            if (access % 2 == 0) {
                                return tmp
                            }
                            return tmp
                        }
                    }
                }
            }
        }
        // Reached on the resume path and whenever a range check fails or the write completes
        // without suspending.
        access = counter + 81
        write = access % 128
        if (access % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return Unit
    }

    companion object {
        /**
         * Supplies decodeString with the bytes it subtracts from its running value.
         */
        private val encodedBytes = ByteArray(0)
        private const val xorKey: Int = 170
        /**
         * indexA and indexB serve decryptBlock the same way write and counter serve the coroutine
         * methods: each is a modulo-128 step counter.
         */
        private var indexA = 0
        private var indexB = 1
        private var write = 0
        private var counter = 1
        /**
         * Each entry is passed through a reflected int-to-int method before use as a round key.
         */
        private var keyArray: IntArray? = IntArray(0)

        // Decrypts the block-encrypted ints in key into a string of the given length, stored in outputArray[0].
        @kotlin.jvm.JvmStatic
        private fun decryptBlock(key: IntArray, output: Int, outputArray: Array<Any?>) {
            val cipher = BlockState()
            val encoded = CharArray(4)
            val decoded = CharArray(key.size * 2)
            // Every entry of keyArray is mapped through a static method found by reflection; the
            // Method is cached in ReflectionCache.methods under a fixed key, so the lookup and
            // name decoding happen only on the first call.
            var keys = keyArray
            if (keys != null) {
                val count = keys.size
                val converted = IntArray(count)
                var i = 0
                while (i < count) {
                    val step = indexB + 93
                    indexA = step % 128
                    if (step % 2 != 0) {
                        val value = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeString(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, keys[i]) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target; throwing the cause
                            // makes the original exception surface.
                            throw e.cause ?: e
                        }
                        converted[i] = value
                        i = i shr 1
                        continue
                    }
                    val value = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeString(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                    i++
                }
                keys = converted
            }
            // keys!! throws if keyArray is null, because keys then never receives a converted
            // array.
            val roundKeys = IntArray(keys!!.size)
            var source = keyArray
            if (source != null) {
                val step = indexB + 97
                indexA = step % 128
                val count: Int
                val converted: IntArray
                var i: Int
                if (step % 2 != 0) {
                    count = source.size
                    converted = IntArray(count)
                    i = 1
                } else {
                    count = source.size
                    converted = IntArray(count)
                    i = 0
                }
                while (i < count) {
                    val inner = indexA + 11
                    indexB = inner % 128
                    val value = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeString(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = value
                    i++
                }
                source = converted
            }
            // Both source and roundKeys come from keyArray with the same length, so the copy fills
            // roundKeys exactly.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            cipher.position = 0
            // Each block consumes two ints, so key.size must be even. The reflected call at the
            // end of each block is the only code here that moves cipher.position.
            while (cipher.position < key.size) {
                encoded[0] = (key[cipher.position] shr 16).toChar()
                encoded[1] = key[cipher.position].toChar()
                encoded[2] = (key[cipher.position + 1] shr 16).toChar()
                encoded[3] = key[cipher.position + 1].toChar()

                // Each int is split into high and low 16-bit chars and then rejoined; for example,
                // 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678 again.
                cipher.left = (encoded[0].code shl 16) + encoded[1].code
                cipher.read = (encoded[2].code shl 16) + encoded[3].code

                BlockState.write(roundKeys)

                var round = 0
                // Sixteen rounds each xor the left half with roundKeys[round], mix it through
                // BlockState.write and a reflected four-argument function, then swap the halves;
                // roundKeys needs at least 18 entries, because indices 16 and 17 are used
                // afterwards.
                while (round < 16) {
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = BlockState.write(cipher.left)
                    val next = try {
                        val args = arrayOfNulls<Any?>(4)
                        args[3] = cipher
                        args[2] = cipher
                        args[1] = mixed
                        args[0] = cipher
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.read
                    cipher.read = next
                    round++
                    val step = indexB + 41
                    indexA = step % 128
                }
                // Undoing the last swap and xoring with the two remaining round keys finishes the
                // block.
                val temp = cipher.left
                cipher.left = cipher.read
                cipher.read = temp
                cipher.read = cipher.read xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                val block = intArrayOf(cipher.left, cipher.read)

                encoded[0] = (cipher.left ushr 16).toChar()
                encoded[1] = cipher.left.toChar()
                encoded[2] = (cipher.read ushr 16).toChar()
                encoded[3] = cipher.read.toChar()
                BlockState.write(roundKeys)

                // position counts ints and each int yields two chars, which is why decoded is
                // sized key.size * 2.
                decoded[cipher.position * 2] = encoded[0]
                decoded[cipher.position * 2 + 1] = encoded[1]
                decoded[cipher.position * 2 + 2] = encoded[2]
                decoded[cipher.position * 2 + 3] = encoded[3]

                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = cipher
                    args[0] = cipher
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first output chars are kept, so output must not exceed decoded.size.
            outputArray[0] = String(decoded, 0, output)
        }

        @kotlin.jvm.JvmStatic
        private fun decodeString(length: Short, source: Byte, keyOffset: Int, outputArray: Array<Any?>) {
            val data = encodedBytes
            // dataIndex is incremented before each read, so the first byte read is at source + 5.
            var dataIndex = source + 4
            val size = length * 3 + 1
            var value = keyOffset * 2 + 103
            val decoded = ByteArray(size)
            var decodedIndex: Int
            if (data == null) {
                decodedIndex = 0
                value = dataIndex + -value
            } else {
                decodedIndex = 0
            }
            while (true) {
                val nextIndex = decodedIndex + 1
                decoded[decodedIndex] = value.toByte()
                // The check comes after the store, so the final byte is written before the string
                // is built; with size 1, no data is read at all.
                if (nextIndex == size) {
                    // Each byte becomes one char with a zero high byte.
                    outputArray[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                dataIndex++
                val delta = data[dataIndex]
                decodedIndex = nextIndex
                value += -delta
            }
        }
    }

}
