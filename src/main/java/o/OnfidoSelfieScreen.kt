/*
 * Runs a face-capture step of the Onfido SDK inside a Compose screen and ends the screen with a
 * result code and a bundle that carries a SelfieResult. On construction it fixes a locale tag from
 * the app language and an Onfido theme from the theme settings, gated by a flag read reflectively.
 * A StartCapture event either skips capture or shows the loading state, picks the photo, motion or
 * video step from the session's capture type, and launches the SDK intent through resultLauncher,
 * which Content must have assigned first. SDK results go to SelfieResultListener, while back
 * presses, errors and button taps turn the current SelfieScreenState into finishWithResult calls.
 * Bundle keys and other constants are built at runtime by private decoders that call helper
 * methods looked up reflectively and cached in ReflectionRegistry.
 */
package o

import app.BackPressHandler
import androidx.activity.compose.BackHandler
import support.ResultContracts

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.onfido.android.sdk.capture.Onfido
import com.onfido.android.sdk.capture.OnfidoConfig
import com.onfido.android.sdk.capture.OnfidoFactory
import com.onfido.android.sdk.capture.OnfidoTheme
import com.onfido.android.sdk.capture.model.NFCOptions
import com.onfido.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.onfido.android.sdk.capture.ui.options.FlowStep
import com.telreno.network.error.ErrorException
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.OnfidoSelfieMaxRetriesCountExceededException
import ro.fenbeto.repository.error.api.identityverification.CustomerDetailsInfoNotFoundException
import ro.fenbeto.repository.error.api.identityverification.PhoneNumberDoesNotMatchInTheBankException
import ro.fenbeto.repository.error.api.pin.PinSetupCiMissingException
import ro.fenbeto.repository.error.api.pin.PinSetupFailedExtractingCrops
import java.lang.reflect.Method
import java.util.Locale
import app.BaseComposeScreen

/**
 * Parameter-type tokens for getMethod lookups. INT is the primitive int class, so lookups match
 * helpers declared with int parameters and not with Integer.
 */
private val OBJ: Class<*> = Any::class.java
private val INT: Class<*>? = Int::class.javaPrimitiveType

/** Runs a reflective call and rethrows the underlying cause of a failed invocation. */
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        // Catches every Throwable from the block, not only reflective ones. Reflection wraps a
        // callee's exception in an InvocationTargetException, so rethrowing its cause lets callers
        // see the helper's own exception type.
        block()
    } catch (e: Throwable) {
        // Any throwable that has a cause is replaced by that cause. One without a cause is
        // rethrown unchanged.
        throw e.cause ?: e
    }

/** Returns the method cached under [key], looking it up on first use. */
private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // The key alone identifies the Method. Two call sites with the same key share whatever the
    // first one looked up, and the lookup lambda runs only on a cache miss.
    var method = ReflectionRegistry.methods.get(key)
    if (method == null) {
        method = lookup()
        ReflectionRegistry.methods.put(key, method)
    }
    // The registry's get is untyped, so the value is cast back to Method before it is returned.
    return method as Method
}

/**
 * Passes the seed, offset and length through unchanged. ReflectionRegistry alone decides which
 * class is returned.
 */
private fun loadClass(seed: Char, offset: Int, length: Int): Class<*> =
    ReflectionRegistry.loadClass(seed, offset, length) as Class<*>

/**
 * Base screen specialised with the selfie view model, event and action types and an untyped state.
 * It relies on the base for onAction, viewModel, finishWithResult, bundleFrom and localizedString.
 */
class OnfidoSelfieScreen : BaseComposeScreen<SelfieViewModel, SelfieContract.Event, SelfieContract.Action, Any?>() {

    // Created on first access, so hostContext() must be usable by then. The first access happens
    // in handleEvent or in the launcher callback, never during construction.
    private val onfido: Onfido by lazy {
        OnfidoFactory.create(hostContext()).client
    }

