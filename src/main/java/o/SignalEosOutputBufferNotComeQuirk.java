/*
 * Declares a change listener plus register, lookup, state and counter operations.
 */
package o;

public interface SignalEosOutputBufferNotComeQuirk {

    public interface Listener {
        void onChanged(int first, int second);
    }

    void register(Listener listener);

    String lookup(String str);

    int getState();

    void setCounter(int i);
}
