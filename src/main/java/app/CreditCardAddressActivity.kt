/*
 * Runs the screen where the user picks a credit card's delivery address, sees the delivery cost
 * and opens the contract to sign. setupViews wires the click handlers and starts the cost and
 * address loads, and render copies each non-null state field onto the binding. When a contract URL
 * arrives, render opens it in a web page. Request callbacks drive two spinners: one for submit and
 * contract requests, one for cost and address loads. Results from the address form, the
 * new-address screen and the contract page come back through onActivityResult by request code, and
 * the new-address flag set there decides which editor the edit button opens next.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Screen where the user picks the delivery address for a credit card, sees the delivery cost
 * and opens the contract to sign.
 */
class CreditCardAddressActivity : BaseBindingActivity() {

    /**
     * Layout resource returned by layoutId for this screen.
     */
    private val layoutResId: Int = ro.fenbeto.pay.R.layout.activity_credit_card_address

    override fun layoutId(): Int = layoutResId

    /**
     * Assumes binding() is a CreditCardAddressBinding; any other binding type makes the cast
     * throw, which also holds for every binding() cast below.
     */
    override fun toolbar(): Toolbar = (binding() as CreditCardAddressBinding).toolbar

    /**
     * Narrows the base callback to the typed overload; the cast fails if the base class passes a
     * different binding.
     */
    override fun setupViews(work: ScreenBinding) {
        setupViews(work as CreditCardAddressBinding)
    }

    fun setupViews(component: CreditCardAddressBinding) {
        // Base setup runs before the listeners and loads below are added.
        super.setupViews(component as ScreenBinding)

        val addressLayout = component.addressLayout
        // Passes the address row and a lambda to ViewClicks.dispatch; when run, the lambda opens
        // the address form for REQUEST_CODE_ADDRESS_FORM (106), whose result onActivityResult
        // stores with the new-address flag false.
        ViewClicks.dispatch(
            arrayOf<Any?>(addressLayout, {
                (Navigator.Factory.dispatch(
                    arrayOf<Any?>(Navigator.FACTORY, this),
                    457363630, -457363630, System.identityHashCode(Navigator.FACTORY)
                ) as Navigator).addressForm().startForResult(REQUEST_CODE_ADDRESS_FORM)
                Unit
            }),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )

        component.newAddressButton.setOnClickListener(NewAddressClickListener(this))
        // The binding is captured, so the edit handler reads the current address and new-address
        // flag at click time, not at setup time.
        component.editAddressButton.setOnClickListener { v -> onEditAddressClick(component, this, v) }
        // Continue submits whatever address is bound when pressed; the cost and address loads
        // after this line start requests whose start and finish toggle the details spinner.
        component.continueButton.setOnClickListener { v -> onContinueClick(component, this, v) }

        (viewModel() as CreditCardAddressViewModel).getDeliveryCost()
        (viewModel() as CreditCardAddressViewModel).getAddress()
    }

    /**
     * Narrows the generic render call to the typed overload below.
     */
    override fun render(uiItem: Any?, selection: RenderInfo, work: ScreenBinding) {
        render(uiItem as CreditCardAddressState, selection, work as CreditCardAddressBinding)
    }

