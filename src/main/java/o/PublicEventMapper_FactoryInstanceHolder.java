/*
 * Chainable wrapper around addMappers.DEFAULT_INSTANCE. Each setter first calls the inherited
 * viewModels(), then applies one change through an addMappers static accessor, then returns this
 * so calls can be chained. Every setter casts the inherited RemoteActionCompatParcelizer field to
 * addMappers, so that field must hold an addMappers or the call throws ClassCastException.
 */
package o;

public final class PublicEventMapper_FactoryInstanceHolder extends TransactionRange {
    PublicEventMapper_FactoryInstanceHolder(byte b) {
        super(addMappers.DEFAULT_INSTANCE);
    }

    /**
     * Always throws, so the byte constructor is the only working way to build an instance.
     */
    private PublicEventMapper_FactoryInstanceHolder() {
        super(null);
        throw null;
    }

    public final PublicEventMapper_FactoryInstanceHolder write(boolean z) {
        // Every setter runs viewModels() before touching the wrapped object; a new setter should
        // keep that order so it matches the existing ones.
        viewModels();
        addMappers.access$4300((addMappers) this.RemoteActionCompatParcelizer, z);
        return this;
    }

    public final PublicEventMapper_FactoryInstanceHolder RemoteActionCompatParcelizer(float f) {
        viewModels();
        addMappers.access$4100((addMappers) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final PublicEventMapper_FactoryInstanceHolder ActivityViewModelLazyKt(encodeAsHex hex) {
        viewModels();
        addMappers.access$3700((addMappers) this.RemoteActionCompatParcelizer, hex);
        return this;
    }

    public final PublicEventMapper_FactoryInstanceHolder RemoteActionCompatParcelizer(injectPoaDocumentDetailsFragment fragment) {
        viewModels();
        // The fragment's read() result is cast to
        // DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactory, so any other type
        // there throws ClassCastException before the accessor runs.
        addMappers.access$3800((addMappers) this.RemoteActionCompatParcelizer, (DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactory) fragment.read());
        return this;
    }

    public final PublicEventMapper_FactoryInstanceHolder ActivityViewModelLazyKt(injectCrashHandlerWorker worker) {
        viewModels();
        addMappers.access$3900((addMappers) this.RemoteActionCompatParcelizer, worker);
        return this;
    }

    public final PublicEventMapper_FactoryInstanceHolder ActivityViewModelLazyKt(int i) {
        viewModels();
        addMappers.access$4000((addMappers) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final PublicEventMapper_FactoryInstanceHolder IconCompatParcelizer(boolean z) {
        viewModels();
        addMappers.access$4400((addMappers) this.RemoteActionCompatParcelizer);
        return this;
    }

    public final PublicEventMapper_FactoryInstanceHolder read(int i) {
        viewModels();
        // The int is handed straight to access$4200 with no range check here.
        addMappers.access$4200((addMappers) this.RemoteActionCompatParcelizer, i);
        return this;
    }
}
