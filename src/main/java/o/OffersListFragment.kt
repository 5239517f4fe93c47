/*
 * Shows a list of fitness offers in a RecyclerView with pull-to-refresh and reacts to the state
 * block passed to write. write checks each field of that block in turn and may update the adapter,
 * post a string to the shared view model, or start an activity for result. The adapter is fetched
 * through CallDispatcher on every use, keyed by this fragment's identity hash. The setup methods
 * taking k attach the adapter, layout manager, divider and refresh listener to the binding, and
 * the loading callbacks switch the refresh spinner on and off. Companion helpers build strings
 * from encoded char arrays, calling helper methods found by reflection and cached by integer key.
 */
package o

import shared.CallDispatcher

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.FitbitNotAuthorizedErrorException
import java.lang.reflect.Method

class OffersListFragment : BaseViewModelFragment<applyBlake, nextK, copyBlock>(), ThreefishEngineThreefishCipher.write {
    /**
     * Returned by ActivityViewModelLazyKt() as this screen's layout.
     */
    private val layoutRes = R.layout.fragment_fitness_offers_list
    /**
     * Returned by viewModelsdefault() as this screen's title.
     */
    private var titleRes = R.string.fitbit_account_logout

    /**
     * The checks are independent, so one block can trigger several branches, in this order: first
     * flag, offer list, validation error, selection, second flag.
     */
    override fun write(block: copyBlock, selection: shouldShowDocumentSelection, work: nextK) {
        // Comparing with true treats a null flag as false.
        if (block.ActivityViewModelLazyKtviewModels1() == true) {
            (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).write()

            val out = arrayOfNulls<Any>(1)
            // Fills out[0] with a string, and the next line relies on that with an unchecked cast
            // to String.
            decodeCipherText(98.toByte(), 23, charArrayOf(), out)
            getSharedViewModel().postValue((out[0] as String).intern(), true)
        }

        // toMutableList always makes a new list, so the adapter never gets the block's own list
        // instance.
        block.invoke()?.let { list ->
            (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).RemoteActionCompatParcelizer(list.toMutableList(), true)
            val textView = RemoteActionCompatParcelizer().write
            // Passes the binding's text view and the adapter's RemoteActionCompatParcelizer()
            // result to getSuccess.write; ActivityViewModelLazyKt(result) uses that same adapter
            // result to hide this view.
            getSuccess.write(textView, (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).RemoteActionCompatParcelizer())
        }

        block.viewModels()?.let { errorOffersValidation ->
            (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).RemoteActionCompatParcelizer(errorOffersValidation)

            val out = arrayOfNulls<Any>(1)
            // The decoded string is posted the same way as the one for the first flag.
            decodeLookup(charArrayOf(), 2417, out)
            getSharedViewModel().postValue((out[0] as String).intern(), true)
        }

        block.viewModelsdefault()?.let { addOrSetNewOfferSelectedValue ->
            val companion = HostedWebModuleFragmentshowExitDialog2.RemoteActionCompatParcelizer
            // Builds the intent from the selected offer's uuid (first) and the paired value
            // (second); 28 is the request code the result comes back with.
            startActivityForResult((HostedWebModuleFragmentshowExitDialog2.write.IconCompatParcelizer(arrayOf<Any?>(companion, context), 457363630, -457363630, System.identityHashCode(companion)) as HostedWebModuleFragmentshowExitDialog2).ActivityViewModelLazyKt(addOrSetNewOfferSelectedValue.first.uuid, addOrSetNewOfferSelectedValue.second).toIntent(), 28)
        }

        // Calls the adapter's read(), then redraws only the row at position 0 rather than the
        // whole list.
        if (block.ActivityViewModelLazyKtviewModels2() == true) {
            (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).read()
            (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).notifyItemChanged(0)
        }
    }

    override fun ActivityViewModelLazyKtviewModels1() {
        super.ActivityViewModelLazyKtviewModels1()
        // Runs after the base class so the tooltip check sees the state the base class has set up.
        invoke().checkForGoogleFitTooltip()
    }

    override fun RemoteActionCompatParcelizer(state: getStateonfido_capture_sdk_core_release) {
        // Only a FitbitNotAuthorizedErrorException leads to logout; any other error is ignored
        // here.
        if (state.ActivityViewModelLazyKt() !is FitbitNotAuthorizedErrorException) {
            return
        }
        invoke().logout()
    }

