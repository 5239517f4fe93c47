/*
 * Singleton ObjectProvider whose provide method always throws NullPointerException instead of
 * returning an object.
 */
package o;

public final class EmptyProvider implements ObjectProvider {
    @Override
    public final Object provide() {
        throw null;
    }
    
    public static final EmptyProvider INSTANCE = new EmptyProvider();
    
    private EmptyProvider() {
    }
}
