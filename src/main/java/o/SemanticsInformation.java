/*
 * Concrete subclass of getHiltViewModelMap that only calls the byte-taking super constructor with
 * zero.
 */
package o;

public final class SemanticsInformation extends getHiltViewModelMap {
    public SemanticsInformation() {
        super((byte) 0);
    }
}
