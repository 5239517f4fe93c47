/*
 * Hosts a Compose screen in a fragment: on start it applies a fits-system-windows setting to the
 * window of the activity the app-wide tracker reports as current. Content reads its data from a
 * view model fetched through dispatchCall, and then shows either a loading box or the main
 * content, chosen by the loading flag. Before that choice, Content remembers a side effect keyed
 * on the screen state and this fragment, plus a controller created once per slot. The companion
 * counters are shared by every instance and rewritten along most paths, with the parity of their
 * sums choosing branches.
 */
package domain

import o.NodeUpdater
import android.app.Activity
import android.view.Window
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

// Holds the window setup that runs when the fragment starts,
// and the Compose content that draws the screen.
class KidsScreenFragment : ComposeHostFragment() {

    override fun onStart() {
        val step = branchSeed + 61
        branchKey = step % 128
        // The base start logic runs before the window lookup; a null activity or window leaves the
        // window untouched.
        super.onStart()
        val activity: Activity? = CommonApp.activityTracker().currentActivity()
        if (step % 2 != 0) {
            // This path dereferences null.
            throw NullPointerException()
        }
        val window: Window? = activity?.window
        if (window != null) {
            val next = branchKey + 61
            branchSeed = next % 128
            // The flag is true when branchKey + 61 is even: branchKey 3 gives 64 and true,
            // branchKey 4 gives 65 and false.
            WindowSetup.applyFitsSystemWindows(window, next % 2 == 0)
        }
        branchKey = (branchSeed + 41) % 128
    }

    /**
     * Bits 1 to 3 of changed carry this fragment's change state and bit 0 forces recomposition;
     * the result is a restartable group that re-invokes itself through the scope set at the end.
     */
    override fun Content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(667605858)
        // When the caller leaves bits 1 to 3 empty, this instance is compared here: 4 marks it
        // changed, 2 unchanged. For example, changed 0 with an unchanged fragment gives dirty 2.
        val dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // Masking with 0xb keeps the force bit and the changed bits: dirty 2 gives 2 and may skip,
        // while dirty 3 gives 3 and always recomposes.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace label comes back from decodeText through a one-element array; which
            // argument set is used depends on the parity of branchKey + 15.
            if (isTraceInProgress()) {
                val step = branchKey + 15
                branchSeed = step % 128
                val label = arrayOfNulls<Any>(1)
                if (step % 2 == 0) {
                    decodeText(40, '\u0000', 1732, label)
                } else {
                    decodeText(98, '\u0000', 982, label)
                }
                traceEventStart(667605858, dirty, -1, (label[0] as String).intern())
            }
            val screenState = ScreenStateHolder.rememberState(restartComposer)
            BackHandling.handleBack(true, BackPressAction.INSTANCE, restartComposer, 54, 0)

