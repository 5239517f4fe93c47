/*
 * Wraps one call to CarUuidContent.Content in a replaceable composer group. It supplies default
 * helpers and forwards the caller's object, state holder, warning slot, key and change flags.
 */
package o;

import app.ScopeHolder;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class InsuranceStartDateContent
{
    public static final void Content(final Object o, final StateHolder stateHolder, final ContentSlot<? super StaticDataDto, ? super PriceModel.PriceState.DEFAULT, ? super Composer, ? super Integer, kotlin.Unit> warning, final ContentKey contentKey, final Composer composer, final int changed) {
        // Must pair with endReplaceableGroup below, or the composer's group nesting breaks.
        composer.startReplaceableGroup(-1555574782);
        final Function1<PriceModel.PriceState, PriceModel.PriceState> transformer = PriceModel.Companion.transformer();
        final InputController controller = InputController.Companion.defaultController();
        final int defaultCode = ActivityResultDispatcher.Companion.defaultCode();
        final HighlightState highlight = RcaOffersResponseDto.rememberHighlight();
        final ScopeHolder rememberScope = ReferencePremiumHelper.rememberScope(RcaStaticDto.defaults(), composer);
        // The first flag word shifts changed left by three and keeps chosen 3-bit groups, keeps
        // bits 0x70 unshifted and sets 0x208; for example, changed 0x10 gives 0x218. The second
        // moves bits from 27 upward into 0xE and sets 0x180.
        CarUuidContent.Content(o, null, rememberScope, stateHolder, transformer, warning, null, null, null, null, null, controller, contentKey, 1.0f, null, defaultCode, true, highlight, composer, changed << 3 & 0x1C00 | changed & 0x70 | 0x208 | (changed << 3 & 0xE000 | (changed << 3 & 0x70000 | changed << 3 & 0x380000 | changed << 3 & 0x1C00000 | changed << 3 & 0xE000000 | (changed << 3 & 0x70000000))), changed >> 27 & 0xE | 0x180);
        composer.endReplaceableGroup();
    }
}
