package o;

/** Whether the dashboard action is enabled: one of the two instances [Enabled.INSTANCE] and [Disabled.INSTANCE]. */
public abstract class DashboardAction {

    private DashboardAction() {
    }

    public static final class Enabled extends DashboardAction {
        public static final Enabled INSTANCE = new Enabled();

        private Enabled() {
        }
    }

    public static final class Disabled extends DashboardAction {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
        }
    }
}
