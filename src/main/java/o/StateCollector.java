package o;

import kotlinx.coroutines.flow.StateFlow;

public interface StateCollector {
    boolean collect(boolean value, StateFlow<Boolean> stateFlow);

    public final class Defaults {
        public static boolean collectDefault(StateCollector collector, boolean value) {
            return collector.collect(value, null);
        }
    }
}
