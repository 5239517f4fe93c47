/*
 * Collects agent settings in a builder and turns them into a Configuration, or returns null when
 * the beacon URL, environment or application id is rejected. The constructors fix the environment,
 * application id and beacon URL, then take defaults from a ConfigurationContract. Some defaults go
 * through the public setters so that cleaning and the environment rule apply to them as they do to
 * callers. Setters return this for chaining, and build reads the fields as they are when it is
 * called. The static counters flowCounter and flowState are shared by all instances and rewritten
 * by the setters and build.
 */
package core;

import java.lang.reflect.Method;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import o.CipherState;
import o.ReflectionCache;

public class ConfigurationBuilder {
    /**
     * The three cipher key fields are filled by initCipherKeys. decodeChars XORs each of them with
     * the same long constant and mixes all three into every output char.
     */
    private static int cipherKeyInt;
    private static long cipherKeyLong;
    private static char cipherKeyChar;
    /**
     * decodeString adds entries of this table to its running byte value. Calls that ask for length
     * zero never read it.
     */
    private static final byte[] DECODE_TABLE = {};
    private static final int DECODE_TABLE_SEED;
    /**
     * decodeStep and decodeParity are updated only inside decodeChars. Each takes the other plus
     * an odd constant, reduced modulo 128.
     */
    private static int decodeStep;
    private static int decodeParity;
    // Control-flow counters; their parity guards branches that are not meant to run.
    private static int flowCounter;
    /**
     * Each update sets flowState or flowCounter to the other plus an odd constant, modulo 128, so
     * both stay within 0 to 127.
     */
    private static int flowState;
    /**
     * TAG is prefixed with LogTags.PREFIX and used by every log call in build.
     */
    protected static final String TAG;

    private boolean useCustomHost;
    private boolean useStaging;
    private boolean useAutoRefresh;
    private boolean loggingEnabled;
    private boolean isDebug;
    private boolean allowCache;
    /**
     * hosts and paths start as empty arrays. They are replaced only by a non-null result from
     * ConfigValidator.cleanValues, so the setters never make them null.
     */
    private String[] hosts = new String[0];
    private String[] paths = new String[0];
    private ConfigurationExtension extension = null;
    private final AgentEnvironment environment;
    private final String applicationId;
    private final String beaconUrl;
    private final int timeoutMs;
    private final int retryCount;
    private final boolean verifyHost;
    private boolean keepAlive;
    private final boolean allowRetry;
    private final boolean persistent;
    private boolean compress;
    private final boolean encrypted;
    private final boolean trustAll;
    /**
     * proxyConfig, keyStore and keyManagers are set to null in the constructor, and build passes
     * them to Configuration unchanged.
     */
    private ProxyConfiguration proxyConfig;
    private KeyStore keyStore;
    private KeyManager[] keyManagers;
    /**
     * build may report PLAIN as JETPACK_COMPOSE; this field itself never changes.
     */
    private final API_CONFIG configType;
    private final CachePolicy cachePolicy;
    private final boolean validateSignature;

