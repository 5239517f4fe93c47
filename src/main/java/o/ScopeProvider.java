/*
 * ScopeBase extension that returns a ScopeProvider for a given int index.
 */
package o;

public interface ScopeProvider extends ScopeBase {
    ScopeProvider forIndex(int i);
}
