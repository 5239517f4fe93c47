package core;

/** Told the screen metrics of each activity that comes to the front. */
public interface ActivityMetricsListener {
    void onActivityMetrics(ActivityMetrics activityMetrics);
}