    override fun RemoteActionCompatParcelizer(k: nextK) {
        // Base setup runs first. The fragment then registers itself on the adapter and gives it a
        // callback that marks the Google Fit tooltip as shown.
        super.RemoteActionCompatParcelizer(k)
        (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).RemoteActionCompatParcelizer(this)
        (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).write { invoke().markGoogleFitTooltipAsShown() }

        k.IconCompatParcelizer.layoutManager = LinearLayoutManager(context)
        k.IconCompatParcelizer.adapter = CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher
        // If context is null, the divider is still added below, but no drawable is set on it here.
        val divider = getRecentlyCompletedWork(context, 1)
        context?.let { ctx ->
            getForegroundInfosuspendImpl.getDrawable(ctx, R.drawable.recycler_item_divider)?.let { divider.setDrawable(it) }
        }
        k.IconCompatParcelizer.addItemDecoration(divider)
    }

    override fun read(k: nextK) {
        super.read(k)
        // Gives the refresh spinner the yellow colour resource.
        k.viewModelsdefault.setColorSchemeResources(R.color.romanian_yellow)
        k.viewModelsdefault.setOnRefreshListener {
            // ActivityViewModelLazyKtviewModels2 runs before the reload and
            // ActivityViewModelLazyKtviewModels1 runs after it on both paths, so the pair stays
            // matched even when the reload throws. The exception is then rethrown.
            RcaActivityViewModelloadInitialData21.ActivityViewModelLazyKtviewModels2()
            try {
                // invoke() must be a passwordToByteArray, otherwise the cast throws
                // ClassCastException.
                passwordToByteArray.RemoteActionCompatParcelizer(invoke() as passwordToByteArray)
                RcaActivityViewModelloadInitialData21.ActivityViewModelLazyKtviewModels1()
            } catch (e: Throwable) {
                RcaActivityViewModelloadInitialData21.ActivityViewModelLazyKtviewModels1()
                throw e
            }
        }
    }

    override fun ActivityViewModelLazyKt(result: onSydeVioResult) {
        // Shows the spinner while loading, whether or not a swipe started it.
        RemoteActionCompatParcelizer().viewModelsdefault.isRefreshing = true

        if ((CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).RemoteActionCompatParcelizer()) {
            // 4 is View.INVISIBLE: the view is hidden but keeps its space in the layout.
            RemoteActionCompatParcelizer().write.visibility = (4)
        }

        // A getStartingIndex payload clears the adapter through read(null).
        if (result.IconCompatParcelizer() is getStartingIndex) {
            (CallDispatcher.write(arrayOf<Any>(this), 1888976261, -1888976261, System.identityHashCode(this)) as ThreefishEngineThreefishCipher).read(null)
        }
    }

    override fun IconCompatParcelizer(result: onSydeVioResult) {
        // Stops the spinner before the base class handles the result.
        RemoteActionCompatParcelizer().viewModelsdefault.isRefreshing = false
        super.IconCompatParcelizer(result)
    }

