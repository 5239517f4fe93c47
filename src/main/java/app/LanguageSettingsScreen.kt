/*
 * Shows a language picker with radio rows, a confirm button and a confirmation dialog, and
 * restarts the app after a language change event is written. Content takes the region, current
 * language and dialog flag out of LanguageSettingsState and passes them to the private composable
 * write. That composable keeps the user's pick in remembered state and sends actions through
 * onAction. The language labels come from decodeString, which turns slices of the encoded char
 * table into strings by calling methods looked up by reflection and cached in ReflectionCache,
 * with decodeBytes building some of the looked-up method names.
 */
package app

import o.ScreenScaffold
import o.AppTopBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.lang.reflect.Method
import ro.fenbeto.pay.R

public class LanguageSettingsScreen : BaseScreen<LanguageSettingsContract.Event>() {

    /**
     * Every event goes to the base handler first. Only LanguageChanged then restarts the app
     * through AppRestarter with the screen's context.
     */
    public override suspend fun write(event: LanguageSettingsContract.Event) {
        super.write(event)
        if (event == LanguageSettingsContract.Event.LanguageChanged) {
            AppRestarter.restart(context)
        }
    }

    @Composable
    public override fun Content() {
        // The key is the constant true, so Init is sent once when Content enters composition and
        // not again on recomposition.
        LaunchedEffect(true) {
            onAction(LanguageSettingsContract.Action.Init)
        }
        // If state holds another type, this cast throws ClassCastException during composition, and
        // so do the holder casts below.
        val screenState = state as LanguageSettingsState
        write(
            // The region holder is reached through the state's static dispatcher.
            (LanguageSettingsState.read(
                arrayOf<Any?>(screenState),
                -139301441,
                139301441,
                System.identityHashCode(screenState)
            ) as ValueHolder).write() as Region,
            (state as LanguageSettingsState).write().write() as String,
            (state as LanguageSettingsState).read().write() as Boolean
        )
    }

    @Composable
    private fun write(
        region: Region,
        initialLanguage: String,
        showDialog: Boolean
    ) {
        // Both lists share the same first entry (length 6 from offset 0), and only the second
        // differs by region. IT reads 8 chars from offset 6, and every other region reads 7 chars
        // from offset 14, so the three slices cover table positions 0 to 20 with no overlap.
        val languages = if (region == Region.IT) {
            listOf(
                decodeString(6, '\ue09c', 0),
                decodeString(8, '\u7451', 6)
            )
        } else {
            listOf(
                decodeString(6, '\ue09c', 0),
                decodeString(7, '\u0000', 14)
            )
        }
        // remember has no keys, so the pick survives recomposition and is not reset when
        // initialLanguage changes, except through the empty check below.
        val (selectedLanguage, setSelectedLanguage) = remember { mutableStateOf(initialLanguage) }
        // If the remembered pick is empty, for example because initialLanguage was empty on first
        // composition, it is replaced with the current initialLanguage.
        if (selectedLanguage == "") {
            setSelectedLanguage(initialLanguage)
        }
        // The bottom button is enabled only while the pick differs from initialLanguage, and it
        // only asks for confirmation. ChangeLanguage is sent from the dialog's confirm callback.
        ScreenScaffold(
            topBar = {
                AppTopBar(
                    R.string.settings_language_title,
                    onNavigationClick = { onAction(LanguageSettingsContract.Action.Back) },
                    navigationIcon = AppIcons.write()
                )
            },
            content = {
                Column {
                    // The row click and the radio click both set the same pick, so tapping either
                    // the label or the radio selects that language.
                    languages.forEach { language ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { setSelectedLanguage(language) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A radio shows as selected when its label string equals the current
                            // pick.
                            RadioButton(
                                selected = language == selectedLanguage,
                                onClick = { setSelectedLanguage(language) }
                            )
                            Text(text = language)
                        }
                    }
                }
            },
            bottomBar = {
                Button(
                    onClick = { onAction(LanguageSettingsContract.Action.ShowConfirmation) },
                    enabled = selectedLanguage != initialLanguage
                ) {
                    Text(text = stringResource(R.string.confirm))
                }
            }
        )
        // Visibility follows showDialog from state. Confirm sends ChangeLanguage with the pick
        // from the latest composition, and dismiss sends DismissDialog.
        ConfirmationDialog(
            showDialog,
            { onAction(LanguageSettingsContract.Action.ChangeLanguage(selectedLanguage)) },
            { onAction(LanguageSettingsContract.Action.DismissDialog) },
            stringResource(R.string.settings_language_title),
            stringResource(R.string.changing_language_restart_app),
            stringResource(R.string.confirm),
            stringResource(R.string.cancel)
        )
    }

    companion object {
        /**
         * Only its lowest bit is used: 247 and 1 gives 1, so in decodeString flag is 1 and zero is
         * 0.
         */
        private const val methodNameSeed: Int = 247
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Read once per character and passed unchanged as the seed argument of the second
         * reflective call.
         */
        private var decodeSeed: Long = 5054435730409299877L
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Wraps the four-argument overload, which returns its result through a one-element array.
         * The result is interned so that equal labels share one instance.
         */
        private fun decodeString(
            length: Int, key: Char, offset: Int
        ): String {
            val os = arrayOfNulls<Any>(1)
            decodeString(length, key, offset, os)
            return (os[0] as String).intern()
        }

        // Decodes a string from the encoded table; the per-character steps are methods resolved at runtime.
        private fun decodeString(
            length: Int, key: Char, offset: Int, os: Array<Any?>
        ) {
            // Runs two passes. The first fills codes through reflective calls, and the second
            // narrows each code to a Char. cursor.index is changed only by the reflective call
            // that receives cursor, so both loops depend on that call to advance.
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // The read position is offset plus index, so offset plus length must stay within
                // encodedChars. For example, offset 6 with length 8 reads positions 6 to 13.
                val encoded = encodedChars[cursor.index + offset]
                val mixed = try {
                    // Each reflective method is resolved once, stored under a fixed key, and
                    // reused on later characters and later calls.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val flag = (methodNameSeed and 1).toByte()
                        val zero = (flag - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeBytes sizes its output as count*3+1, so a count of 0 gives a
                        // one-character name and never reads the delta table.
                        decodeBytes(flag.toInt(), zero.toInt(), zero, name)
                        method = (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the invoked method's own exception
                    // propagates. Lookup failures have no cause and are rethrown as they are.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = decodeSeed
                val decoded = try {
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the advancing call, so the result lands at the
                // index of the character just read.
                codes[position] = decoded
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val charArray = CharArray(codes.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each Long code.
                charArray[cursor.index] = codes[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from os[0].
            os[0] = String(charArray)
        }

        // Builds a method name from the byte deltas; each byte becomes one char with a zero high byte.
        private fun decodeBytes(
            shift: Int, offset: Int, count: Byte, os: Array<Any?>
        ) {
            // position starts at 3-offset*4 and is incremented before each write, so the first
            // delta used sits at 4-offset*4. value starts at 116-shift*4 and grows by one delta
            // per character after the first.
            var position = 3 - ((offset * 4))
            val size = (count * 3 + 1)
            val deltas = encodedBytes
            var value = 116 - ((shift * 4))
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position += 1
                bytes[index] = value.toByte()
                // The loop stops right after writing the last byte, so size bytes are written and
                // size-1 deltas are read.
                if (index == last) {
                    break
                }
                index += 1
                value += deltas[position]
            }
            // Masking with 0xff maps negative bytes to 128..255 instead of sign-extending them
            // into high chars.
            os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
