/*
 * An abstract activity that shows a searchable list of selectable items and returns the tapped one
 * to its caller. When the binding is created, it sets the title, error, placeholder and hint
 * texts, turns loading on, wires the search view and asks the view model for data with an optional
 * filter. When data arrives, the shared adapter is attached and filled, and loading is turned off.
 * Typing filters that adapter in place, and Back collapses an expanded search before leaving. The
 * companion object rebuilds the service name passed to getSystemService with a block cipher whose
 * key and round steps are looked up by reflection and cached.
 */
package o

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import java.lang.reflect.Method
import o.ApplicationContextModule
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R

/**
 * Base screen that lists items, filters them through a search field and returns the chosen one as the activity result.
 */
abstract class CompleteTaskRequest <T : SelectableItem> : MvvmActivity<ActivityCardDeliverySelectAddressFieldBinding, ListData<T>> () {

    /**
     * The adapter is built lazily on first use in populateList or the query listener, and it binds
     * onItemClicked so that a tap ends the activity with that item.
     */
    private val adapterLazy = lazy {
        SearchableItemsAdapter<T>(::onItemClicked)
    }

    private val adapter by adapterLazy

    override val binding: Toolbar
        get() = viewBinding().toolbar

    override fun getLayoutRes(): Int =  R.layout.activity_card_delivery_select_address_field

    abstract fun hintText(): String
    abstract fun errorText(): String
    abstract fun extraKey(): String
    abstract fun placeholderText(): String
    abstract fun titleText(): String

    override fun onBindingCreated(work: ActivityCardDeliverySelectAddressFieldBinding) {
        work.bindValidation()
    }

    override fun onDataLoaded(
        item: ListData<T>,
        addressFilter: DataState,
        work: ActivityCardDeliverySelectAddressFieldBinding
    ) {
        work.populateList(item, addressFilter)
    }

    /**
     * Subclasses may override this to narrow the request; the default null is passed as it is to
     * getAddressFields.
     */
    open fun addressFilter(): BiometricTokenStorageTaskInput? = null

    open fun ActivityCardDeliverySelectAddressFieldBinding.bindValidation() {

        setTitleText(titleText())

        setErrorText(errorText())

        setPlaceholderText(placeholderText())

        setHintText(hintText())

        // Loading is switched on before the request, and it stays on until populateList or
        // onStateChanged clears it.
        setLoading(true)

        bindInputs()

        (viewModel() as ApplicationContextModule).getAddressFields(addressFilter())
    }

    open fun ActivityCardDeliverySelectAddressFieldBinding.populateList(
        data: ListData<T>,
        addressFilter: DataState
    ) {
        // When items() is null, the method returns early and leaves loading on, so only
        // onStateChanged can clear it then.
        val addresses = data.items() ?: return

        itemsList.run {
            // The layout manager and adapter are reassigned on each load, but the same lazy
            // adapter instance receives the new items.
            layoutManager = LinearLayoutManager(this@CompleteTaskRequest)
            adapter = this@CompleteTaskRequest.adapter.apply {
                submitItems(addresses)
            }
            setEmptyView(emptyText)
        }
        setLoading(false)
    }

    override fun onStateChanged(
        addressFilter: Boolean,
        shouldShow: Boolean,
        deliveryAddress: Boolean
    ) {
        // The third flag is forced to true whatever the caller passed.
        super.onStateChanged(addressFilter, shouldShow, true)
        if (!addressFilter) {
            with (viewBinding()) {
                // Loading is cleared only while it is still on, so later state changes do not
                // touch it again.
                if (!getLoading()) return

                setLoading(false)
            }
        }
    }

