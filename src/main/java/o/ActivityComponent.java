package o;

/**
 * BaseMvvmActivity casts its component to this type and hands it the activity to inject.
 */
public interface ActivityComponent {
    void setActivityHandler(ActivityHandler activityHandler);
}
