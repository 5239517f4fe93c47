/*
 * Holds product, brand and model strings, each starting empty, plus an int revision, in a shared
 * instance registered with VisaTransactionCallback at class load. The static access$ setters write
 * the strings, the numbered dispatch answers the base class, and getBuilder gets an OdmSku1 from
 * the shared instance for building new values.
 */
package o;

public final class Manufacturer1 extends VisaTransactionCallback
{
    static final Manufacturer1 INSTANCE = new Manufacturer1();
    String productName = "";
    String brandName = "";
    String modelNumber = "";
    int revision;
    
    static
    {
        VisaTransactionCallback.ActivityViewModelLazyKt(Manufacturer1.class, INSTANCE);
    }
    
    private Manufacturer1()
    {
    }
    
    // Setters used by the builder; getClass() serves as the null check.
    static void access$3700(Manufacturer1 manufacturer, String value) {
        // A null value throws NullPointerException before the assignment, so the field keeps its
        // old value and never becomes null. The two setters below behave the same way.
        value.getClass();
        manufacturer.brandName = value;
    }
    
    static void access$3800(Manufacturer1 manufacturer, String value) {
        value.getClass();
        manufacturer.modelNumber = value;
    }
    
    static void access$3900(Manufacturer1 manufacturer, String value) {
        value.getClass();
        manufacturer.productName = value;
    }
    
    // Dispatches on the requested operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int n, Object o, Object invoke) {
        switch (n) {
            default: {
                return null;
            }
            case 6: {
                return Manufacturer1.INSTANCE;
            }
            case 5: {
                return new OdmSku1(null);
            }
            case 4: {
                return new Manufacturer1();
            }
            case 3: {
                Object[] objects = { "", "", "", "" };
                return read(Manufacturer1.INSTANCE, "", objects);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
    
    public static OdmSku1 getBuilder() {
        // The cast matches code 5 of the dispatch, which constructs an OdmSku1.
        return (OdmSku1)Manufacturer1.INSTANCE.createBuilder();
    }
    
    public final String getProductName() {
        return this.productName;
    }
    
    public final String getBrandName() {
        return this.brandName;
    }
    
    public final String getModelNumber() {
        return this.modelNumber;
    }
    
    public final int getRevision() {
        return this.revision;
    }
    
    public static Manufacturer1 getDefaultInstance() {
        return Manufacturer1.INSTANCE;
    }
}
