package o;

import java.lang.reflect.Method;

/**
 * State of the available credentials. The flags are not mutually exclusive, e.g. there can be
 * both online and offline credentials.
 */
public final class CredentialState {

    public static final int $stable = 8;

    /** Mask mixed into every decoded character. */
    private static long cipherMask = 2764772594466631904L;

    /**
     * Whether there is any credentials entry.
     */
    private boolean hasCredentialsEntry;
    /**
     * Whether there is any online credential.
     */
    private boolean hasOnlineCredential;
    /**
     * Whether there is any offline credential.
     */
    private boolean hasOfflineCredential;

    /** Decodes {@code encoded} with {@code key}. */
    private static String decode(char[] encoded, int key) {
        try {
            CipherState state = new CipherState();
            state.key = key;
            long[] values = new long[encoded.length];
            state.index = 0;
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[index];
                long value = (Long) invoke(1402162071, '\ue275', 3643, 40,
                        new Class<?>[]{int.class, Object.class, Object.class},
                        new Object[]{(int) c, state, state});
                values[index] = value ^ (cipherMask ^ 0xee1ef0123c7519ceL);
                advance(state);
            }
            char[] chars = new char[values.length];
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) values[state.index];
                advance(state);
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Moves the cipher state on to the next character. */
    private static void advance(CipherState state) throws Throwable {
        invoke(-1754542114, '\u951e', 3067, 54,
                new Class<?>[]{Object.class, Object.class},
                new Object[]{state, state});
    }

    /**
     * Looks up and caches a static cipher method, then calls it. Reflective failures are
     * unwrapped to their cause.
     */
    private static Object invoke(int id, char classKey, int classOffset, int classLength,
            Class<?>[] parameterTypes, Object[] arguments) throws Throwable {
        try {
            Object method = CipherMethods.cache.get(id);
            if (method == null) {
                method = ((Class) CipherMethods.loadClass(classKey, classOffset, classLength))
                        .getMethod("", parameterTypes);
                CipherMethods.cache.put(id, method);
            }
            return ((Method) method).invoke(null, arguments);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        }
    }

    public boolean hasCredentialsEntry() {
        return hasCredentialsEntry;
    }

    @Override
    public String toString() {
        return new StringBuilder(decode(new char[]{}, 62273).intern()).append(hasCredentialsEntry)
                .append(decode(new char[]{}, 1733).intern()).append(hasOnlineCredential)
                .append(decode(new char[]{}, 12853).intern()).append(hasOfflineCredential)
                .append(decode(new char[]{'\u2907'}, 64151).intern()).toString();
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(hasCredentialsEntry);
        result = 31 * result + Boolean.hashCode(hasOnlineCredential);
        return (31 * result) + Boolean.hashCode(hasOfflineCredential);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CredentialState)) {
            return false;
        }
        CredentialState o = (CredentialState) other;
        if (hasCredentialsEntry != o.hasCredentialsEntry) {
            return false;
        }
        if (hasOnlineCredential != o.hasOnlineCredential) {
            return false;
        }
        return hasOfflineCredential == o.hasOfflineCredential;
    }

    /** Throws {@code thrown} without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
