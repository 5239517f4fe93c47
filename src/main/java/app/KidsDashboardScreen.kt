/*
 * Builds the kids dashboard in Compose: a framed scrolling list of kid profiles, a per-profile
 * options menu, a card listing accounts with loading and empty states, and a no-transactions
 * placeholder. Each composable opens a restart group, may emit a trace event whose section name is
 * built at runtime by the decoding helpers, and registers a scope that calls it again with the
 * same arguments and bit 0 of the changed flags set. Navigation leaves only through the onOpen
 * callback as a Target value. The decoding helpers share the top-level tables and seed, and they
 * reach static methods through invokeCached, which stores each Method in CipherRuntime.methodCache
 * under an integer key.
 */
@file:JvmName("KidsDashboardScreen")
@file:Suppress("UNCHECKED_CAST")

package app

import o.Texts
import o.RowScopes
import o.UiShape
import o.Materializer
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.DashboardContract.Navigation.Target
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType
import ro.fenbeto.pay.R
import java.lang.reflect.Method

/**
 * Step table for decodeShortString. It is read only when a name is longer than one byte.
 */
private val EMPTY_BYTES = byteArrayOf()
private val KEY_SEED = 188
/**
 * Source chars for decodeString, read at cursor.index + offset. It must hold at least offset +
 * length entries.
 */
private var charTable = charArrayOf()
/**
 * Passed as the third argument of the mixing call in decodeString. It is read again on each
 * position, so changing it mid-decode would change the later chars.
 */
private var longSeed = -102531846063383326L
/**
 * Copied and unmasked in decodeIntArray to form the round keys. The function reads keys 0 through
 * 17, so it needs at least 18 entries.
 */
private var intTable = intArrayOf()

/**
 * Unpacks the array by position and hands it to decodeDispatchBody. The order must stay callback,
 * profile, product list, composer, changed flags, as built by renderOptions and by the scope in
 * decodeDispatchBody. The KidProfile and Composer casts throw on a mismatched array. The
 * function-type cast is unchecked and would fail only when the callback is invoked.
 */
private fun decodeDispatch(args: Array<Any?>): Any? {
    val onOpen = args[0] as (Target) -> Unit
    val profile = args[1] as KidProfile
    val docs = args[2] as List<KidProduct>
    val composer = args[3] as Composer
    // Reads the flags as Number, so a boxed Int from the array works.
    val changed = (args[4] as Number).toInt()
    decodeDispatchBody(onOpen, profile, docs, composer, changed)
    return null
}

/**
 * Ignores first, second and hash and forwards only the array. Both callers pass a key and its
 * negation plus the changed flags here.
 */
fun decodeDispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
    return decodeDispatch(args)
}

/**
 * Shows the dashboard list inside ScreenFrame with KidsDashboardCloseAction. Every state and
 * callback passes unchanged into a KidsDashboardListContent instance. The only state this function
 * remembers is the page state.
 */
