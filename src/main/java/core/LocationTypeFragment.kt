/*
 * Shows a list of location types, lets the user pick one and passes the choice on through the
 * parent fragment manager. The view model is built lazily from the fragment arguments and the
 * activity view model. setupViews wires the RecyclerView, prepares the header views and starts a
 * lifecycle-bound collector. observeViewModel starts a second collector. A continue click flows
 * from performContinueClick through dispatch, clickImpl, onContinueClick and onContinueClicked to
 * the view model's onContinueBtn, and every binding read goes through dispatch into bindingImpl.
 * Bundle keys are built at runtime by decryptString, which reads key values that initKeys sets in
 * the companion init.
 */
package core

import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.buffer.ui.LocationTypeViewModel
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import ro.fenbeto.pay.R

/**
 * The companion's counters, keys and property array are static, so every instance of this fragment
 * shares them.
 */
class LocationTypeFragment : BaseFragment(R.layout.fragment_location_type) {

    /**
     * Read only in bindingImpl, which passes properties[0] as the property argument to getValue.
     */
    private val bindingDelegate = ViewBindingDelegate(LocationTypeBindingFactory.INSTANCE)
    /**
     * Held as Lazy<*> and cast to LocationTypeViewModel in viewModel(), so the producer must
     * create that exact type.
     */
    private val viewModelLazy: Lazy<*>
    private val locationTypeAdapter: LocationTypeAdapter
    /**
     * Built around the same adapter it listens to. onContinueClicked asks it for the selected type
     * when the button is pressed.
     */
    private val selectionHandler: LocationTypeSelection

