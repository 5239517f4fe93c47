/*
 * Session-change subscriber for app quality sessions. It logs each change and hands the details'
 * write() value to a Reading object built over SessionStorage. It reports itself enabled from
 * CollectionSettings and identifies as the CRASHLYTICS subscriber. Lookups and reads of session
 * ids delegate to that same Reading object.
 */
package o;

public final class ShouldLaunchNfcFlowUseCase implements DocumentPositionDocumentNormal {
    private final CollectionSettings read;
    private final Reading RemoteActionCompatParcelizer;

    public ShouldLaunchNfcFlowUseCase(
            CollectionSettings settings,
            SessionStorage storage) {
        this.read = settings;
        this.RemoteActionCompatParcelizer = new Reading(storage);
    }

    @Override 
    public void ActivityViewModelLazyKt(DocumentPositionDocumentNormal.write details) {
        // String.valueOf renders the details through their toString before concat.
        String message = "App Quality Sessions session changed: ".concat(String.valueOf(details));
        DebugLog.getInstance().debug(message);
        this.RemoteActionCompatParcelizer.write(details.write());
    }

    @Override 
    public boolean ActivityViewModelLazyKt() {
        return this.read.isEnabled();
    }

    @Override 
    public DocumentPositionDocumentNormal.IconCompatParcelizer read() {
        return DocumentPositionDocumentNormal.IconCompatParcelizer.CRASHLYTICS;
    }

    public String RemoteActionCompatParcelizer(String sessionId) {
        return this.RemoteActionCompatParcelizer.lookup(sessionId);
    }

    public void write(String sessionId) {
        this.RemoteActionCompatParcelizer.read(sessionId);
    }
}
