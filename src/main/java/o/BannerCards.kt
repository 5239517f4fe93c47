/*
 * Draws two composable UI pieces: a rounded, shadowed card around caller content, and a banner
 * that stacks a background image under a text column (title, subtitle) and an icon column (image
 * plus coloured label). Each composable follows the restart-group protocol. It folds each
 * parameter's change state into a dirty bitmask and skips when every parameter is unchanged and
 * the composer allows skipping. Otherwise it emits balanced nested groups and nodes, then
 * registers a lambda that re-invokes itself on recomposition. Trace section names come from
 * private char decoders. These call per-character transforms through reflection, with the resolved
 * Method objects memoised in ReflectionCache by integer key.
 */
@file:JvmName("BannerCards")

package o

import ui.ShadowModifiers

import android.graphics.Color
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * XORed with a fixed 64-bit constant to form the single mask applied to every transformed value in
 * decodeKeyed, so changing either one changes every decoded result.
 */
private const val SEED = -7174917883551603763L
/**
 * Passed unchanged as the second int argument of the per-character transform in decodeShifted.
 */
private const val SHIFT_KEY = 661538711
/**
 * Table read by nameFromTable from index 4 - 4*position for count*3 entries; a shorter table makes
 * that read throw ArrayIndexOutOfBoundsException.
 */
private val encodedBytes: ByteArray = byteArrayOf()

/** Rounded card with a soft shadow around [content]. */
fun ShadowCard(
  modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
  content: (Composer, Int) -> Unit,
  composer: Composer,
  changed: Int,
  defaults: Int,
) {
  // The same key 1411254913 is reused as the trace key below; this restart group is closed by
  // endRestartGroup on both the skip and the compose branch.
  val restartComposer = composer.startRestartGroup(1411254913)
  // Bit 0 of defaults marks an omitted modifier and bit 1 an omitted content.
  val modifierDefault = defaults and 1
  var dirty = changed
  // Each parameter owns three bits of dirty (modifier bits 1-3, mask 0xe; content bits 4-6, mask
  // 0x70), where 2 means same as last time, 4 means changed and 6 means static. A field the caller
  // already filled is kept, and only an empty field is filled by asking the composer.
  if (modifierDefault != 0) {
    dirty = changed or 6
  } else if ((changed and 0xe) == 0) {
    dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    // changedInstance compares the lambda by instance rather than by equals.
    dirty = (if (restartComposer.changedInstance(content)) 32 else 16) or dirty
  }
  val currentModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?
  if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
    // When skipping, the incoming modifier is kept so the restart lambda replays it unchanged.
    currentModifier = modifier
  } else {
    currentModifier = if (modifierDefault != 0) {
      r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
    } else {
      modifier
    }
    if (isTraceInProgress()) {
      // Every traceEventStart is guarded by the same isTraceInProgress check as its matching
      // traceEventEnd.
      traceEventStart(1411254913, dirty, -1, decodeKeyed(charArrayOf(), 31517).intern())
    }
    // Derived from 1.0f and passed as the seventh argument of softShadow.
    val shadowOffset = getTransactionExecutor.ActivityViewModelLazyKt(1.0f)
    // The 6.0f value is converted twice, once inside softShadow and once through getValue.write as
    // the second argument, so both uses get the same size. The content is wrapped under key
    // -295705411, the same key the inner trace uses.
    query.IconCompatParcelizer(
      ShadowModifiers.softShadow(
        currentModifier, 0L, 0.1f, getTransactionExecutor.ActivityViewModelLazyKt(6.0f), 0.0f, 0.0f, shadowOffset, 0.0f, 89,
      ),
      getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(6.0f)) as toIpcFriendlyResultReceiver,
      0L,
      0L,
      null,
      0.0f,
      CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
        restartComposer,
        -295705411,
        { innerComposer: Composer, innerChanged: Int ->
          if ((innerChanged and 0xb) == 2 && innerComposer.skipping) {
            // Reached when, within mask 0xb (bits 0, 1, 3), only bit 1 is set and the composer is
            // skipping. For example, innerChanged 2 skips, while 3 carries the force bit and runs
            // the content.
            innerComposer.skipToGroupEnd()
          } else {
            if (isTraceInProgress()) {
              traceEventStart(-295705411, innerChanged, -1, decodeShifted(true, 4, charArrayOf(), 89, 272).intern())
            }
            // Called with 0, so content works out its own change flags instead of inheriting any.
            content(innerComposer, 0)
            if (isTraceInProgress()) {
              traceEventEnd()
            }
          }
        },
      ),
      restartComposer,
      1572864,
      60,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  // The scope is non-null only when one must be kept. Its lambda re-runs ShadowCard with the
  // captured modifier and content, the caller's original changed with bit 0 set (through the
  // ...read helper) and the same defaults, never with this call's dirty.
  val scope = restartComposer.endRestartGroup()
  scope?.updateScope { nextComposer: Composer, _: Int ->
    ShadowCard(
      currentModifier, content, nextComposer,
      CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults,
    )
  }
}

