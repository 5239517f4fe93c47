/*
 * Holds only when the host's invoke returns true and logging at level 3, Android's DEBUG, is
 * enabled for the tag resolved from the host's issue date source; otherwise it is false.
 */
package o;

import android.util.Log;

final class IssueLogPredicate implements LogCondition {
    final IssueDateHost rect;

    @Override
    public final boolean isMet() {
        if (this.rect.invoke()) {
            IssueDateSource issueDateSource = this.rect.getIssueDateSource();
            if (Log.isLoggable((String) IssueDateSource.resolve(new Object[]{issueDateSource}, 62373926, -62373925, System.identityHashCode(issueDateSource)), 3)) {
                return true;
            }
        }
        return false;
    }

    IssueLogPredicate(ComputationThreadTask thread, IssueDateHost rect) {
        this.rect = rect;
    }
}
