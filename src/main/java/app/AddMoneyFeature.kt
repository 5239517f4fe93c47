/*
 * Holds a screen class whose companion object runs its work through `dispatch`, which turns two
 * integer keys into one branch. The branches open the card screen with the card's id and a success
 * banner, compose an error dialog with fallback texts, or compose the add-money sheet with a card
 * option and an account option. Bundle keys and trace names come from `decodeString`, which needs
 * `encodedChars` to be filled by `loadEncodedData` in the companion's first initializer. The
 * shared `flowTick`/`flowTock` counters are rewritten by most branches, but their parity checks
 * change nothing else.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CreatePublicKeyCredentialException
import o.accessmergedWriteObserver
import o.create
import o.doesTransientStatePreventRecycling
import o.getBridge
import o.getTransactionExecutor
import o.instrumented0setSelfieErrorStateZV
import o.observeForever
import o.putFloat
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

class AddMoneyFeature : FeatureScreen() {
    /**
     * Both launchers are `lateinit`, so any read before assignment throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var cardLauncher: ActivityResultLauncher<Intent>
    private lateinit var accountLauncher: ActivityResultLauncher<Intent>
    private val registry: FeatureRegistry
    private val resultCallback: (ResultStatus, String) -> Unit

    companion object {
        /**
         * Passed to the mixing step for every character in `decodeString`, so changing it changes
         * every decoded string.
         */
        private var decodeKey = 0L
        /**
         * Filled by `loadEncodedData` in the first companion initializer. `decodeString` reads
         * `encodedChars[position + offset]`, so `offset + length` must not exceed its size.
         */
        private lateinit var encodedChars: CharArray
        private val decodeBytes = byteArrayOf()
        private val decodeSeed: Int = 155

        // Counters that drive the opaque branches of the string decoder
        private var decodeTick = 0
        /**
         * Each update keeps these counters in 0..127 through `% 128`.
         */
        private var decodeTock = 1

        // Counters that drive the opaque branches of the other members
        @JvmField
        internal var flowTick = 0

        @JvmField
        internal var flowTock = 1

        /**
         * Companion initializers run in source order, so the encoded data is loaded before
         * `supportedFeatures` is built or any string is decoded.
         */
        init {
            loadEncodedData()
        }

        /**
         * Fixed set of three card features, built once when the companion is initialized.
         */
        private val supportedFeatures: Set<CardFeature> = instrumented0setSelfieErrorStateZV.write(
            CardFeature.DISPLAY_DATA,
            CardFeature.TRANSACTION_HISTORY,
            CardFeature.CARD_SETTINGS
        )

        /**
         * Advances `flowTock` once at class load; the empty branch means only the counter changes.
         */
        init {
            val step = flowTick + 81
            flowTock = step % 128
            if (step % 2 == 0) {
            }
        }

        // Routes a call to the implementation selected by the three keys
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The bitwise terms cancel out bit by bit, so the selector reduces to `first + second`
            // with Int wrap-around, and `third` has no effect. For example, `first = 5` and
            // `second = 0` select branch 5. Any sum outside 1..8 falls to the `else` branch and
            // composes the add-money sheet.
            return when (first * 829 + second * 829 +
                ((first.inv() or second.inv()).inv() or (third.inv() or first or second).inv()) * -828 +
                (first or second or third.inv()) * -828 + (first or second).inv() * 828) {
                1 -> handleSelection(args)
                2 -> handleDocument(args)
                3 -> handleAction(args)
                4 -> handleState(args)
                // Expects the args `[AddMoneyFeature, CardItem]`. It opens the card screen for
                // that card and then shows a success banner over the host activity. It always
                // returns null.
                5 -> {
                    val host: FeatureScreen = args[0] as AddMoneyFeature
                    val card = args[1] as CardItem
                    val keys = ExtraKeys.instance
                    val cardId = card.cardId()
                    val keyHolder = arrayOfNulls<Any>(1)
                    // Decodes 37 characters starting at offset 202 into the bundle key that
                    // carries the card id.
                    decodeString(37, '\u85d8', 202, keyHolder)
                    val key = (keyHolder[0] as String).intern()
                    val bundle: Bundle = putFloat.Va_(Pair(key, cardId))
                    // The navigator is built from the application context, not the host, so it
                    // does not depend on the host activity being alive.
                    val navigator = ScreenNavigator.factory.forScreen(
                        CommonApp.Companion.getInstance() as Context,
                        CardScreen::class.java
                    )
                    // The navigator returned by this call, not the original one, is the one passed
                    // to the following dispatch. The two keys sum to 3.
                    val navigatorWithExtras = ScreenNavigator.dispatch(
                        arrayOf<Any?>(navigator, bundle), -1390584318, 1390584321,
                        System.identityHashCode(navigator)
                    ) as ScreenNavigator
                    ScreenNavigator.dispatch(
                        arrayOf<Any?>(navigatorWithExtras), 958426071, -958426071,
                        System.identityHashCode(navigatorWithExtras)
                    )
                    val bannerFactory = MessageBanner.factory
                    // The banner factory is bound to the host's activity before the text is set,
                    // so the banner belongs to that activity.
                    ScreenNavigator.dispatch(
                        arrayOf<Any?>(
                            MessageBanner.withText(
                                MessageBanner.Factory.dispatch(
                                    arrayOf<Any?>(bannerFactory, host.hostActivity()), 457363630, -457363630,
                                    System.identityHashCode(bannerFactory)
                                ) as MessageBanner,
                                ResourceStrings.getString(R.string.biometrics_card_validation_3DS_success),
                                null, null, null, false, false, false, 478
                            )
                        ), -1674834824, 1674834826,
                        System.currentTimeMillis().toInt()
                    )
                    val step = flowTock + 93
                    flowTick = step % 128
                    if (step % 2 != 0) {
                    }
                    null
                }
                6 -> handleOpen(args)
                7 -> handleRender(args)
                // Expects the args `[feature, visible, title, message, card, composer, changed]`
                // and composes an error dialog as a restartable group.
                8 -> {
                    val feature = args[0] as AddMoneyFeature
                    val visible = args[1] as Boolean
                    val title = args[2] as String
                    val message = args[3] as String
                    val card = args[4] as CardItem?
                    val composer = args[5] as Composer
                    val changed = (args[6] as Number).toInt()
                    // The group key must stay the same across recompositions so the composer can
                    // match this group to its stored state.
                    val composer1 = composer.startRestartGroup(641039011)
                    if (isTraceInProgress()) {
                        val infoHolder = arrayOfNulls<Any>(1)
                        decodeString(89, '\u0000', 581, infoHolder)
                        // Decodes 89 characters at offset 581 for the trace label; the decoding
                        // only happens while tracing is on.
                        traceEventStart(641039011, changed, -1, (infoHolder[0] as String).intern())
                    }
                    // The fallback string is only looked up when `title` is empty. The replaceable
                    // group keeps that conditional composable call in its own slot so the rest of
                    // the tree still lines up.
                    composer1.startReplaceableGroup(-920955764)
                    // An empty title falls back to the `oops` string; a non-empty title is used as
                    // given.
                    val titleText = title.ifEmpty {
                        val step = flowTock + 103
                        flowTick = step % 128
                        if (step % 2 != 0) {
                            observeForever.ActivityViewModelLazyKt(R.string.oops, composer1, 1)
                        } else {
                            observeForever.ActivityViewModelLazyKt(R.string.oops, composer1, 0)
                        }
                    }
                    composer1.endReplaceableGroup()
                    composer1.startReplaceableGroup(-920955691)
                    // An empty message falls back to `unknown_error_redesign`, inside its own
                    // replaceable group for the same reason as the title.
                    val messageText = message.ifEmpty {
                        val step = flowTick + 61
                        flowTock = step % 128
                        if (step % 2 == 0) {
                        }
                        observeForever.ActivityViewModelLazyKt(R.string.unknown_error_redesign, composer1, 0)
                    }
                    composer1.endReplaceableGroup()
                    val buttonText = observeForever.ActivityViewModelLazyKt(R.string.understand, composer1, 0)
                    // `changed and 0xe` passes on only bits 1 to 3 of the change flags. The
                    // dismiss action gets both feature and card, while the confirm action gets
                    // only the feature.
                    AppDialogs.messageDialog(
                        visible, ErrorDialogDismissAction(feature, card), titleText, messageText, buttonText,
                        null, 0L, ErrorDialogConfirmAction(feature), null, composer1, changed and 0xe, 352
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val scope = composer1.endRestartGroup()
                    // The restart lambda captures the raw `title` and `message`, not the
                    // fallbacks, so every recomposition reapplies the empty-string checks.
                    scope?.updateScope(ErrorDialogRestart(feature, visible, title, message, card, changed))
                    null
                }
                else -> {
                    // Expects the args `[feature, card, composer, changed]`. It composes the
                    // add-money sheet: a title, a subtitle, and two option rows separated by
                    // dividers.
                    val feature = args[0] as AddMoneyFeature
                    val card = args[1] as CardItem?
                    val composer = args[2] as Composer
                    val changed = (args[3] as Number).toInt()
                    val step = flowTock + 11
                    flowTick = step % 128
                    if (step % 2 != 0) {
                    }
                    // Decodes 91 characters at offset 239 for the trace label, only while tracing
                    // is on.
                    val composer1 = composer.startRestartGroup(377890363)
                    if (isTraceInProgress()) {
                        val traceStep = flowTock + 3
                        flowTick = traceStep % 128
                        if (traceStep % 2 != 0) {
                        }
                        val infoHolder = arrayOfNulls<Any>(1)
                        decodeString(91, '\u0000', 239, infoHolder)
                        traceEventStart(377890363, changed, -1, (infoHolder[0] as String).intern())
                    }
                    val title = observeForever.ActivityViewModelLazyKt(R.string.add_money_sheet_title, composer1, 0)
                    val titleStyle = AppTypography.titleStyle()
                    val titleColor = AppColors.current(AppTheme.instance, composer1, AppTheme.stability).primaryText()
                    val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                    // Title and subtitle are drawn with the same modifier chain, which uses a
                    // 20-unit value, so they line up. Only colour, style and text differ.
                    getBridge.IconCompatParcelizer(
                        title,
                        create.IconCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                        ), titleColor, 0L, null, null,
                        null, 0L, null, doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0, null,
                        titleStyle, composer1, 48, 0, 65016
                    )
                    val subtitle = observeForever.ActivityViewModelLazyKt(R.string.add_money_sheet_subtitle, composer1, 0)
                    val subtitleStyle = AppTypography.subtitleStyle()
                    val subtitleColor = AppColors.current(AppTheme.instance, composer1, AppTheme.stability).secondaryText()
                    val subtitleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                    getBridge.IconCompatParcelizer(
                        subtitle,
                        create.IconCompatParcelizer(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                        ), subtitleColor, 0L, null, null, null,
                        0L, null, doesTransientStatePreventRecycling.write(subtitleAlign), 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer1, 48, 0, 65016
                    )
                    ListDivider.draw(composer1, 0)
                    // The card option's click handler captures the current card, which may be
                    // null, together with the feature.
                    OptionRow.render(
                        observeForever.ActivityViewModelLazyKt(R.string.add_money_card_title, composer1, 0),
                        observeForever.ActivityViewModelLazyKt(R.string.add_money_card_subtitle, composer1, 0),
                        R.drawable.ic_add_money_card, null, null, false, 0.0f,
                        AddMoneyCardClick(card, feature), composer1, 0, 120
                    )
                    ListDivider.draw(composer1, 0)
                    // The account option's click handler needs only the feature, not the card.
                    OptionRow.render(
                        observeForever.ActivityViewModelLazyKt(R.string.add_money_account_title, composer1, 0),
                        observeForever.ActivityViewModelLazyKt(R.string.add_money_account_subtitle, composer1, 0),
                        R.drawable.ic_add_money_account, null, null, false, 0.0f,
                        AddMoneyAccountClick(feature), composer1, 0, 120
                    )
                    // `traceEventEnd` runs only when tracing is on, matching the conditional
                    // `traceEventStart` above.
                    if (isTraceInProgress()) {
                        val endStep = flowTick + 115
                        flowTock = endStep % 128
                        if (endStep % 2 == 0) {
                        }
                        traceEventEnd()
                    }
                    // `endRestartGroup` returns null when nothing in the group read state that
                    // could change, so `updateScope` is skipped then.
                    val scope = composer1.endRestartGroup()
                    scope?.updateScope(AddMoneySheetRestart(feature, card, changed))
                    null
                }
            }
        }

        // Decodes an obfuscated string into out[0]
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor is passed by reference to the advance method, so both loops depend on
            // that call moving `cursor.position`. Neither loop increments the position itself.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            // First pass: each encoded char is turned into a Long through two reflective calls and
            // stored at its position.
            while (cursor.position < length) {
                val step = decodeTock + 7
                decodeTick = step % 128
                val parity = step % 2
                try {
                    val index = cursor.position
                    // An index past the end of `encodedChars` throws
                    // `ArrayIndexOutOfBoundsException`.
                    val encoded = encodedChars[cursor.position + offset]
                    val scrambled = try {
                        val callArgs = arrayOf<Any?>(encoded.code)
                        // Each reflected method is looked up once and cached in `ReflectCache`
                        // under a fixed integer id. Later characters and later calls then skip the
                        // class load and the name lookup.
                        var method = ReflectCache.methods.get(-1906896943)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectCache.methods.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps a target's exception in
                        // `InvocationTargetException`, so the cause is rethrown to surface the
                        // original error.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position = cursor.position.toLong()
                    val keyValue = decodeKey
                    // Combines the char's value with its position, `decodeKey` and the per-call
                    // `key` char, so the same encoded char decodes differently at different
                    // positions.
                    val mixed = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = key.code
                        callArgs[2] = keyValue
                        callArgs[1] = position
                        callArgs[0] = scrambled
                        var method = ReflectCache.methods.get(-1618389283)
                        if (method == null) {
                            method = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectCache.methods.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = mixed
                    // This reflective call receives the cursor twice and is what moves the loop
                    // forward.
                    try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = cursor
                        callArgs[0] = cursor
                        var method = ReflectCache.methods.get(-583565890)
                        if (method == null) {
                            val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                            // 155 and 5 is 1, so the method-name decoder receives 1, 0 and -1.
                            val first = (decodeSeed and 5).toByte()
                            val second = (first - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } catch (e: Exception) {
                    // Rethrows unchanged, so a failure part-way leaves `out[0]` unset.
                    throw e
                }
                val nextStep = decodeTick + 59
                decodeTock = nextStep % 128
                if (nextStep % 2 == 0) {
                }
            }
            // Second pass: the cursor is reset to 0 and walks the same positions again.
            val chars = CharArray(decoded.size)
            cursor.position = 0
            while (cursor.position < length) {
                val step = decodeTock + 35
                decodeTick = step % 128
                // Only the low 16 bits of each Long survive the conversion through Int to Char.
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = cursor
                    callArgs[0] = cursor
                    var method = ReflectCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = (decodeSeed and 5).toByte()
                        val second = (first - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), (second - 1).toByte().toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            // The caller reads `out[0]` and interns it. Equal decoded strings then share one
            // instance.
            out[0] = String(chars)
        }

        // Stores the given card in the selection state
        @JvmStatic
        fun updateSelection(state: CreatePublicKeyCredentialException<CardItem?>, card: CardItem?) {
            // Both branches store the card through `setSelection`, and a null card is passed
            // through unchanged.
            val step = flowTock + 43
            flowTick = step % 128
            if (step % 2 != 0) {
                setSelection(state, card)
                (null as Array<Any?>?)!!.size
            } else {
                setSelection(state, card)
            }
        }
    }
}
