/*
 * Turns the results of an OTP send request into screen states for a flow use case. execute
 * collects the repository's flow through RetryCollector. For each result, RetryCollector emits
 * either a state with a fixed retry wait or, when the request limit is hit, a state with a
 * formatted wait message and the remaining time. The companion object rebuilds the format patterns
 * used by formatDuration at run time, resolving helper methods by reflection and caching them
 * under numeric ids. The initial state has no data and every flag false, and mapState passes
 * states through unchanged.
 */
package app

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.EnterOtpExceededThresholdErrorException
import ro.fenbeto.repository.error.base.ApiErrorException

class SendOtpUseCase @CapturePresenterstartLivenessProcessing2 constructor(
    private val repository: OtpRepository
) : FlowUseCase<SendOtpState, SendOtpState, SendOtpParams>() {
    /**
     * 300000 ms, five minutes, is attached as retryIn to every send that returns data; it is not
     * read from the response.
     */
    private val retryDelayMillis: Long = 300000

    /**
     * The outer flow emits only what RetryCollector forwards, so failures other than the threshold
     * error, and results without data, produce no emission at all.
     */
    protected override fun execute(params: SendOtpParams): Flow<Resource<SendOtpState>> = flow {
        repository.sendOtp(params.target, params.channel, params.operation, params.reference)
            .collect(RetryCollector(this))
    }

    /**
     * Chooses one of three patterns by the largest nonzero unit and passes the remainder of the
     * next unit. For example, 3725 s gives 1 hour and 62 - 60 = 2 minutes, and 125 s gives 2
     * minutes and 5 seconds. Leftover seconds are not passed in the hour case.
     */
    private fun formatDuration(seconds: Long): String {
        return if (TimeUnit.SECONDS.toHours(seconds) > 0) {
            String.format(
                decodeString(charArrayOf(), 7, (63).toByte()).intern(),
                TimeUnit.SECONDS.toHours(seconds),
                TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds))
            )
        } else if (TimeUnit.SECONDS.toMinutes(seconds) > 0) {
            String.format(
                decodeString(charArrayOf(), 7, (43).toByte()).intern(),
                TimeUnit.SECONDS.toMinutes(seconds),
                seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
            )
        } else {
            String.format(decodeString(charArrayOf(), 3, (94).toByte()).intern(), seconds)
        }
    }

    /**
     * Used before the repository answers: no result yet and all four flags false.
     */
    protected override fun initialState(): SendOtpState {
        return SendOtpState(
            null, false,
            false, false
        )
    }

    protected override fun mapState(state: SendOtpState): SendOtpState {
        return state
    }

    // Turns the repository results into screen states with the time left until a new code may be requested.
    private inner class RetryCollector(
        private val collector: FlowCollector<Resource<SendOtpState>>
    ) : FlowCollector<Resource<SendOtpResult>> {

        override suspend fun emit(value: Resource<SendOtpResult>) {
            if (isFailure(value)) {
                if (value.error?.exception is EnterOtpExceededThresholdErrorException) {
                    // The threshold exception is read as an ApiErrorException; the cast throws
                    // ClassCastException if it is not one.
                    val exceptionTime = value.error?.exception as ApiErrorException
                    var duration: Long = 0
                    // A missing or empty blockedUntil leaves duration at 0, while a non-numeric
                    // string makes toLong throw NumberFormatException.
                    if (!exceptionTime.apiError?.details?.blockedUntil.isNullOrEmpty()) {
                        duration = ((value.error?.exception as ApiErrorException).apiError?.details
                            ?.blockedUntil?.toLong()
                            ?: 0)
                    }

                    // A timestamp in milliseconds becomes the time left until it.
                    if (TimeUnit.MILLISECONDS.toSeconds(duration) > 1) {
                        // Only values of 2000 or more pass the check, because toSeconds truncates,
                        // so a 0 from a missing field stays 0. With blockedUntil equal to now plus
                        // 90000, duration becomes 90000.
                        duration -= System.currentTimeMillis()
                    }

                    // Truncates toward zero: 90000 ms becomes 90 s, which formatDuration renders
                    // with the minute pattern as 1 and 30.
                    val millisToSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(duration)

                    // The remaining wait is passed in milliseconds beside the message, with the
                    // second and last positional flags set, and no result data.
                    val limitState = success(
                        SendOtpState(
                            null,
                            true,
                            false,
                            false,
                            getFormattedString(
                                R.string.travel_insurance_validate_access_dialog_limit_message,
                                formatDuration(millisToSeconds)
                            ),
                            duration,
                            true
                        )
                    )

                    collector.emit(limitState)
                }
            } else if (value.data != null) {
                // A send that returns data yields a state carrying that data with the third flag
                // set.
                val updateState = success(
                    SendOtpState(
                        value.data,
                        false,
                        true,
                        false,
                        retryIn = retryDelayMillis
                    )
                )

                this.collector.emit(updateState)
            }
        }
    }

    companion object {
        /**
         * Each decodeString call builds its own transformed copy of this table, and the stored
         * array is never written.
         */
        private val cipherTable: CharArray? = charArrayOf()
        private val cipherWidth: Char = '\u54b7'
        private val memberNameBytes: ByteArray? = byteArrayOf()

        // Reverses the protection applied to the encoded character data.
        private fun decodeString(encoded: CharArray, length: Int, key: Byte): String {
            // Decodes characters in pairs. An odd trailing character and equal pairs are shifted
            // down by key. Other pairs are looked up in a square table by row and column. Every
            // output character is finally XORed with 0x359a.
            var count = length
            val state = CipherState()
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = transformChar(source[index].code)
                }
            } else {
                table = source
            }
            // The table is read as a grid of this side length, so a cell at row r and column c
            // sits at index r * width + c.
            val width = transformChar(cipherWidth.code).code
            val output = CharArray(count)
            // With odd length the last character is decoded alone and count drops, so the pair
            // loop never reads past the end. For example, length 7 decodes index 6 here and then
            // pairs 0-1, 2-3 and 4-5.
            if (count % 2 != 0) {
                count--
                output[count] = (encoded[count].code - key).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - key).toChar()
                        output[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The reflected helper receives state and width, and its integer result is
                        // compared with state.col2 to choose the branch. The row and column fields
                        // are read from state afterward.
                        val column = try {
                            cachedMethod(
                                -40273166, '\ue776', 1352, 16, { memberName(0, 0, 0x35) },
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            ).invoke(
                                null, state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the helper's exception, so the cause is rethrown in
                            // its place.
                            throw e.cause ?: e
                        }
                        if (column == state.col2) {
                            val firstIndex = try {
                                cachedMethod(
                                    2034981593, '\u0000', 147, 14, { memberName(0, 0, 0x33) },
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                ).invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row2 * width + state.col2
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // In the same row each column moves one step left and wraps around:
                            // with width 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val firstIndex = state.row1 * width + state.col1
                            val secondIndex = state.row2 * width + state.col2
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            // For different rows and columns, each character keeps its row and
                            // takes the other's column.
                            val firstIndex = state.row1 * width + state.col2
                            val secondIndex = state.row2 * width + state.col1
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in output.indices) {
                // Applied to every position, including the odd trailing character and characters
                // from equal pairs.
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        private fun transformChar(value: Int): Char {
            return try {
                // Delegates the per-character transform to a reflected helper that takes the
                // character code and returns a Char.
                cachedMethod(592732776, '\ud32b', 419, 37, { memberName(0, 0, 0) }, Int::class.javaPrimitiveType)
                    .invoke(null, value) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Resolves a protected helper method once and keeps it under its id.
        private fun cachedMethod(
            id: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>?
        ): Method {
            // Methods are cached by id alone. On a miss the class is loaded, the name supplier
            // runs and the method is stored, and later calls skip the reflection lookup.
            var method = ProtectedCode.methodCache.get(id)
            if (method == null) {
                val type = ProtectedCode.loadClass(classKey, classOffset, classLength) as Class<*>
                method = type.getMethod(name(), *parameterTypes)
                ProtectedCode.methodCache.put(id, method)
            }
            return method as Method
        }

        /**
         * With lengthFactor 0 the length is 1, so the loop stores one byte from value and returns
         * before reading data. Data is added only for longer names, and a null data array shifts
         * the first value by index.
         */
        private fun memberName(offset: Int, lengthFactor: Int, base: Int): String {
            var value = 118 - base
            var index = 3 - offset * 2
            val data = memberNameBytes
            var position = -1
            val length = 1 - lengthFactor * 3
            val bytes = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = index + value
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has one
                    // character per stored byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += data!![index]
            }
        }
    }
}