fun KidsDashboardContent(
    onOpen: (Target) -> Unit,
    onSelect: (DashboardContract.Selection) -> Unit,
    docs: Loadable<List<KidProduct>>,
    profiles: Loadable<List<KidProfile>>,
    listState: ScrollPosition,
    flag: Boolean,
    summary: Loadable<DashboardSummary>,
    onTransfer: QuadAction<String, Boolean, String, ProfileDetails, Unit>,
    iconList: Loadable<List<KidAccount>>,
    label: String,
    composer: Composer,
    changed: Int,
) {
    // The same key is used in traceEventStart, so the trace section lines up with this group.
    val restartComposer = composer.startRestartGroup(-833817423)
    if (isTraceInProgress()) {
        val info = arrayOfNulls<Any>(1)
        decodeString(69, '\uaa88', 0, info)
        traceEventStart(-833817423, changed, -1, (info[0] as String).intern())
    }
    // Uses the loaded profile count as the data key. A different count gives the remembered page
    // state inside a new identity, so it is created afresh instead of reused. The count lambda
    // reads profiles.data().size each time it is called.
    restartComposer.startMovableGroup(1530894361, profiles.data().size)
    val pageState = PageStates.remember(0, { profiles.data().size }, restartComposer, 6, 2)
    restartComposer.endMovableGroup()
    // Content for ScreenFrame. It is wrapped through ComposableLambdas.create under key
    // -101241572, the same key as its trace event.
    val listContent = fun(contentComposer: Composer, contentChanged: Int) {
        // Masking with 11 keeps bits 0, 1 and 3. For example, contentChanged 2 gives 2 and skips
        // while the composer is skipping. contentChanged 3 gives 3, because bit 0 is set, so it
        // recomposes.
        if ((contentChanged and 11) == 2 && contentComposer.skipping) {
            contentComposer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            ContentTraceCipher.decode(charArrayOf(), 81, info)
            traceEventStart(-101241572, contentChanged, -1, (info[0] as String).intern())
        }
        val listModifier = Sizing.fill(UiModifier.BASE)
        val alignment = Alignments.Defaults.centerHorizontally()
        // Fills the available size and centres items horizontally. It shares listState with the
        // caller, so the scroll position survives recomposition. The body object captures
        // pageState and all dashboard inputs, so any new value for them produces a new body.
        ScrollingList.render(
            listModifier, listState, null, false, null, alignment, null, false,
            KidsDashboardListContent(
                pageState, profiles, onOpen, flag, label, docs, iconList, onSelect, onTransfer, summary,
            ),
            contentComposer, 196614, 220,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    ScreenFrame.show(
        KidsDashboardCloseAction.INSTANCE,
        ComposableLambdas.create(restartComposer, -101241572, listContent) as (Composer, Int) -> Unit,
        restartComposer,
        54,
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // A null scope means nothing in this group can be invalidated, so no restart lambda is
    // registered.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        KidsDashboardContent(
            onOpen, onSelect, docs, profiles, listState, flag, summary, onTransfer, iconList, label,
            scopeComposer, ChangedFlags.update(changed or 1),
        )
    }
}

/**
 * Builds the option list for one profile. Menu items are sorted by order and kept only when both
 * an action and a title exist. Each one is then mapped by action ordinal to a Link, an Item, a
 * SendMoney or a RequestMoney entry. Any other ordinal adds nothing, and if no item matches, an
 * empty list is rendered.
 */
private fun decodeDispatchBody(
    onOpen: (Target) -> Unit,
    profile: KidProfile,
    docs: List<KidProduct>,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(1200217144)
    if (isTraceInProgress()) {
        val info = arrayOfNulls<Any>(1)
        decodeString(72, '\u575e', 69, info)
        traceEventStart(1200217144, changed, -1, (info[0] as String).intern())
    }
    restartComposer.consume(Locals.context())
    val options = ArrayList<MenuEntry>()
    // sortedWith returns a new list and is stable, so items with equal order values keep their
    // order from menuItems().
    val sortedItems = profile.menuItems().sortedWith { first, second ->
        compareValues(first.order(), second.order())
    }
    for (item in sortedItems) {
        val action = item.action() ?: continue
        // The title comes from a dispatch keyed on the item's identity hash. A null title drops
        // the item even though it has an action.
        val title = MenuItem.dispatch(
            arrayOf<Any?>(item), -879803711, 879803711, System.identityHashCode(item),
        ) as String? ?: continue
        // Matching on ordinal ties this mapping to the declaration order of the action enum.
        // Reordering its constants would move items to different entries.
        when (action.ordinal) {
            // The callback captures profile, so the click opens the profile that was shown when
            // this menu was composed.
            6 -> options.add(MenuEntry.Link(title) {
                onOpen(Target.Open(profile.id(), profile))
            })
            4 -> options.add(MenuEntry.Item(title) {
                onOpen(Target.Select(profile.id(), profile))
            })
            21 -> {
                // True when at least one product is open, shared and owned by this profile, and
                // also passes ProductFilters.matches against two runtime-built names. An empty
                // list yields false, but the entry is still added, with false.
                val canSend = docs.any { product ->
                    if (product.isClosed() || !product.isShared() || product.ownerId() != profile.id()) {
                        return@any false
                    }
                    // Because any() short-circuits, the names are built only for products that
                    // pass the cheaper checks. They are built again for each such product.
                    val first = arrayOfNulls<Any>(1)
                    decodeString(4, '\u0000', 170, first)
                    val firstName = (first[0] as String).intern()
                    val second = arrayOfNulls<Any>(1)
                    decodeIntArray(intArrayOf(), 22, second)
                    val secondName = (second[0] as String).intern()
                    ProductFilters.matches(product, arrayOf(firstName, secondName))
                }
                // The model takes name, id, product type, account and details from the profile,
                // plus a dispatch value cast to non-null String. A null from that dispatch throws
                // on click. The remaining fields are blank, with ProductType.UNKNOWN.
                options.add(MenuEntry.SendMoney(title, canSend) {
                    val model = KiddoU14ParentAddMoneyModel(
                        profile.name(),
                        profile.id(),
                        KidProfile.dispatch(
                            arrayOf<Any?>(profile), 351577842, -351577842, System.identityHashCode(profile),
                        ) as String,
                        profile.productType(),
                        profile.account(),
                        profile.details(),
                        "", "", "", ProductType.UNKNOWN, "", "",
                    )
                    onOpen(Target.Transfer(model, KiddoU14TransferType.SEND_MONEY))
                })
            }
            22 -> {
                // Uses the same eligibility test as the send case, so a change to who may transfer
                // must be made in both places.
                val canRequest = docs.any { product ->
                    if (product.isClosed() || !product.isShared() || product.ownerId() != profile.id()) {
                        return@any false
                    }
                    val first = arrayOfNulls<Any>(1)
                    decodeString(4, '\u0000', 170, first)
                    val firstName = (first[0] as String).intern()
                    val second = arrayOfNulls<Any>(1)
                    decodeIntArray(intArrayOf(), 22, second)
                    val secondName = (second[0] as String).intern()
                    ProductFilters.matches(product, arrayOf(firstName, secondName))
                }
                // This model is built the same way as the send model, and only the transfer type
                // at the end differs.
                options.add(MenuEntry.RequestMoney(title, canRequest) {
                    val model = KiddoU14ParentAddMoneyModel(
                        profile.name(),
                        profile.id(),
                        KidProfile.dispatch(
                            arrayOf<Any?>(profile), 351577842, -351577842, System.identityHashCode(profile),
                        ) as String,
                        profile.productType(),
                        profile.account(),
                        profile.details(),
                        "", "", "", ProductType.UNKNOWN, "", "",
                    )
                    onOpen(Target.Transfer(model, KiddoU14TransferType.REQUEST_MONEY))
                })
            }
        }
    }
    OptionList.render(options, null, false, null, false, restartComposer, 8, 30)
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // Restarts through the array-based decodeDispatch rather than calling this function directly.
    // The array order must match what decodeDispatch unpacks.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        val flags = ChangedFlags.update(changed or 1)
        decodeDispatch(arrayOf<Any?>(onOpen, profile, docs, scopeComposer, flags), -86242597, 86242597, flags)
    }
}

