/*
 * Builds the card-selection screen state for a parent adding money to a child's card. onCreate
 * copies the add-money model and transfer type from the saved-state arguments into the state, and
 * handleEvent turns events into use-case runs. LoadCards needs the add-money model in state first,
 * because the card request is built from that model's card id and currency. The companion's decode
 * rebuilds each saved-state key string at run time.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import java.lang.reflect.Method

import o.CheckForNetworkUseCase
import o.InjectConstructor
import o.KiddoU14ParentGetCardsParams
import o.KiddoU14ParentGetCardsUseCase
import o.MethodCache
import shared.ParcelableUtils
import o.SelectCardContract
import o.SelectCardState
import o.StringDecodeCursor

import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType

class KiddoU14ParentSelectCardViewModel @InjectConstructor constructor(private val savedStateHandle: SavedStateHandle, private val kiddoU14ParentGetCardsUseCase: KiddoU14ParentGetCardsUseCase, private val checkForNetworkUseCase1: CheckForNetworkUseCase) :
    ComposeViewModel<SelectCardState, SelectCardContract.Event, SelectCardContract.Effect>() {
    override fun setInitialState(): SelectCardState = SelectCardState()

    override fun onCreate() {
        super.onCreate()

        // When the entry is absent, the state keeps its default; when present, the cast throws if
        // the converted value is of another type.
        savedStateHandle.get<Parcelable>(decode(charArrayOf(), 0).intern())?.also { kiddoU14ParentAddMoneyModel ->
            setState { copy(kiddoU14ParentAddMoneyModel = ParcelableUtils.convert(kiddoU14ParentAddMoneyModel) as KiddoU14ParentAddMoneyModel) }
        }
        savedStateHandle.get<Parcelable>(decode(charArrayOf(), 0).intern())?.also { kiddoU14TransferType ->
            setState { copy(kiddoU14TransferType = ParcelableUtils.convert(kiddoU14TransferType) as KiddoU14TransferType) }
        }
    }

    override fun handleEvent(event: SelectCardContract.Event) {
        super.handleEvent(event)

        // super.handleEvent runs first for every event; events other than these two then do
        // nothing here.
        when (event) {
            is SelectCardContract.Event.LoadCards -> kiddoU14ParentGetCardsUseCase.execute(
                this,
                KiddoU14ParentGetCardsParams(
                    childCardId = viewState.read().kiddoU14ParentAddMoneyModel.childCardInstanceUuid,
                    fromCurrency = viewState.read().kiddoU14ParentAddMoneyModel.childCardCurrency
                ),
                condition = { data -> data.read(true) },
                reducer = { currentState, it -> currentState.copy(walletCards = it.write()) },
            )

            is SelectCardContract.Event.CheckNetwork -> checkForNetworkUseCase1.execute(this)

            else -> Unit
        }
    }

    private companion object {
        /**
         * The same key seeds unpack, after an XOR with a second constant, and is passed to the
         * per-character transform.
         */
        private const val STRING_KEY = 3829094987320098500L

        // Decodes an encoded saved-state key; each character is restored through reflectively loaded helpers.
        private fun decode(encoded: CharArray, offset: Int): String {
            val cursor = StringDecodeCursor()
            val chars = StringDecodeCursor.unpack(STRING_KEY xor 0xC2633718D77256E4uL.toLong(), encoded, offset)
            // The first four unpacked characters are a mask and are never returned; decoding
            // starts at index 4.
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each character is XORed with the mask character at index % 4 and handed to the
                // transform with its position relative to the mask.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val relative = cursor.offset.toLong()
                val decoded = try {
                    // Both helpers are found by reflection only when their id is missing from
                    // MethodCache.methods, and are then cached under that id.
                    var transform = MethodCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, transform)
                    }
                    (transform as Method).invoke(null, mixed, relative, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the helper's own exception surfaces rather than the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var advance = MethodCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string returned is everything after the four-character mask.
            return String(chars, 4, chars.size - 4)
        }
    }
}
