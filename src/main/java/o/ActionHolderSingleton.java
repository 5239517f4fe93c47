/*
 * Holds one eagerly created instance of itself and one of its nested Holder; private constructors
 * leave the INSTANCE fields as the only ones.
 */
package o;

public final class ActionHolderSingleton {
    public static final ActionHolderSingleton INSTANCE = new ActionHolderSingleton();

    // Initializes the nested holder together with this class.
    static {
        Holder holder = Holder.INSTANCE;
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }

    private ActionHolderSingleton() {
    }
}
