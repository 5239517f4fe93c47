/*
 * Starts a credential request and reports its outcome through a Boolean holder that is returned
 * before the outcome is known. RemoteActionCompatParcelizer builds the request from a hex string
 * of a digest of a random UUID, picks the current activity or else the application context, and
 * hands both plus a SignInCallback to operationState. SignInCallback posts true after a type check
 * and a token parse succeed, and posts a GoogleSignInAuthError on the other paths. Both companion
 * objects decode string literals at runtime through reflective methods that invokeCached resolves
 * once per key, and they keep static counters shared by every call.
 */
package o

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.telreno.network.error.GoogleSignInAuthError
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.UUID
import ro.fenbeto.commons.CommonApp

/**
 * Subclass of isVideoAvailableOnConfirmationScreen<Boolean>; operationState is the only injected
 * dependency and is the object that receives the request and the callback.
 */
class Argon2BytesGeneratorBlock @CapturePresenterstartLivenessProcessing2 constructor(
    private val operationState: OperationState
) : isVideoAvailableOnConfirmationScreen<Boolean>() {

    /**
     * Returns the holder at once; its value is set only later, from inside SignInCallback, so
     * callers have to observe it rather than read it right away.
     */
    override fun RemoteActionCompatParcelizer(): shouldShowLivenessIntroVideo<Boolean> {
        // The same holder instance is wrapped in SignInCallback below, which is how the
        // asynchronous outcome reaches whoever holds the returned value.
        val video: shouldShowLivenessIntroVideo<Boolean> = shouldShowLivenessIntroVideo.write()
        // The option from createRequest is cast to OperationStateIN_PROGRESS before the chained
        // calls; any other runtime type fails here with a ClassCastException.
        val request = launchOperationlambda2.RemoteActionCompatParcelizer()
            .ActivityViewModelLazyKt(createRequest() as OperationStateIN_PROGRESS)
            .write()
        val state = operationState
        // The activity returned by CommonApp is preferred; the else branch falls back to the
        // application context when it is null.
        val activity = CommonApp.read.write().ActivityViewModelLazyKtviewModelsfactoryPromise2()
        val context: Context?
        if (activity != null) {
            val branchStep = flowCounter + 95
            flowMirror = branchStep % 128
            context = activity
            if (branchStep % 2 == 0) {
                val trap = 54 / 0
            }
        } else {
            context = CommonApp.read.write().applicationContext
            val branchStep = flowCounter + 41
            flowMirror = branchStep % 128
        }
        // Arguments in order: the chosen context, the built request, a value read from
        // onPermissionsGranted, and the callback wrapping the holder.
        state.ActivityViewModelLazyKt(
            context!!,
            request,
            onPermissionsGranted.RemoteActionCompatParcelizer_4.read().read(),
            SignInCallback(video)
        )
        val exitStep = flowCounter + 41
        flowMirror = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 70 / 0
        }
        return video
    }

    // Builds the sign-in option from a hashed random UUID.
    private fun createRequest(): getMultipleFaces {
        val entryStep = flowMirror + 39
        flowCounter = entryStep % 128
        // A new UUID is drawn on every call, so each request carries a different digest value.
        val uuid: String = UUID.randomUUID().toString()
        // Encoded with the Charset held in PhotoCaptureConfig.read; the digest covers these text
        // bytes, not the UUID's raw 128 bits.
        val bytes: ByteArray = uuid.toByteArray(PhotoCaptureConfig.read)
        // The algorithm name is decoded at runtime; MessageDigest.getInstance throws
        // NoSuchAlgorithmException if the platform has no provider for it.
        val digest: ByteArray = MessageDigest.getInstance(
            decrypt(intArrayOf(-1489191456, -1035164513, 857586330, 1994827587), 7).intern()
        ).digest(bytes)

        // Each digest byte is formatted and appended in order, so the hex string keeps the
        // digest's byte order.
        var result = ""

        for (b in digest) {
            // The format pattern is decoded and interned once per byte rather than once per call.
            val hex: String = String.format(decrypt(intArrayOf(-1979329893, -1461487158), 4).intern(), b)
            result += hex
            val loopStep = flowCounter + 101
            flowMirror = loopStep % 128
        }

        val optionKey = decrypt(intArrayOf(), 73).intern()
        // The decoded key and the hex string go into the getMultipleFaces call chain, and its last
        // call yields the option.
        return getMultipleFaces.read(optionKey).IconCompatParcelizer(result).RemoteActionCompatParcelizer()
    }

    /**
     * Adapts the request outcome to the holder: read receives a successful result and write
     * receives a GetCredentialException, each delegating to a method that posts to captureState.
     */
    internal class SignInCallback(
        private val captureState: shouldShowLivenessIntroVideo<Boolean>
    ) : OperationStateFAILURE<launchOperationlambda2lambda1, GetCredentialException> {

        /**
         * Success entry; the result goes straight to onResult.
         */
        override fun read(result: launchOperationlambda2lambda1) {
            val entryStep = callbackMirror + 71
            callbackCounter = entryStep % 128
            onResult(result)
            val exitStep = callbackCounter + 47
            callbackMirror = exitStep % 128
        }

        /**
         * Failure entry; the exception goes straight to onError.
         */
        override fun write(e: GetCredentialException) {
            val entryStep = callbackMirror + 77
            callbackCounter = entryStep % 128
            onError(e)
            val exitStep = callbackCounter + 69
            callbackMirror = exitStep % 128
            if (exitStep % 2 == 0) {
                val trap = 19 / 0
            }
        }

        /**
         * Logs a decoded prefix followed by the exception's errorMessage, then posts the exception
         * wrapped in GoogleSignInAuthError, passed through getStateonfido_capture_sdk_core_release
         * and removeStep with a null first argument.
         */
        fun onError(e: GetCredentialException) {
            val logger = init_gf256_mul_table.ActivityViewModelLazyKt
            val message = e.errorMessage
            val prefix = decryptMessage(-280684735, -124, 1626033527, 0, 24).intern()
            logger.read(StringBuilder(prefix).append(message).toString())
            captureState.postValue(
                removeStep(null, getStateonfido_capture_sdk_core_release(GoogleSignInAuthError(e)))
            )
            val exitStep = callbackCounter + 105
            callbackMirror = exitStep % 128
            if (exitStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Distinguishes four outcomes: a credential that is not an OperationKt, an OperationKt of
         * a non-matching type, a matching type whose token fails to parse, and a parse that
         * succeeds; only the last posts true.
         */
        fun onResult(result: launchOperationlambda2lambda1) {
            val entryStep = callbackMirror + 51
            callbackCounter = entryStep % 128
            val credential: setInputMerger
            val isCustom: Boolean
            if (entryStep % 2 != 0) {
                credential = result.IconCompatParcelizer()
                val custom = credential is OperationKt
                (null as Any?)!!.hashCode()
                isCustom = custom
            } else {
                credential = result.IconCompatParcelizer()
                isCustom = credential is OperationKt
            }

            if (isCustom) {
                val type = credential.ActivityViewModelLazyKt()
                // Kotlin == on String compares content, so the match does not depend on the
                // interning of either side.
                if (type == decryptMessage(-280684703, -102, 1626033552, 0, 76).intern()) {
                    try {
                        // The value parseToken returns is discarded; only whether it throws
                        // GoogleIdTokenParsingException decides between success and error.
                        getGlare.read.parseToken(credential.credentialData())
                        captureState.postValue(true.ActivityViewModelLazyKt())
                        return
                    } catch (e: GoogleIdTokenParsingException) {
                        // On parse failure the parsing exception itself is wrapped in
                        // GoogleSignInAuthError, so the posted error keeps the original exception.
                        init_gf256_mul_table.ActivityViewModelLazyKt.IconCompatParcelizer(
                            decryptMessage(-280684720, -71, 1626033629, 0, 42).intern()
                        )
                        captureState.postValue(
                            removeStep(null, getStateonfido_capture_sdk_core_release(GoogleSignInAuthError(e)))
                        )
                        return
                    }
                }
                // Type mismatch: the same decoded text is logged and then used as the message of a
                // plain Exception, so the log line and the posted error agree.
                init_gf256_mul_table.ActivityViewModelLazyKt.IconCompatParcelizer(
                    decryptMessage(-280684717, 90, 1626033672, 0, 27).intern()
                )
                val typeError = Exception(decryptMessage(-280684717, 90, 1626033672, 0, 27).intern())
                captureState.postValue(
                    removeStep(null, getStateonfido_capture_sdk_core_release(GoogleSignInAuthError(typeError)))
                )
                val exitStep = callbackMirror + 61
                callbackCounter = exitStep % 128
                return
            }

            // Not an OperationKt at all: the same log-then-post pattern, with a different decoded
            // message.
            init_gf256_mul_table.ActivityViewModelLazyKt.IconCompatParcelizer(
                decryptMessage(-280684718, 101, 1626033700, 0, 28).intern()
            )
            val credentialError = Exception(decryptMessage(-280684718, 101, 1626033700, 0, 28).intern())
            captureState.postValue(
                removeStep(null, getStateonfido_capture_sdk_core_release(GoogleSignInAuthError(credentialError)))
            )
            val exitStep = callbackCounter + 103
            callbackMirror = exitStep % 128
            if (exitStep % 2 == 0) {
                val trap = 1 / 0
            }
        }

        companion object {
            private const val CONSTANT_KEY = 208
            /**
             * XORed with table entries, tableOffset and lengthKey; only the low bits survive the
             * following toInt, toByte or toShort narrowing.
             */
            private const val XOR_KEY = 0x264559edf55e2f5eL
            private val NAME_BYTES = byteArrayOf()

            // Control-flow counters used by opaque predicates.
            private var tableCounter = 0
            private var tableMirror = 1
            /**
             * Every update has the form (other + constant) % 128 on non-negative values, so these
             * stay in 0..127; as companion fields they are shared by every callback instance.
             */
            private var callbackCounter = 0
            private var callbackMirror = 1

            /**
             * tableOffset XOR XOR_KEY, narrowed to Int, is the base index that each message's
             * offset is added to.
             */
            private var tableOffset = 1783274967
            /**
             * Passed with the message length to the reflective count call and, in the table path,
             * added into the count read from the table.
             */
            private var lengthKey = -178376868
            /**
             * Used only as an argument to the reflective call that produces the first character.
             */
            private var charKey = -437991844
            /**
             * byteTable is read whenever it is non-null; shortTable is read only when byteTable is
             * null.
             */
            private var byteTable: ByteArray? = byteArrayOf()
            private var shortTable: ShortArray? = null

            // Decodes an encrypted message from the byte or short table.
            private fun decryptMessage(charSeed: Int, mask: Byte, offset: Int, shift: Short, length: Int): String {
                // state carries the read position, the previous and current characters and the
                // loop index, so the reflective calls can read and update them.
                val state = getDg4()
                val builder = StringBuilder()
                val key = lengthKey
                // The reflective call turns (length, lengthKey) into a character count; a result
                // of -1 switches to reading the count from a table entry.
                var count = invokeCached(
                    -2013912985, '\u3a43', 1518, 41, { decodeMethodName(0, 0, 0) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    length, key
                ) as Int
                val usesTable: Boolean
                if (count == -1) {
                    val step = tableMirror + 91
                    tableCounter = step % 128
                    usesTable = true
                } else {
                    usesTable = false
                }
                if (usesTable) {
                    val step = tableMirror + 97
                    tableCounter = step % 128
                    var bytes: ByteArray?
                    if (step % 2 != 0) {
                        bytes = byteTable
                        (null as Any?)!!.hashCode()
                    } else {
                        bytes = byteTable
                    }
                    if (bytes != null) {
                        val decoded = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            decoded[index] = invokeCached(
                                26780931, '\u0000', 2057, 20, { decodeMethodName(1, 0, 0) },
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                                bytes[index].toInt()
                            ) as Byte
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val next = tableCounter + 61
                        tableMirror = next % 128
                        // The count is read from byteTable itself at the index the reflective call
                        // computes from offset and tableOffset.
                        val index = invokeCached(
                            -2013912985, '\u3a43', 1518, 41, { decodeMethodName(0, 0, 0) },
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                            offset, tableOffset
                        ) as Int
                        // With odd next, the entry and lengthKey are each XORed with XOR_KEY,
                        // summed and narrowed to a signed byte, so the count falls in -128..127.
                        count = if (next % 2 == 0) {
                            ((byteTable!![index] - 2757709225393008478L).toInt().toByte() *
                                (lengthKey / 2757709225393008478L).toInt()).toByte().toInt()
                        } else {
                            ((byteTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                                (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                        }
                    } else {
                        // With no byte table, the count comes from shortTable at base plus offset,
                        // decoded the same way but narrowed to a short.
                        count = ((shortTable!![(tableOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                            .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less skips decoding, and the method returns an empty string.
                if (count > 0) {
                    // Reading starts at base + offset + count - 2, plus one more in the table
                    // path; with offset 10 and count 5, end is 13.
                    val end = offset + count - 2
                    val start = (tableOffset.toLong() xor XOR_KEY).toInt() + end
                    val adjust = if (usesTable) 1 else 0
                    state.IconCompatParcelizer = adjust + start
                    // The first character comes from this reflective call, which receives state,
                    // charSeed, charKey and builder; state.write is then appended to the builder
                    // it returns.
                    val appended = invokeCached(
                        -225920088, '\u0000', 2057, 20,
                        {
                            val first = NAME_BYTES.size.toByte()
                            val second = (first - 4).toByte()
                            decodeMethodName(first.toShort(), second.toInt(), second.toInt())
                        },
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Any::class.java
                        ),
                        state, charSeed, charKey, builder
                    ) as StringBuilder
                    appended.append(state.write)
                    // The previous character is kept because each following character is computed
                    // relative to it.
                    state.read = state.write
                    val table = byteTable
                    val decodedTable: ByteArray?
                    if (table != null) {
                        decodedTable = ByteArray(table.size)
                        for (index in table.indices) {
                            decodedTable[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                        }
                    } else {
                        decodedTable = table
                    }
                    val hasTable: Boolean
                    if (decodedTable != null) {
                        val step = tableMirror + 65
                        tableCounter = step % 128
                        hasTable = true
                    } else {
                        hasTable = false
                    }
                    state.RemoteActionCompatParcelizer = 1
                    // Runs for loop indexes 1 through count - 1, reading the table backwards
                    // because the position is post-decremented.
                    while (state.RemoteActionCompatParcelizer < count) {
                        if (hasTable) {
                            val step = tableCounter + 83
                            tableMirror = step % 128
                            if (step % 2 == 0) {
                                val source = byteTable
                                val position = state.IconCompatParcelizer
                                state.IconCompatParcelizer = position / 0
                                val scrambled = (source!![position] * 2757709225393008478L).toInt().toByte()
                                state.write = (((scrambled.toInt() shr shift.toInt()).toByte().toInt() xor mask.toInt()) *
                                    state.read.code).toChar()
                            } else {
                                // Odd-step byte path: the entry is XORed with XOR_KEY and narrowed
                                // to a byte, shift is added and the sum narrowed again, then it is
                                // XORed with mask and the previous char code is added. With
                                // scrambled 5, shift 0, mask 3 and previous code 65, the result is
                                // (5 xor 3) + 65 = 71.
                                val scrambled = (byteTable!![state.IconCompatParcelizer--].toLong() xor XOR_KEY)
                                    .toInt().toByte()
                                state.write = (((scrambled + shift).toByte().toInt() xor mask.toInt()) +
                                    state.read.code).toChar()
                            }
                        } else {
                            // Same formula as the byte path, but the entry and the sum are
                            // narrowed to a short instead of a byte.
                            val scrambled = (shortTable!![state.IconCompatParcelizer--].toLong() xor XOR_KEY)
                                .toInt().toShort()
                            state.write = (((scrambled + shift).toShort().toInt() xor mask.toInt()) +
                                state.read.code).toChar()
                        }
                        builder.append(state.write)
                        state.read = state.write
                        state.RemoteActionCompatParcelizer++
                    }
                }
                return builder.toString()
            }

            // Builds a reflective method name from the name table; each byte maps to one char.
            private fun decodeMethodName(seed: Short, offset: Int, count: Int): String {
                // The first byte is seed*2+102; each later byte subtracts NAME_BYTES[index] and
                // then advances index from 4 - offset*3. With count 0, size is 1 and the loop
                // returns after the first byte without touching the table; with count 1, five
                // bytes are built from four table reads.
                var value = seed * 2 + 102
                var index = 4 - offset * 3
                val table = NAME_BYTES
                val size = count * 4 + 1
                val bytes = ByteArray(size)
                var position = 0
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == size) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    value += -table[index]
                    index++
                    position = next
                }
            }
        }
    }

    companion object {
        private const val CONSTANT_KEY = 242
        private val NAME_TABLE = byteArrayOf()

        // Control-flow counters used by opaque predicates.
        private var decodeCounter = 0
        private var decodeMirror = 1
        /**
         * Updated as (other + constant) % 128, so they stay in 0..127; they live in the companion
         * and are shared by every instance.
         */
        private var flowCounter = 0
        private var flowMirror = 1

        /**
         * Each element is run through the reflective single-int method before use, both to size
         * the subkeys and to fill them.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Resolves a reflective method once, caches it and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is keyed by cacheKey; on a miss the owning class is resolved from
                // (classKey, classOffset, classLength), and the name lambda runs only then.
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(cacheKey)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(), *parameterTypes)
                    getDg9.addOnMultiWindowModeChangedListener.put(cacheKey, method)
                }
                // The null receiver means the resolved method has to be static; args are spread as
                // its parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the target's own exception; a Throwable
                // with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted string literal block by block.
        private fun decrypt(data: IntArray, length: Int): String {
            // state holds the two 32-bit halves and the block index between the reflective calls.
            val state = getDg5()
            val block = CharArray(4)
            // Two chars per input int, since each int is split into a high and a low 16-bit char.
            val out = CharArray(data.size * 2)
            var key = cipherKey
            if (key != null) {
                val step = decodeMirror + 105
                decodeCounter = step % 128
                val size = key.size
                val decoded = IntArray(size)
                var index = 0
                while (index < size) {
                    val next = decodeCounter + 45
                    decodeMirror = next % 128
                    if (next % 2 == 0) {
                        decoded[index] = invokeCached(
                            -1907295932, '\u7705', 867, 40, { decodeName(0, 0, 0) },
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            key[index]
                        ) as Int
                        index--
                    } else {
                        decoded[index] = invokeCached(
                            -1907295932, '\u7705', 867, 40, { decodeName(0, 0, 0) },
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            key[index]
                        ) as Int
                        index++
                    }
                }
                key = decoded
            }
            // subkeys takes its size from the decoded key but its contents from a second decoding
            // of cipherKey.
            val subkeys = IntArray(key!!.size)
            var source = cipherKey
            if (source != null) {
                val size = source.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    decoded[index] = invokeCached(
                        -1907295932, '\u7705', 867, 40, { decodeName(0, 0, 0) },
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        source[index]
                    ) as Int
                }
                source = decoded
            }
            System.arraycopy(source, 0, subkeys, 0, subkeys.size)
            state.RemoteActionCompatParcelizer = 0
            while (state.RemoteActionCompatParcelizer < data.size) {
                // Each block uses data[i] and data[i+1], split into four 16-bit chars and
                // recombined into two 32-bit halves.
                block[0] = (data[state.RemoteActionCompatParcelizer] shr 16).toChar()
                block[1] = data[state.RemoteActionCompatParcelizer].toChar()
                block[2] = (data[state.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                block[3] = data[state.RemoteActionCompatParcelizer + 1].toChar()
                state.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                getDg5.write(subkeys)
                // In each of 16 rounds the left half is XORed with subkeys[round] and mixed by
                // getDg5.write; the reflective call turns the mixed value and state into the new
                // right half, and the old right half becomes the new left half.
                for (round in 0 until 16) {
                    state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor subkeys[round]
                    val mixed = getDg5.write(state.ActivityViewModelLazyKt)
                    val next = invokeCached(
                        -1961624268, '\u4bbe', 65, 17, { "" },
                        arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.ActivityViewModelLazyKt = state.read
                    state.read = next
                }
                // After the rounds the last exchange is undone and subkeys 16 and 17 are XORed in,
                // so subkeys needs at least 18 entries.
                val swap = state.ActivityViewModelLazyKt
                state.ActivityViewModelLazyKt = state.read
                state.read = swap
                state.read = state.read xor subkeys[16]
                state.ActivityViewModelLazyKt = state.ActivityViewModelLazyKt xor subkeys[17]
                block[0] = (state.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = state.ActivityViewModelLazyKt.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                getDg5.write(subkeys)
                // The block at data index i fills out[2i] through out[2i+3]; with four ints,
                // blocks at 0 and 2 fill chars 0..3 and 4..7.
                out[state.RemoteActionCompatParcelizer * 2] = block[0]
                out[state.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                out[state.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                out[state.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                invokeCached(
                    1839068945, '\u0000', 3321, 39, { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Only the first length chars are returned; the String constructor throws if length
            // exceeds out's size.
            return String(out, 0, length)
        }

        // Builds a reflective method name from the name table; each byte maps to one char.
        private fun decodeName(seed: Short, offset: Int, count: Int): String {
            // index is incremented before each read, so the first entry read is at 4 - offset*3;
            // value starts at seed*3+103 and adds each entry, in contrast to decodeMethodName,
            // which subtracts.
            var index = 3 - offset * 3
            var value = seed * 3 + 103
            val table = NAME_TABLE
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table[index]
                position = next
            }
        }
    }
}
