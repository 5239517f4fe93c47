/*
 * Shows the vignette screen as a header, body and footer layout inside a modal bottom sheet, with
 * a delete-confirmation dialog on top. Content reads the shared VignetteState during each
 * composition to get the selected vignette, whether it has the vignetteType type, the loading flag
 * and whether the dialog is visible. The sheet content and the body get the same sheetState. User
 * choices go back as VignetteContract actions through eventHandler. The companion builds route,
 * resultKey and vignetteType once, after initKeys has set the key fields that decode reads.
 */
package app

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class VignetteScreen : BaseScreen() {

    /**
     * Every event passed here must be a VignetteContract.Event, or the cast throws a
     * ClassCastException.
     */
    override suspend fun handleEvent(event: UiEvent) {
        onEvent(event as VignetteContract.Event)
    }

    /**
     * Only Navigate is handled, and it closes the screen whatever it carries. Any other event is
     * ignored.
     */
    fun onEvent(event: VignetteContract.Event) {
        if (event is VignetteContract.Event.Navigate) {
            eventHandler().invoke(VignetteContract.Action.Close)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Content() {
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        // The sheet is remembered across recompositions and starts hidden.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // True when the selected vignette is of the type held in vignetteType
        val selectedHasType = (state() as VignetteState).vignettes().current().any {
            it.id() == (state() as VignetteState).selectedId().current() && it.type() == vignetteType
        }
        // Looks up the first vignette whose id equals the selected id, or null when none matches.
        // This is done apart from selectedHasType, so with duplicate ids the two may describe
        // different entries.
        val vignette = (state() as VignetteState).vignettes().current().firstOrNull {
            it.id() == (state() as VignetteState).selectedId().current()
        }
        // Intercepts system back while this screen is composed. The member that callMember returns
        // for this screen is used as a one-argument function and given BackPressed.
        BackHandler {
            (BaseScreen.callMember(
                arrayOf<Any>(this@VignetteScreen),
                1598841046,
                -1598841035,
                System.identityHashCode(this@VignetteScreen)
            ) as (Any?) -> Unit).invoke(VignetteContract.Event.System.BackPressed)
        }
        // The body gets what is left after 88dp and 84dp are taken off. For an 800dp screen that
        // is 800 - 88 - 84 = 628dp.
        val contentHeight = screenHeight - 88.dp - 84.dp
        // The sheet shape rounds only the two top corners, by 20dp, and leaves the bottom corners
        // square.
        ModalBottomSheetLayout(
            sheetContent = {
                VignetteSheetContent(selectedHasType, this@VignetteScreen, sheetState, vignette)
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(CornerSize(20.dp), CornerSize(20.dp), CornerSize(0.dp), CornerSize(0.dp)),
        ) {
            // The loading flag comes from the object that callMember returns, which must be a
            // VignetteState for the cast to succeed.
            val loading = (BaseScreen.callMember(
                arrayOf<Any>(this@VignetteScreen),
                -1157186570,
                1157186579,
                System.identityHashCode(this@VignetteScreen)
            ) as VignetteState).progressVisible().current()
            ScreenLayout(
                header = { VignetteHeader(this@VignetteScreen) },
                content = { VignetteBody(this@VignetteScreen, contentHeight, sheetState) },
                footer = { VignetteFooter(this@VignetteScreen) },
                loading = loading,
            )
        }
        // The dialog is composed after the sheet layout and reads its visibility from state on
        // every recomposition.
        val deleteDialogVisible = (state() as VignetteState).deleteDialogVisible().current()
        val style = dialogStyle(DialogStyle.Alert)
        val title = resourceString(R.string.delete_vignette_title)
        val description = resourceString(R.string.delete_vignette_description)
        // Kotlin's uppercase() does not depend on the locale, so the button labels are the same in
        // every locale.
        val confirmText = resourceString(R.string.delete_vignette_dialog_button).uppercase()
        val backText = resourceString(R.string.back).uppercase()
        ConfirmationDialog(
            deleteDialogVisible,
            {
                // The selected id is read when the user confirms, not when the dialog was
                // composed.
                eventHandler().invoke(
                    VignetteContract.Action.DeleteVignette((state() as VignetteState).selectedId().current())
                )
            },
            {
                eventHandler().invoke(VignetteContract.Action.Dialog.Dismiss)
            },
            title,
            description,
            confirmText,
            backText,
            style,
        )
    }

    companion object {
        /**
         * Every stored key value is XORed with this mask before it is used.
         */
        private const val KEY_MASK = 0x264559edf55e2f5eL

        /**
         * decodeName reads its step values from this array.
         */
        private val nameBytes = byteArrayOf()

        /**
         * keySeed is passed unchanged to the helper that produces the first character.
         */
        private var keySeed = 0

        /**
         * keyOffset is masked and added to lengths read from the key tables.
         */
        private var keyOffset = 0

        private var keyBytes: ByteArray? = null

        /**
         * This is the fallback table that decode reads whenever keyBytes is null.
         */
        private var keyShorts: ShortArray? = null

        /**
         * keyIndex is the masked base position in the key tables.
         */
        private var keyIndex = 0

        /**
         * Companion initializers run in textual order, so this block must stay above route,
         * resultKey and vignetteType so the keys are set before decode runs.
         */
        init {
            initKeys()
        }

        /**
         * intern makes equal strings share one instance.
         */
        val route: String = decode(1834856087, -112, -1954098331, -94, -108).intern()

        val resultKey: String = decode(1834856107, -115, -1954098323, 16, -109).intern()

        val vignetteType: String = decode(1834856091, -80, -1954098316, 41, -110).intern()

        /**
         * Must run before any decode call, because decode reads every field set here.
         */
        private fun initKeys() {
            keyIndex = -2128149563
            keyOffset = -178376917
            keySeed = 1744600820
            keyBytes = byteArrayOf()
        }

        // Decodes an encoded string through reflectively resolved, cached helper methods
        private fun decode(key: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            val decoderState = DecoderState()
            val builder = StringBuilder()
            // The reflective method is cached under a fixed key, so the class lookup happens only
            // once per key.
            var length = try {
                var method = DecoderRuntime.methodCache[-2013912985]
                if (method == null) {
                    method = (DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, lengthKey, keyOffset) as Int
            } catch (e: Throwable) {
                // This unwraps the reflection wrapper so the helper's own exception propagates.
                // When there is no cause, the original is rethrown.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from the key table.
            val usesBytes = length == -1
            if (usesBytes) {
                var bytes = keyBytes
                if (bytes != null) {
                    // Each byte is mapped into a new array, which leaves keyBytes unchanged.
                    val transformed = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        transformed[i] = try {
                            var method = DecoderRuntime.methodCache[26780931]
                            if (method == null) {
                                method = (DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>)
                                    .getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = transformed
                }
                // The table entry is unmasked, masked keyOffset is added, and the sum is truncated
                // to a byte or a short. A byte result is therefore limited to -128..127.
                length = if (bytes != null) {
                    val index = try {
                        var method = DecoderRuntime.methodCache[-2013912985]
                        if (method == null) {
                            method = (DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>)
                                .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, keyIndex) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((keyBytes!![index].toLong() xor KEY_MASK).toInt().toByte() +
                        (keyOffset.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![(keyIndex.toLong() xor KEY_MASK).toInt() + offset].toLong() xor KEY_MASK).toInt().toShort() +
                        (keyOffset.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string.
            if (length > 0) {
                // The position starts at the end of the run and moves backward, with one extra
                // step when the byte table is used.
                decoderState.position = (keyIndex.toLong() xor KEY_MASK).toInt() + (offset + length - 2) + (if (usesBytes) 1 else 0)
                // The helper sets decoderState.current to the first character and returns the
                // builder it was given.
                val appended = try {
                    var method = DecoderRuntime.methodCache[-225920088]
                    if (method == null) {
                        val nameLength = nameBytes.size.toByte()
                        val nameShift = (nameLength - 4).toByte()
                        method = (DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(
                                decodeName(nameLength, nameShift.toShort(), nameShift.toInt()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        DecoderRuntime.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, decoderState, key, keySeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(decoderState.current)
                decoderState.previous = decoderState.current
                // This copy is only used to test whether keyBytes exists.
                val keyCopy = keyBytes?.let { original ->
                    ByteArray(original.size) { (original[it].toLong() xor KEY_MASK).toInt().toByte() }
                }
                val hasBytes = keyCopy != null
                decoderState.counter = 1
                // Each later character is: unmasked table value plus shift, truncated, XOR mask,
                // plus the previous character's code. For example, a value of 5 with shift 2, mask
                // 0 and a previous code of 97 gives 104. Because each character depends on the one
                // before, the order of the characters matters.
                while (decoderState.counter < length) {
                    decoderState.current = if (hasBytes) {
                        ((((keyBytes!![decoderState.position--].toLong() xor KEY_MASK).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + decoderState.previous.code).toChar()
                    } else {
                        ((((keyShorts!![decoderState.position--].toLong() xor KEY_MASK).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + decoderState.previous.code).toChar()
                    }
                    builder.append(decoderState.current)
                    decoderState.previous = decoderState.current
                    decoderState.counter++
                }
            }
            return builder.toString()
        }

        // Rebuilds a reflective method name from nameBytes
        private fun decodeName(seed: Byte, shift: Short, size: Int): String {
            // index is incremented before its first read, so reading starts at 4 - shift * 2.
            var index = 3 - shift * 2
            val source = nameBytes
            // The output length is 1 - size * 3. For size 0 that is one byte, and for seed 0 that
            // byte is 0 * 2 + 102 = 102, returned before source is read.
            val length = 1 - size * 3
            var value = seed * 2 + 102
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (++position == length) {
                    // High byte 0: each byte becomes the low 8 bits of a char
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the previous value plus the next delta from source.
                value += source[index]
            }
        }
    }
}
