/*
 * Picks a logging channel from the environment's logger using a one-based level and two flags,
 * then passes it the message with the list's elements as separate arguments. Levels 1 and 4 map to
 * one channel each, while levels 2 and 5 each choose among an app, a plain or a custom variant.
 */
package o;

import java.util.List;

final class MRZResultSkipped implements LogSink {
    final MRZResultSuccess success;

    MRZResultSkipped(MRZResultSuccess mRZResultSuccess) {
        this.success = mRZResultSuccess;
    }

    @Override // domain.LogSink
    public final void onLog(int i, String value, List list, boolean appPlural, boolean isCustomPlural) {
        LogChannel mCompose;
        // The level arrives one-based; unlisted levels use the default channel
        switch (i - 1) {
            case 0:
                mCompose = this.success.environment.getLogger().firstLevel();
                break;
            case 1:
                // appPlural is tested first, so with i=2 and both flags true the result is
                // secondLevelForApp; the custom channel applies only when appPlural is false.
                if (appPlural) {
                    mCompose = this.success.environment.getLogger().secondLevelForApp();
                    break;
                } else if (!isCustomPlural) {
                    mCompose = this.success.environment.getLogger().secondLevel();
                    break;
                } else {
                    mCompose = this.success.environment.getLogger().secondLevelCustom();
                    break;
                }
            case 3:
                mCompose = this.success.environment.getLogger().fourthLevel();
                break;
            case 4:
                // Same precedence as level 2, applied to the fifth-level channels.
                if (appPlural) {
                    mCompose = this.success.environment.getLogger().fifthLevelForApp();
                    break;
                } else if (!isCustomPlural) {
                    mCompose = this.success.environment.getLogger().fifthLevel();
                    break;
                } else {
                    mCompose = this.success.environment.getLogger().fifthLevelCustom();
                    break;
                }
            default:
                mCompose = this.success.environment.getLogger().defaultLevel();
                break;
        }
        // Only lists of one to three elements are spread; an empty list, or one with four or more
        // elements, logs the message alone and drops those arguments.
        int i2 = list.size();
        switch (i2) {
            case 1:
                mCompose.log(value, list.get(0));
                break;
            case 2:
                mCompose.log(value, list.get(0), list.get(1));
                break;
            case 3:
                mCompose.log(value, list.get(0), list.get(1), list.get(2));
                break;
            default:
                mCompose.log(value);
                break;
        }
    }
}