/**
 * Draws a themed card column of accounts. It shows three placeholder cards while loading, the
 * no-transactions row when the loaded list is empty, and otherwise one clickable card per account.
 */
fun RemoteActionArgumentsReadingCallback(
    modifier: UiModifier?,
    accounts: Loadable<List<KidAccount>>,
    onOpen: (Target) -> Unit,
    iconList: List<KidProfile>,
    selectedProfile: KidProfile?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.startRestartGroup(1057547409)
    // Bit 0 of defaults means no modifier was supplied. For example, defaults 1 uses
    // UiModifier.BASE, while defaults 0 uses the argument as given.
    val rootModifier = if ((defaults and 1) != 0) UiModifier.BASE else modifier
    if (isTraceInProgress()) {
        val info = arrayOfNulls<Any>(1)
        decodeString(70, '\u0000', 174, info)
        traceEventStart(1057547409, changed, -1, (info[0] as String).intern())
    }
    // Read inside out, the chain is shadow on the root, then clip to the theme's card shape, then
    // the surface background, then 10dp padding. Reordering these changes which layers the clip
    // and the background cover.
    val cardModifier = Paddings.all(
        Backgrounds.color(
            Clipping.clip(
                Shadows.apply(rootModifier, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                AppTheme.INSTANCE.shapes(restartComposer, AppTheme.FLAGS).card() as UiShape,
            ),
            ThemeColors.of(AppTheme.INSTANCE, restartComposer, AppTheme.FLAGS).surface(),
        ),
        Units.dp(10.0f),
    )
    // Opens the column groups and node. They are closed in reverse at the four end calls after the
    // content.
    restartComposer.startReplaceableGroup(-483455358)
    val columnPolicy = ColumnPolicies.of(
        Arrangements.Defaults.top(), Alignments.Defaults.start(), restartComposer, 0,
    )
    restartComposer.startReplaceableGroup(-1323940314)
    val columnHash = ComposeChecks.currentHash(restartComposer)
    val columnLocals = restartComposer.currentCompositionLocalMap
    val columnFactory = UiNode.Companion.factory()
    val columnContent = Materializer.of(cardModifier)
    if (restartComposer.applier !is Applier<*>) {
        ComposeChecks.invalidApplier()
    }
    restartComposer.startReusableNode()
    // On first composition the node is created from the factory. On later passes the existing node
    // is reused in place.
    if (restartComposer.inserting) {
        restartComposer.createNode(columnFactory)
    } else {
        restartComposer.useNode()
    }
    val columnUpdater = NodeWriter.create(restartComposer)
    NodeWriter.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
    NodeWriter.set(columnUpdater, columnLocals, UiNode.Companion.setLocals())
    val setColumnHash = UiNode.Companion.setHash()
    // Writes the composite hash only on insert or when it differs from the remembered value, so
    // unchanged passes skip that update.
    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
        columnUpdater.updateRememberedValue(columnHash)
        columnUpdater.apply(columnHash, setColumnHash)
    }
    columnContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
    restartComposer.startReplaceableGroup(2058660585)
    // Each branch has its own replaceable group key. Switching between loading, empty and loaded
    // therefore never reuses the other branch's slots.
    if (accounts.isLoading()) {
        restartComposer.startReplaceableGroup(-891453830)
        repeat(3) {
            AccountCards.placeholder(restartComposer, 0)
        }
        restartComposer.endReplaceableGroup()
    } else if (accounts.data().isEmpty()) {
        restartComposer.startReplaceableGroup(-891452619)
        NoTransactionsPlaceholder(restartComposer, 0)
        restartComposer.endReplaceableGroup()
    } else {
        restartComposer.startReplaceableGroup(-891453678)
        restartComposer.consume(Locals.context())
        // Cards are emitted by position without per-account keys, so state follows list position
        // rather than account identity.
        for (account in accounts.data()) {
            val clickModifier = Clickables.clickable(
                Clipping.clip(UiModifier.BASE, RoundedShapes.of(Units.dp(10.0f)) as UiShape),
                0L,
                0L,
                {
                    // With no selected profile, the click does nothing. Otherwise it opens the
                    // account with the ids of every profile in iconList, in list order.
                    val profile = selectedProfile
                    if (profile != null) {
                        val accountId = account.id()
                        val ids = iconList.map { it.id() }
                        onOpen(Target.OpenAccount(accountId, ids, profile))
                    }
                },
                restartComposer,
                0,
                3,
            )
            AccountCards.card(account, clickModifier, restartComposer, 8, 0)
        }
        restartComposer.endReplaceableGroup()
    }
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // Restarts with rootModifier rather than the raw modifier and passes defaults unchanged, so
    // the bit 0 choice repeats the same way.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        RemoteActionArgumentsReadingCallback(
            rootModifier, accounts, onOpen, iconList, selectedProfile, scopeComposer,
            ChangedFlags.update(changed or 1), defaults,
        )
    }
}

