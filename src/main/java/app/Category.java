/*
 * Groups marker types under two nested interfaces: Primary has a single Holder instance, and
 * Secondary has a single Alpha instance plus Beta, which builds one instance when its class
 * initializes.
 */
package app;

public interface Category {

    interface Primary extends PrimaryBase {
        final class Holder implements Primary {
            public static final Primary.Holder INSTANCE = new Primary.Holder();

            private Holder() {
            }
        }
    }

    interface Secondary extends SecondaryBase {
        final class Alpha implements Secondary {
            public static final Secondary.Alpha INSTANCE = new Secondary.Alpha();

            private Alpha() {
            }
        }

        final class Beta implements Secondary {
            static {
                new Secondary.Beta();
            }

            private Beta() {
            }
        }
    }
}
