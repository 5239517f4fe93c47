/*
 * Drives one screen of a larger flow: it turns incoming events into show-items, alternate or other
 * commands, reacts to state updates by dispatching a status event, and renders the screen with
 * Jetpack Compose. Events arrive through write and are routed by ActivityViewModelLazyKt, while
 * the state hook runs the base handling before its own check. The root composable builds saved and
 * visibility state, a back action and a context derived from a language name, then hosts
 * ECKeyPairGeneratorContent. RemoteActionCompatParcelizer chooses between a loading layout, the
 * result screen drawn by read, and the main scaffold. Every composable decodes its trace name with
 * decodeString, but only while a trace is running.
 */
package o

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Each composable below opens a restart group keyed by the same number it later passes to
 * traceEventStart, so the runtime can restart each level on its own.
 */
class ECKeyPairGenerator : BiometricTokenEncryptionResponse() {
    /**
     * The cast throws ClassCastException for any event that is not a
     * nextChunk.RemoteActionCompatParcelizer, and the result is always Unit.
     */
    override suspend fun write(event: checkForMLKitDownloadError): Any =
        ActivityViewModelLazyKt(event as nextChunk.RemoteActionCompatParcelizer)

    /**
     * Calls super first so the base handling runs for every state, including states that the
     * checks below then ignore.
     */
    override suspend fun IconCompatParcelizer(state: ActivityRetainedComponentManagerLifecycleModule.write) {
        super.IconCompatParcelizer(state)

        // Only ensureViewModelStore states go further; all other states return here after the base
        // handling.
        if (state !is ActivityRetainedComponentManagerLifecycleModule.write.ensureViewModelStore) return

        // The status event is dispatched only when the state's value equals
        // ScreenState.IconCompatParcelizer.write; any other value sends nothing.
        if (state.IconCompatParcelizer() == ScreenState.IconCompatParcelizer.write) {
            dispatcher().invoke(nextChunk.IconCompatParcelizer.StatusEvent.RemoteActionCompatParcelizer)
        }
    }

    /**
     * Maps three event subtypes to commands and passes each to the callable returned by
     * ComponentActivity(). Other subtypes fall through, and the method always returns Unit.
     */
    fun ActivityViewModelLazyKt(parcelizer: nextChunk.RemoteActionCompatParcelizer): Any {
        if (parcelizer is nextChunk.RemoteActionCompatParcelizer.IconCompatParcelizer) {
            // An empty item list sends no command, so ShowItems is never issued without items.
            if (parcelizer.IconCompatParcelizer().isNotEmpty()) {
                ComponentActivity().invoke(
                    nextChunk.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.ShowItems(
                        parcelizer.IconCompatParcelizer(),
                        parcelizer.ActivityViewModelLazyKt()
                    )
                )
            }
        } else if (parcelizer is nextChunk.RemoteActionCompatParcelizer.Alternate) {
            // The Alternate and read subtypes carry no data, so each sends one fixed command
            // object.
            ComponentActivity().invoke(nextChunk.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.ShowAlternate.write)
        } else if (parcelizer is nextChunk.RemoteActionCompatParcelizer.read) {
            ComponentActivity().invoke(nextChunk.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.write.IconCompatParcelizer)
        }
        return Unit
    }

    /**
     * Always reports false to the base class for this flag.
     */
    override fun getActivityResultRegistry(): Boolean = false

    // Decodes an obfuscated string with helper methods that are resolved by reflection and cached.
    private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
        // The state object holds the key in read and the position in write. Both passes use
        // state.write as their loop counter, and only advance() moves it, so each loop ends only
        // if that helper moves write forward.
        val state = getDg3()
        state.read = key
        val ls = LongArray(cs.size)

        // Moves state.write to the next position.
        fun advance() {
            try {
                // The reflected Method is cached in getDg9.addOnMultiWindowModeChangedListener
                // under a fixed int key, so the class lookup and getMethod run only when the cache
                // has no entry for that key.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its
                // cause passes on the helper's own exception, and the wrapper itself is thrown
                // only when it has no cause.
                throw e.cause ?: e
            }
        }

