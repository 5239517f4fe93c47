package o;

/**
 * Maps each Result ordinal to a switch case number from 1 upward; ordinals not listed stay 0. A
 * constant missing at run time raises NoSuchFieldError, which is skipped so the other entries
 * still load.
 */
final class AuthCheckSwitchMap {
    static final int[] authCheckResultOrdinals;
    static final int[] configCheckResultOrdinals;

    static {
        int[] ordinals = new int[AuthCheck.Result.values().length];
        authCheckResultOrdinals = ordinals;
        try {
            ordinals[AuthCheck.Result.OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            authCheckResultOrdinals[AuthCheck.Result.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            authCheckResultOrdinals[AuthCheck.Result.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        int[] configOrdinals = new int[ConfigCheck.Result.values().length];
        configCheckResultOrdinals = configOrdinals;
        try {
            configOrdinals[ConfigCheck.Result.OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            configCheckResultOrdinals[ConfigCheck.Result.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
