/*
 * Builds capture data for the repository interface: the from methods cast results from public load
 * builders, most of which run one service call inside a LiveDataOperationBuilder fetch block.
 * fromNetwork instead wraps the file fetch in RetryingOperationBuilder, and fromFile reads a local
 * image as bytes. readBytes calls compressImage, which decodes, resizes, JPEG-encodes and logs
 * timings. Log text comes from the companion's decrypted helper, which decodes character pairs
 * through a table and calls helper methods found by reflection and cached by numeric id. The
 * companion counters are shared mutable statics rewritten on every decode step and on every
 * readBytes call.
 */
package capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.lang.reflect.Method

class CaptureRepositoryImpl @Injectable constructor() : BaseRepository(),
    CaptureRepository {

    companion object {
        /**
         * Byte source for decodeName; offsets into it start at offset plus 5 because position is
         * incremented before its first use.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedBytesSeed = 64
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Character table that decryptString maps through transformChar before each decode; result
         * characters are picked from it by row times key plus column.
         */
        private var table: CharArray? = charArrayOf()
        /**
         * Passed through transformChar to give the key, whose code is the row width used in every
         * table position computed in decryptString.
         */
        private var decodedKey = '\u54b1'

        /**
         * Converts shift to a byte, reads the decoded String back from the one-slot output array
         * and interns it, so equal results share one instance.
         */
        private fun decrypted(shift: Int, length: Int): String {
            val output = arrayOfNulls<Any>(1)
            decryptString(shift.toByte(), length, charArrayOf(), output)
            return (output[0] as java.lang.String).intern()
        }

        // Decodes an obfuscated string into output[0].
        private fun decryptString(shift: Byte, length: Int, encoded: CharArray, output: Array<Any?>) {
            // Holds the current pair index, the two characters and their row and column values
            // across the reflected helper calls.
            val state = DecodeState()
            val source = table
            val decodedTable: CharArray?
            if (source != null) {
                val size = source.size
                decodedTable = CharArray(size)
                val step = counterA + 9
                counterB = step % 128
                for (index in 0 until size) {
                    decodedTable[index] = transformChar(source[index])
                }
            } else {
                decodedTable = source
            }
            val key = transformChar(decodedKey)
            var remaining = length
            val result = CharArray(remaining)
            // An odd length makes the pair loop below stop short of the last character, so this
            // branch fills that slot separately.
            if (remaining % 2 != 0) {
                val step = counterB + 13
                counterA = step % 128
                if (step % 2 != 0) {
                    remaining += 40
                    result[remaining] = (encoded[remaining].code shl shift.toInt()).toChar()
                } else {
                    remaining--
                    result[remaining] = (encoded[remaining].code - shift).toChar()
                }
            }
            if (remaining > 1) {
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                state.index = 0
                // Walks the input two characters at a time, writing each decoded pair into the
                // same two result slots.
                while (state.index < remaining) {
                    val step = counterA + 123
                    counterB = step % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of equal characters skips the table and is shifted down by shift; for
                    // example, two 'd' characters with shift 3 become two 'a' characters.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0, -1,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                        ) as Int
                        // Of the three pair cases, this one is chosen when the reflected helper's
                        // column result equals the second column; both positions are then derived
                        // from the key.
                        if (column == state.secondColumn) {
                            val innerStep = counterA + 97
                            counterB = innerStep % 128
                            val firstPosition = invokeCached(
                                2034981593, '\u0000', 147, 14, 2, -1,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                arrayOf(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                            ) as Int
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = decodedTable!![firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = decodedTable!![firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        } else {
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = decodedTable!![firstPosition]
                            result[state.index + 1] = decodedTable[secondPosition]
                        }
                    }
                    state.index += 2
                    val nextStep = counterB + 113
                    counterA = nextStep % 128
                }
            }
            // Every character, including any written before the pair loop, is XORed with the same
            // mask before the String is built.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            output[0] = String(result)
        }

        /**
         * Delegates each table and key character to a reflected static helper that takes the code
         * as an Int and returns a Char.
         */
        private fun transformChar(value: Char): Char =
            invokeCached(
                592732776, '\ud32b', 419, 37, 53, -1,
                arrayOf(Int::class.javaPrimitiveType),
                arrayOf(value.code)
            ) as Char

        // Looks up a reflected static method once per id and invokes it, rethrowing the wrapped cause.
        private fun invokeCached(
            id: Int,
            ownerKey: Char,
            ownerOffset: Int,
            ownerLength: Int,
            nameStart: Short,
            nameOffset: Byte,
            parameterTypes: Array<Class<*>?>,
            arguments: Array<Any?>
        ): Any? {
            try {
                // Methods are looked up and decoded only on the first call for an id; later calls
                // reuse the cached Method.
                var method: Any? = ReflectionCache.methods[id]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(ownerKey, ownerOffset, ownerLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameStart, nameOffset, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[id] = method
                }
                // A null receiver means the cached method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the helper's own exception; failures with no cause are rethrown
                // as they are.
                throw e.cause ?: e
            }
        }

        // Decodes a reflected member name into output[0].
        private fun decodeName(seed: Int, start: Short, offset: Byte, output: Array<Any?>) {
            val bytes = encodedBytes
            var value = start + 65
            // With seed 0, as every call here passes, size is 1, so the loop writes one byte,
            // start plus 65, and returns before bytes is read.
            val size = 1 - seed * 2
            var position = offset + 4
            val decoded = ByteArray(size)
            var index = 0
            if (bytes == null) {
                value = size + -value
            }
            // Each later byte subtracts the next source byte from the running value; the String is
            // built once size bytes are written.
            while (true) {
                position++
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == size) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![position]
                index = next
            }
        }
    }

    override fun fromPath(filePath: String): Operation<PathResult> =
        loadNamed(filePath) as Operation<PathResult>

    override fun fromPathTimed(
        keyAlias: String,
        minDurationMillis: Long,
        timeoutMillis: Long,
        poaFileName: String
    ): Operation<SubmissionResult> = loadTimed(keyAlias, minDurationMillis, timeoutMillis, poaFileName) as Operation<SubmissionResult>

    override fun fromDocument(photo: DocumentRequest): Operation<SubmissionResult> =
        loadDocument(photo) as Operation<SubmissionResult>

    override fun fromVideoMetadata(): Operation<MetadataResult> =
        loadDefault() as Operation<MetadataResult>

    override fun fromFile(file: String): Operation<ByteArray> =
        readBytes(file) as Operation<ByteArray>

    override fun fromResource(resourceId: ResourceRequest): Operation<SubmissionResult> =
        loadResource(resourceId) as Operation<SubmissionResult>

    override fun fromView(view: ViewRequest): Operation<SubmissionResult> =
        loadView(view) as Operation<SubmissionResult>

    /**
     * The retry block calls service().fetchFile(fileId), configured with maxRetries and the given
     * error set.
     */
    override fun fromNetwork(
        fileId: String,
        maxRetries: Int,
        onSuccess: Set<com.telreno.network.error.ErrorException>
    ): Operation<FileResult> = RetryingOperationBuilder.build<FileResult> {
        retry(
            false,
            maxRetries,
            2000L,
            7000L,
            onSuccess
        ) { service().fetchFile(fileId) }
    } as Operation<FileResult>

    /**
     * Wraps the resource submission response with asSubmissionResult, as loadTimed, loadView and
     * loadDocument do with their own submit calls.
     */
    fun loadResource(resourceId: ResourceRequest): LiveDataOperation<SubmissionResult> =
        LiveDataOperationBuilder.build {
            fetch { asSubmissionResult(service().submitResource(resourceId)) }
        }

    /**
     * Returns the metadata response directly, without asSubmissionResult.
     */
    fun loadDefault(): LiveDataOperation<MetadataResult> = LiveDataOperationBuilder.build {
        fetch { service().fetchMetadata() }
    }

    fun readBytes(file: String): ValueOperation<ByteArray> =
        ValueOperationBuilder.build {
            // Compression runs inside a compute block, so decoding and encoding happen when the
            // ValueOperation runs its block.
            compute {
                val entryStep = stateB + 11
                stateA = entryStep % 128
                val bytes = compressImage(file)
                val exitStep = stateA + 85
                stateB = exitStep % 128
                bytes
            }
        }

    fun loadTimed(
        keyAlias: String,
        minDurationMillis: Long,
        timeoutMillis: Long,
        poaFileName: String
    ): LiveDataOperation<SubmissionResult> =
        LiveDataOperationBuilder.build {
            fetch {
                asSubmissionResult(service().submitTimed(
                    TimedRequest(
                        keyAlias,
                        minDurationMillis,
                        timeoutMillis,
                        poaFileName
                    )
                ))
            }
        }

    fun loadView(view: ViewRequest): LiveDataOperation<SubmissionResult> =
        LiveDataOperationBuilder.build {
            fetch { asSubmissionResult(service().submitView(view)) }
        }

    fun loadNamed(filePath: String): LiveDataOperation<PathResult> =
        LiveDataOperationBuilder.build {
            fetch { service().invoke() }
        }

    fun loadDocument(photo: DocumentRequest): LiveDataOperation<SubmissionResult> =
        LiveDataOperationBuilder.build {
            fetch { asSubmissionResult(service().submitDocument(photo)) }
        }

    private fun compressImage(filePath: String): ByteArray {

        val startTime = System.currentTimeMillis()

        // BitmapFactory.decodeFile returns null for a missing or undecodable file, so reading
        // bitmap.width below then throws.
        val bitmap = BitmapFactory.decodeFile(filePath)
        val stream = ByteArrayOutputStream()
        Logger.log(decrypted(41, 6), decrypted(56, 16) + bitmap.width + decrypted(105, 5) + bitmap.height)

        // Both dimension logs use the same first text and separator, so before and after sizes can
        // be compared.
        val resizedBitmap = bitmap.resized()

        Logger.log(decrypted(41, 6), decrypted(1, 20) + resizedBitmap.width + decrypted(105, 5) + resizedBitmap.height)

        // JPEG quality is fixed at 85 of 100; the stream collects the encoded bytes in memory.
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)

        // Bytes are copied out before either bitmap is recycled, so recycling does not affect the
        // returned array.
        val byteArray = stream.toByteArray()

        bitmap.recycle()
        resizedBitmap.recycle()

        // Elapsed time covers decoding, resizing, encoding and recycling, measured in wall-clock
        // milliseconds.
        val endTime = System.currentTimeMillis()
        Logger.log(decrypted(41, 6), decrypted(78, 22) + (endTime - startTime))

        val check = stateA + 29
        stateB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return byteArray
    }
}
