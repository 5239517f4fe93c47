package o;

/** Told when a tracked state starts, changes and stops. */
interface StateListener {
    void onStart();

    void onUpdate();

    void onStop();
}