    override fun onBackPressed() {
        // An expanded search is cleared, the keyboard is hidden and the search is collapsed
        // instead of finishing; only a collapsed search lets Back leave the screen.
        with(viewBinding().searchView) {
            if (isExpanded()) {
                clearText()
                hideKeyboard()
                setExpanded(false)
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun bindInputs() {
        with(viewBinding().searchView) {
            (searchBinding() as SearchViewBinding).icon.setVisible(false)
            (searchBinding() as SearchViewBinding).iconSpace.setVisible(false)

            setOnQueryChangedListener(object : QueryChangedListener() {
                override fun onQueryChanged(text: String) = with(viewBinding()) {
                    // An empty query restores the full list through clearFilter instead of
                    // filtering by an empty string.
                    setSearchActive(text.isNotEmpty())
                    with(adapter) {
                        if (text.isEmpty()) {
                            clearFilter()
                        } else {
                            filter(text)
                        }
                    }
                }
            })

            setOnInputShown(this@CompleteTaskRequest::showKeyboardFor)

            setOnStateChanged {
                // The search stays marked active while the view is valid or its query still holds
                // text.
                viewBinding().setSearchActive(
                    isValid() || query().isNotEmpty()
                )
            }
        }
    }

    private fun onItemClicked(item: T) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                // The item must be Serializable, because this cast throws ClassCastException for
                // any other T; the subclass chooses the extra's key.
                putExtra(extraKey(), item as Serializable)
            }
        )
        finish()
    }

    private fun showKeyboardFor(view: EditText) = with(view) {
        // Focus is requested first, because showSoftInput acts on the focused view.
        requestFocus()

        val serviceName = arrayOfNulls<Any>(1)
        // decodeString writes its result into serviceName[0], cut to its first 12 chars.
        decodeString(intArrayOf(), 12, serviceName)
        (getSystemService((serviceName[0] as String).intern()) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    private companion object {
        private val nameTable = byteArrayOf()
        private val cipherKeys = intArrayOf()

        // Decrypts an encoded string block by block and stores the first `length` chars in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each int holds two 16-bit chars; a block reads data[index] and data[index + 1] and
            // writes four chars starting at index * 2.
            val chars = CharArray(data.size * 2)
            val firstKeys = IntArray(cipherKeys.size) { transformKey(cipherKeys[it]) }
            val roundKeys = IntArray(firstKeys.size)
            val sourceKeys = IntArray(cipherKeys.size) { transformKey(cipherKeys[it]) }
            // roundKeys starts as a copy of the transformed keys and is then changed in place by
            // scheduleKeys before and after every block.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The two 16-bit halves of each int are joined again into the 32-bit left and
                // right words.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.scheduleKeys(roundKeys)
                // In each of 16 rounds, left is XORed with its round key, passed through
                // roundFunction and mixRound, and then the halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = mixRound(state, CipherState.roundFunction(state.left))
                    state.left = state.right
                    state.right = mixed
                }
                // This swap undoes the last round's swap, and keys 16 and 17 are then XORed into
                // the two halves.
                val previousLeft = state.left
                state.left = state.right
                state.right = previousLeft
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.scheduleKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advance(state)
            }
            // Chars past length are dropped, so length must not exceed twice data.size.
            out[0] = String(chars, 0, length)
        }

        // Builds a short name from the byte table and stores it in out[0].
        private fun decodeName(offset: Int, start: Byte, count: Short, out: Array<Any?>) {
            var index = start + 4
            val table = nameTable
            // The size is 1 - count * 4, so a count of 0 gives a single byte and the loop returns
            // before it reads the table.
            val size = 1 - count * 4
            var value = 103 - offset * 2
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }

        private fun transformKey(key: Int): Int {
            try {
                // The resolved Method is cached under a fixed id, so the class lookup and name
                // building run only on the first call.
                var method = MethodCache.methods.get(-1907295932)
                if (method == null) {
                    val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // to surface the target's own exception.
                throw e.cause ?: e
            }
        }

        private fun mixRound(state: CipherState, value: Int): Int {
            try {
                // This uses the same cache-or-resolve pattern; the target receives the state three
                // times along with the round value and returns the mixed word.
                var method = MethodCache.methods.get(-1961624268)
                if (method == null) {
                    method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, value, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                // This is the same pattern again; it moves the state to the next block and ends
                // the while loop in decodeString once index reaches data.size.
                var method = MethodCache.methods.get(1839068945)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
