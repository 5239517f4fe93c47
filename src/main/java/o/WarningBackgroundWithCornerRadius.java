/*
 * Acts as a fragment-result listener tied to one setQuaternaryTintBackground given at
 * construction. Every onFragmentResult call is forwarded to setQuaternaryTintBackground.read with
 * that background, the result key and bundle, and the current time cast to int.
 */
package o;

import android.os.Bundle;

public final class WarningBackgroundWithCornerRadius implements WorkDatabase_AutoMigration_16_17_Impl {
    public final setQuaternaryTintBackground background;

    @Override // o.WorkDatabase_AutoMigration_16_17_Impl
    public final void onFragmentResult(String str, Bundle bundle) {
        // Hands the result, together with the owning background, to its dispatcher.
        setQuaternaryTintBackground.read(new Object[]{this.background, str, bundle}, 1557223770, -1557223764, (int) System.currentTimeMillis());
    }

    public WarningBackgroundWithCornerRadius(setQuaternaryTintBackground setquaternarytintbackground) {
        this.background = setquaternarytintbackground;
    }
}
