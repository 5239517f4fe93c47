/*
 * Composable body, invoked with a Composer and change flags, that places an image, a title text
 * and a description text into the supplied layout scope. It resets the scope, creates three
 * references, links them in a packed chain and adds a guideline at the given fraction. Each
 * element's constraint block is kept in the composer's remembered slots and rebuilt only when a
 * reference it reads changes. If the scope's helper hash differs at the end from the value
 * captured at the start, onClick is scheduled as a side effect. A private decode helper builds the
 * trace label while tracing is active.
 */
package o

import app.ImageComposables
import app.TitleConstraints

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

// Lays out the force-SCA image, title and description as a chain inside the given layout scope.
class AccountSelectionContent(
    private val contentTracker: ContentTracker,
    private val theme: LayoutScope,
    private val onClick: () -> Unit,
    private val guidelineFraction: Float
) : (Composer, Int) -> Unit {

    private val changedFlags: Int = 0

    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun Content(composer: Composer, changed: Int) {
        // This is the usual Compose skip test: bit 1 set and bits 0 and 3 clear. For example,
        // changed = 2 or 6 masks to 2 and skips when the composer allows it, while changed = 3
        // masks to 3 and recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is built only while a trace is running, and traceEventEnd below uses the
        // same guard so start and end stay paired.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 14281, traceName)
            traceEventStart(-1908965773, changed, -1, (traceName[0] as String).intern())
        }

        // contentTracker is written on every composition that is not skipped, before the scope is
        // reset.
        contentTracker.setValue(Unit)
        // This hash is captured before reset and reference creation, so the check at the end can
        // tell whether this composition altered the scope's helpers.
        val helpersHashCode = theme.helpersHashCode()
        theme.reset()
        // Despite their names, the three references constrain the image, the title and the
        // description in that order, and the chain keeps the same order.
        val textPadding = theme.createRefs()
        val maxChipWidth = textPadding.component1()
        val largePadding = textPadding.component2()
        val contentPadding = textPadding.component3()

        theme.createChain(
            arrayOf<LayoutReference>(maxChipWidth, largePadding, contentPadding),
            ChainMode.Companion.packed(0.55f)
        )
        // Only the description's constraint block reads this guideline.
        val guideline = theme.createGuideline(guidelineFraction)

        val imageModifier = SizeModifiers.size(UiModifier.Empty, Dimensions.dp(160.0f))
        // The image block captures only the title reference, so it is recreated when that
        // reference changes or the slot is still empty.
        composer.startReplaceableGroup(653778870)
        val titleChanged = composer.changed(largePadding)
        var imageConstraints = composer.rememberedValue()
        if (titleChanged || imageConstraints == Composer.Empty) {
            imageConstraints = ImageConstraints(largePadding)
            composer.updateRememberedValue(imageConstraints)
        }
        // The slot holds Any?, so the cached block is cast back to a one-argument lambda.
        val imageBlock = imageConstraints as (Any?) -> Unit
        composer.endReplaceableGroup()
        val imageLayoutModifier = theme.constrainAs(imageModifier, maxChipWidth, imageBlock)

        ImageComposables.image(
            Painters.painterResource(ro.fenbeto.pay.R.drawable.ic_force_sca, composer, 0),
            StringResources.get(ro.fenbeto.pay.R.string.fx_select_account_image_placeholder_description),
            imageLayoutModifier,
            null, null,
            0.0f, null,
            composer, 8, 120
        )

        composer.startReplaceableGroup(653779332)
        val imageChanged = composer.changed(maxChipWidth)
        val descriptionChanged = composer.changed(contentPadding)
        var titleConstraints = composer.rememberedValue()
        // Plain or, rather than ||, runs both changed calls every time, which keeps the composer's
        // recorded slots aligned across recompositions.
        if ((imageChanged or descriptionChanged) || titleConstraints == Composer.Empty) {
            titleConstraints = TitleConstraints(maxChipWidth, contentPadding)
            composer.updateRememberedValue(titleConstraints)
        }
        val titleBlock = titleConstraints as (Any?) -> Unit
        composer.endReplaceableGroup()

        // The title is placed by its block, stretched to full width and inset 20dp horizontally.
        val chipPaddingValues = Paddings.horizontal(
            SizeModifiers.fillMaxWidth(
                theme.constrainAs(
                    UiModifier.Empty,
                    largePadding,
                    titleBlock
                )
            ),
            Dimensions.dp(20.0f)
        )

        val titleStyle = TextStyles.titleStyle()
        // The title and the description each resolve the same primary and secondary tokens
        // separately, and the dispatched Long is passed as the third argument of text.
        val titleColor = ColorLookup.resolve(ColorTokens.primary, composer, ColorTokens.secondary)
        val contentPaddingValues = ColorResource.dispatch(
            arrayOf<Any?>(titleColor),
            -262854451, 262854453, System.identityHashCode(titleColor)
        ) as Long

        Texts.text(
            StringResources.get(ro.fenbeto.pay.R.string.savings_force_sca_title),
            chipPaddingValues,
            contentPaddingValues,
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L,
            0,
            false,
            0, 0, null,
            titleStyle,
            composer, 0, 0, 65016
        )

        composer.startReplaceableGroup(653779906)
        val titleRefChanged = composer.changed(largePadding)
        val guidelineChanged = composer.changed(guideline)
        var descriptionConstraints = composer.rememberedValue()
        if ((titleRefChanged or guidelineChanged) || descriptionConstraints == Composer.Empty) {
            // The description block captures the title reference and the guideline, so a change to
            // either rebuilds it.
            descriptionConstraints = DescriptionConstraints(largePadding, guideline)
            composer.updateRememberedValue(descriptionConstraints)
        }
        val descriptionBlock = descriptionConstraints as (Any?) -> Unit
        composer.endReplaceableGroup()

        // The padding values 50dp, 0, 50dp and 20dp are passed in that argument order.
        val descriptionPaddingValues = Paddings.padding(
            SizeModifiers.fillMaxWidth(
                theme.constrainAs(
                    UiModifier.Empty,
                    contentPadding,
                    descriptionBlock
                )
            ),
            Dimensions.dp(50.0f),
            0.0f,
            Dimensions.dp(50.0f),
            Dimensions.dp(20.0f),
            2
        )

        val descriptionStyle = TextStyles.bodyStyle()
        val descriptionColor = ColorLookup.resolve(ColorTokens.primary, composer, ColorTokens.secondary)
        val optionalArgs = ColorResource.dispatch(
            arrayOf<Any?>(descriptionColor),
            333131969, -333131966, System.identityHashCode(descriptionColor)
        ) as Long

        Texts.text(
            StringResources.get(ro.fenbeto.pay.R.string.savings_force_sca_description),
            descriptionPaddingValues,
            optionalArgs,
            0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L,
            0,
            false,
            0, 0, null,
            descriptionStyle,
            composer, 0, 0, 65016
        )

        // The layout helpers changed while composing, so the owner has to be told.
        if (theme.helpersHashCode() != helpersHashCode) {
            // When the hash is unchanged, onClick is not scheduled during this composition.
            Effects.sideEffect(onClick, composer)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Combined by XOR with a second fixed constant, this forms the mask applied to every
         * transformed character in decode.
         */
        private const val DECODE_KEY = -5491032639757091883L

        // Rebuilds a string from its encoded characters through reflectively loaded helpers.
        @JvmStatic
        fun decode(args: CharArray, n: Int, out: Array<Any?>) {
            // A single DecoderState carries both the key and the running index, and is shared with
            // advance and the reflective helper.
            val state = DecoderState()
            state.key = n
            val values = LongArray(args.size)
            state.index = 0
            while (state.index < args.size) {
                val position = state.index
                val c = args[state.index]
                val mixed: Long
                try {
                    // The method is looked up once and cached under a fixed id, so later
                    // characters skip loadClass and getMethod.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    // The static helper receives the character code and the state twice, and its
                    // Long result is masked below.
                    mixed = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // The reflective wrapper is unwrapped so that the helper's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
                values[position] = mixed xor (DECODE_KEY xor 0xee1ef0123c7519ceUL.toLong())
                // The loop never increments the index itself, so advance has to move it or the
                // loop would not end.
                advance(state)
            }
            val chars = CharArray(values.size)
            // The second pass resets the index and keeps only the low 16 bits of each masked value
            // as a char.
            state.index = 0
            while (state.index < args.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            // The result is handed back through out[0], and the trace code casts it to String and
            // interns it.
            out[0] = String(chars)
        }

        // Moves the decoder state on to the next character.
        private fun advance(state: DecoderState) {
            try {
                // This method is cached under its own id, separate from the per-character helper.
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
    }
}
