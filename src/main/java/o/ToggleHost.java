package o;

/** The owner of a switch whose checked state the forwarding listeners pass on. */
public interface ToggleHost {
    void onToggleChanged(boolean checked);

    static void handleCheckedChanged(ToggleHost host, boolean checked) {
        host.onToggleChanged(checked);
    }
}
