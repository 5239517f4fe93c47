/*
 * Holds the state of a language settings screen: a language taken from navigation arguments, a
 * language code read from the saved state handle, and whether a dialog is visible. UI events enter
 * through handleEvent and either replace state with setState copies or hand the chosen language to
 * SetUserLanguageUseCase. The bundle and saved-state keys come from decryptString in the
 * companion. It mixes its char-array inputs with helper methods that are looked up by reflection
 * and cached in ReflectionCache. It also uses keys that the companion's init block sets before any
 * companion method can run.
 */
package ro.fenbeto.settings.viewmodel

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import core.ChangeLanguageContract
import core.ChangeLanguageState
import core.DecryptState
import core.InjectConstructor
import shared.Language
import core.LanguageNavArgs
import core.ReflectionCache
import core.Resource
import shared.SetUserLanguageUseCase
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

class ChangeLanguageSettingsViewModel @InjectConstructor constructor(
    handle: SavedStateHandle,
    private val setUserLanguageUseCase: SetUserLanguageUseCase
) : ComposeViewModel<ChangeLanguageState, ChangeLanguageContract.Event, ChangeLanguageContract.Effect>(
) {

    /**
     * Read once at construction under a decoded key; a missing entry becomes an empty string, and
     * nothing in this class reassigns it afterwards.
     */
    private var currentLanguage: String = handle.get<String>(decryptString(
        charArrayOf(),
        -504292391,
        charArrayOf(),
        '\uD18D',
        charArrayOf()
    ).intern()) ?: ""

    override fun setInitialState(): ChangeLanguageState {
        // A missing nested bundle, or a missing LanguageNavArgs inside it, falls through the safe
        // calls to Language.Romanian, so the initial state always has a language.
        return ChangeLanguageState(language = Resource(this.navData.let {
            // From API 33 the typed getParcelable overload is used; older releases take the
            // deprecated untyped call with the type given as a generic argument.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The bundle and the parcelable inside it are fetched under keys built by
                // identical decryptString calls.
                it.getBundle(decryptString(
                    charArrayOf(),
                    0,
                    charArrayOf(),
                    '\u9175',
                    charArrayOf()
                ).intern())?.getParcelable(decryptString(
                    charArrayOf(),
                    0,
                    charArrayOf(),
                    '\u9175',
                    charArrayOf()
                ).intern(), LanguageNavArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getBundle(decryptString(
                    charArrayOf(),
                    0,
                    charArrayOf(),
                    '\u9175',
                    charArrayOf()
                ).intern())?.getParcelable<LanguageNavArgs>(decryptString(
                    charArrayOf(),
                    0,
                    charArrayOf(),
                    '\u9175',
                    charArrayOf()
                ).intern())
            }
        }?.language ?: Language.Romanian))
    }

    override fun handleEvent(event: ChangeLanguageContract.Event) {
        // The base class handles the event first, then the screen-specific branches below run.
        super.handleEvent(event)
        when (event) {
            // Publishes the value captured at construction, so repeated loads yield the same code.
            ChangeLanguageContract.Event.LoadCurrentLanguage -> {
                setState {
                    copy(
                        languageCode = Resource(currentLanguage)
                    )
                }
            }

            is ChangeLanguageContract.Event.SelectLanguage -> {
                // Passes the view model itself, the chosen language, a predicate lambda, a
                // ShowError effect factory and a state update that hides the dialog; when each is
                // applied is up to execute.
                setUserLanguageUseCase.execute(
                    this,
                    event.language,
                    { !it.invoke() && Resource.isLoading(it) },
                    effect = { ChangeLanguageContract.Effect.ShowError },
                    updateState = {
                        copy(
                            isDialogVisible = Resource(false)
                        )
                    }
                )
            }

            is ChangeLanguageContract.Event.HideDialog -> {
                // The dialog events change only isDialogVisible; copy keeps every other field of
                // the state.
                setState {
                    copy(
                        isDialogVisible = Resource(false)
                    )
                }
            }

            is ChangeLanguageContract.Event.ShowDialog -> {
                setState {
                    copy(
                        isDialogVisible = Resource(true)
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Property initializers run before the init block, so initKeys overwrites the zero defaults
     * before decryptString can read the keys.
     */
    companion object {
        private val encodedSize = 227
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar: Char = 0.toChar()
        private val encodedBytes = byteArrayOf()

        init {
            initKeys()
        }

        private fun initKeys() {
            keyLong = 9091969481185780490
            keyInt = 1657103114
            keyChar = 'Ц'
        }

        // Decodes an obfuscated string constant; the mixing steps are resolved reflectively and cached.
        private fun decryptString(
            shifts: CharArray,
            noiseX: Int,
            alphaMix: CharArray,
            noiseBaseChar: Char,
            noiseStepChars: CharArray
        ): String {
            // ctx carries the loop index and a current char, and the reflective helpers read and
            // write them.
            val ctx = DecryptState()
            // The copies let the loop mutate its working arrays without touching the caller's
            // arrays.
            val baseChars = noiseStepChars.copyOf()
            val shiftedBase = shifts.copyOf()

            baseChars[0] = (baseChars[0].code xor noiseBaseChar.code).toChar()
            shiftedBase[2] = (shiftedBase[2].code + noiseX).toChar()

            // One output char is produced for each char of alphaMix.
            val decodedChars = CharArray(alphaMix.size)
            ctx.index = 0
            while (ctx.index < decodedChars.size) {
                val idxA = try {
                    // On first use the helper is resolved from a loaded class and a name built by
                    // decodeString, then stored under a fixed cache key so later iterations skip
                    // the lookup.
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1, (b1 - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, ctx) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so the cause is rethrown to surface
                    // the helper's own error.
                    throw e.cause ?: e
                }

                val idxB = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, ctx) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // This helper returns nothing, so anything it computes must come back through ctx.
                val valA = baseChars[ctx.index % 4].code * 32718
                val charA = shiftedBase[idxA]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, ctx, valA, charA.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val valSrc = baseChars[idxB].code * 32718
                val charSrc = shiftedBase[idxA]
                // The mixed char and ctx.current are written back at idxB before the output step,
                // so that step and later iterations see the updated arrays.
                val mixedChar = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1, b1, name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, valSrc, charSrc.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                shiftedBase[idxB] = mixedChar
                baseChars[idxB] = ctx.current

                val encodedChar = alphaMix[ctx.index]

                // The encoded char is XORed with the freshly updated baseChars[idxB] and three key
                // terms; each term is masked with the same 64-bit constant and narrowed first, and
                // the final toInt().toChar() keeps the low 16 bits.
                decodedChars[ctx.index] = (
                        (encodedChar.code xor baseChars[idxB].code).toLong()
                                xor (keyLong xor 0x7e2d2a1262c5630aL)
                                xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()

                // The index advances only after this slot is written, because the helpers read the
                // same ctx.index.
                ctx.index++
            }

            return String(decodedChars)
        }

        // Builds the name of a reflectively resolved method from the encoded bytes.
        private fun decodeString(offset: Short, delta: Byte, length: Byte, buildLength: Array<Any?>) {
            // The first output byte is j itself; each later byte adds the next encoded byte, read
            // from position offset+5 onward.
            var i = offset + 4
            var j = 121 - delta * 7

            // The output length is length*3+1, so for example a length of 2 gives 7 bytes and
            // reads 6 encoded bytes.
            val end = length * 3 + 1
            val bytes = encodedBytes
            val output = ByteArray(end)
            val last = end - 1
            var k = 0

            // The loop writes a byte before checking whether it has reached the end, so the last
            // index is written and no encoded byte is read after it.
            while (true) {
                output[k] = j.toByte()
                i++
                if (k == last) break
                k++
                j += bytes[i]
            }

            // ISO-8859-1 maps each byte to exactly one char, and the result is handed back through
            // the one-slot array.
            buildLength[0] = String(output, Charsets.ISO_8859_1)
        }

    }

}
