/*
 * Renders a transfer-details screen, turns its events into navigation, and returns a fixed
 * one-item link list after a reflective state check. RemoteActionCompatParcelizer takes the
 * TransferDetailsBetweenAccountsViewModel from the current view-model store owner and gives it to
 * the response from getLimit. That response sends each event to append, which either navigates
 * back or fills the arguments of DaggerHostedWebModuleComponent.write and navigates to it. write
 * reads a static timestamp, reuses a stored state array while the stamp is recent enough, and
 * otherwise rebuilds and stores both; it then compares two entries of that array. The companion's
 * decoders rebuild names from byte and int tables, and cachedMethod keeps reflected Methods in a
 * shared map keyed by int.
 */
package o

import common.AppNavigator

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.TransferDetailsBetweenAccountsViewModel

/**
 * impl is only handed back by read(), which append casts to AppNavigator for every navigation it
 * performs.
 */
class engineDoPhase(private val impl: SystemIdInfoDao_Impl) : getConfigannotations() {
    /**
     * Fixed single-element list that write returns unchanged whenever its checks complete without
     * throwing.
     */
    private val externalLinks: List<CaptureSDKExternalLinkResponse> =
        listOf(CaptureSDKExternalLinkResponse.ActivityViewModelLazyKt)

    @Composable
    override fun RemoteActionCompatParcelizer() {
        // getLimit supplies the response whose RemoteActionCompatParcelizer takes the view model
        // and an event callback.
        val response: BiometricTokenEncryptionResponse<getAuthEncryptedContentInfo, AuthEnvelopedDataParser.ActivityViewModelLazyKt, AuthEnvelopedDataParser.read, AuthEnvelopedDataParser.read.IconCompatParcelizer> =
            getLimit()
        val localViewModelStoreOwner = LocalViewModelStoreOwner.current
        // A view-model store owner must be present in composition; without one the method throws
        // instead of rendering.
        if (localViewModelStoreOwner != null) {
            val viewModel = hiltViewModel<TransferDetailsBetweenAccountsViewModel>(localViewModelStoreOwner)
            // Each event the response reports goes to append, which chooses the navigation.
            response.RemoteActionCompatParcelizer(viewModel) { append(it) }
            return
        }
        throw IllegalStateException(
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()
        )
    }

    /**
     * Only the two subtypes below cause navigation; any other event is ignored.
     */
    private fun append(iconCompatParcelizer: AuthEnvelopedDataParser.read.IconCompatParcelizer) {
        if (iconCompatParcelizer is AuthEnvelopedDataParser.read.IconCompatParcelizer.RemoteActionCompatParcelizer) {
            // Back event: navigate back through the navigator from impl, with null for both
            // optional arguments and 3 passed as given.
            CaptureSDKStudioTaskserializer.navigateBack(read() as AppNavigator, null, null, 3)
        } else if (iconCompatParcelizer is AuthEnvelopedDataParser.read.IconCompatParcelizer.Details) {
            // Details event: five values from the event are bundled onto the shared destination
            // instance, which is then passed to the navigation call.
            val navigator = read() as AppNavigator
            val destination = DaggerHostedWebModuleComponent.write
            // The event's write() payload is turned into a Parcelable so it can travel in the
            // argument bundle.
            val parcelable: Parcelable = startBarcodeProcessingTimeoutlambda0.toParcelable(iconCompatParcelizer.write())
            val parcelableKey = decodePairKey(intArrayOf(), 36).intern()
            // The boolean comes from a static dispatcher on Details that takes an argument array,
            // two int codes and the event's identity hash.
            val recorded = AuthEnvelopedDataParser.read.IconCompatParcelizer.Details.read(
                arrayOf<Any?>(iconCompatParcelizer),
                1415942661,
                -1415942661,
                System.identityHashCode(iconCompatParcelizer)
            ) as Boolean
            val recordedKey = decodePairKey(intArrayOf(), 46).intern()
            val label = iconCompatParcelizer.ActivityViewModelLazyKt()
            val labelKey = decodePairKey(intArrayOf(), 21).intern()
            val flag = iconCompatParcelizer.IconCompatParcelizer()
            val flagKey = decodePairKey(intArrayOf(), 41).intern()
            val value = iconCompatParcelizer.read().toString()
            val valueKey = decodePairKey(intArrayOf(), 46).intern()
            // putFloat.toBundle packs the five key/value pairs into one bundle. Label and flag
            // come from the event's ActivityViewModelLazyKt() and IconCompatParcelizer(), and the
            // value is its read() rendered as a String.
            destination.setArguments(
                putFloat.toBundle(
                    arrayOf<Pair<String, Any?>>(
                        Pair(parcelableKey, parcelable),
                        Pair(recordedKey, recorded),
                        Pair(labelKey, label),
                        Pair(flagKey, flag),
                        Pair(valueKey, value)
                    )
                )
            )
            val builder: (SystemIdInfoKt) -> Unit = ActionDispatchLambda.write
            // The navigator, destination, four false flags and 254 are packed into an argument
            // array for CaptureSDKStudioTaskserializer.read.
            CaptureSDKStudioTaskserializer.read(
                arrayOf<Any?>(navigator, destination, false, false, false, false, 254),
                1269420002,
                -1269419997,
                254
            )
        }
    }

