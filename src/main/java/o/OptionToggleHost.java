package o;

/** The owner of the option switches whose changes {@link FaceVideoTaskConfig} passes on, by the option's tag. */
public interface OptionToggleHost {
    void onOptionToggled(String tag);

    static void onOptionToggled(OptionToggleHost host, String tag) {
        host.onOptionToggled(tag);
    }
}
