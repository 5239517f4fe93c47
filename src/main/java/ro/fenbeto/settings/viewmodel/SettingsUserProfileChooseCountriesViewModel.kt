/*
 * Drives a screen where the user picks up to a set number of non-EU countries for their profile,
 * keeping the full country list and the chosen subset in one immutable state object. onCreate
 * reads a selection cap and any previously chosen countries from navData, stores both, and then
 * sends exactly one LoadCountries event. handleEvent loads the list through the use case and
 * handles select and deselect, keeping each item's isChecked flag in step with the selected list.
 * The companion object rebuilds navData key strings at runtime from tables and reflected helper
 * methods, caching those methods by numeric id.
 */
package ro.fenbeto.settings.viewmodel

import android.os.Bundle
import android.os.Parcelable
import java.lang.reflect.Method
import core.DecodeCursor
import core.GetUserProfileNonEuCountriesParams
import core.GetUserProfileNonEuCountriesUseCase
import core.InjectedConstructor
import core.ReflectionCache
import core.SettingsUserProfileChooseCountriesContract.Event
import core.SettingsUserProfileChooseCountriesState
import core.StateData
import core.getParcelableListCompat
import ro.fenbeto.businessmodel.settings.model.UpdateUserDataCountryItemModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The use case is injected and used only by the LoadCountries branch; state, event and side-effect
 * types are bound through ComposeViewModel.
 */
class SettingsUserProfileChooseCountriesViewModel @InjectedConstructor constructor(private val getUserProfileNonEuCountriesUseCase: GetUserProfileNonEuCountriesUseCase) : ComposeViewModel<SettingsUserProfileChooseCountriesState, Event, shared.ViewSideEffect>() {
    override fun setInitialState(): SettingsUserProfileChooseCountriesState {
        return SettingsUserProfileChooseCountriesState()
    }

    override fun onCreate() {
        super.onCreate()
        // The stored int becomes userMainCountryItemModel, which SelectCountry uses as the most
        // countries that may be selected; a cap of 0 blocks every selection.
        navData.getInt(decryptString(null, 127, null, byteArrayOf()).intern()).let { maxSelection ->
            setState {
                copy(userMainCountryItemModel = StateData(maxSelection))
            }
        }
        navData.remove(decryptString(null, 127, null, byteArrayOf()).intern())
        // The parcelable is cast to Bundle, so any other type throws; a missing inner list becomes
        // an empty list. Both paths send one LoadCountries, with the prior selection or with
        // nothing.
        navData.getParcelable<Parcelable>(decryptString(null, 127, null, byteArrayOf()).intern())?.let {
            val selectedCountries =
                ((it as Bundle).getParcelableListCompat(
                    decryptString(null, 127, null, byteArrayOf()).intern()
                ) as List<UpdateUserDataCountryItemModel>?)
                    ?: emptyList()
            // The selection is written to state before LoadCountries fires, so it is in state
            // before the country list arrives.
            setState {
                copy(updateUserDataCountriesItemModelListSelected = StateData(selectedCountries))
            }
            handleEvent(Event.LoadCountries(selectedCountries))
            navData.remove(decryptString(null, 127, null, byteArrayOf()).intern())
        } ?: handleEvent(Event.LoadCountries(emptyList()))
    }

    override fun handleEvent(event: Event) {
        // The base class sees every event first; only the three cases below change this class's
        // state.
        super.handleEvent(event)
        when (event) {
            is Event.LoadCountries -> {
                // isLoading is set before the call and cleared only in onSuccess, so it stays true
                // if no success arrives.
                setState { copy(isLoading = StateData(true)) }
                // The prior selection goes into the params, and onSuccess keeps only the first
                // element of the result pair as the new full list.
                getUserProfileNonEuCountriesUseCase.execute(
                    viewModel = this,
                    params = GetUserProfileNonEuCountriesParams(event.selectedCountries),
                    shouldHandle = { !it.isLoading && StateData.hasData(it) },
                    onSuccess = { result ->
                        copy(
                            updateUserDataCountriesItemModelList = StateData(result.data.first),
                            isLoading = StateData(false)
                        )
                    }
                )
            }

            is Event.DeselectCountry -> {
                // The full list and the selected list are both rebuilt from the current viewState,
                // matching items by countryCode.
                setState {
                    copy(
                        updateUserDataCountriesItemModelList = StateData(
                            updateCountriesList(
                                viewState.value.updateUserDataCountriesItemModelList.data,
                                event.country,
                                false
                            )
                        ),
                        updateUserDataCountriesItemModelListSelected = StateData(
                            deleteCountryItemFromList(
                                viewState.value.updateUserDataCountriesItemModelListSelected.data,
                                event.country
                            )
                        )
                    )
                }
            }

            is Event.SelectCountry -> {
                // Selection is added only while the selected count is below the cap; with a cap of
                // 3, a fourth SelectCountry at size 3 is ignored.
                if (viewState.value.updateUserDataCountriesItemModelListSelected.data.size < viewState.value.userMainCountryItemModel.data)
                    setState {
                        copy(
                            updateUserDataCountriesItemModelList = StateData(
                                updateCountriesList(
                                    viewState.value.updateUserDataCountriesItemModelList.data,
                                    event.country,
                                    true
                                )
                            ),
                            updateUserDataCountriesItemModelListSelected = StateData(
                                viewState.value.updateUserDataCountriesItemModelListSelected.data
                                        + event.country
                            )
                        )
                    }
            }

            else -> Unit
        }
    }

