/*
 * Defines the actions and results of a deposits screen: the Load, Dismiss and Initial actions,
 * Outcome values carrying either a loaded DepositsPresentmentModel or a failure, and Result values
 * for the view. Loaded and Data keep their model private, expose it through accessors, and build
 * equals, hashCode and toString from it. Their companion objects hold static keys set in init
 * blocks and decode the text pieces that toString joins around the model. The decoders fetch
 * helper methods by reflection and store them in the shared ReflectionCache.methods map under
 * fixed integer ids, so later calls reuse the cached Method.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositsPresentmentModel
import o.alt1.CipherState

/**
 * Serves only as a namespace, with no state of its own; all behavior lives in the nested Action
 * hierarchy.
 */
class DepositsContract {

    /**
     * Because Action is sealed, its subclasses are fixed to those declared in this file, so a when
     * over Action can be exhaustive without an else branch.
     */
    sealed class Action : OnDeviceValidationTransformer, ViewAction {

        /**
         * Being an object, Load has a single instance, so equality checks reduce to identity.
         */
        object Load : Action()

        object Dismiss : Action()

        /**
         * Outcome values are still Actions, so they can travel the same path as Load and Dismiss
         * while also being typed as ResultType.
         */
        sealed class Outcome : ResultType {

            /**
             * Wraps one DepositsPresentmentModel. equals and hashCode both depend only on that
             * model, so two Loaded values built from equal models compare equal and hash alike.
             */
            class Loaded(deposits: DepositsPresentmentModel) : Outcome() {
                /**
                 * Private, so deposits() is the only way code outside this class can read the
                 * model.
                 */
                private val model: DepositsPresentmentModel = deposits

                /**
                 * Joins a decoded prefix, the model's own string form and a decoded suffix. decode
                 * returns nothing, so each piece comes back through a one-element array that
                 * decode fills.
                 */
                override fun toString(): String {
                    val value = model
                    // The array is the out-parameter for decode. If decode throws, the slot stays
                    // null and the String cast below never runs.
                    val prefixOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefixOut)
                    // Interning makes repeated toString calls share a single String instance for
                    // the prefix text.
                    val prefix = (prefixOut[0] as String).intern()
                    val builder = StringBuilder(prefix).append(value)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 43166478, charArrayOf('\u678b'), '\uf784', charArrayOf(), suffixOut)
                    val text = builder.append((suffixOut[0] as String).intern()).toString()
                    // Updates the shared counter, and the remainder keeps callTick within 0..127
                    // for any non-negative sum.
                    val next = callCount + 75
                    callTick = next % 128
                    if (next % 2 == 0) {
                    }
                    return text
                }

                /**
                 * Returns model.hashCode(), which keeps hashing consistent with equals: equal
                 * models give equal hashes.
                 */
                override fun hashCode(): Int {
                    val next = callCount + 57
                    callTick = next % 128
                    if (next % 2 == 0) {
                    }
                    val hash = model.hashCode()
                    val step = callTick + 61
                    callCount = step % 128
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return hash
                }

                /**
                 * Plain accessor for the wrapped model. Apart from that, it only advances the
                 * shared counters.
                 */
                fun deposits(): DepositsPresentmentModel {
                    val next = callCount + 57
                    callTick = next % 128
                    if (next % 2 == 0) {
                    }
                    val value = model
                    val step = callTick + 17
                    callCount = step % 128
                    if (step % 2 != 0) {
                        val unused = 98 / 0
                    }
                    return value
                }