    override fun read(view: View) = write(view)

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the same call the refresh listener uses, so the same cast
        // rule applies.
        passwordToByteArray.RemoteActionCompatParcelizer(invoke() as passwordToByteArray)
    }

    override fun viewModelsdefault(): Int = titleRes

    override fun ActivityViewModelLazyKt(): Int = layoutRes

    companion object {
        private val cipherBytes: ByteArray = byteArrayOf()
        private val cipherKey: Int = 92
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 1
        private var stateIndex: Int = 0
        private var invokeCounter: Int = 1
        private var ciphertextChars: CharArray? = charArrayOf()
        private val lookupSeed: Char = '\u54b0'
        private val keyMask: Long = 1691656824621936244L

        // Returns the cached reflective method for the key, resolving and caching it on first use.
        private fun lookupMethod(key: Int, resolve: () -> Method): Method {
            // The first call for a key runs resolve and stores the Method. Later calls return the
            // stored one without calling resolve.
            var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
            if (method == null) {
                method = resolve()
                getDg9.addOnMultiWindowModeChangedListener.put(key, method)
            }
            return method as Method
        }

        private fun mapChar(c: Char): Char = try {
            lookupMethod(592732776) {
                val owner = getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(53, 0, 0, nameOut)
                owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            }.invoke(null, c.code) as Char
        } catch (e: Throwable) {
            // A reflective call wraps the callee's exception, so its cause is rethrown to show the
            // real error to the caller.
            throw e.cause ?: e
        }

        // Decodes an obfuscated string of the given length into out[0].
        private fun decodeCipherText(key: Byte, count: Int, text: CharArray, out: Array<Any?>) {
            // Every char of ciphertextChars goes through mapChar to build the lookup table. width
            // comes from mapping lookupSeed. The text is then handled two chars at a time.
            val state = getDg16()
            var length = count
            val table = ciphertextChars
            val lookup: CharArray?
            if (table != null) {
                lookup = CharArray(table.size)
                for (index in table.indices) {
                    lookup[index] = mapChar(table[index])
                }
            } else {
                lookup = table
            }
            val width = mapChar(lookupSeed).code
            val result = CharArray(length)
            // An odd trailing char is only shifted by key. For example, count 5 makes length 4,
            // result[4] comes from text[4], and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                length--
                result[length] = (text[length].code - key).toChar()
            }
            if (length > 1) {
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < length) {
                    state.ActivityViewModelLazyKt = text[state.RemoteActionCompatParcelizer]
                    state.write = text[state.RemoteActionCompatParcelizer + 1]
                    // A pair of equal chars is not looked up; each char is just shifted down by
                    // key.
                    if (state.ActivityViewModelLazyKt == state.write) {
                        result[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - key).toChar()
                        result[state.RemoteActionCompatParcelizer + 1] = (state.write.code - key).toChar()
                    } else {
                        val column = try {
                            lookupMethod(-40273166) {
                                val owner = getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, nameOut)
                                owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                            }.invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The table is read as rows of width cells at index row * width + column,
                        // taking rows from IconCompatParcelizer and read and columns from
                        // viewModels and viewModelsdefault.
                        if (column == state.viewModelsdefault) {
                            val first = try {
                                lookupMethod(2034981593) {
                                    val owner = getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(2, 0, 0, nameOut)
                                    owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                }.invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.read * width + state.viewModelsdefault
                            result[state.RemoteActionCompatParcelizer] = lookup!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = lookup!![second]
                        } else if (state.IconCompatParcelizer == state.read) {
                            // When both chars share a row, both columns move back one and wrap
                            // around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.viewModels = (state.viewModels + width - 1) % width
                            state.viewModelsdefault = (state.viewModelsdefault + width - 1) % width
                            val first = state.IconCompatParcelizer * width + state.viewModels
                            val second = state.read * width + state.viewModelsdefault
                            result[state.RemoteActionCompatParcelizer] = lookup!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = lookup!![second]
                        } else {
                            // Otherwise each char takes its own row with the other char's column.
                            val first = state.IconCompatParcelizer * width + state.viewModelsdefault
                            val second = state.read * width + state.viewModels
                            result[state.RemoteActionCompatParcelizer] = lookup!![first]
                            result[state.RemoteActionCompatParcelizer + 1] = lookup!![second]
                        }
                    }
                    state.RemoteActionCompatParcelizer += 2
                }
            }
            // The XOR is applied to every char, including an odd trailing one.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * The loops in decodeLookup stop only if this call moves state.write forward, since
         * nothing else in those loops changes it.
         */
        private fun advance(state: getDg3) {
            try {
                lookupMethod(-1754542114) {
                    (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string with the given key into out[0].
        private fun decodeLookup(text: CharArray, key: Int, out: Array<Any?>) {
            val state = getDg3()
            state.read = key
            // First pass: one long per input char, computed by the reflective method from the char
            // code and the state.
            val values = LongArray(text.size)
            state.write = 0
            while (state.write < text.size) {
                val index = state.write
                val c = text[state.write]
                val value = try {
                    lookupMethod(1402162071) {
                        (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is recomputed from two constants on each pass through the loop.
                values[index] = value xor (keyMask xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val chars = CharArray(values.size)
            state.write = 0
            while (state.write < text.size) {
                // Converting to Int and then Char keeps only the low 16 bits of each value.
                chars[state.write] = values[state.write].toInt().toChar()
                advance(state)
            }
            out[0] = String(chars)
        }

        // Builds a short string from cipherBytes into out[0].
        private fun decodeBytes(seed: Int, count: Short, offset: Int, out: Array<Any?>) {
            var value = seed + 65
            // The read position starts at 4 - offset * 4; every call shown passes offset 0, so
            // reading would start at index 4.
            var position = 4 - offset * 4
            val source = cipherBytes
            // Three steps are read per count, plus one for the starting value. With count 0, as in
            // every call shown, size is 1, so the loop stores seed + 65 and returns at once
            // without reading cipherBytes.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                position++
                value += last
            }
            while (true) {
                // toByte keeps the low 8 bits, so a value above 127 is stored as a negative byte.
                bytes[index] = value.toByte()
                if (index == last) {
                    // One char per byte, high byte zero.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = source[position]
                // Each step is a signed byte that is added to the running value, so a step can
                // raise or lower it.
                position++
                value += step
            }
        }
    }
}
