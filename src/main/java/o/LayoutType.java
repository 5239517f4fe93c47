/*
 * Hands out layout specs through the single Holder instance: wrap() and spread() each build a new
 * LayoutSpec named by its mode, and spread() returns it typed as the Spread subinterface.
 */
package o;

public interface LayoutType {
    public static final Holder HOLDER = Holder.INSTANCE;
    
    public static final class Holder {
        static final Holder INSTANCE;
        
        private Holder() {
        }
        
        public final LayoutType wrap() {
            return (LayoutType)new LayoutSpec("wrap");
        }
        
        public final Spread spread() {
            return (Spread)new LayoutSpec("spread");
        }
        
        static {
            INSTANCE = new Holder();
        }
    }
    
    public interface Spread extends LayoutType {
    }
}
