/*
 * Builds one section of a Compose screen. An outer centered column holds a spacer, then a card
 * column, and another spacer follows after the column closes. The card holds a box with a profile
 * image and a row with an option selector and a phone-number field. Every value the row shows is
 * read from the waiter through BiometricTokenEncryptionResponse.dispatch. The two change callbacks
 * are remembered and keyed on the waiter, and the field's trailing content receives all five
 * captured values. The companion holds counters shared by every instance and a reflective helper
 * that produces the trace-section name.
 */
package o

import domain.SectionSpacer
import app.ImageComposables
import shared.SelectableOption

import shared.PhoneNumberField

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Compose content lambda of arity three (entry, composer, changed bits). The five constructor
 * values are captured once and read on every recomposition. The waiter feeds the row's state and
 * callbacks, and the other four go only to RecipientFormTrailingContent.
 */
@OptIn(ComposeCompilerApi::class)
internal class SQLiteConnectionPoolConnectionWaiterRecipientForm(
    internal val waiter: SQLiteConnectionPoolConnectionWaiter,
    internal val context: Context,
    internal val userHasLocked: CreatePublicKeyCredentialException<Boolean>,
    internal val mfGroupId: CreatePublicKeyCredentialException<String>,
    internal val onUnlockClick: getLifecycle<String, Boolean>
) : Lambda<Unit>(3), Function3<readError, Composer, Int, Unit> {

    /**
     * Delegates all work to write. The two counter updates around the call change only the shared
     * flowState fields and do not affect what is emitted.
     */
    override fun invoke(entry: readError, composer: Composer, changed: Int) {
        // Each update adds a constant and keeps the result below 128. For example, flowStateB = 1
        // gives step 112, so flowStateA becomes 112.
        val step = flowStateB + 111
        flowStateA = step % 128
        write(entry, composer, changed)
        val next = flowStateA + 101
        flowStateB = next % 128
    }

    @Suppress("UNCHECKED_CAST")
    fun write(entry: readError, composer: Composer, changed: Int) {
        // Skips only when the masked change bits equal exactly 16 and the composer reports it may
        // skip. For example, changed = 0x10 with skipping true jumps to the group end, while
        // changed = 0x11 gives 0x11 and recomposes everything.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // The parity of the advanced counter chooses between two branches, and both of them
            // call skipToGroupEnd.
            val step = flowStateA + 45
            flowStateB = step % 128
            if (step % 2 == 0) {
                composer.skipToGroupEnd()
                // throws ArithmeticException
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val failure = 85 / 0
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // Tracing work happens only while a trace is being recorded, so nothing is decoded
            // otherwise. The counter parity picks length 120 or 119 for decryptString, and the
            // interned result is the section name for key -300785492. The traceEventEnd near the
            // end closes this section.
            if (isTraceInProgress()) {
                val step = flowStateB + 99
                flowStateA = step % 128
                if (step % 2 != 0) {
                    val traceName = arrayOfNulls<Any>(1)
                    decryptString(120, '\u0000', 0, traceName)
                    traceEventStart(-300785492, changed, -1, (traceName[0] as String).intern())
                } else {
                    val traceName = arrayOfNulls<Any>(1)
                    decryptString(119, '\u0000', 0, traceName)
                    traceEventStart(-300785492, changed, -1, (traceName[0] as String).intern())
                }
            }
            // Builds the outer column's modifier from the base UiModifier companion and chooses
            // horizontal centring for its children.
            val columnModifier: UiModifier = SizeModifiers.IconCompatParcelizer(UiModifier.Companion as UiModifier)
            val columnAlignment = CredentialProviderCreatePasswordController.read.centerHorizontally()
            // Local copies of the captured properties, used by the remembered callbacks and the
            // trailing-content lambda below.
            val waiter = this.waiter
            val context = this.context
            val userHasLocked = this.userHasLocked
            val mfGroupId = this.mfGroupId
            val onUnlockClick = this.onUnlockClick

            // outer column
            composer.startReplaceableGroup(-483455358)
            // The outer column's layout policy, built from a top arrangement and the centred
            // alignment.
            val columnPolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.top(), columnAlignment, composer, 48
            )
            composer.startReplaceableGroup(-1323940314)
            // This hash is compared with the value remembered on the node at the check below, so
            // its setter runs only on first insertion or when the hash changes.
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            // When the composer's applier is not an Applier,
            // pageScroll.RemoteActionCompatParcelizer is called before the node is started.
            if (composer.applier !is Applier<*>) {
                val step = flowStateB + 37
                flowStateA = step % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            // On first composition a fresh node comes from the factory; on recomposition the
            // existing node is reused. The matching endNode is the last one before the trailing
            // spacer.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Writes the layout policy and the current composition-local map onto the node, each
            // through its own setter from performOptionsItemSelected.Companion.
            val updater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(updater, columnPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.Companion.setLocalMap())
            val setKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Runs the modifier-derived content for this node before any children are composed.
            content.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            // Opens the children group of the outer column; the card and its contents are all
            // composed inside it.
            composer.startReplaceableGroup(2058660585)
            @Suppress("UNUSED_VARIABLE")
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            SectionSpacer.read(composer, 0)

            // card column
            val cardModifier: UiModifier = create.RemoteActionCompatParcelizer(
                removeScope.read(
                    ClipModifiers.IconCompatParcelizer(
                        GraphicsModifiers.read(
                            create.IconCompatParcelizer(
                                SizeModifiers.write(UiModifier.Companion as UiModifier),
                                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver
                    ),
                    ThemeColors.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                    ).addOnPictureInPictureModeChangedListener()
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            // The card column reuses the outer column's group key but takes a different horizontal
            // alignment and a changed flag of 0.
            composer.startReplaceableGroup(-483455358)
            val cardPolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.top(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val cardKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val cardLocalMap = composer.currentCompositionLocalMap
            val cardFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val cardContent = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
            // Same applier check as the outer column, without the counter update.
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(cardFactory)
            } else {
                composer.useNode()
            }
            val cardUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(cardUpdater, cardPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(cardUpdater, cardLocalMap, performOptionsItemSelected.Companion.setLocalMap())
            val cardSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
                cardUpdater.updateRememberedValue(cardKeyHash)
                cardUpdater.apply(cardKeyHash, cardSetKeyHash)
            }
            cardContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            // Opens the card's children group, which contains the avatar box and the row.
            composer.startReplaceableGroup(2058660585)

            // avatar box
            val avatarModifier: UiModifier = (restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt)
                .RemoteActionCompatParcelizer(
                    removeScope.read(
                        ClipModifiers.IconCompatParcelizer(
                            SizeModifiers.invoke(
                                create.IconCompatParcelizer(
                                    UiModifier.Companion as UiModifier,
                                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 2
                                ),
                                getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
                            ),
                            getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f)) as toIpcFriendlyResultReceiver
                        ),
                        Palette.invalidateMenu()
                    ),
                    CredentialProviderCreatePasswordController.read.centerHorizontally()
                )
            // The box's layout policy centres its content; the false flag is passed through
            // unchanged.
            composer.startReplaceableGroup(733328855)
            val avatarPolicy: getSharedElementTargetNames = check.write(
                CredentialProviderCreatePasswordController.read.center(), false, composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val avatarKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val avatarLocalMap = composer.currentCompositionLocalMap
            val avatarFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val avatarContent = getPopEnterAnim.RemoteActionCompatParcelizer(avatarModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(avatarFactory)
                // Advances the shared counter only when the box node is first inserted.
                val step = flowStateA + 117
                flowStateB = step % 128
            } else {
                composer.useNode()
            }
            val avatarUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(avatarUpdater, avatarPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(avatarUpdater, avatarLocalMap, performOptionsItemSelected.Companion.setLocalMap())
            val avatarSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (avatarUpdater.inserting || avatarUpdater.rememberedValue() != avatarKeyHash) {
                avatarUpdater.updateRememberedValue(avatarKeyHash)
                avatarUpdater.apply(avatarKeyHash, avatarSetKeyHash)
            }
            avatarContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The image's modifier is built from a 7 value, an alignment from
            // CredentialProviderCreatePasswordController and a 32 size.
            val iconModifier: UiModifier = SizeModifiers.invoke(
                (plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls).ActivityViewModelLazyKt(
                    create.RemoteActionCompatParcelizer(
                        UiModifier.Companion as UiModifier,
                        getTransactionExecutor.ActivityViewModelLazyKt(7.0f)
                    ),
                    CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
            )
            // Draws the ic_profile drawable, loaded through hasObservers.IconCompatParcelizer,
            // inside iconModifier, with a content scale from generateActivityResultKey. The last
            // two integers are changed and default masks passed to the callee.
            ImageComposables.write(
                hasObservers.IconCompatParcelizer(R.drawable.ic_profile, composer, 0), null, iconModifier, null,
                generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(),
                0.0f, null, composer, 24632, 104
            )
            // Closes the avatar box in reverse order of opening: its children group, its node, its
            // layout group, then its outer group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // row with option selector and phone number field
            val rowModifier: UiModifier = SizeModifiers.ActivityViewModelLazyKt(
                SizeModifiers.write(UiModifier.Companion as UiModifier),
                getTransactionExecutor.ActivityViewModelLazyKt(60.0f)
            )
            // The row's arrangement and vertical alignment feed RowLayouts.read, which produces
            // its layout policy.
            val rowArrangement: SnapshotApplyConflictException.read = SnapshotApplyConflictException.read.invoke()
            val rowAlignment: CredentialProviderCreatePasswordController.IconCompatParcelizer =
                CredentialProviderCreatePasswordController.read.read()
            composer.startReplaceableGroup(693286680)
            val rowPolicy: getSharedElementTargetNames = RowLayouts.read(rowArrangement, rowAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = NodeUpdater.write(composer)
            NodeUpdater.IconCompatParcelizer(rowUpdater, rowPolicy, performOptionsItemSelected.Companion.read())
            NodeUpdater.IconCompatParcelizer(rowUpdater, rowLocalMap, performOptionsItemSelected.Companion.setLocalMap())
            val rowSetKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            @Suppress("UNUSED_VARIABLE")
            val rowScope = RowScopeHolder.INSTANCE as RowContentScope
            // Each read of the waiter's state makes its own dispatch call with the waiter in an
            // array, two fixed codes and its identity hash, then casts the result to
            // getCertificate. This call reads the currently selected option; the ones below read
            // the option list, the enabled flag and the phone number.
            val selectedOption: SelectableOption = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(waiter), -1157186570, 1157186579, System.identityHashCode(waiter)
            ) as getCheckSum as getCertificate).IconCompatParcelizer()

            // selection callback, recreated when the waiter changes
            composer.startReplaceableGroup(-1432493990)
            val waiterChanged = composer.changed(waiter)
            var rememberedSelect = composer.rememberedValue()
            if (waiterChanged || rememberedSelect == Composer.Empty) {
                val created = RecipientFormOptionSelected(waiter)
                composer.updateRememberedValue(created)
                rememberedSelect = created
            }
            val onOptionSelected = rememberedSelect as Function1<SelectableOption, Unit>
            composer.endReplaceableGroup()
            val options = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(waiter), -1157186570, 1157186579, System.identityHashCode(waiter)
            ) as getCheckSum as getCertificate).ActivityViewModelLazyKt()
            // The enabled flag is cast to Boolean, so a value of any other type throws
            // ClassCastException here.
            val optionsEnabled = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(waiter), -1157186570, 1157186579, System.identityHashCode(waiter)
            ) as getCheckSum as getCertificate).invoke().write() as Boolean
            @Suppress("UNUSED_VARIABLE")
            val optionStability = SelectableOption.read
            // Renders the selector with the selected option, its callback, the option list and the
            // enabled flag. Mask 125 tells the callee which of the remaining arguments take their
            // defaults.
            getBridgeUrl.read(
                null, selectedOption, false, false, false, null, 0L, onOptionSelected, options, optionsEnabled,
                composer, 134217728, 125
            )
            // The phone number is read the same way and cast to String.
            val phoneNumber = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(waiter), -1157186570, 1157186579, System.identityHashCode(waiter)
            ) as getCheckSum as getCertificate).read().write() as String
            val keyboardType = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.phone()

            // phone number callback, recreated when the waiter changes
            composer.startReplaceableGroup(-1432493484)
            // Same remember rule as the selection callback, in its own group with a different key,
            // so the two remembered callbacks never share a slot.
            val waiterChangedAgain = composer.changed(waiter)
            var rememberedPhone = composer.rememberedValue()
            if (waiterChangedAgain || rememberedPhone == Composer.Empty) {
                rememberedPhone = RecipientFormPhoneChanged(waiter)
                composer.updateRememberedValue(rememberedPhone)
            }
            val onPhoneChanged = rememberedPhone as Function1<String, Unit>
            composer.endReplaceableGroup()
            // The field shows the transfer phone hint, the current number and a phone keyboard.
            // The trailing slot is a composable lambda under key 1797755533 wrapping
            // RecipientFormTrailingContent, which receives the context, waiter, lock state, group
            // id and unlock callback.
            PhoneNumberField.read(
                R.string.transfer_money_number_phone_hint,
                phoneNumber, keyboardType, onPhoneChanged,
                ComposableLambdas.IconCompatParcelizer(
                    composer,
                    1797755533,
                    RecipientFormTrailingContent(context, waiter, userHasLocked, mfGroupId, onUnlockClick)
                ) as (Composer, Int) -> Unit,
                composer, 24576
            )
            // A spacer placed inside the row, after the phone field.
            SectionSpacer.read(composer, 0)
            // Closes the row: its children group, node, layout group and outer group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the card column in the same four-step order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the outer column in the same four-step order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // This spacer comes after the outer column has closed, so it is placed outside the
            // card layout.
            SectionSpacer.read(composer, 0)
            // Ends the trace section opened at the start, only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * The counters below are static, so every instance of this lambda reads and advances the same
     * values.
     */
    companion object {
        /**
         * Byte source that decodeMethodName reads its step values from.
         */
        private val methodNameBytes = byteArrayOf()

        @Suppress("unused")
        private val methodNameSeed = 167
        private var cipherStateA = 0
        private var cipherStateB = 1
        private var flowStateA = 0
        private var flowStateB = 1
        /**
         * Characters that decryptString reads, starting at the given offset.
         */
        private val cipherChars = charArrayOf()
        /**
         * Fixed value passed into every call of the mixing method in decryptString.
         */
        private val cipherKey = -3622942354037844840L

        // decodes an obfuscated string through reflectively resolved helpers
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor's ActivityViewModelLazyKt field is the loop index. It is reset to 0
            // before each pass and changed only by the reflective advance call.
            val cursor = getCom()
            val values = LongArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val index = cursor.ActivityViewModelLazyKt
                val cipherChar = cipherChars[cursor.ActivityViewModelLazyKt + offset]
                val charValue: Long = try {
                    // Looks up a cached Method first. Only on a miss is the owner class resolved,
                    // the name built by decodeMethodName and the result stored, so reflection
                    // lookup happens once per key.
                    var charMethod: Any? = MethodCache.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (charMethod == null) {
                        val owner = MethodCache.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, -1, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.addOnMultiWindowModeChangedListener.put(-1906896943, charMethod)
                    }
                    (charMethod as Method).invoke(null, cipherChar.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the invoked method's own exception rather
                    // than a reflection wrapper; if there is no cause, the caught Throwable is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                val position = cursor.ActivityViewModelLazyKt.toLong()
                val mixed: Long = try {
                    var mixMethod: Any? = MethodCache.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (MethodCache.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        MethodCache.addOnMultiWindowModeChangedListener.put(-1618389283, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, charValue, position, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the value under the index read before the cursor is advanced, so each
                // slot gets its own character.
                values[index] = mixed
                try {
                    // The same cached advance method is invoked with the cursor passed as both
                    // arguments.
                    var advanceMethod: Any? = MethodCache.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = MethodCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, -1, 1, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Counter updates in this helper change only the shared cipherState fields and not
                // the output.
                val step = cipherStateB + 7
                cipherStateA = step % 128
            }
            val chars = CharArray(values.size)
            cursor.ActivityViewModelLazyKt = 0
            val step = cipherStateB + 113
            cipherStateA = step % 128
            while (cursor.ActivityViewModelLazyKt < length) {
                val next = cipherStateA + 9
                cipherStateB = next % 128
                // Converting to Int and then Char keeps the low 16 bits, so 0x10041L becomes
                // 0x0041.
                chars[cursor.ActivityViewModelLazyKt] = values[cursor.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    var advanceMethod: Any? = MethodCache.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = MethodCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, -1, 1, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the one-element array, as the trace code reads it from
            // index 0.
            out[0] = String(chars)
        }

        /**
         * Writes a string of length lengthSeed * 2 + 1 into out[0]. Each byte is a running sum
         * that starts at valueSeed * 4 + 112 and adds successive source bytes from start + 5
         * onward. With the lengthSeed of 0 used in both calls, the length is 1, so one byte is
         * written and the loop returns before source is read.
         */
        private fun decodeMethodName(lengthSeed: Byte, start: Short, valueSeed: Int, out: Array<Any?>) {
            val length = lengthSeed * 2 + 1
            var position = start + 4
            val source = methodNameBytes
            var value = valueSeed * 4 + 112
            val decoded = ByteArray(length)
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                index++
                position++
                if (index == length) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source[position]
            }
        }
    }
}
