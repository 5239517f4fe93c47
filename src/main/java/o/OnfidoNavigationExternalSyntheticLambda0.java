/*
 * Declares something that reports a Kind and whether it is enabled.
 */
package o;

public interface OnfidoNavigationExternalSyntheticLambda0 {
    Kind getKind();

    boolean isEnabled();
}
