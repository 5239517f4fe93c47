/*
 * Holds boolean flags, a scale, two counters and two nested configs as a lite message. Its single
 * shared default instance is registered with the runtime when the class loads. Dispatch answers
 * the runtime's requests for message info, new instances and builders.
 */
package o;

public final class ConfigurationState extends LiteMessage {

    private ConfigurationState() {
    }

    /**
     * Must stay above the static block, because static initializers run in textual order and
     * registerDefault needs this object already built.
     */
    static final ConfigurationState instance = new ConfigurationState();

    private boolean initialized;
    private boolean enabled;
    private boolean visible;
    private boolean loaded;
    private boolean ready;
    private boolean failed;
    private boolean cancelled;
    private boolean paused;
    private boolean active;
    private boolean closed;
    private boolean locked;
    private float scale;
    private int retryCount;
    private int state;
    /**
     * Unlike the other booleans, which start false, this one starts true in every instance, the
     * default instance included.
     */
    private boolean enabledByDefault = true;

    private BiometricsConfig emulatedBiometrics;

    private PaymentModeConfig paymentMode;

    static {
        LiteMessage.registerDefault(ConfigurationState.class, instance);
    }

    /**
     * Answers the message runtime: initialization flag, message info, a new instance, a builder
     * or the default instance, depending on {@code methodId}.
     */
        @Override
        protected final Object dispatch(int methodId, Object firstArgument, Object secondArgument) {
            Object result = null;
            // Subtracting one maps methodId 1 to case 0, 3 to 2, 4 to 3, 5 to 4 and 6 to 5, so
            // methodId 2 and any other value fall through and return null.
            switch (methodId - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                    return LiteMessage.buildMessageInfo(
                            instance,
                            "",
                            objects);
                case 3:
                    return new ConfigurationState();
                case 4:
                    return new ConfigurationStateBuilder(null);
                case 5:
                    return instance;
            }
            return result;
        }
}
