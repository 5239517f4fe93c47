/*
 * Declares lookup of a value by position and of a position by value, with a shared EMPTY singleton
 * for holding none.
 */
package o;

public interface IndexedValues
{
    final IndexedValues.Empty EMPTY = IndexedValues.Empty.INSTANCE;
    
    Object get(final int index);
    
    int indexOf(final Object o);
    
    // Holds no values: every lookup yields null and nothing is ever found.
    public static final class Empty implements IndexedValues
    {
        static final Empty INSTANCE;
        
        static {
            INSTANCE = new IndexedValues.Empty();
        }
        
        private Empty() {
        }
        
        @Override
        public Object get(final int i) {
            return noValue();
        }
        
        /**
         * Declared as Void so null is the only possible result; get widens it to Object.
         */
        public Void noValue() {
            return null;
        }
        
        @Override
        public int indexOf(final Object o) {
            // Returns -1 as the not-found result because no value is ever stored.
            return -1;
        }
    }
}
