/*
 * Renders the email validation screen as Compose content: a padded, centered column with an
 * illustration, a title, a description and an outlined email field, then an info dialog outside
 * that column. State flows in through three holders. fieldState feeds a remembered callback on the
 * column's modifier and the field's trailing icon. emailText supplies the field text. dialogState
 * supplies the dialog's visibility and message. Text edits and dialog dismissal are passed on to
 * screen. A few strings (the trace name, the image label and a reference text) are built at run
 * time by the companion's decrypt routine, whose helpers are resolved by reflection and cached in
 * ReflectionCache.
 */
package o

import app.ImageComposables
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Content of the email validation screen: illustration, title, description,
 * email input field and the access dialog.
 */
internal class EmailValidationContent internal constructor(
    private val fieldState: MutableValueHolder<Boolean>,
    private val dialogState: ValueHolder<AccessDialogState>,
    private val emailText: ValueHolder<String>,
    private val screen: EmailValidationScreen,
) : Function3<ScreenScope, Composer, Int, Unit> {

    /**
     * Satisfies the Function3 contract by forwarding all three arguments unchanged to content, so
     * the same body can also be called directly.
     */
    override fun invoke(scope: ScreenScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(
        scope: ScreenScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips the whole body when the masked change bits equal 16 and the composer permits
        // skipping. For example, changed = 16 gives 16 and skips, while changed = 17 gives 17 and
        // composes again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing runs only while a trace is active, and the traceEventStart here is paired with
        // the traceEventEnd at the end of content.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 128, traceName)
            traceEventStart(743124084, changed, -1, (traceName[0] as String).intern())
        }
        // Base modifier for the column: it fills the maximum size and passes 20 dp and 0 to
        // Paddings.symmetric.
        val fillModifier = Paddings.symmetric(
            FillModifiers.maxSize(UiModifier.EMPTY),
            Dimensions.dp(20.0f),
            0.0f,
            2,
        )
        // The callback is remembered under this group and rebuilt only on first composition (the
        // slot holds Composer.Empty) or when fieldState differs, so the modifier receives the same
        // instance across recompositions.
        composer.startReplaceableGroup(-1656509958)
        val stateChanged = composer.changed(fieldState)
        var stateCallback = composer.rememberedValue()
        if (stateChanged || stateCallback === Composer.Empty) {
            stateCallback = FieldStateCallback(fieldState)
            composer.updateRememberedValue(stateCallback)
        }
        val callback = stateCallback as Function1<*, *>?
        composer.endReplaceableGroup()
        // Attaching the remembered callback to the fill modifier makes the whole column carry it.
        val fieldModifier = ModifierCallbacks.attach(fillModifier, callback)
        val horizontal = Alignments.Horizontal.centered()
        val vertical = Spacings.shared.center()
        // Opens the column's outer group; it and the groups opened at 61 and 84 are closed in
        // reverse order after the field, together with the node opened at 69.
        composer.startReplaceableGroup(-483455358)
        // Builds the column's measure policy from a centered vertical arrangement and a centered
        // horizontal alignment; 54 is passed on as the change flags.
        val policy = ColumnLayouts.policy(vertical as Spacings.Vertical, horizontal, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeChecks.keyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Setters.factory()
        val materializer = Materializers.of(fieldModifier)
        // The node can only be created or reused through a composer whose applier is an Applier,
        // so any other applier is routed to ComposeChecks.invalidApplier first.
        if (composer.applier !is Applier<*>) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node comes from the factory; on later passes the existing
        // node is reused in place.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdates.of(composer)
        // Policy and composition locals are pushed into the node through the updater, which
        // applies each setter to the current node.
        NodeUpdates.set(updater, policy, UiNode.Setters.setPolicy())
        NodeUpdates.set(updater, localMap, UiNode.Setters.setLocals())
        val setKeyHash = UiNode.Setters.setKeyHash()
        // The key hash is stored and applied only when the node is new or the stored value
        // differs, so unchanged recompositions skip the setter.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // The materialized modifier is applied to the node before any child content is emitted.
        materializer.invoke(NodeUpdater.wrap(NodeUpdater.forComposer(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The shared vertical scope is what lets the title call align inside this column.
        val columnScope = VerticalScopeImpl.shared as VerticalScope
        // Only the fourth side value is 20 dp, the slot that carries bottomPadding for the title
        // below, so the illustration gets space under it and none elsewhere.
        val imageModifier = Paddings.sides(
            UiModifier.EMPTY,
            0.0f,
            0.0f,
            0.0f,
            Dimensions.dp(20.0f),
            7,
        )
        val illustration = Painters.load(
            ro.fenbeto.pay.R.drawable.ic_email_illustration,
            composer,
            0,
        )
        // The image's label string comes from decrypt and is interned before it is passed to the
        // image.
        val imageLabel = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 11, imageLabel)
        ImageComposables.image(
            illustration,
            (imageLabel[0] as String).intern(),
            imageModifier,
            null,
            null,
            0.0f,
            null,
            composer,
            440,
            120,
        )
        val emptyModifier = UiModifier.EMPTY
        val bottomPadding = Dimensions.dp(20.0f)
        val startPadding = Dimensions.dp(40.0f)
        val endPadding = Dimensions.dp(40.0f)
        // Title padding is 40 dp start and end and 20 dp bottom, then centered horizontally
        // through the column scope.
        val titleModifier = columnScope.align(
            Paddings.sides(emptyModifier, startPadding, 0.0f, endPadding, bottomPadding, 2),
            Alignments.Horizontal.centered(),
        )
        // The title color is read from the current theme on each composition, so a theme change
        // recolors it.
        val titleColor = ThemeColors.current(AppTheme.shared, composer, AppTheme.stability).primary()
        val title = StringResources.get(
            ro.fenbeto.pay.R.string.pensions_fund_validate_email,
            composer,
            0,
        )
        val centerAlign = TextAlignment.Companion.center()
        val titleStyle = TextStyles.headline()
        Labels.text(
            title,
            titleModifier,
            titleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(centerAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65016,
        )
        // The description gets 30 dp on the first and third side slots, which are the start and
        // end slots in the title's ordering, and nothing above or below.
        val descriptionModifier = Paddings.sides(
            UiModifier.EMPTY,
            Dimensions.dp(30.0f),
            0.0f,
            Dimensions.dp(30.0f),
            0.0f,
            10,
        )
        val description = StringResources.get(
            ro.fenbeto.pay.R.string.pensions_fund_validate_email_description,
            composer,
            0,
        )
        // The description style is the body style recolored to the theme's secondary color; every
        // other argument passes a default placeholder.
        val descriptionStyle = TextAppearance.copyOf(
            TextStyles.body(),
            ThemeColors.current(AppTheme.shared, composer, AppTheme.stability).secondary(),
            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            0, 0, 0L, null, null, null, 0, 0, null,
            16777214,
        )
        Labels.text(
            description,
            descriptionModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L,
            0,
            false,
            0,
            0,
            null,
            descriptionStyle,
            composer,
            48,
            0,
            65020,
        )
        // The input fills the maximum width and gets 40 dp in the second side slot, which is the
        // top slot in the title's ordering, separating it from the description.
        val inputModifier = Paddings.sides(
            FillModifiers.maxWidth(UiModifier.EMPTY),
            0.0f,
            Dimensions.dp(40.0f),
            0.0f,
            0.0f,
            13,
        )
        val emailKeyboard = KeyboardKinds.Values.email()
        // These input options ask for the email keyboard kind.
        val inputOptions = InputOptions(0, false, emailKeyboard, 0, 25)
        val currentText = emailText.current()
        val referenceText = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\u257d', '\u824b'), 1, referenceText)
        // The field shows an empty string when emailText holds the decrypted reference text;
        // otherwise it shows emailText's current value, which is read a second time here.
        val fieldText = if (currentText == (referenceText[0] as String).intern()) {
            ""
        } else {
            emailText.current()
        }
        val fieldDefaults = FieldDefaults.shared
        val transparent = ColorValues.Values.transparent()
        val firstBorder = BrandColors.border()
        val secondBorder = BrandColors.border()
        // Field colors combine a transparent value, the theme's outline color and the brand border
        // color in two slots; every other color is 0L.
        val fieldColors = fieldDefaults.colors(
            0L,
            0L,
            transparent,
            ThemeColors.current(AppTheme.shared, composer, AppTheme.stability).outline(),
            0L,
            firstBorder,
            secondBorder,
            0L,
            0L,
            0L,
            0L,
            0L,
            composer,
            384,
            2097043,
        )
        // The input text style is centered and uses the theme's primary color.
        val fieldStyle = TextAppearance.copyOf(
            TextStyles.input(),
            ThemeColors.current(AppTheme.shared, composer, AppTheme.stability).primary(),
            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            TextAlignment.Companion.center(), 0, 0L, null, null, null, 0, 0, null,
            16744446,
        )
        // Edits are sent to EmailInputCallback(screen). The trailing icon is remembered under key
        // 1760877717 from fieldState and emailText, so the icon lambda survives recompositions.
        InputFields.outlined(
            fieldText,
            EmailInputCallback(screen),
            inputModifier,
            false,
            false,
            fieldStyle,
            EmailValidationSingletons.shared.placeholder(),
            ComposableLambdas.remember(
                composer,
                1760877717,
                EmailFieldTrailingIcon(fieldState, emailText),
            ) as Function2<*, *, *>?,
            null,
            null,
            false,
            null,
            inputOptions,
            null,
            true,
            0,
            null,
            null,
            fieldColors,
            false,
            null,
            null,
            composer,
            14156160,
            24960,
            0,
            3911448,
        )
        // Closes, in order, the content group from 84, the node from 69, and the groups from 61
        // and 59; changing this order would unbalance the composer's groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The dialog is emitted after the column closes, so it is not laid out as one of the
        // column's children; its visibility is read from dialogState.
        val dialogVisible = dialogState.current().isVisible()
        val dialogTitle = StringResources.get(
            ro.fenbeto.pay.R.string.travel_insurance_validate_access_dialog_title,
            composer,
            0,
        )
        val dialogButton = StringResources.get(
            ro.fenbeto.pay.R.string.travel_insurance_validate_access_dialog_button,
            composer,
            0,
        )
        val dialog = dialogState.current()
        // The dialog message is fetched through AccessDialogState.dispatch with the current dialog
        // state and its identity hash; a null result becomes an empty string.
        val message = AccessDialogState.dispatch(
            arrayOf<Any?>(dialog),
            -2046964479,
            2046964479,
            System.identityHashCode(dialog),
        ) as String?
        val dialogMessage = message ?: ""
        val dialogModifier = Paddings.symmetric(
            UiModifier.EMPTY,
            Dimensions.dp(20.0f),
            0.0f,
            2,
        )
        // Dismissal goes to AccessDialogDismissCallback, which is given both screen and
        // dialogState.
        InfoDialogs.show(
            dialogVisible,
            AccessDialogDismissCallback(screen, dialogState),
            dialogTitle,
            dialogMessage,
            dialogButton,
            dialogModifier,
            0L,
            null,
            null,
            composer,
            196608,
            448,
        )
        // Closes the trace opened at the start of content, under the same isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Holds the constants and helpers that decrypt uses to produce strings at run time.
     */
    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val FIRST_MIX_KEY = '\u16c2'
        private const val FIRST_ROUND_KEY = '\u97d1'
        private const val SECOND_MIX_KEY = '\uf281'
        private const val SECOND_ROUND_KEY = '\u39c4'
        /**
         * Each mix key is XORed with this mask and then cut to Int and then Char, so only the low
         * 16 bits of the result reach the mixing step.
         */
        private val MIX_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        /**
         * Decodes an obfuscated string. Each two-char block goes through 16 mixing rounds
         * carried out by a reflectively resolved helper; the result is cut to [length] chars.
         */
        private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's position is shared between this loop and advance: the loop reads and
            // writes at position and position + 1, and only advance moves it forward.
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < input.size) {
                pair[0] = input[cursor.position]
                // Input is consumed two chars per block, so it must have an even length.
                pair[1] = input[cursor.position + 1]
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                // For example, after the first round it is 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    // Within a round, pair[1] is recomputed from values of pair[0], and pair[0] is
                    // then recomputed from the new pair[1]. Swapping these two steps would change
                    // every output block.
                    pair[1] = mixRound(left.code, mixedLeft, shiftedLeft, FIRST_ROUND_KEY.code)
                    val right = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    pair[0] = mixRound(right.code, mixedRight, shiftedRight, SECOND_ROUND_KEY.code)
                    sum -= 40503
                }
                // The mixed block is written back at the same position it was read from, before
                // advance moves the cursor.
                output[cursor.position] = pair[0]
                output[cursor.position + 1] = pair[1]
                advance(cursor)
            }
            // Only the first length chars of the decoded buffer become the result string.
            out[0] = String(output, 0, length)
        }

        /** Runs one mixing step through the cached reflective helper, unwrapping its failures. */
        private fun mixRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The helper Method is looked up once, stored under a fixed key in
                // ReflectionCache, and reused on every later round.
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods[1430812162] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps anything the helper throws, so the cause is rethrown and
                // callers see the helper's own exception; the throwable itself is rethrown when
                // there is no cause.
                throw e.cause ?: e
            }
        }

        /** Moves the cursor to the next block through the cached reflective helper. */
        private fun advance(cursor: CipherCursor) {
            try {
                // Resolved once under its own cache key. The method name comes from buildName, and
                // the cursor is passed as both arguments.
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, -1, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // The same unwrapping as in mixRound, so a failure inside the helper surfaces as
                // the helper's own exception.
                throw e.cause ?: e
            }
        }

        private fun buildName(seed: Short, count: Short, start: Byte, out: Array<Any?>) {
            // The result has count * 4 + 1 bytes, with the first derived from seed. With the call
            // (0, 0, -1) used by advance, size is 1, so the loop writes the starting value once
            // and returns before reading NAME_BYTES.
            var index = start + 4
            var current = 72 - seed * 2
            val source: ByteArray? = NAME_BYTES
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var written = 0
            // The starting value is shifted by -index only when there is no source array.
            if (source == null) {
                current += -index
            }
            while (true) {
                index++
                val next = written + 1
                // Each pass stores the current value, then stops once written reaches size, so the
                // stored count always equals size.
                bytes[written] = current.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Later bytes are each formed by subtracting the next source byte from the running
                // value, and index advances one source byte per pass.
                val step = source!![index]
                written = next
                current += -step
            }
        }
    }
}
