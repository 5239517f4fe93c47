/*
 * Holds three nullable strings, transactionUuid, transactionScope and transactionParty, and moves
 * them to and from a streaming reader and writer. On reading, write(result, keyResolver) asks
 * keyResolver for an integer key for each entry. ActivityViewModelLazyKt(result, key) then stores
 * the value, clears the field on null, or hands unknown keys back to the reader. On writing,
 * RemoteActionCompatParcelizer calls output.read(), emits every field through read(output, keys),
 * then calls output.write(). Equality and hashing cover the three fields. toString builds its
 * labels from text decoded at runtime by the companion, which looks up helper methods by
 * reflection and caches them in a shared map under fixed integer keys.
 */
package o

import java.io.IOException
import java.lang.reflect.Method

/**
 * The three fields are mutable and start as null, so an instance that reads no matching keys
 * compares equal to a fresh one.
 */
class PoaHostViewModel_Factory {
    private var transactionParty: String? = null
    private var transactionScope: String? = null
    private var transactionUuid: String? = null

    // Reads fields until the reader has no more names, then closes the object.
    fun write(result: accessnfcPropertiesToBinaryResult, keyResolver: handleErrorlambda0) {
        result.ActivityViewModelLazyKt()
        while (true) {
            // keyResolver turns the current entry into an int before dispatch, so the key, not its
            // text, chooses the field below.
            if (!result.ActivityViewModelLazyKtviewModels1()) {
                result.RemoteActionCompatParcelizer()
                return
            }
            ActivityViewModelLazyKt(result, keyResolver.ActivityViewModelLazyKt(result))
        }
    }

    /**
     * Only keys 83, 386 and 387 fill a field. Any other key goes to result.ComponentActivity() and
     * leaves every field unchanged.
     */
    protected fun ActivityViewModelLazyKt(
        result: accessnfcPropertiesToBinaryResult,
        key: Int,
    ) {
        // The token type is read once before the when, so each branch tests the same hasValue.
        val hasValue = result.access001() != getMediaNfcClassified.NULL
        when (key) {
            83 ->
                if (hasValue) {
                    // A BOOLEAN token is not read as text: the result of invoke() is stored
                    // through toString(). Any other non-null token is read by
                    // ActivityViewModelLazyKtviewModels3().
                    if (result.access001() == getMediaNfcClassified.BOOLEAN) {
                        transactionUuid = result.invoke().toString()
                    } else {
                        transactionUuid = result.ActivityViewModelLazyKtviewModels3()
                    }
                } else {
                    // A null value clears the field even if an earlier entry set it, and result is
                    // still called through ActivityViewModelLazyKtviewModelsfactoryPromise1().
                    transactionUuid = null
                    result.ActivityViewModelLazyKtviewModelsfactoryPromise1()
                }

            386 ->
                if (hasValue) {
                    if (result.access001() == getMediaNfcClassified.BOOLEAN) {
                        transactionScope = result.invoke().toString()
                    } else {
                        transactionScope = result.ActivityViewModelLazyKtviewModels3()
                    }
                } else {
                    transactionScope = null
                    result.ActivityViewModelLazyKtviewModelsfactoryPromise1()
                }

            387 ->
                if (hasValue) {
                    if (result.access001() == getMediaNfcClassified.BOOLEAN) {
                        transactionParty = result.invoke().toString()
                    } else {
                        transactionParty = result.ActivityViewModelLazyKtviewModels3()
                    }
                } else {
                    transactionParty = null
                    result.ActivityViewModelLazyKtviewModelsfactoryPromise1()
                }

            else -> result.ComponentActivity()
        }
    }

    /**
     * Emits party, scope and uuid in that fixed order. Before each value it passes keys the output
     * and a key: 428, 372 or 401 respectively. Null fields are passed to the writer as null.
     */
    protected fun read(
        output: isDocumentNfcClassifiedonfido_capture_sdk_core_release,
        keys: identifyError,
    ) {
        keys.read(output, 428)
        output.ActivityViewModelLazyKt(transactionParty)
        keys.read(output, 372)
        output.ActivityViewModelLazyKt(transactionScope)
        keys.read(output, 401)
        output.ActivityViewModelLazyKt(transactionUuid)
    }

    /**
     * Depends on the caller for nothing but output and keys. The output.read() and output.write()
     * calls bracket the three fields, so none of them may be written outside this pair.
     */
    @Throws(IOException::class)
    fun RemoteActionCompatParcelizer(
        output: isDocumentNfcClassifiedonfido_capture_sdk_core_release,
        keys: identifyError,
    ) {
        output.read()
        read(output, keys)
        output.write()
    }

