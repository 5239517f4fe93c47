/*
 * Renders a gate composable that either shows a force-PIN message screen or passes the scope and
 * screen state on to the main content inside a container. It also holds helpers that build strings
 * and run a reflective check. Each composition reads forcePinHandled and forcePinRequired; only a
 * false flag together with a true holder shows the prompt, whose button runs onAction through a
 * remembered ForcePinButtonAction. Otherwise the remaining constructor values go to
 * ForcePinGateMainContent, wrapped by ContentContainer.read. The companion's decodeName and
 * decryptString build member names and a trace label from encodedNames and fixed keys, and write
 * uses them to look up methods, cached in ReflectionCache.methods, that fill a three-slot int
 * result.
 */
package app

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import o.ScreenModel

/**
 * Shows the force-PIN prompt when it is required and not yet handled;
 * otherwise wraps the main content in a container.
 */
class ForcePinGateContent internal constructor(
    private val forcePinHandled: Boolean,
    private val forcePinRequired: StateHolder<Boolean>,
    private val containerEnabled: Boolean,
    private val onAction: (GenericHybridParameters.Action.Type) -> Unit,
    private val error: ScreenError,
    private val controller: ScreenController,
    private val uiState: StateHolder<ScreenUiState>,
    private val context: Context,
    private val onItemSelected: (GenericHybridParameters.Item) -> Unit,
    private val model: ScreenModel
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {

    /**
     * Entry point Compose calls through the three-argument function type; it forwards unchanged to
     * content so the body can also be called directly.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0xe of changed carry the scope's change state; when the caller left them at zero
        // the composer is asked, giving 4 if scope differs from the stored one and 2 if it is the
        // same.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skips only when the masked bits equal 18 and the composer allows skipping. Worked:
        // changed=16 with an unchanged scope gives dirty 16 or 2 = 18, so the body is skipped;
        // changed=0 gives dirty 2, and 2 and 0x5b is 2, so it recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is built by decryptString only while tracing is active, so ordinary
        // frames do no decoding; this start is paired with traceEventEnd at the end of the method.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 0, traceName)
            traceEventStart(-458471547, dirty, -1, (traceName[0] as String).intern())
        }
        // The prompt is shown only when the handled flag is false and the holder's write() returns
        // true; every other combination falls through to the main content.
        if (!forcePinHandled && forcePinRequired.write()) {
            // Each branch opens its own replaceable group with a distinct key, so switching
            // between prompt and content replaces the slot contents instead of mixing them.
            composer.startReplaceableGroup(951744294)
            val imageDescription = StringResources.stringResource(
                R.string.fx_select_account_image_placeholder_description, composer, 0
            )
            val title = StringResources.stringResource(R.string.asset_management_force_pin_title, composer, 0)
            val description = StringResources.stringResource(
                R.string.asset_management_force_pin_description, composer, 0
            )
            val buttonLabel = StringResources.stringResource(
                R.string.asset_management_force_pin_button_label, composer, 0
            )
            // This inner group holds only the remembered click lambda.
            composer.startReplaceableGroup(951744858)
            val changedInstance = composer.changedInstance(onAction)
            val action = onAction
            var remembered = composer.rememberedValue()
            // The click lambda is rebuilt when onAction is a different instance or the slot is
            // still empty on first composition; otherwise the stored lambda is reused, so
            // MessageScreen keeps getting the same reference.
            if (changedInstance || remembered === Composer.Empty) {
                val created: () -> Unit = ForcePinButtonAction(action)
                composer.updateRememberedValue(created)
                remembered = created
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            // The icon, the four resolved strings and the click handler all go to the shared
            // message screen.
            NfcNotSupportedScreenCreator.MessageScreen(
                R.drawable.ic_force_pin, imageDescription, title, description,
                buttonLabel, onClick, composer, 0
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(951741885)
            // containerEnabled goes to the container, and the main content is wrapped as a
            // composable lambda under a fixed key so its slot identity stays the same across
            // recompositions.
            ContentContainer.read(
                containerEnabled,
                ComposableLambdas.composableLambda(
                    composer,
                    1077689469,
                    ForcePinGateMainContent(
                        error, scope, controller, uiState, context,
                        onItemSelected, onAction, model
                    )
                ),
                composer, 48, 0
            )
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Source bytes read by decodeName; write also reads entries 17 and 20 as lengths and
         * offsets for it.
         */
        private val encodedNames = byteArrayOf()
        private val nameSeed = 186
        /**
         * Key passed, after an xor, to MRTDData.prepare, and also given to every per-character
         * reflective call in decryptString.
         */
        private val traceNameKey = -7808327422287128084L

        /** Decodes an encrypted string into out[0] through reflective cipher steps. */
        private fun decryptString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            val decoded = MRTDData.prepare(traceNameKey xor -0x3d9cc8e7288da91cL, chars, offset)
            // The first four chars of the prepared array act as a rolling key: position % 4 picks
            // one of them for each later char, which is why the loop starts at index 4.
            state.position = 4
            // Nothing in the loop body changes state.position directly, so progress depends on the
            // second reflective call, which receives state.
            while (state.position < decoded.size) {
                state.keyIndex = state.position - 4
                val index = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val key = traceNameKey
                val decodedChar = try {
                    // Looked-up methods are cached in ReflectionCache.methods under a fixed id, so
                    // each is resolved by reflection once and later calls reuse it.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, keyIndex, key) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps thrown exceptions; rethrowing the cause passes
                    // the original exception to the caller, falling back to the wrapper when there
                    // is no cause.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped, so a prepared array of size n yields a string of n -
            // 4 chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Returns three one-element int arrays: the given value, a value recovered from it,
         * and the result of a reflective check.
         */
        @JvmStatic
        fun write(context: Context?, value: Int, seed: Int): Array<Any?> {
            // Slot 0 holds the input value on all three paths; slot 1 holds value, recovered or
            // adjusted; slot 2 holds the check call's Int result. Without a Context no round trip
            // is attempted: slots 0 and 1 both hold value, and the check gets seed, 0 and a number
            // derived from value.
            if (context == null) {
                val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = value
                val checkValue = try {
                    val args = arrayOf<Any?>(
                        seed,
                        0,
                        ((0x2b0f1809 or value).inv() or ((0xd4f0e7f6.toInt() or value.inv()).inv() or
                            (0xff3cb782.toInt() or value).inv())) * 959 +
                            (45795980 + ((0xff3cb782.toInt() or value.inv()).inv() or
                                (0xd4f0e7f6.toInt() or value).inv() or (value.inv() or 0x2b0f1809).inv()) * 959 +
                                498892802)
                    )
                    // All three paths share cache id -473999478, so whichever runs first decodes
                    // the method name with decodeName and the others reuse the cached Method.
                    var method = ReflectionCache.methods.get(-473999478)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val base = (nameSeed and 0x60).toByte()
                        val tail = encodedNames[17]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), tail, (-tail).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[2] as IntArray)[0] = checkValue
                return result
            }
            // The low 32 bits of the current time, xored with a constant, form a per-call mask
            // that is applied to the argument here and to recovered below, so it cancels in the
            // comparison when the reflective call and the arithmetic carry value through
            // unchanged.
            val currentTimeMillis = System.currentTimeMillis()
            val timeMask: Int
            val mixed = try {
                timeMask = 0x1476e95c xor currentTimeMillis.toInt()
                val args = arrayOf<Any?>(value xor timeMask, IntArray(0))
                var method = ReflectionCache.methods.get(1307994133)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val base = (encodedNames[17] - 1).toByte()
                    val tail = encodedNames[20]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(27, base, tail.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, IntArray::class.java)
                    ReflectionCache.methods.put(1307994133, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val constant = -1300558294L
            // combined folds the returned Long and value together with fixed masks and
            // multipliers; recovered then takes bits from both the low and the high 32-bit halves
            // of combined before removing the mask.
            val combined = ((mixed or value.toLong().inv()).inv() or constant) * -1772 +
                (1773 * constant + -885 * mixed + 886 * ((constant.inv() or mixed.inv()).inv() or
                    (mixed.inv() or value.toLong()).inv() or (value.toLong().inv() or constant or mixed).inv())) +
                (constant or value.toLong().inv()).inv() * 886 + -193635169
            val recovered = ((combined.toInt() and (
                (0xf0fb3e59.toInt() or (0x46a59403 or value).inv() or (value.inv() or 0xb95a6bfc.toInt()).inv()) * -84 +
                    (-1905160647 + (0xb05a2a58.toInt() or (0xf04c1a6 or value.inv()).inv() or
                        (0x46a59403 or value.inv()).inv() or (0xf9fb7ffd.toInt() or value).inv()) * -84) +
                    ((0xb95a6bfc.toInt() or value.inv()).inv() or 0x6048002) * 84)) or
                ((combined shr 32).toInt() and (
                    ((0xaaf70bf1.toInt() or value).inv() or 0xaab349b9.toInt()) * 272 +
                        (-1649888982 + ((0x554cf64e or value.inv()).inv() or (0xaaf74bf9.toInt() or value).inv()) * -272 +
                            (0x440240 or (0x5508f40e or value).inv()) * -272)))) xor timeMask
            // A mismatch returns early with recovered in slot 1 and 16 as the check call's second
            // argument.
            if (recovered != value) {
                val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                (result[0] as IntArray)[0] = value
                (result[1] as IntArray)[0] = recovered
                val checkValue = try {
                    val args = arrayOf<Any?>(
                        seed,
                        16,
                        ((0x22f8feb7 or value).inv() or (0x8010148 or (0xf7269e30.toInt() or value).inv())) * -69 +
                            (558700030 + ((0xff279f78.toInt() or value).inv() or (0x2af9ffff or value).inv()) * 69) +
                            852140784
                    )
                    var method = ReflectionCache.methods.get(-473999478)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                        val base = (nameSeed and 0x60).toByte()
                        val tail = encodedNames[17]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), tail, (-tail).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-473999478, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[2] as IntArray)[0] = checkValue
                return result
            }
            // Both lookups decode the same name on the same class, so adjusted and flagBits come
            // from one static int field read twice; a nonzero field sets both.
            val fieldClass = ReflectionCache.loadClass('\u0000', 161, 12) as Class<*>
            val fieldBase = (encodedNames[17] - 1).toByte()
            val fieldTail = encodedNames[20]
            val fieldName = arrayOfNulls<Any>(1)
            decodeName(fieldBase.toInt(), (fieldBase.toInt() or 9).toByte(), fieldTail.toInt(), fieldName)
            // Worked: value=5 with a nonzero field gives adjusted 5 xor 9 = 12 and flagBits 16; a
            // zero field leaves adjusted at 5 and flagBits at 0.
            val adjusted = if (fieldClass.getField(fieldName[0] as String).getInt(null) != 0) value xor 9 else value
            val flagClass = ReflectionCache.loadClass('\u0000', 161, 12) as Class<*>
            val flagBase = (encodedNames[17] - 1).toByte()
            val flagTail = encodedNames[20]
            val flagName = arrayOfNulls<Any>(1)
            decodeName(flagBase.toInt(), (flagBase.toInt() or 9).toByte(), flagTail.toInt(), flagName)
            val flagBits = if (flagClass.getField(flagName[0] as String).getInt(null) != 0) 16 else 0
            val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
            (result[0] as IntArray)[0] = value
            (result[1] as IntArray)[0] = adjusted
            val checkValue = try {
                val args = arrayOf<Any?>(
                    seed,
                    flagBits,
                    1290039514 + (0x2b219f06 or (0xd6868139.toInt() or value).inv()) * 398 + 956108420 +
                        ((0xd6868139.toInt() or value.inv()).inv() or 0x2008100 or 0x29211e06) * 398
                )
                var method = ReflectionCache.methods.get(-473999478)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1732, 49) as Class<*>
                    val base = (nameSeed and 0x60).toByte()
                    val tail = encodedNames[17]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base.toInt(), tail, (-tail).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-473999478, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result[2] as IntArray)[0] = checkValue
            return result
        }

        /** Builds a reflective member name from encodedNames; each byte maps to one ISO-8859-1 char. */
        private fun decodeName(base: Int, length: Byte, offset: Int, out: Array<Any?>) {
            // The output is length*3+1 bytes. Worked: length 2 gives 7 bytes, the first from
            // base+82 and six more, each made by subtracting the next source byte, read from
            // source[offset+5] through source[offset+10].
            val size = length * 3 + 1
            var value = base + 82
            var index = offset + 4
            val source = encodedNames
            var position = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + -index
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Returns as soon as the last slot is filled, so no source byte is read past it.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source[index]
            }
        }
    }
}
