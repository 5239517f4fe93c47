/*
 * Tracks engine tasks by key in two maps, one for cache-only tasks and one for the rest.
 */
package app;

import java.util.HashMap;
import java.util.Map;

final class JobRegistry {
    private final Map<JobKey, EngineTask<?>> jobs = new HashMap();
    private final Map<JobKey, EngineTask<?>> onlyCacheJobs = new HashMap();

    /**
     * Searches only the map chosen by the caller's flag.
     */
    EngineTask<?> get(JobKey key, boolean onlyCache) {
        return getJobMap(onlyCache).get(key);
    }

    void put(JobKey key, EngineTask<?> job) {
        getJobMap(job.isCacheOnly()).put(key, job);
    }

    /**
     * Removes the entry only if it still holds this task, so a newer task stored under the same
     * key stays.
     */
    void removeIfCurrent(JobKey key, EngineTask<?> job) {
        Map<JobKey, EngineTask<?>> jobMap = getJobMap(job.isCacheOnly());
        if (job.equals(jobMap.get(key))) {
            jobMap.remove(key);
        }
    }

    private Map<JobKey, EngineTask<?>> getJobMap(boolean onlyCache) {
        if (onlyCache) {
            return this.onlyCacheJobs;
        }
        return this.jobs;
    }
}
