/*
 * Shows a splash screen with Jetpack Compose: when the screen starts it sends a Shown event, and
 * its content picks one of two window styles from the screen state, then lays out an image, a
 * close icon, a title, a message and a start button with constraint links. KidsSplashScreen opens
 * the composable groups, remembers the layout objects and supplies the measure policy, while
 * SplashBody composes the children and sends Close or Start navigation actions through a function
 * obtained from BiometricTokenEncryptionResponse.dispatch. Trace labels and reflective member
 * names are built at runtime by private helpers in each companion object. Resolved methods are
 * shared across both classes through one integer-keyed cache.
 */
package app

import o.ButtonStyle
import o.StateFactory
import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Screen whose state type is SplashState and whose events and actions come from SplashContract;
 * the base class supplies eventSink, dispatch and the window style helpers used here.
 */
class KidsSplashScreen :
    BiometricTokenEncryptionResponse<SplashState, SplashContract.Event, SplashContract.Action, SplashContract.Action.Navigation>() {

    /**
     * super.onStart() runs before the Shown event is sent, so the base class has finished its own
     * start work before the event reaches the sink.
     */
    override fun onStart() {
        // flowState and flowStep are companion counters that are only ever reduced modulo 128, so
        // each stays in 0..127.
        val i = flowState + 75
        flowStep = i % 128
        super.onStart()
        eventSink().invoke(SplashContract.Event.Shown)
        val i1 = flowStep + 41
        flowState = i1 % 128
    }

    /**
     * Follows the Compose restartable-function convention: changed carries three bits per
     * parameter starting at bit 1, and bit 0 forces recomposition.
     */
    override fun Content(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1975370878)
        val i1: Int
        // When the receiver's bits are 0 (unknown), the composer is asked whether this screen
        // changed, giving 4 for changed or 2 for unchanged; for example, changed = 0 and an
        // unchanged screen gives i1 = 2.
        if ((changed and 0xe) == 0) {
            i1 = (if (composer1.changed(this)) 4 else 2) or changed
        } else {
            val i2 = flowStep + 1
            flowState = i2 % 128
            i1 = changed
        }
        var skip = false
        // The mask 0xb keeps bit 0 and the receiver bits, so the result is 2 only for an unchanged
        // receiver with no forced recomposition; only then, and only if the composer is skipping,
        // is the whole group skipped.
        if ((i1 and 0xb) == 2) {
            val i2 = flowStep + 39
            flowState = i2 % 128
            if (composer1.skipping) {
                val i3 = flowStep + 101
                flowState = i3 % 128
                composer1.skipToGroupEnd()
                skip = true
            }
        }
        if (!skip) {
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 83, os)
                traceEventStart(-1975370878, i1, -1, (os[0] as String).intern())
            }
            // The hosting view is read from the composition so its context can be cast to
            // Activity; the cast throws if that context is not an Activity.
            val view = composer1.consume(AndroidLocals.localView()) as View
            // The screen state comes through dispatch with this screen as its only argument; the
            // result must be a SplashState or the cast throws.
            val state = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(this),
                -1157186570,
                1157186579,
                System.identityHashCode(this)
            ) as SplashState
            // The two branches use replaceable groups with different keys, so switching between
            // the styles replaces the group's slots instead of reusing them.
            if (state.customWindowStyle().value() as Boolean) {
                val i2 = flowStep + 47
                flowState = i2 % 128
                composer1.startReplaceableGroup(1375105460)
                val window = (view.context as Activity).window
                // (i1 shl 12) and 0xe000 moves the receiver bits from bits 1–3 to bits 13–15 and
                // adds the fixed bits 0x48; for i1 = 4 this gives 0x4048. In the default mask, 12
                // sets bits 2 and 3, matching the third and fourth arguments, 0 and false.
                applyWindowStyle(window, view, 0, false, composer1, ((i1 shl 12) and 0xe000) or 0x48, 12)
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(1375105563)
                val window = (view.context as Activity).window
                // Here the receiver bits move to bits 7–9: i1 = 4 gives 4 shl 6 = 0x100, and with
                // 0x48 the flags are 0x148.
                applyDefaultWindowStyle(window, view, composer1, ((i1 shl 6) and 0x380) or 0x48)
                composer1.endReplaceableGroup()
            }
            // Only the receiver bits (i1 and 0xe) are passed on, so SplashContent decides on its
            // own whether to skip.
            SplashContent(composer1, i1 and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup yields null when nothing read in the group can trigger recomposition;
        // otherwise the scope re-runs Content with bit 0 set, so the rerun is not skipped.
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                Content(composer2, RecomposeFlags.update(changed or 1))
            }
        }
    }

    /**
     * Builds a constraint layout by hand: remembered measurer, scope, constraint set and two
     * states feed a custom measure policy, and SplashBody supplies the children.
     */
    private fun SplashContent(composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1101638114)
        val i1: Int
        if ((changed and 0xe) == 0) {
            i1 = (if (composer1.changed(this)) 4 else 2) or changed
            val i3 = flowState + 27
            flowStep = i3 % 128
        } else {
            i1 = changed
        }
        var skip = false
        if ((i1 and 0xb) == 2) {
            val i2 = flowState + 107
            flowStep = i2 % 128
            if (composer1.skipping) {
                composer1.skipToGroupEnd()
                val i3 = flowState + 119
                flowStep = i3 % 128
                skip = true
            }
        }
        if (!skip) {
            if (isTraceInProgress()) {
                val i2 = flowStep + 105
                flowState = i2 % 128
                val os = arrayOfNulls<Any>(1)
                decode(charArrayOf(), if (i2 % 2 != 0) 124 else 103, os)
                traceEventStart(-1101638114, i1, -1, (os[0] as String).intern())
            }
            // The root fills the available size and paints the app background colour.
            val rootModifier = Backgrounds.withColor(
                SizeModifiers.fillMaxSize(UiModifier.Companion),
                AppColors.background()
            )
            // This group stays open until after the layout call, so every remembered value below
            // sits inside it.
            composer1.startReplaceableGroup(-2033384074)
            val animationSpec = AnimationSpecs.tween(0, 0, null, 7)
            composer1.startReplaceableGroup(-270254335)
            composer1.endReplaceableGroup()
            // Density is read once to build the measurer; because that remember has no key, a
            // later density change does not rebuild the measurer.
            val density = composer1.consume(DensityLocals.localDensity())

            // Every remember block uses the same group key, so the slots are told apart only by
            // their order; adding a block or reordering them shifts which stored value each call
            // gets back.
            composer1.startReplaceableGroup(-492369756)
            var o1 = composer1.rememberedValue()
            // Composer.Empty means the slot has never been written, which is true on the first
            // composition only.
            if (o1 === Composer.Empty) {
                val created = LayoutMeasurer(density)
                composer1.updateRememberedValue(created)
                o1 = created
            }
            composer1.endReplaceableGroup()
            val measurer = o1 as LayoutMeasurer

            composer1.startReplaceableGroup(-492369756)
            var o2 = composer1.rememberedValue()
            if (o2 === Composer.Empty) {
                o2 = ConstraintsScope()
                composer1.updateRememberedValue(o2)
            }
            composer1.endReplaceableGroup()
            val scope = o2 as ConstraintsScope

            composer1.startReplaceableGroup(-492369756)
            var o3 = composer1.rememberedValue()
            if (o3 === Composer.Empty) {
                val i2 = flowStep + 107
                flowState = i2 % 128
                o3 = StateFactory.mutableState(false)
                composer1.updateRememberedValue(o3)
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
            }
            composer1.endReplaceableGroup()
            // The Boolean state is used through this type: read() yields the current value, and
            // onHelpersChanged passes its negation back through read(value).
            val remeasureRequester = o3 as CreatePublicKeyCredentialException

            composer1.startReplaceableGroup(-492369756)
            var o4 = composer1.rememberedValue()
            if (o4 === Composer.Empty) {
                o4 = InlineConstraintSet(scope)
                composer1.updateRememberedValue(o4)
            }
            composer1.endReplaceableGroup()
            // The constraint set wraps the same remembered scope that SplashBody fills with refs
            // and links.
            val constraintSet = o4 as InlineConstraintSet

            composer1.startReplaceableGroup(-492369756)
            var o5 = composer1.rememberedValue()
            if (o5 === Composer.Empty) {
                val i2 = flowStep + 5
                flowState = i2 % 128
                // The never-equal policy makes every write count as a change, even writing Unit
                // again, so each write by SplashBody invalidates whoever read it.
                o5 = StateFactory.mutableStateWithPolicy(Unit, StateFactory.neverEqual())
                composer1.updateRememberedValue(o5)
            }
            composer1.endReplaceableGroup()
            val contentTracker = o5 as CreatePublicKeyCredentialException

            // Passed unchanged to performMeasure on every measure pass.
            val optimizationLevel = 257
            val measurePolicy = object : LayoutPolicy {
                override fun measure(
                    scope: MeasuringScope,
                    measurables: List<MeasurableItem>,
                    constraints: Long
                ): LayoutResult {
                    // Reading contentTracker subscribes measurement to it, so each SplashBody
                    // composition, which writes Unit into it, leads to a new measure pass.
                    contentTracker.read()
                    // performMeasure returns a packed size whose width and height are unpacked for
                    // the layout call below.
                    val size = measurer.performMeasure(
                        constraints,
                        scope.layoutDirection(),
                        constraintSet,
                        measurables,
                        optimizationLevel
                    )
                    // Reading the Boolean state here makes each toggle by onHelpersChanged trigger
                    // a remeasure as well.
                    remeasureRequester.read()
                    return MeasuringScope.layout(
                        scope,
                        PackedSize.width(size),
                        PackedSize.height(size)
                    ) { placer: PlaceableItem.Placer ->
                        measurer.performLayout(placer, measurables)
                    }
                }
            }
            // Toggles the Boolean state (false becomes true, true becomes false) to force a
            // remeasure, and marks the constraint set dirty so its links are rebuilt.
            val onHelpersChanged: () -> Unit = {
                remeasureRequester.read(!(remeasureRequester.read() as Boolean))
                constraintSet.markDirty()
            }
            // The semantics block hands the measurer to DesignInfo, and the children come from a
            // SplashBody wrapped as a composable lambda under the key -1908965773, the same key
            // SplashBody uses for its trace event.
            LayoutComposables.layout(
                SemanticsModifiers.semantics(rootModifier) { receiver: SemanticsReceiver ->
                    DesignInfo.provide(receiver, measurer)
                },
                ComposableLambdas.composableLambda(
                    composer1,
                    -1908965773,
                    SplashBody(contentTracker, scope, onHelpersChanged, i1, this)
                ),
                measurePolicy,
                composer1,
                48,
                0
            )
            // Closes the group opened before the remembered values.
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // On recomposition this group is re-entered through callSplashContent with bit 0 set in
        // the flags.
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                callSplashContent(this, composer2, RecomposeFlags.update(changed or 1))
            }
        }
    }

    /**
     * Holds the counters and the four key characters that decode mixes into each round.
     */
    companion object {
        private val byteTable: ByteArray? = byteArrayOf()
        private val byteSeed = 71
        private var decodeTick = 0
        private var decodeTock = 1
        private var flowState = 0
        private var flowStep = 1
        private var secondAddKey = '\uafc7'
        private var secondShiftKey = '\u3ffc'
        private var firstAddKey = '\u0ed7'
        private var firstShiftKey = '\u8874'

        @JvmStatic
        fun callSplashContent(screen: KidsSplashScreen, composer: Composer, changed: Int) {
            val i1 = flowStep + 53
            flowState = i1 % 128
            screen.SplashContent(composer, changed)
            val i2 = flowStep + 41
            flowState = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes character pairs with 16 mixing rounds, then keeps the first `length` characters.
        private fun decode(input: CharArray, length: Int, out: Array<Any?>) {
            // The loop never steps cursor.index itself; the reflective call below receives the
            // cursor and must move it forward, or the loop does not end.
            val cursor = CipherCursor()
            val result = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Characters are taken two at a time, so the input length has to be even for the read
            // at index + 1 to stay in bounds.
            while (cursor.index < input.size) {
                pair[0] = input[cursor.index]
                pair[1] = input[cursor.index + 1]
                // sum starts at 58224 and falls by 40503 each round, as an Int: 58224, 17721, then
                // -22782 after the second round, and so on for 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val t = decodeTick + 25
                    decodeTock = t % 128
                    // Each round first updates the second character from the first and then the
                    // first from the updated second, each with its own add and shift keys.
                    pair[1] = mixRound(
                        pair[1],
                        (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (firstAddKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                        pair[0].code ushr 5,
                        firstShiftKey
                    )
                    pair[0] = mixRound(
                        pair[0],
                        (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (secondAddKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                        pair[1].code ushr 5,
                        secondShiftKey
                    )
                    sum -= 40503
                    round++
                }
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    // The owner class and method are resolved once and cached under this key;
                    // later calls skip the class load and the name building.
                    val method = cachedMethod(-1313859182) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 + 1).toByte().toInt(), name)
                        owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }
                    method.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Errors raised inside the invoked method reach here wrapped with a cause, and
                    // that cause is what gets thrown; an error with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val t = decodeTock + 87
                decodeTick = t % 128
            }
            out[0] = String(result, 0, length)
        }

        /**
         * Passes the four values boxed as Ints to a static method resolved once under its own key
         * and returns its Char result.
         */
        private fun mixRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code, mixed, shifted, key.code)
                val method = cachedMethod(1430812162) {
                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }
                return method.invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from the byte table.
        private fun decodeName(valueSeed: Byte, cursorStart: Int, lengthSeed: Int, out: Array<Any?>) {
            // The name has 1 - lengthSeed * 2 bytes, for example 3 bytes when lengthSeed is -1,
            // and its first byte starts from valueSeed * 2 + 72.
            val table = byteTable
            val size = 1 - lengthSeed * 2
            var value = valueSeed * 2 + 72
            var pos = -1
            var cursor = cursorStart + 4
            val bytes = ByteArray(size)
            val last = size - 1
            // With no table the start value is raised by last before the first byte is written.
            if (table == null) {
                value += last
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                // The first byte is stored before any table read, so a one-byte name never reads
                // the table.
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // cursor starts at cursorStart + 4 and is raised before each read, so the first
                // table entry read is at cursorStart + 5; each later byte adds that entry to the
                // running value.
                cursor++
                value += table!![cursor]
            }
        }
    }
}

