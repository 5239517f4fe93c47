/*
 * Maps one int to another; Identity is a shared singleton that returns its input unchanged.
 */
package o;

public interface IntMapper {

    // Maps every value to itself.
    public static final class Identity implements IntMapper {
        public static final Identity INSTANCE = new Identity();

        private Identity() {
        }

        @Override
        public final int map(int i) {
            return i;
        }
    }

    int map(int i);
}
