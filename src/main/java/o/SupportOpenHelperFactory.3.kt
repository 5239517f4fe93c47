package o

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

class SupportOpenHelperFactory : ComposeScreen() {
    companion object {
        private var cursor = 0
        private var lastSavedId = 0L
        private var seed = 0
    }

    private var readState: ResultLauncher<String, Boolean>? = null

    override fun Content(composer: Composer, changed: Int) {
        // This restart group must be closed by endRestartGroup at 142, and every group opened in
        // between must be closed in the same order.
        val composerImpl = composer.startRestartGroup(-2144871689)
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(93, '\u0000', 1134, traceName)
            traceEventStart(-2144871689, changed, -1, (traceName[0] as String).intern())
        }
        // The callback sends ItemSelected only when the permission is granted and an item is
        // selected, always with an empty value list.
        readState = LauncherFactory.rememberLauncher(
            ResultContracts.PermissionRequest(),
            { granted: Boolean ->
                if (granted) {
                    val factory = this@SupportOpenHelperFactory
                    // Hidden call that resolves the screen's view model
                    val selected = (CallRouter.call(
                        arrayOf<Any?>(factory),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(factory)
                    ) as ScreenViewModel).selectedItem.data as ListItem?
                    if (selected != null) {
                        val handler = this@SupportOpenHelperFactory.onEvent()
                        val id = selected.id
                        val values = emptyList<String>()
                        handler.invoke(ScreenContract.Event.ItemSelected(id, values))
                    }
                }
            },
            composerImpl,
            8
        )
        val state = ScreenStates.rememberState(composerImpl)
        BackPressEffect.register(BackAction(state, this), composerImpl)
        val bundle: Bundle = invoke().arguments()
        val flagKey = arrayOfNulls<Any>(1)
        decodeString(23, '\u0000', 1227, flagKey)
        // The flag is read from the screen arguments and removed at 64 after ResultReturned is
        // sent, so later recompositions do not send the event again.
        if (bundle.getBoolean((flagKey[0] as String).intern())) {
            val num = seed + 87
            // This gives a value in 0..127; for example, a seed of 0 gives a cursor of 87.
            cursor = num % 128
            if (num % 2 != 0) {
            }
            onEvent().invoke(ScreenContract.Event.ResultReturned)
            val bundle1: Bundle = invoke().arguments()
            val flagKey1 = arrayOfNulls<Any>(1)
            decodeString(23, '\u0000', 1227, flagKey1)
            bundle1.remove((flagKey1[0] as String).intern())
        }
        composerImpl.startReplaceableGroup(1888213688)
        var rememberedState = composerImpl.rememberedValue()
        // The ContentState is created once per composition slot and then survives recompositions.
        if (rememberedState === Composer.Empty) {
            rememberedState = ContentStates.create(ContentState.Default)
            composerImpl.updateRememberedValue(rememberedState)
            val num = seed + 27
            cursor = num % 128
            if (num % 2 != 0) {
            }
        }
        val contentState = rememberedState as ContentState
        composerImpl.endReplaceableGroup()
        val model = (viewModel() as ScreenViewModel).theme.data as BtPayKidsAppThemeModel?
        val items = (viewModel() as ScreenViewModel).items
        composerImpl.startReplaceableGroup(1888213812)
        val itemsChanged = composerImpl.changed(items)
        var rememberedItems = composerImpl.rememberedValue()
        // The UiState is rebuilt only on first composition or when the items holder changes;
        // otherwise the remembered one is reused.
        if (itemsChanged || rememberedItems === Composer.Empty) {
            val collection = ItemCollection((viewModel() as ScreenViewModel).items.data)
            val isLoading = (viewModel() as ScreenViewModel).items.isLoading
            rememberedItems = UiState(data = collection, isLoading = isLoading)
            composerImpl.updateRememberedValue(rememberedItems)
        }
        val available = rememberedItems as UiState<*>
        composerImpl.endReplaceableGroup()
        composerImpl.startReplaceableGroup(1888214036)
        val availableChanged = composerImpl.changed(available)
        var rememberedPage = composerImpl.rememberedValue()
        // The page list comes from the remembered UiState above, so it is rebuilt only when that
        // UiState instance changes.
        if (availableChanged || rememberedPage === Composer.Empty) {
            val pageState = UiState((available.data as ItemCollection).items)
            composerImpl.updateRememberedValue(pageState)
            rememberedPage = pageState
        }
        val available1 = rememberedPage as UiState<*>
        composerImpl.endReplaceableGroup()
        // Keyed by the item count so the pager state is recreated when it changes
        composerImpl.startMovableGroup(1888214156, (available.data as ItemCollection).items.size)
        // The pager starts on page 0, and its page count comes from the item UiState.
        val pagerState = PagerStates.remember(0, PageCount(available), composerImpl, 0, 3)
        composerImpl.endMovableGroup()
        val screenViewModel = viewModel() as ScreenViewModel
        val booleanValue = (ScreenViewModel.call(
            arrayOf<Any?>(screenViewModel),
            -1682233839,
            1682233841,
            System.identityHashCode(screenViewModel)
        ) as UiState<*>).data as Boolean
        // With no theme model, the scaffold gets a null background.
        val background: String?
        if (model != null) {
            val num = cursor + 101
            seed = num % 128
            if (num % 2 == 0) {
            }
            background = model.dashboardBackground
        } else {
            background = null
        }
        val height = Dimens.dp(380.0f)
        ScreenScaffold.show(
            ComposableLambdas.create(composerImpl, -1346540827, TopBar(model, this, state)),
            ComposableLambdas.create(
                composerImpl,
                979610063,
                Body(model, this, contentState, available, available1, pagerState)
            ),
            null,
            null,
            booleanValue,
            height,
            background,
            composerImpl,
            196662,
            12
        )
        // This closes the trace section opened at 25 under the same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A null scope means nothing read here can trigger a restart, so no update lambda is
        // registered.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                this@SupportOpenHelperFactory.Content(composer2, ChangedFlags.update(changed or 1))
            }
        }
        val num = seed + 27
        cursor = num % 128
        if (num % 2 != 0) {
            try {
                val length = (null as Array<Any?>?)!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
    }
}
