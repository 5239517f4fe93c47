package o

import androidx.health.platform.client.permission.Permission

/**
 * Completes the given future with the reported permissions, or with the reported error.
 */
public class PermissionsCallback(private val result: getDEFAULT_VIDEO_QUALITY<Set<onConstraintChanged.IconCompatParcelizer>>) : ConstraintTracker.IconCompatParcelizer() {

    override fun ActivityViewModelLazyKt(permissionList: List<Permission>) {
        result.RemoteActionCompatParcelizer(
            permissionList.map { it.read() }.toSet()
        )
    }

    override fun ActivityViewModelLazyKt(t: getUninterruptibly) {
        result.IconCompatParcelizer(GreedyScheduler1.ActivityViewModelLazyKt(t))
    }
}
