/*
 * Closed set of five marker objects. Alpha, Beta, Gamma, Delta and Epsilon each extend
 * SingletonTag and expose one INSTANCE created when the class loads. They carry no data, so they
 * are told apart by reference or by type. The private no-argument constructor is reached only
 * through the public byte constructor.
 */
package o;

public abstract class SingletonTag
{
    private SingletonTag() {
    }
    
    /**
     * The byte value is never read, and every subclass passes zero.
     */
    public SingletonTag(final byte b) {
        this();
    }
    
    public static final class Alpha extends SingletonTag
    {
        public static final Alpha INSTANCE;
        
        /**
         * Private, so code outside SingletonTag cannot create another Alpha; INSTANCE is the one
         * to use.
         */
        private Alpha() {
            super((byte)0);
        }
        
        static {
            INSTANCE = new Alpha();
        }
    }
    
    public static final class Beta extends SingletonTag
    {
        public static final Beta INSTANCE;
        
        private Beta() {
            super((byte)0);
        }
        
        static {
            INSTANCE = new Beta();
        }
    }
    
    public static final class Gamma extends SingletonTag
    {
        public static final Gamma INSTANCE;
        
        private Gamma() {
            super((byte)0);
        }
        
        static {
            INSTANCE = new Gamma();
        }
    }
    
    public static final class Delta extends SingletonTag
    {
        public static final Delta INSTANCE;
        
        private Delta() {
            super((byte)0);
        }
        
        static {
            INSTANCE = new Delta();
        }
    }
    
    public static final class Epsilon extends SingletonTag
    {
        public static final Epsilon INSTANCE;
        
        private Epsilon() {
            super((byte)0);
        }
        
        static {
            INSTANCE = new Epsilon();
        }
    }
}
