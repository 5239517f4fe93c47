/*
 * Shows a screen whose composable method binds an event stream from setMessageImprint() to a
 * Hilt-provided CreditInsurancePoliciesViewModel and hands each recognised event to a
 * CaptureSDKStudioTaskserializer call, with the constructor's domain object as host. read() and
 * write() expose that domain object and a one-element list. The companion object rebuilds strings
 * at run time from a character table and a byte table. It calls helper methods found by reflection
 * and keeps them in MethodCache.addOnMultiWindowModeChangedListener under integer keys, so later
 * calls skip the lookup.
 */
package o

import com.onfido.api.client.serializers.LocaleProps

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_credit_insurance.viewmodel.CreditInsurancePoliciesViewModel

/**
 * Every event branch casts read() to
 * lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
 * so the domain passed in must also be of that type or handling an event throws
 * ClassCastException.
 */
public class GOST3410PublicKeyAlgParameters(private val domain: SystemIdInfoDao_Impl) : getConfigannotations() {
    /**
     * Built once per instance, and write() returns this same list on every call.
     */
    private val tasks: List<LocaleProps> = listOf(LocaleProps.write)

    @Composable
    override fun RemoteActionCompatParcelizer() {
        val response: BiometricTokenEncryptionResponse<getErrorNotice, DVCSTime.write, DVCSTime.read, DVCSTime.read.Event> =
            setMessageImprint()
        // The branches are tested in order with is checks, and an event matching none of the four
        // types is dropped without any call.
        response.RemoteActionCompatParcelizer(hiltViewModel<CreditInsurancePoliciesViewModel>()) { event ->
            if (event is DVCSTime.read.Event.ActivityViewModelLazyKt) {
                CaptureSDKStudioTaskserializer.close(
                    read() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                    null, null, 3
                )
            } else if (event is DVCSTime.read.Event.write) {
                CaptureSDKStudioTaskserializer.ActivityViewModelLazyKtviewModels1(
                    read() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                )
            } else if (event is DVCSTime.read.Event.Open) {
                // This call gets the same argument layout and integer triple as the last branch;
                // only the second array element differs between the two.
                CaptureSDKStudioTaskserializer.read(
                    arrayOf<Any?>(
                        read() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                        HttpParsedException.ActivityViewModelLazyKt,
                        false, false, false, false, 510
                    ),
                    1269420002, -1269419997, 510
                )
            } else if (event is DVCSTime.read.Event.IconCompatParcelizer) {
                val host =
                    read() as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
                // The bundle is attached with setArguments before the object goes into the call
                // below, so the value is carried with it.
                val destination: getLegacyConfigannotations = InternalToken.ActivityViewModelLazyKt
                val value = event.read()
                // The key is rebuilt at run time and interned, so equal keys share one String
                // instance.
                val key = decodeString(false, byteArrayOf(1, 1, 1, 1, 0, 0, 0, 1), intArrayOf()).intern()
                // Only one pair goes into the bundle: the rebuilt key mapped to event.read().
                val pairs = arrayOf(Pair(key, value))
                destination.setArguments(putFloat.bundleOf(*pairs))
                CaptureSDKStudioTaskserializer.read(
                    arrayOf<Any?>(host, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    override fun write(): List<LocaleProps> {
        return this.tasks
    }

    /**
     * This is the object every event branch above uses as its host.
     */
    fun read(): SystemIdInfoDao_Impl {
        return this.domain
    }

    private companion object {
        /**
         * Both decoders share these tables: decodeString slices characters from STRING_TABLE, and
         * decodeChunk sums byte steps from CHUNK_DATA.
         */
        private val STRING_TABLE = charArrayOf()
        private val CHUNK_DATA = byteArrayOf()

        // Rebuilds a string from the shared character table: maps the table through a cached helper,
        // cuts out a slice, optionally chains it through further helpers, rotates, reverses and shifts it.
        private fun decodeString(reverse: Boolean, bytes: ByteArray?, ints: IntArray): String {
            // counter.read is the loop index for all three loops below, and the first loop
            // advances it only through a reflected helper.
            val counter = ErrorHandlerhandleError21()
            // ints must hold at least four entries, in the order start, length, shift, rotation.
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var source = STRING_TABLE
            val mapped = CharArray(source.size)
            // On every call the whole table is mapped through a one-argument helper before any
            // slice is taken.
            for (index in source.indices) {
                val c = source[index]
                val charValue = try {
                    // On a cache miss the class and method are resolved once and stored, and later
                    // calls reuse the cached Method.
                    var method = MethodCache.addOnMultiWindowModeChangedListener.get(26989468)
                    if (method == null) {
                        val type = MethodCache.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(decodeChunk(zero.toShort(), zero, zero), Int::class.javaPrimitiveType)
                        MethodCache.addOnMultiWindowModeChangedListener.put(26989468, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // helper's own exception; the same pattern follows each reflected call below.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            source = mapped

            val part = CharArray(length)
            // arraycopy throws IndexOutOfBoundsException if start plus length runs past the table.
            System.arraycopy(source, start, part, 0, length)
            val decoded: CharArray
            // When bytes is given, each position picks one of two two-argument helpers by whether
            // its byte is 1, so bytes needs at least length entries.
            if (bytes != null) {
                decoded = CharArray(length)
                var previous = '\u0000'
                counter.read = 0
                while (counter.read < length) {
                    val position = counter.read
                    val current = part[counter.read]
                    val charValue: Char
                    if (bytes[counter.read] == 1.toByte()) {
                        charValue = try {
                            var method = MethodCache.addOnMultiWindowModeChangedListener.get(1317125068)
                            if (method == null) {
                                val type = MethodCache.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>
                                val size = CHUNK_DATA.size.toByte()
                                method = type.getMethod(
                                    decodeChunk(0, size, (size - 4).toByte()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.addOnMultiWindowModeChangedListener.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        charValue = try {
                            var method = MethodCache.addOnMultiWindowModeChangedListener.get(253592377)
                            if (method == null) {
                                val type = MethodCache.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                method = type.getMethod(
                                    decodeChunk(zero.toShort(), three, (three - 3).toByte()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.addOnMultiWindowModeChangedListener.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[position] = charValue
                    previous = decoded[counter.read]
                    // Advances the counter through the cached helper
                    try {
                        var method = MethodCache.addOnMultiWindowModeChangedListener.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.addOnMultiWindowModeChangedListener.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = part
            }

            // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }

            val ordered: CharArray
            // Without reverse, ordered aliases decoded, so the shift pass below edits it in place.
            if (reverse) {
                ordered = CharArray(length)
                counter.read = 0
                while (counter.read < length) {
                    ordered[counter.read] = decoded[length - counter.read - 1]
                    counter.read++
                }
            } else {
                ordered = decoded
            }

            if (shift > 0) {
                counter.read = 0
                while (counter.read < length) {
                    // This subtracts shift (ints[2]) from each char code, so shift 3 turns 'd'
                    // into 'a'.
                    ordered[counter.read] = ordered[counter.read] - ints[2]
                    counter.read++
                }
            }
            return String(ordered)
        }

        // Builds a short helper name from running sums over the chunk data
        private fun decodeChunk(shortVal: Short, byte1: Byte, byte2: Byte): String {
            // Reading starts at index byte2 * 3 + 4, and the first output byte is 111 - byte1.
            var index = byte2 * 3 + 4
            val data = CHUNK_DATA
            var position = -1
            var value = 111 - byte1
            // The output holds shortVal * 3 + 1 bytes. With shortVal 0 one byte is written and
            // returned before data is read.
            val size = shortVal * 3 + 1
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // This String constructor uses 0 as the high byte, so each byte b becomes the
                    // char b & 0xFF.
                    return java.lang.String(out, 0).toString()
                }
                // value is a running sum in Int and is cut to its low byte only when stored, so
                // overflow past 127 wraps.
                value += data[index]
                index++
            }
        }
    }
}