/**
 * Children of the layout built in SplashContent; it keeps the tracker, the constraints scope, the
 * helper callback, the screen's change flags from SplashContent and the screen used to send
 * navigation actions.
 */
class SplashBody(
    internal val contentTracker: CreatePublicKeyCredentialException,
    internal val scope: ConstraintsScope,
    internal val onHelpersChanged: () -> Unit,
    internal val outerChanged: Int,
    internal val screen: KidsSplashScreen
) : (Composer, Int) -> Unit {
    internal val extraChanged: Int = 0

    /**
     * Counter updates surround a plain call to render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val i = flowStep + 1
        flowState = i % 128
        render(composer, changed)
        val i1 = flowState + 71
        flowStep = i1 % 128
    }

    /**
     * Composes the image, close icon, title, message and start button inside the constraints
     * scope.
     */
    fun render(composer: Composer, changed: Int) {
        val i1 = flowStep + 73
        flowState = i1 % 128
        // The counter's parity picks which flag test is used; with either test, composition goes
        // ahead whenever the composer is not skipping.
        if ((if (i1 % 2 != 0) (changed and 0xa) != 4 else (changed and 0xb) != 2) || !composer.skipping) {
            if (isTraceInProgress()) {
                val i2 = flowState + 29
                flowStep = i2 % 128
                val os = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), os)
                traceEventStart(-1908965773, changed, -1, (os[0] as String).intern())
            }
            // Writing Unit into the never-equal state invalidates the measure policy's read, so
            // every composition of this body is followed by a remeasure.
            contentTracker.read(Unit)
            // The helpers hash is taken before the scope is reset and compared with the hash after
            // all constrainAs calls at the end of render.
            val helpersHash = scope.helpersHashCode()
            // Resetting before createRefs makes each composition create the refs again in the same
            // order, so the four destructured refs keep their roles.
            scope.reset()
            val refs = scope.createRefs()
            val iconRef = refs.component1()
            val titleRef = refs.component2()
            val messageRef = refs.component3()
            val buttonRef = refs.component4()
            // The image is given no constrainAs, so no ref links it to the other children; it
            // spans the full width with wrapped height and has no content description.
            ImageComposables.image(
                Painters.fromResource(2131230870, composer, 0),
                null,
                SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(UiModifier.Companion)),
                null,
                ImageScaling.Modes.fillWidth(),
                0.0f,
                null,
                composer,
                25016,
                104
            )

            composer.startReplaceableGroup(-1013201572)
            // The callback is rebuilt only when the screen's bits in outerChanged equal 4, meaning
            // the screen changed; for example, 4 gives closeChanged = 1 and a new lambda, while 2
            // keeps the stored one.
            val closeChanged = if ((outerChanged and 0xe) == 4) 1 else 0
            var o1 = composer.rememberedValue()
            if (closeChanged != 0 || o1 === Composer.Empty) {
                // On click, dispatch is asked for the screen's action handler, which is cast to a
                // one-argument function and called with Navigation.Close.
                val created: () -> Unit = {
                    (BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any>(screen),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(screen)
                    ) as (Any?) -> Any?).invoke(SplashContract.Action.Navigation.Close)
                }
                o1 = created
                composer.updateRememberedValue(o1)
            }
            val onClose = o1 as () -> Unit
            composer.endReplaceableGroup()
            // The icon is tied to the parent's top and start edges and padded by 16 dp and 0 dp.
            IconButtons.iconButton(
                onClose,
                InsetModifiers.withInsets(
                    PaddingModifiers.padding(
                        scope.constrainAs(UiModifier.Companion, iconRef) { target: ConstraintTarget ->
                            HorizontalLinks.link(target.top(), target.parent().top())
                            VerticalLinks.link(target.start(), target.parent().start())
                        },
                        Dimens.dp(16.0f),
                        Dimens.dp(0.0f)
                    )
                ),
                false,
                null,
                null,
                null,
                null,
                DocumentTypeSelectionState.Composables.iconContent(),
                composer,
                508
            )

            val titleColor = AppColors.titleText()
            val title = StringResources.resolve(R.string.bt_pay_kids_splash_title)
            val titleAlign = TextAlignments.Presets.center()
            val titleStyle = AppTypography.headline()
            val titleBase = UiModifier.Companion
            composer.startReplaceableGroup(-1013200652)
            // The title's constraint lambda is rebuilt only when iconRef changes, because it links
            // the title's top to the icon's bottom.
            val iconChanged = composer.changed(iconRef)
            var o2 = composer.rememberedValue()
            if (iconChanged || o2 === Composer.Empty) {
                // The title hangs below the icon and is centred between the parent's start and end
                // edges.
                val created: (ConstraintTarget) -> Unit = { target: ConstraintTarget ->
                    HorizontalLinks.link(target.top(), iconRef.bottom())
                    VerticalLinks.link(target.start(), target.parent().start())
                    VerticalLinks.link(target.end(), target.parent().end())
                }
                o2 = created
                composer.updateRememberedValue(o2)
            }
            val titleConstraints = o2 as (ConstraintTarget) -> Unit
            composer.endReplaceableGroup()
            // Only the text, modifier, colour, alignment and style are set here; the trailing
            // 65016 is the mask that marks which other parameters take their defaults.
            TextComposables.text(
                title,
                PaddingModifiers.padding(
                    scope.constrainAs(titleBase, titleRef, titleConstraints),
                    Dimens.dp(62.0f),
                    Dimens.dp(0.0f)
                ),
                titleColor, 0L, null, null, null, 0L, null,
                TextAlignments.box(titleAlign),
                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016
            )

            val messageColor = AppColors.bodyText()
            val message = StringResources.resolve(R.string.bt_pay_kids_splash_message)
            val messageAlign = TextAlignments.Presets.center()
            val messageStyle = AppTypography.body()
            val messageBase = UiModifier.Companion
            composer.startReplaceableGroup(-1013200108)
            // The message's constraint lambda is keyed on buttonRef, because its bottom is linked
            // to the button's top.
            val buttonChanged = composer.changed(buttonRef)
            var o3 = composer.rememberedValue()
            if (buttonChanged || o3 === Composer.Empty) {
                // The message has no top link, so its vertical position comes only from the button
                // above which it sits.
                val created: (ConstraintTarget) -> Unit = { target: ConstraintTarget ->
                    HorizontalLinks.link(target.bottom(), buttonRef.top())
                    VerticalLinks.link(target.start(), target.parent().start())
                    VerticalLinks.link(target.end(), target.parent().end())
                }
                o3 = created
                composer.updateRememberedValue(o3)
            }
            val messageConstraints = o3 as (ConstraintTarget) -> Unit
            composer.endReplaceableGroup()
            TextComposables.text(
                message,
                PaddingModifiers.padding(
                    scope.constrainAs(messageBase, messageRef, messageConstraints),
                    Dimens.dp(20.0f)
                ),
                messageColor, 0L, null, null, null, 0L, null,
                TextAlignments.box(messageAlign),
                0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65016
            )

            val startLabel = StringResources.resolve(R.string.bt_pay_kids_splash_start_button)
            val primary = ButtonStyle.Primary
            // The button is pinned to the parent's bottom and centred horizontally, with 20 dp of
            // padding.
            val buttonModifier = PaddingModifiers.padding(
                scope.constrainAs(UiModifier.Companion, buttonRef) { target: ConstraintTarget ->
                    HorizontalLinks.link(target.bottom(), target.parent().bottom())
                    VerticalLinks.link(target.start(), target.parent().start())
                    VerticalLinks.link(target.end(), target.parent().end())
                },
                Dimens.dp(20.0f)
            )
            val buttonStyle: ButtonStyle = primary
            composer.startReplaceableGroup(-1013199413)
            // Same test as for the close callback, written the other way round: outerChanged bits
            // of 4 give 1 and a new Start lambda.
            val startChanged = if ((outerChanged and 0xe) != 4) 0 else 1
            var o4 = composer.rememberedValue()
            if (startChanged != 0 || o4 === Composer.Empty) {
                // On click, the same dispatch lookup is made, but the handler is called with
                // Navigation.Start.
                val created: () -> Unit = {
                    (BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any>(screen),
                        1598841046,
                        -1598841035,
                        System.identityHashCode(screen)
                    ) as (Any?) -> Any?).invoke(SplashContract.Action.Navigation.Start)
                }
                o4 = created
                composer.updateRememberedValue(o4)
            }
            val onStartClick = o4 as () -> Unit
            composer.endReplaceableGroup()
            AppButtons.button(startLabel, buttonModifier, buttonStyle, onStartClick, composer, 0, 0)
            // A different hash means the helper set changed during this composition, so
            // onHelpersChanged is handed to ClearCredentialInterruptedException.write together
            // with the composer.
            if (scope.helpersHashCode() != helpersHash) {
                ClearCredentialInterruptedException.write(onHelpersChanged, composer)
            }
            if (isTraceInProgress()) {
                val i8 = flowState + 49
                flowStep = i8 % 128
                traceEventEnd()
            }
        } else {
            // Reached when the flag test allows skipping and the composer is skipping; the stored
            // children are kept as they are.
            composer.skipToGroupEnd()
            val i2 = flowStep + 43
            flowState = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * The two use flags choose which index list decode reads, and charTable and shiftSeed feed the
     * character translation and the shift.
     */
    companion object {
        private val byteTable: ByteArray? = byteArrayOf()
        private val byteSeed = 221
        private var decodeTick = 0
        private var decodeTock = 1
        private var flowState = 0
        private var flowStep = 1
        private var charTable: CharArray? = charArrayOf()
        private var shiftSeed = -1975575342
        private var useCharIndices = true
        private var useByteIndices = true

        // Looks up characters of a translated table by reversed index lists.
        private fun decode(
            intIndices: IntArray?,
            offset: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>
        ) {
            // First every character of charTable is passed through a reflective single-Int method
            // to build the translated table.
            val cursor = TableCursor()
            val table = charTable
            val decoded: CharArray?
            if (table != null) {
                val i1 = decodeTick + 23
                decodeTock = i1 % 128
                val length = table.size
                decoded = CharArray(length)
                val i3 = decodeTick + 125
                decodeTock = i3 % 128
                var i4 = 0
                while (i4 < length) {
                    val c = table[i4]
                    decoded[i4] = try {
                        val args = arrayOf<Any?>(c.code)
                        val method = cachedMethod(678113782) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1, b1.toInt(), name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i4++
                }
            } else {
                decoded = table
            }
            // The shift is obtained by passing shiftSeed to another reflective method, resolved
            // once under its own key.
            val shift = try {
                val args = arrayOf<Any?>(shiftSeed)
                val method = cachedMethod(1899903855) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1, (b1 + 1).toByte().toInt(), name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }
                method.invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output character i comes from decoded[byteIndices[n - 1 - i] + offset] minus shift,
            // so the index list is read backwards; for example, indices [3, 0] with offset 1 read
            // decoded[1] first and then decoded[4].
            if (useByteIndices) {
                // The chosen index array must not be null, since !! throws on null.
                cursor.length = byteIndices!!.size
                val chars = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    chars[cursor.index] =
                        (decoded!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // The cursor is moved only by advance here, so that reflective method must
                    // raise cursor.index for the loop to end.
                    advance(cursor)
                }
                out[0] = String(chars)
                return
            }
            if (useCharIndices) {
                cursor.length = charIndices!!.size
                val chars = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val t = decodeTock + 99
                    decodeTick = t % 128
                    if (t % 2 != 0) {
                        chars[cursor.index] =
                            (decoded!![charIndices[cursor.length / 1 % cursor.index].code ushr offset].code shl shift).toChar()
                    } else {
                        // On even parity this matches the byte path, except that offset is
                        // subtracted from each index instead of added.
                        chars[cursor.index] =
                            (decoded!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    }
                    advance(cursor)
                }
                out[0] = String(chars)
                return
            }
            // The Int index path is used only when both flags are false; it steps the cursor
            // itself and also subtracts offset.
            cursor.length = intIndices!!.size
            val chars = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                chars[cursor.index] =
                    (decoded!![intIndices[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(chars)
        }

        /**
         * Invokes a reflective static method with the cursor as both arguments; the decode loops
         * that call it rely on it to step cursor.index.
         */
        private fun advance(cursor: TableCursor) {
            try {
                val method = cachedMethod(-1584789702) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val b: Byte = -1
                    val b1 = byteTable!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, (b + 1).toByte(), b1.toInt(), name)
                    owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
                method.invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a member name from the byte table.
        private fun decodeName(cursorSeed: Byte, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            // The name has lengthSeed * 4 + 1 bytes, for example 5 bytes when lengthSeed is 1, and
            // its first byte starts from 101 - valueSeed.
            var value = 101 - valueSeed
            val size = lengthSeed * 4 + 1
            val table = byteTable
            var cursor = cursorSeed + 4
            val bytes = ByteArray(size)
            var pos: Int
            // With no table the start value is lowered by size; pos starts at 0 on both paths.
            if (table == null) {
                value += -size
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                // The name is complete once next reaches size, so a one-byte name never reads the
                // table.
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // cursor starts at cursorSeed + 4 and is raised before each read, so the first
                // entry read is at cursorSeed + 5; each entry is subtracted from the running
                // value.
                cursor++
                value += -table!![cursor]
                pos = next
            }
        }
    }
}

// Returns the method cached under the key, resolving and caching it on first use.
private fun cachedMethod(key: Int, resolve: () -> Method): Method {
    // resolve runs only when no method is stored under the key; every call site in these files
    // uses a different key, so no two methods share an entry.
    var method = ReflectionCache.methods.get(key)
    if (method == null) {
        method = resolve()
        ReflectionCache.methods.put(key, method)
    }
    return method as Method
}
