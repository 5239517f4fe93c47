/*
 * Exposes four feature switches (OCR, privacy screen at start, gallery scan and insurance terms
 * footer), each read from the configurator on the PagoRcaManager singleton at every call, so
 * nothing is cached here.
 */
package o;

import app.pago.rca.PagoRcaManager;

public final class PagoRcaFlags {
    public final boolean shouldEnableOcr() {
        return PagoRcaManager.INSTANCE.getPagoRcaConfigurator().getShouldEnableOcr$rca_release();
    }

    public final boolean shouldShowPrivacyAtStart() {
        return PagoRcaManager.INSTANCE.getPagoRcaConfigurator().getShouldShowPrivacyAtStart$rca_release();
    }

    public final boolean shouldEnableGalleryScan() {
        return PagoRcaManager.INSTANCE.getPagoRcaConfigurator().getShouldEnableGalleryScan$rca_release();
    }

    public final boolean shouldShowInsuranceTermsFooter() {
        return PagoRcaManager.INSTANCE.getPagoRcaConfigurator().getShouldShowInsuranceTermsFooter$rca_release();
    }
}
