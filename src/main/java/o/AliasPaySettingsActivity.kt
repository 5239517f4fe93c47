/*
 * Shows a screen where the user picks an alias from a spinner, sees its first alias value and
 * confirms setting it through an OTP screen. setupViews reads the alias map and the arguments from
 * the launching intent, using extra keys that the companion's decodeString builds, then fills the
 * spinner and asks the view model for the user name. A selection fills aliasValue, render fills
 * capturedValue from state, and the button block needs module, aliasValue and capturedValue to
 * start the OTP screen. A successful result with request code 73 finishes the task's activities
 * and launches the next destination.
 */
package o

import core.AliasPaySettingsState

import common.AppNavigator

import shared.IntentExtras

import ro.fenbeto.aliaspay.viewmodel.AliasPaySettingsViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.businessmodel.aliaspay.response.AliasPayDto
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class AliasPaySettingsActivity :
    BaseBindingActivity<ActivityAliasPaySettingsBinding, AliasPaySettingsState>() {

    /**
     * Keyed by the alias names the spinner shows; stays null when the intent has no such extra,
     * and then the spinner is left without an adapter.
     */
    private var aliasMap: Map<String, AliasPayDto.AliasDetails>? = null
    private var module: AliasPayArguments? = null
    private var selectedAlias: String? = null
    /**
     * Set only by render and only from a non-null state value, so render keeps the last non-null
     * value.
     */
    private var capturedValue: String? = null
    /**
     * First entry of the selected alias's aliasValues; it keeps its earlier value when a later
     * selection has no details or an empty list.
     */
    private var aliasValue: String? = null

    override val layoutId: Int
        get() = R.layout.activity_alias_pay_settings

    @Suppress("UNCHECKED_CAST")
    override fun setupViews(binding: ActivityAliasPaySettingsBinding) {
        super.setupViews(binding)
        // The intent extra keys are stored encoded and decoded at runtime.
        val mapKey = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), false, mapKey)
        // The stored value is cast to the map type without a check, which the suppression above
        // allows.
        aliasMap = IntentExtras.readSerializable(intent, (mapKey[0] as String).intern()) as Map<String, AliasPayDto.AliasDetails>?
        val moduleKey = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), intArrayOf(), false, moduleKey)
        module = IntentExtras.readSerializable(intent, (moduleKey[0] as String).intern()) as AliasPayArguments?
        setupListeners()
        val map = aliasMap
        if (map == null) {
            clearSpinner()
        } else {
            // The spinner lists the map's keys in the map's own iteration order.
            populateSpinner(getBinding().aliasSpinner, map.keys.toList())
        }
        (getViewModel() as AliasPaySettingsViewModel).getUserName()
    }

    private fun setupListeners() {
        getBinding().aliasSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The end call sits in finally, so it runs even when the cast or the lookup below
                // throws.
                InteractionTracker.onCallbackStart(view)
                try {
                    // The adapter is built from String keys, so the selected item is cast back to
                    // String.
                    selectedAlias = getBinding().aliasSpinner.selectedItem as String
                    selectedAlias?.let { alias ->
                        val map = aliasMap
                        // With no map, null is passed, and showAliasDetails then changes nothing.
                        showAliasDetails(
                            if (map != null) MapLookup.lookup(map, alias) as AliasPayDto.AliasDetails? else null
                        )
                    }
                } finally {
                    InteractionTracker.onCallbackEnd()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val button: Button = getBinding().setAliasButton
        // The block's parameters are non-null, so module, aliasValue and capturedValue reach it
        // only as non-null values.
        val onClick: () -> Unit = {
            NullSafety.safeLet(module, aliasValue, capturedValue) { arguments: AliasPayArguments, alias: String, value: String ->
                val provider = AppNavigator.PROVIDER
                // Opens the OTP confirmation for setting the alias; the result arrives with request code 73.
                startActivityForResult(
                    AppNavigator.otpRoute(
                        AppNavigator.Provider.dispatch(
                            arrayOf<Any?>(provider, this@AliasPaySettingsActivity as Context),
                            457363630,
                            -457363630,
                            System.identityHashCode(provider)
                        ) as AppNavigator,
                        arguments,
                        OtpScope.SET_ALIAS,
                        null,
                        alias,
                        value,
                        4
                    ).toIntent(), 73
                )
            }
        }
        ViewClicks.dispatch(
            arrayOf<Any?>(button as View, onClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * The closed spinner uses view_dropdown_text and the open list uses a separate row layout;
     * assigning the adapter replaces any earlier one.
     */
    private fun populateSpinner(spinner: Spinner, aliases: List<String>) {
        ArrayAdapter(this, R.layout.view_dropdown_text, aliases).apply {
            setDropDownViewResource(R.layout.view_contacts_filter_dropdown_item)
            spinner.adapter = this
        }
    }

    /**
     * With no adapter there is nothing to select, so aliasValue stays null.
     */
    private fun clearSpinner() {
        getBinding().aliasSpinner.adapter = null
    }

    /**
     * Uses only the first alias value; for example, with values ["a", "b"] the text shows "a", and
     * the current alias is set to "a" only if currentAlias.alias is "a", otherwise it is set to
     * null.
     */
    private fun showAliasDetails(aliasDetails: AliasPayDto.AliasDetails?) {
        aliasDetails?.let { details ->
            details.aliasValues.takeIf { it.isNotEmpty() }?.let { values ->
                aliasValue = values[0]
                getBinding().aliasValueText.setText(aliasValue)
                if (aliasValue == details.currentAlias?.alias) {
                    getBinding().setCurrentAlias(aliasValue)
                } else {
                    getBinding().setCurrentAlias(null)
                }
            }
        }
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Only capturedValue is taken from state; scope and binding are not used here.
     */
    override fun render(state: AliasPaySettingsState, scope: RenderScope, binding: ActivityAliasPaySettingsBinding) {
        if (state.capturedValue != null) {
            capturedValue = state.capturedValue
        }
    }

    override fun provideToolbar(): Toolbar = getBinding().toolbar

    /**
     * finishAffinity runs first, closing this activity and the activities below it in the task
     * that share its affinity, and the next destination is then launched from a navigator built
     * with this activity as context.
     */
    private fun finishAndNavigate() {
        finishAffinity()
        val provider = AppNavigator.PROVIDER
        RouteLauncher.dispatch(
            arrayOf<Any?>(
                (AppNavigator.Provider.dispatch(
                    arrayOf<Any?>(provider, this as Context),
                    457363630,
                    -457363630,
                    System.identityHashCode(provider)
                ) as AppNavigator).nextDestination()
            ),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * For request code 73 a non-OK result goes to super and the screen stays open; results with
     * any other request code skip super entirely.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the OTP confirmation result is handled here.
        if (requestCode == 73) {
            if (resultCode == RESULT_OK) {
                finishAndNavigate()
                return
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Holds the encoded tables and the two decoders that build the intent extra keys read in
     * setupViews.
     */
    companion object {

        /**
         * Supplies the byte steps that decodeName adds up, and its size seeds one of the name
         * lookups.
         */
        private val encodedNameBytes: ByteArray? = byteArrayOf()
        /**
         * Source text for decodeString; each character is first mapped through a method found by
         * reflection.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * params holds offset, length, shift and rotation in that order; the decoded string is
         * written to out[0], and callers read it there and cast it to String.
         */
        private fun decodeString(mask: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = try {
                        // Each reflected method is looked up once and then cached in
                        // ReflectionCache.methods under a fixed key, so later calls skip
                        // decodeName and getMethod.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the caller sees the exception thrown
                        // by the invoked method itself.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // offset + length must not exceed the size of source, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                // previous starts as the NUL character and afterwards holds the last decoded
                // character, so each output character depends on the one decoded before it.
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val current = chars[cursor.index]
                    // A mask byte of 1 selects the first two-argument function; any other byte
                    // value selects the second.
                    if (mask[cursor.index] == 1.toByte()) {
                        decoded[cursor.index] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val nameLength = encodedNameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, nameLength, (nameLength - 5).toByte().toShort(), name)
                                method = (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[cursor.index] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 3, -1, name)
                                method = (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[cursor.index]
                    // Moves the cursor on to the next character.
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places; for example, length 5 and rotation 2 turn "abcde"
            // into "cdeab", because "ab" moves to positions 3 to 4 and "cde" to positions 0 to 2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reverses the whole slice; for example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts shift from every character code; for example, with shift 3, 'd' (100)
            // becomes 'a' (97). A shift of zero or less leaves the characters as they are.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a string of 1 - 3 * lengthSeed characters; for example, a lengthSeed of -1 gives
         * 4. The first code is 111 - valueSeed, and each later code adds the next byte of
         * encodedNameBytes, starting at index positionSeed + 5.
         */
        private fun decodeName(lengthSeed: Short, valueSeed: Byte, positionSeed: Short, out: Array<Any?>) {
            var position = positionSeed + 4
            val length = 1 - lengthSeed * 3
            var value = 111 - valueSeed
            val source = encodedNameBytes
            val bytes = ByteArray(length)
            var index = 0
            // Without a table, the starting value also takes the position, and a one-character
            // result then needs no table reads.
            if (source == null) {
                value = position + value
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                index++
                if (index == length) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each step reads one byte further on, so position stays one ahead of the byte
                // just written.
                value += source!![position]
            }
        }
    }
}
