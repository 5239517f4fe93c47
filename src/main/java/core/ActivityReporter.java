package core;

/**
 * Holds the name and screen metrics of the activity last brought to the front, for the reports
 * that describe where the app was. One instance for the process.
 */
public final class ActivityReporter {
    private static final ActivityReporter INSTANCE = new ActivityReporter();

    private volatile String activityName;
    private volatile ActivityMetrics activityMetrics;

    private ActivityReporter() {
    }

    public static ActivityReporter getInstance() {
        return INSTANCE;
    }

    public void reportActivityName(String name) {
        this.activityName = name;
    }

    public void reportActivityMetrics(ActivityMetrics metrics) {
        this.activityMetrics = metrics;
    }
}
