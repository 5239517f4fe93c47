/*
 * Factory for StatusInfo values: get() forwards to getStatus(), while the static newInstance
 * builds a StatusInfo directly from a given ModuleInfoCreator without touching the provider field.
 */
package o;

import shared.ValueFactory;

public final class CMCStatusInfoV2 implements ValueFactory<StatusInfo> {
    private ValueProvider<ModuleInfoCreator> creatorProvider;

    public static StatusInfo newInstance(ModuleInfoCreator creator) {
        return new StatusInfo(creator);
    }

    @Override // o.ValueFactory
    public final StatusInfo get() {
        return getStatus();
    }

    public StatusInfo getStatus() {
        // The provider is never assigned, so this always fails.
        ValueProvider<ModuleInfoCreator> creatorProvider = this.creatorProvider;
        throw new NullPointerException();
    }
}
