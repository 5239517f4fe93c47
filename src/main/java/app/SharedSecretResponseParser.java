/*
 * Reads a GetSharedSecretResponse XML document from a Reader with an XmlPullParser and keeps the
 * values it finds for the SharedSecretResponse getters. read clears all parsed fields, builds a
 * fresh parser in the shared parser field and runs parseResponse. parseResponse walks the document
 * strictly in order: root Version and RequestId, Status with ReasonCode, an optional
 * SharedSecretDeliveryMethod, SecretContainer with its EncryptionMethod and secret block, then an
 * optional UTCTimestamp. Each step expects the parser on its element's start tag and leaves it on
 * the following tag, so the call order is fixed. Several steps run through the static dispatch
 * method. Every structural mismatch ends in an MVIPException, and the document's RequestId must
 * equal the id given to the constructor.
 */
package app;

import shared.IndexHolder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;

import org.bouncycastle.util.encoders.Base64;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import o.ReflectionCache;

public final class SharedSecretResponseParser implements SharedSecretResponse {

    private static final int byteLimit = 128;
    private static int flagLow = 0;
    private static int flagHigh = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static final byte[] encodedBytes;
    private static char keyA = '\u9b7b';
    private static char keyB = '\u351f';
    private static char keyC = '\uc6de';
    private static char keyD = '\u7e89';
    /**
     * Exists only while read runs: read creates it and its finally block sets it back to null, so
     * the parse methods work only when called from read.
     */
    private XmlPullParser parser;
    private int flagCount;
    /**
     * Set to null in the constructor and never assigned again. XmlPullParser.require treats a null
     * namespace as matching any namespace, so element names are checked without regard to
     * namespace.
     */
    private String namespace;
    private String usageType;
    private String issuer;
    /**
     * The expected request id. read throws unless the document's RequestId attribute equals it
     * exactly.
     */
    private String readValue;
    private int keyLength;
    /**
     * Filled from the base64 text of Data/Cipher, or replaced through setSecretBytes. reset clears
     * it.
     */
    private byte[] secretBytes;
    private String transportType;
    private int iterationCount;
    private String expiry;
    /**
     * Characters of the root Version attribute after parseVersionString accepted them, for example
     * {'2','.','0'}.
     */
    private char[] versionChars;
    private String algorithmName;
    private String friendlyName;
    /**
     * Base64-decoded content read inside EncryptionMethod, kept apart from secretBytes, which
     * comes from Data/Cipher.
     */
    private byte[] cipherBytes;
    /**
     * Raw characters of the SecretContainer Version attribute, stored without the format check
     * that the root version gets.
     */
    private char[] versionBuffer;
    private String secretValue;
    private String requestId;
    /**
     * 1 for HMAC-SHA1; otherwise the output size in bits, 256 or 512.
     */
    private int digestBits;
    private String statusText;
    private int digitCount;
    private String errorDetail;
    private byte[] digestBytes;
    private String secretAttribute;
    private String timestamp;
    /**
     * ReasonCode read as hexadecimal. Any non-zero value makes parsing fail.
     */
    private int reasonCode;

    static {
        encodedBytes = new byte[]{};
    }

    /**
     * Only stores the expected request id and the secret value. Every parsed field keeps its
     * default until read runs.
     */
    public SharedSecretResponseParser(String readValue, String secretValue) {
        namespace = null;
        this.readValue = readValue;
        this.secretValue = secretValue;
    }

    @Override
    public byte[] getCipherBytes() {
        // Falls back to a new empty array, so callers get no null, for example before read or
        // after reset.
        byte[] result = cipherBytes;
        if (result == null) {
            result = new byte[0];
        }
        return result;
    }

    @Override
    public String getKeyLabel() {
        return null;
    }

    @Override
    public int getIterationCount() {
        return this.iterationCount;
    }

    @Override
    public int getTimeStep() {
        return 0;
    }

    @Override
    public long getCounter() {
        return 0L;
    }