    /**
     * Applies only the fields that are present; a null field leaves what the binding already
     * shows.
     */
    fun render(vm: CreditCardAddressState, selection: RenderInfo, component: CreditCardAddressBinding) {
        // An address without a label gets defaultLabel(this), written back onto the same object,
        // so later reads of this address see the label too.
        vm.addressDetails()?.let { txt ->
            val result = txt.label() ?: txt.defaultLabel(this)
            txt.setLabel(result)
            component.setAddress(txt as DeliveryAddress)
        }
        vm.deliveryCost()?.let { fee -> component.setDeliveryCost(fee) }
        // Starts a contract URL request when CreditCardAddressState.dispatch returns any non-null
        // value for this state.
        if (CreditCardAddressState.dispatch(
                arrayOf<Any?>(vm), -258939218, 258939218, System.identityHashCode(vm)
            ) as Boolean? != null
        ) {
            (viewModel() as CreditCardAddressViewModel).getContractUrl()
        }
        // A present contract URL opens a web page titled with the sign-contract string; its
        // outcome returns under REQUEST_CODE_CONTRACT_ACK (117) and is handled by
        // handleContractResult.
        vm.contractUrl()?.let { url ->
            val navigator = Navigator.Factory.dispatch(
                arrayOf<Any?>(Navigator.FACTORY, this),
                457363630, -457363630, System.identityHashCode(Navigator.FACTORY)
            ) as Navigator
            val title = getString(ro.fenbeto.pay.R.string.credit_card_sign_contract_title)
            Navigator.webPage(navigator, title, url).startForResult(REQUEST_CODE_CONTRACT_ACK)
        }
    }

    /**
     * Submit and contract URL requests share the submit spinner, cost and address loads share the
     * details spinner, and any other request type leaves both as they are.
     */
    override fun onRequestFinished(result: RequestEvent) {
        when (result.request()) {
            is SubmitAddressRequest, is ContractUrlRequest -> (binding() as CreditCardAddressBinding).setSubmitLoading(
                false
            )
            is DeliveryCostRequest, is AddressRequest -> (binding() as CreditCardAddressBinding).setDetailsLoading(
                false
            )
        }
    }

    /**
     * Mirror of onRequestFinished: the same request groups turn the same spinners on.
     */
    override fun onRequestStarted(result: RequestEvent) {
        when (result.request()) {
            is SubmitAddressRequest, is ContractUrlRequest -> (binding() as CreditCardAddressBinding).setSubmitLoading(
                true
            )
            is DeliveryCostRequest, is AddressRequest -> (binding() as CreditCardAddressBinding).setDetailsLoading(
                true
            )
        }
    }

    /**
     * Failed submit or address requests show a dialog whose button finishes the screen; every
     * other failure, including cost and contract URL, goes to the base handler.
     */
    override fun onRequestError(state: RequestError) {
        // Keeps the base handler from running after a dialog has already been shown.
        var isHandled = false

        when (state.request()) {
            is SubmitAddressRequest, is AddressRequest -> {
                isHandled = true
                showErrorDialog(
                    state,
                    ro.fenbeto.pay.R.string.understand,
                    ::finish
                )
            }
        }

        if (!isHandled) {
            super.onRequestError(state)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ADDRESS_FORM -> {
                // -1 is Activity.RESULT_OK; a cancelled form leaves the bound address and the flag
                // unchanged.
                if (resultCode == -1) {
                    val component = binding() as CreditCardAddressBinding
                    // The extra key is rebuilt by the same decryptString call that
                    // openAddressEditor uses for putExtra, so sent and returned addresses share
                    // one key; missing extras or a non-DeliveryAddress value give null.
                    val extra = data?.extras?.let { extras ->
                        val key = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 21, 140, 6, true, key)
                        extras.get((key[0] as String).intern())
                    }
                    component.setAddress(extra as? DeliveryAddress)
                    // False makes the next edit open the address form rather than the new-address
                    // route.
                    component.setNewAddress(false)
                }
            }
            REQUEST_CODE_NEW_ADDRESS -> {
                if (resultCode == -1) {
                    val component = binding() as CreditCardAddressBinding
                    val extra = data?.extras?.let { extras ->
                        val key = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 21, 140, 6, true, key)
                        extras.get((key[0] as String).intern())
                    }
                    component.setAddress(extra as? DeliveryAddress)
                    // True makes the next edit go back to the new-address route with
                    // REQUEST_CODE_NEW_ADDRESS (116).
                    component.setNewAddress(true)
                }
            }
            REQUEST_CODE_CONTRACT_ACK -> handleContractResult(data, resultCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * RESULT_OK leads to the success screen. Otherwise a WebErrorType extra decides: an expired
     * session fetches a fresh URL, which render opens again, and any other type goes to the
     * dashboard. Null data or a missing extra leaves the user on this screen.
     */
    private fun handleContractResult(data: Intent?, resultCode: Int) {
        if (resultCode == -1) {
            openSignSuccess()
        } else if (data != null) {
            // Gets the running Application by reflection on ActivityThread.currentApplication, so
            // the table offset depends on the package name length; a 10-character name would give
            // 126.
            val offset = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context).applicationContext
                .packageName.length + 116
            val key = arrayOfNulls<Any>(1)
            decryptTableString(null, null, offset, byteArrayOf(), key)
            val serializableExtra = data.getSerializableExtra((key[0] as String).intern())
            if (serializableExtra != null) {
                // Throws ClassCastException if the extra is a Serializable of another type.
                if (serializableExtra as WebErrorType == WebErrorType.WEB_SESSION_EXPIRED) {
                    (viewModel() as CreditCardAddressViewModel).getContractUrl()
                } else {
                    openDashboard()
                }
            }
        }
    }

