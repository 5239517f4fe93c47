/*
 * A singleton that passes a list of extra-data keys to
 * AccessibilityNodeInfo.setAvailableExtraData, which the platform offers from API level 26.
 */
package o;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

final class setLayoutTransition
{
    public static final setLayoutTransition INSTANCE;
    
    public final void setExtraData(final AccessibilityNodeInfo info, final List<String> list) {
        info.setAvailableExtraData(list);
    }
    
    private setLayoutTransition() {
    }
    
    static {
        INSTANCE = new setLayoutTransition();
    }
}
