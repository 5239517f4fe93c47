/*
 * Immutable holder of a cell list, saved offers, additional info and a note, assembled through
 * Builder and turned into bytes by passing itself to PaymentEncoder.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PaymentPayload {
    private final CellList cells;
    private final AdditionalInfoMessage info;
    private final List<SavedOffer> offers;
    private final String note;

    /**
     * Package-private, so code outside the package has to go through Builder.
     */
    PaymentPayload(CellList celllist, List<SavedOffer> list, AdditionalInfoMessage additionalinfomessage, String str) {
        this.cells = celllist;
        this.offers = list;
        this.info = additionalinfomessage;
        this.note = str;
    }

    public byte[] toBytes() {
        return PaymentEncoder.encode(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    public CellList cells() {
        return this.cells;
    }

    public List<SavedOffer> offers() {
        return this.offers;
    }

    public AdditionalInfoMessage info() {
        return this.info;
    }

    public String note() {
        return this.note;
    }

    public static final class Builder {
        private CellList cells = null;
        /**
         * Unless set, cells and info stay null, offers is an empty list and note is an empty
         * string.
         */
        private List<SavedOffer> offers = new ArrayList();
        private AdditionalInfoMessage info = null;
        private String note = "";

        Builder() {
        }

        public PaymentPayload build() {
            // unmodifiableList is a read-only view over the builder's list, not a copy, so offers
            // added to the same builder after build still appear in that payload's offers().
            return new PaymentPayload(this.cells, Collections.unmodifiableList(this.offers), this.info, this.note);
        }

        public Builder addOffer(SavedOffer savedoffer) {
            // Offers keep insertion order, and duplicates are kept.
            this.offers.add(savedoffer);
            return this;
        }

        public Builder setCells(CellList celllist) {
            this.cells = celllist;
            return this;
        }

        public Builder setInfo(AdditionalInfoMessage additionalinfomessage) {
            this.info = additionalinfomessage;
            return this;
        }

        public Builder setNote(String str) {
            this.note = str;
            return this;
        }
    }

    static {
        new Builder().build();
    }
}
