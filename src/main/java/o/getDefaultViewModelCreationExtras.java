package o;

import androidx.activity.result.ActivityResultRegistry;

/**
 * Exposes an ActivityResultRegistry for callers to register activity-result handlers against.
 */
public interface getDefaultViewModelCreationExtras {
    ActivityResultRegistry getActivityResultRegistry();
}
