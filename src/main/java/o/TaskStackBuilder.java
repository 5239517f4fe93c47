/*
 * accessoptimisticMerges implementation that forwards each read and resolve call to a delegate.
 * The delegate is held in a CreatePublicKeyCredentialException built from the initial flow. write
 * passes a new flow to that holder's read, and getDelegate fetches the delegate from the holder on
 * every call instead of caching it. The byte and no-argument constructors start from
 * accesssetGlobalWriteObserversp.createDefault().
 */
package o;

public final class TaskStackBuilder implements accessoptimisticMerges {
    private final CreatePublicKeyCredentialException delegate;

    public final accessoptimisticMerges getDelegate() {
        // Throws ClassCastException if the holder is not a
        // CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0 or if its
        // value is not an accessoptimisticMerges.
        return (accessoptimisticMerges) ((CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0) this.delegate).read();
    }

    @Override
    public int read(getQueryExecutor fontProvider, onOpen onOpen) {
        return getDelegate().read(fontProvider, onOpen);
    }

    @Override
    public int read(getQueryExecutor getqueryexecutor) {
        return getDelegate().read(getqueryexecutor);
    }

    @Override
    public int resolve(getQueryExecutor fontProvider, onOpen onOpen) {
        return getDelegate().resolve(fontProvider, onOpen);
    }

    @Override
    public int resolve(getQueryExecutor getqueryexecutor) {
        return getDelegate().resolve(getqueryexecutor);
    }

    public TaskStackBuilder(accessoptimisticMerges flow) {
        this.delegate = CredentialProviderPlayServicesImplonClearCredential4.read(flow);
    }

    public final void write(accessoptimisticMerges flow) {
        this.delegate.read(flow);
    }

    public TaskStackBuilder(byte b) {
        this(accesssetGlobalWriteObserversp.createDefault());
    }

    public TaskStackBuilder() {
        // Chains through the byte constructor to the default flow.
        this((byte) 0);
    }
}
