/*
 * Interface that declares no members of its own, only inherited ones.
 */
package o;

public interface setDocumentCropDisabled extends OnfidoNavigationExternalSyntheticLambda0 {
}
