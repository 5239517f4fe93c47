/*
 * Drives the personal-data step of an overdraft limit increase form. It sets the step title, reads
 * six selection inputs and a number input, and passes them, together with a stored argument
 * string, to the step's view model. Two specific error types instead open an eligibility dialog
 * whose button goes back. The argument string goes in through newInstance, which stores it in the
 * fragment's Bundle under a key decoded at run time, and comes out through argumentsLazy, which
 * decodes its key the same way and falls back to an empty string. Most hooks are called by the
 * base class and cast the generic binding or view model to PersonalDataBinding or
 * RSAPrivateCrtKeyParameters before working, and nearly every method rewrites a counter pair as
 * (other counter + constant) % 128, while keys for Bundle entries and posted values come from
 * decode routines that call helper methods found by reflection and cached by integer id in
 * CipherMethods.cache.
 */
package o

import android.os.Bundle
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.InvalidCreditCardPersonalDataException
import ro.fenbeto.repository.error.api.UnavailableOfferException
import java.lang.reflect.Method

/**
 * The overrides narrow their generic arguments with unchecked casts, so any binding other than
 * PersonalDataBinding, or any view model other than RSAPrivateCrtKeyParameters, fails with
 * ClassCastException at the first hook that casts it.
 */
class OverdraftPersonalDataFragment : DESedeParameters() {

    /**
     * Computed once per fragment instance on first access, so arguments must already be set,
     * normally by newInstance, before argumentValue is first called; later changes to the Bundle
     * are not seen.
     */
    private val argumentsLazy: Lazy<String> = lazy {
        // Both writes go to stepCounterB; only the second survives, so with the initial
        // stepCounterA of 0 the value left is 29.
        val before = ArgumentCipher.stepCounterA + 27
        ArgumentCipher.stepCounterB = before % 128
        val lookup = ArgumentCipher.stepCounterA + 29
        ArgumentCipher.stepCounterB = lookup % 128
        var value: String? = null
        val bundle = arguments
        if (bundle != null) {
            val step = ArgumentCipher.stepCounterB + 69
            ArgumentCipher.stepCounterA = step % 128
            // One-element array used as an out parameter, because decode returns Unit and stores
            // its String in slot 0.
            val key = arrayOfNulls<Any>(1)
            // Picks how many decoded chars form the key. On the first fragment instance
            // stepCounterB is 29, so step is 98, which is even, and the length-24 branch runs,
            // which is the same length newInstance uses when it writes the entry.
            if (step % 2 != 0) {
                ArgumentCipher.decode(intArrayOf(), 72, key)
            } else {
                ArgumentCipher.decode(intArrayOf(), 24, key)
            }
            // intern() returns the canonical instance of the decoded key; getString yields null
            // when the Bundle has no entry under it, which the next check handles.
            value = bundle.getString((key[0] as String).intern())
        }
        // A missing Bundle or a missing entry both end here, so callers always get a non-null
        // String, possibly empty.
        if (value == null) {
            value = ""
            val step = ArgumentCipher.stepCounterB + 89
            ArgumentCipher.stepCounterA = step % 128
        }
        val check = ArgumentCipher.stepCounterB + 69
        ArgumentCipher.stepCounterA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        val after = ArgumentCipher.stepCounterA + 97
        ArgumentCipher.stepCounterB = after % 128
        value
    }

