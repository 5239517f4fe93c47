/*
 * An abstract MVVM fragment that shows offers through an OffersAdapter and forwards user actions
 * to its view model. Offer clicks go to computeOfferDetails, favourite toggles go to
 * toggleFavouriteOffer, and a logout popup calls logout. A result with request code 28 replaces
 * the matching offer in the adapter and posts a flag to the shared view model. The companion
 * object rebuilds string keys at runtime from character data, using reflected methods that it
 * caches.
 */
package o

import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import java.lang.reflect.Method
import ro.fenbeto.commons.model.OfferModel
import ro.fenbeto.pay.R

/**
 * VD is the view state, VM is an offers view model bound to that state, and VDB is the binding
 * type that the hooks below receive.
 */
abstract class BaseFragment2<VD : BaseViewState, VM : BaseOffersViewModel<VD>, VDB : BaseBinding> :
    BaseMvvmFragment<VD, VM, VDB>() {

    /**
     * Set only in onBindingReady, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var offersAdapter: OffersAdapter

    override fun onBindingReady(work: VDB) {
        // Each binding creates a new adapter, so listeners attached to an earlier adapter do not
        // carry over.
        offersAdapter = OffersAdapter()
        offersAdapter.configure(true, false)
    }

    // String resource used as the title of the logout menu entry.
    abstract fun logoutTitleRes(): Int

    override fun bindListeners(work: VDB) {
        offersAdapter.setOnOfferClickListener(object : ListCallbacks.OnItemClickListener<OfferItem>() {
            // A null item is ignored, so no details are computed for it.
            override fun onItemClick(sydeVioAction: OfferItem?) {
                if (sydeVioAction != null) {
                    viewModel().computeOfferDetails(sydeVioAction)
                }
            }
        })
        // The lambda is a property initialised when the fragment is built, so it is ready even
        // though it is declared further down.
        offersAdapter.setOnFavouriteToggleListener(onFavouriteToggled)
    }

    override fun onScreenVisible() {
        // The isInitialized check lets this run safely before any binding has created the adapter.
        if (this::offersAdapter.isInitialized && offersAdapter.needsReload()) {
            BaseOffersViewModel.reloadOffers(viewModel())
        }
    }

    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // Only request code 28 is handled, and the result code i2 is not checked, so any result
        // that carries extras is processed.
        if (i == 28 && intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val offerKey = arrayOfNulls<Any>(1)
                // The extras key is rebuilt at runtime, with reverse set to false, and read back
                // from slot 0 of offerKey.
                decodeString(byteArrayOf(), intArrayOf(), false, offerKey)
                val parcelable = extras.getParcelable<Parcelable>((offerKey[0] as String).intern())
                if (parcelable != null) {
                    val offerModel = ParcelableHelper.unwrap(parcelable) as OfferModel?
                    if (offerModel != null) {
                        // This cast succeeds only when the unwrapped model is also an OfferItem;
                        // otherwise it throws ClassCastException.
                        offersAdapter.updateOffer(offerModel as OfferItem)
                        val eventKey = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), intArrayOf(), true, eventKey)
                        // A second rebuilt key, with reverse set to true, names the shared value
                        // that is set to true after the update.
                        sharedViewModel().postValue((eventKey[0] as String).intern(), true)
                    }
                }
            }
        }
    }

    override fun onScreenEvent(event: ScreenEvent) {
        // A ReloadRequest payload re-attaches the favourite listener, and any other payload is
        // ignored.
        if (event.payload() is ReloadRequest) {
            offersAdapter.setOnFavouriteToggleListener(onFavouriteToggled)
        }
    }

    protected fun showLogoutMenu(view: View) {
        val popupMenu = PopupMenu(view.context, view, Gravity.END)
        popupMenu.menuInflater.inflate(R.menu.fitness_account_logout_menu, popupMenu.menu)
        // The inflated title is replaced by the string that the subclass supplies.
        popupMenu.menu.findItem(R.id.health_logout).setTitle(getString(logoutTitleRes()))
        popupMenu.setOnMenuItemClickListener { menuItem ->
            onLogoutSelected(menuItem)
        }
        popupMenu.show()
    }

    private fun onLogoutSelected(menuItem: MenuItem): Boolean {
        // Only the logout item acts, but true is returned for every item, so each click counts as
        // handled.
        if (menuItem.itemId == R.id.health_logout) {
            viewModel().logout()
        }
        return true
    }

    /**
     * Passes the model and the new favourite state straight to the view model.
     */
    private val onFavouriteToggled: (OfferModel, Boolean) -> Unit = { offerModel, z -> viewModel().toggleFavouriteOffer(offerModel, z) }

    companion object {
        /**
         * Running-sum source read by decodeName.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Characters that decodeString maps, slices and transforms; when null, the mapping step is
         * skipped and the raw array is sliced.
         */
        private var activityChars: CharArray? = charArrayOf()

        @JvmStatic
        fun adapterOf(os: Array<Any?>, i: Int, i2: Int, i3: Int): Any? {
            return adapterOf(os)
        }

        private fun adapterOf(os: Array<Any?>): Any? {
            // os[0] must be a BaseFragment2, or this cast throws.
            val fragment = os[0] as BaseFragment2<*, *, *>
            return fragment.offersAdapter
        }

        // Rebuilds a string from activityChars: maps every char through a cached reflective call,
        // takes a slice, transforms it per char, rotates it, optionally reverses it and shifts it.
        private fun decodeString(bytes: ByteArray?, ints: IntArray, reverse: Boolean, out: Array<Any?>) {
            // This holder's index drives both loops, and in the transform loop it is advanced only
            // through the reflected call further down.
            val state = IndexHolder()
            // ints must hold at least four values in this order: offset, length, shift and
            // rotation.
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var chars = activityChars
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = chars[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up by a fixed cache key, and only the first miss
                        // loads the class and resolves the method by name.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so the underlying cause is
                        // rethrown when there is one.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                chars = mapped
            }
            var sliced = CharArray(length)
            // Throws if offset plus length runs past the end of chars.
            System.arraycopy(chars, offset, sliced, 0, length)
            if (bytes != null) {
                val transformed = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    // A flag byte of 1 picks one of two static two-int methods, and both receive
                    // the current character and the previous output character.
                    if (bytes[state.index] == 1.toByte()) {
                        val index = state.index
                        val current = sliced[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, encodedBytes!!.size.toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = charValue
                    } else {
                        val index = state.index
                        val current = sliced[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = charValue
                    }
                    // Each output feeds the next step, so every character depends on all the
                    // characters before it.
                    previous = transformed[state.index]
                    // Advances state.index.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // The state is passed as both arguments, and the loop ends only if this
                        // call raises state.index.
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sliced = transformed
            }
            // This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab";
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(sliced, 0, copy, 0, length)
                System.arraycopy(copy, 0, sliced, length - rotation, rotation)
                System.arraycopy(copy, rotation, sliced, 0, length - rotation)
            }
            val result: CharArray
            // Reverses into a new array, so sliced is left unchanged.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = sliced[length - state.index - 1]
                    state.index++
                }
            } else {
                result = sliced
            }
            // Every code is lowered by shift, and ints[2] is the same value, so with shift 3, 'e'
            // (101) becomes 'b' (98).
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = (result[state.index].code - ints[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the running sums of encodedBytes.
        private fun decodeName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            // The first byte of the result is 111 minus b.
            var value = 111 - b
            // The output length is 1 minus 2s, so s equal to 0 yields a single byte and s equal to
            // -2 yields five bytes.
            val size = 1 - s * 2
            var position = -1
            val source = encodedBytes
            // Reading of encodedBytes starts one past this index, so i equal to 0 begins at index
            // 4.
            var sourceIndex = 3 - i * 2
            val result = ByteArray(size)
            val last = size - 1
            // With no source, the start value is raised by the last index.
            if (source == null) {
                value = last + value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // With a single-byte result this returns on the first pass, before encodedBytes is
                // read.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has as
                    // many characters as the array has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                value += source!![sourceIndex]
            }
        }
    }
}
