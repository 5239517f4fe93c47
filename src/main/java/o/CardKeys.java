/*
 * Holds a card, a Boolean flag and experimental SDK features in mutable fields with plain setters
 * and getters. The no-argument and byte constructors start the flag at FALSE.
 */
package o;

import sdk.SdkConfigurationExperimentalFeatures;

public final class CardKeys {
    private com.insidesecure.hce.MatrixHCECard card = null;
    /**
     * Boxed, so setFlag may store null and getFlag then returns null rather than FALSE.
     */
    private Boolean flag;
    private SdkConfigurationExperimentalFeatures features;

    public CardKeys() {
        this((byte) 0);
    }

    /**
     * The byte argument is not read; the call only chains to the three-argument constructor.
     */
    public CardKeys(byte b) {
        this(null, Boolean.FALSE, null);
    }

    public CardKeys(com.insidesecure.hce.MatrixHCECard card, Boolean flag, SdkConfigurationExperimentalFeatures features) {
        this.flag = flag;
        this.features = null;
    }

    public final void setFeatures(SdkConfigurationExperimentalFeatures features) {
        this.features = features;
    }

    public final void setCard(com.insidesecure.hce.MatrixHCECard card) {
        this.card = card;
    }

    public final void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    public final SdkConfigurationExperimentalFeatures getFeatures() {
        return this.features;
    }

    public final com.insidesecure.hce.MatrixHCECard getCard() {
        return this.card;
    }
}
