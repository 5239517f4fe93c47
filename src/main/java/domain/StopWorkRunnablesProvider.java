/*
 * Interface supplying a list of WorkManager StopWorkRunnable tasks.
 */
package domain;

import androidx.work.impl.utils.StopWorkRunnable;

import java.util.List;

public interface StopWorkRunnablesProvider {
    List<StopWorkRunnable> getStopWorkRunnables();
}