    init {
        // The parameters lambda reads arguments only when it is invoked, not during init. Slots 0
        // to 2 come from the keys initialValue, isBackBtnTopBar and providerImage, and each is
        // null when arguments is null. Bundle.getBoolean yields false for a missing key, and slot
        // 3 is the activity view model.
        val fragment: Fragment = this
        // Arguments handed to the view model when it is created.
        val parameters: () -> ViewModelParameters = {
            val values = arrayOfNulls<Any>(4)
            val initialArgs = arguments
            values[0] = if (initialArgs != null) initialArgs.getParcelable<Parcelable>("initialValue") as LocationType? else null
            val backButtonArgs = arguments
            values[1] = if (backButtonArgs != null) backButtonArgs.getBoolean("isBackBtnTopBar") else null
            val imageArgs = arguments
            values[2] = if (imageArgs != null) imageArgs.getString("providerImage") else null
            values[3] = activityViewModel()
            ParameterFactory.parametersOf(values)
        }
        val ownerProducer: () -> Fragment = FragmentOwnerProducer(fragment)
        // LazyThreadSafetyMode.NONE skips locking, so the first access must not race across
        // threads.
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, LocationTypeViewModelProducer(fragment, ownerProducer, parameters))
        locationTypeAdapter = LocationTypeAdapter()
        selectionHandler = LocationTypeSelection(locationTypeAdapter)
    }

    /**
     * The first call creates the view model through LocationTypeViewModelProducer, and later calls
     * return the cached instance.
     */
    private fun viewModel(): LocationTypeViewModel {
        val next = branchState + 125
        branchStep = next % 128
        val value: LocationTypeViewModel
        when (if (next % 2 == 0) 0 else 1) {
            0 -> {
                value = viewModelLazy.value as LocationTypeViewModel
                val length = (null as Array<Any?>?)!!.size
            }
            else -> value = viewModelLazy.value as LocationTypeViewModel
        }
        return value
    }

    /**
     * Sets up the views in a fixed order: the list first, then the three header views, then the
     * continue listener, then the fragment manager call and the collector.
     */
    override fun setupViews() {
        val mode = 0
        setupList()
        // Fetches the binding through dispatch with the fixed first and second pair that every
        // binding read in this class uses.
        val binding = dispatch(arrayOf<Any?>(this), 1540095150, -1540095150, System.identityHashCode(this)) as LocationTypeBinding
        prepareView(binding.headerView)
        prepareView(binding.titleView)
        prepareView(binding.descriptionView)
        // ContinueClickListener receives this fragment, so click handling can reach its private
        // state through the companion.
        binding.continueButton.setOnClickListener(ContinueClickListener(this))
        val fragmentManager = parentFragmentManager
        val bundle = Bundles.empty()
        val keyChars = charArrayOf()
        val input = charArrayOf()
        val seedChars = charArrayOf()
        val result = arrayOfNulls<Any>(1)
        // decryptString writes its result into result[0]. intern() then returns the canonical
        // String instance for that text.
        decryptString(keyChars, 0, input, '\ud2e9', seedChars, result)
        FragmentManager.RemoteActionCompatParcelizer(arrayOf<Any?>(fragmentManager, (result[0] as String).intern(),
                bundle), -895331300, 895331304, System.identityHashCode(fragmentManager))
        val owner = viewLifecycleOwner
        // repeatOnLifecycle runs LocationTypeListCollector each time the view lifecycle reaches
        // STARTED and cancels it when the lifecycle drops below STARTED. Launching in the view's
        // lifecycleScope ends the loop when the view is destroyed.
        CoroutineLauncher.launch(owner.lifecycleScope, null, null, {
            this@LocationTypeFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED,
                    LocationTypeListCollector(this@LocationTypeFragment, null))
        }, 3)
        val next = branchStep + 23
        branchState = next % 128
        when (if (next % 2 != 0) 1 else mode) {
            1 -> {
                val quotient = 97 / 0
            }
            else -> {}
        }
    }

    /**
     * Registers selectionHandler as the adapter's listener, then attaches the adapter.
     * LinearLayoutManager lays items out vertically by default.
     */
    private fun setupList() {
        val list = (dispatch(arrayOf<Any?>(this), 1540095150, -1540095150, System.identityHashCode(this)) as LocationTypeBinding).locationTypeList
        val adapter = locationTypeAdapter
        adapter.setListener(selectionHandler)
        list.adapter = adapter
        val context: Context? = activity
        list.layoutManager = LinearLayoutManager(context)
        val next = branchState + 23
        branchStep = next % 128
        when (if (next % 2 == 0) 1 else 0) {
            1 -> (null as Any?)!!.hashCode()
            else -> {}
        }
    }

    /**
     * Follows the same collection pattern as setupViews, but runs LocationTypeStateCollector while
     * the view is at least STARTED.
     */
    override fun observeViewModel() {
        val owner = viewLifecycleOwner
        CoroutineLauncher.launch(owner.lifecycleScope, null, null, {
            this@LocationTypeFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED,
                    LocationTypeStateCollector(this@LocationTypeFragment, null))
        }, 3)
        val next = branchState + 67
        branchStep = next % 128
        when (if (next % 2 == 0) 0 else 1) {
            1 -> {}
            else -> {
                val length = (null as Array<Any?>?)!!.size
            }
        }
    }

    /**
     * Sends the chosen type upward in three steps: read on the parent fragment manager, a
     * one-entry bundle holding locationType, then navigation up.
     */
    private fun returnResult(locationType: LocationType) {
        val fragmentManager = parentFragmentManager
        val keyChars = charArrayOf()
        val input = charArrayOf()
        val seedChars = charArrayOf()
        val result = arrayOfNulls<Any>(1)
        decryptString(keyChars, 0, input, '\ud2e9', seedChars, result)
        fragmentManager.read((result[0] as String).intern())
        val resultFragmentManager = parentFragmentManager
        val pairs = arrayOfNulls<Pair<*, *>>(1)
        val pairKeyChars = charArrayOf()
        val pairInput = charArrayOf()
        val pairSeedChars = charArrayOf()
        val pairResult = arrayOfNulls<Any>(1)
        decryptString(pairKeyChars, 242968855, pairInput, '\u8ddd', pairSeedChars, pairResult)
        pairs[0] = Tuples.pairOf((pairResult[0] as String).intern(), locationType)
        val bundle = Bundles.of(pairs)
        val requestKeyChars = charArrayOf()
        val requestInput = charArrayOf()
        val requestSeedChars = charArrayOf()
        val requestResult = arrayOfNulls<Any>(1)
        decryptString(requestKeyChars, 0, requestInput, '\ub7fc', requestSeedChars, requestResult)
        // Passes the fragment manager, a third runtime key and the result bundle to the same
        // static call that setupViews makes.
        FragmentManager.RemoteActionCompatParcelizer(arrayOf<Any?>(resultFragmentManager, (requestResult[0] as String).intern(),
                bundle), -895331300, 895331304, System.identityHashCode(resultFragmentManager))
        // Runs in the fragment's lifecycleScope rather than the view's, after the bundle has been
        // handed over, and asks the activity view model to navigate up.
        CoroutineLauncher.launch(lifecycleScope, null, null, {
            val model = activityViewModel()
            model.navigateUp()
        }, 3)
        val next = branchStep + 57
        branchState = next % 128
        if (next % 2 != 0) {}
    }

    /**
     * Returns the same binding that setupViews and setupList fetch inline through dispatch.
     */
    private fun binding(): LocationTypeBinding {
        return dispatch(arrayOf<Any?>(this), 1540095150, -1540095150,
                System.identityHashCode(this)) as LocationTypeBinding
    }

    companion object {
        private var keyInt = 0
        private var keyLong = 0L
        private var keyChar = '\u0000'
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int
        private var decodeState = 0
        private var decodeStep = 0
        private var branchState = 0
        private var branchStep = 0
        /**
         * Holds one property reference named binding, which bindingImpl passes to
         * bindingDelegate.getValue.
         */
        internal val properties: Array<KProperty<*>>

        init {
            nameSeed = 106
            decodeState = 0
            decodeStep = 1
            branchState = 0
            branchStep = 1
            // Must run here because decryptString reads keyLong, keyInt and keyChar in every loop
            // step.
            initKeys()
            properties = arrayOf<KProperty<*>>(PropertyReferences.property1(BindingPropertyReference(LocationTypeFragment::class.java,
                    "binding", "getBinding()Lapp/pago/buffer/databinding/FragmentLocationTypeBinding;", 0)))
            val next = branchState + 65
            branchStep = next % 128
            if (next % 2 == 0) {}
        }

        // Routes a call to the binding getter or the continue click handler, depending on the arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The three ints are mixed arithmetically and bitwise. A result of 1 calls clickImpl
            // with [fragment, view], and any other result calls bindingImpl with [fragment]. The
            // binding callers always pass 1540095150 and -1540095150 together with the fragment's
            // identity hash.
            val result: Any?
            when (first * 758 + second * -756 + (seed.inv() or first) * -757 + (second.inv() or first or seed).inv() * 1514 +
                    ((first.inv() or second.inv()).inv() or (second.inv() or seed.inv()).inv() or (first or second or seed).inv()) * 757) {
                1 -> result = clickImpl(args)
                else -> result = bindingImpl(args)
            }
            return result
        }

        /**
         * Static bridge that returns the private view model to code outside this class.
         */
        @JvmStatic
        fun accessViewModel(fragment: LocationTypeFragment): LocationTypeViewModel {
            val next = branchState + 35
            branchStep = next % 128
            val model: LocationTypeViewModel
            when (if (next % 2 == 0) 49 else 42) {
                49 -> {
                    model = fragment.viewModel()
                    val quotient = 2 / 0
                }
                else -> model = fragment.viewModel()
            }
            return model
        }

        /**
         * Static bridge that exposes the private adapter instance. It returns the same object that
         * the list uses.
         */
        @JvmStatic
        fun accessAdapter(fragment: LocationTypeFragment): LocationTypeAdapter {
            val next = branchState + 73
            branchStep = next % 128
            val adapter: LocationTypeAdapter
            when (if (next % 2 == 0) 1 else 0) {
                0 -> adapter = fragment.locationTypeAdapter
                else -> {
                    adapter = fragment.locationTypeAdapter
                    val length = (null as Array<Any?>?)!!.size
                }
            }
            val after = branchState + 97
            branchStep = after % 128
            when (if (after % 2 == 0) 67 else 73) {
                73 -> {}
                else -> {
                    val quotient = 72 / 0
                }
            }
            return adapter
        }

        /**
         * Static bridge that returns the binding through the same dispatch route that setupViews
         * uses.
         */
        @JvmStatic
        fun accessBinding(fragment: LocationTypeFragment): LocationTypeBinding {
            val next = branchState + 117
            branchStep = next % 128
            if (next % 2 == 0) {}
            val binding = dispatch(arrayOf<Any?>(fragment),
                    1540095150, -1540095150, System.identityHashCode(fragment)) as LocationTypeBinding
            val after = branchStep + 83
            branchState = after % 128
            when (if (after % 2 != 0) 58 else 18) {
                58 -> {
                    val length = (null as Array<Any?>?)!!.size
                }
                else -> {}
            }
            return binding
        }

        /**
         * Static bridge that forwards to the private returnResult with the given location type.
         */
        @JvmStatic
        fun accessReturnResult(fragment: LocationTypeFragment, locationType: LocationType) {
            val current = branchStep
            val next = current + 117
            val state = next % 128
            branchState = state
            val parity = next % 2
            fragment.returnResult(locationType)
            val after = branchState + 121
            branchStep = after % 128
            when (if (after % 2 == 0) 20 else 8) {
                20 -> {
                    val quotient = 45 / 0
                }
                else -> {}
            }
        }

        /**
         * Expects args[0] to be the fragment. The value comes from bindingDelegate keyed by
         * properties[0] and is cast to LocationTypeBinding.
         */
        private fun bindingImpl(args: Array<Any?>): Any? {
            val mode = 0
            val fragment = args[0] as LocationTypeFragment
            val next = branchStep + 119
            branchState = next % 128
            if (next % 2 != 0) {}
            val value = fragment.bindingDelegate.getValue(fragment, properties[0]) as LocationTypeBinding
            val after = branchStep + 71
            branchState = after % 128
            when (if (after % 2 == 0) 1 else mode) {
                0 -> {
                    val length = (null as Array<Any?>?)!!.size
                }
                else -> {}
            }
            return value
        }

        /**
         * Reads the selection at click time, not at setup, and passes it to the view model's
         * onContinueBtn.
         */
        private fun onContinueClicked(fragment: LocationTypeFragment) {
            val next = branchState + 125
            branchStep = next % 128
            when (if (next % 2 == 0) 0 else 1) {
                0 -> {
                    val locationType = fragment.selectionHandler.selectedLocationType()
                    fragment.viewModel().onContinueBtn(locationType)
                    (null as Any?)!!.hashCode()
                }
                else -> {
                    val locationType = fragment.selectionHandler.selectedLocationType()
                    fragment.viewModel().onContinueBtn(locationType)
                }
            }
            val after = branchState + 95
            branchStep = after % 128
            val parity = after % 2
        }

        // Decodes an obfuscated string; the decoded text is stored in result[0].
        private fun decryptString(keyChars: CharArray, offset: Int, input: CharArray, mask: Char, seedChars: CharArray, result: Array<Any?>) {
            // CipherState carries the loop index and lastChar. The state object is passed into the
            // reflected methods on each step.
            val state = CipherState()
            val seed = CharArray(seedChars.size)
            val key = CharArray(keyChars.size)
            // Works on copies, so the later writes to seed and key never change the caller's
            // arrays.
            System.arraycopy(seedChars, 0, seed, 0, seed.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            // The mask changes only seed[0] and the offset changes only key[2]. For example,
            // offset 0 leaves key[2] unchanged, so callers vary the result through these two
            // values.
            seed[0] = (seed[0].code xor mask.code).toChar()
            key[2] = (key[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            // The index starts at 0 and advances only at the end of each step, producing one
            // output char per input char.
            state.index = 0
            val next = decodeStep + 99
            decodeState = next % 128
            if (next % 2 != 0) {}
            while (true) {
                when (if (state.index < length) 1 else 0) {
                    0 -> {
                        // Once index equals the input length, the filled output array becomes
                        // result[0] and the method returns.
                        result[0] = String(output)
                        return
                    }
                    else -> {
                        val step = decodeStep + 67
                        decodeState = step % 128
                        val parity = step % 2
                        val keyIndex: Int
                        try {
                            val arguments = arrayOf<Any?>(state)
                            // Each reflective call first looks up its Method in
                            // ReflectionCache.methodCache under a fixed int key. It loads the
                            // class and runs getMethod only on a miss, then stores the result, so
                            // later steps reuse it.
                            var method = ReflectionCache.methodCache.get(-818761910)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                val start: Byte = 0
                                val count = (start + 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(start, count.toInt(), (count - 1).toByte(), names)
                                // getMethod finds only public methods, here with one Object
                                // parameter. invoke(null, …) then calls it as a static method.
                                method = type.getMethod(names[0] as String, Any::class.java)
                                ReflectionCache.methodCache.put(-818761910, method)
                            }
                            keyIndex = (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, and any other Throwable is rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val seedIndex: Int
                        try {
                            val arguments = arrayOf<Any?>(state)
                            var method = ReflectionCache.methodCache.get(-1356573093)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java)
                                ReflectionCache.methodCache.put(-1356573093, method)
                            }
                            seedIndex = (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The seed index cycles through index mod 4; for example, step 5 reads
                        // seed[1]. That value times 32718, along with the key char at keyIndex,
                        // goes to the third reflected method together with the state.
                        val mixed = seed[state.index % 4].code * 32718
                        val keyValue = key[keyIndex]
                        try {
                            val arguments = arrayOfNulls<Any>(3)
                            arguments[2] = keyValue.code
                            arguments[1] = mixed
                            arguments[0] = state
                            var method = ReflectionCache.methodCache.get(1813657188)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1813657188, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val seedMixed = seed[seedIndex].code * 32718
                        val nextKeyValue = key[keyIndex]
                        val charValue: Char
                        try {
                            val arguments = arrayOfNulls<Any>(2)
                            arguments[1] = nextKeyValue.code
                            arguments[0] = seedMixed
                            var method = ReflectionCache.methodCache.get(-1139470247)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                val start: Byte = 0
                                val count: Byte = start
                                val names = arrayOfNulls<Any>(1)
                                decodeName(start, count.toInt(), count, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1139470247, method)
                            }
                            charValue = (method as Method).invoke(null, *arguments) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // These writes feed back into key and seed, so each step depends on all
                        // earlier steps, and the steps must run in order.
                        key[seedIndex] = charValue
                        seed[seedIndex] = state.lastChar
                        // Each output char is the input char xor the updated seed char xor three
                        // terms derived from keyLong, keyInt and keyChar, each first xored with
                        // the same constant. The keyInt and keyChar terms are narrowed before
                        // widening, and the final toInt().toChar() keeps the low 16 bits.
                        output[state.index] = (input[state.index].code.toLong() xor seed[seedIndex].code.toLong() xor
                                (keyLong xor 0x7e2d2a1262c5630aL) xor
                                (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                        state.index++
                    }
                }
            }
        }

        /**
         * Expects args to be [fragment, view] and returns null, because a click has no result
         * value.
         */
        private fun clickImpl(args: Array<Any?>): Any? {
            val fragment = args[0] as LocationTypeFragment
            val view = args[1] as View
            val next = branchState + 73
            branchStep = next % 128
            if (next % 2 == 0) {}
            onContinueClick(fragment, view)
            val after = branchState + 11
            branchStep = after % 128
            when (if (after % 2 == 0) 0 else 1) {
                1 -> {}
                else -> {
                    val quotient = 46 / 0
                }
            }
            return null
        }

        /**
         * Sets the values that decryptString mixes into every output char. Calling it again
         * restores the same constants.
         */
        @JvmStatic
        internal fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\ue5db'
        }

        /**
         * Wraps onContinueClicked between ClickTracker.enter and exit.
         */
        private fun onContinueClick(fragment: LocationTypeFragment, view: View) {
            val next = branchStep + 29
            branchState = next % 128
            val parity = next % 2
            // enter runs before the handler, and exit runs on both the normal path and the failing
            // path before the exception is rethrown, so each enter gets exactly one exit.
            ClickTracker.enter(view)
            try {
                onContinueClicked(fragment)
                ClickTracker.exit()
            } catch (e: Throwable) {
                ClickTracker.exit()
                throw e
            }
            val after = branchStep + 35
            branchState = after % 128
            if (after % 2 != 0) {}
        }

        /**
         * Routes a click through dispatch with [fragment, view]. The seed is the low 32 bits of
         * currentTimeMillis.
         */
        @JvmStatic
        fun performContinueClick(fragment: LocationTypeFragment, view: View) {
            dispatch(arrayOf<Any?>(fragment, view), -375478231, 375478232,
                    System.currentTimeMillis().toInt())
        }

        // Builds a method name from the byte table; the result is stored in result[0].
        private fun decodeName(start: Byte, step: Int, count: Byte, result: Array<Any?>) {
            // The output length is count * 4 + 1. For example, count 0 gives 1 byte and count 1
            // gives 5. Both callers in decryptString pass count 0, so each builds a single byte
            // and returns before reading nameBytes.
            val size = count * 4 + 1
            val source = nameBytes
            var position = 4 - start * 3
            var value = 121 - step * 7
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                position++
                value += last
            } else {
                index = 0
            }
            while (true) {
                // Each byte is the running value truncated to 8 bits. The loop stops after writing
                // the last slot.
                bytes[index] = value.toByte()
                if (index == last) {
                    // The java.lang.String(byte[], int) constructor with hibyte 0 turns each byte
                    // into a char whose high 8 bits are zero.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = source[position]
                position++
                value += delta
            }
        }
    }
}
