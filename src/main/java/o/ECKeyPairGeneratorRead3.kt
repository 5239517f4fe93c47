/*
 * Renders a language-selection panel as a three-argument Compose lambda: a title, a description,
 * one option each for Romanian and Italian, and a confirm button, each of the last three followed
 * by a divider. invoke casts its arguments to the scope, the Composer and the changed-flags
 * integer, then hands them to content. content reads the generator's current language through a
 * state snapshot to mark the selected option. It remembers three click callbacks keyed on the
 * constructor values, so they are rebuilt only when those values change. The companion holds
 * counters shared by all instances and two helpers that build the trace label and reflective
 * method names from character and byte tables.
 */
package o

import shared.AppStrings
import core.StateSnapshot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * generator is the key for every remembered callback and the source of the selected language;
 * booleanState and handler are captured only by the confirm callback.
 */
internal class ECKeyPairGeneratorRead3(
    internal val generator: ECKeyPairGenerator,
    internal val booleanState: CreatePublicKeyCredentialException<Boolean>,
    internal val handler: ConfirmHandler
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 must be a SnapshotContextElementKt, p2 a Composer and p3 a Number, or the casts throw
     * ClassCastException; the Number is narrowed to the Int flags content expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = composeState
        // The shared counter advances modulo 128 and the parity of the sum picks the branch; with
        // composeState 1, step is 118, composeCounter becomes 118 and the even branch runs.
        val step = state + 117
        composeCounter = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            content(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        } else {
            content(p1 as SnapshotContextElementKt, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val length = (null as Array<Any?>?)!!.size
        }
        return unit
    }

    // Language selection content: title, description, the two language options and the confirm button.
    fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        // dirty starts as the caller's flags and gains scope information only when the caller left
        // the 0xe bits empty.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            // 4 records that the scope changed since the last composition and 2 that it did not,
            // so a later check can tell the two apart.
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The masked bits are 1, 2, 8, 16 and 64, and 18 means only 2 and 16 are set; e.g. changed
        // 0 with an unchanged scope gives dirty 2, masked 2, so the body still runs.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing work is done only while a trace is recording; the two branches pass the same key
        // and flags and differ only in the offset given to decodeString for the label.
        if (isTraceInProgress()) {
            val step = composeCounter + 93
            composeState = step % 128
            if (step % 2 != 0) {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, bytes, out)
                traceEventStart(1868972232, dirty, -1, (out[0] as String as java.lang.String).intern())
            } else {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 118, null, bytes, out)
                traceEventStart(1868972232, dirty, -1, (out[0] as String as java.lang.String).intern())
            }
        }
        // The title is resolved through the composer, while the description and option labels
        // below come from AppStrings.get, which takes no composer.
        val title = Texts.resolve(R.string.onboarding_it_language_selection_title_topbar_option, composer, 0)
        // The title and the description get the same horizontal-alignment modifier from the scope.
        val titleModifier = scope.RemoteActionCompatParcelizer(UiModifier.DEFAULT as UiModifier, CredentialProviderCreatePasswordController.read.horizontalAlignment())
        val titleStyle = TextStyleTokens.titleStyle()
        val titleColors = ThemeColors.resolve(ColorTokens.scheme, composer, ColorTokens.flags)
        // The text color is produced by AppColors.write from the resolved theme colors and cast to
        // Long before it is passed to the text call.
        TextComponents.text(title, titleModifier, (AppColors.write(arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)) as Long), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528)
        val description = AppStrings.get(R.string.onboarding_it_language_selection_description_topbar_option)
        // Only the fourth padding value is non-zero, 20 dp, which separates the description from
        // the first option.
        val descriptionModifier = Paddings.padding(scope.RemoteActionCompatParcelizer(UiModifier.DEFAULT as UiModifier, CredentialProviderCreatePasswordController.read.horizontalAlignment()), 0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
        val descriptionStyle = TextStyleTokens.bodyStyle()
        val descriptionColors = ThemeColors.resolve(ColorTokens.scheme, composer, ColorTokens.flags)
        TextComponents.text(description, descriptionModifier, (AppColors.write(arrayOf<Any?>(descriptionColors), 333131969, -333131966, System.identityHashCode(descriptionColors)) as Long), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65528)

        // An option is selected when the language read through the generator's snapshot equals its
        // AppLanguage value; because one value cannot equal both languages, at most one option is
        // marked selected.
        val romanianSelected = ((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)) as StateSnapshot) as MacOutputStream).write().write() == AppLanguage.Romanian
        // The replaceable group gives the remembered Romanian callback a fixed slot, and its key
        // differs from the Italian and confirm groups.
        composer.startReplaceableGroup(885622796)
        // The stored callback is reused unless generator changed or nothing is stored yet, which
        // the composer reports as Composer.Empty.
        val romanianChanged = composer.changed(generator)
        var romanianRemembered = composer.rememberedValue()
        var createRomanian = romanianChanged
        if (!romanianChanged) {
            val step = composeCounter + 113
            composeState = step % 128
            if (step % 2 == 0) {
                val empty = Composer.Empty
                (null as Any?)!!.hashCode()
                createRomanian = romanianRemembered === empty
            } else {
                createRomanian = romanianRemembered === Composer.Empty
            }
        }
        if (createRomanian) {
            // The new callback captures only generator, which is why generator is its only key.
            romanianRemembered = ECKeyPairGeneratorRead3Read(generator) as Function0<Unit>
            composer.updateRememberedValue(romanianRemembered)
        }
        val onRomanianClick = romanianRemembered as Function0<Unit>
        composer.endReplaceableGroup()
        // Each option receives its selected flag, its remembered click callback, a label taken
        // from the language's string and the language's icon.
        LanguageOptions.option(romanianSelected, onRomanianClick, AppStrings.get(AppLanguage.Romanian.write()), AppLanguage.Romanian.icon(), composer, 0, 0)
        Dividers.read(composer, 0)

        val italianSelected: Boolean
        // The same snapshot read as for Romanian is repeated, so both flags reflect the same state
        // within one composition.
        if (((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(generator), -1157186570, 1157186579, System.identityHashCode(generator)) as StateSnapshot) as MacOutputStream).write().write() == AppLanguage.Italian) {
            val step = composeState + 93
            composeCounter = step % 128
            italianSelected = true
        } else {
            italianSelected = false
        }
        // A separate group key keeps the Italian callback in its own slot, apart from the Romanian
        // one.
        composer.startReplaceableGroup(885623488)
        val italianChanged = composer.changed(generator)
        var italianRemembered = composer.rememberedValue()
        // Same rule as for Romanian: rebuild only on a changed generator or an empty slot.
        if (italianChanged || italianRemembered === Composer.Empty) {
            italianRemembered = ECKeyPairGeneratorRead3Write(generator) as Function0<Unit>
            composer.updateRememberedValue(italianRemembered)
        }
        val onItalianClick = italianRemembered as Function0<Unit>
        composer.endReplaceableGroup()
        LanguageOptions.option(italianSelected, onItalianClick, AppStrings.get(AppLanguage.Italian.write()), AppLanguage.Italian.icon(), composer, 0, 0)
        Dividers.read(composer, 0)

        val buttonText = AppStrings.get(R.string.onboarding_it_language_selection_modal_button)
        // Only the first padding value is non-zero, 20 dp on each side horizontally.
        val buttonModifier = Paddings.paddingSymmetric(UiModifier.DEFAULT as UiModifier, Dimensions.dp(20.0f), 0.0f, 2)
        composer.startReplaceableGroup(885624224)
        // All three changed calls run on every composition, so the composer records each value
        // even when an earlier one already reports a change.
        val generatorChanged = composer.changed(generator)
        val stateChanged = composer.changed(booleanState)
        val handlerChanged = composer.changed(handler)
        var confirmRemembered = composer.rememberedValue()
        // The non-short-circuit or evaluates every flag; any changed value, or an empty slot,
        // replaces the stored callback with one built from the current generator, booleanState and
        // handler.
        if (generatorChanged or stateChanged or handlerChanged || confirmRemembered === Composer.Empty) {
            val onConfirm = ECKeyPairGeneratorRead3Confirm(generator, booleanState, handler) as Function0<Unit>
            composer.updateRememberedValue(onConfirm)
            confirmRemembered = onConfirm
        }
        val onConfirm = confirmRemembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The confirm button takes the remembered callback, so a recomposition with unchanged
        // inputs hands it the same instance.
        Buttons.read(buttonText, buttonModifier, null, onConfirm, composer, 48, 4)
        Dividers.read(composer, 0)
        // The end event is emitted only while a trace is recording, which matches the start
        // condition above.
        if (isTraceInProgress()) {
            val step = composeState + 45
            composeCounter = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                val quotient = 18 / 0
            }
        }
    }

    /**
     * The counters are plain static fields updated by content and decodeString alike, so every
     * instance and every call moves the same values.
     */
    companion object {
        /**
         * decodeMethodName reads this table, and decodeString uses its size to build the name of
         * the cursor-advance method.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val keySeed: Int = 47
        private var decodeCounter = 0
        private var decodeState = 1
        private var composeCounter = 0
        private var composeState = 1
        /**
         * When non-null, each character is passed through a reflected method before it is used as
         * the lookup table; when null the table is used as is.
         */
        private var read: CharArray? = charArrayOf()
        /**
         * This is the argument passed to the reflected method that yields the key subtracted from
         * every looked-up character.
         */
        private var write = -1975575512
        /**
         * decodeBytes true selects the bytes input; otherwise invoke true selects chars, and false
         * selects ints.
         */
        private var invoke = true
        private var decodeBytes = true

        // Decodes a string from the character table; the result is stored in out[0].
        private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor holds the output length and the write position that each decoding loop
            // advances.
            val cursor = DecodeCursor()
            val table = read
            try {
                val source: CharArray?
                if (table != null) {
                    val step = decodeCounter + 91
                    decodeState = step % 128
                    val length = table.size
                    val decoded = CharArray(length)
                    var index = 0
                    while (index < length) {
                        val c = table[index]
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached in ReflectionRegistry.methodCache under fixed keys,
                        // so each lookup and name build happens once per process.
                        var method = ReflectionRegistry.methodCache[678113782]
                        if (method == null) {
                            val cls = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b.toInt(), b1, b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[678113782] = method
                        }
                        // The reflected method receives the character's code as an Int and its
                        // result is cast to Char.
                        decoded[index] = (method as Method).invoke(null, *args) as Char
                        index++
                    }
                    source = decoded
                } else {
                    source = table
                }
                val seed = write
                val keyArgs = arrayOf<Any?>(seed)
                var keyMethod = ReflectionRegistry.methodCache[1899903855]
                if (keyMethod == null) {
                    val cls = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toInt(), b1, (b1 - 1).toByte().toInt(), name)
                    keyMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1899903855] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                // Only one input array is read per call, so the other two may be null.
                if (!decodeBytes) {
                    if (invoke) {
                        val step = decodeCounter + 3
                        decodeState = step % 128
                        val result: CharArray
                        if (step % 2 != 0) {
                            cursor.length = chars!!.size
                            result = CharArray(cursor.length)
                            cursor.write = 0
                        } else {
                            cursor.length = chars!!.size
                            result = CharArray(cursor.length)
                            cursor.write = 1
                        }
                        val next = decodeCounter + 7
                        decodeState = next % 128
                        // This loop does not change cursor.write itself and relies on the
                        // reflected advance call to move it forward.
                        while (cursor.write < cursor.length) {
                            val pass = decodeCounter + 5
                            decodeState = pass % 128
                            // Input is read in reverse: with length 3, output position 0 reads
                            // chars[2]; that code minus offset indexes the table, and key is
                            // subtracted from the entry.
                            result[cursor.write] = (source!![chars!![cursor.length - 1 - cursor.write].code - offset].code - key).toChar()
                            val advanceArgs = arrayOfNulls<Any>(2)
                            advanceArgs[1] = cursor
                            advanceArgs[0] = cursor
                            var advance = ReflectionRegistry.methodCache[-1584789702]
                            if (advance == null) {
                                val cls = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                                val b = keyBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, b, (b - 4).toByte().toInt(), name)
                                advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[-1584789702] = advance
                            }
                            (advance as Method).invoke(null, *advanceArgs)
                        }
                        out[0] = String(result)
                        return
                    }
                    // The ints path steps the cursor itself, with no reflective call.
                    cursor.length = ints!!.size
                    val result = CharArray(cursor.length)
                    cursor.write = 0
                    while (cursor.write < cursor.length) {
                        // With ints of size 2, output 0 comes from ints[1] and output 1 from
                        // ints[0]; an index outside the table throws and is rethrown by the catch
                        // below.
                        result[cursor.write] = (source!![ints[cursor.length - 1 - cursor.write] - offset].code - key).toChar()
                        cursor.write++
                    }
                    out[0] = String(result)
                    return
                }
                // The bytes path adds offset instead of subtracting it, and a negative byte lowers
                // the table index.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.write = 0
                val start = decodeState + 23
                decodeCounter = start % 128
                while (cursor.write < cursor.length) {
                    val step = decodeState + 59
                    decodeCounter = step % 128
                    if (step % 2 == 0) {
                        // Here too the output is filled from the last input element to the first,
                        // with key subtracted from each table entry.
                        result[cursor.write] = (source!![bytes[cursor.length - 1 - cursor.write] + offset].code - key).toChar()
                        val advanceArgs = arrayOfNulls<Any>(2)
                        advanceArgs[1] = cursor
                        advanceArgs[0] = cursor
                        var advance = ReflectionRegistry.methodCache[-1584789702]
                        if (advance == null) {
                            val cls = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = keyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, b, (b - 4).toByte().toInt(), name)
                            advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = advance
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    } else {
                        result[cursor.write] = (source!![bytes[cursor.length % 0 % cursor.write] % offset].code % key).toChar()
                        val advanceArgs = arrayOfNulls<Any>(2)
                        advanceArgs[1] = cursor
                        advanceArgs[0] = cursor
                        var advance = ReflectionRegistry.methodCache[-1584789702]
                        if (advance == null) {
                            val cls = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = keyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, b, (b - 4).toByte().toInt(), name)
                            advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-1584789702] = advance
                        }
                        (advance as Method).invoke(null, *advanceArgs)
                    }
                    val end = decodeState + 37
                    decodeCounter = end % 128
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflective failures are rethrown as their underlying cause.
                val cause = e.cause
                // Any throwable carrying a cause is unwrapped one level; one without a cause is
                // rethrown unchanged.
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a method name from the key bytes; the result is stored in out[0].
        private fun decodeMethodName(offset: Int, base: Byte, count: Int, out: Array<Any?>) {
            // The first byte is 101 minus base, and each later byte adds the next keyBytes entry,
            // starting at index offset*4+4.
            var index = offset * 4 + 4
            val table: ByteArray? = keyBytes
            // The result has count*2+1 bytes; with offset 0 and count 1 it has 3 bytes and reads
            // keyBytes[4] and keyBytes[5].
            val size = count * 2 + 1
            var value = 101 - base
            val result = ByteArray(size)
            val last = size - 1
            val position0: Int
            // keyBytes is declared non-null, so the branch that shifts index and value is not
            // taken here.
            if (table == null) {
                index++
                value = last + value
                position0 = 0
            } else {
                position0 = 0
            }
            var position = position0
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This String constructor puts each byte in the low 8 bits with high byte 0,
                    // so negative bytes become characters 128 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Deltas are signed bytes, so a name byte can go down as well as up and wraps when
                // narrowed to Byte.
                val delta = table!![index]
                index++
                value += delta
                position = next
            }
        }
    }
}
