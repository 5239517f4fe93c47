package domain;

import java.util.List;

public interface StopWorkRunnablesProvider {
    List<StopWorkRunnable> getStopWorkRunnables();
}
