/*
 * Sends one HTTPS POST per instance and returns the response body as a Reader over an in-memory
 * copy. The constructor stores the endpoint, payload and mode and gets the default SSLContext.
 * getReader then opens the connection through openConnection, sets headers, writes the payload,
 * requires a 2xx status and reads the body in one of two ways chosen by the binary flag. Every
 * stream and the connection are released through closeResources. Header names, a content type and
 * a charset name are built at run time by decodeString, which relies on advance, buildName and a
 * cache of reflective methods, and failures reach callers as MVIPException codes.
 */
package internal;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import o.DecodeState;
import o.PeerHostnameVerifier;
import o.ReflectionCache;

public final class HttpsPostClient {
    /**
     * Read by buildName only when it builds more than one byte; with the zero seeds used here it
     * is never indexed.
     */
    private static final byte[] lookupBytes = {};
    /**
     * Passed as the second int argument, next to each shifted char, to the reflective per-char
     * transform in decodeString.
     */
    private static int charKey = 661538595;

    private BufferedReader bufferedReader;
    private HttpsURLConnection connection;
    private DataInputStream dataInput;
    private String endpoint;
    private java.io.Reader lastReader;
    /**
     * True writes the payload as UTF-8 bytes and reads the response line by line; false writes
     * through a default-charset writer and reads exactly Content-Length bytes.
     */
    private boolean binary;
    private String payload;
    private OutputStream outputStream;
    /**
     * Package-private; if it is null, openConnection creates it again before use.
     */
    SSLContext sslContext;
    private Writer writer;

    /**
     * No network I/O happens here; only createSslContext can throw, with
     * E_FAILED_TO_VERIFY_ROOTCERT.
     */
    public HttpsPostClient(String endpoint, String payload, boolean binary)
            throws com.fenvarel.mvip.MVIPException {
        this.writer = null;
        this.outputStream = null;
        this.lastReader = null;
        this.bufferedReader = null;
        this.dataInput = null;
        this.sslContext = null;
        this.connection = null;
        this.endpoint = endpoint;
        this.payload = payload;
        this.binary = binary;
        this.sslContext = createSslContext();
    }

