package o;

public interface WakeLockSource {
    boolean beginFlag = computeBeginFlag();

    static boolean computeBeginFlag() {
        // Forces Singleton to be initialized together with the interface
        Singleton instance = Singleton.INSTANCE;
        return true;
    }

    String read();

    final class Singleton {
        static final Singleton INSTANCE = new Singleton();

        private Singleton() {
        }
    }
}
