/*
 * Carries a name and a list of offers, built through a nested builder whose defaults are an empty
 * name and an empty list. build wraps the builder's current list in an unmodifiable view rather
 * than a copy, so later changes to a list handed to offers() still show through getOffers().
 */
package o;

import core.Offer;

import java.util.ArrayList;
import java.util.Collections;

public final class SavedOffers {

    private final java.lang.String name;
    private final java.util.List<Offer> offers;

    SavedOffers(java.lang.String name, java.util.List<Offer> offers) {
        this.name = name;
        this.offers = offers;

    }

    public static SavedOffers.Builder builder() {
        return new SavedOffers.Builder();
    }

    public java.lang.String getName() {
        return this.name;
    }

    public java.util.List<Offer> getOffers() {
        return this.offers;
    }

    static {
        // Builds and discards one default instance when the class loads.
        builder().build();

    }

    public static final class Builder {

        private java.lang.String name = "";
        private java.util.List<Offer> offers = new ArrayList<>();

        Builder() {
        }

        public SavedOffers.Builder name(java.lang.String name) {
            this.name = name;
            return this;
        }

        public SavedOffers.Builder offers(java.util.List<Offer> offers) {
            this.offers = offers;
            return this;
        }

        public SavedOffers build() {
            return new SavedOffers(this.name, Collections.unmodifiableList(this.offers));
        }

    }
}