    /**
     * Each instance allows one successful call, because the endpoint is cleared once the payload
     * is written and a later call then fails with E_NET_INVALID_PARAMETER. The returned reader
     * wraps a byte copy of the body, so it stays usable after the connection is closed.
     */
    public java.io.Reader getReader() throws com.fenvarel.mvip.MVIPException, IOException {
        byte[] buf;
        char[] contentTypeChars = {};
        Object[] contentTypeOut = new Object[1];
        // Built with the same arguments as the extra header value below, so both hold the same
        // text; text mode replaces it with text/xml.
        decodeString(false, 11, contentTypeChars, 16, 108, contentTypeOut);
        String contentType = ((String) contentTypeOut[0]).intern();
        try {
            try {
                if (this.endpoint == null) {
                    throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_INVALID_PARAMETER);
                }
                if (this.payload == null) {
                    throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_INVALID_PARAMETER);
                }
                this.openConnection(this.endpoint);
                this.connection.setDoOutput(true);
                this.connection.setRequestProperty("Cache-Control", "no-cache");
                this.connection.setConnectTimeout(30000);
                char[] headerChars = {};
                Object[] headerOut = new Object[1];
                decodeString(true, 2, headerChars, 12, 104, headerOut);
                String headerName = ((String) headerOut[0]).intern();
                URLConnection uc;
                if (this.binary) {
                    char[] nameChars = {};
                    Object[] nameOut = new Object[1];
                    decodeString(true, 2, nameChars, 12, 104, nameOut);
                    String extraName = ((String) nameOut[0]).intern();
                    char[] valueChars = {};
                    Object[] valueOut = new Object[1];
                    decodeString(false, 11, valueChars, 16, 108, valueOut);
                    this.connection.setRequestProperty(extraName, ((String) valueOut[0]).intern());
                    uc = this.connection;
                    headerName = "Accept";
                } else {
                    uc = this.connection;
                    contentType = "text/xml";
                }
                // In binary mode the decoded header and Accept both get the decoded type; in text
                // mode only the decoded header is sent, with the value text/xml.
                uc.setRequestProperty(headerName, contentType);

                OutputStream outputStream2 = this.connection.getOutputStream();
                this.outputStream = outputStream2;
                if (this.binary) {
                    outputStream2.write(this.payload.getBytes("utf-8"));
                } else {
                    this.writer = new OutputStreamWriter(this.outputStream);
                    this.writer.write(this.payload);
                    this.writer.flush();
                }
                // Clearing the endpoint marks the instance as used; see the null check above.
                this.endpoint = null;
                int responseCode = this.connection.getResponseCode();
                // A status of 302 is reported as E_NET_GOT_REDIRECT; 301, 404, 500 and every other
                // code outside 200..299 give E_NET_BAD_HTTP_RESULT.
                if (responseCode < 200 || 299 < responseCode) {
                    if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                        throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_GOT_REDIRECT);
                    }
                    throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_BAD_HTTP_RESULT);
                }
                this.dataInput = new DataInputStream(this.connection.getInputStream());
                if (this.binary) {
                    BufferedReader bufferedReader2 = new BufferedReader(
                            new InputStreamReader(this.dataInput, "utf-8"));
                    this.bufferedReader = bufferedReader2;
                    StringBuilder sb = new StringBuilder();
                    // readLine drops line terminators, so a body with lines a and b becomes ab; a
                    // body of only blank lines gives an empty string and fails below.
                    while (true) {
                        String line = this.bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                    }
                    String text = sb.toString();
                    if (text == null || text.equals("")) {
                        throw new com.fenvarel.mvip.MVIPException(
                                com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_NO_RSP_DATA);
                    }
                    // getBytes uses the platform default charset, and these bytes are decoded
                    // again below with the decoded charset name.
                    buf = text.getBytes();
                } else {
                    // getContentLength returns -1 when the header is absent, so a missing or zero
                    // Content-Length ends in E_NET_NO_RSP_DATA; if fewer bytes arrive, readFully
                    // throws EOFException, which maps to E_NET_IO.
                    int numbytes = this.connection.getContentLength();
                    if (0 < numbytes) {
                        buf = new byte[numbytes];
                        this.dataInput.readFully(buf);
                    } else {
                        throw new com.fenvarel.mvip.MVIPException(
                                com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_NO_RSP_DATA);
                    }
                }
                ByteArrayInputStream bytesIn = new ByteArrayInputStream(buf, 0, buf.length);
                this.lastReader = null;
                char[] charsetChars = {};
                Object[] charsetOut = new Object[1];
                decodeString(true, 5, charsetChars, 5, 73, charsetOut);
                this.lastReader = new InputStreamReader(bytesIn, ((String) charsetOut[0]).intern());
                // Resources are released before returning, and the finally block calls this again;
                // that second call does nothing because each field was nulled.
                this.closeResources();
                return this.lastReader;
            } catch (com.fenvarel.mvip.MVIPException exc2) {
                exc2.printStackTrace();
                throw exc2;
            } catch (IOException e) {
                e.printStackTrace();
                throw new com.fenvarel.mvip.MVIPException(
                        com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_IO, e);
            } catch (SecurityException e2) {
                throw new com.fenvarel.mvip.MVIPException(
                        com.fenvarel.mvip.MVIPException.ErrorCode.E_NO_INTERNET_PERMISSION, e2);
            } catch (Exception e3) {
                e3.printStackTrace();
                throw new com.fenvarel.mvip.MVIPException(
                        com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_GENERAL, e3);
            }
        } finally {
            this.closeResources();
        }
    }

    /**
     * Only https URLs work, since the cast fails for other schemes. The caller sets the connect
     * timeout afterwards, which still takes effect because connecting happens later in
     * getOutputStream.
     */
    private void openConnection(String endpoint) throws IOException, com.fenvarel.mvip.MVIPException {
        URL url = new URL(endpoint);
        this.connection = (HttpsURLConnection) url.openConnection();
        this.connection.setDoOutput(true);
        this.connection.setDoInput(true);
        this.connection.setAllowUserInteraction(true);
        this.connection.setRequestMethod("POST");
        this.connection.setReadTimeout(30000);
        PeerHostnameVerifier verifier = new PeerHostnameVerifier();
        url.getHost();
        this.connection.setHostnameVerifier(verifier);
        if (this.sslContext == null) {
            this.sslContext = this.createSslContext();
        }
        this.connection.setSSLSocketFactory(this.sslContext.getSocketFactory());
    }

    /**
     * Each step ignores its own exception and nulls its field, so one failing close does not stop
     * the rest and a repeated call is harmless. lastReader is not closed here because it reads
     * only from memory.
     */
    private void closeResources() {
        if (this.writer != null) {
            try {
                this.writer.close();
            } catch (Exception e) {
            }
            this.writer = null;
        }
        if (this.outputStream != null) {
            try {
                this.outputStream.close();
            } catch (Exception e2) {
            }
            this.outputStream = null;
        }
        if (this.connection != null) {
            try {
                this.connection.disconnect();
            } catch (Exception e3) {
            }
            this.connection = null;
        }
        if (this.bufferedReader != null) {
            try {
                this.bufferedReader.close();
            } catch (Exception e4) {
            }
            this.bufferedReader = null;
        }
        if (this.dataInput != null) {
            try {
                this.dataInput.close();
            } catch (Exception e5) {
            }
            this.dataInput = null;
        }
    }

    /**
     * Returns the process-wide default context instead of building a new one, so instances share
     * it.
     */
    public SSLContext createSslContext() throws com.fenvarel.mvip.MVIPException {
        try {
            return SSLContext.getDefault();
        } catch (NoSuchAlgorithmException e) {
            throw new com.fenvarel.mvip.MVIPException(
                    com.fenvarel.mvip.MVIPException.ErrorCode.E_FAILED_TO_VERIFY_ROOTCERT, e);
        }
    }

    /**
     * The unchecked cast to a type parameter lets a checked Throwable leave a method that does not
     * declare it. Callers write throw rethrow(x) so the compiler sees that path end; the method
     * itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string into out[0]: shifts each char, transforms it reflectively,
    // then optionally rotates and reverses the result.
    private static void decodeString(boolean reverse, int rotation, char[] source, int length, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // Each char of source is shifted by offset and then replaced by the result of a cached
            // static method, called with the shifted value and charKey.
            while (state.index < length) {
                state.current = source[state.index];
                chars[state.index] = (char) (state.current + offset);
                int position = state.index;
                Object[] charArgs = new Object[2];
                charArgs[1] = charKey;
                charArgs[0] = (int) chars[position];
                // The reflective lookup runs once per key; later chars and later calls reuse the
                // Method stored in ReflectionCache.methods.
                Object transform = ReflectionCache.methods.get(2055536084);
                if (transform == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                    byte zero = (byte) 0;
                    Object[] nameHolder = new Object[1];
                    // All-zero seeds make buildName return a one-byte name.
                    buildName(zero, zero, zero, nameHolder);
                    transform = owner.getMethod((String) nameHolder[0], int.class, int.class);
                    ReflectionCache.methods.put(2055536084, transform);
                }
                chars[position] = (Character) ((Method) transform).invoke(null, charArgs);
                advance(state);
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // because the chars from index 2 move to the front and the first two go to the end.
            // rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            char[] res;
            // Reversal comes after rotation, so cdeab becomes baedc.
            if (reverse) {
                res = new char[length];
                state.index = 0;
                while (state.index < length) {
                    res[state.index] = chars[length - state.index - 1];
                    advance(state);
                }
            } else {
                res = chars;
            }
            out[0] = new String(res);
        } catch (Throwable thrown) {
            // Reflective calls wrap failures in InvocationTargetException, so the cause is
            // rethrown when present instead of the wrapper.
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(thrown);
        }
    }

    // Moves the decoder state on by one position through a reflectively loaded method.
    private static void advance(DecodeState state) throws Exception {
        // Both arguments are the same state object, and the loops in decodeString end only because
        // this call changes state.index.
        Object[] stepArgs = new Object[2];
        stepArgs[1] = state;
        stepArgs[0] = state;
        Object step = ReflectionCache.methods.get(-508744446);
        if (step == null) {
            step = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                    .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-508744446, step);
        }
        ((Method) step).invoke(null, stepArgs);
    }

    // Builds a method name from lookupBytes into out[0].
    private static void buildName(byte lengthSeed, short startSeed, int indexSeed, Object[] out) {
        // With all seeds zero, as decodeString passes them, length is 1, value starts at 122 and
        // index starts at 3. The first byte is stored, position reaches length, and the method
        // returns before source is read.
        int length = 1 - lengthSeed * 2;
        byte[] source = lookupBytes;
        int value = startSeed * 2 + 122;
        int index = 3 - indexSeed * 4;
        byte[] result = new byte[length];
        int position;
        // lookupBytes is a non-null array, so the else branch runs and value is left unchanged.
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            position++;
            index++;
            if (position == length) {
                // With a high byte of 0, this constructor maps each byte to the char with the same
                // low eight bits, and no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }
}
