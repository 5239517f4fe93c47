/*
 * Hosts the developer options screen by casting the inherited binding to
 * ActivityDevOptionsBinding. onCreate sets the title from a decoded literal and places a
 * DevOptionsFragment in the preferences container, but only on first creation. The injected
 * presenter also serves as the navigation object the base class reads. The companion decoder turns
 * an encoded char array into a String, transforming each character through a method that is found
 * by reflection and cached in ReflectionCache.
 */
package ro.fenbeto.devoptions.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.devoptions.ui.fragment.DevOptionsFragment
import ro.fenbeto.pay.R
import shared.ActivityDevOptionsBinding
import shared.BaseActivity
import domain.BasePresenter
import shared.DecoderState
import shared.DevOptionsContract
import shared.ReflectionCache

class DevOptionsActivity : BaseActivity(), DevOptionsContract.View {

    /**
     * Must be set before mFragmentNavigation is read, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    @CapturePresenterstartLivenessProcessing2
    lateinit var mPresenter: DevOptionsContract.Presenter

    override val mFragmentNavigation: BasePresenter
        get() = mPresenter

    override val toolbar: Toolbar
        get() = (binding as ActivityDevOptionsBinding).toolbar

    /**
     * Returns a layout resource id, not a number of items.
     */
    override val count: Int
        get() = R.layout.activity_dev_options

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityBinding = binding as ActivityDevOptionsBinding
        val title = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, title)
        // The cast relies on decodeString having stored a String in slot 0, and intern returns the
        // pooled instance of that text.
        activityBinding.setTitle((title[0] as String).intern())

        // After recreation the fragment manager restores the fragment that was already added, so
        // adding one here would put a second copy in the container.
        if (savedInstanceState != null) {
            return
        }

        // Opens a transaction, places a fresh DevOptionsFragment in R.id.prefsContainer, then
        // finishes with ActivityViewModelLazyKt.
        val transaction = supportFragmentManager.RemoteActionCompatParcelizer()
        transaction.RemoteActionCompatParcelizer(R.id.prefsContainer, DevOptionsFragment())
        transaction.ActivityViewModelLazyKt()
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

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    companion object {
        /**
         * Shared key that is mixed with a fixed constant to prepare the buffer and passed
         * unchanged to every per-character call.
         */
        private var stringKey = -3923297345336800031L

        // Decodes an encoded string literal and stores it in result[0].
        private fun decodeString(chars: CharArray, length: Int, result: Array<Any?>) {
            val state = DecoderState()
            // The first four characters of the buffer act as a repeating mask for the rest and are
            // dropped from the result.
            val decoded = DecoderState.prepare(stringKey xor 0xc2633718d77256e4uL.toLong(), chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // For position 6, the character is XORed with the one at index 2, and offset is 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                try {
                    // The lookup runs once and is kept in ReflectionCache.methods under this key,
                    // so later characters skip it.
                    var decodeMethod = ReflectionCache.methods.get(-1783642377)
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, decodeMethod)
                    }
                    // The returned char replaces the masked one in place, so once the loop ends
                    // the buffer holds the result from index 4 onward.
                    decoded[position] = (decodeMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so the cause is rethrown
                    // when present to surface the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Moves the decoder state on to the next character.
                try {
                    // The loop ends only if this call moves state.index forward, since nothing
                    // else in the loop changes it.
                    var advanceMethod = ReflectionCache.methods.get(-551961777)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Takes everything after the four mask characters, so a buffer of exactly four yields
            // an empty string.
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