    @Override
    public String getSecretAttribute() {
        // A missing attribute, which is null after parsing, is reported as an empty string.
        String result = this.secretAttribute;
        if (result == null) {
            result = new String();
        }
        return result;
    }

    @Override
    public byte[] getSecretBytes() {
        byte[] result = this.secretBytes;
        if (result == null) {
            result = new byte[0];
        }
        return result;
    }

    @Override
    public String getSecretValue() {
        // Returns the constructor argument unchanged; no parse step writes this field.
        return this.secretValue;
    }

    @Override
    public String getUsageType() {
        String result = this.usageType;
        if (result == null) {
            result = new String();
        }
        return result;
    }

    @Override
    public int getDigitCount() {
        return this.digitCount;
    }

    @Override
    public long getStartTime() {
        return 0L;
    }

    @Override
    public int getKeyLength() {
        return this.keyLength;
    }

    @Override
    public void setSecretBytes(byte[] bArr) {
        // Stores the caller's array reference itself, so later changes to that array show through
        // getSecretBytes.
        this.secretBytes = bArr;
    }

    @Override
    public void setCounter(long l) {
    }

    // Decodes a packed char array: each pair of chars goes through 16 rounds of a reflectively invoked mixing step.
    private static void decodeString(char[] input, int length, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            // The output has the input's length. The loop also reads input[index + 1], so the
            // input is consumed two chars per pass.
            char[] decoded = new char[input.length];
            holder.index = 0;
            char[] pair = new char[2];

            while (holder.index < input.length) {
                pair[0] = input[holder.index];
                pair[1] = input[holder.index + 1];

                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds
                // (58224, 17721, -22782, ...), going negative as an int.
                int sum = 58224;
                int i = 0;
                while (i < 16) {
                    char low = pair[1];
                    // Java precedence makes this (pair[0] + sum) ^ ((pair[0] << 4) + k), where the
                    // (char) cast keeps only the low 16 bits of keyC XOR the long constant.
                    int mixedLow = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                    int shiftedLow = pair[0] >>> 5;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shiftedLow;
                        args[1] = mixedLow;
                        args[0] = (int) low;
                        // The Method is looked up by class and signature only on a cache miss,
                        // then stored under this integer key, so later rounds and calls reuse it.
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        // The invoked method's boxed result is unboxed to a char and becomes the
                        // new second half of the pair. The first half is updated the same way
                        // below, using keyA and keyB.
                        pair[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the target in InvocationTargetException.
                        // Rethrowing its cause surfaces the original exception rather than the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    char high = pair[0];
                    int mixedHigh = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                    int shiftedHigh = pair[1] >>> 5;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyB;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) high;
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        pair[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sum -= 40503;
                    i++;
                }

                // The mixed pair is written back at its own position before the index moves on.
                decoded[holder.index] = pair[0];
                decoded[holder.index + 1] = pair[1];
                // Advances holder.index through a reflectively resolved method.
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        // The method name is built by expandChars only on the first lookup; after
                        // that the cached Method is used.
                        expandChars(zero, zero, zero, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept. For example, the two-char inputs decoded with
            // length 1 yield a one-character string.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any failure, including a checked exception, leaves through rethrow without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    private void parseSecretBlock() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        char[] literal = new char[0];
        Object[] result = new Object[1];
        decodeString(literal, 6, result);
        parser.require(XmlPullParser.START_TAG, namespace, ((String) result[0]).intern());

        // Moves from the wrapper start tag to the Secret start tag that parseSecret requires.
        parser.nextTag();
        parseSecret();

        char[] literal2 = new char[0];
        Object[] result2 = new Object[1];
        decodeString(literal2, 6, result2);
        // After parseSecret the parser must be on the wrapper's end tag, so no extra element may
        // follow Secret inside the wrapper.
        parser.require(XmlPullParser.END_TAG, namespace, ((String) result2[0]).intern());
        parser.nextTag();

        // A second wrapper element right after this one is rejected, so the response carries at
        // most one.
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            char[] literal3 = new char[0];
            Object[] result3 = new Object[1];
            decodeString(literal3, 6, result3);
            if (name.equals(((String) result3[0]).intern())) {
                throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
        }
    }

    private void parseData() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        parser.require(XmlPullParser.START_TAG, namespace, "Data");
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, namespace, "Cipher");
        parser.next();
        // An empty Cipher element makes next() return END_TAG, so this require rejects it. At
        // least some text must be present.
        parser.require(XmlPullParser.TEXT, namespace, null);
        // The cipher text lands in secretBytes, not in cipherBytes.
        secretBytes = decodeBase64(parser.getText());
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "Cipher");
        parser.nextTag();
        parseDigest();
        parser.require(XmlPullParser.END_TAG, namespace, "Data");
        parser.nextTag();
    }