            // The effect lambda is rebuilt when the screen state changed, when this fragment is
            // flagged changed (thisDirty 4), or when the slot is still Empty on first composition;
            // otherwise the remembered instance is reused, so SideEffects.run sees the same
            // object.
            restartComposer.startReplaceableGroup(-489322189)
            val stateChanged = restartComposer.changed(screenState)
            // thisDirty also becomes LoadingContent's changed flags, and its bit 0 is always
            // clear.
            val thisDirty = dirty and 0xe
            val thisChanged: Boolean
            if (thisDirty == 4) {
                thisChanged = true
            } else {
                branchKey = (branchSeed + 5) % 128
                thisChanged = false
            }
            var effectValue = restartComposer.rememberedValue()
            val keysChanged = thisChanged or stateChanged
            if (!keysChanged) {
                branchKey = (branchSeed + 109) % 128
            }
            if (keysChanged || effectValue === Composer.Empty) {
                effectValue = ScreenStateEffect(screenState, this)
                restartComposer.updateRememberedValue(effectValue)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = effectValue as () -> Unit
            restartComposer.endReplaceableGroup()
            SideEffects.run(effect, restartComposer)

            // The controller is created from ScreenController.initialValue only while its slot is
            // Empty, so later recompositions reuse the same instance; the cast below assumes the
            // slot holds a ScreenController.
            restartComposer.startReplaceableGroup(-489321931)
            var controllerValue = restartComposer.rememberedValue()
            if (controllerValue === Composer.Empty) {
                val step = branchSeed + 37
                branchKey = step % 128
                controllerValue = ScreenControllers.create(ScreenController.initialValue)
                restartComposer.updateRememberedValue(controllerValue)
                if (step % 2 != 0) {
                    // This path dereferences null.
                    throw NullPointerException()
                }
            }
            val controller = controllerValue as ScreenController
            restartComposer.endReplaceableGroup()

            // The view model is obtained with this fragment and its identity hash, then cast
            // twice. The two branches use distinct group keys, so switching between loading and
            // loaded replaces the slots instead of reusing them.
            if ((ComposeHostFragment.dispatchCall(arrayOf<Any?>(this), -1157186570, 1157186579,
                    System.identityHashCode(this)) as ScreenViewModel as KidsScreenViewModel)
                    .loadingState().current() as Boolean
            ) {
                restartComposer.startReplaceableGroup(-489321846)
                LoadingContent(restartComposer, thisDirty)
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(-489321797)
                // Each state value is fetched with its own dispatchCall and read through current()
                // during this composition pass.
                val details = (ComposeHostFragment.dispatchCall(arrayOf<Any?>(this), -1157186570, 1157186579,
                    System.identityHashCode(this)) as ScreenViewModel as KidsScreenViewModel)
                    .detailsState().current() as ScreenDetails
                val theme = (ComposeHostFragment.dispatchCall(arrayOf<Any?>(this), -1157186570, 1157186579,
                    System.identityHashCode(this)) as ScreenViewModel as KidsScreenViewModel)
                    .themeState().current() as BtPayKidsAppThemeModel
                @Suppress("UNCHECKED_CAST")
                val primaryItems = (ComposeHostFragment.dispatchCall(arrayOf<Any?>(this), -1157186570, 1157186579,
                    System.identityHashCode(this)) as ScreenViewModel as KidsScreenViewModel)
                    .primaryItemsState().current() as List<ListEntry>
                @Suppress("UNCHECKED_CAST")
                val secondaryItems = (ComposeHostFragment.dispatchCall(arrayOf<Any?>(this), -1157186570, 1157186579,
                    System.identityHashCode(this)) as ScreenViewModel as KidsScreenViewModel)
                    .secondaryItemsState().current() as List<ListEntry>
                val option = (ComposeHostFragment.dispatchCall(arrayOf<Any?>(this), -1157186570, 1157186579,
                    System.identityHashCode(this)) as ScreenViewModel as KidsScreenViewModel)
                    .optionState().current() as Boolean
                val stability = ScreenDetails.stability
                // (dirty shl 18) and 0x380000 moves bits 1 to 3 of dirty into bits 19 to 21: dirty
                // 4 becomes 0x100000. The theme model's stability, shifted by 6, and the constant
                // 0x9008 fill the other flag bits.
                MainContent(
                    controller, details, theme, primaryItems, secondaryItems, option, restartComposer,
                    ((dirty shl 18) and 0x380000) or ((BtPayKidsAppThemeModel.`$stable` shl 6) or 0x9008), 0
                )
                restartComposer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                branchKey = (branchSeed + 55) % 128
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart is needed; otherwise the lambda recomposes
        // with changed or 1. For example, 0 becomes 1, which sets the force bit so the check above
        // cannot skip.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                Content(nextComposer, ChangedFlags.update(changed or 1))
            }
            branchKey = (branchSeed + 9) % 128
        }
    }

    private fun LoadingContent(composer: Composer, changed: Int) {
        branchSeed = (branchKey + 75) % 128
        val restartComposer = composer.startRestartGroup(-102127746)
        // Because Content always passes a value with bit 0 clear, skipping here depends only on
        // whether the composer allows it.
        if ((changed and 1) == 0 && restartComposer.skipping) {
            branchKey = (branchSeed + 115) % 128
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val label = arrayOfNulls<Any>(1)
                decodeText(110, '\u64d2', 341, label)
                traceEventStart(-102127746, changed, -1, (label[0] as String).intern())
            }
            // The modifier is built from the inside out: a theme-resolved background first, then
            // insets, then full width, then full height.
            val modifier = SizeModifiers.fillHeight(
                SizeModifiers.fillWidth(
                    InsetModifiers.applyInsets(
                        BackgroundModifiers.withBackground(
                            ModifierChain.EMPTY,
                            ThemeColors.resolve(ScreenColors.background, restartComposer, ScreenColors.backgroundFlags)
                                .value()
                        ),
                        null, restartComposer, 1
                    )
                )
            )
            restartComposer.startReplaceableGroup(733328855)
            // The measure policy is remembered with box alignment, inside two replaceable groups
            // that close in reverse order below.
            val measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.boxAlignment(), false, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeRuntimeHelpers.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = LayoutNodeOps.nodeFactory()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            if (restartComposer.applier !is Applier<*>) {
                val step = branchKey + 43
                branchSeed = step % 128
                ComposeRuntimeHelpers.invalidApplier()
                if (step % 2 == 0) {
                    // This path dereferences null.
                    throw NullPointerException()
                }
            }
            // A new node is created only while inserting on first composition; on later passes the
            // existing node is reused.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                branchSeed = (branchKey + 27) % 128
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            // The measure policy and composition locals are set on every pass. The key hash is
            // written only when inserting or when it differs from the remembered one, which avoids
            // repeating the setter call.
            val nodeComposer = NodeUpdater.create(restartComposer)
            NodeUpdater.set(nodeComposer, measurePolicy, LayoutNodeOps.measurePolicySetter())
            NodeUpdater.set(nodeComposer, localMap, LayoutNodeOps.localsSetter())
            val keyHashSetter = LayoutNodeOps.keyHashSetter()
            if (!nodeComposer.inserting) {
                val step = branchKey + 61
                branchSeed = step % 128
                val sameHash = nodeComposer.rememberedValue() == keyHash
                if (step % 2 == 0) {
                    // This path divides by zero.
                    throw ArithmeticException("/ by zero")
                }
                if (!sameHash) {
                    nodeComposer.updateRememberedValue(keyHash)
                    nodeComposer.apply(keyHash, keyHashSetter)
                }
            } else {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, keyHashSetter)
            }
            // The materializer applies the modifier chain to the node that was just created or
            // reused.
            materializer.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeProvider.instance as ContentBoxScope
            val scaling = ContentScaling.defaultScale()
            // The placeholder's description text is produced by decodeText; the trailing integers
            // are flags for PlaceholderViews.show.
            val label = arrayOfNulls<Any>(1)
            decodeText(11, '\uaa84', 526, label)
            val description = (label[0] as String).intern()
            PlaceholderViews.show(
                PlaceholderAction.INSTANCE, null, null, null, null, null, null,
                PlaceholderSpec(null, description, scaling, null, 0.0f, 0L, null, 121), false,
                null, 0, null, null, null, restartComposer, 6, 0, 16254
            )
            restartComposer.endReplaceableGroup()
            // endNode closes the node opened by startReusableNode, before the two outer
            // replaceable groups are closed.
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart lambda re-enters through dispatch with this fragment, the composer and flags
        // whose bit 0 is set, instead of calling LoadingContent directly.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            val flags = ChangedFlags.update(changed or 1)
            dispatch(arrayOf<Any?>(this, nextComposer, flags), 1470821242, -1470821240, flags)
        }
    }

    companion object {
        // Shared branch counters; the parity of each step picks the path taken.
        private var branchKey = 0
        /**
         * Both counters start at 0, and each write reduces a sum of non-negative values modulo
         * 128, so they stay within 0 to 127.
         */
        private var branchSeed = 0
    }
}
