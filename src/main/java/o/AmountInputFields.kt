/*
 * Renders an amount entry row whose look depends on an AmountFieldState: loading and unrecognised
 * states show a loader, a Plain state shows an outlined text field, and a Validated state shows a
 * field that also gets error styling, an icon and the state's message. Both field variants hold no
 * text of their own; they display state.value and pass each edit to onValueChange, so the caller
 * has to supply a new state for the text to change. The validated variant gets the icon's content
 * description from StringCipher.decode. That method builds its characters through methods looked
 * up by reflection and cached in ReflectionRegistry.methodCache, with a shared CipherState
 * threaded through every call.
 */
package o

import shared.AmountFieldState

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object AmountInputFields {

    @Composable
    @JvmStatic
    fun AmountInputField(
        enabled: Boolean = true,
        labelRes: Int,
        placeholder: String,
        state: AmountFieldState,
        textAlign: TextAlign = TextAlign.Center,
        onValueChange: (String) -> Unit,
    ) {
        // The Loading branch and the else branch both draw LoadingBox, so any state subtype not
        // matched here is shown as a loader rather than as a field.
        when (state) {
            is AmountFieldState.Loading -> LoadingBox()
            is AmountFieldState.Plain -> PlainAmountField(labelRes, placeholder, enabled, state, textAlign, onValueChange)
            is AmountFieldState.Validated -> ValidatedAmountField(labelRes, placeholder, enabled, state, textAlign, onValueChange)
            else -> LoadingBox()
        }
    }

    @Composable
    private fun LoadingBox() {
        // The full-width Box spreads the loader's alignment across the whole row instead of only
        // the loader's own size.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(),
        ) {
            AppLoader()
        }
    }

    /**
     * Stateless variant: each keystroke goes straight to onValueChange, and what is shown is only
     * state.value from the latest composition.
     */
    @Composable
    @JvmStatic
    fun PlainAmountField(
        labelRes: Int,
        placeholder: String,
        enabled: Boolean = true,
        state: AmountFieldState.Plain,
        textAlign: TextAlign,
        onValueChange: (String) -> Unit,
    ) {
        val focusManager = LocalFocusManager.current
        // The 64dp column holds the 54dp text field with 10dp to spare.
        Column(
            modifier = Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 10.dp),
            verticalArrangement = SnapshotApplyConflictException.read.read(),
            horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
        ) {
            // When the field is disabled, the border uses the inactive colour even when focused,
            // so it does not look editable.
            val focusedBorderColor = if (enabled) AppTheme.colors.accent else AppTheme.colors.inactive
            val fieldColors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = AppTheme.colors.textPrimary,
                focusedBorderColor = focusedBorderColor,
                unfocusedBorderColor = Palette.outline,
            )
            val textColor = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.inactive
            val textStyle = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
                textDecoration = getAdapterPosition.write.read(),
                textAlign = textAlign,
                lineHeight = 21.sp,
            )
            // The Done IME action only clears focus, which ends editing on this field without
            // submitting anything.
            val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)
            val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            AppOutlinedTextField(
                value = state.value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier.fillMaxWidth().height(54.dp),
                enabled = enabled,
                textStyle = textStyle,
                label = {
                    Text(
                        text = LocalContext.current.getString(labelRes),
                        color = Palette.emphasis,
                        textAlign = textAlign,
                        style = AppTextStyles.label,
                    )
                },
                placeholder = {
                    Text(
                        text = placeholder,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.hint,
                        style = AppTextStyles.hint.copy(textAlign = textAlign),
                    )
                },
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                colors = fieldColors,
            )
        }
    }

    /**
     * The error flag starts false and is set to true on the first edit. Nothing shown here sets it
     * back, so after one change the error styling, icon and message stay visible whatever text
     * follows. rememberSaveable keeps the flag across recreation of the screen.
     */
    @Composable
    @JvmStatic
    fun ValidatedAmountField(
        labelRes: Int,
        placeholder: String,
        enabled: Boolean = true,
        state: AmountFieldState.Validated,
        textAlign: TextAlign,
        onValueChange: (String) -> Unit,
    ) {
        var showError by rememberSaveable { mutableStateOf(false) }
        // The 72dp column is 8dp taller than the plain variant, which leaves room for the message
        // line under the 54dp field.
        Column(
            modifier = Modifier.fillMaxWidth().height(72.dp).padding(horizontal = 10.dp),
            verticalArrangement = SnapshotApplyConflictException.read.read(),
            horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
        ) {
            // Only the background and cursor colours are overridden here, so the default outlined
            // colours, including the error colours driven by isError, apply to the border.
            val fieldColors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = AppTheme.colors.textPrimary,
            )
            val textColor = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.inactive
            val textStyle = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
                textDecoration = getAdapterPosition.write.read(),
                textAlign = textAlign,
                lineHeight = 21.sp,
            )
            AppOutlinedTextField(
                value = state.value,
                onValueChange = {
                    showError = true
                    onValueChange(it)
                },
                modifier = Modifier.fillMaxWidth().height(54.dp),
                enabled = enabled,
                textStyle = textStyle,
                label = {
                    Text(
                        text = LocalContext.current.getString(labelRes),
                        color = Palette.emphasis,
                        textAlign = textAlign,
                        style = AppTextStyles.label,
                    )
                },
                placeholder = {
                    Text(
                        text = placeholder,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.hint,
                        style = AppTextStyles.hint.copy(textAlign = textAlign),
                    )
                },
                trailingIcon = {
                    if (showError) {
                        // decode writes its result into slot 0 of this one-element array; the cast
                        // below needs that slot to hold a String.
                        val description = arrayOfNulls<Any>(1)
                        StringCipher.decode(charArrayOf(), 694191511, charArrayOf(), '\uea68', charArrayOf(), description)
                        Icon(
                            painter = painterResource(R.drawable.ic_error),
                            contentDescription = (description[0] as String).intern(),
                            modifier = Modifier.padding(top = 20.dp).size(18.dp),
                            tint = Palette.emphasis,
                        )
                    }
                },
                isError = showError,
                singleLine = true,
                colors = fieldColors,
            )
            // The message line is added only while the flag is set, inside the space reserved by
            // the 72dp column.
            if (showError) {
                Text(
                    text = state.message,
                    modifier = Modifier.fillMaxWidth(),
                    color = Palette.emphasis,
                    textAlign = textAlign,
                    style = AppTextStyles.label,
                )
            }
        }
    }

    // Decodes obfuscated character data; helper methods are resolved reflectively and cached.
    private object StringCipher {
        /**
         * methodName reads this array. Whether it is null decides whether methodName adjusts its
         * starting value and index before reading entries.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val KEY_LONG = 6138508837612525950L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u630a'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        /**
         * Works on copies of key and seed, so the caller's arrays are never changed. For each
         * position in data it asks two reflective methods for indices first and second, mixes the
         * state, then updates one seed char and one key char. It XORs the data char with the
         * updated key char and constant terms, and finally puts a new String of the result into
         * out[0].
         */
        fun decode(seed: CharArray, offset: Int, data: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            // CipherState carries the loop index and a current char. The reflective calls receive
            // the same instance, and state.current is read after them.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            // The mask folds into key char 0, and the low 16 bits of offset are added to seed char
            // 2. For example, offset 0x10005 adds 5.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + (offset and 0xFFFF)).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    // Each reflective method is cached under a fixed integer key. The class load
                    // and name lookup only happen on the first miss, and later iterations take the
                    // cached Method.
                    var firstMethod = ReflectionRegistry.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val cls = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        firstMethod = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-818761910, firstMethod)
                    }
                    // first is later used as an index into seedCopy, and second as an index into
                    // both copies.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionRegistry.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when present,
                    // letting the target method's own exception reach the caller.
                    throw e.cause ?: e
                }
                // The key position cycles through the first four key chars by index. For example,
                // index 5 reads keyCopy[1], and that char's code is multiplied by 32718.
                val hashed = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    var mixMethod = ReflectionRegistry.methodCache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, hashed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyHash = keyCopy[second].code * 32718
                val nextSeedChar = seedCopy[first]
                val mixed: Char
                try {
                    var charMethod = ReflectionRegistry.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val cls = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(1, 0, 0, name)
                        charMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1139470247, charMethod)
                    }
                    mixed = (charMethod as Method).invoke(null, keyHash, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies are written at index second, so later iterations read the updated
                // chars. keyCopy[second] takes state.current as left by the calls above.
                seedCopy[second] = mixed
                keyCopy[second] = state.current
                // Each constant is XORed with KEY_MASK and cut to its type's width before being
                // combined. Because the whole result is narrowed to Char, only the low 16 bits of
                // each term affect the output char.
                result[state.index] = (data[state.index].code.toLong() xor keyCopy[second].code.toLong()
                        xor (KEY_LONG xor KEY_MASK)
                        xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The loop index lives in state rather than a local variable, so the reflective
                // methods see the position being processed.
                state.index++
            }
            // A fresh String is built from the result array.
            out[0] = String(result)
        }

        /**
         * Builds a string of 1 - lengthFactor * 4 bytes. The first byte is seed * 7 + 114, so seed
         * 0 gives 114 and seed 1 gives 121. Each later byte subtracts the next NAME_BYTES entry
         * from the running value. With lengthFactor 0 the size is 1, so the loop stores one byte
         * and returns before reading NAME_BYTES.
         */
        private fun methodName(seed: Int, lengthFactor: Int, offset: Short, out: Array<Any?>) {
            var index = 4 - offset * 4
            val size = 1 - lengthFactor * 4
            val bytes = NAME_BYTES
            var value = seed * 7 + 114
            val buffer = ByteArray(size)
            var position: Int
            // In the null branch the value is lowered by the starting index, which is 4 when
            // offset is 0, and the index is advanced. Otherwise, both are left unchanged.
            if (bytes == null) {
                position = 0
                value += -index
                index++
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                position++
                if (position == size) {
                    // Masking with 0xFF maps each signed byte to a char from 0 to 255, so negative
                    // bytes become 128 to 255 rather than wrapping to high code points.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -bytes!![index]
                index++
            }
        }
    }
}