    private byte[] decodeBase64(String input) throws IOException {
        // The Bouncy Castle decoder writes into a growable stream, so the output size follows the
        // input with no precomputed length.
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        Base64.decode(input, ostream);
        byte[] result = ostream.toByteArray();
        return result;
    }

    private char[] parseVersionString(String versionStr) throws XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // A missing attribute reaches here as null and counts as a format error.
        if (versionStr == null) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }

        int length = versionStr.length();
        // Accepts exactly three chars: a leading digit 1 to 9, a dot, and any digit. "2.0" and
        // "9.9" pass; "0.5", "10.0" and "2.x" throw.
        if (length == 3) {
            char[] chars = versionStr.toCharArray();
            char first = chars[0];
            if (first >= '1' && first <= '9') {
                if (chars[1] == '.') {
                    char third = chars[2];
                    if (third >= '0' && third <= '9') {
                        return chars;
                    }
                }
            }
        }
        throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
    }

    private void parseUsage() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // This step and parseUsageType check element names with an explicit null namespace instead
        // of the namespace field; both mean any namespace.
        parser.require(XmlPullParser.START_TAG, null, "Usage");
        parser.getAttributeValue(namespace, "");
        parser.nextTag();
        // Usage may hold one optional child, which parseUsageType handles; after it the parser
        // must be on the Usage end tag.
        parseUsageType();
        parser.require(XmlPullParser.END_TAG, null, "Usage");
        parser.nextTag();
    }

    private void parseTimestamp() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Optional: unless the parser is on a UTCTimestamp start tag, nothing is consumed and
        // timestamp stays null.
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            if (parser.getName().equals("UTCTimestamp")) {
                parser.require(XmlPullParser.START_TAG, namespace, "UTCTimestamp");
                parser.next();
                parser.require(XmlPullParser.TEXT, namespace, null);
                timestamp = parser.getText();
                parser.nextTag();
                parser.require(XmlPullParser.END_TAG, namespace, "UTCTimestamp");
                parser.nextTag();
            }
        }
    }

    private void parseReasonCode() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        parser.require(XmlPullParser.START_TAG, namespace, "ReasonCode");
        parser.next();
        parser.require(XmlPullParser.TEXT, namespace, null);
        String text = parser.getText();
        try {
            // Parsed in base 16. "0" passes, "1A" gives 26, and "zz" becomes an E_NET_XML_GENERAL
            // exception with the format error as its cause.
            reasonCode = Integer.parseInt(text, 16);
        } catch (NumberFormatException e) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL, e);
        }
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, null, "ReasonCode");
        parser.nextTag();
        // StatusMessage and ErrorDetail are read before the code is checked, so a failure can
        // carry statusText.
        parseStatusMessage();
        parseErrorDetail();
        if (reasonCode == 0) {
            return;
        }
        // Carries the numeric code and the optional StatusMessage text, which is null if that
        // element was absent.
        throw new com.fenvarel.mvip.MVIPException(reasonCode, statusText);
    }

    private void parseUsageType() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Optional child: if the parser is not on the expected start tag, nothing is consumed and
        // usageType and digitCount keep their defaults.
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return;
        }

        if (!parser.getName().equals("")) {
            return;
        }

        // Once the element is present, its type attribute is required.
        String rawAttr = parser.getAttributeValue(namespace, "type");
        if (rawAttr == null) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }
        usageType = rawAttr;

        char[] splitTokens1 = new char[]{(char) 0x841E, 0x1BF4};
        Object[] res1 = new Object[1];
        decodeString(splitTokens1, 1, res1);
        String delim1 = ((String) res1[0]).intern();
        // String.split treats the decoded delimiter as a regular expression. The second piece is
        // then split again by another decoded delimiter.
        String[] parts = rawAttr.split(delim1);
        String toProcess = parts[1];

        char[] splitTokens2 = new char[]{(char) 0xE369, 0x403C};
        Object[] res2 = new Object[1];
        decodeString(splitTokens2, 1, res2);
        String delim2 = ((String) res2[0]).intern();
        String[] digitParts = toProcess.split(delim2);
        // Takes only the first character of the third sub-piece, so a sub-piece starting with "6"
        // gives 6. Missing pieces or a non-digit raise runtime exceptions, which read turns into
        // E_NET_XML_GENERAL.
        digitCount = Integer.parseInt(digitParts[2].substring(0, 1));

        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, null, "");
        parser.nextTag();
    }

    private void parseSecret() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        parser.require(XmlPullParser.START_TAG, namespace, "Secret");

        char[] fnLiteral = new char[]{(char) 0x76f2, (char) 0xc636};
        Object[] fnObj = new Object[1];
        decodeString(fnLiteral, 2, fnObj);
        String fnKey = ((String) fnObj[0]).intern();
        // Read under a decoded attribute name; when the attribute is absent the field stays null
        // and getSecretAttribute reports an empty string.
        secretAttribute = parser.getAttributeValue(namespace, fnKey);

        String secretType = parser.getAttributeValue(namespace, "type");
        if (secretType == null) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }
        // Only the exact, case-sensitive type "HOTP" is accepted.
        if (!secretType.equals("HOTP")) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }

        parser.nextTag();
        // Child order is fixed: Issuer, Usage, FriendlyName, Data, Expiry. Each step requires its
        // start tag in turn.
        parser.require(XmlPullParser.START_TAG, namespace, "Issuer");
        parser.next();
        parser.require(XmlPullParser.TEXT, namespace, null);
        issuer = parser.getText();
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "Issuer");
        parser.nextTag();

        parseUsage();

        parser.require(XmlPullParser.START_TAG, namespace, "FriendlyName");
        parser.next();
        friendlyName = parser.getText();
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "FriendlyName");
        parser.nextTag();

        // Data holds the encrypted secret and its digest, read by parseData and parseDigest.
        parseData();

        parser.require(XmlPullParser.START_TAG, namespace, "Expiry");
        parser.next();
        parser.require(XmlPullParser.TEXT, namespace, null);
        expiry = parser.getText();
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "Expiry");
        parser.nextTag();

        parser.require(XmlPullParser.END_TAG, namespace, "Secret");
        parser.nextTag();

        // A repeated Secret sibling is rejected.
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            if (parser.getName().equals("Secret")) {
                throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
        }
    }

    private void parseStatus() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Runs while the parser is still on the root start tag, so the version and RequestId come
        // from the root attributes. It then moves on to Status.
        parseRequestId();
        parser.require(XmlPullParser.START_TAG, namespace, "Status");
        parser.nextTag();
        parseReasonCode();
        parser.require(XmlPullParser.END_TAG, namespace, "Status");
        parser.nextTag();
    }

    private void parseRequestId() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        readVersion();

        String extracted = parser.getAttributeValue(namespace, "RequestId");
        // A missing attribute gives null and a NullPointerException here, which read maps to
        // E_NET_XML_GENERAL. An empty id, or one of 41 or more chars, is rejected.
        if (extracted.length() == 0) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }
        if (extracted.length() > 40) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }
        requestId = extracted;
        parser.nextTag();
    }

    private void parseStatusMessage() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Optional: any other tag or event is left in place and statusText stays null.
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            if (!parser.getName().equals("StatusMessage")) {
                return;
            }
            parser.next();
            parser.require(XmlPullParser.TEXT, null, null);
            statusText = parser.getText();
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, null, "StatusMessage");
            parser.nextTag();
        }
    }

    private void readDeliveryMethod() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Selector -1909455083 + 1909455086 = 3, so dispatch runs parseSharedSecret. The identity
        // hash has no effect on the choice.
        dispatch(new Object[]{this}, -1909455083, 1909455086, System.identityHashCode(this));
    }

    private void parseSecretContainer() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // The parser must already be on the SecretContainer start tag; anything else is a format
        // error.
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }
        if (!parser.getName().equals("SecretContainer")) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }

        String versionValue = parser.getAttributeValue(namespace, "Version");
        // A missing Version attribute yields a NullPointerException here, which read maps to
        // E_NET_XML_GENERAL.
        versionBuffer = versionValue.toCharArray();
        parser.nextTag();
        // EncryptionMethod must come before the secret block inside the container.
        readEncryptionMethod();
        parseSecretBlock();
        parser.require(XmlPullParser.END_TAG, namespace, "SecretContainer");
        parser.nextTag();
    }

    private void parseErrorDetail() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Optional, like StatusMessage. ErrorDetail is read only when it is the current start tag.
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            if (parser.getName().equals("ErrorDetail")) {
                parser.next();
                parser.require(XmlPullParser.TEXT, null, null);
                errorDetail = parser.getText();
                parser.nextTag();
                parser.require(XmlPullParser.END_TAG, null, "ErrorDetail");
                parser.nextTag();
            }
        }
    }

    private void parseDigest() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }
        if (!parser.getName().equals("Digest")) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }

        // The algorithm attribute is required. Names are matched exactly, so lowercase "hmac-sha1"
        // ends in the exception below.
        String algValue = parser.getAttributeValue(namespace, "algorithm");
        if (algValue == null) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }

        int bits;
        if (algValue.equals("HMAC-SHA1")) {
            bits = 1; // SHA-1 is stored as 1, not as a bit length
        } else if (algValue.equals("HMAC-SHA256")) {
            bits = 256;
        } else if (algValue.equals("HMAC-SHA512")) {
            bits = 512;
        } else {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        }
        digestBits = bits;

        parser.next();
        parser.require(XmlPullParser.TEXT, namespace, null);
        // The digest is stored as decoded bytes. The secretBytes decoded earlier from Cipher are
        // not checked against it here.
        digestBytes = decodeBase64(parser.getText());
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, namespace, "Digest");
        parser.nextTag();
    }

    private void readVersion() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Selector 514386140 + (-514386138) = 2, so dispatch runs parseVersion on this instance.
        dispatch(new Object[]{this}, 514386140, -514386138, System.identityHashCode(this));
    }

    private void readEncryptionMethod() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Selector -782182904 + 782182905 = 1, so dispatch runs parseEncryption.
        dispatch(new Object[]{this}, -782182904, 782182905, System.identityHashCode(this));
    }

    private void readAlgorithm() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        // Selector -1519220551 + 1519220551 = 0. That is not a case label, so the default branch
        // runs parseAlgorithm.
        dispatch(new Object[]{this}, -1519220551, 1519220551, System.identityHashCode(this));
    }

    private void parseResponse() throws IOException, XmlPullParserException, com.fenvarel.mvip.MVIPException {
        try {
            // A failure at the very start of the document is reported as
            // E_NET_RECEIVE_RESPONSE_ERROR.
            parser.require(XmlPullParser.START_DOCUMENT, namespace, null);
            parser.next();
        } catch (XmlPullParserException xe) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_RECEIVE_RESPONSE_ERROR, xe);
        }

        try {
            // A wrong root element gets a different code, E_NET_CONNECT_FAILED, than the
            // malformed-start case above.
            parser.require(XmlPullParser.START_TAG, namespace, "GetSharedSecretResponse");
        } catch (XmlPullParserException xe) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_CONNECT_FAILED, xe);
        }

        parseStatus();
        // The delivery method is optional. If the current tag is another element,
        // parseSharedSecret consumes nothing.
        readDeliveryMethod();
        parseSecretContainer();
        parseTimestamp();
        parser.require(XmlPullParser.END_TAG, namespace, "GetSharedSecretResponse");
        parser.next();
        // Anything after the root end tag other than the end of the document fails this require.
        parser.require(XmlPullParser.END_DOCUMENT, namespace, null);
    }

    @Override
    public void reset() {
        // Clears every parsed field so a reused instance carries nothing over. The constructor
        // values readValue and secretValue, and the namespace, are kept.
        keyLength = 0;
        algorithmName = null;
        usageType = null;
        digestBits = 0;
        digestBytes = null;
        digitCount = 0;
        secretBytes = null;
        cipherBytes = null;
        iterationCount = 0;
        friendlyName = null;
        issuer = null;
        expiry = null;
        transportType = null;
        flagCount = 0;
        statusText = null;
        requestId = null;
        errorDetail = null;
        versionBuffer = null;
        versionChars = null;
        reasonCode = 0;
        secretAttribute = null;
        timestamp = null;
    }

    @Override
    public void read(Reader input, String binaryMode) throws com.fenvarel.mvip.MVIPException, IOException {
        try {
            // Clearing first means values from an earlier read, even a failed one, never mix with
            // this parse.
            reset();
            parser = new XmlPullParserImpl();
            parser.setInput(input);
            parseResponse();
            // Checked only after the whole document parsed. A null readValue throws a
            // NullPointerException, which the generic handler below maps.
            if (!readValue.equals(requestId)) {
                throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
        } catch (com.fenvarel.mvip.MVIPException mvipEx) {
            // MVIPException and IOException pass through unchanged, keeping their specific codes
            // or causes.
            throw mvipEx;
        } catch (XmlPullParserException xppEx) {
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL, xppEx);
        } catch (IOException ioEx) {
            throw ioEx;
        } catch (Exception generic) {
            // Runtime failures during parsing, such as null attributes, bad numbers or missing
            // split pieces, become E_NET_XML_GENERAL with the original as cause.
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL, generic);
        } finally {
            // Runs on success and failure alike, so no parser survives the call.
            parser = null;
        }
    }

    private static Object parseSharedSecret(Object[] params) {
        try {
            SharedSecretResponseParser self = (SharedSecretResponseParser) params[0];
            int event = self.parser.getEventType();
            if (event == XmlPullParser.START_TAG) {
                event = XmlPullParser.START_TAG;
            } else {
                event = 98;
            }
            // Only a start tag can open the optional element. Every other event returns null
            // without consuming anything.
            if (event == XmlPullParser.START_TAG) {
                String actualName;
                try {
                    actualName = self.parser.getName();
                } catch (Exception e) {
                    throw e;
                }
                String expected = "SharedSecretDeliveryMethod";
                try {
                    // A start tag with a different name is also left in place for
                    // parseSecretContainer to check.
                    if (!"SharedSecretDeliveryMethod".equals(actualName)) {
                        // fallthrough
                    } else {
                        stateB = (stateA + 29) % 128;
                        self.parser.require(XmlPullParser.START_TAG, self.namespace, "SharedSecretDeliveryMethod");
                        self.parser.next();
                        self.parser.require(XmlPullParser.TEXT, self.namespace, null);
                        String text = self.parser.getText();
                        // Stored before the check below, so transportType holds the rejected text
                        // when the exception is thrown.
                        self.transportType = text;
                        // Only the exact text "HTTPS" continues; any other value throws
                        // E_NET_XML_GENERAL.
                        int branch = text.equals("HTTPS") ? 65 : 82;
                        if (branch == 65) {
                            self.parser.nextTag();
                            self.parser.require(XmlPullParser.END_TAG, self.namespace, expected);
                            self.parser.nextTag();
                            stateA = (stateB + 55) % 128;
                        } else {
                            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
                        }
                    }
                } catch (Exception e) {
                    throw (e);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        // Always null. The dispatch wrappers discard the result.
        return null;
    }

    private static Object parseVersion(Object[] params) {
        try {
            SharedSecretResponseParser self = (SharedSecretResponseParser) params[0];
            String versionStr;
            try {
                stateB = (stateA + 63) % 128;
                // Reads Version from the current tag, which is the root start tag when reached
                // through parseRequestId.
                versionStr = self.parser.getAttributeValue(self.namespace, "Version");
            } catch (Exception e) {
                throw e;
            }
            char[] parsed = self.parseVersionString(versionStr);
            self.versionChars = parsed;

            // Beyond the format check, only exactly "2.0" returns. "2.1" or "3.0" pass
            // parseVersionString but throw here.
            if (parsed[0] == '2') {
                if (parsed[1] == '.') {
                    stateB = (stateA + 91) % 128;
                    if (parsed[2] == '0') {
                        stateA = (stateB + 117) % 128;
                        return null;
                    }
                }
            }
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static Object parseEncryption(Object[] params) {
        try {
            SharedSecretResponseParser self = (SharedSecretResponseParser) params[0];
            stateA = (stateB + 121) % 128;

            // parse EncryptionMethod
            self.parser.require(XmlPullParser.START_TAG, self.namespace, "EncryptionMethod");
            self.parser.nextTag();

            // Selector 0 selects parseAlgorithm, so EncryptionAlgorithm must be the first child.
            dispatch(new Object[]{self}, -1519220551, 1519220551, System.identityHashCode(self));

            // After the algorithm, the next child must be a start tag, of any name at this point.
            self.parser.require(XmlPullParser.START_TAG, self.namespace, null);
            String tagName = self.parser.getName();
            if (tagName != null) {
                stateB = (stateA + 3) % 128;
                if (tagName.equals("")) {
                    self.parser.next();
                    self.parser.require(XmlPullParser.TEXT, self.namespace, null);
                    String encodedText = self.parser.getText();
                    // The element's base64 text goes into cipherBytes.
                    self.cipherBytes = self.decodeBase64(encodedText);
                    self.parser.nextTag();
                    self.parser.require(XmlPullParser.END_TAG, self.namespace, "");
                    self.parser.nextTag();

                    // Now possibly iteration count
                    if (self.parser.getEventType() == XmlPullParser.START_TAG) {
                        String nextTagName = self.parser.getName();
                        if (nextTagName.equals("PBEIterationCount")) {
                            self.parser.next();
                            self.parser.require(XmlPullParser.TEXT, self.namespace, null);
                            String numText = self.parser.getText();
                            self.iterationCount = Integer.parseInt(numText);
                            self.parser.nextTag();
                            self.parser.require(XmlPullParser.END_TAG, self.namespace, "PBEIterationCount");
                            self.parser.nextTag();
                        } else {
                            self.iterationCount = 0;
                        }

                        // optional trailing element, skipped
                        if (self.parser.getName().equals("")) {
                            stateB = (stateA + 125) % 128;
                            self.parser.next();
                            self.parser.require(XmlPullParser.TEXT, self.namespace, null);
                            self.parser.nextTag();
                            self.parser.require(XmlPullParser.END_TAG, self.namespace, "");
                            self.parser.nextTag();
                        }
                    }
                    // Every optional child must be consumed before this point, or the
                    // EncryptionMethod end tag is not where require expects it.
                    self.parser.require(XmlPullParser.END_TAG, self.namespace, "EncryptionMethod");
                    self.parser.nextTag();
                    return null;
                } else {
                    // alternate tag handling
                    if (self.parser.getName().equals("EncKeyLabel")) {
                        throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
                    } else {
                        throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
                    }
                }
            } else {
                throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static Object parseAlgorithm(Object[] params) {
        try {
            SharedSecretResponseParser self = (SharedSecretResponseParser) params[0];
            self.parser.require(XmlPullParser.START_TAG, self.namespace, "EncryptionAlgorithm");
            self.parser.next();
            self.parser.require(XmlPullParser.TEXT, self.namespace, null);
            String algo = self.parser.getText();

            // Only this exact value returns normally. It sets keyLength to 128 and algorithmName
            // to the text.
            if (algo.equals("PBE-AES128-CBC")) {
                self.keyLength = 128;
                self.algorithmName = algo;
                self.parser.nextTag();
                self.parser.require(XmlPullParser.END_TAG, self.namespace, "EncryptionAlgorithm");
                self.parser.nextTag();
                stateB = (stateA + 11) % 128;
                return null;
            }

            if (!algo.equals("")) {
                int state2 = (stateA + 11) % 128;
                stateB = state2;
                if (!algo.equals("")) {
                    char[] spec = new char[]{};
                    Object[] scratch = new Object[1];
                    decodeString(spec, 4, scratch);
                    if (!algo.equals(((String) scratch[0]).intern())) {
                        char[] otherSpec = new char[]{};
                        Object[] otherScratch = new Object[1];
                        decodeString(otherSpec, 3, otherScratch);
                        String otherCheck = ((String) otherScratch[0]).intern();
                        if (!algo.equals(otherCheck)) {
                            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
                        }
                    }
                }
            }
            // Any other algorithm text reaches this throw, so PBE-AES128-CBC is the only value
            // that returns.
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_NET_XML_GENERAL);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a string from the byte table, starting at offsets derived from the arguments.
    private static void expandChars(short s, int i, short s1, Object[] res) {
        // The first byte is 72 - 3 * s1. Each later byte adds the next table entry, starting at
        // index 4 - 4 * i.
        int i1 = 72 - (3 * s1);
        byte[] bs = encodedBytes;
        int i2 = (s * 2) + 1;
        int i3 = 4 - (i * 4);
        // The output length is 2 * s + 1, so s = 0 gives a single byte and the loop returns before
        // reading the table.
        byte[] bs1 = new byte[i2];
        int i4 = 0;
        int i5 = i2 - 1;
        if (bs == null) {
            i1 += i5;
            i3++;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            if (i4 == i5) {
                // The String(byte[], int) constructor puts its second argument in each char's high
                // byte. With 0, every byte becomes one char from 0 to 255.
                res[0] = new String(bs1, 0);
                return;
            }
            byte step = bs[i3];
            i4++;
            i1 += step;
            i3++;
        }
    }

    /**
     * The cast to the erased type parameter is unchecked, so any Throwable, checked ones included,
     * leaves methods that declare none. The RuntimeException return type only lets callers write
     * throw rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Routes to one of the static parse steps; the selector expression reduces to paramA + paramB.
    public static Object dispatch(Object[] params, int paramA, int paramB, int paramC) {
        Object ret = null;
        // int overflow wraps, and the reduction to paramA + paramB still holds exactly in
        // two's-complement arithmetic. paramC cancels, for example 514386140 and -514386138 give 2
        // for any paramC.
        int key = (paramA * 491) + (paramB * -489);
        int part2 = (~paramA | ~paramB | ~paramC) * -490;
        int part3 = (~(~paramB | paramA) | ~(~paramB | paramC)) * 490;
        int g = ~paramA;
        int total = key + part2 + part3 + g * 490;

        // Totals 1, 2 and 3 select encryption, version and delivery-method parsing. Every other
        // total, 0 included, falls through to parseAlgorithm.
        switch (total) {
            case 1:
                ret = parseEncryption(params);
                break;
            case 2:
                ret = parseVersion(params);
                break;
            case 3:
                ret = parseSharedSecret(params);
                break;
            default:
                ret = parseAlgorithm(params);
                break;
        }
        return ret;
    }
}
