/*
 * Mutable holder for a list of offers. Every constructor leaves offers null; the no-arg and byte
 * constructors chain to the list constructor, which ignores its argument.
 */
package o;

import java.util.List;

import ro.fenbeto.commons.model.OfferModel;

public final class generateParameters {
    private List<OfferModel> offers = null;

    public generateParameters(byte marker) {
        this(null);
    }

    public final void setOffers(List<OfferModel> offers) {
        this.offers = offers;
    }

    public final List<OfferModel> getOffers() {
        return this.offers;
    }

    public generateParameters(List<OfferModel> list) {
    }

    public generateParameters() {
        this((byte) 0);
    }
}