    /**
     * The labels come from decodeTextValue at each call, so every toString pays for a full decode,
     * including any reflective lookups not yet cached.
     */
    override fun toString(): String =
        StringBuilder(decodeTextValue(11, 35, charArrayOf())).append(transactionUuid).append(decodeTextValue(63, 19, charArrayOf())).append(
            transactionParty,
        ).append(decodeTextValue(97, 19, charArrayOf())).append(transactionScope).append(decodeTextValue(109, 1, charArrayOf('\u3620'))).toString()

    /**
     * Uses the same three fields as equals, so equal instances hash alike. A null field counts as
     * 0, so an instance with all fields null hashes to 0.
     */
    override fun hashCode(): Int =
        (((transactionUuid?.hashCode() ?: 0) * 31) + (transactionParty?.hashCode() ?: 0)) * 31 + (transactionScope?.hashCode() ?: 0)

    /**
     * Accessor names do not follow field names: write() returns transactionUuid,
     * IconCompatParcelizer() returns transactionScope, and ActivityViewModelLazyKt() returns
     * transactionParty.
     */
    fun write(): String? = transactionUuid

    fun IconCompatParcelizer(): String? = transactionScope

    fun ActivityViewModelLazyKt(): String? = transactionParty

    /**
     * Compares with ==, so two null fields count as equal and strings are compared by content.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
             other is PoaHostViewModel_Factory &&
             (transactionUuid == other.transactionUuid) &&
             (transactionParty == other.transactionParty) &&
             (transactionScope == other.transactionScope)

    private companion object {
        // Companion state is shared by every instance. Both decoders read these arrays, and
        // translateChar maps encodedChars and keyChar on every decodeText call.
        private var encodedChars: CharArray = charArrayOf()
        private var keyChar: Char = '\u54b1'

        private val encodedBytes: ByteArray = byteArrayOf()

        // decodeText returns its string through out[0]. Interning makes equal results share one
        // pooled instance.
        private fun decodeTextValue(
            offset: Byte,
            length: Int,
            encoded: CharArray,
        ): String {
            val out = arrayOfNulls<Any>(1)
            decodeText(offset, length, encoded, out)
            return (out[0] as String).intern()
        }

        // Maps one char through a reflectively resolved, cached method.
        private fun translateChar(c: Char): Char =
            try {
                // The Method is cached in a shared map under a fixed key, so only the first call
                // pays for getDg9 class lookup, name decoding and getMethod. Later calls reuse it.
                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(592732776)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                    val nameKey = encodedBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, nameKey.toShort(), nameKey.toShort(), name)
                    // The method is looked up with a single primitive int parameter and invoked
                    // with a null receiver, so it must be static. It gets the char's code and its
                    // result is cast back to Char.
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    getDg9.addOnMultiWindowModeChangedListener.put(592732776, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (t: Throwable) {
                // Reflection wraps exceptions thrown inside the target. Rethrowing the cause
                // surfaces the original one, and a Throwable without a cause is rethrown as is.
                throw t.cause ?: t
            }

        // Decodes char pairs against a grid alphabet, then unmasks every char.
        private fun decodeText(
            offset: Byte,
            count: Int,
            encoded: CharArray,
            out: Array<Any?>,
        ) {
            val state = getDg16()
            // Rebuilt on each call by mapping every encodedChars entry through translateChar.
            // Every index computed below must stay under its size.
            val alphabet = CharArray(encodedChars.size)
            for (index in encodedChars.indices) {
                alphabet[index] = translateChar(encodedChars[index])
            }
            // modulus is the row width. A cell at row r and column c lives at r * modulus + c, so
            // row 2 column 3 with modulus 5 is index 13.
            val modulus = translateChar(keyChar).code
            val decoded = CharArray(count)
            var length = count
            // An odd count leaves one trailing char without a partner, so it is only shifted by
            // offset. With count 5, index 4 is handled here and pairs start at 0 and 2.
            if (length % 2 != 0) {
                length--
                decoded[length] = (encoded[length].code - offset).toChar()
            }
            if (length > 1) {
                val intType = Int::class.javaPrimitiveType
                val anyType = Any::class.java
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < length) {
                    state.ActivityViewModelLazyKt = encoded[state.RemoteActionCompatParcelizer]
                    state.write = encoded[state.RemoteActionCompatParcelizer + 1]
                    // Equal pair chars are not looked up in the grid. Each just drops by offset,
                    // so with offset 11 two chars of code 100 both become 89.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        decoded[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - offset).toChar()
                        decoded[state.RemoteActionCompatParcelizer + 1] = (state.write.code - offset).toChar()
                    } else {
                        // This 13-argument static method, cached under -40273166, receives the
                        // state holder and modulus. Its Int result is compared with
                        // state.viewModelsdefault to choose one of three cases.
                        val position =
                            try {
                                var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-40273166)
                                if (method == null) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                    val nameKey = encodedBytes[0]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameKey.toShort(), nameKey.toShort(), nameKey.toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        anyType, anyType, intType, anyType, anyType, intType, anyType,
                                        anyType, intType, anyType, anyType, intType, anyType,
                                    )
                                    getDg9.addOnMultiWindowModeChangedListener.put(-40273166, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, modulus, state, state, modulus, state,
                                    state, modulus, state, state, modulus, state,
                                ) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                        // In this case the first index comes from a third cached reflective
                        // method. The second index uses row state.read and column
                        // state.viewModelsdefault.
                        if (position == state.viewModelsdefault) {
                            val first =
                                try {
                                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(2034981593)
                                    if (method == null) {
                                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                        val baseKey = (encodedBytes[2] - 1).toByte()
                                        val nameKey = encodedBytes[0]
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(baseKey.toShort(), nameKey.toShort(), nameKey.toShort(), name)
                                        method = owner.getMethod(
                                            name[0] as String,
                                            anyType, anyType, intType, intType, anyType, anyType,
                                            intType, intType, anyType, intType, anyType,
                                        )
                                        getDg9.addOnMultiWindowModeChangedListener.put(2034981593, method)
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, modulus, modulus, state, state,
                                        modulus, modulus, state, modulus, state,
                                    ) as Int
                                } catch (t: Throwable) {
                                    throw t.cause ?: t
                                }
                            val second = state.read * modulus + state.viewModelsdefault
                            decoded[state.RemoteActionCompatParcelizer] = alphabet[first]
                            decoded[state.RemoteActionCompatParcelizer + 1] = alphabet[second]
                        } else if (state.IconCompatParcelizer == state.read) {
                            // Same row: both columns step back one place and wrap. With modulus 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            state.viewModels = (state.viewModels + modulus - 1) % modulus
                            state.viewModelsdefault = (state.viewModelsdefault + modulus - 1) % modulus
                            val first = state.IconCompatParcelizer * modulus + state.viewModels
                            val second = state.read * modulus + state.viewModelsdefault
                            decoded[state.RemoteActionCompatParcelizer] = alphabet[first]
                            decoded[state.RemoteActionCompatParcelizer + 1] = alphabet[second]
                        } else {
                            // Otherwise the two columns swap. With modulus 5, row 2 col 1 and row
                            // 0 col 3 give first 2 * 5 + 3 = 13 and second 0 * 5 + 1 = 1.
                            val first = state.IconCompatParcelizer * modulus + state.viewModelsdefault
                            val second = state.read * modulus + state.viewModels
                            decoded[state.RemoteActionCompatParcelizer] = alphabet[first]
                            decoded[state.RemoteActionCompatParcelizer + 1] = alphabet[second]
                        }
                    }
                    // The cursor lives in state and moves by two, so the loop ends exactly at the
                    // even length set above.
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // Every decoded char is XORed with 0x359a, including the odd tail and equal-pair
            // chars. Applying the same XOR twice restores the input.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        private fun decodeName(
            base: Short,
            lengthKey: Short,
            startKey: Short,
            out: Array<Any?>,
        ) {
            val source = encodedBytes
            // Length and start index both step in units of 4 from the keys. With lengthKey -1 the
            // name has 5 bytes, and with startKey -1 reading starts at index 8.
            val length = 1 - lengthKey * 4
            // The first byte is base + 65. Each later byte adds the next source entry to the
            // running value, so a value of 65 followed by a step of 3 gives 65 and then 68.
            var value = base + 65
            var index = 4 - startKey * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // toByte keeps only the low 8 bits, so a running value of 200 is stored as -56.
                // The mask below turns it back into char 200.
                bytes[position] = value.toByte()
                // The loop stops after writing the last byte, so it reads length - 1 step entries
                // from source and never reads one past the name.
                if (position == last) break
                val step = source[index]
                position++
                index++
                value += step
            }
            // One char per byte, high byte zero.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
