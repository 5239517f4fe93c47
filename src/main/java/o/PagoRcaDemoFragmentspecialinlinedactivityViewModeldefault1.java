/*
 * Do-nothing implementation that stores nothing: lookups always miss, removals always report
 * false, and trim and ready events are dropped.
 */
package o;

import android.graphics.Bitmap;

import java.util.Map;

public final class PagoRcaDemoFragmentspecialinlinedactivityViewModeldefault1 implements PagoRcaDemoFragmentspecialinlinedactivityViewModeldefault2 {
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void onBitmapReady(DemoViewModelresendPolicyTrigger1.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size) {
    }

    @Override
    public boolean remove(DemoViewModelresendPolicyTrigger1.Key key) {
        return false;
    }

    @Override
    public DemoViewModelresendPolicyTrigger1.Value get(DemoViewModelresendPolicyTrigger1.Key key) {
        // Always a miss, whatever onBitmapReady was given before.
        return null;
    }
}
