package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import o.CredentialProviderCreatePasswordController
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.getBridge
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.hasAnyOfTheFlags
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

object WorkflowFragmentCompanion {
    private var shortTable: ShortArray? = null
    private var invokeIndex = 0

    private var lazyIndex: Int = 0
    private var longSeed = 0L
    private var intKey = 0
    private var readIndex = 0
    private var writeIndex = 0
    private var byteTable: ByteArray? = null

    @JvmStatic
    @Composable
    fun DepositView(
        state: PoaDocumentItem,
        viewModel: PoaHostFragment,
        showHeading: Boolean,
    ) {
        val composer = currentComposer

        if (showHeading) {
            val headingModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0f,
                0f,
                0f,
                getTransactionExecutor.ActivityViewModelLazyKt(5f),
                7,
            )

            val headingColor =
                hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()

            val headingStyle = TextStyles.title()

            val headingBrush = AppColors.textColor()

            getBridge.IconCompatParcelizer(
                viewModel.title(),
                headingModifier,
                headingBrush,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                headingColor,
                false,
                0,
                0,
                null,
                headingStyle,
                composer,
                48,
                48,
                63480,
            )

            val valueStyle = TextStyles.amount()

            val valueBrush = AppColors.textColor()

            val formatted = BackendDocumentValidationsManager.Companion.formatAmount(
                viewModel.amount().toDouble(),
            )

            val doubleSuffix = viewModel.amountUnit()

            val obf = StringBuilder()
                .append(formatted)

            // Decodes the text placed between the amount and its unit.
            val outHolder = arrayOfNulls<Any>(1)
            decodeBytes(0, -8, 0, 1666669554, 1019311203, outHolder)
            val key = (outHolder[0] as String).intern()

            val valueText = obf.append(key).append(doubleSuffix).toString()

            getBridge.IconCompatParcelizer(
                valueText,
                null,
                valueBrush,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                valueStyle,
                composer,
                0,
                0,
                65530,
            )

            val parentModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.viewModels(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(170f),
                ),
                0f,
                getTransactionExecutor.ActivityViewModelLazyKt(10f),
                0f,
                0f,
                13,
            )

            val parentShape = TextStyles.body()

            val parentColor = AppColors.subtitleColor()

            getBridge.IconCompatParcelizer(
                state.subtitle(),
                parentModifier,
                parentColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                2,
                0,
                null,
                parentShape,
                composer,
                48,
                3072,
                57336,
            )
        } else {
            val modifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0f,
                0f,
                0f,
                getTransactionExecutor.ActivityViewModelLazyKt(5f),
                7,
            )

            val headingColor = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()

            val headingStyle = TextStyles.title()

            val headingBrush = AppColors.textColor()

            getBridge.IconCompatParcelizer(
                state.title(),
                modifier,
                headingBrush,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                headingColor,
                false,
                0,
                0,
                null,
                headingStyle,
                composer,
                48,
                48,
                63480,
            )
        }
    }

    @JvmStatic
    @Composable
    fun FixedHeightBox() {
        val composer = currentComposer

        val boxModifier = accessmergedWriteObserver.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(0f),
            getTransactionExecutor.ActivityViewModelLazyKt(168f),
        )
        val alignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()

        // Box layout node, expanded inline, hosting BoxContent.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = check.write(alignment, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read(),
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer),
            ),
            composer,
            0,
        )
        composer.startReplaceableGroup(2058660585)
        BoxContent.Content()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