    private fun openSignSuccess() {
        // Success route is started and this screen finishes, so back navigation does not return to
        // address selection.
        val navigator = Navigator.Factory.dispatch(
            arrayOf<Any?>(Navigator.FACTORY, this),
            457363630, -457363630, System.identityHashCode(Navigator.FACTORY)
        ) as Navigator
        Route.dispatch(
            arrayOf<Any?>(navigator.signSuccess()),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        finish()
    }

    private fun openDashboard() {
        // Leaves for home through Route.dispatch and then finishes this screen.
        val navigator = Navigator.Factory.dispatch(
            arrayOf<Any?>(Navigator.FACTORY, this),
            457363630, -457363630, System.identityHashCode(Navigator.FACTORY)
        ) as Navigator
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        Route.dispatch(
            arrayOf<Any?>(Navigator.home(navigator, false).withFlags(335544320)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        finish()
    }

    /**
     * These lifecycle overrides only forward to the base class and add no behaviour.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * onActivityResult tells results apart by these three codes, so they must stay distinct;
         * any other code goes to the base class.
         */
        private const val REQUEST_CODE_ADDRESS_FORM = 106
        private const val REQUEST_CODE_NEW_ADDRESS = 116
        private const val REQUEST_CODE_CONTRACT_ACK = 117

        // Tables and seeds used to rebuild the obfuscated strings
        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * keyTable is decoded char by char in decryptTableString, and keySeed passes through a
         * reflected method to give the value subtracted from each output char.
         */
        private val keyTable: CharArray? = charArrayOf()
        private val keySeed = -1975575433
        /**
         * Because useByteIndices is true, decryptTableString always takes its byte-index branch.
         */
        private val useByteIndices = true
        private val useCharIndices = true
        /**
         * Passed together with each char to the reflected method in decryptString.
         */
        private val charSeed = 661538565

        /** Routes a call to one of the click handlers of this screen. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Mixes the three ints with arithmetic and bitwise terms into one selector. Only a
            // selector of 1 goes to the edit handler; every other value goes to the new-address
            // handler, so args must have the layout that handler expects.
            val selector = first * -495 + second * -495 +
                    ((first.inv() or second.inv()).inv() or (first.inv() or third).inv()) * 992 +
                    ((first.inv() or second.inv()).inv() or (first.inv() or third).inv() or
                            (third.inv() or first or second).inv()) * -496 +
                    (second or third) * 496
            return when (selector) {
                1 -> handleEditAddressClick(args)
                else -> handleNewAddressClick(args)
            }
        }

        @JvmStatic
        fun onNewAddressClick(
            activity: CreditCardAddressActivity,
            view: View
        ) {
            // Two-element args, [activity, view], matching handleNewAddressClick.
            dispatch(arrayOf<Any?>(activity, view), -803240313, 803240313, System.currentTimeMillis().toInt())
        }

        /**
         * Expects args as [binding, activity, view], the layout built by onEditAddressClick.
         */
        private fun handleEditAddressClick(args: Array<Any?>): Any? {
            val component = args[0] as CreditCardAddressBinding
            val activity = args[1] as CreditCardAddressActivity
            val view = args[2] as View?
            ClickTracker.enter(view)
            // The finally block makes ClickTracker.exit run even when opening the editor throws,
            // so enter and exit stay paired.
            try {
                openAddressEditor(component, activity)
            } finally {
                ClickTracker.exit()
            }
            return null
        }

        /**
         * Expects args as [activity, view]; always returns null.
         */
        private fun handleNewAddressClick(args: Array<Any?>): Any? {
            val activity = args[0] as CreditCardAddressActivity
            val view = args[1] as View?
            trackNewAddressClick(activity, view)
            return null
        }

        private fun trackNewAddressClick(activity: CreditCardAddressActivity, view: View?) {
            ClickTracker.enter(view)
            try {
                openNewAddress(activity)
            } finally {
                ClickTracker.exit()
            }
        }

        private fun onEditAddressClick(
            component: CreditCardAddressBinding,
            activity: CreditCardAddressActivity,
            view: View
        ) {
            // Three-element args matching handleEditAddressClick; the selector these ints produce
            // decides which handler actually runs.
            dispatch(arrayOf<Any?>(component, activity, view), 321039411, -321039410, System.currentTimeMillis().toInt())
        }

        private fun onContinueClick(
            component: CreditCardAddressBinding,
            activity: CreditCardAddressActivity,
            view: View
        ) {
            // Same enter and exit pairing as the other click handlers around the submit call.
            ClickTracker.enter(view)
            try {
                submitAddress(component, activity)
            } finally {
                ClickTracker.exit()
            }
        }

        /**
         * Navigator.dispatch returns the new-address Route, started with REQUEST_CODE_NEW_ADDRESS
         * so the result is stored with the flag true.
         */
        private fun openNewAddress(activity: CreditCardAddressActivity) {
            val navigator = Navigator.Factory.dispatch(
                arrayOf<Any?>(Navigator.FACTORY, activity),
                457363630, -457363630, System.identityHashCode(Navigator.FACTORY)
            ) as Navigator
            (Navigator.dispatch(
                arrayOf<Any?>(navigator), -6250326, 6250376, System.identityHashCode(navigator)
            ) as Route).startForResult(REQUEST_CODE_NEW_ADDRESS)
        }

        private fun openAddressEditor(component: CreditCardAddressBinding, activity: CreditCardAddressActivity) {
            // A null flag counts as false and takes the address-form branch.
            if (component.isNewAddress() == true) {
                val navigator = Navigator.Factory.dispatch(
                    arrayOf<Any?>(Navigator.FACTORY, activity),
                    457363630, -457363630, System.identityHashCode(Navigator.FACTORY)
                ) as Navigator
                val route = Navigator.dispatch(
                    arrayOf<Any?>(navigator), -6250326, 6250376, System.identityHashCode(navigator)
                ) as Route
                // Requires a bound address: the !! throws NullPointerException if edit runs before
                // any address is set.
                val address = component.address()!!
                val key = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 21, 140, 6, true, key)
                // Sends the current address under the same key onActivityResult reads, so the
                // edited address comes back to the matching branch.
                route.putExtra((key[0] as String).intern(), address as Serializable)
                    .startForResult(REQUEST_CODE_NEW_ADDRESS)
            } else {
                val navigator = Navigator.Factory.dispatch(
                    arrayOf<Any?>(Navigator.FACTORY, activity),
                    457363630, -457363630, System.identityHashCode(Navigator.FACTORY)
                ) as Navigator
                val route = navigator.addressForm()
                val address = component.address()!!
                val key = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 21, 140, 6, true, key)
                route.putExtra((key[0] as String).intern(), address as Serializable)
                    .startForResult(REQUEST_CODE_ADDRESS_FORM)
            }
        }

        /**
         * With no bound address, nothing is sent and no feedback is shown.
         */
        private fun submitAddress(component: CreditCardAddressBinding, activity: CreditCardAddressActivity) {
            val address = component.address()
            if (address != null) {
                (activity.viewModel() as CreditCardAddressViewModel).sendDeliveryAddress(address)
            }
        }

        /** Rebuilds an obfuscated string from [source] into out[0]. */
        private fun decryptString(
            source: CharArray,
            length: Int,
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // Builds length chars. Each is source[i] plus offset, passed with charSeed through a
            // reflected static (int, int) method. The result is then optionally rotated left by
            // rotation and reversed, and stored in out[0].
            val state = CharDecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = result[position]
                val mixed = try {
                    // The reflected Method is cached under a fixed int key, so the class lookup
                    // and name rebuild happen only on the first call.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptName(0, 25, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, charSeed) as Char
                } catch (t: Throwable) {
                    // Rethrows the cause of the reflective failure, so callers see the underlying
                    // exception rather than the invocation wrapper.
                    throw t.cause ?: t
                }
                result[position] = mixed
                // Nothing else here increments state.index, so the loop ends only if this
                // reflected call advances it.
                advanceCharState(state)
            }
            // Left rotation, for example length 5, rotation 2: "abcde" becomes "cdeab". A rotation
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the example "cdeab" ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advanceCharState(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        private fun advanceCharState(state: CharDecoderState) {
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /** Rebuilds an obfuscated string from the key table, picked by one of the index arrays, into out[0]. */
        private fun decryptTableString(
            ints: IntArray?,
            chars: CharArray?,
            offset: Int,
            bytes: ByteArray?,
            out: Array<Any?>
        ) {
            // Decodes all of keyTable through a reflected (int) method and derives seed from
            // keySeed. It then fills the output by reading the chosen index array from its last
            // element backwards, subtracting seed from each table char.
            val state = IndexState()
            val source = keyTable
            var table: CharArray? = source
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    decoded[i] = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            // The name arguments come from nameTable's size truncated to a byte; a
                            // null nameTable throws here on the first, uncached call.
                            val b = nameTable!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptName(0, b.toShort(), (b - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                table = decoded
            }
            // Seed is fetched reflectively on every call; only the Method object is cached.
            val seed = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptName(0, 3, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            if (useByteIndices) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Byte indices are added to offset. For bytes [2, 0] and offset 1, output[0]
                    // uses table[1] and output[1] uses table[3], each minus seed.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - seed).toChar()
                    advanceIndexState(state)
                }
                out[0] = String(result)
            } else if (!useCharIndices) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // This branch subtracts offset from int indices and advances the index
                    // directly instead of calling advanceIndexState.
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - seed).toChar()
                    state.index++
                }
                out[0] = String(result)
            } else {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Char indices use their code minus offset, read in reverse like the byte
                    // branch.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - seed).toChar()
                    advanceIndexState(state)
                }
                out[0] = String(result)
            }
        }

        /**
         * Same caching and unwrapping pattern as advanceCharState, applied to IndexState.
         */
        private fun advanceIndexState(state: IndexState) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /** Rebuilds an obfuscated reflection member name into out[0]. */
        private fun decryptName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // Output length is 1 - 4 * first bytes. With first 0, the loop stops after one byte,
            // so the result is one char from the low 8 bits of second + 97, and third and the
            // table go unused.
            var value = second + 97
            val table = nameTable
            var index = -1
            val size = 1 - first * 4
            var position = 3 - third * 3
            val bytes = ByteArray(size)
            val last = size - 1
            // Without a table the start value is lowered by last.
            if (table == null) {
                value += -last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes the char with the same low 8 bits
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte subtracts a table entry; reading starts at 4 - 3 * third,
                // because position is incremented before each read.
                value += -table!![position]
            }
        }
    }
}
