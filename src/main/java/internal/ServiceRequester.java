/*
 * Sends credential-provisioning requests over HTTPS on a worker thread and hands the resulting
 * typed response, or an MVIPException, to a RequestListener. provisionAsync checks its arguments
 * and starts a RequestThread, whose run goes through fetchResponse and dispatch into
 * performRequest. performRequest builds and sends the request body, picks a parser by request
 * type, and fills in the server time, either from the reply or from a separate time request.
 * createResponse then decrypts the parsed data and wraps it in the response class for that type.
 * The static initializer deciphers baseUrl with decodeString, and provisionAuthSign sends its
 * requests to that address.
 */
package internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvarel.mvip.MVIPException;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;
import o.CipherState;

/**
 * Sends requests to the backend on a background thread and hands the parsed response to a listener.
 */
public final class ServiceRequester {

    /**
     * Key material read by decodeString; each entry is passed through a method looked up by
     * reflection before it is used as a round key, so it must be set before any decoding.
     */
    private static int[] sourceInts;

    private static final byte[] encodedBytes = {
    };
    private static final int xorSeed = 236;

    // Bookkeeping counters updated along the call paths; their parity steers the branches below.
    private static int mixCounter = 0;
    private static int mixIndex = 1;

    private static int stepCounter = 0;
    private static int stepIndex = 1;

    /**
     * base URL of the backend
     */
    private static final String baseUrl;

    static {
        // Must run before decodeString below, which reads sourceInts while building its keys.
        initSourceInts();

        Object[] decoded = new Object[1];
        // Keeps the first 38 deciphered characters; the result lands in decoded[0] because
        // decodeString returns nothing.
        decodeString(new int[]{}, 38, decoded);
        baseUrl = ((String) decoded[0]).intern();

        int i = stepCounter + 103;
        stepIndex = i % 128;
        switch ((i % 2 == 0 ? 14 : 41)) {
            case 14:
                int j = 27 / 0;
                break;
            default:
                break;
        }
    }

    /**
     * Every call ends in performRequest with the same args array, whose order must be context,
     * url, clientSecret, clientId, type; the three int arguments do not change which work is done.
     */
    public static Object dispatch(Object[] args, int methodId, int methodKey, int timestamp) {
        int mixed = methodId * -405 + methodKey * 407 + (~(~methodKey | timestamp) | ~(~timestamp | methodId | methodKey)) * -406
                + ~(~methodKey | ~timestamp | methodId) * -406 + (~(~methodId | timestamp) | ~(~timestamp | methodKey)) * 406;
        return performRequest(args);
    }

