/*
 * Shows a full-screen maintenance dialog whose Compose content renders the message of a stored
 * MaintenanceError.Details in the app's current language. The details are set from outside through
 * setError. They are saved into the state bundle under a key built by decodeString, and read back
 * in onViewStateRestored only when no value is already held. Both onPause and onDismiss lead to
 * dismissWithResult, which may clear shared error state, marks the activity cancelled and calls
 * finishAffinity. The companion helpers build strings one character at a time, using methods
 * looked up by reflection and cached under integer ids.
 */
package app

import android.app.Activity
import android.content.DialogInterface
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import com.telreno.network.error.MaintenanceError
import java.lang.reflect.Method
import o.AbstractSavedStateViewModelFactory
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * Full-screen dialog shown for a maintenance error. When it is paused or dismissed
 * the hosting activity is cancelled and its task is finished.
 */
public class MaintenanceDialogFragment : DialogFragment(R.layout.dialog_full_maintenance) {

    /**
     * Null until setError is called or a saved value is restored; while null, the screen receives
     * a null message.
     */
    private var maintenanceError: MaintenanceError.Details? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_MaintenanceDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // decodeString writes its result into this one-slot array, and the key is read back from
        // keyOut[0]; onViewStateRestored passes the same arguments, so save and restore agree on
        // the key.
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), '\u938b', charArrayOf(), -988709848, charArrayOf(), keyOut)
        outState.putParcelable((keyOut[0] as String).intern(), maintenanceError)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // An error already set through setError takes priority, so restoring never overwrites it.
        if (maintenanceError == null) {
            maintenanceError = if (savedInstanceState != null) {
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), '\u938b', charArrayOf(), -988709848, charArrayOf(), keyOut)
                savedInstanceState.getParcelable((keyOut[0] as String).intern())
            } else {
                null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout given to the DialogFragment constructor; the compose host is
        // configured only if both the view and the host with that id exist.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (view?.findViewById<ComposeHostView>(R.id.composeView))?.apply {
            setViewCompositionStrategy(
                AbstractSavedStateViewModelFactory.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
            )
            setContent { ScreenContainer { MaintenanceContent() } }
        }
        // Blurs the screen behind the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The radius of 15 applies on both axes; CLAMP repeats the edge pixels when sampling
            // beyond the bounds.
            activity?.window?.decorView?.setRenderEffect(RenderEffect.createBlurEffect(15f, 15f, Shader.TileMode.CLAMP))
        }
        return view
    }

    @Composable
    private fun MaintenanceContent() {
        // The lookup is keyed by currentLanguage(); a missing error or a language with no entry
        // yields null.
        MaintenanceScreen(
            getError()?.messages()?.get(CommonApp.Companion.instance().currentLanguage())
        )
    }

    /**
     * The field is a plain property, not Compose state, so a value set after composition does not
     * by itself cause the screen to recompose.
     */
    public fun setError(parcelizer: MaintenanceError.Details?) {
        this.maintenanceError = parcelizer
    }

    public fun getError(): MaintenanceError.Details? = maintenanceError

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissWithResult()
    }

    override fun onPause() {
        super.onPause()
        dismissWithResult()
    }

    /**
     * Pause and dismiss both lead here, so the activity is closed whenever the dialog stops being
     * in front.
     */
    private fun dismissWithResult() {
        val commonApp = CommonApp.Companion.instance()
        // dispatch receives the app instance and its identity hash; only when it returns true is
        // the shared view model's error state reset to null.
        if (CommonApp.dispatch(arrayOf<Any>(commonApp), 1443621523, -1443621517, System.identityHashCode(commonApp)) as Boolean) {
            val viewModel = CommonApp.Companion.instance().composeViewModel()
            viewModel.setErrorState { null }
        }
        // The result is always RESULT_CANCELED, set before finishAffinity closes this activity and
        // the activities beneath it in the task that share its affinity.
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finishAffinity()
    }

    companion object {
        /**
         * The three seeds are each xored with MASK and truncated to Int, and then folded into
         * every output character in decodeString.
         */
        private const val SEED_LONG = -2751067233010187954L
        private const val SEED_INT = 1657103114
        private const val SEED_CHAR = '\u630a'
        private const val MASK = 0x7e2d2a1262c5630aL
        private const val NAME_SHIFT = 7
        private val NAME_BYTES = byteArrayOf()

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decodeString(
            input: CharArray,
            mask: Char,
            keySource: CharArray,
            offset: Int,
            tableSource: CharArray,
            out: Array<Any?>
        ) {
            // Key and table are copied because they are changed for each character, so the
            // callers' arrays stay untouched.
            val state = CipherState()
            val key = CharArray(keySource.size)
            val table = CharArray(tableSource.size)
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(tableSource, 0, table, 0, table.size)
            // The first key char is xored with mask and the third table char is shifted by offset
            // before the loop, so both parameters affect later characters.
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    // Each reflective Method is looked up once and stored in ReflectiveCalls.cache
                    // under a fixed id; later characters reuse it.
                    var firstMethod: Any? = ReflectiveCalls.cache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = ReflectiveCalls.resolveClass('\uc39f', 589, 59) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        firstMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectiveCalls.cache.put(-818761910, firstMethod)
                    }
                    // The values first and second are derived from state and used as indexes into
                    // table and key.
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod: Any? = ReflectiveCalls.cache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectiveCalls.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectiveCalls.cache.put(-1356573093, secondMethod)
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // Using index % 4, the key char used here repeats every four characters.
                    val round = key[state.index % 4].code * 32718
                    val tableChar = table[first]
                    var stepMethod: Any? = ReflectiveCalls.cache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectiveCalls.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectiveCalls.cache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, round, tableChar.code)

                    val secondRound = key[second].code * 32718
                    val secondTableChar = table[first]
                    var mixMethod: Any? = ReflectiveCalls.cache.get(-1139470247)
                    if (mixMethod == null) {
                        val owner = ReflectiveCalls.resolveClass('\uf425', 1336, 16) as Class<*>
                        // NAME_SHIFT 7 shifted right by 2 gives base 1, so count is 0.
                        val base = (NAME_SHIFT ushr 2).toByte()
                        val count = (base - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(base, count.toInt(), count.toShort(), nameOut)
                        mixMethod = owner.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectiveCalls.cache.put(-1139470247, mixMethod)
                    }
                    val mixed = (mixMethod as Method).invoke(null, secondRound, secondTableChar.code) as Char

                    // Both arrays are written back, so each character depends on the updates made
                    // for earlier ones.
                    table[second] = mixed
                    key[second] = state.nextKey
                    // Each output char is the input char xored with the updated key char and the
                    // three masked seeds.
                    output[state.index] = (input[state.index].code xor key[second].code xor
                        (SEED_LONG xor MASK).toInt() xor
                        (SEED_INT.toLong() xor MASK).toInt() xor
                        (SEED_CHAR.code.toLong() xor MASK).toInt().toChar().code).toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            out[0] = String(output)
        }

        /** Builds a reflective method name and stores it in out[0]. */
        private fun decodeName(base: Byte, count: Int, start: Short, out: Array<Any?>) {
            var position = -1
            // Both callers pass count 0, so size is 1; the loop stores one byte and returns before
            // source is read.
            val size = count * 4 + 1
            val source: ByteArray? = NAME_BYTES
            var index = 4 - start * 3
            var value = base * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = index + -last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the name has
                    // exactly size characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next source byte, with source
                // read forward from index.
                value += -source!![index]
                index++
            }
        }
    }
}
