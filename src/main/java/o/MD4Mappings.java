/*
 * Abstract pair of tests that subclasses implement for a KeyModule or a MatrixHCECard.
 */
package o;

public abstract class MD4Mappings {
    public abstract boolean matchesKeyModule(KeyModule apduMessage);

    public abstract boolean matchesMatrixCard(com.insidesecure.hce.MatrixHCECard card);
}