/**
 * Draws a 102dp-high row with an illustration and a weighted text column holding the
 * no-transactions title and message. Both texts come from string resources, coloured with the
 * theme's primary and secondary text colours.
 */
fun NoTransactionsPlaceholder(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-674637536)
    // The function takes no parameters, so a changed value of 0 with a skipping composer means
    // nothing can differ and the body is skipped.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(77, '\u9594', 328, info)
            traceEventStart(-674637536, changed, -1, (info[0] as String).intern())
        }
        val rowModifier = Sizing.sized(UiModifier.BASE, Units.dp(102.0f))
        val verticalAlignment = Alignments.Defaults.centerVertically()
        // Row groups and node. The image and the text column node are emitted inside this row,
        // which is why the closing calls at the end unwind two nodes.
        restartComposer.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.Defaults.start(), verticalAlignment, restartComposer, 48)
        restartComposer.startReplaceableGroup(-1323940314)
        val rowHash = ComposeChecks.currentHash(restartComposer)
        val rowLocals = restartComposer.currentCompositionLocalMap
        val rowFactory = UiNode.Companion.factory()
        val rowContent = Materializer.of(rowModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposeChecks.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(rowFactory)
        } else {
            restartComposer.useNode()
        }
        val rowUpdater = NodeWriter.create(restartComposer)
        NodeWriter.set(rowUpdater, rowPolicy, UiNode.Companion.setMeasurePolicy())
        NodeWriter.set(rowUpdater, rowLocals, UiNode.Companion.setLocals())
        val setRowHash = UiNode.Companion.setHash()
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
            rowUpdater.updateRememberedValue(rowHash)
            rowUpdater.apply(rowHash, setRowHash)
        }
        rowContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        // Row scope needed for weighted, since a weight only has meaning for a child of this row.
        val rowScope = RowScopes.INSTANCE as RowContext
        val imageModifier = Paddings.sides(UiModifier.BASE, Units.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
        ImageComposables.image(
            Painters.resource(R.drawable.ic_placeholder_illustration_no_transfer, restartComposer, 0),
            null, imageModifier, null, null, 0.0f, null, restartComposer, 440, 120,
        )
        // A 0.8 weight gives the text column a share of the row width left after the image. 10dp
        // is the first symmetric padding value.
        val textModifier = RowContext.weighted(
            rowScope, Paddings.symmetric(UiModifier.BASE, Units.dp(10.0f), 0.0f, 2), 0.8f,
        )
        restartComposer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicies.of(
            Arrangements.Defaults.top(), Alignments.Defaults.start(), restartComposer, 0,
        )
        restartComposer.startReplaceableGroup(-1323940314)
        val columnHash = ComposeChecks.currentHash(restartComposer)
        val columnLocals = restartComposer.currentCompositionLocalMap
        val columnFactory = UiNode.Companion.factory()
        val columnContent = Materializer.of(textModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposeChecks.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(columnFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater = NodeWriter.create(restartComposer)
        NodeWriter.set(columnUpdater, columnPolicy, UiNode.Companion.setMeasurePolicy())
        NodeWriter.set(columnUpdater, columnLocals, UiNode.Companion.setLocals())
        val setColumnHash = UiNode.Companion.setHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
            columnUpdater.updateRememberedValue(columnHash)
            columnUpdater.apply(columnHash, setColumnHash)
        }
        columnContent.invoke(NodeUpdater.box(NodeUpdater.create(restartComposer)), restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val title = Texts.byId(R.string.bt_pay_kids_dashboard_no_transactions_title)
        val titleStyle = TextStyles.title()
        Labels.text(
            title, null, ThemeColors.of(AppTheme.INSTANCE, restartComposer, AppTheme.FLAGS).primaryText(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            restartComposer, 0, 0, 65530,
        )
        val message = Texts.byId(R.string.bt_pay_kids_dashboard_no_transactions_message)
        val messageStyle = TextStyles.body()
        Labels.text(
            message, null, ThemeColors.of(AppTheme.INSTANCE, restartComposer, AppTheme.FLAGS).secondaryText(),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
            restartComposer, 0, 0, 65530,
        )
        // Closes in reverse order of opening: column content group, column node, the two column
        // groups, row content group, row node, then the two row groups.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // A null scope means nothing read here can change, so no restart is registered.
    restartComposer.endRestartGroup()?.updateScope { scopeComposer, _ ->
        NoTransactionsPlaceholder(scopeComposer, ChangedFlags.update(changed or 1))
    }
}

/**
 * Packs untyped, nullable arguments into the order decodeDispatch expects. changed goes both into
 * the array and into the ignored hash argument. A null profile or composer throws at the cast in
 * decodeDispatch.
 */
fun renderOptions(onOpen: Function1<*, *>?, profile: KidProfile?, items: List<*>?, composer: Composer?, changed: Int) {
    decodeDispatch(arrayOf<Any?>(onOpen, profile, items, composer, changed), -86242597, 86242597, changed)
}

// Looks up a reflective method once, caches it by key and invokes it statically; invocation errors are unwrapped.
private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    try {
        // The lookup lambda runs only on a cache miss. When two calls share a key, as both half
        // updates in ContentTraceCipher do, they share one Method.
        var method = CipherRuntime.methodCache[key]
        if (method == null) {
            method = lookup()
            CipherRuntime.methodCache[key] = method
        }
        // A null receiver means the looked-up method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrows the cause of an InvocationTargetException so callers see the underlying
        // exception. Lookup errors without a cause are rethrown as they are.
        throw e.cause ?: e
    }
}

// Same result as java.lang.String(bytes, 0): every byte becomes one char with a zero high byte.
private fun asciiString(bytes: ByteArray): String {
    // For example, byte -1 masks to 0xff and becomes U+00FF rather than a negative value.
    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
}

/**
 * The cursor goes in as both arguments of a cached static call. The decode loops never change
 * cursor.index themselves, so each pass ends only through this call.
 */
private fun advanceCursor(cursor: DecodeCursor) {
    invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
        val type = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
        val name = arrayOfNulls<Any>(1)
        decodeShortString(0, 13, 0, name)
        type.getMethod(name[0] as String, Any::class.java, Any::class.java)
    }
}

/**
 * Works in two passes. The first turns each char of charTable[offset + i] into a long through two
 * cached calls: one on the char code, and one mixing that result with the position, longSeed and
 * key. The second pass narrows each long to a char. The string goes into out[0], so out needs at
 * least one slot.
 */
private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
    val cursor = DecodeCursor()
    val values = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val position = cursor.index
        val source = charTable[cursor.index + offset]
        val mixed = invokeCached(-1906896943, arrayOf<Any?>(source.code)) {
            val type = CipherRuntime.loadClass('\u8dcc', 1202, 60) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeShortString(0, 9, 0, name)
            type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        } as Long
        val index = cursor.index.toLong()
        val seed = longSeed
        val shifted = invokeCached(-1618389283, arrayOf<Any?>(mixed, index, seed, key.code)) {
            (CipherRuntime.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                "",
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
            )
        } as Long
        values[position] = shifted
        advanceCursor(cursor)
    }
    val chars = CharArray(values.size)
    // Resets the shared cursor before the second pass. Without this, the loop would exit at once
    // and leave an empty string.
    cursor.index = 0
    while (cursor.index < length) {
        // Int to Char keeps the low 16 bits. For example, 0x10041 becomes 0x0041.
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        advanceCursor(cursor)
    }
    out[0] = String(chars)
}