/** Banner with a background image, title and subtitle texts, an icon and a coloured label. */
fun ImageBanner(
  modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
  title: String,
  subtitle: String,
  label: String,
  labelColor: String,
  iconUrl: String?,
  backgroundUrl: String,
  composer: Composer,
  changed: Int,
  defaults: Int,
) {
  // Key -588498764 is also the trace key used below.
  val restartComposer = composer.startRestartGroup(-588498764)
  val modifierDefault = defaults and 1
  // Seven three-bit fields in parameter order: modifier 0xe, title 0x70, subtitle 0x380, label
  // 0x1c00, labelColor 0xe000, iconUrl 0x70000, backgroundUrl 0x380000. Defaults bits 0-6 mark the
  // same parameters as omitted, which sets their field to the static value.
  var dirty: Int
  if (modifierDefault != 0) {
    dirty = changed or 6
  } else if ((changed and 0xe) == 0) {
    dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((defaults and 2) != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    dirty = dirty or (if (restartComposer.changed(title)) 32 else 16)
  }
  if ((defaults and 4) != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    dirty = dirty or (if (restartComposer.changed(subtitle)) 256 else 128)
  }
  if ((defaults and 8) != 0) {
    dirty = dirty or 0xc00
  } else if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (restartComposer.changed(label)) 2048 else 1024)
  }
  if ((defaults and 0x10) != 0) {
    dirty = dirty or 0x6000
  } else if ((changed and 0xe000) == 0) {
    dirty = dirty or (if (restartComposer.changed(labelColor)) 16384 else 8192)
  }
  if ((defaults and 0x20) != 0) {
    dirty = dirty or 0x30000
  } else if ((changed and 0x70000) == 0) {
    // Composer.changed compares with equals, so a null iconUrl followed by another null counts as
    // unchanged.
    dirty = dirty or (if (restartComposer.changed(iconUrl)) 131072 else 65536)
  }
  if ((defaults and 0x40) != 0) {
    dirty = dirty or 1572864
  } else if ((changed and 0x380000) == 0) {
    dirty = dirty or (if (restartComposer.changed(backgroundUrl)) 1048576 else 524288)
  }
  val currentModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?
  if ((dirty and 0x2db6db) == 599186 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
    currentModifier = modifier
  } else {
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
      resolvedModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
    }
    if (isTraceInProgress()) {
      traceEventStart(-588498764, dirty, -1, decodeKeyed(charArrayOf(), 15511).intern())
    }

    // Outer box holding the background image
    val outerModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
      accessmergedWriteObserver.write(resolvedModifier),
      getTransactionExecutor.ActivityViewModelLazyKt(136.0f),
    )
    // The outer box opens four levels here: replaceable 733328855, replaceable -1323940314, a
    // reusable node and replaceable 2058660585. They are closed only at the very end, so
    // everything below is nested inside this box.
    restartComposer.startReplaceableGroup(733328855)
    val outerPolicy = check.write(
      CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, restartComposer, 0,
    )
    restartComposer.startReplaceableGroup(-1323940314)
    // Hash of the current composition position, written onto the node further down.
    val outerKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
    val outerLocals = restartComposer.currentCompositionLocalMap
    val outerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
    val outerContent = getPopEnterAnim.RemoteActionCompatParcelizer(outerModifier)
    if (restartComposer.applier !is Applier<*>) {
      pageScroll.RemoteActionCompatParcelizer()
    }
    // A new node is created only while inserting on first composition; later passes reuse the
    // existing node with useNode.
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
      restartComposer.createNode(outerFactory)
    } else {
      restartComposer.useNode()
    }
    val outerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
    // Measure policy and composition locals are pushed through the updater on every pass that
    // reaches here.
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
      outerUpdater, outerPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read(),
    )
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
      outerUpdater, outerLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
    )
    val outerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
    // The key hash is written only on insertion or when the stored value differs, and apply runs
    // only in those cases.
    if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
      outerUpdater.updateRememberedValue(outerKeyHash)
      outerUpdater.apply(outerKeyHash, outerSetKeyHash)
    }
    outerContent.invoke(
      cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
      ),
      restartComposer,
      0,
    )
    restartComposer.startReplaceableGroup(2058660585)
    // Flags are 0x1801b0 OR backgroundUrl's three bits moved from bits 19-21 down to bits 1-3, the
    // callee's first-parameter slot. For example, a changed backgroundUrl (bit 20) yields 4 there.
    RcaValidateCnpDto.read(
      backgroundUrl,
      accessmergedWriteObserver.IconCompatParcelizer(
        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
      ),
      null,
      null,
      generateActivityResultKey.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(),
      0.0f,
      0,
      false,
      null,
      restartComposer,
      0x1801b0 or ((dirty shr 18) and 0xe),
      4024,
    )

    // Inner box laying out the text column and the icon column
    val innerModifier = accessmergedWriteObserver.IconCompatParcelizer(
      r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
    )
    // The inner box repeats the outer box's sequence. It is emitted after the background call
    // while the outer box is still open, so it is that box's child drawn after the background.
    restartComposer.startReplaceableGroup(733328855)
    val innerPolicy = check.write(
      CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, restartComposer, 0,
    )
    restartComposer.startReplaceableGroup(-1323940314)
    val innerKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
    val innerLocals = restartComposer.currentCompositionLocalMap
    val innerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
    val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
    if (restartComposer.applier !is Applier<*>) {
      pageScroll.RemoteActionCompatParcelizer()
    }
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
      restartComposer.createNode(innerFactory)
    } else {
      restartComposer.useNode()
    }
    val innerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
      innerUpdater, innerPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read(),
    )
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
      innerUpdater, innerLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
    )
    val innerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
    if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerKeyHash) {
      innerUpdater.updateRememberedValue(innerKeyHash)
      innerUpdater.apply(innerKeyHash, innerSetKeyHash)
    }
    innerContent.invoke(
      cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
      ),
      restartComposer,
      0,
    )
    restartComposer.startReplaceableGroup(2058660585)
    // Used only to place the icon column further down.
    val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls

    // Text column with title and subtitle
    val textModifier = create.IconCompatParcelizer(
      accessmergedWriteObserver.read(
        accessmergedWriteObserver.read(
          r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
        ),
        0.65f,
      ),
      getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
      0.0f,
      getTransactionExecutor.ActivityViewModelLazyKt(50.0f),
      0.0f,
      10,
    )
    val textAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
    val textArrangement = SnapshotApplyConflictException.read.read()
    // The column uses group key -483455358 and flags 54 when building its policy from the
    // arrangement and alignment.
    restartComposer.startReplaceableGroup(-483455358)
    val textPolicy = SnapshotContextElementImpl.write(
      textArrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3, textAlignment, restartComposer, 54,
    )
    restartComposer.startReplaceableGroup(-1323940314)
    val textKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
    val textLocals = restartComposer.currentCompositionLocalMap
    val textFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
    val textContent = getPopEnterAnim.RemoteActionCompatParcelizer(textModifier)
    if (restartComposer.applier !is Applier<*>) {
      pageScroll.RemoteActionCompatParcelizer()
    }
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
      restartComposer.createNode(textFactory)
    } else {
      restartComposer.useNode()
    }
    val textUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
      textUpdater, textPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read(),
    )
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
      textUpdater, textLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
    )
    val textSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
    if (textUpdater.inserting || textUpdater.rememberedValue() != textKeyHash) {
      textUpdater.updateRememberedValue(textKeyHash)
      textUpdater.apply(textKeyHash, textSetKeyHash)
    }
    textContent.invoke(
      cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
      ),
      restartComposer,
      0,
    )
    restartComposer.startReplaceableGroup(2058660585)
    val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
    // Mask 7 marks the first three float slots, leaving only the 9.0f value.
    val titleModifier = create.IconCompatParcelizer(
      columnScope.RemoteActionCompatParcelizer(
        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
        CredentialProviderCreatePasswordController.read.BackEventCompat(),
      ),
      0.0f,
      0.0f,
      0.0f,
      getTransactionExecutor.ActivityViewModelLazyKt(9.0f),
      7,
    )
    val titleOverflow = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
    val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()
    val titleColor = AppColors.textColor()
    val titleStyle = AppTypography.titleStyle()
    // Flags take title's bits 4-6 shifted down to 1-3. The title and subtitle calls differ in
    // text, modifier, style and the integer argument, 2 here versus 4 for the subtitle.
    getBridge.IconCompatParcelizer(
      title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
      doesTransientStatePreventRecycling.write(titleAlign), 0L, titleOverflow, false, 2, 0, null,
      titleStyle, restartComposer, (dirty shr 3) and 0xe, 3120, 54776,
    )
    val subtitleModifier = columnScope.RemoteActionCompatParcelizer(
      r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
      CredentialProviderCreatePasswordController.read.BackEventCompat(),
    )
    val subtitleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()
    val subtitleOverflow = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
    val subtitleColor = AppColors.textColor()
    val subtitleStyle = AppTypography.subtitleStyle()
    // Subtitle's state moves from bits 7-9 to bits 1-3.
    getBridge.IconCompatParcelizer(
      subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null,
      doesTransientStatePreventRecycling.write(subtitleAlign), 0L, subtitleOverflow, false, 4, 0, null,
      subtitleStyle, restartComposer, (dirty shr 6) and 0xe, 3120, 54776,
    )
    // Closes the text column's four levels in reverse order before the icon column opens, so the
    // two columns are siblings inside the inner box.
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()

    // Icon column with the image and the coloured label
    val iconColumnModifier = boxScope.ActivityViewModelLazyKt(
      create.IconCompatParcelizer(
        accessmergedWriteObserver.read(
          accessmergedWriteObserver.read(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            0.35f,
          ),
        ),
        0.0f,
        0.0f,
        getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
        0.0f,
        11,
      ),
      CredentialProviderCreatePasswordController.read.viewModelsdefault(),
    )
    val iconArrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
    val iconAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
    restartComposer.startReplaceableGroup(-483455358)
    val iconPolicy = SnapshotContextElementImpl.write(iconArrangement, iconAlignment, restartComposer, 54)
    restartComposer.startReplaceableGroup(-1323940314)
    val iconKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
    val iconLocals = restartComposer.currentCompositionLocalMap
    val iconFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
    val iconContent = getPopEnterAnim.RemoteActionCompatParcelizer(iconColumnModifier)
    if (restartComposer.applier !is Applier<*>) {
      pageScroll.RemoteActionCompatParcelizer()
    }
    restartComposer.startReusableNode()
    if (restartComposer.inserting) {
      restartComposer.createNode(iconFactory)
    } else {
      restartComposer.useNode()
    }
    val iconUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
      iconUpdater, iconPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read(),
    )
    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
      iconUpdater, iconLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
    )
    val iconSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
    if (iconUpdater.inserting || iconUpdater.rememberedValue() != iconKeyHash) {
      iconUpdater.updateRememberedValue(iconKeyHash)
      iconUpdater.apply(iconKeyHash, iconSetKeyHash)
    }
    iconContent.invoke(
      cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
      ),
      restartComposer,
      0,
    )
    restartComposer.startReplaceableGroup(2058660585)
    // iconUrl is passed through even when null. The same 60.0f value feeds both size helpers, and
    // the flags move iconUrl's bits 16-18 down to 1-3.
    RcaValidateCnpDto.read(
      iconUrl,
      accessmergedWriteObserver.ActivityViewModelLazyKt(
        accessmergedWriteObserver.read(
          r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
          0.0f,
          getTransactionExecutor.ActivityViewModelLazyKt(60.0f),
          1,
        ),
        0.0f,
        getTransactionExecutor.ActivityViewModelLazyKt(60.0f),
        1,
      ),
      null,
      null,
      generateActivityResultKey.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(),
      0.0f,
      0,
      false,
      null,
      restartComposer,
      0x1801b0 or ((dirty shr 15) and 0xe),
      4024,
    )
    // Color.parseColor runs on every pass through the body and throws IllegalArgumentException for
    // a string it cannot parse, which aborts this composition. Label's state moves from bits 10-12
    // to 1-3.
    ColoredLabels.ColoredLabel(
      label,
      getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(Color.parseColor(labelColor)),
      restartComposer,
      (dirty shr 9) and 0xe,
    )
    // Closing order is icon column (here to 449), inner box (450-453), then outer box (454-457).
    // Each set mirrors its opening of replaceable, replaceable, node, replaceable, so adding or
    // removing a group on one side unbalances the slot table.
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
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
    // Lets the restart lambda capture the resolved modifier rather than the raw argument.
    currentModifier = resolvedModifier
  }
  val scope = restartComposer.endRestartGroup()
  scope?.updateScope { nextComposer: Composer, _: Int ->
    ImageBanner(
      currentModifier, title, subtitle, label, labelColor, iconUrl, backgroundUrl, nextComposer,
      CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults,
    )
  }
}

