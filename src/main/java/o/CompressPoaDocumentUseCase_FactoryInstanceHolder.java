/*
 * Holds only the constant $stable, set to 0, and no other members.
 */
package o;

public final class CompressPoaDocumentUseCase_FactoryInstanceHolder {
    public static final int $stable = 0;
}
