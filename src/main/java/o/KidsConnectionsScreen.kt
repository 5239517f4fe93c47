/*
 * Renders a Compose screen that lists connections and pending requests, offers two
 * create-connection cards split by AgeGroup and a change-phone card, and turns user input into
 * contract events. Each composition pass reads its state from the screen's view model; clicks go
 * either to eventSink() as KidsConnectionsContract.Action.Event values or to navigationHandler()
 * as destinations. Actions delivered through write() are routed by handleAction, where
 * StartActivity launches an activity through the launcher created during composition, and a
 * RESULT_OK result becomes a ConnectionCreated event carrying the view model's age group. Layout
 * nodes are emitted by hand through startLayoutNode and endLayoutNode, each pair wrapped in a
 * replaceable group that the caller opens. A companion block also holds a reflective block decoder
 * that builds strings such as the pieces of the image URL.
 */
package o

import app.ColumnLayoutScope
import domain.PendingRequest

import shared.AgeGroup
import support.ResultContracts

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import app.BaseComposeScreen

class KidsConnectionsScreen : BaseComposeScreen<KidsConnectionsViewModel, KidsConnectionsContract.Destination,
        KidsConnectionsContract.Action, KidsConnectionsContract.Action.Event>() {

    /**
     * Assigned on every composition of content(); handleAction's StartActivity branch reads it, so
     * an action arriving before the first composition would hit lateinit's
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Entry point for actions delivered to the screen; all routing happens in handleAction, and
     * its return value is dropped here.
     */
    override suspend fun write(action: KidsConnectionsContract.Action) {
        handleAction(action)
    }

    @Suppress("UNCHECKED_CAST")
    override fun content(composer: Composer, changed: Int) {
        // Opens a restart group so this function can be recomposed on its own; it is closed at the
        // end, where the restart lambda is registered.
        val restartComposer = composer.startRestartGroup(1688502546)
        // Intercepts system back while composed and reports it as Event.Back, so the view model
        // decides what back does.
        BackHandling.handleBack(
            true,
            { eventSink().invoke(KidsConnectionsContract.Action.Event.Back) },
            restartComposer, 6, 0,
        )
        resultLauncher = ResultLaunchers.remember(
            ResultContracts.StartForResult(),
            { result: ActivityResult ->
                if (result.resultCode == -1) {
                    // Only RESULT_OK (the Activity.RESULT_OK value -1) leads to read(), which
                    // emits ConnectionCreated; a cancelled or other result is ignored.
                    read()
                }
            },
            restartComposer, 8,
        ) as ActivityResultLauncher<Intent>
        // The scaffold shows its loader when either the loading state or the busy state is true;
        // both are cast to Boolean, so a value of another type would fail the cast.
        val showLoader = (screenViewModel().loadingState().write() as Boolean) ||
                (screenViewModel().busyState().write() as Boolean)

        val topBar: Function3<ColumnLayoutScope, Composer, Int, Unit> = { _, topBarComposer, topBarChanged ->
            if ((topBarChanged and 0x51) == 16 && topBarComposer.skipping) {
                // When the changed flags report no change and the composer allows skipping, the
                // top bar keeps its previous output instead of rendering again.
                topBarComposer.skipToGroupEnd()
            } else {
                AppTopBar.render(
                    R.string.bt_pay_kids_top_bar_title, null, 0.0f,
                    KidsConnectionsTopBarBackClick(this),
                    NavigationIcons.defaults.backIcon(),
                    0, 0L, null, 0L, 0L, 0, 0, topBarComposer, 24576, 0, 4070,
                )
            }
        }

        val body: Function3<ContentPadding, Composer, Int, Unit> = { _, bodyComposer, bodyChanged ->
            if ((bodyChanged and 0x51) == 16 && bodyComposer.skipping) {
                bodyComposer.skipToGroupEnd()
            } else {
                // Each dialog's visibility is read from its own view model state on every body
                // pass; confirm clicks go through click objects that hold this screen, and dismiss
                // uses a static handler.
                val showPermissionsDialog = screenViewModel().read().write() as Boolean
                val permissionsTitle = StringResources.get(R.string.bt_pay_kids_connections_granted_permissions_dialog_title)
                val permissionsMessage = StringResources.get(R.string.bt_pay_kids_connections_granted_permissions_dialog_message)
                val permissionsButton = StringResources.get(R.string.bt_pay_kids_connections_granted_permissions_dialog_button)
                InfoDialog.show(
                    showPermissionsDialog, KidsConnectionsPermissionsDialogConfirm(this),
                    permissionsTitle, permissionsMessage, permissionsButton, null, 0L,
                    KidsConnectionsPermissionsDialogDismiss.write, null,
                    bodyComposer, 12582912, 352,
                )
                val showPhoneDialog = screenViewModel().phoneDialogState().write() as Boolean
                val phoneTitle = StringResources.get(R.string.bt_pay_kids_change_phone_number_dialog_title)
                val phoneMessage = StringResources.get(R.string.bt_pay_kids_change_phone_number_dialog_message)
                val phoneButton = StringResources.get(R.string.bt_pay_kids_change_phone_number_dialog_button)
                InfoDialog.show(
                    showPhoneDialog, KidsConnectionsPhoneDialogConfirm(this),
                    phoneTitle, phoneMessage, phoneButton, null, 0L,
                    KidsConnectionsPhoneDialogDismiss.write, null,
                    bodyComposer, 12582912, 352,
                )
                bodyComposer.startReplaceableGroup(-483455358)
                val columnModifier = UiModifier.EMPTY
                val columnMeasure = ColumnMeasure.write(
                    Arrangements.read.columnArrangement(), Alignments.read.columnAlignment(), bodyComposer, 0,
                )
                startLayoutNode(bodyComposer, columnMeasure, columnModifier)
                bodyComposer.startReplaceableGroup(1761751330)
                // The list block is composed when there is at least one connection, or when there
                // are none but pending requests exist; e.g. 0 connections and 2 pending requests
                // still composes connectionsList, which then shows only the two request cards,
                // while with both empty nothing is composed here.
                if ((screenViewModel().write().write() as Collection<*>).isEmpty()) {
                    val viewModel = screenViewModel()
                    // Pending requests are fetched through KidsConnectionsViewModel.dispatch with
                    // the view model as its only argument and cast to PendingRequestsState.
                    val pending = KidsConnectionsViewModel.dispatch(
                        arrayOf<Any?>(viewModel), -485602242, 485602242, System.identityHashCode(viewModel),
                    ) as PendingRequestsState
                    if (!(pending.write() as Collection<*>).isEmpty()) {
                        connectionsList(bodyComposer, 8)
                    }
                } else {
                    connectionsList(bodyComposer, 8)
                }
                bodyComposer.endReplaceableGroup()
                // The create-connection buttons are composed on every pass, between the list and
                // the change-phone section.
                createConnectionButtons(bodyComposer, 8)
                bodyComposer.startReplaceableGroup(2111290222)
                // The change-phone section is only considered when connections exist; read() then
                // further requires at least one of them to allow a phone change.
                if (!(screenViewModel().write().write() as Collection<*>).isEmpty()) {
                    read(bodyComposer, 8)
                }
                bodyComposer.endReplaceableGroup()
                endLayoutNode(bodyComposer)
            }
        }

        // The scaffold receives the top bar and body wrapped as composable lambdas keyed to
        // restartComposer, with showLoader as its loading flag.
        ScreenScaffold.render(
            null, ComposableLambdas.lambdaFor(restartComposer, -1969359566, topBar), null,
            ComposableLambdas.lambdaFor(restartComposer, 35849915, body), null, null, showLoader, false,
            null, null, 0L, null, null, restartComposer, 3120, 0, 8117,
        )
        // Registers a restart lambda so that recomposing only this scope calls content again, with
        // changed passed through ChangedFlags.read after its lowest bit is set.
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            content(scopeComposer, ChangedFlags.read(changed or 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun connectionsList(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1847808055)
        val listModifier = ModifierDecorations.write(UiModifier.EMPTY)
        restartComposer.startReplaceableGroup(-483455358)
        val listMeasure = ColumnMeasure.write(
            Arrangements.read.columnArrangement(), Alignments.read.columnAlignment(), restartComposer, 0,
        )
        startLayoutNode(restartComposer, listMeasure, listModifier)
        restartComposer.startReplaceableGroup(1846357808)
        // One column node is emitted per connection even when its card is skipped, so the number
        // of item nodes always equals the list size.
        for (module in screenViewModel().write().write() as List<ConnectionModel>) {
            restartComposer.startReplaceableGroup(-483455358)
            val itemMeasure = ColumnMeasure.write(
                Arrangements.read.columnArrangement(), Alignments.read.columnAlignment(), restartComposer, 0,
            )
            startLayoutNode(restartComposer, itemMeasure, UiModifier.EMPTY)
            val imageUrl: String?
            if (module.imageKey() != null) {
                val imageKey = module.imageKey()
                // The image URL wraps the key between two strings produced by decode(); when
                // imageKey() is null there is no URL and the card is skipped.
                imageUrl = StringBuilder(decode(intArrayOf(), 46).intern())
                    .append(imageKey)
                    .append(decode(intArrayOf(), 16).intern())
                    .toString()
            } else {
                imageUrl = null
            }
            restartComposer.startReplaceableGroup(1846358210)
            // A card is drawn only when the URL, the name resolved through ConnectionModel.read
            // and description() are all non-null; a connection missing any of them leaves an empty
            // column node. The name lookup runs again below, and its !! assumes the second call
            // also returns non-null.
            if (imageUrl != null && (ConnectionModel.read(
                    arrayOf<Any?>(module), -1974276986, 1974276989, System.identityHashCode(module),
                ) as String?) != null
            ) {
                if (module.description() != null) {
                    val name = (ConnectionModel.read(
                        arrayOf<Any?>(module), -1974276986, 1974276989, System.identityHashCode(module),
                    ) as String?)!!
                    val description = module.description()!!
                    ConnectionCards.connection(
                        imageUrl, name, description, false, KidsConnectionClick(this, module),
                        restartComposer, 0, 8,
                    )
                }
            }
            restartComposer.endReplaceableGroup()
            endLayoutNode(restartComposer)
        }
        restartComposer.endReplaceableGroup()
        restartComposer.startReplaceableGroup(-647350668)
        val viewModel = screenViewModel()
        val pending = KidsConnectionsViewModel.dispatch(
            arrayOf<Any?>(viewModel), -485602242, 485602242, System.identityHashCode(viewModel),
        ) as PendingRequestsState
        // Each pending request gets its own column and a card labelled with the requires-approval
        // string; its click sends Event.Approve with the requestId() of the request captured in
        // that iteration.
        for (request in pending.write() as Iterable<PendingRequest>) {
            restartComposer.startReplaceableGroup(-483455358)
            val requestMeasure = ColumnMeasure.write(
                Arrangements.read.columnArrangement(), Alignments.read.columnAlignment(), restartComposer, 0,
            )
            startLayoutNode(restartComposer, requestMeasure, UiModifier.EMPTY)
            ConnectionCards.pendingRequest(
                request.read(),
                StringResources.get(R.string.bt_pay_kids_connections_requires_approval),
                false,
                { eventSink().invoke(KidsConnectionsContract.Action.Event.Approve(request.requestId())) },
                restartComposer, 0, 4,
            )
            endLayoutNode(restartComposer)
        }
        restartComposer.endReplaceableGroup()
        endLayoutNode(restartComposer)
        // Restarts only connectionsList when its scope is invalidated, re-reading both the
        // connections and the pending requests.
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            connectionsList(scopeComposer, ChangedFlags.read(changed or 1))
        }
    }

    fun createConnectionButtons(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-228975752)
        restartComposer.startReplaceableGroup(693286680)
        val rowModifier = UiModifier.EMPTY
        val rowMeasure = RowMeasure.read(
            Arrangements.read.invoke(), Alignments.read.rowAlignment(), restartComposer, 0,
        )
        startLayoutNode(restartComposer, rowMeasure, rowModifier)
        // Both cards share one column given weight 1 inside the row, so they stack vertically and
        // take the width left in the row.
        val weightedModifier = RowLayoutScope.weight(RowLayoutScopeImpl.instance, UiModifier.EMPTY, 1.0f)
        restartComposer.startReplaceableGroup(-483455358)
        val columnMeasure = ColumnMeasure.write(
            Arrangements.read.columnArrangement(), Alignments.read.columnAlignment(), restartComposer, 0,
        )
        startLayoutNode(restartComposer, columnMeasure, weightedModifier)
        // The two cards differ only in their strings and the AgeGroup passed to
        // Destination.CreateConnection, OVER_14 first and UNDER_14 second; navigation goes through
        // navigationHandler(), not the event sink.
        ActionCards.read(
            R.drawable.ic_icon_add_card,
            StringResources.get(R.string.bt_pay_kids_create_connection_o14_button_title),
            StringResources.get(R.string.bt_pay_kids_create_connection_button_description_o14),
            0, false, 0L, null, null, null, 0.0f, false,
            { navigationHandler().invoke(KidsConnectionsContract.Destination.CreateConnection(AgeGroup.OVER_14)) },
            restartComposer, 0, 0, 2040,
        )
        ActionCards.read(
            R.drawable.ic_icon_add_card,
            StringResources.get(R.string.bt_pay_kids_create_connection_u14_button_title),
            StringResources.get(R.string.bt_pay_kids_create_connection_button_description_u14),
            0, false, 0L, null, null, null, 0.0f, false,
            { navigationHandler().invoke(KidsConnectionsContract.Destination.CreateConnection(AgeGroup.UNDER_14)) },
            restartComposer, 0, 0, 2040,
        )
        // Closes the column, then the row, in reverse of the order they were opened.
        endLayoutNode(restartComposer)
        endLayoutNode(restartComposer)
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            createConnectionButtons(scopeComposer, ChangedFlags.read(changed or 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun read(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(853549117)
        val connections = screenViewModel().write().write() as Iterable<ConnectionModel>
        // Maps each connection to ChildDetailsModel(id, name, details, changePhoneAllowed); here
        // the name may be null, unlike connectionsList, which skips such items.
        val children = connections.map { module ->
            val name = ConnectionModel.read(
                arrayOf<Any?>(module), -1974276986, 1974276989, System.identityHashCode(module),
            ) as String?
            val details = module.details()
            val id = module.id()
            val changePhoneAllowed = module.changePhoneAllowed()
            ChildDetailsModel(id, name, details, changePhoneAllowed)
        }
        // Example: three connections where only one has changePhoneAllowed true give children of
        // size 3 and editableChildren of size 1, so the card is shown; with none allowed no groups
        // or nodes are emitted.
        val editableChildren = children.filter { it.changePhoneAllowed }
        if (editableChildren.isNotEmpty()) {
            restartComposer.startReplaceableGroup(693286680)
            val rowModifier = UiModifier.EMPTY
            val rowMeasure = RowMeasure.read(
                Arrangements.read.invoke(), Alignments.read.rowAlignment(), restartComposer, 0,
            )
            startLayoutNode(restartComposer, rowMeasure, rowModifier)
            val weightedModifier = RowLayoutScope.weight(RowLayoutScopeImpl.instance, UiModifier.EMPTY, 1.0f)
            restartComposer.startReplaceableGroup(-483455358)
            val columnMeasure = ColumnMeasure.write(
                Arrangements.read.columnArrangement(), Alignments.read.columnAlignment(), restartComposer, 0,
            )
            startLayoutNode(restartComposer, columnMeasure, weightedModifier)
            // The click object receives both the full list and the editable subset, along with the
            // screen.
            IconActionCards.show(
                R.drawable.ic_bt_kids_change_phone_number,
                StringResources.get(R.string.bt_pay_kids_change_phone_number_button_title),
                StringResources.get(R.string.bt_pay_kids_change_phone_number_button_description),
                false, null, null, 0L,
                KidsChangePhoneNumberClick(children, editableChildren, this),
                null, restartComposer, 0, 376,
            )
            endLayoutNode(restartComposer)
            endLayoutNode(restartComposer)
        }
        restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
            read(scopeComposer, ChangedFlags.read(changed or 1))
        }
    }

    fun handleAction(action: KidsConnectionsContract.Action): Any {
        when (action) {
            is KidsConnectionsContract.Action.StartActivity -> launchForResult()
            is KidsConnectionsContract.Action.Close ->
                navigationHandler().invoke(KidsConnectionsContract.Destination.Close)
            is KidsConnectionsContract.Action.ItemsLoaded -> {
                // ShowItems is only sent for a non-empty item list, together with action.option();
                // an empty load produces no event.
                if (action.write().isNotEmpty()) {
                    eventSink().invoke(
                        KidsConnectionsContract.Action.Event.ShowItems(action.write(), action.option())
                    )
                }
            }
            else -> {}
        }
        // Returns Unit whichever branch ran, including for the action types that are ignored.
        return Unit
    }

    private fun launchForResult() {
        // Launches through the base screen with resultLauncher, so the result comes back to the
        // callback set up in content().
        BaseComposeScreen.launchActivity(this, null, null, false, 0, resultLauncher, null, 111)
    }

    private fun read() {
        // Resolves to the companion's four-argument read, which forwards this screen to
        // sendAgeGroup.
        read(arrayOf<Any?>(this), 441517866, -441517866, System.identityHashCode(this))
    }

    // The base screen resolves the event sink and the view model through keyed lookups.
    @Suppress("UNCHECKED_CAST")
    private fun eventSink(): (Any?) -> Any? =
        BaseComposeScreen.dispatch(
            arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this),
        ) as (Any?) -> Any?

    private fun screenViewModel(): KidsConnectionsViewModel =
        BaseComposeScreen.dispatch(
            arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this),
        ) as KidsConnectionsViewModel

    // Emits a layout node with the given measure rules and modifier and opens its content group.
    private fun startLayoutNode(composer: Composer, measureRules: MeasureRules, modifier: UiModifier) {
        // This group is closed by endLayoutNode's third endReplaceableGroup; the caller's own
        // group must already be open, because endLayoutNode closes one more group.
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.keyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.factory.nodeFactory()
        val materializer = Materializer.materialize(modifier)
        // Fails through ComposeNodes.invalidApplier when the composer's applier is not an Applier.
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is created from the factory; on later passes the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdates.write(composer)
        NodeUpdates.set(updater, measureRules, UiNode.factory.read())
        NodeUpdates.set(updater, localMap, UiNode.factory.setLocals())
        val setKeyHash = UiNode.factory.setKeyHash()
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered value, so recompositions without a change skip the setter.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // The modifier's materializer runs after the measure rules and locals are set, and a
        // content group is then opened for the children.
        materializer.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
    }

    // Closes the content group, the node and the groups opened before startLayoutNode.
    private fun endLayoutNode(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    companion object {
        // Key material for decode().
        private val CIPHER_KEY = intArrayOf()

        // Seed bytes for decodeName().
        private val NAME_BYTES = byteArrayOf()

        @JvmStatic
        fun read(args: Array<Any?>, key: Int, salt: Int, hash: Int): Any? = sendAgeGroup(args)

        @JvmStatic
        fun onResultOk(screen: KidsConnectionsScreen) {
            // Same path as the private read(): forwards the screen to sendAgeGroup, which emits
            // ConnectionCreated.
            read(arrayOf<Any?>(screen), 441517866, -441517866, System.identityHashCode(screen))
        }

        @JvmStatic
        fun accessApplyState(screen: KidsConnectionsScreen, bundle: Bundle?) {
            // Gives code outside the class access to applyState with a saved Bundle that may be
            // null.
            screen.applyState(bundle)
        }

        @JvmStatic
        fun read(screen: KidsConnectionsScreen): ScreenHandle = screen.screenHandle()

        private fun sendAgeGroup(args: Array<Any?>): Any? {
            // args[0] must be a KidsConnectionsScreen; any other value makes the cast throw
            // ClassCastException.
            val screen = args[0] as KidsConnectionsScreen
            val sink = screen.eventSink()
            val viewModel = screen.screenViewModel()
            // The age group is read from the view model when the result arrives, so
            // ConnectionCreated carries whatever AgeGroup the state holds at that moment; a null
            // or non-AgeGroup value fails the cast.
            val ageGroup = viewModel.ageGroupState().write() as AgeGroup
            sink.invoke(KidsConnectionsContract.Action.Event.ConnectionCreated(ageGroup))
            return null
        }

        // Block decoder for embedded strings; its helpers are resolved reflectively and cached.
        private fun decode(data: IntArray, length: Int): String {
            // Each pair of ints in data is one block: each int is split into two 16-bit chars and
            // rejoined into left and right halves, run through 16 rounds that XOR left with a
            // round key, mix it via roundFunction and shift the halves, then swapped once more and
            // XORed with roundKeys[16] and roundKeys[17].
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // Round keys are derived on each call by passing each CIPHER_KEY element through
            // transformKey.
            val roundKeys = IntArray(CIPHER_KEY.size) { transformKey(CIPHER_KEY[it]) }
            state.position = 0
            // data must hold an even number of ints, since each pass reads data[position] and
            // data[position + 1].
            while (state.position < data.size) {
                // Shifting and then converting with toChar keeps only the low 16 bits, so the sign
                // bits from the arithmetic shift never reach the char.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.write(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.write(state.left)
                    val next = roundFunction(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.write(roundKeys)
                // Each block writes four chars starting at twice the block position, so output
                // holds two chars per input int.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // Nothing else in the loop changes state.position, so the loop moves on only
                // through advance.
                advance(state)
            }
            // Only the first length chars are returned; a length above data.size * 2 makes the
            // String constructor throw.
            return String(output, 0, length)
        }

        private fun transformKey(value: Int): Int = try {
            cachedMethod(-1907295932) {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Int::class.java)
            }.invoke(null, value) as Int
        } catch (t: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the original exception, and any other Throwable is
            // rethrown unchanged.
            throw t.cause ?: t
        }

        private fun roundFunction(state: CipherState, mixed: Int): Int = try {
            // Passes the same state object in three argument positions along with the mixed value
            // and returns the Int result.
            cachedMethod(-1961624268) {
                (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
            }.invoke(null, state, mixed, state, state) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }

        private fun advance(state: CipherState) {
            try {
                cachedMethod(1839068945) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * The first call for a key runs lookup and stores the Method in ReflectionCache.methods;
         * later calls with that key reuse it, so class loading and getMethod are skipped once the
         * entry exists.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Builds a method name from NAME_BYTES; each byte becomes one char.
        private fun decodeName(size: Int, shift: Int, offset: Byte): String {
            val source = NAME_BYTES
            // The first char comes from 103 minus shift; each following char adds the next byte of
            // NAME_BYTES to the running value, which is truncated to a byte when stored.
            var value = 103 - shift
            // Reading starts at index 4 - offset * 4; e.g. size 2 with offset 0 gives length 5,
            // reads step bytes at indices 4 to 7 and returns five chars.
            val start = 4 - offset * 4
            val length = size * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var out = 0
            var index = start
            while (true) {
                bytes[out] = value.toByte()
                if (out == last) {
                    // Masking with 0xff maps each stored byte to a char in 0..255, so negative
                    // bytes become values above 127.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = source[index]
                out++
                index++
                value += step
            }
        }
    }
}
