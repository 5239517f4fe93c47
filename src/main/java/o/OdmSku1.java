/*
 * Acts as a chained builder over a Manufacturer1 held in RemoteActionCompatParcelizer. Each setter
 * calls viewModels() before changing that object and returns this, so calls can be strung
 * together.
 */
package o;

public final class OdmSku1
extends TransactionRange {
    // Unused; always fails.
    private OdmSku1() {
        super((Manufacturer1)null);
        throw null;
    }

    OdmSku1(OdmSku sku) {
        // Building starts from Manufacturer1.INSTANCE.
        super(Manufacturer1.INSTANCE);
    }

    public final OdmSku1 ActivityViewModelLazyKt(String string) {
        this.viewModels();
        Manufacturer1.access$3800((Manufacturer1)this.RemoteActionCompatParcelizer, string);
        return this;
    }

    public final OdmSku1 write(String string) {
        this.viewModels();
        Manufacturer1.access$3700((Manufacturer1)this.RemoteActionCompatParcelizer, string);
        return this;
    }

    public final OdmSku1 read(String string) {
        this.viewModels();
        Manufacturer1.access$3900((Manufacturer1)this.RemoteActionCompatParcelizer, string);
        return this;
    }

    /**
     * Unlike the string setters, this one writes revision directly instead of going through an
     * accessor.
     */
    public final OdmSku1 write(int n) {
        this.viewModels();
        ((Manufacturer1)this.RemoteActionCompatParcelizer).revision = n;
        return this;
    }
}
