/*
 * Callbacks for fragment-style lifecycle events. They run from creation and view inflation,
 * through start, resume, pause, stop and state saving, to view teardown, destroy and detach.
 * onActivityCreated also receives the host activity and an arguments bundle.
 */
package domain;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleCallbacks {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onCreate(Bundle savedInstanceState);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onActivityCreated(Activity activity, Bundle savedInstanceState, Bundle arguments);

    void onSaveInstanceState(Bundle outState);

    void onDestroyView();

    void onDestroy();

    void onDetach();
}
