/*
 * Renders a Compose screen and turns the effects its view model emits into navigation. Content
 * pairs a Hilt view model with a response object and hands it handleEffect, so every effect comes
 * back through that one method. Three effect types are handled: returning a result, opening
 * account updates, and opening a card. Each builds a Bundle whose keys come from decodeStringAlt,
 * which depends on writeKey set in init and on methods cached in ReflectionCache.
 */
package o

import shared.ComposeScreen

import shared.BundleBuilder
import common.CardModel

import shared.ParcelableMapper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.settings.viewmodel.BlockCardViewModel
import app.ScreenNavigator

class OutputStreamFactory(val exitSelfie: ScreenNavigator) : ComposeScreen() {
    /**
     * Always a single-element list holding DEFAULT, returned unchanged by features().
     */
    private val sdkConfigurations: List<SdkConfigurationSelfieCapture> = listOf(SdkConfigurationSelfieCapture.DEFAULT)
    /**
     * Set once in init and read by decodeStringAlt, both to build the mask for MRTDData.prepare
     * and as the third argument of every per-character call.
     */
    private var writeKey: Long

    init {
        writeKey = -1467786375288689664L
    }

    @Composable
    override fun Content() {
        val response: BiometricTokenEncryptionResponse<NoekeonPoly1305KeyGen, Noekeon.State, Noekeon.Event, Noekeon.Event.Effect> = CAST6Mappings()
        val blockCardViewModel = hiltViewModel<BlockCardViewModel>()
        // The method reference routes every emitted effect to handleEffect. Effects of any other
        // type fall through it with no action.
        response.Content(blockCardViewModel, this::handleEffect)
    }

    override fun features(): List<SdkConfigurationSelfieCapture> {
        return sdkConfigurations
    }

    private fun handleEffect(action: Noekeon.Event.Effect) {
        if (action is Noekeon.Event.Effect.ReturnResult) {
            // A registered callback takes over; otherwise the result goes back through the navigator.
            val callback = resultCallback()
            if (callback != null) {
                callback()
                return
            }
            // A one-slot array receives the decoded key. The cast to String fails if
            // decodeStringAlt leaves the slot null.
            val os = arrayOfNulls<Any>(1)
            decodeStringAlt(CharArray(0), 0, os)
            val argumentKey = (os[0] as String).intern()
            val id = action.result()
            // The result is converted to a parcelable before bundling, so the Bundle carries the
            // mapped value and not the raw id.
            val remoteId = ParcelableMapper.toParcelable(id)
            val cards = BundleBuilder.bundleOf(PairBuilder.pairOf(argumentKey, remoteId))
            NavigatorExtensions.navigateBack(exitSelfie, cards, null, 2)
            return
        }
        if (action is Noekeon.Event.Effect.ShowAccountUpdates) {
            val os = arrayOfNulls<Any>(1)
            decodeStringAlt(CharArray(0), 0, os)
            val argumentKey = (os[0] as String).intern()
            val values = BundleBuilder.bundleOf(PairBuilder.pairOf(argumentKey, NfcCanEntryScreen.OTHER_ACCOUNT_UPDATES))
            NavigatorExtensions.navigate(exitSelfie, values)
            return
        }
        if (action is Noekeon.Event.Effect.OpenCard) {
            // The card destination is taken from the registry, and its arguments must be set at
            // 106 before the dispatch at 107 uses it.
            val destination = DestinationRegistry.cardDestination
            val abstractState = action.card()
            val memUserId = abstractState.memUserId()
            val userId = abstractState.userId()
            // This field is not read from the card. It is the String returned by
            // CardModel.dispatch, given the card and its identity hash code.
            val copy = CardModel.dispatch(arrayOf<Any>(abstractState), -218112395, 218112395, System.identityHashCode(abstractState)) as String
            val isMigrated = abstractState.isMigrated()
            val externalId = abstractState.externalId()
            val imageType = abstractState.imageType()
            val imageUri = abstractState.imageUri()
            // A fixed resource id, whatever the card holds.
            val drawableRes = 2131230878
            val workflowEngineField = abstractState.workflowEngineField()
            val workflowEngine = abstractState.workflowEngine()
            val workflowEngineMode = abstractState.workflowEngineMode()
            val timeMillis = abstractState.timeMillis()
            val openCameraDirectly = abstractState.openCameraDirectly()
            // Built from the card's own fields plus the fixed drawable, four null arguments and a
            // constant final argument.
            val backgroundBitmap = CardModel(
                memUserId,
                userId,
                copy,
                externalId,
                imageType,
                imageUri,
                drawableRes,
                isMigrated,
                workflowEngineField,
                workflowEngine,
                workflowEngineMode,
                timeMillis,
                openCameraDirectly,
                null,
                null,
                null,
                null,
                122880
            )
            val dataWithBackground = ParcelableMapper.toParcelable(backgroundBitmap)
            val os = arrayOfNulls<Any>(1)
            decodeStringAlt(CharArray(0), 0, os)
            val cardKey = (os[0] as String).intern()
            val mode = action.mode()
            // A separate out-array is used so the card key held in cardKey is untouched when the
            // mode key is decoded.
            val os1 = arrayOfNulls<Any>(1)
            decodeStringAlt(CharArray(0), 0, os1)
            val modeKey = (os1[0] as String).intern()
            val values = BundleBuilder.bundleOf(Pair(cardKey, dataWithBackground), Pair(modeKey, mode))
            destination.setArguments(values)
            NavigatorExtensions.dispatch(arrayOf<Any?>(exitSelfie, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
        }
    }

    // Decodes an obfuscated string into result[0].
    private fun decodeStringAlt(encodedChars: CharArray, index: Int, result: Array<Any?>) {
        // The mask combines writeKey with a constant and is passed to prepare along with the input
        // chars and index.
        val decodeMask = writeKey xor 0xc2633718d77256e4uL.toLong()
        val utils = MRTDData()
        val decodedChars = MRTDData.prepare(decodeMask, encodedChars, index)
        // The first four chars act as a repeating key. For example, at index 6 the char is XORed
        // with decodedChars[6 % 4], which is decodedChars[2], and offset is 2.
        utils.index = 4
        while (utils.index < decodedChars.size) {
            utils.offset = utils.index - 4
            // The index is captured here because the loop body never increments utils.index.
            // Progress relies on the second reflected call, which receives utils, and the write at
            // 133 uses this saved position.
            val decodeB = utils.index
            val charCode = (decodedChars[utils.index].code xor decodedChars[utils.index % 4].code).toLong()
            val decodedChar: Char
            try {
                val methodArgs = arrayOf<Any?>(charCode, utils.offset.toLong(), writeKey)
                // The Method is looked up once and cached under this int key, and later iterations
                // and calls reuse it.
                val method = ReflectionCache.methods.get(-1783642377) ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                    .also {
                        ReflectionCache.methods.put(-1783642377, it)
                    }
                decodedChar = (method as Method).invoke(null, *methodArgs) as Char
            } catch (t: Throwable) {
                // Rethrowing the cause unwraps the reflection wrapper, so the invoked method's own
                // exception propagates.
                throw t.cause ?: t
            }
            decodedChars[decodeB] = decodedChar
            try {
                val methodArgs = arrayOf<Any?>(utils, utils)
                val method = ReflectionCache.methods.get(-551961777) ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                    .also {
                        ReflectionCache.methods.put(-551961777, it)
                    }
                (method as Method).invoke(null, *methodArgs)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Only the chars after the four-char key prefix form the string, so prepare must return at
        // least four chars or the String constructor throws.
        result[0] = String(decodedChars, 4, decodedChars.size - 4)
    }
}