    // Checks the stored integrity state, refreshing it when it is missing or stale, before returning the links.
    override fun write(): List<CaptureSDKExternalLinkResponse> {
        val links = externalLinks
        // The stamp is a static long field whose name is decoded with (high, low, low). The state
        // field uses the swapped order (low, high, high), so both names come from the same two
        // seeds.
        val stamp: Long = try {
            val holder = getDg9.ActivityViewModelLazyKt('\uafde', 275, 14) as Class<*>
            val high = fieldNameData[37].toInt()
            val low = (high - 1).toByte().toInt()
            holder.getField(decodeFieldName(high, low, low)).getLong(null)
        } catch (e: Exception) {
            // Any reflective failure becomes a bare RuntimeException, and the cause is dropped.
            throw RuntimeException()
        }
        var fresh = false
        // A stamp of -1 skips the clock comparison and forces the rebuild path.
        if (stamp != -1L) {
            // Example: stamp 10000 gives limit 11888, so a clock reading of 11888 still counts as
            // fresh and 11889 forces a rebuild.
            val limit = stamp + 1888L
            fresh = try {
                limit >= readClock()
            } catch (e: Exception) {
                throw RuntimeException()
            }
        }
        val state: Array<Any?>
        // Fresh path: the state array kept in the static field is reread and passed through
        // stateMethod with -2104899287 and 0, and its returned array becomes state.
        if (fresh) {
            val holder = getDg9.ActivityViewModelLazyKt('\uafde', 275, 14) as Class<*>
            val low = (fieldNameData[37] - 1).toByte().toInt()
            val high = fieldNameData[37].toInt()
            val stored = holder.getField(decodeFieldName(low, high, high)).get(null)
            @Suppress("UNCHECKED_CAST")
            state = unwrapping { stateMethod().invoke(null, stored, -2104899287, 0) as Array<Any?> }
        } else {
            // Stale path: a reflectively named static method receives this and returns an int
            // seed. A factory method then turns that seed and the same -2104899287 constant into a
            // new state array.
            val checker = Class.forName(
                decodeString(charArrayOf(), 0, charArrayOf(), '\u4361', charArrayOf()).intern()
            )
            val seed = checker.getMethod(
                decodeString(charArrayOf(), 0, charArrayOf(), '\u5527', charArrayOf()).intern(),
                Any::class.java
            ).invoke(null, this) as Int
            @Suppress("UNCHECKED_CAST")
            state = unwrapping {
                val factory = Class.forName(decodeClassName(47, classNameData[15].toInt(), 48))
                val nameStart = classNameData[69].toInt()
                val nameSeed = classNameData[23].toInt()
                factory.getMethod(
                    decodeClassName(nameStart, nameSeed, nameSeed),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, seed, -2104899287) as Array<Any?>
            }
            // The new state is stored before the stamp, so a later call inside the window reads
            // this state and not an older one.
            val holder = getDg9.ActivityViewModelLazyKt('\uafde', 275, 14) as Class<*>
            val low = (fieldNameData[37] - 1).toByte().toInt()
            val high = fieldNameData[37].toInt()
            holder.getField(decodeFieldName(low, high, high)).set(null, state)
            // The stamp becomes the clock value read after the rebuild, which starts a new window.
            val now = try {
                readClock()
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = getDg9.ActivityViewModelLazyKt('\uafde', 275, 14) as Class<*>
            val stampHigh = fieldNameData[37].toInt()
            val stampLow = (stampHigh - 1).toByte().toInt()
            stampHolder.getField(decodeFieldName(stampHigh, stampLow, stampLow)).set(null, now)
        }
        // The state layout relied on: indices 0 and 1 hold IntArrays whose first elements are
        // compared, index 2 holds a String and index 3 an IntArray with the mode. Any other shape
        // fails with a ClassCastException or an index error.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        // On a mismatch, a value derived from the two ints is sent to a reflectively found static
        // (long, long) method, and execution then continues to the final call.
        if (actual != expected) {
            ArrayList<String>().add(state[2] as String)
            // Example: expected 5 and actual 3 XOR to 6, giving report 0xa3dda78300000006, because
            // the constant's low 32 bits are zero.
            val report = (expected xor actual).toLong() xor 0xa3dda78300000000uL.toLong()
            unwrapping {
                val reporter = Class.forName(
                    decodeClassName(classNameData[68].toInt(), classNameData[15].toInt(), classNameData[9].toInt())
                )
                val nameStart = classNameData[23].toInt()
                val nameSeed = classNameData[42].toInt()
                val nameLength = (-classNameData[67]).toByte().toInt()
                reporter.getMethod(
                    decodeClassName(nameStart, nameSeed, nameLength),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, report, -1545754733L)
            }
        }
        // On both paths, the last step passes the state and its index-3 mode to stateMethod before
        // the links are returned.
        val mode = (state[3] as IntArray)[0]
        unwrapping { stateMethod().invoke(null, state, mode, 0) }
        return links
    }

    fun read(): SystemIdInfoDao_Impl = impl

    companion object {
        /**
         * Each decoder reads its own table as a run of byte deltas added to a starting value.
         */
        private val fieldNameData: ByteArray = byteArrayOf()
        private val classNameData: ByteArray = byteArrayOf()
        private val methodNameData: ByteArray = byteArrayOf()
        private val lambdaNameData: ByteArray = byteArrayOf()
        private val pairKeyTable: IntArray = intArrayOf()
        /**
         * decodeString XORs cipherLong, RemoteActionCompatParcelizer and cipherChar with keyMask
         * inside its per-character mix.
         */
        private const val cipherLong: Long = -7029203950596549954L
        private const val RemoteActionCompatParcelizer: Int = 1657103114
        private const val cipherChar: Char = '\u630a'
        private const val keyMask: Long = 0x7e2d2a1262c5630aL

        // Reflective results are cached by key in a shared map.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
            if (method == null) {
                method = lookup()
                getDg9.addOnMultiWindowModeChangedListener.put(key, method)
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves once, and caches under -558958917, the static IconCompatParcelizer(Object[],
         * int, int) method that both state calls in write use.
         */
        private fun stateMethod(): Method = cachedMethod(-558958917) {
            (getDg9.ActivityViewModelLazyKt('\u0000', 2478, 73) as Class<*>).getMethod(
                "IconCompatParcelizer",
                Array<Any>::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

        /**
         * Calls a reflectively named static no-argument method and casts its result to Long; write
         * uses it as the clock for the freshness window.
         */
        private fun readClock(): Long {
            val clock = Class.forName(
                decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()
            )
            return clock.getDeclaredMethod(
                decodeString(charArrayOf(), 1409609925, charArrayOf(), '\uf3d0', charArrayOf()).intern()
            ).invoke(null) as Long
        }

        /**
         * Decodes data one character per step, keeping the position counter on the getDg10 object.
         * Each step updates copies of base and key through reflected helpers, then XORs the data
         * character with the current key character and masks derived from constants. Because the
         * buffers are copies, the caller's arrays stay unchanged.
         */
        private fun decodeString(base: CharArray, offset: Int, data: CharArray, seed: Char, key: CharArray): String {
            val dg = getDg10()
            val keyChars = key.copyOf()
            val baseChars = base.copyOf()
            keyChars[0] = (keyChars[0].code xor seed.code).toChar()
            baseChars[2] = (baseChars[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            dg.IconCompatParcelizer = 0
            while (dg.IconCompatParcelizer < length) {
                val first = unwrapping {
                    cachedMethod(-818761910) {
                        (getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                    }.invoke(null, dg) as Int
                }
                val second = unwrapping {
                    cachedMethod(-1356573093) {
                        (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, dg) as Int
                }
                // The key slot cycles with the counter modulo 4; for example, position 6 uses
                // keyChars[2].
                val mixed = keyChars[dg.IconCompatParcelizer % 4].code * 32718
                val current = baseChars[first]
                unwrapping {
                    cachedMethod(1813657188) {
                        (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, dg, mixed, current.code)
                }
                val secondMixed = keyChars[second].code * 32718
                val secondCurrent = baseChars[first]
                val replaced = unwrapping {
                    cachedMethod(-1139470247) {
                        (getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeMethodName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, secondMixed, secondCurrent.code) as Char
                }
                baseChars[second] = replaced
                // The key slot is overwritten with a value held on dg, so later characters depend
                // on earlier steps.
                keyChars[second] = dg.RemoteActionCompatParcelizer
                // Only the low 16 bits of the combined XOR survive the toInt().toChar()
                // conversion.
                result[dg.IconCompatParcelizer] = (data[dg.IconCompatParcelizer].code.toLong() xor
                    keyChars[second].code.toLong() xor
                    (cipherLong xor keyMask) xor
                    (RemoteActionCompatParcelizer.toLong() xor keyMask).toInt().toLong() xor
                    (cipherChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                dg.IconCompatParcelizer++
            }
            return String(result)
        }

        /**
         * Maps each entry through one cached reflective int-to-int method, leaving the input table
         * unchanged.
         */
        private fun transformPairKeyTable(table: IntArray): IntArray {
            val transformed = IntArray(table.size)
            for (index in table.indices) {
                transformed[index] = unwrapping {
                    cachedMethod(-1907295932) {
                        (getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>)
                            .getMethod(decodeLambdaName(0, -1, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, table[index]) as Int
                }
            }
            return transformed
        }

        /**
         * Decodes the data two ints at a time as one block, running 16 rounds over two halves
         * stored on dg. In each round the left half is XORed with a round key and mixed into the
         * next right half. A final swap and two more round keys finish the block, and only the
         * first length characters are returned.
         */
        private fun decodePairKey(data: IntArray, length: Int): String {
            val dg = getDg5()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            val transformed = transformPairKeyTable(pairKeyTable)
            val roundKeys = IntArray(transformed.size)
            val source = transformPairKeyTable(pairKeyTable)
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            dg.RemoteActionCompatParcelizer = 0
            while (dg.RemoteActionCompatParcelizer < data.size) {
                val index = dg.RemoteActionCompatParcelizer
                // Each int is split into high and low 16-bit chars and then recombined, so the
                // halves equal data[index] and data[index + 1].
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                dg.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                dg.read = (block[2].code shl 16) + block[3].code
                getDg5.write(roundKeys)
                for (round in 0 until 16) {
                    dg.ActivityViewModelLazyKt = dg.ActivityViewModelLazyKt xor roundKeys[round]
                    val mixed = getDg5.write(dg.ActivityViewModelLazyKt)
                    val next = unwrapping {
                        cachedMethod(-1961624268) {
                            (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        }.invoke(null, dg, mixed, dg, dg) as Int
                    }
                    dg.ActivityViewModelLazyKt = dg.read
                    dg.read = next
                }
                // Undo the last round's swap, then XOR in round keys 16 and 17.
                val swap = dg.ActivityViewModelLazyKt
                dg.ActivityViewModelLazyKt = dg.read
                dg.read = swap
                dg.read = dg.read xor roundKeys[16]
                dg.ActivityViewModelLazyKt = dg.ActivityViewModelLazyKt xor roundKeys[17]
                block[0] = (dg.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = dg.ActivityViewModelLazyKt.toChar()
                block[2] = (dg.read ushr 16).toChar()
                block[3] = dg.read.toChar()
                getDg5.write(roundKeys)
                // Each block writes four output chars starting at twice the counter.
                result[dg.RemoteActionCompatParcelizer * 2] = block[0]
                result[dg.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                result[dg.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                result[dg.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                unwrapping {
                    cachedMethod(1839068945) {
                        (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, dg, dg)
                }
            }
            // Output beyond length is dropped.
            return String(result, 0, length)
        }

        /**
         * The first byte is 118 - valueSeed * 36, and each later byte adds the next fieldNameData
         * delta, starting at indexSeed * 27 + 4, over 28 - lengthSeed * 18 bytes. Example: seeds
         * (1, 0, 1) give first byte 82, start index 4 and length 10.
         */
        private fun decodeFieldName(valueSeed: Int, indexSeed: Int, lengthSeed: Int): String {
            var value = 118 - valueSeed * 36
            var index = indexSeed * 27 + 4
            val length = 28 - lengthSeed * 18
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += fieldNameData[index]
                position = next
                index++
            }
        }

        /**
         * The first byte is 119 - valueSeed, the length is lengthSeed + 5, and deltas start at 98
         * - indexSeed * 2. The call in write with (47, …, 48) starts at index 4 and builds 53
         * bytes.
         */
        private fun decodeClassName(indexSeed: Int, valueSeed: Int, lengthSeed: Int): String {
            var value = 119 - valueSeed
            val length = lengthSeed + 5
            var index = 98 - indexSeed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = classNameData[index]
                position++
                index++
                value += delta
            }
        }

        /**
         * The first byte is 114 + valueSeed * 7, the length is lengthSeed * 4 + 1, and deltas
         * start at 4 - indexSeed * 4. With lengthSeed 0 the single byte is returned before any
         * table read; for example, (0, 1, 0) yields the byte 121.
         */
        private fun decodeMethodName(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
            var index = 4 - indexSeed * 4
            val length = lengthSeed * 4 + 1
            var value = valueSeed * 7 + 114
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = methodNameData[index]
                position++
                value += delta
                index++
            }
        }

        /**
         * index is incremented before each byte, so deltas are read from indexSeed + 5 onward. The
         * length is 1 - lengthSeed * 2, so the call (0, -1, 0) returns the single byte 103 without
         * reading the table.
         */
        private fun decodeLambdaName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            var index = indexSeed + 4
            var value = 103 - valueSeed * 2
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = lambdaNameData[index]
                position++
                value += delta
            }
        }
    }
}
