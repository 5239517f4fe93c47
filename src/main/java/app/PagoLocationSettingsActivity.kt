/*
 * Lets the user change one provider location's icon, label and bills setting, then saves it and
 * returns RESULT_OK. onViewBound reads the location info and provider name from intent extras,
 * wires the bills toggle, label input and save button, and asks the view model for icons and
 * provider data. render then reacts to icons, provider data and an update flag in the state. A
 * LocationChangeTracker records which of icon, label and toggle differ from the stored values, and
 * the save button is enabled only when something changed and the label is valid. The companion
 * builds extra keys at run time through decode, which calls static methods found by reflection and
 * cached by an int key.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import o.forceStopRunnable
import ro.fenbeto.commons.model.LocationSettingsInfo
import ro.fenbeto.feature_pago.model.ProviderLocationModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class PagoLocationSettingsActivity : BaseStateActivity<ActivityPagoLocationSettingsBinding, PagoLocationSettingsState>() {

    /**
     * Filled from the provider model in render; when an update succeeds one entry is edited in
     * place and the whole list is sent back to the view model.
     */
    private var locations: List<ProviderLocationModel>? = null

    private val layoutId: Int = R.layout.activity_pago_location_settings

    /**
     * Read from the intent; when null the provider is never requested, and it is also passed to
     * the save confirmation.
     */
    private var providerName: String? = null

    private val adapterHolder = LocationIconAdapter()

    /**
     * Starts as the first loaded icon, then follows the carousel page in view; its uuid is stored
     * on save and it seeds the confirmation dialog.
     */
    private var selectedIcon: LocationIcon? = null

    override val decodeLayoutId: Int
        get() = layoutId

    /**
     * Holds one changed flag per editable field; updateSaveButtonState reads its combined result.
     */
    private val stateHolder = LocationChangeTracker()

    /**
     * Each state field is handled on its own, so one render call may load icons, store locations
     * and finish the update together.
     */
    override fun render(key: PagoLocationSettingsState, state: ScreenState, viewData: ActivityPagoLocationSettingsBinding) {
        key.getLocationIcons()?.let {
            getBinding<ActivityPagoLocationSettingsBinding>().refresh()
            // Expects a non-empty icon list, since it[0] throws on an empty one. The first icon
            // stays selected until the carousel reports a page.
            selectedIcon = it[0]
            setupIconCarousel(it)
        }
        key.getProviderModel()?.let {
            it.locations?.let { locations -> this.locations = locations }
        }
        key.getLocationUpdated()?.let {
            if (it) {
                // Matches on id, using 0L when the binding has no location info, so an entry with
                // id 0 would match in that case.
                locations?.firstOrNull { location ->
                    location.id == (viewData.getLocationInfo()?.locationId ?: 0L)
                }?.apply {
                    icon = selectedIcon?.getUuid()
                    locationLabel = viewData.locationLabelInput.getText()
                    // The full list is sent, not just the edited entry.
                    getViewModel<PagoLocationSettingsViewModel>().updateLocations(
                        loginUuid,
                        this@PagoLocationSettingsActivity.locations ?: emptyList()
                    )
                    // The label filter is updated only for a location whose isChecked is true.
                    if (isChecked) getViewModel<PagoLocationSettingsViewModel>().updateLocationsFilter(locationLabel)
                }
                // Runs whenever the update flag is true, even when no location matched and nothing
                // was sent.
                deliverResult(RESULT_OK, Intent())
            }
        }
    }

    override fun provideToolbar(): Toolbar {
        return getBinding<ActivityPagoLocationSettingsBinding>().toolbar
    }

    override fun onViewBound(binding: ActivityPagoLocationSettingsBinding) {
        super.onViewBound(binding)

        intent.apply {
            // The location info and provider name extras are read only when this first key is
            // present; otherwise both stay unset.
            if (hasExtra(
                    decode(
                        charArrayOf(),
                        currentApplicationContext().resources.getString(R.string.widget_banners_title)
                            .substring(0, 1).length + 27,
                        (currentApplicationContext().packageName.length + 60).toByte()
                    ).intern()
                )
            ) {
                binding.setLocationInfo(
                    IntentExtras.getParcelableExtraCompat(
                        this,
                        decode(
                            charArrayOf(),
                            currentApplicationContext().resources.getString(R.string.confirm_pdu_title_email)
                                .substring(0, 5).length + 23,
                            (currentApplicationContext().packageName.codePointAt(9) - 26).toByte()
                        ).intern()
                    ) as LocationSettingsInfo?
                )
                providerName = getStringExtra(
                    decode(
                        charArrayOf(),
                        currentApplicationContext().packageName.length + 5,
                        (currentApplicationContext().packageName.codePointAt(2) + 32).toByte()
                    ).intern()
                )
            }
        }

        getBinding<ActivityPagoLocationSettingsBinding>().apply {
            // The toggle counts as changed when its state equals canShowLocationBills, matching
            // save, which sends the negated switch state. For example, stored true and switch
            // turned on sets the flag, and save then sends false.
            billsToggle.setOnToggleListener { isChecked: Boolean ->
                stateHolder.setToggleChanged(binding.getLocationInfo()?.canShowLocationBills == isChecked)
                updateSaveButtonState()
            }
            locationLabelInput.setValidator(LocationLabelValidator())
            // Input is limited to allowed characters and at most 25 of them.
            locationLabelInput.setFilters(
                AllowedCharactersFilter(),
                InputFilter.LengthFilter(25)
            )
            (locationLabelInput.getInputView() as TextView).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // A change is flagged whenever the text differs from the stored label, so
                    // typing the old label back clears it.
                    stateHolder.setLabelChanged(binding.getLocationInfo()?.locationLabel != editable.toString())
                    updateSaveButtonState()
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            SafeClick.setOnSafeClickListener(saveButton) {
                // Does nothing without location info. The confirmation callback supplies the
                // chosen icon and a result, which go to changeLocation with the current label
                // text.
                binding.getLocationInfo()?.let { location ->
                    LocationChangeConfirmation.show(selectedIcon, providerName) { icon, result ->
                        getViewModel<PagoLocationSettingsViewModel>().changeLocation(
                            result, icon.getId(), locationLabelInput.getText(),
                            !billsToggle.getViewBinding().toggleSwitch.isChecked, location
                        )
                    }
                }
            }
        }
        getViewModel<PagoLocationSettingsViewModel>().requestLocationIcons()
        providerName?.let { getViewModel<PagoLocationSettingsViewModel>().getProvider(it) }
    }

    override fun showLoading(result: LoadingEvent) {
        // Only PagoLocationRequest sources toggle the loading state; other sources are ignored.
        when (result.getSource()) {
            is PagoLocationRequest -> getBinding<ActivityPagoLocationSettingsBinding>().setLoading(true)
        }
    }

    override fun hideLoading(result: LoadingEvent) {
        when (result.getSource()) {
            is PagoLocationRequest -> getBinding<ActivityPagoLocationSettingsBinding>().setLoading(false)
        }
    }

    override fun setupActionBar(bar: ActionBar) {
        bar.ActivityViewModelLazyKt(true)
        bar.setDisplayHomeAsUpEnabled(true)
        bar.IconCompatParcelizer(R.drawable.ic_black_close)
    }

    private fun updateSaveButtonState() {
        // Both conditions must hold: at least one tracked change and a label that passes
        // LocationLabelValidator.
        getBinding<ActivityPagoLocationSettingsBinding>().saveButton.isEnabled =
            stateHolder.hasChanges() && getBinding<ActivityPagoLocationSettingsBinding>().locationLabelInput.isValid()
    }

    private fun setupIconCarousel(locationIcons: List<LocationIcon>) {
        getBinding<ActivityPagoLocationSettingsBinding>().iconCarousel.apply {
            // Keeps every other page alive, so with 5 icons the limit is 4.
            offscreenPageLimit = locationIcons.size - 1
            adapter = adapterHolder

            val offsetPx =
                resources.getDimension(R.dimen.pago_location_icon_carousel_icon_height_width)
            setPageTransformer(true, IconCarouselTransformer(offsetPx))

            IconCompatParcelizer(object : forceStopRunnable.viewModelsdefault {
                override fun onPageSelected(position: Int) {
                    selectedIcon = locationIcons[position]
                    // Compares the stored icon uuid with the adapter item at this position. The
                    // adapter holds uuids in the same order as locationIcons, so both lists share
                    // one index.
                    stateHolder.setIconChanged(
                        getBinding<ActivityPagoLocationSettingsBinding>().getLocationInfo()?.iconUuid !=
                            adapterHolder.getItems()[position]
                    )
                    updateSaveButtonState()
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })

            adapterHolder.setItems(locationIcons.map { it.getUuid() }.toMutableList(), true)
            // An empty stored iconUuid counts as missing. The fallback is the first icon whose
            // label equals the default label string, and first throws if none has it.
            val position = adapterHolder.positionOf(
                getBinding<ActivityPagoLocationSettingsBinding>().getLocationInfo()?.iconUuid?.ifEmpty { null }
                    ?: locationIcons.first { it.getLabel() == getString(R.string.pago_location_label_default_value) }.getUuid()
            )
            // An unknown position falls back to page 0.
            setCurrentItem(position?.toInt() ?: 0, true)
        }
    }

    /**
     * This and the lifecycle overrides below only delegate to the superclass.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Byte source for readName. Being non-null, it skips readName's null branch.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Characters mapped into decode's grid. If it were null, the grid would be null too.
         */
        private val alphabet: CharArray? = charArrayOf()

        /**
         * Passed through the cached method to produce the grid width used by decode.
         */
        private val gridWidthKey: Char = '\u54b0'

        /**
         * Gets the application context through the static ActivityThread.currentApplication
         * method, so it works without an instance.
         */
        private fun currentApplicationContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Looks up a static method through the shared cache and calls it; failures surface their cause
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameShift: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any>
        ): Any? {
            try {
                // Only the first call for a key resolves the class and method name; later calls
                // reuse the cached Method.
                var method = MethodCache.methods[key]
                if (method == null) {
                    val owner = MethodCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    readName(0, nameShift.toByte(), 0, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    MethodCache.methods[key] = method
                }
                // The receiver is null, so the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing its cause
                // surfaces the method's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted string literal, two characters at a time over a character grid
        private fun decode(encoded: CharArray, length: Int, shift: Byte): String {
            val intType = Int::class.javaPrimitiveType!!
            val objectType = Any::class.java
            var remaining = length
            val state = CharPairState()
            // Each alphabet character is mapped through the same cached method that yields the
            // width.
            val grid = alphabet?.let { source ->
                CharArray(source.size) { index ->
                    invokeCached(592732776, '\ud32b', 419, 37, 0, arrayOf(intType), arrayOf(source[index].code)) as Char
                }
            }
            val width = invokeCached(592732776, '\ud32b', 419, 37, 0, arrayOf(intType), arrayOf(gridWidthKey.code)) as Char
            val decoded = CharArray(remaining)
            // An odd length decodes its last character alone by subtracting shift, leaving an even
            // count for the pair loop.
            if (remaining % 2 != 0) {
                remaining--
                decoded[remaining] = (encoded[remaining].code - shift).toChar()
            }
            if (remaining > 1) {
                state.index = 0
                while (state.index < remaining) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Equal characters are each shifted back by shift, without using the grid.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The returned column is compared with state.secondColumn. The row and
                        // column fields read below are not assigned in this function before use.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            ),
                            arrayOf(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                        ) as Int
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ),
                                arrayOf(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                            ) as Int
                            // Grid cells are stored row by row, so row 2, column 3 in a grid of
                            // width 5 is index 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = grid!![firstIndex]
                            decoded[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one left, wrapping. With width 5,
                            // columns 0 and 3 become 4 and 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            decoded[state.index] = grid!![state.firstRow * width.code + state.firstColumn]
                            decoded[state.index + 1] = grid[state.secondRow * width.code + state.secondColumn]
                        } else {
                            // Different row and column: each character takes the other's column in
                            // its own row, like opposite corners of a rectangle.
                            decoded[state.index] = grid!![state.firstRow * width.code + state.secondColumn]
                            decoded[state.index + 1] = grid[state.secondRow * width.code + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            // Every character, including odd and equal-pair ones, is XORed with 0x359a last.
            for (i in decoded.indices) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        private fun readName(count: Int, shift: Byte, offset: Int, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            // The first byte written is 118 minus shift. Each later byte subtracts the next source
            // byte from the running value.
            var value = 118 - shift
            // count 0 gives a one-byte buffer, as in every call shown, so the loop writes one byte
            // and returns before reading source.
            val size = count * 4 + 1
            var position = offset * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // When source is null, the start value comes from the buffer size and offset instead
            // of shift.
            if (source == null) {
                position++
                value = last + -(offset * 3 + 4)
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char of the same value, 0..255
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Bytes are read from source starting at offset * 3 + 4.
                val next = source!![position]
                index++
                position++
                value += -next
            }
        }
    }
}
