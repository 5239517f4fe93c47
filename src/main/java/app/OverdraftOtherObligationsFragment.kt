/*
 * Runs the overdraft "other obligations" form screen. The base form fragment calls onBindingReady
 * and renderState, which cast the generic binding and state to this screen's types and forward to
 * setupViews and render. render turns state into values posted to shared view models and into
 * onFinished calls. loadData, onContinue and submitForm hand their work to
 * OtherObligationsViewModel, and submitForm sends six mapped selections plus a typed amount in one
 * call. The companion object builds string keys at runtime through reflectively resolved methods,
 * which it caches.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.OverdraftEligibilityException

class OverdraftOtherObligationsFragment : BaseFormFragment() {

    override fun onBindingReady(work: BaseBinding) {
        // The cast throws ClassCastException if the base class ever supplies a binding of another
        // type.
        setupViews(work as OtherObligationsBinding)
    }

    override fun renderState(t1: Any?, t2: RenderOptions, work: BaseBinding) {
        // Both casts must hold, or the call throws before render runs.
        render(t1 as OtherObligationsState, t2, work as OtherObligationsBinding)
    }

    override fun setupViews(module: OtherObligationsBinding) {
        super.setupViews(module)
        module.otherObligationsInput.setHeaderText(getString(R.string.overdraft_more_info_other_obligations_title))
    }

    fun render(
        t1: OtherObligationsState,
        t2: RenderOptions,
        module: OtherObligationsBinding
    ) {
        // A null from dispatch skips the post; any Boolean, true or false, triggers it.
        if (OtherObligationsState.dispatch(
                arrayOf<Any?>(t1), 956313883, -956313883, System.identityHashCode(t1)
            ) as Boolean? != null
        ) {
            // The key string comes from the companion decoder and is interned, so equal keys share
            // one instance.
            sharedViewModel().postValue(decryptChars(charArrayOf(), 1).intern(), true)
        }
        // A null finished flag and false both leave the screen as is; only true calls onFinished.
        t1.isFinished()?.let { finished ->
            if (finished) onFinished()
        }
        // A null pending value posts nothing.
        t1.pendingValue()?.let { value ->
            sharedViewModelFragment().postValue(decryptLongs(charArrayOf(), 49169).intern(), value)
        }
    }

    override fun loadData() {
        (invoke() as OtherObligationsViewModel).getWalletCnp()
    }

    override fun onStateError(stateonfido: ErrorState) {
        // An eligibility failure shows the not-available dialog instead of the base error
        // handling.
        if (stateonfido.exception() is OverdraftEligibilityException) {
            showNotAvailableDialog()
        } else {
            super.onStateError(stateonfido)
        }
    }

    override fun onContinue() {
        (invoke() as OtherObligationsViewModel).checkShouldMoveToNextStep()
    }

    override fun submitForm(first: String?, second: String?) {
        // The cast assumes the current binding is this screen's binding type.
        val binding = currentBinding() as OtherObligationsBinding
        // The six field texts reach the block as hint1 to hint6, and each is mapped against the
        // string-array resource for its field. The two method parameters are passed to
        // sendInputData in reverse order: second, then first. parseBoolean returns true only for
        // "true" in any case, and gives false for null. The amount is null when readInputText
        // returns null.
        SafeLet.safeLet(
            SelectionFieldUtils.textOf(binding.civilStateField),
            SelectionFieldUtils.textOf(binding.educationField),
            SelectionFieldUtils.textOf(binding.occupationField),
            SelectionFieldUtils.textOf(binding.contractPeriodField),
            SelectionFieldUtils.textOf(binding.groupMembershipField),
            SelectionFieldUtils.textOf(binding.otherCreditsField)
        ) { hint1, hint2, hint3, hint4, hint5, hint6 ->
            (invoke() as OtherObligationsViewModel).sendInputData(
                mapOptionValue(hint1, resources.getStringArray(R.array.credit_card_more_info_civil_state)),
                mapOptionValue(hint2, resources.getStringArray(R.array.credit_card_more_info_education_values)),
                mapOptionValue(hint3, resources.getStringArray(R.array.credit_card_income_field_occupations)),
                mapOptionValue(hint4, resources.getStringArray(R.array.credit_card_more_info_contract_period)),
                java.lang.Boolean.parseBoolean(
                    mapOptionValue(hint5, resources.getStringArray(R.array.group_membership_options))
                ),
                binding.otherObligationsInput.readInputText()?.let { AmountParser.invoke(it) },
                second,
                first,
                formTag(),
                java.lang.Boolean.parseBoolean(
                    mapOptionValue(hint6, resources.getStringArray(R.array.credit_card_other_credits_options))
                ),
            )
        }
    }

    /**
     * Pressing the positive button leaves the screen through the activity's back handling.
     */
    fun showNotAvailableDialog() {
        (dialogLauncher() as DialogLauncher).showDialog(
            dialogTitle = getString(R.string.credit_card_unavailable_offer_dialog_title),
            dialogMessage = getString(R.string.overdraft_dialog_message_not_available_online),
            positiveButtonText = getString(R.string.understand),
            onPositive = { activity?.onBackPressed() }
        )
    }

    private companion object {
        /**
         * Both constants are xor-ed with other literals before use, and CHAR_KEY is also passed
         * as-is to each transform call.
         */
        private const val CHAR_KEY = 8598658709110905291L
        private const val LONG_KEY = -3738546587533368522L

        // Decodes an encrypted string constant; the first four chars of the expanded buffer are a header.
        private fun decryptChars(encrypted: CharArray, offset: Int): String {
            // The loop below changes only cipher.position and cipher.offset, and it stops only
            // once the reflective advance call has moved position to the end of the buffer.
            val cipher = CharCipher()
            val chars = CharCipher.expand(CHAR_KEY xor -0x3d9cc8e7288da91cL, encrypted, offset)
            cipher.position = 4
            while (cipher.position < chars.size) {
                cipher.offset = cipher.position - 4
                val index = cipher.position
                // Each body char is xor-ed with a header char picked by index mod 4. For example,
                // index 6 uses chars[2].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val step = cipher.offset.toLong()
                try {
                    // A method is looked up only on the first cache miss and stored under its int
                    // key, so later calls skip the reflection.
                    var transform = ReflectionCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, transform)
                    }
                    chars[index] = (transform as Method).invoke(null, mixed, step, CHAR_KEY) as Char

                    var advance = ReflectionCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, cipher, cipher)
                } catch (t: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Throwing the
                    // cause lets the underlying exception surface.
                    throw t.cause ?: t
                }
            }
            // The four header chars are dropped, so a buffer of exactly four chars yields an empty
            // string.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an encrypted string constant one char at a time through a long-valued transform.
        private fun decryptLongs(encrypted: CharArray, seed: Int): String {
            val cipher = LongCipher()
            cipher.seed = seed
            // The first pass fills one long per input char. The second pass turns those longs into
            // chars, so both passes reset position to 0.
            val values = LongArray(encrypted.size)
            cipher.position = 0
            while (cipher.position < encrypted.size) {
                val index = cipher.position
                val code = encrypted[cipher.position].code
                val value = try {
                    var transform = ReflectionCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, code, cipher, cipher) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The key is rebuilt from two constants on every char and applied after the
                // transform.
                values[index] = value xor (LONG_KEY xor -0x11e10fedc38ae632L)
                advance(cipher)
            }
            val chars = CharArray(values.size)
            cipher.position = 0
            while (cipher.position < encrypted.size) {
                // Narrowing keeps only the low 16 bits. For example, 0x10041 becomes 65601 as an
                // Int and then 'A' (0x41) as a Char.
                chars[cipher.position] = values[cipher.position].toInt().toChar()
                advance(cipher)
            }
            return String(chars)
        }

        /**
         * Both loops in decryptLongs depend on this call to move cipher.position forward.
         */
        private fun advance(cipher: LongCipher) {
            try {
                var step = ReflectionCache.methods.get(-1754542114)
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, step)
                }
                (step as Method).invoke(null, cipher, cipher)
            } catch (t: Throwable) {
                // This unwraps the reflective wrapper here as well, so callers see the original
                // failure.
                throw t.cause ?: t
            }
        }
    }
}