/**
 * Routes each value through one cached static call keyed -1907295932. The Method is looked up once
 * and reused for every entry.
 */
private fun unmaskInt(value: Int): Int {
    return invokeCached(-1907295932, arrayOf<Any?>(value)) {
        val type = CipherRuntime.loadClass('\u7705', 867, 40) as Class<*>
        val name = arrayOfNulls<Any>(1)
        decodeShortString(0, 0, 0, name)
        type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
    } as Int
}

/**
 * Turns pairs of ints into four chars each with a 16-round routine. Each round XORs the left half
 * with keys[round], mixes it, and swaps the halves. Afterwards the last swap is undone and the
 * halves are XORed with keys[16] and keys[17]. blocks must have an even size because index + 1 is
 * read, and length must not exceed blocks.size * 2.
 */
private fun decodeIntArray(blocks: IntArray, length: Int, out: Array<Any?>) {
    val cursor = BlockCursor()
    val halves = CharArray(4)
    // Two chars per int, since every int is split into high and low 16-bit halves.
    val chars = CharArray(blocks.size * 2)
    val table = intTable
    val unmaskedTable = IntArray(table.size)
    for (k in table.indices) {
        unmaskedTable[k] = unmaskInt(table[k])
    }
    val keys = IntArray(unmaskedTable.size)
    val source = intTable
    val unmaskedSource = IntArray(source.size)
    for (k in source.indices) {
        unmaskedSource[k] = unmaskInt(source[k])
    }
    // keys is a fresh copy of the unmasked intTable, so scrambling it never alters intTable.
    System.arraycopy(unmaskedSource, 0, keys, 0, keys.size)
    cursor.index = 0
    while (cursor.index < blocks.size) {
        // The split and recombination restore the int. For example, 0x12345678 gives halves 0x1234
        // and 0x5678, and left becomes 0x12345678 again.
        halves[0] = (blocks[cursor.index] shr 16).toChar()
        halves[1] = blocks[cursor.index].toChar()
        halves[2] = (blocks[cursor.index + 1] shr 16).toChar()
        halves[3] = blocks[cursor.index + 1].toChar()
        cursor.left = (halves[0].code shl 16) + halves[1].code
        cursor.right = (halves[2].code shl 16) + halves[3].code
        // The keys are scrambled before and after each block. Every block therefore sees a
        // different key state, and blocks must be processed in order.
        BlockCursor.scramble(keys)
        for (round in 0 until 16) {
            cursor.left = cursor.left xor keys[round]
            val mixed = BlockCursor.round(cursor.left)
            val next = invokeCached(-1961624268, arrayOf<Any?>(cursor, mixed, cursor, cursor)) {
                (CipherRuntime.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                )
            } as Int
            cursor.left = cursor.right
            cursor.right = next
        }
        // Undoes the exchange done at the end of the last round.
        val swap = cursor.left
        cursor.left = cursor.right
        cursor.right = swap
        cursor.right = cursor.right xor keys[16]
        cursor.left = cursor.left xor keys[17]
        // ushr here and shr above give the same char, because toChar keeps only the low 16 bits of
        // the shifted value.
        halves[0] = (cursor.left ushr 16).toChar()
        halves[1] = cursor.left.toChar()
        halves[2] = (cursor.right ushr 16).toChar()
        halves[3] = cursor.right.toChar()
        BlockCursor.scramble(keys)
        chars[cursor.index * 2] = halves[0]
        chars[cursor.index * 2 + 1] = halves[1]
        chars[cursor.index * 2 + 2] = halves[2]
        chars[cursor.index * 2 + 3] = halves[3]
        // Advances cursor.index through a cached call. Nothing else in the loop moves the index.
        invokeCached(1839068945, arrayOf<Any?>(cursor, cursor)) {
            (CipherRuntime.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
        }
    }
    // Drops any chars past length, so a trailing partial value in the last block is cut off.
    out[0] = String(chars, 0, length)
}

/**
 * Builds an ASCII name of 1 - count * 2 bytes. The first byte is offset + 103, and each later byte
 * adds the next step from EMPTY_BYTES, starting at 4 - base * 4. For count 0 the length is 1 and
 * last is 0, so the function returns after one byte without reading the table. The length is
 * positive only for count at most 0.
 */
private fun decodeShortString(base: Int, offset: Short, count: Short, out: Array<Any?>) {
    var index = 4 - base * 4
    val length = 1 - count * 2
    val table = EMPTY_BYTES
    var value = offset + 103
    val bytes = ByteArray(length)
    val last = length - 1
    var position = 0
    while (true) {
        // toByte keeps the low 8 bits, and asciiString then maps them back through 0xff.
        bytes[position] = value.toByte()
        if (position == last) {
            out[0] = asciiString(bytes)
            return
        }
        val step = table[index]
        position++
        index++
        value += step
    }
}

// Decoder for the trace name of the list content block.
private object ContentTraceCipher {
    private val table = byteArrayOf()
    private val SEED = 27
    private val secondMask = '\u0c3e'
    private val secondKey = '\u6af0'
    private val firstMask = '\uc6b8'
    private val firstKey = '\u796f'
    /**
     * XORed with the two mask chars and narrowed to the low 16 bits. This gives the additive
     * constants used in every round.
     */
    private val XOR_MASK = 0xbe1ed7534af03308uL.toLong()

    /**
     * Processes source two chars at a time with 16 rounds per pair. sum starts at 58224 and drops
     * by 40503 each round: 17721 after the first round, then -22782. Each half is replaced by a
     * cached call that combines it with the other half's mixed values and a key.
     */
    fun decode(source: CharArray, length: Int, out: Array<Any?>) {
        val cursor = PairCursor()
        val result = CharArray(source.size)
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < source.size) {
            // Reads index + 1, so source must have an even length.
            pair[0] = source[cursor.index]
            pair[1] = source[cursor.index + 1]
            var sum = 58224
            for (round in 0 until 16) {
                val right = pair[1]
                val mixedLeft = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + (firstMask.code.toLong() xor XOR_MASK).toInt().toChar().code)
                val shiftedLeft = pair[0].code ushr 5
                // Both half updates share cache key 1430812162 with identical lookups, so they
                // call the same method.
                pair[1] = invokeCached(1430812162, arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)) {
                    (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                } as Char
                val left = pair[0]
                // Uses the pair[1] just written, so the two updates must stay in this order.
                val mixedRight = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + (secondMask.code.toLong() xor XOR_MASK).toInt().toChar().code)
                val shiftedRight = pair[1].code ushr 5
                pair[0] = invokeCached(1430812162, arrayOf<Any?>(left.code, mixedRight, shiftedRight, secondKey.code)) {
                    (CipherRuntime.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                } as Char
                sum -= 40503
            }
            result[cursor.index] = pair[0]
            result[cursor.index + 1] = pair[1]
            // Advances cursor.index through a cached call. The method name comes from methodName
            // rather than decodeShortString.
            invokeCached(-1313859182, arrayOf<Any?>(cursor, cursor)) {
                val type = CipherRuntime.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, 0, name)
                type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }
        }
        // Keeps the first length chars, so length must not exceed source.size.
        out[0] = String(result, 0, length)
    }

    /**
     * Works like decodeShortString, but starts at 72 - offset * 3 and subtracts each table step.
     * It stops when position reaches length after incrementing. For count 0 the length is 1, so
     * the function returns after one byte without reading the table.
     */
    private fun methodName(base: Int, count: Int, offset: Byte, out: Array<Any?>) {
        val length = 1 - count * 2
        var index = base * 4 + 4
        val bytes = ByteArray(length)
        var value = 72 - offset * 3
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            position++
            if (position == length) {
                out[0] = asciiString(bytes)
                return
            }
            value += -table[index]
            index++
        }
    }
}