    // Fixed once in init from the language setting, so a language change made while the screen
    // exists does not reach the SDK config.
    private val localeTag: String
    private val onfidoTheme: OnfidoTheme
    // Assigned inside Content. A StartCapture handled before the first composition would read it
    // uninitialised and throw UninitializedPropertyAccessException.
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    init {
        // The default tag is chosen for RO and kept for any language other than EN or IT. For
        // example, a language equal to AppLanguage.IT.code() replaces it with the third decoded
        // tag.
        val language = CommonApp.instance.settings().language()
        val isRomanian = language == AppLanguage.RO.code()
        var tag = decodeString(-17, -29, 58, 143191178, 246367717).intern()
        if (!isRomanian) {
            if (language == AppLanguage.EN.code()) {
                tag = decodeString(89, -29, 108, 143191179, 246367704).intern()
            } else if (language == AppLanguage.IT.code()) {
                tag = decodeString(92, -29, -13, 143191180, 246367708).intern()
            }
        }
        localeTag = tag

        // Passing null to get reads a static field of the loaded class. Its value is the receiver
        // for the first reflective call below.
        val flagHolder = loadClass('\u0000', 3360, 30).getField("IconCompatParcelizer").get(null)
        // Two cached reflective calls are chained: the first produces an object from flagHolder,
        // and the second is invoked on that object and must return a Boolean. Any failure surfaces
        // as the helper's own exception.
        val themingEnabled = unwrapInvocation {
            val config = cachedMethod(1846808193) {
                loadClass('\u0000', 3390, 54).getMethod("ActivityViewModelLazyKt")
            }.invoke(flagHolder)
            cachedMethod(2112323891) {
                loadClass('\u0000', 3360, 30).getMethod("addOnConfigurationChangedListener")
            }.invoke(config)
        } as Boolean
        // ThemeMode.valueOf throws IllegalArgumentException when the stored preference string
        // names no constant. When the flag is false, the stored mode is never read and LIGHT is
        // used.
        onfidoTheme = if (themingEnabled) {
            when (ThemeMode.valueOf(ThemeSettings.instance.preferences().themeMode())) {
                ThemeMode.LIGHT -> OnfidoTheme.LIGHT
                ThemeMode.DARK -> OnfidoTheme.DARK
                ThemeMode.SYSTEM -> OnfidoTheme.AUTOMATIC
            }
        } else {
            OnfidoTheme.LIGHT
        }
    }

    override suspend fun handleEvent(event: SelfieContract.Event) {
        // The base class handles every event before the StartCapture branch runs.
        super.handleEvent(event)
        if (event is SelfieContract.Event.StartCapture) {
            // When both the session token and the variant equal their decoded constants, the SDK
            // is never opened and a Skip action is sent instead.
            if (event.session().sdkToken() == decodeLongs(charArrayOf(), 44543).intern() &&
                event.session().variant() == decodeString(-77, -11, -43, 143191159, 246367722).intern()
            ) {
                onAction(SelfieContract.Action.Skip)
                return
            }
            // The loading state is set before launching, so a back press while the SDK starts
            // finishes with USER_CANCELED through the LOADING_SCREEN branch of the back handler.
            onAction(SelfieContract.Action.ShowScreen(SelfieScreenState.LOADING_SCREEN))
            // All three steps are built on every start. Photo is the default, with its intro
            // turned off, motion has audio turned off, and video has no confirmation preview.
            var faceStep: FlowStep = FaceCaptureStepBuilder.forPhoto().withIntro(false).build()
            val motionStep: FlowStep = FaceCaptureStepBuilder.forMotion().withAudio(false).build()
            val videoStep: FlowStep = FaceCaptureStepBuilder.forVideo().withConfirmationVideoPreview(false).build()
            val captureType = event.session().captureType()
            // Capture types are matched by hash code first, then by value.
            if (captureType != null) {
                // A hash match alone does not pick a step: each branch also compares the full
                // string. A null, unmatched or colliding capture type therefore leaves the photo
                // step in place.
                when (captureType.hashCode()) {
                    -2014989386 -> if (captureType == decodeLongs(charArrayOf(), 47857).intern()) {
                        faceStep = motionStep
                    }
                    81665115 -> if (captureType == decodeLongs(charArrayOf(), 53731).intern()) {
                        faceStep = videoStep
                    }
                    // The photo step is already the default.
                    76105234 -> captureType == decodeString(-40, -26, 50, 143191340, 246367683).intern()
                }
            }
            // The SDK exits when sent to the background, has NFC turned off, and runs a custom
            // flow that holds only the chosen face step.
            val config = OnfidoConfig.builder(hostContext())
                .exitWhenSentToBackground()
                .withLocale(Locale(localeTag))
                .withSDKToken(event.session().sdkToken())
                .withNFC(NFCOptions.Disabled)
                .withTheme(onfidoTheme)
                .withCustomFlow(arrayOf(faceStep))
                .build()
            // Control returns through the launcher callback registered in Content, not from this
            // call.
            resultLauncher.launch(onfido.createIntent(config))
        }
    }

