/*
 * Holds ScalePair keyframes and creates a new SavedOffersListModel animator from the inherited
 * keyframes each time an animation is requested.
 */
package o;

import app.pago.rca.domain.models.rca.savedOffers.SavedOffersListModel;

import java.util.List;

public final class PagoSendEmailValidationCodeResponse extends KeyframedValue<ScalePair, ScalePair> {
    public PagoSendEmailValidationCodeResponse(List<ValueKeyframe<ScalePair>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimator<ScalePair, ScalePair> createAnimation() {
        return new SavedOffersListModel(this.keyframes);
    }
}
