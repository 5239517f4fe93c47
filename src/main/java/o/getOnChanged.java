/*
 * Stateless singleton implementing clearScopeObservations, reached through INSTANCE.
 */
package o;

public final class getOnChanged implements clearScopeObservations
{
    public static final getOnChanged INSTANCE;
    
    private getOnChanged() {
    }
    
    static {
        INSTANCE = new getOnChanged();
    }
}
