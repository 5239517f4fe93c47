/*
 * Lite message class whose dynamicMethod answers numbered runtime requests: the stored mode byte,
 * message info, a new instance, a builder, or the shared default instance.
 */
package o;

public final class ChallengeState extends LiteMessage {
    static final ChallengeState DEFAULT_INSTANCE = new ChallengeState();
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private float zzi;
    private ChallengeToken zzj;
    /**
     * Starts at 2; index 0 returns it, and the fallback branch sets it to 1 or 0.
     */
    private byte mode = 2;

    static {
        // The static block registers the default instance as soon as the class loads.
        LiteMessage.registerDefaultInstance(ChallengeState.class, DEFAULT_INSTANCE);
    }

    private ChallengeState() {}

    @Override
    protected final Object dynamicMethod(int method, Object argument, Object extra) {
        int index = method - 1;
        if (index == 0) {
            return mode;
        }
        if (index == 2) {
            Object[] objects = {"", "", "", "", "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (index == 3) {
            return new ChallengeState();
        }
        if (index == 4) {
            return new ChallengeStateBuilder(null);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any other method number stores 1 when argument is non-null and 0 otherwise.
        mode = argument != null ? (byte) 1 : (byte) 0;
        return null;
    }
}
