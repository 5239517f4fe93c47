/*
 * Builds a Compose screen whose top bar shows a title and a back action, and whose body, when a
 * view model holds a non-empty document collection, shows those documents, an info note and one
 * more item, with a loading flag driving the outer layout call. Events reach write, which forwards
 * them to RemoteActionCompatParcelizer: the superclass always handles them first, and one event
 * subtype also triggers an extra action. Trace labels come from three private decoders that
 * rebuild text from embedded tables with block ciphers and reflected helper methods. Each helper
 * method is fetched through one shared cache keyed by an integer, and reflection errors are
 * rethrown as their cause.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class OriginatorPublicKey(
) : BiometricTokenEncryptionResponse() {

    /**
     * The cast means any event that is not a getEncValue.ActivityViewModelLazyKt fails here with
     * ClassCastException before any handling runs.
     */
    override suspend fun write(e: checkForMLKitDownloadError) {
        RemoteActionCompatParcelizer(e as getEncValue.ActivityViewModelLazyKt)
    }

    suspend fun RemoteActionCompatParcelizer(read: getEncValue.ActivityViewModelLazyKt) {
        // The superclass sees every event, including ones that skip the branch below, so shared
        // handling must not be moved inside the type check.
        super.write(read as checkForMLKitDownloadError)
        if (read is getEncValue.ActivityViewModelLazyKt.write) {
            // Only the write subtype builds a value from its three accessors plus
            // NfcHostViewModelFactory.INFO and passes it to a new ComponentActivity instance's
            // invoke.
            ComponentActivity().invoke(
                getEncValue.ActivityViewModelLazyKt.ActivityViewModelLazyKt.read(
                    read.write(), read.ActivityViewModelLazyKt(),
                    read.IconCompatParcelizer(), NfcHostViewModelFactory.INFO
                )
            )
        }
    }

    override fun IconCompatParcelizer(kString: Composer?, n: Int) {
        // The restart group key is reused as the trace key below, and endRestartGroup at the end
        // must pair with this start for the composer's groups to stay balanced.
        val kString2: Composer = kString!!.startRestartGroup(-1476218825)
        var dirty = n
        // Bits 1 to 3 of n carry the caller's knowledge of this receiver; when they are zero
        // nothing is known, so the composer is asked directly: 4 means changed and 2 means
        // unchanged. For example, n = 0 with an unchanged receiver gives dirty = 2.
        if ((n and 0xe) == 0) {
            dirty = (if (kString2.changed(this)) 4 else 2) or n
        }
        // The body is skipped only when the receiver is known unchanged and force bit 0 is clear.
        // For example, dirty = 2 gives 2 and skips, while dirty = 3 keeps bit 0 and recomposes.
        if ((dirty and 0xb) == 2 && kString2.skipping) {
            kString2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1476218825, dirty, -1, decodeString(intArrayOf(), 85))
            }
            // The flag is read once per recomposition and is passed further down as the loading
            // argument of the layout call.
            val loading = (viewModel() as EncryptedValue).RemoteActionCompatParcelizer().write() as Boolean
            val topBar: (SnapshotContextElementKt, Composer, Int) -> Unit = topBar@{ _, kString, n ->
                if ((n and 0x51) == 16 && kString.skipping) {
                    kString.skipToGroupEnd()
                    return@topBar
                }
                if (isTraceInProgress()) {
                    traceEventStart(1114723415, n, -1, TopBarStrings.decode(false, byteArrayOf(), intArrayOf()))
                }
                // The view model comes from ActivityViewModelLazyKtviewModels1, keyed by this
                // screen and its identity hash, and the title is read from it through two accessor
                // calls with a String cast.
                val title = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any?>(this@OriginatorPublicKey), -1157186570, 1157186579,
                    System.identityHashCode(this@OriginatorPublicKey)
                ) as getCheckSum) as EncryptedValue).read().write() as String
                // The replaceable group holds one remembered slot, so the back lambda keeps its
                // identity across recompositions unless the screen object itself changes.
                kString.startReplaceableGroup(-1224570518)
                val changed = kString.changed(this@OriginatorPublicKey)
                var onClick = kString.rememberedValue()
                // Composer.Empty marks a slot that has never been filled, so the lambda is created
                // on first composition and again whenever changed reports a different receiver.
                if (changed || onClick == Composer.Empty) {
                    // When it runs, the back action sends a fixed event constant through a
                    // Function1 that is obtained the same way as the view model, with different
                    // integer keys.
                    val backAction: () -> Unit = {
                        (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                            arrayOf<Any?>(this@OriginatorPublicKey), 1598841046, -1598841035,
                            System.identityHashCode(this@OriginatorPublicKey)
                        ) as Function1<Any?, Any?>).invoke(
                            getEncValue.ActivityViewModelLazyKt.ActivityViewModelLazyKt.write.IconCompatParcelizer
                        )
                    }
                    kString.updateRememberedValue(backAction)
                    onClick = backAction
                }
                // This closes the group opened before the remembered read; skipping it would leave
                // the composer's group stack unbalanced.
                kString.endReplaceableGroup()
                // The remembered click lambda, the title and the back icon are passed here, and
                // every other argument is left at its value or default.
                WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(
                    0, title, 0.0f, onClick as Function0<Unit>, null,
                    ro.fenbeto.pay.R.drawable.ic_back, 0L, null, 0L, 0L, 0, 0, kString, 0, 0, 4053
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // The body lambda renders only when the documents collection is non-empty; otherwise
            // it does nothing but trace.
            val content: (readError, Composer, Int) -> Unit = content@{ _, kString, n ->
                if ((n and 0x51) == 16 && kString.skipping) {
                    kString.skipToGroupEnd()
                    return@content
                }
                if (isTraceInProgress()) {
                    traceEventStart(-1104827552, n, -1, ContentStrings.decode(charArrayOf(), 97))
                }
                // The documents are reached through a chain: the view model, then an
                // isOnlyOneDocAvailable, then a NfcScanFailFragment_MembersInjector, with the last
                // write returning the collection.
                val read = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                    arrayOf<Any?>(this@OriginatorPublicKey), -1157186570, 1157186579,
                    System.identityHashCode(this@OriginatorPublicKey)
                ) as getCheckSum) as EncryptedValue
                val documents = ((EncryptedValue.ActivityViewModelLazyKt(
                    arrayOf<Any?>(read), 46791068, -46791068, System.identityHashCode(read)
                ) as isOnlyOneDocAvailable).write() as NfcScanFailFragment_MembersInjector).write() as Collection<*>
                if (!documents.isEmpty()) {
                    // Inside the branch the view model and collection are fetched again through
                    // the same chain, so the list drawn is whatever that chain returns at this
                    // moment.
                    val read1 = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(this@OriginatorPublicKey), -1157186570, 1157186579,
                        System.identityHashCode(this@OriginatorPublicKey)
                    ) as getCheckSum) as EncryptedValue
                    val read2 = ((EncryptedValue.ActivityViewModelLazyKt(
                        arrayOf<Any?>(read1), 46791068, -46791068, System.identityHashCode(read1)
                    ) as isOnlyOneDocAvailable).write() as NfcScanFailFragment_MembersInjector).write()
                    val selected = (BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
                        arrayOf<Any?>(this@OriginatorPublicKey), -1157186570, 1157186579,
                        System.identityHashCode(this@OriginatorPublicKey)
                    ) as getCheckSum) as EncryptedValue
                    // The selected index comes from the view model as a Number and is narrowed
                    // with toInt; a fresh documentPageCallback is created on each recomposition.
                    getKeyAttrId.write(
                        read2,
                        (selected.write().write() as Number).toInt(),
                        documentPageCallback(),
                        kString,
                        8
                    )
                    // The info note pairs a localized string resource, read through the composer,
                    // with the ic_info drawable.
                    _ro_fenbeto_deposits_viewmodel_NegotiatedDepositsCancellationViewModel_HiltModules_KeyModule.IconCompatParcelizer(
                        observeForever.ActivityViewModelLazyKt(
                            ro.fenbeto.pay.R.string.assetmanagement_fund_info_screen_read_docs_note,
                            kString,
                            0
                        ),
                        ro.fenbeto.pay.R.drawable.ic_info,
                        kString,
                        0
                    )
                    _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(kString, 0)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Both lambdas are wrapped with the same keys their traceEventStart calls use,
            // 1114723415 and -1104827552, before the layout call receives them alongside loading.
            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    kString2, 1114723415, topBar
                ) as Function3<SnapshotContextElementKt, Composer, Int, Unit>,
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    kString2, -1104827552, content
                ) as Function3<readError, Composer, Int, Unit>,
                null,
                null,
                loading,
                false,
                null,
                null,
                0L,
                null,
                null,
                kString2,
                3120,
                0,
                8117
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when nothing read here can invalidate the scope. Otherwise
        // the scope is told to re-run this method with bit 0 of n set, passed through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        val scope = kString2.endRestartGroup()
        if (scope != null) {
            scope.updateScope { kString: Composer, _: Int ->
                IconCompatParcelizer(kString, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(n or 1))
            }
        }
    }

    private companion object {
        /**
         * Step table read by decodeBytes; its entries are added one by one to build method names.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Source for the round keys; decodeString indexes the transformed copy up to position 17,
         * so it needs at least 18 entries.
         */
        private val keyTable = intArrayOf()

        // Decodes an encoded string: two 32-bit words per block run through a 16-round cipher.
        private fun decodeString(ints: IntArray, i: Int): String {
            // The getDg5 object carries the block index and the two 32-bit halves through the
            // loop, and it is also the object passed to the reflected helpers.
            val cipher = getDg5()
            val block = CharArray(4)
            val output = CharArray(ints.size * 2)
            // The first transformed copy only sizes roundKeys; a second transform fills it.
            val firstPass = transformKeys(keyTable)
            val roundKeys = IntArray(firstPass.size)
            System.arraycopy(transformKeys(keyTable), 0, roundKeys, 0, roundKeys.size)
            // Each block reads two ints, and the reflected call at the end of the loop is the only
            // thing that moves this index forward.
            cipher.RemoteActionCompatParcelizer = 0
            while (cipher.RemoteActionCompatParcelizer < ints.size) {
                // Each int is split into its high and low 16 bits as chars and then rejoined into
                // one half. For example, 0x00010002 becomes chars 0x0001 and 0x0002 and then
                // 0x00010002 again.
                block[0] = (ints[cipher.RemoteActionCompatParcelizer] shr 16).toChar()
                block[1] = ints[cipher.RemoteActionCompatParcelizer].toChar()
                block[2] = (ints[cipher.RemoteActionCompatParcelizer + 1] shr 16).toChar()
                block[3] = ints[cipher.RemoteActionCompatParcelizer + 1].toChar()
                cipher.ActivityViewModelLazyKt = (block[0].code shl 16) + block[1].code
                cipher.read = (block[2].code shl 16) + block[3].code
                getDg5.write(roundKeys)
                // Each of the 16 rounds xors the left half with that round's key, mixes it through
                // getDg5.write and a reflected four-argument helper, then shifts the halves so the
                // helper's result becomes the new right half.
                for (round in 0 until 16) {
                    cipher.ActivityViewModelLazyKt = cipher.ActivityViewModelLazyKt xor roundKeys[round]
                    val mixed = getDg5.write(cipher.ActivityViewModelLazyKt)
                    val next = rethrowingCause {
                        cachedMethod(-1961624268) {
                            (getDg9.ActivityViewModelLazyKt('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                        }.invoke(null, cipher, mixed, cipher, cipher) as Int
                    }
                    cipher.ActivityViewModelLazyKt = cipher.read
                    cipher.read = next
                }
                // The last round's exchange is undone, and keys 16 and 17 are xored into the
                // halves as a final whitening step.
                val swap = cipher.ActivityViewModelLazyKt
                cipher.ActivityViewModelLazyKt = cipher.read
                cipher.read = swap
                cipher.read = cipher.read xor roundKeys[16]
                cipher.ActivityViewModelLazyKt = cipher.ActivityViewModelLazyKt xor roundKeys[17]
                block[0] = (cipher.ActivityViewModelLazyKt ushr 16).toChar()
                block[1] = cipher.ActivityViewModelLazyKt.toChar()
                block[2] = (cipher.read ushr 16).toChar()
                block[3] = cipher.read.toChar()
                getDg5.write(roundKeys)
                // The output holds two chars per input int, and each block writes four chars
                // starting at twice its index.
                output[cipher.RemoteActionCompatParcelizer * 2] = block[0]
                output[cipher.RemoteActionCompatParcelizer * 2 + 1] = block[1]
                output[cipher.RemoteActionCompatParcelizer * 2 + 2] = block[2]
                output[cipher.RemoteActionCompatParcelizer * 2 + 3] = block[3]
                rethrowingCause {
                    cachedMethod(1839068945) {
                        (getDg9.ActivityViewModelLazyKt('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cipher, cipher)
                }
            }
            // Only the first i chars are returned, so i must not exceed twice ints.size.
            return String(output, 0, i)
        }

        /**
         * Each key is mapped separately through a cached one-int reflected method, so the result
         * has the same length as the input.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (index in keys.indices) {
                result[index] = rethrowingCause {
                    cachedMethod(-1907295932) {
                        (getDg9.ActivityViewModelLazyKt('\u7705', 867, 40) as Class<*>)
                            .getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, keys[index]) as Int
                }
            }
            return result
        }

        /**
         * The output has read * 2 + 1 bytes and starts at b * 3 + 103; each further byte adds the
         * nameBytes entry starting at index 4 - i * 2. For example, read = 2 gives five bytes and
         * reads four table entries.
         */
        private fun decodeBytes(read: Byte, i: Int, b: Byte): String {
            var value = b * 3 + 103
            val length = read * 2 + 1
            var index = 4 - i * 2
            val out = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                out[count] = value.toByte()
                if (next == length) {
                    return asciiString(out)
                }
                value += nameBytes[index]
                count = next
                index++
            }
        }
    }
}

private object TopBarStrings {
    /**
     * Step table used by decodeName to build reflected method names.
     */
    private val nameBytes = byteArrayOf()

    /**
     * Each call first converts every char of this table through a reflected method, then takes a
     * slice of the result.
     */
    private val charTable = charArrayOf()

    // Decodes a slice of the char table: optional chained mask, rotation, reversal and shift.
    fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
        // The counter's read field is the loop index for the mask, reverse and shift passes, so
        // each pass resets it to 0.
        val counter = ErrorHandlerhandleError21()
        // params holds, in order, the slice offset, the slice length, the shift amount and the
        // rotation amount.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = charTable
        val converted = CharArray(table.size)
        for (index in table.indices) {
            converted[index] = rethrowingCause {
                cachedMethod(26989468) {
                    val lengthByte = nameBytes.size.toByte()
                    val nameByte = (lengthByte - 4).toByte()
                    (getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(lengthByte.toInt(), nameByte, nameByte.toInt()), Int::class.javaPrimitiveType)
                }.invoke(null, table[index].code) as Char
            }
        }
        table = converted
        var chars = CharArray(length)
        // The slice offset to offset + length must lie inside the table, or arraycopy throws.
        System.arraycopy(table, offset, chars, 0, length)
        // Each char is combined with the previously decoded char. A mask entry of 1 picks one
        // reflected combiner and any other value picks a second one, so the mask needs at least
        // length entries.
        if (mask != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            counter.read = 0
            while (counter.read < length) {
                val position = counter.read
                if (mask[counter.read].toInt() == 1) {
                    val current = chars[counter.read]
                    decoded[position] = rethrowingCause {
                        cachedMethod(1317125068) {
                            (getDg9.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>).getMethod(
                                decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        }.invoke(null, current.code, previous.code) as Char
                    }
                } else {
                    val current = chars[counter.read]
                    decoded[position] = rethrowingCause {
                        cachedMethod(253592377) {
                            (getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                decodeName(1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        }.invoke(null, current.code, previous.code) as Char
                    }
                }
                // The chain feeds on decoded output, and the counter moves forward only through
                // the reflected call that follows.
                previous = decoded[counter.read]
                rethrowingCause {
                    cachedMethod(-1571968791) {
                        (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, counter, counter)
                }
            }
            chars = decoded
        }
        // Rotates left by rotation places; for example, length 5 and rotation 2 turn abcde into
        // cdeab. A rotation larger than length would make arraycopy throw.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            counter.read = 0
            while (counter.read < length) {
                reversed[counter.read] = chars[length - counter.read - 1]
                counter.read++
            }
            chars = reversed
        }
        // Subtracts params[2] from every char code, for example 100 becomes 97 with shift 3; zero
        // or negative shifts leave the chars unchanged.
        if (shift > 0) {
            counter.read = 0
            while (counter.read < length) {
                chars[counter.read] = (chars[counter.read].code - params[2]).toChar()
                counter.read++
            }
        }
        return String(chars)
    }

    /**
     * The output has b * 4 + 1 bytes and starts at i + 107; each later byte adds the nameBytes
     * entry starting at i1 * 3 + 4. With b = 0 the single byte is returned without reading the
     * table.
     */
    private fun decodeName(i: Int, b: Byte, i1: Int): String {
        var index = -1
        val length = b * 4 + 1
        var position = i1 * 3 + 4
        var value = i + 107
        val out = ByteArray(length)
        val last = length - 1
        while (true) {
            index++
            out[index] = value.toByte()
            if (index == last) {
                return asciiString(out)
            }
            value += nameBytes[position]
            position++
        }
    }
}

private object ContentStrings {
    private val nameBytes = byteArrayOf()

    /**
     * These four chars feed the two half-rounds: the key chars are xored with a long constant and
     * cut to their low 16 bits, and the arg chars go straight to the round method.
     */
    private val secondRoundKey = '\u7ad0'

    private val secondRoundArg = '\u9bc2'

    private val firstRoundKey = '\u66b3'

    private val firstRoundArg = '\u9cc0'

    // Decodes pairs of chars with a 16-round Feistel-style cipher.
    fun decode(chars: CharArray, length: Int): String {
        // The cursor's write field indexes the current pair; it is moved forward only by the
        // reflected call after each pair.
        val cursor = getDg8()
        val output = CharArray(chars.size)
        cursor.write = 0
        val pair = CharArray(2)
        // The pair read includes index + 1, so an odd-length input would run past the array.
        while (cursor.write < chars.size) {
            pair[0] = chars[cursor.write]
            pair[1] = chars[cursor.write + 1]
            // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it
            // goes negative in Int arithmetic.
            var sum = 58224
            for (round in 0 until 16) {
                val right = pair[1]
                // Each half-round mixes one half with the running sum, its own value shifted left
                // by 4 and the cut key, then the cached round method combines that with the other
                // half and the half shifted right by 5.
                val leftMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                val leftShift = pair[0].code ushr 5
                pair[1] = rethrowingCause {
                    roundMethod().invoke(null, right.code, leftMix, leftShift, firstRoundArg.code) as Char
                }
                val left = pair[0]
                val rightMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                val rightShift = pair[1].code ushr 5
                pair[0] = rethrowingCause {
                    roundMethod().invoke(null, left.code, rightMix, rightShift, secondRoundArg.code) as Char
                }
                sum -= 40503
            }
            output[cursor.write] = pair[0]
            output[cursor.write + 1] = pair[1]
            rethrowingCause {
                cachedMethod(-1313859182) {
                    (getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }.invoke(null, cursor, cursor)
            }
        }
        // Only the first length chars are returned, so length must not exceed chars.size.
        return String(output, 0, length)
    }

    /**
     * The four-int round method is looked up once and reused for both half-rounds of every pair.
     */
    private fun roundMethod(): Method =
        cachedMethod(1430812162) {
            (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                "",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

    /**
     * The output has b * 3 + 1 bytes and starts at s * 2 + 72; each later byte adds the nameBytes
     * entry starting at i * 4 + 4.
     */
    private fun decodeName(i: Int, b: Byte, s: Short): String {
        var value = s * 2 + 72
        val start = i * 4 + 4
        val length = b * 3 + 1
        val out = ByteArray(length)
        val last = length - 1
        var count = 0
        var index = start
        while (true) {
            out[count] = value.toByte()
            if (count == last) {
                return asciiString(out)
            }
            val step = nameBytes[index]
            count++
            index++
            value += step
        }
    }
}

// Looks up a reflected helper method once and keeps it in the shared cache.
private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // One map is shared by all three decoders and the companion, so every key must belong to a
    // single method; a clash would return a method with the wrong signature.
    var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
    if (method == null) {
        method = lookup()
        getDg9.addOnMultiWindowModeChangedListener.put(key, method)
    }
    return method as Method
}

// Reflection failures surface as their underlying cause when there is one.
private inline fun <T> rethrowingCause(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        // Reflection wraps the helper's own exception in an InvocationTargetException, so the
        // cause is rethrown; a throwable without a cause is rethrown as it is.
        throw e.cause ?: e
    }
}

// Builds a string from bytes with a zero high byte per char.
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
