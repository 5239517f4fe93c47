/*
 * Holds a fixed-shape record whose fields are exposed through getters, with one shared empty
 * default instance registered with StateUsable when the class loads. IconCompatParcelizer(int,
 * Object, Object) is a dispatcher that StateUsable-style callers use to obtain a schema, a fresh
 * instance, a BasicCertificateChainCleaner, or the default. Bit flags, an encoded enum-like value,
 * a list and two strings make up the data.
 */
package o;

import java.util.List;

public final class findTrustedCertByIssuerAndSignature extends StateUsable {
    static final findTrustedCertByIssuerAndSignature DEFAULT_INSTANCE;
    private int flags_;
    private int encoding_;
    private boolean enabled_;
    private double ratio_;
    private getStartInclusive items_ = registerForActivityResult();
    private String title_ = "";
    private String label_ = "";

    private findTrustedCertByIssuerAndSignature() {
    }

    @Override
    protected final Object IconCompatParcelizer(int i, Object obj, Object obj2) {
        // The code is shifted down by one, so i=1 selects case 0 and returns byte 1, i=4 builds a
        // new instance, and i=2 or anything outside 1..6 yields null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Supplies the field layout descriptor together with the default instance.
                return RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", BasicCertificateChainCleanerCompanion.write, "", findTrustedCertByIssuerAndSignature.class, "", "", "", ""});
            case 3:
                return new findTrustedCertByIssuerAndSignature();
            case 4:
                return new BasicCertificateChainCleaner(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getEncoding() {
        int encoding = isSignedBy.ActivityViewModelLazyKt(this.encoding_);
        // A mapped value of 0 is reported as 1, so callers never see 0 here.
        return encoding == 0 ? 1 : encoding;
    }

    public final boolean hasFlag4() {
        // Each hasFlag method tests one bit of flags_; for example flags_=12 makes hasFlag4 and
        // hasFlag8 true and hasFlag16 false.
        return (this.flags_ & 4) != 0;
    }

    public final boolean hasFlag16() {
        return (this.flags_ & 16) != 0;
    }

    public final boolean hasFlag8() {
        return (this.flags_ & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final List getItems() {
        return this.items_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final double getRatio() {
        return this.ratio_;
    }

    static {
        findTrustedCertByIssuerAndSignature findtrustedcertbyissuerandsignature = new findTrustedCertByIssuerAndSignature();
        DEFAULT_INSTANCE = findtrustedcertbyissuerandsignature;
        // The default must be registered before any caller asks StateUsable for this class.
        StateUsable.write(findTrustedCertByIssuerAndSignature.class, findtrustedcertbyissuerandsignature);
    }
}