        // The first pass turns each char code into a Long through the second reflected helper,
        // which receives the same state object twice.
        state.write = 0
        while (state.write < cs.size) {
            // The position is saved before the helper call, which receives state, so ls is filled
            // at the slot the step started from.
            val index = state.write
            val args = arrayOf<Any?>(cs[state.write].code, state, state)
            val value = try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mask combines the companion's keyMask with a second fixed constant. Both are
            // Long, so all 64 bits take part here, and the second pass cuts the value down.
            ls[index] = value xor (keyMask xor 0xee1ef0123c7519ceUL.toLong())
            advance()
        }

        val chars = CharArray(ls.size)
        state.write = 0
        while (state.write < cs.size) {
            // toInt().toChar() keeps only the low 16 bits of each Long, so any higher bits left
            // after the XOR are dropped.
            chars[state.write] = ls[state.write].toInt().toChar()
            advance()
        }

        // The function returns Unit, so the result goes into os[0]; callers pass a one-slot array
        // and read slot 0 back as a String.
        os[0] = String(chars)
    }

    @Suppress("UNCHECKED_CAST")
    override fun IconCompatParcelizer(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-359151232)
        // Bits 0xe of changed hold the flags for this. When the caller supplied none (0),
        // changed(this) adds 4 if the value changed or 2 if it did not.
        val dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }

        // The body is skipped only when the bits for this read 2 (unchanged), the force bit 0 is
        // clear and the composer allows skipping. Example: changed = 0 and this unchanged gives
        // dirty = 2 and 2 and 0xb = 2, so the body is skipped; changed = 1 gives 3, so it runs.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace name is decoded only while tracing is in progress, so the reflective
                // decoding never runs on ordinary compositions.
                decodeString(charArrayOf(), 22993, traceName)
                traceEventStart(-359151232, dirty, -1, (traceName[0] as String).intern())
            }

            // savedState comes from SaveableState with ECKeyPairGeneratorStateInit as its
            // initializer and is handed to the content lambda below.
            val savedState = SaveableState.ActivityViewModelLazyKt(
                *arrayOf<Any>(),
                null,
                null,
                ECKeyPairGeneratorStateInit.RemoteActionCompatParcelizer,
                restartComposer,
                3080,
                6
            )
            // The initial visibility comes from a second saveable value. The cast to Boolean
            // throws if read() returns anything else.
            val visibilityState = scrollToChild.IconCompatParcelizer(
                SaveableState.ActivityViewModelLazyKt(
                    *arrayOf<Any>(),
                    null,
                    null,
                    ECKeyPairGeneratorFlagInit.read,
                    restartComposer,
                    3080,
                    6
                ).read() as Boolean,
                null,
                restartComposer,
                0,
                2
            )

            // The safe cast gives null when the consumed value is not an Activity, so
            // ECKeyPairGeneratorBackAction can receive null.
            val activity = restartComposer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as? Activity
            ensureViewModelStore.IconCompatParcelizer(
                false,
                ECKeyPairGeneratorBackAction(activity),
                restartComposer,
                0,
                1
            )

            // Unlike the safe cast above, this cast throws when the consumed value is not a
            // Context. The context is rebuilt from the name of the getThreshold value reached
            // through languageSource().
            val context = DocumentTypeUIModels.write(
                restartComposer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context,
                BackendDocumentValidationsManager_Factory.Companion.createFullyDrawnExecutor(
                    BackendDocumentValidationsManager_Factory.Companion.forName(
                        ((languageSource() as MacOutputStream).write().write() as getThreshold).name
                    )
                )
            )
            // The content lambda is wrapped by ComposableLambdas under key -290874176 and handed
            // to scrollTo.read with the value derived from the context built above.
            scrollTo.read(
                onFragmentViewDestroyed.RemoteActionCompatParcelizer().read(context),
                ComposableLambdas.IconCompatParcelizer(
                    restartComposer,
                    -290874176,
                    ECKeyPairGeneratorContent(this, savedState, visibilityState)
                ) as Function2<Composer, Int, Unit>,
                restartComposer,
                56
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // endRestartGroup returns null when there is no scope to restart. Otherwise the restart
        // calls this method again with bit 0 set in changed, which defeats the skip check above.
        restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            IconCompatParcelizer(
                updatedComposer,
                ChangedFlags.read(changed or 1)
            )
        }
    }

    /**
     * write is a mask of defaulted parameters, one bit per parameter in order. remember holds
     * three change bits for each of the ten parameters, starting at bit 1, and changed1 holds the
     * bits for this.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RemoteActionCompatParcelizer(
        viewModels: Boolean,
        resultEnabled: Boolean,
        read: isOnlyOneDocAvailable<Boolean>,
        caption: String,
        invoke: String,
        subtitle: String,
        message: String,
        activityViewModelLazyKt: String,
        function: Function0<Unit>,
        threshold: getThreshold,
        composer: Composer,
        remember: Int,
        changed1: Int,
        write: Int
    ) {
        val restartComposer = composer.startRestartGroup(-680541190)

        // Change flags for each parameter, as the Compose runtime expects them.
        var dirty = if ((write and 1) != 0) {
            // A defaulted parameter gets pattern 6 in its group. The skip check below ignores the
            // middle bit, so 6 counts as unchanged just like 2.
            remember or 6
        } else if ((remember and 0xe) == 0) {
            (if (restartComposer.changed(viewModels)) 4 else 2) or remember
        } else {
            remember
        }
        if ((write and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((remember and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(resultEnabled)) 32 else 16)
        }
        if ((write and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((remember and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changed(read)) 256 else 128)
        }
        if ((write and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((remember and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changed(caption)) 2048 else 1024)
        }
        if ((write and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and remember) == 0) {
            dirty = dirty or (if (restartComposer.changed(invoke)) 16384 else 8192)
        }
        if ((write and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and remember) == 0) {
            dirty = dirty or (if (restartComposer.changed(subtitle)) 131072 else 65536)
        }
        if ((write and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and remember) == 0) {
            dirty = dirty or (if (restartComposer.changed(message)) 1048576 else 524288)
        }
        if ((write and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and remember) == 0) {
            dirty = dirty or (if (restartComposer.changed(activityViewModelLazyKt)) 8388608 else 4194304)
        }
        // The default bit is kept because it is needed again below to swap in the default action.
        val defaultFunction = write and 0x100
        if (defaultFunction != 0) {
            dirty = dirty or 0x6000000
        } else if ((0xe000000 and remember) == 0) {
            // changedInstance compares the lambda by instance, so a newly created lambda counts as
            // changed even if it behaves the same.
            dirty = dirty or (if (restartComposer.changedInstance(function)) 67108864 else 33554432)
        }
        if ((write and 0x200) != 0) {
            dirty = 805306368 or dirty
        } else if ((0x70000000 and remember) == 0) {
            dirty = (if (restartComposer.changed(threshold)) 536870912 else 268435456) or dirty
        }
        // Ten parameters fill bits 1 to 30 of dirty, so the flags for this go in a separate word,
        // dirty1.
        val dirty1 = if ((write and 0x400) != 0) {
            changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            (if (restartComposer.changed(this)) 4 else 2) or changed1
        } else {
            changed1
        }

        var action = function
        // Each group must have its low bit set and its high bit clear (pattern 2 or 6), and bit 0
        // must be clear. Example: threshold changed gives 536870912, which sets only the middle
        // bit of its group at 0x70000000; the low bit is then clear, so the body runs.
        if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The default action is substituted only on the path that composes, and the restart
            // below captures the substituted value.
            if (defaultFunction != 0) {
                action = ECKeyPairGeneratorDefaultAction.write as Function0<Unit>
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 54193, traceName)
                traceEventStart(-680541190, dirty, dirty1, (traceName[0] as String).intern())
            }

            // A true viewModels shows the loading layout, one layout node holding a
            // LoadingIndicator, in place of any screen content.
            if (viewModels) {
                restartComposer.startReplaceableGroup(-1790624044)
                val modifier = SizeModifiers.IconCompatParcelizer(UiModifier.Empty as UiModifier)
                val alignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
                restartComposer.startReplaceableGroup(733328855)
                val measurePolicy = check.write(alignment, false, restartComposer, 6)
                restartComposer.startReplaceableGroup(-1323940314)
                val keyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
                val localMap = restartComposer.currentCompositionLocalMap
                val factory = performOptionsItemSelected.Companion.IconCompatParcelizer()
                val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                if (restartComposer.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                // On first composition the node is created through factory; on later compositions
                // the existing node is reused.
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(factory)
                } else {
                    restartComposer.useNode()
                }
                val updater = NodeUpdater.write(restartComposer)
                NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.Companion.read())
                NodeUpdater.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.Companion.localMapSetter())
                val keyHashSetter = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
                // The key hash is written to the node only when the node is new or the hash
                // differs from the remembered one.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
                content.invoke(
                    SkippableNodeUpdater.read(SkippableNodeUpdater.write(restartComposer)),
                    restartComposer,
                    0
                )
                restartComposer.startReplaceableGroup(2058660585)
                LoadingIndicator.read(
                    ECKeyPairGeneratorLoadingAction.RemoteActionCompatParcelizer,
                    DHBasicKeyPairGenerator.ActivityViewModelLazyKt.write(),
                    restartComposer,
                    54
                )
                // Groups close in reverse order of opening: 2058660585, the node, then -1323940314
                // and 733328855. The branch group -1790624044 stays open until the shared end
                // below.
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(-1790623829)
                // The result screen is shown only when resultEnabled is true and read.write() is
                // false; otherwise the main scaffold is drawn.
                if (resultEnabled && !read.write()) {
                    restartComposer.startReplaceableGroup(-1790623763)
                    val visible = read.write()
                    val screenState = BackEventCompat()

                    restartComposer.startReplaceableGroup(-1790623568)
                    // dirty1 bits 0xe equal 4 only when this changed. The primary lambda is
                    // rebuilt then, or when nothing has been remembered yet (Composer.Empty);
                    // otherwise the stored one is reused.
                    val thisChanged = (dirty1 and 0xe) == 4
                    var onPrimary = restartComposer.rememberedValue()
                    if (thisChanged || onPrimary == Composer.Empty) {
                        val created: () -> Unit = {
                            dispatcher().invoke(nextChunk.IconCompatParcelizer.read.ActivityViewModelLazyKt)
                        }
                        restartComposer.updateRememberedValue(created)
                        onPrimary = created
                    }
                    restartComposer.endReplaceableGroup()

                    // This lambda is not remembered, so it is rebuilt on every composition and
                    // reads the current value of read.write() each time it runs.
                    val onSecondary: () -> Unit = {
                        dispatcher().invoke(nextChunk.IconCompatParcelizer.FlagEvent(read.write()))
                    }
                    // Shifting right by 12 moves the group for threshold (0x70000000) into read's
                    // slot for invoke (0x70000) and the group for function (0xe000000) into slot
                    // 0xe000. Example: an unchanged threshold, 268435456 shifted, becomes 65536,
                    // the unchanged value read checks for that slot.
                    val shifted = dirty shr 12
                    this.read(
                        visible,
                        screenState,
                        onPrimary as () -> Unit,
                        onSecondary,
                        action,
                        threshold,
                        restartComposer,
                        (shifted and 0x70000) or (0xe000 and shifted) or ((dirty1 shl 18) and 0x380000)
                    )
                    restartComposer.endReplaceableGroup()
                } else {
                    restartComposer.startReplaceableGroup(-1790623204)
                    // The main scaffold's enabled argument comes from read.invoke(), while the
                    // result scaffold passes a fixed false.
                    val enabled = read.invoke()
                    ScreenScaffold.render(
                        null,
                        ComposableLambdas.IconCompatParcelizer(
                            restartComposer,
                            -912896110,
                            ECKeyPairGeneratorTopBar(threshold, action)
                        ) as Function3<Any?, Composer, Int, Unit>,
                        null,
                        ComposableLambdas.IconCompatParcelizer(
                            restartComposer,
                            -1751025623,
                            ECKeyPairGeneratorHeader(invoke, subtitle, caption)
                        ) as Function3<Any?, Composer, Int, Unit>,
                        ComposableLambdas.IconCompatParcelizer(
                            restartComposer,
                            976347841,
                            ECKeyPairGeneratorBody(message, this, threshold, activityViewModelLazyKt)
                        ) as parseSydeVioWarning,
                        null,
                        enabled,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        restartComposer,
                        27696,
                        0,
                        8101
                    )
                    restartComposer.endReplaceableGroup()
                }
            }
            // Closes whichever branch group was opened, -1790624044 or -1790623829, so both paths
            // leave the group stack balanced.
            restartComposer.endReplaceableGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // The restart lambda captures the action after any default substitution, together with the
        // same default mask.
        val scopeAction = action
        // The restart sets bit 0 only in remember; changed1 and write are passed on unchanged.
        restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            RemoteActionCompatParcelizer(
                viewModels,
                resultEnabled,
                read,
                caption,
                invoke,
                subtitle,
                message,
                activityViewModelLazyKt,
                scopeAction,
                threshold,
                updatedComposer,
                ChangedFlags.read(remember or 1),
                ChangedFlags.read(changed1),
                write
            )
        }
    }

    /**
     * Renders the result screen: a scaffold with a result top bar, a header driven by read and a
     * body that receives both actions.
     */
    @Suppress("UNCHECKED_CAST")
    private fun read(
        read: Boolean,
        activityViewModelLazyKt: ScreenState,
        primaryAction: Function0<Unit>,
        remember: Function0<Unit>,
        write: Function0<Unit>,
        invoke: getThreshold,
        composer: Composer,
        iconCompat: Int
    ) {
        val restartComposer = composer.startRestartGroup(-443068443)

        // Change flags for each parameter, as the Compose runtime expects them.
        var dirty = if ((iconCompat and 0xe) == 0) {
            (if (restartComposer.changed(read)) 4 else 2) or iconCompat
        } else {
            iconCompat
        }
        if ((iconCompat and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(activityViewModelLazyKt)) 32 else 16)
        }
        if ((iconCompat and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(primaryAction)) 256 else 128)
        }
        if ((iconCompat and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(remember)) 2048 else 1024)
        }
        if ((0xe000 and iconCompat) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(write)) 16384 else 8192)
        }
        if ((0x70000 and iconCompat) == 0) {
            dirty = (if (restartComposer.changed(invoke)) 131072 else 65536) or dirty
        }

        // The mask covers bit 0 and six parameter groups, and 74898 expects pattern 2 in each
        // group. Example: a new primaryAction instance adds 256, leaving bit 7 clear, so the
        // scaffold is composed again.
        if ((0x5b6db and dirty) == 74898 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 49627, traceName)
                traceEventStart(-443068443, dirty, -1, (traceName[0] as String).intern())
            }

            // The three content lambdas are wrapped under fixed keys so each is tied to its own
            // position in the composition.
            ScreenScaffold.render(
                null,
                ComposableLambdas.IconCompatParcelizer(
                    restartComposer,
                    -1088036923,
                    ECKeyPairGeneratorResultTopBar(invoke, write)
                ) as Function3<Any?, Composer, Int, Unit>,
                null,
                ComposableLambdas.IconCompatParcelizer(
                    restartComposer,
                    1889446748,
                    ECKeyPairGeneratorResultHeader(read)
                ) as Function3<Any?, Composer, Int, Unit>,
                ComposableLambdas.IconCompatParcelizer(
                    restartComposer,
                    -1373663756,
                    ECKeyPairGeneratorResultBody(activityViewModelLazyKt, remember, primaryAction)
                ) as parseSydeVioWarning,
                null,
                false,
                false,
                null,
                null,
                0L,
                null,
                null,
                restartComposer,
                27696,
                0,
                8165
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // The restart passes iconCompat with bit 0 set, so the skip check above fails and the
        // scaffold is composed again.
        restartComposer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            this.read(
                read,
                activityViewModelLazyKt,
                primaryAction,
                remember,
                write,
                invoke,
                updatedComposer,
                ChangedFlags.read(iconCompat or 1)
            )
        }
    }

    companion object {
        /**
         * Used only in decodeString's first pass, where it is combined with a second constant
         * before the XOR.
         */
        private const val keyMask: Long = 4601070803142604568L
    }
}
