/*
 * Composable body of a bottom sheet laid out in a column. It reads sheetContent once per
 * composition. For Installments it shows a title and an InstallmentsSelector over
 * installmentOptions and selectedInstallment. For StarPoints it shows a title, a subtitle, a 60 dp
 * row with an amount input whose state comes from the InstallmentsViewModel, and a primary OK
 * button. Any other content gets an empty keyed group. Each layout node repeats the inline
 * pattern: keyed groups, a created or reused node, the measure policy, locals and key hash set
 * through the updater, and then the materializer. The companion holds two reflective decoders,
 * used for the trace name and the amount placeholder.
 */
package o

import app.AppButtons
import shared.AmountFieldState
import common.ButtonType

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

// Bottom sheet body: either the installments selector or the star points amount form.
internal class InstallmentsContentLambda(
    private val sheetContent: CreatePublicKeyCredentialException<InstallmentsSheetContent>,
    private val installmentOptions: InstallmentOptions,
    private val selectedInstallment: Int,
    private val paymentScreen: PaymentScreen,
    private val controller: computeVerticalScrollOffset,
    private val sheetVisible: CreatePublicKeyCredentialException<Boolean>,
    private val amountFieldOptions: accessgetJSON_KEY_MATCHER_PROTECTION_TYPEcp
) : Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {
    override fun invoke(
        p1: SnapshotContextElementKt,
        p2: Composer,
        p3: Int
    ) {
        // invoke only forwards to content, so the composable body lives in one method.
        this.content(p1, p2, p3)
    }

    fun content(
        kt: SnapshotContextElementKt,
        composer: Composer,
        i: Int
    ) {
        // When the flags masked by 0x51 equal 16 and the composer can skip, the body and its trace
        // events are skipped.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceInfo = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 126, traceInfo)
            traceEventStart(
                -245532771,
                i,
                -1,
                (traceInfo[0] as String).intern()
            )
        }
        // The column modifier is built from a 12 dp value applied to the base modifier; the
        // trailing 0 and 2 are passed on as they stand.
        val columnModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(12.0F),
            0.0F,
            2
        )
        val contentState = sheetContent
        val options = installmentOptions
        val selectedIndex = selectedInstallment
        val screen = paymentScreen
        val sheetController = controller
        val visibleState = sheetVisible
        val fieldOptions = amountFieldOptions
        // Group -483455358 is closed last, at the final endReplaceableGroup. -1323940314 is closed
        // after endNode, and 2058660585 is closed before endNode, so the nesting must stay
        // mirrored.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (composer.applier !is Applier<*>) pageScroll.RemoteActionCompatParcelizer()
        composer.startReusableNode()
        // On first composition a new column node is created; later passes reuse the existing one.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is written only when the node is new or the remembered hash differs. For
        // example, a remembered 7 and a current 7 leave the node unchanged.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(
                compositeKeyHash,
                setKeyHash
            )
        }
        // The materializer runs after the node's properties are set and before the children, so
        // the column modifier lands on this node.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer
        // The branch is chosen from this single read. The two known content kinds each open their
        // own keyed group, so switching kinds replaces the children instead of reusing them.
        val content = contentState.read()
        if (content is InstallmentsSheetContent.Installments) {
            composer.startReplaceableGroup(590079076)
            val title = observeForever.ActivityViewModelLazyKt(
                R.string.pay_with_bt_pay_select_number_of_installments,
                composer,
                0
            )
            val titleModifier = columnScope.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            )
            val titleStyle = AppTextStyles.title()
            getBridge.IconCompatParcelizer(
                title,
                titleModifier,
                ThemeColors.appColors(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                ).getTextColor(),
                0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle,
                composer,
                0,
                0,
                65528
            )
            // A new InstallmentSelectedCallback is built on each composition, holding the screen,
            // the controller and the visibility state.
            InstallmentsSelector.content(
                options.getOptions(),
                selectedIndex,
                InstallmentSelectedCallback(screen, sheetController, visibleState),
                composer,
                8
            )
            // This closes the Installments branch group 590079076, which was opened just above.
            composer.endReplaceableGroup()
        } else if (content is InstallmentsSheetContent.StarPoints) {
            // The StarPoints branch nests a second column and, inside it, a row. Each has its own
            // groups and node, closed in reverse order at the end of the branch.
            composer.startReplaceableGroup(590080524)
            val innerModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            composer.startReplaceableGroup(-483455358)
            val innerMeasurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val innerNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val innerMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
            if (composer.applier !is Applier<*>) pageScroll.RemoteActionCompatParcelizer()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(innerNodeFactory)
            else composer.useNode()
            val innerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                innerUpdater,
                innerMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                innerUpdater,
                currentCompositionLocalMap1,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setInnerKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(
                    innerKeyHash,
                    setInnerKeyHash
                )
            }
            innerMaterializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val innerScope = restoreThreadContext.IconCompatParcelizer
            val modalTitle = observeForever.ActivityViewModelLazyKt(
                R.string.pay_with_bt_pay_star_points_modal_title,
                composer,
                0
            )
            val modalTitleModifier = innerScope.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            )
            val modalTitleStyle = AppTextStyles.title()
            getBridge.IconCompatParcelizer(
                modalTitle,
                modalTitleModifier,
                ThemeColors.appColors(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                ).getTextColor(),
                0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                modalTitleStyle,
                composer,
                0,
                0,
                65528
            )
            // Spacers separate the title from the subtitle, and the subtitle from the amount row.
            Spacers.afterTitle(composer, 0)
            val modalSubtitle = observeForever.ActivityViewModelLazyKt(
                R.string.pay_with_bt_pay_star_points_modal_subtitle,
                composer,
                0
            )
            val modalSubtitleModifier = innerScope.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            )
            val modalSubtitleStyle = AppTextStyles.subtitle()
            getBridge.IconCompatParcelizer(
                modalSubtitle,
                modalSubtitleModifier,
                ThemeColors.appColors(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer
                ).getTextColor(),
                0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                modalSubtitleStyle,
                composer,
                0,
                0,
                65528
            )
            Spacers.afterSubtitle(composer, 0)
            // The row modifier uses a 60 dp value in the same builder the outer column uses with
            // 12 dp.
            val rowModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(60.0F),
                0.0F,
                2
            )
            // The row opens group 693286680, then -1323940314, a node, and 2058660585. These are
            // closed by the four calls right after AmountInput.field.
            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val rowNodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowMaterializer = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) pageScroll.RemoteActionCompatParcelizer()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(rowNodeFactory)
            else composer.useNode()
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                rowMeasurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                currentCompositionLocalMap2,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(
                    rowKeyHash,
                    setRowKeyHash
                )
            }
            rowMaterializer.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
            // The view model is reached through MethodDispatcher.dispatch, with screen as the only
            // argument, two fixed ints, and the screen's identity hash as the last value. A result
            // of any other type fails the cast to InstallmentsViewModel, and likewise for the
            // AmountFieldState cast.
            val amountState = (MethodDispatcher.dispatch(
                arrayOf<Any?>(screen),
                -1157186570,
                1157186579,
                System.identityHashCode(screen)
            ) as InstallmentsViewModel).amountState().write() as AmountFieldState
            // All three AmountTransformation flags are off for this field.
            val transformation = AmountTransformation(false, false, false)
            val amountTitle = R.string.pay_with_bt_pay_star_points_modal_amount_title
            val placeholderResult = arrayOfNulls<Any>(1)
            // The placeholder text comes from the companion's block decoder, called with an empty
            // code array and 4 as the keySeed argument.
            decodeString(charArrayOf(), 4, placeholderResult)
            val placeholder = (placeholderResult[0] as String).intern()
            // Amount changes go to a callback bound to the screen, built anew on each composition.
            val onAmountChanged = AmountChangedCallback(screen)
            // Besides amountState, the field receives the title resource, the decoded placeholder,
            // fieldOptions, the transformation and the change callback. The trailing ints are
            // flags passed on as they stand.
            AmountInput.field(
                amountState,
                null,
                0,
                amountTitle,
                placeholder,
                null,
                fieldOptions,
                null,
                null,
                true,
                0,
                transformation,
                false,
                null,
                onAmountChanged,
                composer,
                806903808,
                0,
                13734
            )
            // This closes the row's 2058660585 group. endNode closes the row node, and the next
            // two calls close -1323940314 and 693286680, so the button is placed in the inner
            // column rather than in the row.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val okText = observeForever.ActivityViewModelLazyKt(
                R.string.ok,
                composer,
                0
            )
            // The OK button's modifier is built from a 20 dp value on the base modifier.
            val okModifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0F)
            )
            val buttonType = ButtonType.Primary
            // The confirm callback gets the same three values as the selection callback: screen,
            // sheetController and visibleState.
            val onConfirm = ConfirmClickCallback(screen, sheetController, visibleState)
            AppButtons.button(
                okText,
                okModifier,
                buttonType,
                onConfirm,
                composer,
                48,
                0
            )
            // These five calls close the inner column's 2058660585 group, its node, -1323940314,
            // -483455358, and finally the StarPoints branch group 590080524.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // For any other content, an empty group under its own key still keeps the composition
            // structure distinct from the two known kinds.
            composer.startReplaceableGroup(590084754)
            composer.endReplaceableGroup()
        }
        // This closes the outer column's groups and node in reverse order of opening, before the
        // trace ends.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        if (isTraceInProgress()) traceEventEnd()
    }

    companion object {
        /**
         * charC and charA are xored with a fixed mask and feed the right-half and left-half mixes.
         * charD and charB are passed straight to the reflected helper.
         */
        private var charA: Char = '\uBB20'
        private var charB: Char = '\u6160'
        private var charC: Char = '\u4EC2'
        private var charD: Char = '\uCD3F'

        // Builds a short name from the embedded byte table; bytes map to chars with a zero high byte.
        private fun decodeChunk(count: Int, contentLength: Int, keyOffset: Byte, result: Array<Any?>) {
            // The accumulator starts at count * 2 + 72, and the output holds contentLength * 3 + 1
            // bytes; for example, a contentLength of 2 gives 7 bytes. Each step first stores the
            // low byte of the accumulator, then subtracts the next table byte.
            var accumulator = count * 2 + 72
            val size = contentLength * 3 + 1
            // keyIndex is incremented before each read, so the first table byte used is at
            // keyOffset + 5.
            var keyIndex = keyOffset + 4
            val source = ENCODED_BYTES
            val decoded = ByteArray(size)
            val endIndex = size - 1
            var index = 0
            while (true) {
                keyIndex += 1
                decoded[index] = accumulator.toByte()
                if (index == endIndex) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to 128..255 rather than to sign-extended values.
                    result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                accumulator += -source[keyIndex]
            }
        }

        // Deciphers two chars per step over 16 rounds; each round calls a reflectively resolved mixing method.
        private fun decodeString(code: CharArray, keySeed: Int, result: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(code.size)
            cursor.position = 0
            val block = CharArray(2)
            // Only the reflected helper at the end of the body moves cursor.position, so the loop
            // ends only if that helper advances it.
            while (cursor.position < code.size) {
                block[0] = code[cursor.position]
                block[1] = code[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round, going negative in Int
                // arithmetic. After the first round it is 17721, and after the second it is
                // -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The mix adds sum to the left char and xors the result with the left char
                    // shifted left by 4 plus charC's masked value cut to 16 bits by the toChar
                    // step.
                    val mixedRight = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (charC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[0].code ushr 5
                    // The new right char comes from the reflected helper, which takes the old
                    // right char, the mix, the left char shifted right by 5, and charD.
                    block[1] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, mixedRight, shiftedRight, charD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The left half is then updated from the new right char, mirrored with charA
                    // and charB. Each round therefore changes both chars in turn.
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, charB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum changes only after both halves are updated, so both halves use the same
                    // value within a round.
                    sum -= 40503
                }
                // Each finished pair is stored at the same positions it was read from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    // On first use, the cursor helper's method name is built by decodeChunk, and
                    // the resolved Method is cached under its int key.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, (-1).toByte(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is the first keySeed chars of decoded, so keySeed must not exceed
            // code.size.
            result[0] = String(decoded, 0, keySeed)
        }

        /**
         * decodeChunk reads from this table by keyIndex.
         */
        private val ENCODED_BYTES = byteArrayOf()
    }
}
