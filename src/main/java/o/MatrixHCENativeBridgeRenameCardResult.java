/*
 * Holds four int fields and a flags word whose bits record whether fieldOne and fieldTwo are
 * present. One shared default instance is created and registered at class load. dynamicMethod
 * answers numbered requests by producing instances, a builder or message info.
 */
package o;

public final class MatrixHCENativeBridgeRenameCardResult extends VisaTransactionCallback
{
    /**
     * Assigned in the static initializer, so once the class is initialized getDefaultInstance
     * returns this object rather than null.
     */
    static final MatrixHCENativeBridgeRenameCardResult instance;
    private int fieldOne;
    private int flags;
    private int fieldTwo;
    private int fieldThree;
    private int fieldFour;
    
    static {
        instance = new MatrixHCENativeBridgeRenameCardResult();
        registerDefaultInstance(MatrixHCENativeBridgeRenameCardResult.class, MatrixHCENativeBridgeRenameCardResult.instance);
    }
    
    private MatrixHCENativeBridgeRenameCardResult() {
    }
    
    public static MatrixHCENativeBridgeRenameCardResult getDefaultInstance() {
        return MatrixHCENativeBridgeRenameCardResult.instance;
    }
    
    // Dispatches on the requested operation code
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // n is one-based. n 1 returns byte 1, n 3 returns message info, n 4 a fresh empty
        // instance, n 5 a new MatrixHCENativeBridgeNetworkSessionType builder, and n 6 the shared
        // default; n 2, n 7 and any other value give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new MatrixHCENativeBridgeNetworkSessionType(null);
            }
            case 5: {
                return MatrixHCENativeBridgeRenameCardResult.instance;
            }
            case 2: {
                return this.newMessageInfo(MatrixHCENativeBridgeRenameCardResult.instance, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new MatrixHCENativeBridgeRenameCardResult();
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    /**
     * Reads only bit 0x1, so presence is tracked apart from whatever value fieldOne holds;
     * hasFieldTwo does the same with bit 0x2.
     */
    public final boolean hasFieldOne() {
        return (this.flags & 0x1) != 0x0;
    }
    
    public final boolean hasFieldTwo() {
        return (this.flags & 0x2) != 0x0;
    }
}