    /**
     * Deciphers {@code data} with the key schedule held in {@link #sourceInts} and stores the first
     * {@code length} characters as a String in {@code out[0]}.
     */
    private static void decodeString(int[] data, int length, Object[] out) {
        try {
            // Shared per-call cipher state: left and right hold the current 64-bit block, and
            // position indexes into data.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int carries two 16-bit chars, so n ints yield 2n chars.
            char[] chars = new char[data.length * 2];

            int[] source = sourceInts;
            int[] transformed;
            if (source != null) {
                int count = source.length;
                transformed = new int[count];
                int index = 0;
                while (index < count) {
                    int step = mixCounter + 111;
                    mixIndex = step % 128;
                    int key = source[index];
                    int value;
                    try {
                        // The reflected method is cached under a fixed int key, so the class load
                        // and name lookup happen only on the first miss.
                        Object method = DynamicLoader.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) DynamicLoader.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            decodeLiteral(0, (byte) 0, (short) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            DynamicLoader.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{key});
                    } catch (Throwable t) {
                        // Reflection wraps errors from the invoked method, so its cause is thrown
                        // when present to give callers the original exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[index] = value;
                    if (step % 2 == 0) {
                        index <<= 0;
                    } else {
                        index++;
                    }
                }
                mixIndex = (mixCounter + 117) % 128;
            } else {
                transformed = source;
            }

            // keys takes its length from transformed and its contents from keyCopy; both come from
            // the same sourceInts, so the arraycopy below fills keys exactly.
            int[] keys = new int[transformed.length];
            int[] keySource = sourceInts;
            int[] keyCopy;
            if (keySource != null) {
                mixIndex = (mixCounter + 117) % 128;
                int count = keySource.length;
                keyCopy = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keySource[index];
                    int value;
                    try {
                        Object method = DynamicLoader.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) DynamicLoader.loadClass('\u7705', 867, 40);
                            Object[] name = new Object[1];
                            decodeLiteral(0, (byte) 0, (short) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            DynamicLoader.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{key});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    keyCopy[index] = value;
                    mixIndex = (mixCounter + 71) % 128;
                }
            } else {
                keyCopy = keySource;
            }
            System.arraycopy(keyCopy, 0, keys, 0, keys.length);

            state.position = 0;
            // Each pass consumes data[position] and data[position + 1] as one block;
            // state.position is not advanced in this body except through the method invoked at the
            // end with state.
            while (state.position < data.length) {
                // Splits each int into its high and low 16 bits, e.g. 0x00410042 gives block chars
                // 0x0041 and 0x0042.
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // keys passes through swapKeyOrder once before the rounds and once after, so each
                // block starts from the same key order.
                CipherState.swapKeyOrder(keys);

                // 16 Feistel rounds
                for (int round = 0; round < 16; round++) {
                    // Each round mixes the round key into left, feeds it through roundFunction and
                    // the reflected call, then moves old right to left and the result to right.
                    state.left ^= keys[round];
                    int mixed = CipherState.roundFunction(state.left);
                    int result;
                    try {
                        Object method = DynamicLoader.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) DynamicLoader.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1961624268, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = result;
                }

                // The swap undoes the exchange made by the final round; keys[16] and keys[17] are
                // then XORed in, so keys needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keys[16];
                state.left ^= keys[17];
                int[] outputBlock = {state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.swapKeyOrder(keys);
                // Writes the four block chars at twice the block position, matching the two chars
                // per input int.
                chars[state.position * 2] = block[0];
                chars[state.position * 2 + 1] = block[1];
                chars[state.position * 2 + 2] = block[2];
                chars[state.position * 2 + 3] = block[3];

                try {
                    Object method = DynamicLoader.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) DynamicLoader.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // length trims the output to the wanted character count; a length above 2 *
            // data.length would throw.
            out[0] = new String(chars, 0, length);
        } catch (Throwable t) {
            // rethrow lets checked throwables leave without being wrapped or declared.
            throw rethrow(t);
        }
    }

    private static Object performRequest(Object[] args) {
        try {
            Context context = (Context) args[0];
            String url = (String) args[1];
            String clientSecret = (String) args[2];
            String clientId = (String) args[3];
            RequestType type = (RequestType) args[4];
            ServiceResponse response;
            try {
                // The request body comes from both credentials plus the request type's name.
                RequestBuilder builder = new RequestBuilder(clientId, clientSecret);
                builder.setType(type.toString());
                String body = builder.build();
                Reader reader = new HttpRequest(url, body, false).execute();

                ResponseParser parser;
                // Parser choice is by substring of the type name: any name containing AUTH (such
                // as AUTH_SIGN) or EVENT gets AuthEventResponseParser, and every other type gets
                // DefaultResponseParser.
                if (type.toString().contains("AUTH")) {
                    parser = new AuthEventResponseParser(builder.getSession(), clientId);
                } else {
                    int step = stepIndex + 5;
                    stepCounter = step % 128;
                    boolean isEvent = type.toString().contains("EVENT");
                    if (step % 2 != 0) {
                        int j = 56 / 0;
                    }
                    if (isEvent) {
                        parser = new AuthEventResponseParser(builder.getSession(), clientId);
                    } else {
                        parser = new DefaultResponseParser(builder.getSession(), clientId);
                    }
                }

                parser.parse(reader, type.toString());
                String serverTime = parser.getServerTime();
                long time;
                // With no time in the reply, a second request to the same url fetches it; a reply
                // of "1234" instead becomes 1234000 ms.
                if (serverTime != null) {
                    // the server reports seconds; milliseconds are needed
                    time = Long.parseLong(serverTime + "000");
                } else {
                    int step = stepCounter + 85;
                    stepIndex = step % 128;
                    time = fetchServerTime(url);
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                }

                // The parser must carry the server time before createResponse reads it.
                parser.setServerTime(time);
                response = createResponse(context, parser, url, type);
            } catch (IOException e) {
                throw new MVIPException(MVIPException.write.E_NET_IO, e);
            } catch (MVIPException e) {
                throw e;
            } catch (Exception e) {
                throw new MVIPException(MVIPException.write.E_NET_GENERAL, e);
            }
            int step = stepCounter + 101;
            stepIndex = step % 128;
            return response;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initSourceInts() {
        sourceInts = new int[]{};
    }

    /**
     * Checks that clientSecret, clientId, type and listener are non-null, that clientId,
     * clientSecret and url are non-empty, and that url contains "https" anywhere in it; a failed
     * check throws E_GENERAL_PARAMETER_INVALID, and a null url fails with a NullPointerException
     * on isEmpty instead. context is not checked.
     */
    public static void provisionAsync(Context context, RequestListener listener, String clientId, String clientSecret,
            String url, RequestType type) throws MVIPException {
        Handler handler = null;
        if (clientSecret != null) {
            int step = stepCounter + 27;
            stepIndex = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (clientId != null && type != null) {
                step = stepIndex + 91;
                stepCounter = step % 128;
                if (listener != null && !clientId.isEmpty()) {
                    step = stepIndex + 63;
                    stepCounter = step % 128;
                    if (!clientSecret.isEmpty() && !url.isEmpty() && url.contains("https")) {
                        step = stepIndex + 43;
                        stepCounter = step % 128;
                        java.lang.Thread current = java.lang.Thread.currentThread();
                        java.lang.Thread main = Looper.getMainLooper().getThread();
                        if (step % 2 != 0) {
                            ((Object) null).hashCode();
                        }
                        // results are posted back to the main thread when called from it
                        if (current == main) {
                            Looper mainLooper = Looper.getMainLooper();
                            // Off the main thread handler stays null, and the listener is then
                            // called on the worker thread.
                            handler = new Handler(mainLooper);
                        }
                        java.lang.Thread thread = new RequestThread(context, listener, handler, clientId, clientSecret,
                                url, type);
                        // Returns at once; the outcome reaches the caller only through the
                        // listener.
                        thread.start();
                        return;
                    }
                }
            }
        }
        throw new MVIPException(MVIPException.write.E_GENERAL_PARAMETER_INVALID);
    }

    /**
     * Sends an AUTH_SIGN request to the deciphered baseUrl, with the same argument checks and
     * exceptions as provisionAsync.
     */
    public static void provisionAuthSign(Context context, RequestListener listener, String clientId,
            String clientSecret) throws MVIPException {
        int i = stepCounter + 27;
        stepIndex = i % 128;
        provisionAsync(context, listener, clientId, clientSecret, baseUrl, RequestType.AUTH_SIGN);
        i = stepCounter + 119;
        stepIndex = i % 128;
        if (i % 2 == 0) {
            int j = 98 / 0;
        }
    }

    private static ServiceResponse fetchResponse(Context context, String url, String clientSecret, String clientId,
            RequestType type) throws MVIPException {
        // Passes the request fields in the order performRequest unpacks them; the last argument is
        // the current time cut to 32 bits.
        return (ServiceResponse) dispatch(new Object[]{context, url, clientSecret, clientId, type}, -1463119750,
                1463119750, (int) System.currentTimeMillis());
    }

    private static ServiceResponse createResponse(Context context, ResponseParser parser, String url,
            RequestType type) throws MVIPException {
        ServiceResponse response;
        try {
            // Decryption runs before the type switch, so a decryption failure creates no response
            // object.
            parser.setDecrypted(new CredentialCipher().decrypt(parser));
            // AUTH, EVENT and AUTH_SIGN each map to their own response class; any other type gets
            // DefaultResponse.
            switch (type) {
                case AUTH:
                    response = new AuthResponse(context, parser, url);
                    break;
                default:
                    int step = stepCounter + 73;
                    stepIndex = step % 128;
                    switch (type) {
                        case EVENT:
                            response = new EventResponse(context, parser, url);
                            break;
                        case AUTH_SIGN:
                            response = new AuthSignResponse(context, parser, url);
                            break;
                        default:
                            response = new DefaultResponse(context, parser, url);
                            break;
                    }
                    break;
            }
        } catch (MVIPException e) {
            throw e;
        } catch (Exception e) {
            // Any other exception, including one thrown by a response constructor, becomes
            // E_CRYPTO_NEW_CREDENTIAL_GENERAL.
            throw new MVIPException(MVIPException.write.E_CRYPTO_NEW_CREDENTIAL_GENERAL, e);
        }
        int step = stepIndex + 49;
        stepCounter = step % 128;
        return response;
    }

    /**
     * Sends a TimeRequest body to url and returns the parsed time, mapping failures to the same
     * codes as performRequest.
     */
    private static long fetchServerTime(String url) throws MVIPException {
        long time;
        try {
            TimeRequest request = new TimeRequest();
            String body = request.buildBody();
            request.parse(new HttpRequest(url, body, false).execute());
            time = request.getTime();
        } catch (IOException e) {
            throw new MVIPException(MVIPException.write.E_NET_IO, e);
        } catch (MVIPException e) {
            throw e;
        } catch (Exception e) {
            throw new MVIPException(MVIPException.write.E_NET_GENERAL, e);
        }
        int step = stepCounter + 105;
        stepIndex = step % 128;
        return time;
    }

    /**
     * Produces length * 2 + 1 bytes, starting from 103 - seed * 3 and adding one encodedBytes
     * entry per further byte, beginning at index 4 - offset * 4. With length 0 it stores one byte
     * and returns before reading encodedBytes.
     */
    private static void decodeLiteral(int seed, byte offset, short length, Object[] out) {
        int index = -1;
        byte[] source = encodedBytes;
        int size = length * 2 + 1;
        int position = 4 - offset * 4;
        int value = 103 - seed * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        if (source == null) {
            value = last + value;
            position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor sets each char's high byte to 0, so each byte becomes
                // the char with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
            position++;
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Carries one request's inputs to the worker thread and reports its outcome once through the
     * listener.
     */
    static final class RequestThread extends java.lang.Thread {
        private Context context;
        private RequestListener listener;
        private final Handler handler;
        final String clientId;
        final String clientSecret;
        final String url;
        final RequestType type;

        @Override
        public void run() {
            ServiceResponse response;
            MVIPException error;
            try {
                // Only MVIPException is caught here; on success error stays null, and on failure
                // response is null.
                response = ServiceRequester.fetchResponse(context, url, clientSecret, clientId, type);
                error = null;
            } catch (MVIPException e) {
                error = e;
                response = null;
            }
            deliverResult(response, error);
        }

        /**
         * With a handler the callback is posted to that handler's looper, which is the main thread
         * when provisionAsync was called from it; otherwise it runs directly on this worker
         * thread.
         */
        private void deliverResult(ServiceResponse response, MVIPException error) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener field is read when the posted task runs, not when it is
                        // posted.
                        RequestThread.this.listener.onResult(error, response);
                    }
                });
            } else {
                listener.onResult(error, response);
            }
        }

        public RequestThread(Context context, RequestListener listener, Handler handler, String clientId,
                String clientSecret, String url, RequestType type) {
            this.context = context;
            this.listener = listener;
            this.handler = handler;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.url = url;
            this.type = type;
        }
    }
}