    @Composable
    override fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onDismiss: () -> Unit) {
        // Four known errors finish the screen with code 0 (Activity.RESULT_CANCELED) and a
        // specific SelfieResult. Two of them do so only after a dialog; the phone and customer
        // errors finish as soon as they compose. The max-retries error renders nothing, and every
        // other error falls back to the base content.
        when (error) {
            is PinSetupCiMissingException -> InfoDialog(
                true,
                {
                    // The dialog's confirm action finishes the screen. Dismissal is configured by
                    // the first argument, true.
                    finishWithResult(
                        0,
                        bundleFrom(
                            MixingDecoder.decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern() to
                                SelfieResult.CI_MISSING_IN_BANK,
                        ),
                    )
                },
                localizedString(R.string.loan_origination_selfie_ci_missing_title_dialog),
                localizedString(R.string.loan_origination_selfie_ci_missing_description_dialog),
                localizedString(R.string.continue_label),
            )
            is PinSetupFailedExtractingCrops -> InfoDialog(
                true,
                {
                    // Reuses the CI-missing title and description but has its own continue label,
                    // and reports CI_CROP_ERROR.
                    finishWithResult(
                        0,
                        bundleFrom(
                            BackwardDecoder.decode(null, 127, null, byteArrayOf()).intern() to
                                SelfieResult.CI_CROP_ERROR,
                        ),
                    )
                },
                localizedString(R.string.loan_origination_selfie_ci_missing_title_dialog),
                localizedString(R.string.loan_origination_selfie_ci_missing_description_dialog),
                localizedString(R.string.loan_origination_selfie_continue_label),
            )
            is PhoneNumberDoesNotMatchInTheBankException -> finishWithResult(
                0,
                bundleFrom(
                    decodeString(4, 3, 28, 143191307, 246367704).intern() to
                        SelfieResult.PHONE_NUMBER_NOT_MATCHING_IN_BANK,
                ),
            )
            is CustomerDetailsInfoNotFoundException -> finishWithResult(
                0,
                bundleFrom(
                    decodeString(4, 3, 28, 143191307, 246367704).intern() to
                        SelfieResult.CUSTOMER_DETAILS_INFO_NOT_FOUND,
                ),
            )
            is OnfidoSelfieMaxRetriesCountExceededException -> Unit
            else -> super.ErrorContent(error, onRetry, onDismiss)
        }
    }

    @Composable
    override fun Content() {
        // Re-registered on each composition, which keeps the lateinit field set. The SDK's
        // handleActivityResult converts the raw result code and data into calls on a
        // SelfieResultListener bound to this screen.
        resultLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            onfido.handleActivityResult(result.resultCode, result.data, SelfieResultListener(this@OnfidoSelfieScreen))
        }
        // The handler consumes every back press. In states with no branch, such as
        // VERIFICATION_IN_PROGRESS_SCREEN, the press does nothing.
        BackHandler {
            when (viewModel.currentScreen()) {
                // Leaving from the info screen adds a second entry set to true next to
                // USER_CANCELED. The loading and failed screens send only USER_CANCELED.
                SelfieScreenState.INFO -> finishWithResult(
                    0,
                    bundleFrom(
                        PairDecoder.decode(34, 34, charArrayOf()).intern() to SelfieResult.USER_CANCELED,
                        PairDecoder.decode(19, 37, charArrayOf()).intern() to true,
                    ),
                )
                SelfieScreenState.LOADING_SCREEN -> finishWithResult(
                    0,
                    bundleFrom(PairDecoder.decode(34, 34, charArrayOf()).intern() to SelfieResult.USER_CANCELED),
                )
                // Back on the success screen still reports success, using -1 (Activity.RESULT_OK),
                // the same as the success button.
                SelfieScreenState.CONFIRMATION_SUCCESS_SCREEN -> finishWithResult(
                    -1,
                    bundleFrom(PairDecoder.decode(34, 34, charArrayOf()).intern() to SelfieResult.SUCCESS),
                )
                SelfieScreenState.CONFIRMATION_FAILED_SCREEN -> finishWithResult(
                    0,
                    bundleFrom(PairDecoder.decode(34, 34, charArrayOf()).intern() to SelfieResult.USER_CANCELED),
                )
                else -> Unit
            }
        }
        // Screen state in the view model picks what is drawn. A state without a branch draws
        // nothing.
        when (viewModel.currentScreen()) {
            SelfieScreenState.INFO -> {
                // The info screen shows as loading while either the request or the info data is
                // still loading.
                val loading = viewModel.requestState().isLoading() || viewModel.infoState().isLoading()
                SelfieInfoContent(
                    loading,
                    viewModel.infoState().value(),
                    viewModel.stepState().value(),
                    {
                        // The close action builds the same two-entry result as the INFO back
                        // press, but its keys come from BlockDecoder.
                        finishWithResult(
                            0,
                            bundleFrom(
                                BlockDecoder.decode(intArrayOf(), 34).intern() to SelfieResult.USER_CANCELED,
                                BlockDecoder.decode(intArrayOf(), 37).intern() to true,
                            ),
                        )
                    },
                    {
                        // Continue is ignored while the step state is still null, so no flow opens
                        // without a SelfieFlow.
                        val flow = viewModel.stepState().value()
                        if (flow != null) {
                            onAction(SelfieContract.Action.OpenFlow(SelfieFlowArgs(flow)))
                        }
                    },
                )
            }
            // Plain loading indicator whose callback does nothing.
            SelfieScreenState.LOADING_SCREEN -> LoadingContent({}, LoadingStyle.standard())
            SelfieScreenState.VERIFICATION_IN_PROGRESS_SCREEN -> VerificationContent(viewModel.stepState().value())
            // The title resource depends on the current flow, so success text differs between
            // flows.
            SelfieScreenState.CONFIRMATION_SUCCESS_SCREEN -> SelfieResultContent(
                localizedString(SelfieTexts.titleRes(viewModel.stepState().value())),
                onButtonClick = {
                    finishWithResult(
                        -1,
                        bundleFrom(ReverseDecoder.decode(null, 127, null, byteArrayOf()).intern() to SelfieResult.SUCCESS),
                    )
                },
            )
            SelfieScreenState.CONFIRMATION_FAILED_SCREEN -> {
                val flow = viewModel.stepState().value()
                val reference = viewModel.referenceState().value()
                SelfieFailedContent(
                    flow,
                    viewModel.canRetryState().value(),
                    reference,
                    viewModel.messageState().value(),
                ) {
                    // When a retry is allowed, the flow goes back to the info screen. Otherwise
                    // restartFlow decides how the screen ends.
                    if (viewModel.canRetryState().value()) {
                        onAction(SelfieContract.Action.ShowScreen(SelfieScreenState.INFO))
                    } else {
                        // The flow is read again at click time rather than taken from the value
                        // captured at composition.
                        val currentFlow = viewModel.stepState().value()
                        if (currentFlow != null) {
                            restartFlow(currentFlow)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    // Every handled flow finishes with code 0. Loans origination returns the reference under a
    // decoded key, limit reset returns no bundle, and any other flow leaves the screen open.
    private fun restartFlow(flow: SelfieFlow) {
        when (flow) {
            SelfieFlow.LOANS_ORIGINATION -> {
                val reference = viewModel.referenceState().value()
                finishWithResult(0, bundleFrom(decodeString(120, 20, 26, 143191181, 246367704).intern() to reference))
            }
            SelfieFlow.LIMIT_RESET -> BaseComposeScreen.finishWithCode(this, 0)
            else -> Unit
        }
    }

    // Holds the constants and decoders used by the screen's own code. The decoders rely on
    // ReflectionRegistry through cachedMethod and loadClass.
    companion object {
        /**
         * Each seed and table entry is XORed with MASK before use, so the stored constants are
         * never used as they stand.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val LONG_SEED = -3827400596577833852L
        private const val OFFSET_SEED = 36256983
        private const val LENGTH_SEED = -178376895
        private const val CHAR_SEED = 68064723
        private val nameBytes = byteArrayOf()
        private val table: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        /** Restores a string constant from the seeded byte table. */
        private fun decodeString(xorKey: Byte, lengthKey: Int, shift: Short, offsetKey: Int, charKey: Int): String {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            var length = unwrapInvocation {
                cachedMethod(-2013912985) {
                    loadClass('\u3a43', 1518, 41).getMethod(lookupName(0, 0, 0), INT, INT)
                }.invoke(null, lengthKey, LENGTH_SEED)
            } as Int
            // -1 is the sentinel that switches length lookup to the byte table, or to shortTable
            // when no byte table exists.
            val fromTable = length == -1
            if (fromTable) {
                val source = table
                // The mapped copy only decides which branch runs; the length itself is read from
                // table at the position the helper returns.
                val copy: ByteArray? = if (source != null) {
                    ByteArray(source.size) { index ->
                        unwrapInvocation {
                            cachedMethod(26780931) {
                                loadClass('\u0000', 2057, 20).getMethod(lookupName(1, 0, 0), INT)
                            }.invoke(null, source[index].toInt())
                        } as Byte
                    }
                } else {
                    source
                }
                length = if (copy != null) {
                    val position = unwrapInvocation {
                        cachedMethod(-2013912985) {
                            loadClass('\u3a43', 1518, 41).getMethod(lookupName(0, 0, 0), INT, INT)
                        }.invoke(null, offsetKey, OFFSET_SEED)
                    } as Int
                    ((table!![position].toLong() xor MASK).toInt().toByte() +
                        (LENGTH_SEED.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(OFFSET_SEED.toLong() xor MASK).toInt() + offsetKey].toLong() xor MASK).toInt().toShort() +
                        (LENGTH_SEED.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding entirely and returns an empty string.
            if (length > 0) {
                val start = (OFFSET_SEED.toLong() xor MASK).toInt() + (offsetKey + length - 2)
                // The start index points at the last entry of the run, one further when the length
                // was taken from the table. The loop then reads downwards.
                state.index = (if (fromTable) 1 else 0) + start
                // The size of nameBytes feeds the method-name builder, so the helper found depends
                // on that array's length.
                val sizeByte = nameBytes.size.toByte()
                val shifted = (sizeByte - 4).toByte()
                val result = unwrapInvocation {
                    cachedMethod(-225920088) {
                        loadClass('\u0000', 2057, 20)
                            .getMethod(lookupName(sizeByte.toInt(), shifted.toShort(), shifted), OBJ, INT, INT, OBJ)
                    }.invoke(null, state, charKey, CHAR_SEED, builder)
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = table
                val masked: ByteArray? = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    null
                }
                // The byte table is preferred when present; otherwise characters come from
                // shortTable with the same formula at short width.
                val useBytes = masked != null
                state.position = 1
                // Starts at position 1 because the first character is already appended. Each step
                // depends on the one before, so one wrong entry corrupts every character after it.
                while (state.position < length) {
                    state.current = if (useBytes) {
                        ((((table!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor
                            xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor
                            xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        /** Restores a string constant from a sequence of seeded long values. */
        private fun decodeLongs(chars: CharArray, key: Int): String {
            val state = LongDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop ends only when advanceLongs moves state.index forward.
            while (state.index < chars.size) {
                val index = state.index
                val value = unwrapInvocation {
                    cachedMethod(1402162071) {
                        loadClass('\ue275', 3643, 40).getMethod("", INT, OBJ, OBJ)
                    }.invoke(null, chars[state.index].code, state, state)
                } as Long
                // The XOR key is the same for every character, so only the helper's output varies
                // by position.
                values[index] = value xor (LONG_SEED xor 0xEE1EF0123C7519CEuL.toLong())
                advanceLongs(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advanceLongs(state)
            }
            return String(result)
        }

        /**
         * Advances the shared decode state through a reflective helper. Both loops in decodeLongs
         * depend on it.
         */
        private fun advanceLongs(state: LongDecodeState) {
            unwrapInvocation {
                cachedMethod(-1754542114) {
                    loadClass('\u951e', 3067, 54).getMethod("", OBJ, OBJ)
                }.invoke(null, state, state)
            }
        }

        /** Builds the name of a reflectively called method. */
        private fun lookupName(start: Int, shift: Short, count: Byte): String {
            var index = 4 - shift * 4
            val size = count * 3 + 1
            val bytes: ByteArray? = nameBytes
            var value = start * 2 + 102
            val out = ByteArray(size)
            val last = size - 1
            var pos = 0
            // With no name table, the first byte is derived from the index and the size instead of
            // from start.
            if (bytes == null) {
                value = index + -last
                index++
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = bytes!![index]
                pos++
                value += -next
                index++
            }
        }
    }

    /** String decoder that mixes input characters with a rotating key table. */
    private object MixingDecoder {
        private const val LONG_SEED = -5077806792838586885L
        private const val INT_SEED = 1657103114
        private const val CHAR_SEED = '\u630a'
        private const val MIX_MASK = 0x7e2d2a1262c5630aL
        private val nameBytes = byteArrayOf()

        /**
         * Works on copies, so the caller's keys and seeds arrays are never changed. For each
         * position, two helpers give the from and to slots, a third updates state from a product
         * and a key char, and a fourth returns the new key char for the to slot. The output char
         * is input XOR work[to] XOR a fixed combination of seeds.
         */
        fun decode(keys: CharArray, shift: Int, input: CharArray, first: Char, seeds: CharArray): String {
            val state = MixDecodeState()
            val work = CharArray(seeds.size)
            val keyTable = CharArray(keys.size)
            System.arraycopy(seeds, 0, work, 0, work.size)
            System.arraycopy(keys, 0, keyTable, 0, keyTable.size)
            // Only work[0] is mixed with first, and only keyTable[2] is offset by shift. Every
            // later value evolves from these copies.
            work[0] = (work[0].code xor first.code).toChar()
            keyTable[2] = (keyTable[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val from = unwrapInvocation {
                    cachedMethod(-818761910) {
                        loadClass('\uc39f', 589, 59).getMethod(methodName(0, -1, 0), OBJ)
                    }.invoke(null, state)
                } as Int
                val to = unwrapInvocation {
                    cachedMethod(-1356573093) {
                        loadClass('\u0000', 109, 14).getMethod("", OBJ)
                    }.invoke(null, state)
                } as Int
                // The work char at index mod 4 times 32718 feeds the state update. For index 5,
                // work[1] is used.
                val product = work[state.index % 4].code * 32718
                val original = keyTable[from]
                unwrapInvocation {
                    cachedMethod(1813657188) {
                        loadClass('\u951e', 3067, 54).getMethod("", OBJ, INT, INT)
                    }.invoke(null, state, product, original.code)
                }
                val nextProduct = work[to].code * 32718
                val nextOriginal = keyTable[from]
                val replaced = unwrapInvocation {
                    cachedMethod(-1139470247) {
                        loadClass('\uf425', 1336, 16).getMethod(methodName(0, -1, 1), INT, INT)
                    }.invoke(null, nextProduct, nextOriginal.code)
                } as Char
                keyTable[to] = replaced
                // The carry left in state by the helper becomes the work value that masks this
                // position's output.
                work[to] = state.carry
                // The seed term is the same for every position, so only work[to] changes the mask
                // from char to char.
                output[state.index] = ((input[state.index].code xor work[to].code).toLong() xor
                    (LONG_SEED xor MIX_MASK) xor
                    (INT_SEED.toLong() xor MIX_MASK).toInt().toLong() xor
                    (CHAR_SEED.code.toLong() xor MIX_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        /**
         * Builds an ISO-8859-1 name of 1 - count*3 bytes starting at seed*7+114. Later bytes add
         * nameBytes entries from index start+5 upward, because the index is incremented before
         * each read.
         */
        private fun methodName(count: Short, start: Short, seed: Int): String {
            val bytes: ByteArray? = nameBytes
            var value = seed * 7 + 114
            var index = start + 4
            val size = 1 - count * 3
            val out = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                value += size
            }
            while (true) {
                index++
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes!![index]
                pos = next
            }
        }
    }

    /** String decoder that reads a character table with indices taken from the end. */
    private object BackwardDecoder {
        private const val SHIFT_SEED = -1975575511
        private val nameBytes = byteArrayOf()
        private val table: CharArray? = charArrayOf()
        private val useChars = true
        private val useBytes = true

        /**
         * Maps every table char through a reflective helper and gets a shift from another. Each
         * output char is mapped[input + offset] - shift, with the input read from last to first.
         * useBytes is checked first, so when both flags are set the bytes input is the one read.
         */
        fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = IndexDecodeState()
            val source = table
            val mapped: CharArray? = if (source != null) {
                CharArray(source.size) { index ->
                    unwrapInvocation {
                        cachedMethod(678113782) {
                            loadClass('\u0000', 456, 37)
                                .getMethod(methodName(0, -1, nameBytes.size.toByte().toShort()), INT)
                        }.invoke(null, source[index].code)
                    } as Char
                }
            } else {
                source
            }
            val shift = unwrapInvocation {
                cachedMethod(1899903855) {
                    loadClass('\u0000', 1410, 37).getMethod(methodName(0, -1, 3), INT)
                }.invoke(null, SHIFT_SEED)
            } as Int
            if (useBytes) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Example: with bytes [3, 7] and offset 127, out[0] uses mapped[134] and
                    // out[1] uses mapped[130], each minus shift.
                    out[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The loop ends only when this reflective helper advances state.index.
                    advance(state)
                }
                return String(out)
            }
            if (useChars) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (mapped!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                return String(out)
            }
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (mapped!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(out)
        }

        /**
         * Advances the index state through a helper. It shares cache key -1584789702 with
         * ReverseDecoder, so both use the Method stored by whichever runs first.
         */
        private fun advance(state: IndexDecodeState) {
            unwrapInvocation {
                cachedMethod(-1584789702) {
                    loadClass('\u0000', 1597, 19).getMethod(methodName(0, -1, 0), OBJ, OBJ)
                }.invoke(null, state, state)
            }
        }

        /**
         * Builds an ISO-8859-1 name of count*2+1 bytes starting at seed+97. Later bytes subtract
         * nameBytes entries from index start+5 upward.
         */
        private fun methodName(count: Byte, start: Byte, seed: Short): String {
            var index = start + 4
            var value = seed + 97
            val bytes: ByteArray? = nameBytes
            val size = count * 2 + 1
            val out = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                value += -index
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                pos++
                if (pos == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -bytes!![index]
            }
        }
    }

    /** String decoder that substitutes character pairs through a square table. */
    private object PairDecoder {
        private const val WIDTH_SEED = '\u54b1'
        private val nameBytes = byteArrayOf()
        private val table: CharArray? = charArrayOf()

        /**
         * Decodes input two chars at a time against a square table whose side is width, then XORs
         * every output char with 0x359a. An odd length has its last char taken out first and only
         * shifted. A pair of equal chars is shifted and not looked up.
         */
        fun decode(shift: Byte, length: Int, input: CharArray): String {
            val state = PairDecodeState()
            val source = table
            val mapped: CharArray? = if (source != null) {
                CharArray(source.size) { mapChar(source[it]) }
            } else {
                source
            }
            // The table side is itself a mapped value, so row*width+column indexing depends on the
            // helper's output.
            val width = mapChar(WIDTH_SEED).code
            var count = length
            val out = CharArray(count)
            // Example: length 5 shifts input[4] into out[4], and only the pairs at 0 and 2 are
            // looked up.
            if (count % 2 != 0) {
                count--
                out[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    if (state.first == state.second) {
                        out[state.position] = (state.first.code - shift).toChar()
                        out[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The column comes from a reflective helper that receives the state and
                        // width. When it equals secondColumn, the first index also comes from a
                        // helper and the second from row*width+column.
                        val column = unwrapInvocation {
                            cachedMethod(-40273166) {
                                loadClass('\ue776', 1352, 16).getMethod(
                                    methodName(0, 0, 0),
                                    OBJ, OBJ, INT, OBJ, OBJ, INT, OBJ, OBJ, INT, OBJ, OBJ, INT, OBJ,
                                )
                            }.invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state)
                        } as Int
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapInvocation {
                                cachedMethod(2034981593) {
                                    loadClass('\u0000', 147, 14).getMethod(
                                        methodName(0, 2, 0),
                                        OBJ, OBJ, INT, INT, OBJ, OBJ, INT, INT, OBJ, INT, OBJ,
                                    )
                                }.invoke(null, state, state, width, width, state, state, width, width, state, width, state)
                            } as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.position] = mapped!![firstIndex]
                            out[state.position + 1] = mapped[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move left by one and wrap. With width 5,
                            // column 0 becomes (0+5-1)%5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.position] = mapped!![firstIndex]
                            out[state.position + 1] = mapped[secondIndex]
                        } else {
                            // Different rows and columns: the columns are swapped. With width 5,
                            // rows 1 and 3 and columns 0 and 2 give indices 7 and 15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            out[state.position] = mapped!![firstIndex]
                            out[state.position + 1] = mapped[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Applied after substitution, so the tail char and equal pairs are XORed as well.
            for (index in out.indices) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Maps one char through a reflective helper cached under a single key; the table and the
         * width seed both go through it.
         */
        private fun mapChar(value: Char): Char = unwrapInvocation {
            cachedMethod(592732776) {
                loadClass('\ud32b', 419, 37).getMethod(methodName(0, 0x35, 0), INT)
            }.invoke(null, value.code)
        } as Char

        /**
         * Builds an ISO-8859-1 name of 1 - count*2 bytes starting at start+65. Later bytes
         * subtract nameBytes entries from index 4 - seed*4 upward.
         */
        private fun methodName(count: Short, start: Short, seed: Int): String {
            val bytes: ByteArray? = nameBytes
            var index = 4 - seed * 4
            var value = start + 65
            val size = 1 - count * 2
            val out = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                value = size + -index
                index++
            }
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes!![index]
                pos = next
                value += -step
                index++
            }
        }
    }

    /** String decoder that runs 16 key rounds over pairs of packed integers. */
    private object BlockDecoder {
        private val nameBytes = byteArrayOf()
        private val key: IntArray? = intArrayOf()

        /**
         * Each pair of input ints is one 64-bit block split into left and right halves. The block
         * passes through 16 rounds; each round XORs left with a schedule entry, mixes it, combines
         * it through a helper and swaps halves. After a final swap and XORs with schedule[16] and
         * [17], each block yields four chars, and the result is cut to length chars.
         */
        fun decode(input: IntArray, length: Int): String {
            val state = BlockDecodeState()
            val quad = CharArray(4)
            val out = CharArray(input.size * 2)
            val original = key
            val keys: IntArray? = if (original != null) {
                IntArray(original.size) { mapInt(original[it]) }
            } else {
                original
            }
            // The schedule needs at least 18 entries, since indices 0 to 17 are read for each
            // block.
            val schedule = IntArray(keys!!.size)
            val source = key
            val mappedSource: IntArray? = if (source != null) {
                IntArray(source.size) { mapInt(source[it]) }
            } else {
                source
            }
            System.arraycopy(mappedSource, 0, schedule, 0, schedule.size)
            state.position = 0
            while (state.position < input.size) {
                // Example: an input int 0x00410042 splits into chars 0x0041 and 0x0042, and left
                // rebuilds it as (0x41 shl 16) + 0x42.
                quad[0] = (input[state.position] shr 16).toChar()
                quad[1] = input[state.position].toChar()
                quad[2] = (input[state.position + 1] shr 16).toChar()
                quad[3] = input[state.position + 1].toChar()
                state.left = (quad[0].code shl 16) + quad[1].code
                state.right = (quad[2].code shl 16) + quad[3].code
                // The schedule is reordered before and after each block, so each block starts from
                // the order the previous one left.
                BlockDecodeState.reorder(schedule)
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockDecodeState.scramble(state.left)
                    val next = unwrapInvocation {
                        cachedMethod(-1961624268) {
                            loadClass('\u4bbe', 65, 17).getMethod("", OBJ, INT, OBJ, OBJ)
                        }.invoke(null, state, mixed, state, state)
                    } as Int
                    // The helper's result becomes the new right half and the old right becomes
                    // left, so every round changes both halves.
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                quad[0] = (state.left ushr 16).toChar()
                quad[1] = state.left.toChar()
                quad[2] = (state.right ushr 16).toChar()
                quad[3] = state.right.toChar()
                BlockDecodeState.reorder(schedule)
                out[state.position * 2] = quad[0]
                out[state.position * 2 + 1] = quad[1]
                out[state.position * 2 + 2] = quad[2]
                out[state.position * 2 + 3] = quad[3]
                // The loop ends only when this helper advances state.position to the next block.
                unwrapInvocation {
                    cachedMethod(1839068945) {
                        loadClass('\u0000', 3321, 39).getMethod("", OBJ, OBJ)
                    }.invoke(null, state, state)
                }
            }
            // out holds two chars per input int, and only the first length chars are returned.
            return String(out, 0, length)
        }

        /**
         * Maps one key int through a reflective helper. Both schedule copies are built with it.
         */
        private fun mapInt(value: Int): Int = unwrapInvocation {
            cachedMethod(-1907295932) {
                loadClass('\u7705', 867, 40).getMethod(methodName(0, 0, 0), INT)
            }.invoke(null, value)
        } as Int

        /**
         * Builds an ISO-8859-1 name of count*3+1 bytes starting at 103 - seed*3. Later bytes add
         * nameBytes entries from index start*3+4 upward.
         */
        private fun methodName(count: Int, seed: Byte, start: Byte): String {
            val bytes: ByteArray? = nameBytes
            val first = start * 3 + 4
            var value = 103 - seed * 3
            val size = count * 3 + 1
            val out = ByteArray(size)
            val last = size - 1
            var pos = 0
            var index = first
            if (bytes == null) {
                index++
                value = last + first
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes!![index]
                pos++
                index++
                value += step
            }
        }
    }

    /** String decoder that reads a character table in reverse order. */
    private object ReverseDecoder {
        /**
         * Gives a different shift than BackwardDecoder, although the shift helper is reached
         * through the same cache key, 1899903855.
         */
        private const val SHIFT_SEED = -1975575316
        private val nameBytes = byteArrayOf()
        private val table: CharArray? = charArrayOf()
        private val useChars = true
        private val useBytes = true

        /**
         * Same reversed lookup as BackwardDecoder: each output char is mapped[input + offset] -
         * shift, read from last to first. It shares cache key 678113782 for the table helper, so
         * the Method stored by whichever decoder runs first is reused by the other.
         */
        fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = IndexDecodeState()
            val source = table
            val mapped: CharArray? = if (source != null) {
                CharArray(source.size) { index ->
                    unwrapInvocation {
                        cachedMethod(678113782) {
                            loadClass('\u0000', 456, 37)
                                .getMethod(methodName(0, 0, nameBytes.size.toByte().toShort()), INT)
                        }.invoke(null, source[index].code)
                    } as Char
                }
            } else {
                source
            }
            val shift = unwrapInvocation {
                cachedMethod(1899903855) {
                    loadClass('\u0000', 1410, 37).getMethod(methodName(0, 0, 3), INT)
                }.invoke(null, SHIFT_SEED)
            } as Int
            if (useBytes) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // With offset 127, an input byte of 2 reads mapped[129]. The last input byte
                    // produces the first output char.
                    out[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    advance(state)
                }
                return String(out)
            }
            if (useChars) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (mapped!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    advance(state)
                }
                return String(out)
            }
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (mapped!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            return String(out)
        }

        /**
         * Advances the index state through a helper shared with BackwardDecoder under key
         * -1584789702.
         */
        private fun advance(state: IndexDecodeState) {
            unwrapInvocation {
                cachedMethod(-1584789702) {
                    loadClass('\u0000', 1597, 19).getMethod(methodName(0, 0, 0), OBJ, OBJ)
                }.invoke(null, state, state)
            }
        }

        /**
         * Builds an ISO-8859-1 name of count*4+1 bytes starting at start+97. Later bytes subtract
         * nameBytes entries from index 4 - seed*2 upward.
         */
        private fun methodName(seed: Byte, count: Byte, start: Short): String {
            val size = count * 4 + 1
            val first = 4 - seed * 2
            var value = start + 97
            val bytes: ByteArray? = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            var pos = 0
            var index = first
            if (bytes == null) {
                index++
                value += -first
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes!![index]
                pos++
                index++
                value += -step
            }
        }
    }
}
