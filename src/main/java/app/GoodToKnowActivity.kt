/*
 * Base screen for an agreement step that shows header texts, a list of items, an agreement view
 * with terms links and a start button, with every text and the completion hook supplied by
 * subclasses. onBindingCreated fills the binding once from the abstract getters, and renderState
 * reacts to each GoodToKnowState the base activity delivers. A consent event sends the view model
 * a value read from the launching intent under a key that decodeString rebuilds at run time.
 * decodeString and decodeName in the companion rebuild strings and method names from character and
 * byte tables, calling static methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R
import java.lang.reflect.Method

abstract class GoodToKnowActivity<VM : GoodToKnowViewModel> :
    MvvmActivity<ActivityGoodToKnowBinding, VM, GoodToKnowState>() {

    // Mirrors the agreement checkbox state into the binding
    private val onAgreementChanged: () -> Unit = {
        getBinding().setIsAgreementChecked(getBinding().agreementView.isAgreementChecked())
    }

    /**
     * Runs the base loading handling and also clears the binding's loading flag when loading ends;
     * when loading starts, the flag is left unchanged here.
     */
    override fun showLoading(isLoading: Boolean, isBlocking: Boolean, isTransparent: Boolean) {
        super.showLoading(isLoading, isBlocking, isTransparent)
        if (!isLoading) {
            getBinding().setIsLoading(false)
        }
    }

    /**
     * The three checks are independent, so a single state can set the terms, send consent and
     * close in the same pass.
     */
    override fun renderState(state: GoodToKnowState, scope: RenderScope, binding: ActivityGoodToKnowBinding) {
        // The terms list is rebuilt only when a URL is present: the link text points at that URL,
        // and the consent text carries no URL. A null URL leaves the terms already shown.
        state.termsUrl?.let {
            binding.agreementView.setTerms(
                mutableListOf(
                    TermLink(getTermsLinkText(), it, 1),
                    TermLink(getConsentText(), null, 1)
                )
            )
        }

        if (state.consentEvent != null) {
            // decodeString writes its result into this one-element array; the string is interned
            // and used as the intent extra key whose value goes to sendConsent.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), byteArrayOf(), false, decoded)
            getViewModel().sendConsent(IntentUtils.getStringExtraOrEmpty(intent, (decoded[0] as String).intern()))
        }

        if (state.closeEvent != null) {
            // finish comes first, so the subclass hook runs while the activity is already
            // finishing.
            finish()
            onFlowCompleted()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_good_to_know

    override fun getToolbar(): Toolbar = getBinding().toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        // Runs after the base setup, so the close drawable set here is applied last; the ?. skips
        // the call when no action bar exists.
        supportActionBar?.IconCompatParcelizer(R.drawable.ic_black_close)
    }

    override fun onBindingCreated(binding: ActivityGoodToKnowBinding) {
        super.onBindingCreated(binding)
        // Texts are read once from the subclass getters at binding time; later changes in a
        // subclass are not picked up unless the binding is set again.
        with(binding) {
            setHeaderTitle(getTitleText())
            setHeaderSubtitle(getSubtitleText())
            setDescription(getDescriptionText())
            setDetails(getDetailsText())
            setButtonText(getButtonText())
            val acceptAdapter: BaseListAdapter<String, ItemViewHolder> = GoodToKnowAdapter()
            acceptAdapter.setItems(getItems())
            // Each change of the checkbox is copied into the binding through onAgreementChanged,
            // so binding expressions see the current checked state.
            agreementView.setOnAgreementChangedListener { onAgreementChanged() }
            with(recyclerView) {
                setLayoutManager(LinearLayoutManager(context))
                setAdapter(acceptAdapter)
            }
        }
        getViewModel().informationNoteUrl
    }

    fun onStartClicked(view: View) {
        // The view model decides whether the next step is allowed; the clicked view is not
        // consulted.
        getViewModel().checkShouldMoveToNextStep()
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

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    abstract fun getButtonText(): String

    abstract fun getConsentText(): String

    abstract fun getSubtitleText(): String

    abstract fun getDetailsText(): String

    abstract fun getTitleText(): String

    abstract fun getItems(): List<String>

    abstract fun getTermsLinkText(): String

    abstract fun getDescriptionText(): String

    abstract fun onFlowCompleted()

    companion object {
        // decodeTable supplies the running sums read by decodeName, and its size also seeds one
        // name lookup; decodeMask and 3 seeds another; encodedChars is the source table that
        // decodeString slices.
        private val decodeTable = byteArrayOf()
        private const val decodeMask = 239
        private val encodedChars: CharArray? = charArrayOf()

        // Rebuilds an encoded string: maps the character table through reflected helpers,
        // takes a slice, then optionally chains, rotates, reverses and shifts it
        private fun decodeString(params: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            // params holds offset, length, shift and rotation in slots 0 to 3; flags selects a
            // per-character mapping, and reverse requests a reversal after rotation.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            // When the table exists, every character is passed through a one-int static method
            // that is looked up once, stored under its cache key and reused by later calls.
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (index in chars.indices) {
                    val current = chars[index]
                    mapped[index] = try {
                        var method: Any? = ReflectionCache.methodCache[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), seed.toShort(), seed.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the invoked method, so the cause is
                        // rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                }
                chars = mapped
            }

            val slice = CharArray(length)
            // Copies the characters from offset up to offset plus length; System.arraycopy throws
            // if that range falls outside the table.
            System.arraycopy(chars, offset, slice, 0, length)
            var result: CharArray
            if (flags != null) {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = slice[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        result[position] = try {
                            var method: Any? = ReflectionCache.methodCache[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = decodeTable.size.toByte()
                                val start = (seed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), start.toShort(), start.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method: Any? = ReflectionCache.methodCache[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val seed = (decodeMask and 3).toByte()
                                val start = (seed - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), start.toShort(), start.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the produced character, not the input, which chains the
                    // mapping across the slice.
                    previous = result[cursor.index]
                    // Advances the cursor
                    try {
                        // The loop contains no increment of its own, so cursor.index moves forward
                        // only through this reflected call on the cursor.
                        var method: Any? = ReflectionCache.methodCache[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = slice
            }

            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because copy[0..2) goes to the end and copy[2..5) goes to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }

            // Reversal runs after rotation, so for the example above the result would be "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }

            // Shifting is the last step: each character code is lowered by params[2], so 'd' with
            // a shift of 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }

            out[0] = String(result)
        }

        // Builds a short name from running sums over the decode table
        private fun decodeName(seed: Int, count: Short, offset: Short, out: Array<Any?>) {
            // The name has 1 - count*4 bytes; the first is 111 - seed, and each following byte
            // adds the next table entry. position starts at 3 - offset*4 and is incremented before
            // each read, so offset -1 makes the first read at index 8.
            var index = -1
            val table = decodeTable
            var value = 111 - seed
            var position = 3 - offset * 4
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = position + value
            }
            while (true) {
                position++
                index++
                bytes[index] = value.toByte()
                // Returns right after storing the last byte, so the table is read size - 1 times;
                // ISO-8859-1 maps each byte to exactly one character.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[position]
            }
        }
    }
}