/** Decodes [chars] through the reflectively resolved per-character transform keyed by [key]. */
private fun decodeKeyed(chars: CharArray, key: Int): String {
  // One state object is handed to every reflected call, with key set before any transform reads
  // it.
  val state = XorDecodeState()
  state.key = key
  val values = LongArray(chars.size)
  state.index = 0
  // The loop body never increments state.index itself; progress depends on the reflected call
  // below advancing it, and the loop does not end if it doesn't.
  while (state.index < chars.size) {
    val index = state.index
    val c = chars[state.index]
    val transformed: Long
    try {
      // Looked up in ReflectionCache.methods by a fixed int key. On a miss the class and method
      // are resolved once and stored, and later chars reuse the cached Method.
      var method = ReflectionCache.methods.get(1402162071)
      if (method == null) {
        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
          .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
        ReflectionCache.methods.put(1402162071, method)
      }
      // Invoked statically with a null receiver, passing the char code and the state twice; the
      // boxed result must be a Long.
      transformed = (method as Method).invoke(null, c.code, state, state) as Long
    } catch (e: Throwable) {
      // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing the
      // cause surfaces the original error; a throwable with no cause is rethrown as is.
      throw e.cause ?: e
    }
    values[index] = transformed xor (SEED xor 0xee1ef0123c7519ceUL.toLong())
    try {
      var method = ReflectionCache.methods.get(-1754542114)
      if (method == null) {
        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
          .getMethod("", Any::class.java, Any::class.java)
        ReflectionCache.methods.put(-1754542114, method)
      }
      (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }
  // Second pass narrows each Long to Int and then Char, keeping the low 16 bits, so 0x10041
  // becomes 0x0041. Index is reset and again advanced only by the reflected call.
  val result = CharArray(values.size)
  state.index = 0
  while (state.index < chars.size) {
    result[state.index] = values[state.index].toInt().toChar()
    try {
      var method = ReflectionCache.methods.get(-1754542114)
      if (method == null) {
        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
          .getMethod("", Any::class.java, Any::class.java)
        ReflectionCache.methods.put(-1754542114, method)
      }
      (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }
  return String(result)
}

/** Decodes [chars] by offsetting each char, rotating by [shift] and optionally reversing. */
private fun decodeShifted(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int): String {
  val state = ShiftDecodeState()
  // Sized by length, not chars.size, so chars must hold at least length entries.
  var result = CharArray(length)
  state.index = 0
  while (state.index < length) {
    state.current = chars[state.index]
    // Adding offset can run past 0xFFFF; toChar keeps the low 16 bits, so 0xFFFF + 2 becomes
    // 0x0001.
    result[state.index] = (state.current.code + offset).toChar()
    val index = state.index
    val c = result[index]
    try {
      // The transform takes the offset char's code and SHIFT_KEY and returns a boxed Char that
      // replaces it.
      var method = ReflectionCache.methods.get(2055536084)
      if (method == null) {
        val transformClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
        method = transformClass.getMethod(
          nameFromTable(0, 0, 0),
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
        )
        ReflectionCache.methods.put(2055536084, method)
      }
      result[index] = (method as Method).invoke(null, c.code, SHIFT_KEY) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // As in decodeKeyed, this call is what advances state.index.
    try {
      var method = ReflectionCache.methods.get(-508744446)
      if (method == null) {
        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
          .getMethod("", Any::class.java, Any::class.java)
        ReflectionCache.methods.put(-508744446, method)
      }
      (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }
  // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab. A shift of 0 or less is
  // skipped, and a shift larger than length makes arraycopy throw IndexOutOfBoundsException.
  if (shift > 0) {
    state.shift = shift
    val copy = CharArray(length)
    System.arraycopy(result, 0, copy, 0, length)
    System.arraycopy(copy, 0, result, length - state.shift, state.shift)
    System.arraycopy(copy, state.shift, result, 0, length - state.shift)
  }
  // Reversal runs after rotation, so cdeab becomes baedc. Reversing first would instead give
  // cbaed.
  if (reverse) {
    val reversed = CharArray(length)
    state.index = 0
    while (state.index < length) {
      reversed[state.index] = result[length - state.index - 1]
      try {
        var method = ReflectionCache.methods.get(-508744446)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-508744446, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    result = reversed
  }
  return String(result)
}

/** Builds a name from [encodedBytes]; each byte maps to the char of the same low eight bits. */
private fun nameFromTable(start: Short, count: Byte, position: Short): String {
  // Int arithmetic; toByte keeps only the low eight bits, so start 1 gives 125 as the first byte.
  var value = start * 3 + 122
  // Incremented before each read, so the first table read is at index 4 - 4*position.
  var tableIndex = 3 - position * 4
  val table = encodedBytes
  // Writes count*3 + 1 bytes, so count 2 gives 7 bytes and 6 table reads.
  val size = count * 3 + 1
  val out = ByteArray(size)
  val last = size - 1
  var outIndex = 0
  while (true) {
    out[outIndex] = value.toByte()
    tableIndex++
    if (outIndex == last) {
      return String(out, Charsets.ISO_8859_1)
    }
    // Bytes are signed, so subtracting a negative table entry raises the running value.
    val next = table[tableIndex]
    outIndex++
    value += -next
  }
}