    /**
     * Forces argumentsLazy and returns its value; it also advances the companion's own step
     * counters, not ArgumentCipher's.
     */
    private fun argumentValue(): String {
        val step = stepCounterA + 69
        stepCounterB = step % 128
        val value = argumentsLazy.value
        val check = stepCounterB + 93
        stepCounterA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Entry point for a generic step binding: it narrows it to PersonalDataBinding and routes it
     * to the write overload below, which runs the base setup and then sets this step's title.
     */
    override fun RemoteActionCompatParcelizer(previousStepUsedPhoneValue: StepBinding) {
        val step = stepCounterA + 85
        stepCounterB = step % 128
        write(previousStepUsedPhoneValue as PersonalDataBinding)
        val after = stepCounterA + 73
        stepCounterB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Bridge between the base class's untyped signature and bindState; the first argument must be
     * an RSAKeyParameters and the binding a PersonalDataBinding.
     */
    override fun write(o: Any, previousStepUsedPhoneValue: StepContext, attachViewModel: StepBinding) {
        val step = stepCounterB + 35
        stepCounterA = step % 128
        bindState(o as RSAKeyParameters, previousStepUsedPhoneValue, (attachViewModel as PersonalDataBinding))
        val after = stepCounterB + 49
        stepCounterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Shared by every instance: the counters, key fields and decode helpers here live once per
     * process, not per fragment.
     */
    companion object {
        /**
         * Source bytes for decodeMethodName; each byte after the first is subtracted from the
         * running value, so its contents and the offset passed in together set the result.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 160
        /**
         * decodeCounterA/B are touched only by decodeString and decodeChars, while stepCounterA/B
         * are touched by init and the instance methods; the % 128 on every write keeps each value
         * in 0..127.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stepCounterA = 0
        private var stepCounterB = 1
        /**
         * keyLong, keyInt and keyChar enter only the XOR in decodeChars; each is first XORed with
         * the same constant there.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'
        /**
         * Read by decodeString to build its round keys; null until initKeys runs.
         */
        private var keyTable: IntArray? = null

        /**
         * Runs when the companion is first loaded, so the key fields are set before any
         * decodeString or decodeChars call reads them.
         */
        init {
            initKeys()
            val step = stepCounterB + 79
            stepCounterA = step % 128
        }

        /**
         * The decoded key of length 24 names the Bundle entry that argumentsLazy later reads; the
         * fragment has its arguments set before the counter check runs.
         */
        fun newInstance(argument: String): OverdraftPersonalDataFragment {
            val fragment = OverdraftPersonalDataFragment().apply {
                arguments = Bundle().apply {
                    val key = arrayOfNulls<Any>(1)
                    NewInstanceCipher.decode(intArrayOf(), 24, key)
                    putString((key[0] as String).intern(), argument)
                }
            }
            val step = NewInstanceCipher.stepCounterA + 45
            NewInstanceCipher.stepCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return fragment
        }

        /**
         * Only assigns fields and has no other effect, so calling it again just resets them to the
         * same values.
         */
        internal fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '>'
            keyTable = intArrayOf()
        }

        // Block-decodes an obfuscated string, keeping the first `length` chars.
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // block carries the position and the two 32-bit halves of the current pair of ints;
            // chunk is scratch for splitting them into 16-bit chars.
            val block = CipherBlock()
            val chunk = CharArray(4)
            // Each int of data yields two chars, so the output buffer holds data.size * 2 chars
            // before being cut to length.
            val chars = CharArray(data.size * 2)
            val source = keyTable
            var table = source
            // When a key table exists, every entry is run through the cached reflective method
            // with id -1907295932 before use; the Method is looked up and cached only on the first
            // miss.
            if (source != null) {
                val step = decodeCounterB + 1
                decodeCounterA = step % 128
                val size = source.size
                val mapped = IntArray(size)
                val step2 = decodeCounterA + 109
                decodeCounterB = step2 % 128
                var index = 0
                while (index < size) {
                    mapped[index] = try {
                        var method = CipherMethods.cache.get(-1907295932)
                        if (method == null) {
                            val type = CipherMethods.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Rebuilds the helper's method name from nameBytes at lookup time;
                            // this runs once per process because the Method is then cached.
                            decodeMethodName((nameBytes[1] + 1).toByte().toShort(), 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherMethods.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception the helper throws in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, or the wrapper itself when there is no cause.
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            // Only the size of the first mapped table is used; the values actually copied into
            // keys come from the second mapping pass below.
            val keys = IntArray(table!!.size)
            val source2 = keyTable
            val copied: IntArray?
            if (source2 != null) {
                val size = source2.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeCounterA + 41
                    decodeCounterB = step % 128
                    mapped[index] = try {
                        var method = CipherMethods.cache.get(-1907295932)
                        if (method == null) {
                            val type = CipherMethods.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName((nameBytes[1] + 1).toByte().toShort(), 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherMethods.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source2[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                copied = mapped
            } else {
                copied = source2
            }
            // Copies exactly keys.size entries; both passes map the same keyTable, so the lengths
            // match.
            System.arraycopy(copied, 0, keys, 0, keys.size)
            block.position = 0
            // For position p a pass reads data[p] and data[p+1] and writes chars[2p] to
            // chars[2p+3]; for example p = 1 reads data[1] and data[2] and fills chars 2 through
            // 5, so data[p+1] must exist.
            while (block.position < data.size) {
                val step = decodeCounterB + 51
                decodeCounterA = step % 128
                // Each int is split into its high and low 16 bits and then rejoined, so left
                // equals data[p] exactly; for 0x00010002 the chunk codes are 1 and 2 and left
                // becomes 0x00010002 again.
                chunk[0] = (data[block.position] shr 16).toChar()
                chunk[1] = data[block.position].toChar()
                chunk[2] = (data[block.position + 1] shr 16).toChar()
                chunk[3] = data[block.position + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // The key array is permuted in place once before the rounds and again after them,
                // so each pair of ints sees a different key order than the pair before it.
                CipherBlock.permute(keys)
                // Sixteen Feistel-style rounds: left is XORed with that round's key and fed to
                // roundFunction, the reflective helper combines the result with block into the
                // next value, then right moves into left and the new value into right.
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val next = try {
                        var method = CipherMethods.cache.get(-1961624268)
                        if (method == null) {
                            method = (CipherMethods.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            CipherMethods.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // Undoes the final round's swap and then XORs both halves with keys[16] and
                // keys[17], so the key array needs at least 18 entries whenever data is not empty.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                val output = intArrayOf(block.left, block.right)
                // The halves are split back into four chars, high 16 bits first, which fixes the
                // char order in the output.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.permute(keys)
                chars[block.position * 2] = chunk[0]
                chars[block.position * 2 + 1] = chunk[1]
                chars[block.position * 2 + 2] = chunk[2]
                chars[block.position * 2 + 3] = chunk[3]
                // Runs the reflective helper with id 1839068945 on block after each pair is
                // written; block's fields are left to that call at the end of every pass.
                try {
                    var method = CipherMethods.cache.get(1839068945)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeCounterA + 17
                decodeCounterB = after % 128
            }
            // Keeps only the first length chars; a length larger than data.size * 2 makes this
            // String constructor throw.
            out[0] = String(chars, 0, length)
        }

        // Stream-decodes an obfuscated string of chars.
        private fun decodeChars(data: CharArray, mask: Char, seed: CharArray, shift: Int, state: CharArray, out: Array<Any?>) {
            // cursor carries the index of the current char and a value that feeds the seed, and is
            // handed to the reflective helpers each step.
            val cursor = CipherCursor()
            // Works on copies, so the caller's seed and state arrays are never changed by this
            // call.
            val seedCopy = CharArray(seed.size)
            val stateCopy = CharArray(state.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            // Only seedCopy[0] is masked and only stateCopy[2] is shifted; for example seed[0]
            // code 5 with mask code 3 becomes 6, so state must have at least 3 entries.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift.toChar().code).toChar()
            val length = data.size
            val chars = CharArray(length)
            cursor.index = 0
            val step = decodeCounterA + 57
            decodeCounterB = step % 128
            // One output char per input char, in order; each step depends on the seed and state
            // values the steps before it changed.
            while (cursor.index < length) {
                val inner = decodeCounterB + 73
                decodeCounterA = inner % 128
                // first and second are indexes obtained from cursor through two cached reflective
                // helpers; first selects from stateCopy and second from both arrays.
                val first = try {
                    var method = CipherMethods.cache.get(-818761910)
                    if (method == null) {
                        val type = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(7, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        CipherMethods.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = CipherMethods.cache.get(-1356573093)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed cycles through its first four entries by index % 4; index 5 uses
                // seedCopy[1], and a code of 2 gives 2 * 32718 = 65436.
                val scaled = seedCopy[cursor.index % 4].code * 32718
                val picked = stateCopy[first]
                try {
                    var method = CipherMethods.cache.get(1813657188)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cursor, scaled, picked.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaled2 = seedCopy[second].code * 32718
                val picked2 = stateCopy[first]
                val mixed = try {
                    var method = CipherMethods.cache.get(-1139470247)
                    if (method == null) {
                        val type = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, scaled2, picked2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the mixed char back into the state and replaces the seed entry with
                // cursor.current, so later chars depend on earlier ones.
                stateCopy[second] = mixed
                seedCopy[second] = cursor.current
                // Each key field is XORed with the same 64-bit constant; the int and char terms
                // are narrowed to Int, and to Char for keyChar, before widening, so only their low
                // bits count, and the final toInt().toChar() keeps the low 16 bits of the whole
                // XOR.
                chars[cursor.index] = (data[cursor.index].code.toLong() xor
                        seedCopy[second].code.toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            // Builds the String from all data.size chars, so the output length always equals the
            // input length.
            val result = String(chars)
            val after = decodeCounterB + 47
            decodeCounterA = after % 128
            out[0] = result
        }

        /**
         * Returns a byte string of count * 4 + 1 bytes: the first byte is 121 - seed, and each
         * later byte is the previous one minus the next nameBytes entry, read from index 4 -
         * offset * 2 upward.
         */
        private fun decodeMethodName(seed: Short, offset: Int, count: Short, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            // With count 0 the size is 1, so the loop stores one byte and returns without reading
            // nameBytes; for example seed 1 gives the single byte 120.
            val size = count * 4 + 1
            var value = 121 - seed
            var position = 4 - offset * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + -value
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char with code 0..255 rather than decoding a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -source!![position]
                position++
            }
        }
    }

    /**
     * Applies the view model's result to the screen in three independent steps: a non-null write()
     * posts TRUE, a true read() calls access001(), and a non-null IconCompatParcelizer() is posted
     * as is.
     */
    fun bindState(param: RSAKeyParameters, previousStepUsedPhoneValue: StepContext, attachViewModel: PersonalDataBinding) {
        val step = stepCounterB + 15
        stepCounterA = step % 128
        if (step % 2 != 0) {
            param.write()
            throw NullPointerException()
        }
        // Only whether write() returns a value matters here; the value itself is not posted, a
        // fixed TRUE is.
        if (param.write() != null) {
            val model = bq_()
            val key = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), '\u0000', charArrayOf(), 0, charArrayOf(), key)
            model.postValue((key[0] as String).intern(), java.lang.Boolean.TRUE)
        }
        // A Boolean? result: null and false both skip the call to access001.
        val readFlag = param.read()
        if (readFlag != null) {
            val check = stepCounterB + 29
            stepCounterA = check % 128
            if (readFlag) {
                val inner = stepCounterA + 35
                stepCounterB = inner % 128
                access001()
                if (inner % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
        // The posted value is the non-null result itself, under a key whose decoded length depends
        // on the counter's parity, 102 chars when check is even and 16 when it is odd.
        param.IconCompatParcelizer()?.let {
            val check = stepCounterA + 51
            stepCounterB = check % 128
            val fragment = read()
            val key = arrayOfNulls<Any>(1)
            if (check % 2 == 0) {
                decodeString(intArrayOf(), 102, key)
            } else {
                decodeString(intArrayOf(), 16, key)
            }
            fragment.postValue((key[0] as String).intern(), it)
        }
        val after = stepCounterB + 113
        stepCounterA = after % 128
    }

    /**
     * super.write runs first, so this step's title is set after the base class has bound the
     * layout and is the value that stays.
     */
    override fun write(previousStepUsedPhoneValue: PersonalDataBinding) {
        val step = stepCounterA + 75
        stepCounterB = step % 128
        super.write(previousStepUsedPhoneValue)
        previousStepUsedPhoneValue.title.setText(getString(R.string.overdraft_increase_limit_personal_data_step_title))
        val after = stepCounterB + 65
        stepCounterA = after % 128
    }

    /**
     * Maps a step error to a reaction: invalid personal data and an unavailable offer both open
     * the eligibility dialog, and any other error goes to the base class handler.
     */
    override fun RemoteActionCompatParcelizer(previousStepUsedPhoneValue: ErrorEvent) {
        val step = stepCounterA + 57
        stepCounterB = step % 128
        val error = previousStepUsedPhoneValue.error()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        when (error) {
            is InvalidCreditCardPersonalDataException -> showEligibilityDialog()
            is UnavailableOfferException -> showEligibilityDialog()
            else -> {
                super.RemoteActionCompatParcelizer(previousStepUsedPhoneValue)
                val after = stepCounterA + 119
                stepCounterB = after % 128
            }
        }
    }

    /**
     * Collects the form and submits it: six selection values are read from the binding, and the
     * block passed to NullSafety.letAll receives them in the same order and builds the request.
     */
    override fun RemoteActionCompatParcelizer(primaryValue: String?, secondaryValue: String?) {
        val binding = RemoteActionCompatParcelizer() as PersonalDataBinding
        val civilState = SelectionInputs.selectedValue(binding.civilStateInput)
        val education = SelectionInputs.selectedValue(binding.educationInput)
        val occupation = SelectionInputs.selectedValue(binding.occupationInput)
        val contractPeriod = SelectionInputs.selectedValue(binding.contractPeriodInput)
        val groupMembership = SelectionInputs.selectedValue(binding.groupMembershipInput)
        NullSafety.letAll(civilState, education, occupation, contractPeriod, groupMembership, SelectionInputs.selectedValue(binding.otherCreditsInput)) { civilStateFlow, lastDegreeFlow, occupationFlow, contractPeriodFlow, doesBelongToScopeFlow, otherCreditFlow ->
            val param = invoke() as RSAPrivateCrtKeyParameters
            // Reads the stored argument from the fragment's Bundle through argumentsLazy, so the
            // fragment must have been created by newInstance for this value to be non-empty.
            val argument = argumentValue()
            // Each selected value is paired with its own string-array resource before being sent,
            // so the order of those resources matters to the results.
            val civilStateValue = IconCompatParcelizer(civilStateFlow, resources.getStringArray(R.array.credit_card_more_info_civil_state))
            val educationValue = IconCompatParcelizer(lastDegreeFlow, resources.getStringArray(R.array.credit_card_more_info_education_values))
            val occupationValue = IconCompatParcelizer(occupationFlow, resources.getStringArray(R.array.credit_card_income_field_occupations))
            val contractPeriodValue = IconCompatParcelizer(contractPeriodFlow, resources.getStringArray(R.array.credit_card_more_info_contract_period))
            // Boolean.parseBoolean gives true only for the text "true", in any letter case; any
            // other result of IconCompatParcelizer, null included, gives false.
            val belongsToGroup = java.lang.Boolean.parseBoolean(IconCompatParcelizer(doesBelongToScopeFlow, resources.getStringArray(R.array.group_membership_options)))
            // null when the number input has no value or IntParser.parseOrNull returns null, so
            // sendInputData must accept a missing number.
            val number = binding.numberInput.value()?.let { IntParser.parseOrNull(it) }
            // sendInputData receives secondaryValue before primaryValue, the reverse of this
            // method's parameter order; other credits is parsed to a Boolean the same way as group
            // membership.
            param.sendInputData(argument, civilStateValue, educationValue, occupationValue, contractPeriodValue, belongsToGroup, number, secondaryValue, primaryValue, access100(), java.lang.Boolean.parseBoolean(IconCompatParcelizer(otherCreditFlow, resources.getStringArray(R.array.credit_card_other_credits_options))))
        }
        val after = stepCounterA + 47
        stepCounterB = after % 128
    }

    /**
     * Asks the view model whether the step can advance; any navigation that follows is left to the
     * view model and the base class.
     */
    override fun viewModelsdefault() {
        val step = stepCounterA + 39
        stepCounterB = step % 128
        (invoke() as RSAPrivateCrtKeyParameters).checkShouldMoveToNextStep()
        val after = stepCounterB + 1
        stepCounterA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Hook that only calls getWalletCnp on the view model; whatever it loads comes back through
     * the view model, not through a return value here.
     */
    override fun viewModels() {
        val step = stepCounterB + 17
        stepCounterA = step % 128
        (invoke() as RSAPrivateCrtKeyParameters).getWalletCnp()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * write() must return a DialogHost or the cast throws; the positive button calls onBackPressed
     * on the host activity, and does nothing when the fragment is no longer attached and activity
     * is null.
     */
    fun showEligibilityDialog() {
        (write() as DialogHost).showDialog(
            title = getString(R.string.overdraft_increase_limit_eligibility_dialog_title),
            message = getString(R.string.overdraft_increase_limit_eligibility_dialog_message),
            positiveButtonText = getString(R.string.overdraft_increase_limit_eligibility_dialog_button),
            onPositiveClick = { activity?.onBackPressed() }
        )
        val after = stepCounterB + 79
        stepCounterA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Decoding state for the argument key written by newInstance.
    private object NewInstanceCipher {
        /**
         * Own copies of the name bytes, counters and key table, so decoding here never touches the
         * companion's or ArgumentCipher's state.
         */
        val nameBytes = byteArrayOf()
        val nameSeed = 26
        var decodeCounterA = 0
        var decodeCounterB = 1
        var stepCounterA = 0
        var stepCounterB = 1
        var keyTable: IntArray? = intArrayOf()

        /**
         * Same block routine as the companion's decodeString, driven by this object's key table
         * and counters, with the result stored in out[0].
         */
        fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val block = CipherBlock()
            val chunk = CharArray(4)
            val chars = CharArray(data.size * 2)
            val source = keyTable
            var table = source
            if (source != null) {
                val step = decodeCounterB + 9
                decodeCounterA = step % 128
                val size = source.size
                val mapped = IntArray(size)
                // Where mapping starts depends on the counter's parity: with the initial
                // decodeCounterB of 1, step is 10, which is even, so it starts at 0; on an odd
                // step it starts at 1 and mapped[0] stays 0.
                var index = if (step % 2 != 0) 1 else 0
                while (index < size) {
                    val inner = decodeCounterB + 105
                    decodeCounterA = inner % 128
                    mapped[index] = try {
                        var method = CipherMethods.cache.get(-1907295932)
                        if (method == null) {
                            val type = CipherMethods.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherMethods.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            // As in decodeString, only the size of the first table is used; keys gets the values
            // from the second mapping pass.
            val keys = IntArray(table!!.size)
            val source2 = keyTable
            val copied: IntArray?
            if (source2 != null) {
                val step = decodeCounterB + 113
                decodeCounterA = step % 128
                val size = source2.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    mapped[index] = try {
                        var method = CipherMethods.cache.get(-1907295932)
                        if (method == null) {
                            val type = CipherMethods.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherMethods.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source2[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                copied = mapped
            } else {
                copied = source2
            }
            System.arraycopy(copied, 0, keys, 0, keys.size)
            block.position = 0
            // Same pairing rule as decodeString: position p reads data[p] and data[p+1] and fills
            // chars[2p] to chars[2p+3].
            while (block.position < data.size) {
                val step = decodeCounterB + 53
                decodeCounterA = step % 128
                chunk[0] = (data[block.position] shr 16).toChar()
                chunk[1] = data[block.position].toChar()
                chunk[2] = (data[block.position + 1] shr 16).toChar()
                chunk[3] = data[block.position + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                CipherBlock.permute(keys)
                // Sixteen rounds with the same key XOR and half swap as decodeString; this version
                // also advances decodeCounterB once per round.
                for (round in 0 until 16) {
                    val inner = decodeCounterA + 111
                    decodeCounterB = inner % 128
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val next = try {
                        var method = CipherMethods.cache.get(-1961624268)
                        if (method == null) {
                            method = (CipherMethods.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            CipherMethods.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                val swap = block.left
                block.left = block.right
                block.right = swap
                // Needs at least 18 round keys whenever data is non-empty, because keys[16] and
                // keys[17] are read after the rounds.
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                val output = intArrayOf(block.left, block.right)
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.permute(keys)
                chars[block.position * 2] = chunk[0]
                chars[block.position * 2 + 1] = chunk[1]
                chars[block.position * 2 + 2] = chunk[2]
                chars[block.position * 2 + 3] = chunk[3]
                try {
                    var method = CipherMethods.cache.get(1839068945)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        /**
         * Result size is 1 - seed * 2, so seed 0 gives one byte and seed -1 gives three; the first
         * byte is 103 - offset * 2, for example offset 1 gives 101, and later bytes add nameBytes
         * entries from index 4 - count * 4.
         */
        fun decodeMethodName(seed: Byte, offset: Short, count: Short, out: Array<Any?>) {
            val size = 1 - seed * 2
            val start = 4 - count * 4
            var index = -1
            var value = 103 - offset * 2
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = start
                position++
                value = start + last
            } else {
                position = start
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![position]
                position++
                value += next
            }
        }
    }

    // Decoding state for the argument key read by argumentsLazy.
    private object ArgumentCipher {
        /**
         * Own name bytes, counters and key table, used only by the key lookup in argumentsLazy.
         */
        val nameBytes = byteArrayOf()
        val nameSeed = 75
        var decodeCounterA = 0
        var decodeCounterB = 1
        var stepCounterA = 0
        var stepCounterB = 1
        var keyTable: IntArray? = intArrayOf()

        /**
         * Same block routine again, driven by this object's key table and counters; argumentsLazy
         * depends on it producing the key newInstance wrote.
         */
        fun decode(data: IntArray, length: Int, out: Array<Any?>) {
            val block = CipherBlock()
            val chunk = CharArray(4)
            val chars = CharArray(data.size * 2)
            val source = keyTable
            var table = source
            if (source != null) {
                val size = source.size
                val mapped = IntArray(size)
                val step = decodeCounterB + 89
                decodeCounterA = step % 128
                var index = 0
                while (index < size) {
                    mapped[index] = try {
                        var method = CipherMethods.cache.get(-1907295932)
                        if (method == null) {
                            val type = CipherMethods.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherMethods.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            val keys = IntArray(table!!.size)
            val source2 = keyTable
            val copied: IntArray?
            if (source2 != null) {
                val step = decodeCounterA + 55
                decodeCounterB = step % 128
                val size = source2.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    mapped[index] = try {
                        var method = CipherMethods.cache.get(-1907295932)
                        if (method == null) {
                            val type = CipherMethods.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            CipherMethods.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, source2[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                copied = mapped
            } else {
                copied = source2
            }
            System.arraycopy(copied, 0, keys, 0, keys.size)
            block.position = 0
            // This counter is updated once before the loop instead of once per pair, unlike the
            // other two block routines.
            val step = decodeCounterA + 93
            decodeCounterB = step % 128
            // Each pass consumes data[p] and data[p+1] and fills chars[2p] to chars[2p+3], the
            // same as the other block routines.
            while (block.position < data.size) {
                chunk[0] = (data[block.position] shr 16).toChar()
                chunk[1] = data[block.position].toChar()
                chunk[2] = (data[block.position + 1] shr 16).toChar()
                chunk[3] = data[block.position + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                CipherBlock.permute(keys)
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val next = try {
                        var method = CipherMethods.cache.get(-1961624268)
                        if (method == null) {
                            method = (CipherMethods.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            CipherMethods.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                val output = intArrayOf(block.left, block.right)
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.permute(keys)
                chars[block.position * 2] = chunk[0]
                chars[block.position * 2 + 1] = chunk[1]
                chars[block.position * 2 + 2] = chunk[2]
                chars[block.position * 2 + 3] = chunk[3]
                try {
                    var method = CipherMethods.cache.get(1839068945)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        /**
         * Result size is 1 - offset * 3 with a first byte of seed * 3 + 103; position is advanced
         * before each read, so with count 0 the first entry read is nameBytes[4].
         */
        fun decodeMethodName(seed: Short, offset: Int, count: Int, out: Array<Any?>) {
            val size = 1 - offset * 3
            val source: ByteArray? = nameBytes
            var value = seed * 3 + 103
            var position = 3 - count * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = last + value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val next = source!![position]
                index++
                value += next
            }
        }
    }
}
