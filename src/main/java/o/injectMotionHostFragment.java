/*
 * Subclass of injectMotionIntroFragment holding an object array of four slots, a count that starts
 * at zero and an enabled flag.
 */
package o;

class injectMotionHostFragment extends injectMotionIntroFragment {
    Object[] slots;
    int count = 0;
    boolean enabled;

    injectMotionHostFragment(int capacity) {
        this.slots = new Object[4];
    }
}
