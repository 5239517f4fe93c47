/*
 * Lets the user enter or edit a card delivery address and hands the finished address back to the
 * screen that started it. setupViews attaches filters and validators to the inputs and re-runs
 * validateForm on every relevant change, so the save button is enabled only when county, city,
 * street, postal code and number all pass. County and city are picked on separate screens started
 * for result with request codes 113 and 114, and onActivityResult stores the returned object in
 * the binding. The save button hands off to the view model; when a rendered state carries
 * addressSaved, render builds a CardDeliveryAddress from the binding, returns it in the result
 * intent and finishes. Extra keys and some reflectively called method names are produced at run
 * time by companion decoders that share static key fields set once in the companion init block.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R

abstract class CardDeliveryEditAddressActivity :
    MvvmActivity<EditAddressState, ActivityCardDeliveryEditAddressBinding>() {

    override val layoutId: Int = R.layout.activity_card_delivery_edit_address

    /**
     * These lifecycle overrides only delegate to the superclass and add no behaviour of their own.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Subclasses supply the three texts, which setupViews writes into the binding once when the
     * views are set up.
     */
    abstract fun subtitleText(): String

    abstract fun buttonText(): String

    abstract fun titleText(): String

    /**
     * Casts the binding returned by the base class to this screen's binding type to reach its
     * toolbar.
     */
    override fun getToolbar(): Toolbar = (getBinding() as ActivityCardDeliveryEditAddressBinding).toolbar

    override fun render(
        state: EditAddressState,
        viewModel: BaseViewModel,
        binding: ActivityCardDeliveryEditAddressBinding
    ) {
        // render runs for every state, but only a state whose addressSaved is non-null ends the
        // screen; any other state leaves the UI unchanged here.
        if (state.addressSaved == null) return

        // The extra key is decoded into decoded[0] at each call; intern returns the canonical
        // String instance for that key.
        val resultIntent = Intent()
        val decoded = arrayOfNulls<Any>(1)
        decryptPairs(charArrayOf(), 21, decoded)
        // The returned address is rebuilt from the current binding contents by buildAddress, not
        // taken from state.addressSaved, which only acts as the trigger.
        resultIntent.putExtra(
            (decoded[0] as String).intern(),
            buildAddress() as Serializable
        )

        // RESULT_OK plus finish delivers the intent to the caller's onActivityResult and removes
        // this screen.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun setupViews(binding: ActivityCardDeliveryEditAddressBinding) {
        super.setupViews(binding)
        binding.setTitle(titleText())
        binding.setSubtitle(subtitleText())
        binding.setButtonText(buttonText())

        // Street, number and postal code each get the input filter, a required check and a
        // 100-character limit, while the four optional fields below get only the filter and may be
        // left blank.
        binding.streetInput.setFilters(AddressInputFilter())
        binding.streetInput.addValidator(RequiredValidator())
        binding.streetInput.addValidator(MaxLengthValidator(100))

        binding.numberInput.setFilters(AddressInputFilter())
        binding.numberInput.addValidator(RequiredValidator())
        binding.numberInput.addValidator(MaxLengthValidator(100))

        binding.postalCodeInput.setFilters(AddressInputFilter())
        binding.postalCodeInput.addValidator(RequiredValidator())
        binding.postalCodeInput.addValidator(MaxLengthValidator(100))

        binding.staircaseInput.setFilters(AddressInputFilter())
        binding.floorInput.setFilters(AddressInputFilter())
        binding.apartmentInput.setFilters(AddressInputFilter())
        binding.buildingInput.setFilters(AddressInputFilter())

        // Only the five fields that decide validity re-run validateForm; editing an optional field
        // never changes whether save is enabled.
        binding.countySelector.setOnInputChangeListener { validateForm() }
        binding.citySelector.setOnInputChangeListener { validateForm() }
        binding.streetInput.setOnInputChangeListener { validateForm() }
        binding.postalCodeInput.setOnInputChangeListener { validateForm() }
        binding.numberInput.setOnInputChangeListener { validateForm() }
    }

    override fun setupListeners(binding: ActivityCardDeliveryEditAddressBinding) {
        super.setupListeners(binding)

        // extras is null when the screen is started without arguments, and in that case no address
        // is prefilled.
        val extras = intent.extras
        val addressArg: Any?
        if (extras != null) {
            // the key length is derived from the first character of a string resource
            val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.pago_location_username).substring(0, 1).codePointAt(0) - 64
            // The value computed above is the number of decoded characters decryptPairs keeps for
            // this key.
            val decoded = arrayOfNulls<Any>(1)
            decryptPairs(charArrayOf(), length, decoded)
            addressArg = extras.get((decoded[0] as String).intern())
        } else {
            addressArg = null
        }

        // as? yields null both for a missing key and for an object of another type, so either case
        // leaves the form empty.
        val address = addressArg as? CardDeliveryAddress
        if (address != null) {
            binding.setAddress(address)
            // The county comes from CardDeliveryAddress.dispatch called with the address as its
            // only argument, and the result is cast to a nullable CardDeliveryCounty.
            binding.setCounty(
                CardDeliveryAddress.dispatch(
                    arrayOf<Any?>(address), 1110405291, -1110405290,
                    System.identityHashCode(address)
                ) as CardDeliveryCounty?
            )
            binding.setSummary(address.getSummary())
        }

        val activity = this
        binding.countySelector.setOnClickListener { view -> onCountyClick(activity, view) }
        // The city click is routed through the companion dispatch; onCityClick reads binding,
        // activity and view by these array positions, so their order must stay the same.
        binding.citySelector.setOnClickListener { view ->
            dispatch(
                arrayOf<Any?>(binding, activity, view), 1842705803, -1842705803,
                System.currentTimeMillis().toInt()
            )
        }
        binding.saveButton.setOnClickListener { view -> onSaveClick(activity, view) }
    }

    /**
     * Although named viewModel, this local holds the binding. The checks run in order and stop
     * early: an empty county text disables save before the city text or the text fields are looked
     * at.
     */
    private fun validateForm() {
        val viewModel = getBinding() as ActivityCardDeliveryEditAddressBinding
        val input = SelectorInputs.getText(viewModel.countySelector)
        if (input.isNullOrEmpty()) {
            viewModel.setSaveEnabled(false)
            return
        }

        // Example: with a county chosen but the city selector empty, save is disabled here and the
        // text-field validators are never consulted.
        val detailValue = SelectorInputs.getText(viewModel.citySelector)
        if (detailValue.isNullOrEmpty()) {
            viewModel.setSaveEnabled(false)
            return
        }

        // isValid is asked only of the three fields that received validators in setupViews, and &&
        // stops at the first one that fails.
        if (viewModel.streetInput.isValid() &&
            viewModel.postalCodeInput.isValid() &&
            viewModel.numberInput.isValid()
        ) {
            viewModel.setSaveEnabled(true)
        } else {
            viewModel.setSaveEnabled(false)
        }
    }

    /**
     * Results that are not RESULT_OK go to the superclass and nothing else happens; RESULT_OK
     * results with a request code other than 113 or 114 are ignored without reaching the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            // 113 matches the request code used by openCountySelection. A missing extra or an
            // object that is not a CardDeliveryCounty sets the county to null.
            113 -> {
                val extras = data?.extras
                val cardDeliveryCounty = if (extras == null) {
                    null
                } else {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptTable(byteArrayOf(), intArrayOf(), true, decoded)
                    extras[(decoded[0] as String).intern()] as? CardDeliveryCounty
                }
                val viewModel = getBinding() as ActivityCardDeliveryEditAddressBinding
                viewModel.setCounty(cardDeliveryCounty)
                // Only the city selector text is cleared after a county result; the city object
                // stored in the binding is not reset here.
                SelectorInputs.setText(viewModel.citySelector, "")
            }
            // 114 matches the request code used by openCitySelection, and the key is decoded with
            // reverse set to false, unlike the county key.
            114 -> {
                val extras = data?.extras
                val cardDeliverCity = if (extras == null) {
                    null
                } else {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptTable(byteArrayOf(), intArrayOf(), false, decoded)
                    extras[(decoded[0] as String).intern()] as? CardDeliveryCity
                }
                val viewModel = getBinding() as ActivityCardDeliveryEditAddressBinding
                viewModel.setCity(cardDeliverCity)
            }
        }
    }

    /**
     * createAddress expects the activity as args[0], so buildAddress passes only this.
     */
    private fun buildAddress(): CardDeliveryAddress =
        dispatch(arrayOf<Any?>(this), 137434742, -137434741, System.identityHashCode(this)) as CardDeliveryAddress

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 241
        /**
         * KEY_MASK is XORed with the two mix keys in every round of decryptPairs.
         */
        private val KEY_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        /**
         * These mutable statics are shared by the decoders: decryptPairs uses the four key chars
         * and decryptTable uses charTable, so they must be set before either decoder runs.
         */
        private var charTable: CharArray? = null
        private var secondMixKey = '\u0000'
        private var secondShiftKey = '\u0000'
        private var firstMixKey = '\u0000'
        private var firstShiftKey = '\u0000'

        /**
         * The companion init block runs once, on first use of the companion, which sets the keys
         * before any decoder call.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            charTable = charArrayOf()
            secondMixKey = '\u4b37'
            secondShiftKey = '\u86fc'
            firstMixKey = '\u8cae'
            firstShiftKey = '\u81ad'
        }

        // Selects the target by first + second: 1 builds the address, anything else handles a city click.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The selector is computed with wrapping Int arithmetic and depends on all three
            // arguments, so every caller must pass its exact constant pair together with its salt.
            val selector = first * -1975 + second * 989 +
                ((first.inv() or second).inv() or salt) * 988 +
                ((second.inv() or first).inv() or (salt.inv() or first).inv()) * -1976 +
                ((first.inv() or second).inv() or (second.inv() or salt).inv() or (salt.inv() or second).inv()) * 988
            return when (selector) {
                1 -> createAddress(args)
                else -> onCityClick(args)
            }
        }

        private fun createAddress(args: Array<Any?>): Any? {
            // The binding is fetched through the activity, so this must run after the activity's
            // binding exists.
            val activity = args[0] as CardDeliveryEditAddressActivity
            val binding = activity.getBinding() as ActivityCardDeliveryEditAddressBinding
            // Every field is read, including the optional ones; values the user never filled are
            // passed into the address as they come from the binding.
            val county = binding.getCounty()
            val city = binding.getCity()
            val street = binding.streetInput.getInputText()
            val number = binding.numberInput.getInputText()
            val postalCode = binding.postalCodeInput.getInputText()
            val building = binding.buildingInput.getInputText()
            val staircase = binding.staircaseInput.getInputText()
            val floor = binding.floorInput.getInputText()
            val apartment = binding.apartmentInput.getInputText()
            val address = CardDeliveryAddress(
                county = county,
                city = city,
                street = street,
                number = number,
                building = building,
                staircase = staircase,
                floor = floor,
                apartment = apartment,
                postalCode = postalCode
            )
            // The description is computed after construction because describe needs both the
            // finished address and the activity as its context.
            address.setDescription(address.describe(activity))
            return address
        }

        /**
         * Arguments are read by position: binding, activity, view. The return value is null
         * because dispatch must return Any?.
         */
        private fun onCityClick(args: Array<Any?>): Any? {
            val binding = args[0] as ActivityCardDeliveryEditAddressBinding
            val activity = args[1] as CardDeliveryEditAddressActivity
            val view = args[2] as View
            // onClickExit sits in finally so it runs even when opening the selection screen
            // throws, keeping each enter paired with an exit.
            ClickTracker.onClickEnter(view)
            try {
                openCitySelection(binding, activity)
            } finally {
                ClickTracker.onClickExit()
            }
            return null
        }

        /**
         * Uses the same enter, try and finally-exit pattern as onCityClick, but is called directly
         * rather than through dispatch.
         */
        private fun onCountyClick(activity: CardDeliveryEditAddressActivity, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                openCountySelection(activity)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        private fun onSaveClick(activity: CardDeliveryEditAddressActivity, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                saveAddress(activity)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        /**
         * The navigator is obtained through ScreenNavigator.Companion.dispatch with the companion
         * and the activity, and 113 must match the branch in onActivityResult.
         */
        private fun openCountySelection(activity: CardDeliveryEditAddressActivity) {
            val navigatorCompanion = ScreenNavigator.Companion
            (ScreenNavigator.Companion.dispatch(
                arrayOf<Any?>(navigatorCompanion, activity), 457363630, -457363630,
                System.identityHashCode(navigatorCompanion)
            ) as ScreenNavigator)
                .countySelection()
                .startForResult(113)
        }

        private fun openCitySelection(
            binding: ActivityCardDeliveryEditAddressBinding,
            activity: CardDeliveryEditAddressActivity
        ) {
            // Without a chosen county, the city click does nothing and the city screen is never
            // opened.
            val county = binding.getCounty() ?: return
            val navigatorCompanion = ScreenNavigator.Companion
            val launcher = (ScreenNavigator.Companion.dispatch(
                arrayOf<Any?>(navigatorCompanion, activity), 457363630, -457363630,
                System.identityHashCode(navigatorCompanion)
            ) as ScreenNavigator).citySelection()
            val decoded = arrayOfNulls<Any>(1)
            decryptTable(byteArrayOf(), intArrayOf(), true, decoded)
            // The county is sent under a key decoded with the same arguments used to read the
            // county result in onActivityResult, and 114 must match that method's city branch.
            launcher.putExtra((decoded[0] as String).intern(), CountyParcels.toParcelable(county))
                .startForResult(114)
        }

        /**
         * Saving itself happens in the view model; this screen reacts only through render when a
         * state with addressSaved arrives.
         */
        private fun saveAddress(activity: CardDeliveryEditAddressActivity) {
            (activity.getViewModel() as CardDeliveryEditAddressViewModel).onSaveClicked()
        }

        // Decodes character pairs in 16 rounds through reflectively resolved helpers.
        private fun decryptPairs(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Two chars are consumed per step, so encoded must have an even length; the cursor is
            // advanced only by the reflective call at the end of each step.
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                // so the first rounds use 58224, 17721, -22782 and so on.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = pair[1]
                    // Each half is recomputed from the other half, the sum and a key char;
                    // toInt().toChar() keeps only the low 16 bits of the key XORed with KEY_MASK.
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (firstMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    try {
                        // The reflective Method is looked up once and cached in MethodCache under
                        // this integer key, so later rounds skip the class load and getMethod.
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1430812162, method)
                        }
                        pair[1] = (method as Method).invoke(
                            null, left.code, mixedLeft, shiftedLeft, firstShiftKey.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so rethrowing the cause
                        // surfaces the original exception, with the wrapper thrown only when there
                        // is no cause.
                        throw e.cause ?: e
                    }

                    val right = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (secondMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    try {
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1430812162, method)
                        }
                        pair[0] = (method as Method).invoke(
                            null, right.code, mixedRight, shiftedRight, secondShiftKey.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // Each decoded pair is written back at the same positions it was read from.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    // This reflective call receives the cursor twice and is what advances
                    // cursor.position; the while loop relies on it to end.
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val cursorClass = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val offset = (-NAME_BYTES[1]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toInt(), offset, name)
                        method = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.size.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a slice of the character table: per-character mapping, rotation, reversal and shift.
        private fun decryptTable(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            // params holds start, length, shift and rotation at indexes 0 to 3, and shift is
            // reread from params[2] when applied.
            val cursor = TableCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charTable
            val source: CharArray?
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                // Each charTable char is first passed through a reflectively resolved one-argument
                // mapping, cached like the others in MethodCache.
                for (i in 0 until size) {
                    val ch = table[i]
                    try {
                        var method = MethodCache.methods.get(26989468)
                        if (method == null) {
                            val tableClass = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, seed.toInt(), seed, name)
                            method = tableClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26989468, method)
                        }
                        mapped[i] = (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            } else {
                source = table
            }

            // The slice covers length chars beginning at start, so start plus length must fit
            // inside the mapped table.
            val slice = CharArray(length)
            System.arraycopy(source, start, slice, 0, length)

            var result: CharArray
            if (mask != null) {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val ch = slice[cursor.index]
                        try {
                            var method = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val mapClass = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed: Byte = 0
                                val offset = NAME_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, seed.toInt(), offset, name)
                                method = mapClass.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1317125068, method)
                            }
                            result[position] = (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val ch = slice[cursor.index]
                        try {
                            var method = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val mapClass = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, seed.toInt(), (seed + 3).toByte(), name)
                                method = mapClass.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(253592377, method)
                            }
                            result[position] = (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous is taken from the mapped output, not the input, which chains the
                    // mapping forward; the reflective call after it advances cursor.index.
                    previous = result[cursor.index]
                    try {
                        var method = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = slice
            }

            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // Reversal is applied after rotation, so the order of these steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }

            // Subtracts shift from every char code: with shift 3, 'd' (100) becomes 'a' (97). A
            // shift of 0 or less leaves the text unchanged.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }

            out[0] = String(result)
        }

        // Builds a method name from the byte deltas in NAME_BYTES.
        private fun decodeName(seed: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            // The output has count*3+1 bytes; reading begins at NAME_BYTES index seed*2+4, and the
            // first byte is 111 minus offset.
            val size = count * 3 + 1
            val start = seed * 2 + 4
            var value = 111 - offset
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            var sourceIndex: Int
            if (source == null) {
                index = 0
                sourceIndex = start
                sourceIndex++
                value += -start
            } else {
                index = 0
                sourceIndex = start
            }
            // Each further byte is the previous value minus the next NAME_BYTES entry. ISO_8859_1
            // turns each byte into one char, so the name length equals size.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[sourceIndex]
                index++
                sourceIndex++
                value += -next
            }
        }
    }
}