    static {
        // The counters and cipher keys are set before TAG is built. The static initializer
        // finishes before any instance method or decodeChars call can run.
        DECODE_TABLE_SEED = 254;
        decodeStep = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowState = 1;
        initCipherKeys();
        TAG = new StringBuilder().append(LogTags.PREFIX).append("ConfigurationBuilder").toString();
        // flowState is 1 at this point, so counter is 68 and flowCounter starts at 68.
        int counter = flowState + 67;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            int unreachable = 14 / 0;
        }
    }

    /**
     * Takes every default from a freshly created ConfigurationContract.
     */
    ConfigurationBuilder(AgentEnvironment environment, String applicationId, String beaconUrl) {
        this(environment, applicationId, beaconUrl, new ConfigurationContract());
    }

    /**
     * The final identity fields are assigned first because setDebug reads environment. Moving
     * setDebug above that assignment would compare against null instead of the real environment.
     */
    protected ConfigurationBuilder(AgentEnvironment environment,
                                   String applicationId,
                                   String beaconUrl,
                                   ConfigurationContract configurationContract) {
        this.environment = environment;
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;

        // These values go through the setters, so hosts and paths are cleaned and the debug flag
        // obeys the environment rule.
        setHosts(configurationContract.getHosts());
        setAutoRefresh(configurationContract.isAutoRefresh());
        setUseStaging(configurationContract.isStaging());
        setPaths(configurationContract.getPaths());
        setAllowCache(configurationContract.isAllowCache());
        setUseCustomHost(configurationContract.isCustomHost());
        setLogging(configurationContract.isLogging());
        setDebug(configurationContract.isDebug());

        // The remaining contract values are copied directly, without any cleaning.
        this.timeoutMs = configurationContract.getTimeoutMs();
        this.retryCount = configurationContract.getRetryCount();
        this.verifyHost = configurationContract.isVerifyHost();
        this.keepAlive = configurationContract.isKeepAlive();
        this.allowRetry = configurationContract.isAllowRetry();
        this.persistent = configurationContract.isPersistent();
        this.compress = configurationContract.isCompress();
        this.encrypted = configurationContract.isEncrypted();
        this.trustAll = configurationContract.isTrustAll();

        this.proxyConfig = null;
        this.keyStore = null;
        this.keyManagers = null;
        this.configType = configurationContract.getConfigType();
        this.cachePolicy = configurationContract.getCachePolicy();
        this.validateSignature = configurationContract.isValidateSignature();
    }

    /**
     * Cleans the given hosts with ConfigValidator.cleanValues. If the cleaned result is null, the
     * previous hosts stay in place rather than being cleared.
     */
    public ConfigurationBuilder setHosts(String... hosts) {
        int readyState = flowState + 33;
        flowCounter = readyState % 128;
        String[] cleansed = ConfigValidator.cleanValues(hosts);
        if (readyState % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (cleansed != null) {
            int verifyState = flowCounter + 119;
            flowState = verifyState % 128;
            this.hosts = cleansed;
        }
        int loopCounter = flowCounter + 51;
        flowState = loopCounter % 128;
        return this;
    }

    /**
     * Works like setHosts for paths: a null cleaned result returns early and keeps the previous
     * paths.
     */
    public ConfigurationBuilder setPaths(String... paths) {
        int counter = flowCounter + 31;
        flowState = counter % 128;
        String[] cleansed = ConfigValidator.cleanValues(paths);
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (cleansed == null) {
            return this;
        }
        int counter2 = flowState + 117;
        flowCounter = counter2 % 128;
        this.paths = cleansed;
        int counter3 = flowCounter + 43;
        flowState = counter3 % 128;
        return this;
    }

    /**
     * isDebug is assigned only here. Under APP_MON it therefore keeps its default of false,
     * whatever the contract or the caller passes.
     */
    public ConfigurationBuilder setDebug(boolean isDebug) {
        int counter = flowCounter + 35;
        flowState = counter % 128;
        // The debug flag is only taken over outside of APP_MON.
        if (environment != AgentEnvironment.APP_MON) {
            this.isDebug = isDebug;
            int counter2 = flowState + 47;
            flowCounter = counter2 % 128;
        }
        return this;
    }

    /**
     * Checks in this order and stops at the first failure. If the beacon URL or environment is
     * null, it logs the generic discard message. If the URL is rejected, it logs the URL. If the
     * application id is rejected, it logs the id. Only when all checks pass does it create a
     * Configuration, and each failure returns null.
     */
    public Configuration build() {
        String url = this.beaconUrl;
        if (url != null) {
            int counter = flowCounter + 57;
            flowState = counter % 128;
            if (environment != null) {
                // A null return means the URL was rejected. Otherwise the returned value, not the
                // raw field, goes into the Configuration.
                String checkedUrl = ConfigValidator.validateBeaconUrl(url);
                if (checkedUrl == null) {
                    if (loggingEnabled) {
                        String tag = TAG;
                        StringBuilder builder = new StringBuilder("invalid value for the beacon url \"")
                                .append(this.beaconUrl);
                        // The decoded text is appended after the raw value to close the quoted
                        // message. The same inputs are used for the application id message, so
                        // both messages end alike.
                        Object[] decoded = new Object[1];
                        decodeChars(new char[]{}, 134729912, new char[]{'\ua617'}, '\u66ed', new char[]{}, decoded);
                        AgentUtil.log(tag, builder.append(((String) decoded[0]).intern()).toString());
                        AgentUtil.log(tag, "discard invalid configuration");
                    }
                    int counter2 = flowState + 111;
                    flowCounter = counter2 % 128;
                    return null;
                }
                String checkedAppId = ConfigValidator.validateApplicationId(applicationId);
                if (checkedAppId != null) {
                    // The id is cut to 250 chars and then normalized. The truncated form is the
                    // first Configuration argument. The second is the normalized form with every
                    // match of the decoded pattern removed, which replaceAll treats as a regular
                    // expression.
                    String truncatedId = AgentUtil.truncate(checkedAppId, 250);
                    String normalizedId = AgentUtil.normalize(truncatedId);
                    Object[] decoded = new Object[1];
                    decodeChars(new char[]{}, 1230425397, new char[]{'\u8d2a'}, '\ud8a1', new char[]{}, decoded);
                    String safeEncodedId = normalizedId.replaceAll(((String) decoded[0]).intern(), "");
                    API_CONFIG implementationDetails = configType;
                    // Only PLAIN can be upgraded, and only when ComposeSupport.isAvailable returns
                    // true. Every other type passes through unchanged.
                    if (configType == API_CONFIG.PLAIN) {
                        int counter2 = flowState + 93;
                        flowCounter = counter2 % 128;
                        if (ComposeSupport.isAvailable()) {
                            implementationDetails = API_CONFIG.JETPACK_COMPOSE;
                        }
                    }
                    // The arguments are positional, with many booleans next to each other.
                    // Swapping two of them still compiles, so the order must match Configuration's
                    // constructor exactly.
                    return new Configuration(truncatedId, safeEncodedId, checkedUrl, environment,
                            useCustomHost, keyStore, keyManagers, timeoutMs, retryCount, encrypted,
                            trustAll, verifyHost, keepAlive, compress, allowRetry,
                            hosts, paths, useAutoRefresh, useStaging, loggingEnabled, persistent,
                            proxyConfig, allowCache, isDebug, implementationDetails, cachePolicy,
                            validateSignature, extension);
                }
                // Reached when the beacon URL is valid but validateApplicationId returned null.
                if (loggingEnabled) {
                    String tag = TAG;
                    StringBuilder builder = new StringBuilder("invalid value for application id \"")
                            .append(applicationId);
                    Object[] decoded = new Object[1];
                    decodeChars(new char[]{}, 134729912, new char[]{'\ua617'}, '\u66ed', new char[]{}, decoded);
                    AgentUtil.log(tag, builder.append(((String) decoded[0]).intern()).toString());
                    AgentUtil.log(tag, "discard invalid configuration");
                    int counter2 = flowState + 107;
                    flowCounter = counter2 % 128;
                }
                return null;
            }
        }
        // Reached when beaconUrl or environment is null. Nothing is logged unless logging is
        // enabled.
        if (loggingEnabled) {
            int counter = flowState + 21;
            flowCounter = counter % 128;
            AgentUtil.log(TAG, "discard invalid configuration");
        }
        return null;
    }

    /**
     * Called from the static initializer, so the keys are set before decodeChars can run.
     */
    static void initCipherKeys() {
        cipherKeyLong = 9091969481185780490L;
        cipherKeyInt = 1657103114;
        cipherKeyChar = '\u0ff2';
    }

    public ConfigurationBuilder setAllowCache(boolean z) {
        int counter = flowState + 41;
        flowCounter = counter % 128;
        this.allowCache = z;
        int nextCounter = flowState + 63;
        flowCounter = nextCounter % 128;
        return this;
    }

    public ConfigurationBuilder setAutoRefresh(boolean z) {
        int counter = flowState + 25;
        flowCounter = counter % 128;
        this.useAutoRefresh = z;
        int tempCounter = flowState + 23;
        flowCounter = tempCounter % 128;
        return this;
    }

    public ConfigurationBuilder setUseStaging(boolean z) {
        int counter = flowState + 25;
        flowCounter = counter % 128;
        this.useStaging = z;
        int secondCounter = flowState + 121;
        flowCounter = secondCounter % 128;
        return this;
    }

    public ConfigurationBuilder setLogging(boolean z) {
        int counter = flowCounter + 103;
        flowState = counter % 128;
        this.loggingEnabled = z;
        int nextCounter = flowState + 31;
        flowCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            Object[] nullCheck = null;
            int nullLength = nullCheck.length;
        }
        return this;
    }

    /**
     * The constructor still calls this, so the contract's custom host flag is applied even though
     * the method is deprecated.
     */
    @Deprecated
    public ConfigurationBuilder setUseCustomHost(boolean z) {
        int counter = flowCounter + 15;
        flowState = counter % 128;
        this.useCustomHost = z;
        int nextCounter = flowState + 11;
        flowCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            Object[] nullCheck = null;
            int nullLength = nullCheck.length;
        }
        return this;
    }

    /**
     * Builds one output char per input char. It works on copies of keys and table, so the caller's
     * arrays are not changed. Each step drives a CipherState through four static methods that are
     * looked up by reflection. The decoded string is stored in out[0], because the method itself
     * returns nothing.
     */
    private static void decodeChars(char[] table, int offset, char[] input, char mask, char[] keys, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] key = new char[keys.length];
            char[] values = new char[table.length];
            System.arraycopy(keys, 0, key, 0, key.length);
            System.arraycopy(table, 0, values, 0, values.length);
            key[0] ^= mask;
            values[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int stepCounter = decodeStep + 111;
                decodeParity = stepCounter % 128;
                try {
                    // Each reflective method is cached in ReflectionCache under a fixed integer
                    // key after the first lookup. Later iterations and later calls skip loading
                    // the class and resolving the method.
                    Object first = ReflectionCache.methods.get(-818761910);
                    if (first == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, zero, zero, name);
                        first = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-818761910, first);
                    }
                    // The first two calls read firstIndex and secondIndex from the state. The next
                    // two use those indices to update the state and to compute the new table
                    // entry.
                    int firstIndex = (Integer) ((Method) first).invoke(null, new Object[]{state});

                    Object second = ReflectionCache.methods.get(-1356573093);
                    if (second == null) {
                        second = ((Class<?>) ReflectionCache.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, second);
                    }
                    int secondIndex = (Integer) ((Method) second).invoke(null, new Object[]{state});

                    int product = key[state.index % 4] * 32718;
                    char current = values[firstIndex];
                    Object update = ReflectionCache.methods.get(1813657188);
                    if (update == null) {
                        update = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, update);
                    }
                    ((Method) update).invoke(null, new Object[]{state, product, (int) current});

                    int product2 = key[secondIndex] * 32718;
                    char current2 = values[firstIndex];
                    Object mix = ReflectionCache.methods.get(-1139470247);
                    if (mix == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeString(zero, one, (byte) (one - 1), name);
                        mix = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, mix);
                    }
                    char mixed = (Character) ((Method) mix).invoke(null, new Object[]{product2, (int) current2});

                    // The mixed char replaces the table entry, and the state's value becomes the
                    // key slot. As a result, later chars depend on all earlier steps.
                    values[secondIndex] = mixed;
                    key[secondIndex] = state.value;
                    // The combined value is a long. Casting it to int and then to char keeps only
                    // its low 16 bits.
                    result[state.index] = (char) (int) (input[state.index]
                            ^ key[secondIndex] ^ (cipherKeyLong ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (cipherKeyInt ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (cipherKeyChar ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                } catch (Throwable t) {
                    // Method.invoke wraps any exception thrown by the called method in an
                    // InvocationTargetException. Rethrowing the cause passes the called method's
                    // own exception outward instead of the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            String decoded = new String(result);
            int exitCounter = decodeParity + 73;
            decodeStep = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                int unreachable = 52 / 0;
            }
            out[0] = decoded;
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Produces length * 3 + 1 bytes. The first byte comes from seed, and each later byte adds the
     * DECODE_TABLE entry at the next position, which starts at 3 - 2 * start. For example, with
     * length 0 the size is 1, so the loop writes one byte and returns before reading the table;
     * both callers pass length 0.
     */
    private static void decodeString(int start, byte seed, int length, Object[] out) {
        int position = 3 - start * 2;
        int value = seed * 7 + 114;
        byte[] table = DECODE_TABLE;
        int size = length * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (table == null) {
            value = position + value;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // String(byte[], int hibyte) builds each char as hibyte shifted left by 8 ORed
                // with the byte's unsigned value. With a hibyte of 0, each char equals its byte
                // read as unsigned.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so any Throwable, checked or not, is thrown
     * as it is. The RuntimeException return type lets callers write throw sneakyThrow(t), so the
     * compiler sees that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
