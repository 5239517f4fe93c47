/*
 * An empty engineReset implementation that the injector builds through its Inject constructor.
 */
package o;

import javax.inject.Inject;

public final class Blake2bBlake2b384 implements engineReset {
    @Inject
    public Blake2bBlake2b384() {
    }
}
