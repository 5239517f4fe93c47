/*
 * Returns a price model for the given data, remembered through the composer, using default
 * options. The work sits inside a replaceable group, and that group is closed before the model is
 * returned.
 */
package domain;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class PriceComposables {
    public static final PriceModel priceComposable(Object priceData, Composer composer, int i) {
        composer.startReplaceableGroup(236159766);
        // Builds the model with the default transform, option, quality and settings.
        Function1<PriceModel.State, PriceModel.State> transform = PriceModel.Defaults.defaultTransform();
        ContentOption option = ContentOption.Defaults.standard();
        int quality = RenderSettings.Defaults.quality();
        PriceSettings settings = PriceSettingsDefaults.create();
        // The loader passed in is read from the composer at this call.
        PriceModel price = PriceModels.remember(priceData,
                LocalAccess.current(PriceLocals.loader(), composer), transform, null, option, quality,
                settings, composer, 0);
        // Pairs with the start call at the top; skipping it would leave the composer's group
        // unbalanced.
        composer.endReplaceableGroup();
        return price;
    }
}
