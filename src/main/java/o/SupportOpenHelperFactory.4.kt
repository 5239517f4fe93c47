package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SupportOpenHelperFactory : BaseScreen() {

    /** Shows a clickable banner for the first health offer of [model], if there is one. */
    private fun write(model: OfferGroup?, composer: Composer, changed: Int) {
        // Every path below falls through to endRestartGroup, so this group is always closed
        // whether or not a banner is drawn.
        val composer1 = composer.startRestartGroup(-2111149912)
        if (isTraceInProgress()) {
            // The trace name is stored encoded and decoded at runtime.
            val os = arrayOfNulls<Any>(1)
            decodeString(102, '\u484c', 498, os)
            traceEventStart(-2111149912, changed, -1, (os[0] as String).intern())
        }

        if (model != null) {
            val i1 = flowSeed + 21
            flowState = i1 % 128
            val offers = model.offers()
            if (i1 % 2 == 0) {
                val i2 = 74 / 0
            }
            // Only the first offer of type HEALTH_OFFER is shown. With no such offer, or a null
            // model, nothing is drawn.
            val offer = offers.find { OfferType.HEALTH_OFFER == it.write() }
            if (offer != null) {
                OfferBanner.show(
                    ClickModifiers.onClick(UiModifier.EMPTY) {
                        actionHandler().invoke(ScreenEvent.RemoteActionCompatParcelizer.HealthOffer.CLICKED)
                    },
                    ComposableLambdas.create(composer1, -1440023458, HealthOfferContent(offer)),
                    composer1, 48, 0
                )
            }
        }

        // The same check as traceEventStart guards this call, so start and end events stay paired.
        if (isTraceInProgress()) {
            val i1 = flowSeed + 67
            flowState = i1 % 128
            traceEventEnd()
            val i2 = flowSeed + 103
            flowState = i2 % 128
        }
        // When the group can restart, the scope calls this method again with the same model. Bit 0
        // is set in the flags passed on.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            write(model, composer2, ChangedFlags.read(changed or 1))
        }
    }

    /** Draws a rounded, elevated card whose content shows [title] and [item]. */
    private fun read(item: Any?, title: String?, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(-1072757880)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(101, '\ud1b8', 928, os)
            traceEventStart(-1072757880, changed, -1, (os[0] as String).intern())
            val i1 = flowState + 83
            flowSeed = i1 % 128
        }

        val modifier = SizeModifiers.fill(
            PaddingModifiers.padding(UiModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
        )
        val elevation = Dimensions.dp(4.0f)
        val shape = Shapes.write(Dimensions.dp(10.0f))
        val backgroundColor = ThemeColors.resolve(ColorKeys.CARD_BACKGROUND, composer1, ColorKeys.FLAGS).invoke()
        CardSurface.draw(
            modifier, shape, backgroundColor, 0L, null, elevation,
            ComposableLambdas.create(composer1, 1269966725, CardContent(title, item)),
            composer1, 1769478, 24
        )

        // Guarded like traceEventStart above, so every trace start gets exactly one end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Recomposition re-runs this method with the same item and title.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            read(item, title, composer2, ChangedFlags.read(changed or 1))
        }
        val i1 = flowSeed + 47
        flowState = i1 % 128
    }

    companion object {
        // Counters updated along the control flow.
        private var flowSeed = 0
        private var flowState = 0
        private var decodeKey = 0L
    }
}