    /**
     * Items are changed in place, so the returned list holds the same objects as the input, with
     * isChecked set on every item whose countryCode matches.
     */
    private fun updateCountriesList(
        list: List<UpdateUserDataCountryItemModel>,
        countryToBeSelected: UpdateUserDataCountryItemModel,
        selected: Boolean,
    ): List<UpdateUserDataCountryItemModel> {
        val countriesJsonArray: ArrayList<UpdateUserDataCountryItemModel> = arrayListOf()

        // Order and length are kept: a three-item input gives a three-item output, and only
        // matching items change their flag.
        list.forEach {
            if (it.countryCode == countryToBeSelected.countryCode)
                it.isChecked = selected
            countriesJsonArray.add(it)
        }

        return countriesJsonArray
    }

    /**
     * Returns a new list without every item whose countryCode matches; an empty input gives an
     * empty output.
     */
    private fun deleteCountryItemFromList(
        list: List<UpdateUserDataCountryItemModel>,
        countryToBeRemoved: UpdateUserDataCountryItemModel
    ): List<UpdateUserDataCountryItemModel> {
        val countriesJsonArray: ArrayList<UpdateUserDataCountryItemModel> = arrayListOf()

        list.forEach {
            if (it.countryCode != countryToBeRemoved.countryCode)
                countriesJsonArray.add(it)
        }
        return countriesJsonArray
    }

    companion object {
        /**
         * Key table read by decodeName; only its size is read elsewhere, as decodeName's third
         * argument.
         */
        private val decryptKey: ByteArray? = byteArrayOf()
        private const val decryptSeed = 146
        /**
         * Source characters that decryptString maps through a reflected helper before indexing.
         */
        private var decodedChars: CharArray? = null
        /**
         * Passed to a reflected helper whose int result is subtracted from each decoded character.
         */
        private var charShiftKey = 0
        private var useCharKeys = false
        private var useByteKeys = false

        /**
         * Runs once when the companion is first used, so the tables and flags are set before any
         * decryptString call.
         */
        init {
            initDecryptTables()
        }

        private fun initDecryptTables() {
            decodedChars = charArrayOf()
            charShiftKey = -1975575276
            useCharKeys = true
            useByteKeys = true
        }

        // Decodes a string from an index table, mapping each index through the character table
        // and removing a shift value; helper methods are resolved by reflection and cached.
        private fun decryptString(intKeys: IntArray?, offset: Int, charKeys: CharArray?, byteKeys: ByteArray?): String {
            // A reflected call wraps its failure, and the catch below rethrows the cause, so
            // callers see the helper's own exception.
            try {
                val cursor = DecodeCursor()
                val source = decodedChars
                var alphabet = source
                if (source != null) {
                    val mapped = CharArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        // Each reflected Method is looked up once and then reused from
                        // ReflectionCache under a fixed numeric id.
                        var mapChar = ReflectionCache.methods.get(678113782)
                        if (mapChar == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            mapChar = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, mapChar)
                        }
                        // Every source character goes through the same helper, giving an alphabet
                        // of the same length.
                        mapped[index] = (mapChar as Method).invoke(null, source[index].code) as Char
                        index++
                    }
                    alphabet = mapped
                }

                var shiftMethod = ReflectionCache.methods.get(1899903855)
                if (shiftMethod == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    shiftMethod = owner.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, shiftMethod)
                }
                // One shift value is computed per call and subtracted from every output character
                // below.
                val shift = (shiftMethod as Method).invoke(null, charShiftKey) as Int

                // Flags are checked in the order byte, char, int, and the first one set decides
                // which key array is read.
                if (useByteKeys) {
                    cursor.length = byteKeys!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    // Keys are read back to front: with three keys, result[0] comes from
                    // byteKeys[2] plus offset as the alphabet index.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (alphabet!![byteKeys[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        // The index is never increased in this loop, so it ends only if this
                        // reflected helper moves cursor.index forward.
                        var advance = ReflectionCache.methods.get(-1584789702)
                        if (advance == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            advance = owner.getMethod(
                                decodeName(0, 0, decryptKey!!.size.toByte().toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1584789702, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    return String(result)
                }

                // Same as the byte branch, except offset is subtracted from each key's char code.
                if (useCharKeys) {
                    cursor.length = charKeys!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (alphabet!![charKeys[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        var advance = ReflectionCache.methods.get(-1584789702)
                        if (advance == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            advance = owner.getMethod(
                                decodeName(0, 0, decryptKey!!.size.toByte().toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-1584789702, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    return String(result)
                }

                // The index is advanced directly here instead of through the reflected helper.
                cursor.length = intKeys!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (alphabet!![intKeys[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflected helper method from the key table.
        private fun decodeName(first: Byte, second: Short, third: Short): String {
            // length is 1 - first * 3, so with first = 0, as in every call here, the name is a
            // single byte and the loop returns before reading the table.
            var index = 3 - second * 2
            val length = 1 - first * 3
            val table = decryptKey
            // The first byte is 101 minus third; when table is null, the starting index is also
            // added.
            var value = 101 - third
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = index + value
            }
            // Each pass writes one byte, then returns on the last position or adds the next table
            // entry to the running value.
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Reads start from an index set by second, so larger second values start earlier
                // in the table.
                val next = table!![index]
                position++
                value += next
            }
        }
    }
}
