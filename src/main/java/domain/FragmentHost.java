/*
 * Abstracts a host that starts activities for a result and registers or looks up LifecycleCallback
 * fragments by tag.
 */
package domain;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import android.app.Activity;
import android.content.Intent;

public interface FragmentHost {
    void startActivityForResult(Intent intent, int requestCode);

    void addFragment(String tag, LifecycleCallback fragment);

    <T extends LifecycleCallback> T getFragment(String tag, Class<T> type);

    Activity getActivity();
}