                /**
                 * Returns true for the same instance, or for another Loaded whose model is equal.
                 * It returns false for any other value, including null. For example, two Loaded
                 * built from equal models give true here and, through hashCode, the same hash.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    val next = callTick + 57
                    callCount = next % 128
                    if (next % 2 != 0) {
                        val length = (null as Array<Any?>?)!!.size
                        if (this === other) {
                            return result
                        }
                    } else {
                        if (this === other) {
                            return result
                        }
                    }
                    // The type check also rejects null, because null is not an instance of Loaded.
                    if (other !is Loaded) {
                        val step = callTick + 83
                        callCount = step % 128
                        if (step % 2 != 0) {
                        }
                        result = false
                    } else {
                        // After the is check, other is smart-cast to Loaded, and == calls the
                        // model's equals.
                        if (model == other.model) {
                            val step = callCount + 85
                            callTick = step % 128
                            if (step % 2 == 0) {
                            }
                            return result
                        } else {
                            val step = callCount + 29
                            callTick = step % 128
                            result = false
                            return result
                        }
                    }
                    return result
                }

                /**
                 * Everything in this companion is shared by all Loaded instances: the decode keys,
                 * the name bytes and the call counters.
                 */
                companion object {
                    /**
                     * keyInt, keyLong and keyChar are mixed into every character decode produces.
                     * They hold real values only after initKeys runs.
                     */
                    private var keyInt: Int = 0
                    private var keyLong: Long = 0L
                    private var keyChar: Char = '\u0000'
                    /**
                     * Byte source that decodeName reads while building reflective method names.
                     */
                    private val nameBytes = byteArrayOf()
                    private val byteSeed = 197
                    /**
                     * decodeCount and decodeTick are only touched inside decode, each kept below
                     * 128 by the remainder.
                     */
                    private var decodeCount = 0
                    private var decodeTick = 1
                    /**
                     * callCount and callTick are advanced by toString, hashCode, deposits, equals
                     * and init.
                     */
                    private var callCount = 0
                    private var callTick = 1

                    /**
                     * initKeys runs when the companion is first initialized, so the keys already
                     * hold their values before any decode call reads them.
                     */
                    init {
                        initKeys()
                        val next = callTick + 41
                        callCount = next % 128
                        if (next % 2 != 0) {
                            val unused = 17 / 0
                        }
                    }

                    // Decodes an encrypted string and stores it in out[0].
                    private fun decode(
                        base: CharArray,
                        shift: Int,
                        input: CharArray,
                        mask: Char,
                        seedChars: CharArray,
                        out: Array<Any?>
                    ) {
                        // Copies seedChars into keys and base into table, then adjusts keys[0]
                        // with mask and table[2] with shift. Each input character is then combined
                        // with keys and table through reflectively called helpers that share
                        // state, and XORed with the static keys. Each step rewrites one table and
                        // one key entry, so every output character depends on the steps before it.
                        val state = CipherState()
                        val keys = CharArray(seedChars.size)
                        val table = CharArray(base.size)
                        // Working copies are needed because the loop writes into keys and table;
                        // the caller's arrays are left as they were.
                        System.arraycopy(seedChars, 0, keys, 0, keys.size)
                        System.arraycopy(base, 0, table, 0, table.size)
                        // Preconditions: seedChars must be non-empty and base must have at least
                        // three entries, or these two lines throw ArrayIndexOutOfBoundsException.
                        keys[0] = (keys[0].code xor mask.code).toChar()
                        table[2] = (table[2].code + shift).toChar()
                        val length = input.size
                        val result = CharArray(length)
                        // state.index is the loop cursor, and it is passed to every helper inside
                        // the state object.
                        state.index = 0
                        while (state.index < length) {
                            val step = decodeCount + 89
                            decodeTick = step % 128
                            val parity = step % 2
                            // Helper methods are looked up once and kept in the shared cache.
                            val first: Int = try {
                                val args = arrayOf<Any?>(state)
                                // The cache id selects this helper. On a miss, the class is
                                // loaded, the method name is built with decodeName, and the Method
                                // is stored for later calls.
                                var method = ReflectionCache.methods.get(-818761910)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                    val low = (nameBytes[1] - 1).toByte()
                                    val high = nameBytes[1]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(low.toInt(), low.toInt(), high, name)
                                    // getMethod finds only public methods. Invoking with a null
                                    // receiver means the target must be static.
                                    method = type.getMethod(name[0] as String, Any::class.java)
                                    ReflectionCache.methods.put(-818761910, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                // Unwraps the reflection wrapper. If the helper throws
                                // IllegalStateException, invoke wraps it in
                                // InvocationTargetException, and this line rethrows the
                                // IllegalStateException itself. A NoSuchMethodException from the
                                // lookup has no cause, so it is rethrown unchanged.
                                throw e.cause ?: e
                            }
                            val second: Int = try {
                                val args = arrayOf<Any?>(state)
                                var method = ReflectionCache.methods.get(-1356573093)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java)
                                    ReflectionCache.methods.put(-1356573093, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // state.index % 4 cycles through 0..3, so keys needs at least four
                            // entries once the input is four characters or longer.
                            val product = keys[state.index % 4].code * 32718
                            val tableChar = table[first]
                            try {
                                // This helper receives the state, the product and the table
                                // character. Its return value is discarded, and the loop next
                                // reads state.key below.
                                val args = arrayOf<Any?>(state, product, tableChar.code)
                                var method = ReflectionCache.methods.get(1813657188)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod(
                                            "",
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                    ReflectionCache.methods.put(1813657188, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // second, returned by the second helper, picks both the key and the
                            // table slot rewritten in this step.
                            val mixed = keys[second].code * 32718
                            val nextChar = table[first]
                            val replacement: Char = try {
                                val args = arrayOf<Any?>(mixed, nextChar.code)
                                var method = ReflectionCache.methods.get(-1139470247)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                    val low = (nameBytes[1] - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(low.toInt(), low.toInt(), low, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(-1139470247, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Writing back into table and keys makes the next iteration see the
                            // updated entries. This is why the steps must run in input order.
                            table[second] = replacement
                            keys[second] = state.key
                            // Converting through toInt().toChar() keeps only the low 16 bits of
                            // the XOR. For example, a Long result of 0x10041 becomes the character
                            // 0x0041.
                            result[state.index] = (input[state.index].code.toLong() xor
                                    keys[second].code.toLong() xor
                                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                                .toInt().toChar()
                            state.index++
                        }
                        // The output always has exactly as many characters as input.
                        val text = String(result)
                        val next = decodeTick + 63
                        decodeCount = next % 128
                        if (next % 2 != 0) {
                            val size = (null as Array<Any?>?)!!.size
                        }
                        // out[0] is written only after the whole loop finishes, so an exception
                        // leaves the caller's slot null.
                        out[0] = text
                    }

                    /**
                     * Sets the three decode keys to fixed values. Calling it again resets them to
                     * the same values.
                     */
                    internal fun initKeys() {
                        keyLong = 8935708963723810708L
                        keyInt = 1657103114
                        keyChar = '\u630a'
                    }

                    // Builds a method name from nameBytes and stores it in out[0].
                    private fun decodeName(count: Int, start: Int, seed: Byte, out: Array<Any?>) {
                        var current = 121 - seed * 7
                        val offset = start * 4 + 4
                        var position = -1
                        val source = nameBytes
                        // count must be zero or negative, or the size is not positive and
                        // ByteArray throws or yields nothing to fill.
                        val size = 1 - count * 4
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var cursor: Int
                        if (source == null) {
                            cursor = offset
                            cursor++
                            current = last + -offset
                        } else {
                            cursor = offset
                        }
                        // Writes a byte before checking for the end, so the loop stores size bytes
                        // while reading only size - 1 source bytes.
                        while (true) {
                            position++
                            bytes[position] = current.toByte()
                            if (position == last) {
                                // ISO-8859-1 maps each byte to exactly one character, so the name
                                // has size characters.
                                out[0] = String(bytes, Charsets.ISO_8859_1)
                                return
                            }
                            val step = source[cursor]
                            cursor++
                            current += -step
                        }
                    }
                }
            }

            /**
             * Failure separates a plain failure (Generic) from one carrying display details
             * (Detailed).
             */
            sealed class Failure : Outcome() {

                object Generic : Failure()

                /**
                 * Holds a title, render state, message, description and loading details, all
                 * private and not read by any getter in this class. It defines no equals of its
                 * own.
                 */
                class Detailed(
                    private val title: String,
                    private val renderState: RenderState,
                    private val message: String,
                    private val description: String,
                    private val loading: LoadingDetails
                ) : Failure() {

                    /**
                     * Shared state for the Detailed decode: the cipher key, table and character,
                     * plus counters kept below 128.
                     */
                    companion object {
                        private val nameBytes = byteArrayOf()
                        private val byteSeed = 135
                        private var decodeCount = 0
                        private var decodeTick = 1
                        private var callCount = 0
                        private var callTick = 1
                        /**
                         * cipherKey feeds both the expansion of the input, after an XOR with a
                         * constant, and each per-character helper call.
                         */
                        private var cipherKey = -6244329314026863194L
                        private var cipherTable = charArrayOf()
                        private var cipherChar = '\u54b1'

                        // Computes a value that is not used and forwards args to execute.
                        @JvmStatic
                        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
                            val mixed = first * -716 + second * 1435 + (first.inv() or second) * -1434 +
                                    ((third.inv() or second).inv() or
                                            (first or second).inv() or
                                            (first.inv() or second.inv() or third).inv()) * 717 +
                                    ((first.inv() or second.inv() or third.inv()).inv() or
                                            (first or second).inv() or
                                            (second or third).inv()) * 717
                            return execute(args)
                        }

                        // Decodes an encrypted string and stores it in out[0].
                        private fun decode(input: CharArray, shift: Int, out: Array<Any?>) {
                            val data = MRTDData()
                            // The unsigned literal is larger than Long.MAX_VALUE, so toLong()
                            // reinterprets its bits as a signed Long before the XOR.
                            val chars = MRTDData.expand(cipherKey xor 0xc2633718d77256e4UL.toLong(), input, shift)
                            data.index = 4
                            val start = decodeTick + 49
                            decodeCount = start % 128
                            if (start % 2 != 0) {
                            }
                            // The loop body never increments data.index itself, so ending the loop
                            // depends on the helper called at the bottom of each pass.
                            while (data.index < chars.size) {
                                val next = decodeTick + 35
                                decodeCount = next % 128
                                if (next % 2 != 0) {
                                }
                                // position is the zero-based index into the output, four less than
                                // the index into chars.
                                data.position = data.index - 4
                                val current = data.index
                                // Indices 4..7 use chars[0..3], then the pattern repeats. Since
                                // writes start at index 4, those four key characters are never
                                // changed.
                                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                                val offset = data.position.toLong()
                                val key = cipherKey
                                val decoded: Char = try {
                                    val args = arrayOf<Any?>(mixed, offset, key)
                                    var method = ReflectionCache.methods.get(-1783642377)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                            .getMethod(
                                                "",
                                                Long::class.javaPrimitiveType,
                                                Long::class.javaPrimitiveType,
                                                Long::class.javaPrimitiveType
                                            )
                                        ReflectionCache.methods.put(-1783642377, method)
                                    }
                                    (method as Method).invoke(null, *args) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Overwriting in place is safe because a given index is read only
                                // once, apart from the fixed key block.
                                chars[current] = decoded
                                // The same data object is passed as both arguments, and the return
                                // value is ignored.
                                try {
                                    val args = arrayOf<Any?>(data, data)
                                    var method = ReflectionCache.methods.get(-551961777)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methods.put(-551961777, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            // Requires at least four expanded characters. With fewer, the length
                            // is negative and the String constructor throws.
                            out[0] = String(chars, 4, chars.size - 4)
                        }
                    }
                }
            }
        }

        object Initial : Action()

        /**
         * Result values are ViewResults for the view layer, separate from the Outcome actions
         * above.
         */
        sealed class Result : ViewResult {

            sealed class DepositsResult : Result() {

                /**
                 * As a data class, its equals and hashCode compare name, state and model. toString
                 * is replaced below with decoded labels.
                 */
                data class Data(
                    private val name: String,
                    private val state: ScreenState,
                    private val model: DepositsPresentmentModel
                ) : DepositsResult() {
                    /**
                     * Public read-only views of the private constructor values.
                     */
                    val stateValue: ScreenState get() = state
                    val modelValue: DepositsPresentmentModel get() = model
                    val nameValue: String get() = name

                    /**
                     * Joins four decoded labels with name, state and model, in the order label,
                     * name, label, state, label, model, closing label. Each label returns through
                     * its own one-element array and is interned.
                     */
                    override fun toString(): String {
                        val first = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(), first)
                        val builder = StringBuilder((first[0] as String).intern()).append(name)
                        val second = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(), second)
                        builder.append((second[0] as String).intern()).append(state)
                        val third = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(), third)
                        builder.append((third[0] as String).intern()).append(model)
                        val fourth = arrayOfNulls<Any>(1)
                        decodeString(null, 127, null, byteArrayOf(-101), fourth)
                        return builder.append((fourth[0] as String).intern()).toString()
                    }

                    companion object {

                        /**
                         * Byte source that decodeBytes adds up while building reflective method
                         * names.
                         */
                        private val encodedBytes: ByteArray = byteArrayOf()
                        /**
                         * decodeString maps every entry through invokeDecode into a new array on
                         * each call, so this table itself is never changed.
                         */
                        private var table: CharArray? = null
                        /**
                         * seed is turned into a per-call offset through a reflective helper, and
                         * that offset is subtracted from each output character.
                         */
                        private var seed: Int = 0
                        /**
                         * useByteKey is checked first. If it is false, useCharKey chooses between
                         * the char array and the int array as input.
                         */
                        private var useByteKey: Boolean = false
                        private var useCharKey: Boolean = false
                        private const val KEY_SEED = 211

                        /**
                         * Runs initKeys on first use of the companion, so seed, the flags and the
                         * table are set before decodeString reads them.
                         */
                        init {
                            initKeys()
                        }

                        // Rebuilds an obfuscated string from key offsets into the character table;
                        // the result is stored in madeOut[0].
                        private fun decodeString(
                            intArray: IntArray?,
                            intVal: Int,
                            charArr: CharArray?,
                            byteArr: ByteArray,
                            madeOut: Array<Any?>
                        ) {

                            // Reads the chosen input array from its last element to its first.
                            // Each element is shifted by intVal (added for bytes, subtracted for
                            // ints and chars) to index the remapped table. The seed-derived offset
                            // is then subtracted from each character. For example, byte -101 with
                            // intVal 127 selects table index 26.
                            val out1: CharArray?
                            val temp2 = DecodeCursor()
                            var localDecoded1: CharArray? = table
                            // A null table stays null here, and the loops below then fail on the
                            // !! dereference.
                            if (localDecoded1 != null) {
                                val remoted = CharArray(localDecoded1.size)
                                var q = 0
                                while (q < localDecoded1.size) {
                                    remoted[q] = invokeDecode(localDecoded1[q])
                                    q++
                                }
                                out1 = remoted
                            } else out1 = localDecoded1
                            localDecoded1 = out1
                            // The seed offset is computed once per call and shared by every
                            // character of the output.
                            val localSeed1: Int = try {
                                var method = ReflectionCache.methods[1899903855]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                                    val firstKey: Byte = -1
                                    val secondKey = (firstKey + 4).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeBytes(firstKey, secondKey.toInt(), (secondKey - 3).toByte().toShort(), methodName)
                                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1899903855, method)
                                }
                                (method as Method).invoke(null, seed) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (useByteKey) {
                                temp2.size = byteArr.size
                                val charArray = CharArray(temp2.size)
                                temp2.index = 0
                                // In the byte path the loop never increments temp2.index itself.
                                // invokeHelper must advance the cursor, or the loop does not end.
                                while (temp2.index < temp2.size) {
                                    charArray[temp2.index] =
                                        (localDecoded1!![byteArr[temp2.size - 1 - temp2.index] + intVal].code - localSeed1).toChar()
                                    invokeHelper(temp2)
                                }
                                madeOut[0] = String(charArray)
                                return
                            } else {
                                if (!useCharKey) {
                                    // intArray must be non-null on this path, or !! throws
                                    // NullPointerException.
                                    temp2.size = intArray!!.size
                                    val charArray = CharArray(temp2.size)
                                    temp2.index = 0
                                    while (temp2.index < temp2.size) {
                                        charArray[temp2.index] =
                                            (localDecoded1!![
                                                intArray[
                                                    temp2.size - 1 - temp2.index
                                                ] - intVal
                                            ].code - localSeed1).toChar()
                                        // Only this path advances the cursor directly instead of
                                        // through invokeHelper.
                                        temp2.index++
                                    }
                                    madeOut[0] = String(charArray)
                                    return
                                } else {
                                    // charArr must be non-null on this path.
                                    temp2.size = charArr!!.size
                                    val charArray = CharArray(temp2.size)
                                    temp2.index = 0
                                    while (temp2.index < temp2.size) {
                                        charArray[temp2.index] =
                                            (localDecoded1!![
                                                charArr[
                                                    temp2.size - 1 - temp2.index
                                                ].code - intVal
                                            ].code - localSeed1).toChar()
                                        invokeHelper(temp2)
                                    }
                                    madeOut[0] = String(charArray)
                                    return
                                }
                            }
                        }

                        // Builds a reflectively looked-up member name from the key bytes; the result is stored in madeOut[0].
                        private fun decodeBytes(
                            byteValue: Byte,
                            intValue: Int,
                            shortValue: Short,
                            madeOut: Array<Any?>
                        ) {

                            // The first byte is intValue plus the code of 'a', and each later byte
                            // adds the next encodedBytes entry to a running Int. Only the low 8
                            // bits of each sum are stored.
                            var temp_int2: Int =
                                intValue + 'a'.toInt()
                            // shortValue must be zero or negative. For example, shortValue -1
                            // gives five bytes.
                            val size: Int = 1 - shortValue * 4
                            // count is incremented before each read, so the first byte read from
                            // encodedBytes is at index byteValue + 5.
                            var count: Int = byteValue + 4
                            val resultContainer = ByteArray(size)
                            var index = 0
                            while (true) {
                                resultContainer[index] = temp_int2.toByte()
                                count++
                                if (index == size - 1) {
                                    madeOut[0] = String(resultContainer, Charsets.ISO_8859_1)
                                    return
                                }
                                index++
                                temp_int2 += encodedBytes[count]
                            }
                        }

                        /**
                         * Sets both flags to true, so decodeString takes the byte path and the
                         * char and int paths are not reached.
                         */
                        internal fun initKeys() {
                            seed = -1975575543
                            useCharKey = true
                            useByteKey = true
                            table = CharArray(0)
                        }

                        /**
                         * Sends the character's code as an Int to the cached helper and casts the
                         * result back to Char. Any other return type fails the cast.
                         */
                        private fun invokeDecode(char: Char): Char {
                            try {
                                var method = ReflectionCache.methods[678113782]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val length = encodedBytes.size.toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeBytes((-1).toByte(), length.toInt(), (length - 4).toByte().toShort(), methodName)
                                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(678113782, method)
                                }
                                return (method as Method).invoke(null, char.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }

                        /**
                         * Passes the same cursor as both arguments and ignores the return value.
                         * The callers' loops rely on this call to move temp2.index forward.
                         */
                        private fun invokeHelper(temp: DecodeCursor) {
                            try {
                                var method = ReflectionCache.methods[-1584789702]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val firstKey: Byte = -1
                                    val secondKey = (firstKey + 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeBytes(firstKey, secondKey.toInt(), secondKey.toShort(), methodName)
                                    method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, temp, temp)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                }

                /**
                 * Marks a deposits result with no model to show.
                 */
                object NoData : DepositsResult()
            }
        }
    }
}
