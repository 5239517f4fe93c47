package o;

public interface Bootstrap
{
    /**
     * Always true; initializing this field runs computeReady, which loads Holder.
     */
    public static final boolean ready = computeReady();
    
    static boolean computeReady() {
        // Touches the holder so that its class gets initialized.
        Holder holder = Holder.INSTANCE;
        return true;
    }
    
    final class Holder
    {
        static final Holder INSTANCE;
        
        static {
            INSTANCE = new Holder();
        }
        
        private Holder() {
        }
    }
}
