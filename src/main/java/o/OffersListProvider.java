/*
 * An immutable value holding a title, a query, a fill type, terms, a payment, two privacy values
 * and an enabled flag, exposed through getters. Its read method turns three collaborators into an
 * RcaOffersInfoBannerModel that also receives this object, so the model can reach all of these
 * values through it.
 */
package o;

import app.pago.rca.sdkApi.models.PagoOPDetails;
import app.pago.rca.domain.models.rca.RcaOffersInfoBannerModel;

import android.graphics.Path;

public final class OffersListProvider implements get_queryannotations {
    private final String title;
    private final getQuery query;
    private final getPrivacy secondaryPrivacy;
    private final PagoRcaTerms terms;
    private final PagoRcaPayment payment;
    private final Path.FillType fillType;
    private final PagoOPDetails firstDetails;
    private final getPrivacy primaryPrivacy;
    private final PagoOPDetails secondDetails;
    private final boolean enabled;

    @Override // o.get_queryannotations
    public getOwner read(setValid valid, getSelectListenerannotations selectListener, accessget_addressDeleteEventp deleteEvent) {
        // Each call builds a new model and passes this object itself as the fourth argument.
        return new RcaOffersInfoBannerModel(valid, selectListener, deleteEvent, this);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final getPrivacy getPrimaryPrivacy() {
        return this.primaryPrivacy;
    }

    public final PagoRcaPayment getPayment() {
        return this.payment;
    }

    public final String getTitle() {
        return this.title;
    }

    public final getQuery getQuery() {
        return this.query;
    }

    public final PagoRcaTerms getTerms() {
        return this.terms;
    }

    public final Path.FillType getFillType() {
        return this.fillType;
    }

    public final getPrivacy getSecondaryPrivacy() {
        return this.secondaryPrivacy;
    }

    /**
     * Arguments are stored as given with no checks, so nulls pass through; primaryPrivacy and
     * secondaryPrivacy share a type, so swapping them at a call site still compiles.
     */
    public OffersListProvider(String title, getQuery query, Path.FillType fillType, PagoRcaTerms terms, PagoRcaPayment payment, getPrivacy primaryPrivacy, getPrivacy secondaryPrivacy, boolean enabled) {
        this.title = title;
        this.query = query;
        this.fillType = fillType;
        this.terms = terms;
        this.payment = payment;
        this.primaryPrivacy = primaryPrivacy;
        this.secondaryPrivacy = secondaryPrivacy;
        this.enabled = enabled;
        this.secondDetails = null;
        this.firstDetails = null;
    }
}
