/*
 * Builds a device identity from the Android secure ID and a random 14-digit ID kept in a
 * "didStore" file under the app's files directory, and also supplies SHA-1, SHA-256 and hex
 * helpers. The constructor reads the Android ID and then calls loadDid, which either reads and
 * decrypts the stored ID or generates a new one, encrypts it through dispatch and writes it.
 * Encryption XORs the text with a key string built by decodeString and Base64-encodes the result;
 * decryptValue Base64-decodes and XORs again. encodeParts joins both IDs and XORs four of their
 * bytes with a caller key. Most methods also advance the shared static counters readState and
 * viewState, and the parity of those counters picks between paired branches.
 */
package internal;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.fenvarel.mvip.MVIPException;

import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import o.ReflectionCache;
import shared.IndexHolder;

public final class DeviceFingerprint {

    /**
     * Source characters for decodeString. The static initializer fills this through initChars
     * before the first decode, so decodeString never reads it unset.
     */
    private static char[] chars;
    /**
     * Byte deltas that decodeName subtracts one at a time while it builds a name. Its length also
     * feeds one of decodeString's decodeName calls.
     */
    private static final byte[] keyBytes = {};
    private static final int seed = 177;
    // counters that steer the branches below
    private static int stateA = 0, stateB = 1;
    /**
     * Shared step counters. Each update adds a constant to the other counter and takes the result
     * modulo 128, and several methods branch on the parity of the new value.
     */
    private static int readState = 0, viewState = 1;
    /**
     * Sixteen-entry digit table that hexEncode indexes by a nibble. It is built once, during class
     * loading, from the string decodeString writes.
     */
    protected static final char[] hexDigits;

    /**
     * Value of Settings.Secure "android_id", read in the constructor. It may be null, and
     * encodeParts skips it in that case.
     */
    private String androidId = null;
    /**
     * Random device ID, set by loadDid in the constructor or by setDid. An empty string means no
     * ID was generated or stored.
     */
    private String did = "";

    static {
        // This must run before decodeString, which reads chars as its source.
        initChars();
        final Object[] out = new Object[1];
        // decodeString hands back its text through the one-slot out array rather than as a return
        // value.
        decodeString(true, null, new int[]{}, out);
        hexDigits = ((String) out[0]).intern().toCharArray();
        // With a non-negative start, each (counter + constant) % 128 update keeps the values in
        // the range 0 to 127.
        final int i = readState + 19;
        viewState = i % 128;
    }

    /**
     * Throws the library exception when the version checks fail, or when loadDid cannot create the
     * files directory or cannot read or write the ID file.
     */
    public DeviceFingerprint(final Context context) throws MVIPException {
        // Holds a numeric version such as "8.1.0". The prefix checks below only steer counter
        // updates and set no fields.
        final String version = getOsVersion();
        this.androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (version != null && !version.startsWith("1.5")) {
            final int i = viewState + 15;
            readState = i % 128;
            if (!version.startsWith("0.")) {
                try {
                    final int i1 = viewState + 111;
                    readState = i1 % 128;
                    boolean known;
                    if (i1 % 2 != 0) {
                        known = version.startsWith("2.0");
                        // always fails on this branch
                        final int trap = ((Object[]) null).length;
                    } else {
                        known = version.startsWith("2.0");
                    }
                    if (!known) {
                        final int i3 = readState + 51;
                        viewState = i3 % 128;
                        if (i3 % 2 == 0) {
                            known = version.startsWith("2.1");
                            final int trap = ((Object[]) null).length;
                        } else {
                            known = version.startsWith("2.1");
                        }
                        if (!known && !version.startsWith("1.")) {
                            final int i5 = viewState + 53;
                            readState = i5 % 128;
                        }
                    }
                } catch (final Exception e) {
                    throw new MVIPException(MVIPException.write.E_GENERAL_FINGERPRINT_EXTRACT, e);
                }
            }
        }
        // Reads the ID file, or creates it on first run, so constructing this object may touch
        // storage.
        this.did = loadDid(context);
        final int i = viewState + 43;
        readState = i % 128;
        if (i % 2 != 0) {
            final int trap = ((Object[]) null).length;
        }
    }

    /**
     * Returns the raw 20-byte SHA-1 of data. The hex string dispatch builds from the hash is
     * computed and then discarded.
     */
    public static byte[] sha1(final byte[] data) {
        final SHA1Digest digest = new SHA1Digest();
        digest.update(data, 0, data.length);
        final byte[] hash = new byte[20];
        digest.doFinal(hash, 0);
        // Here seed1 + seed2 equals 1, which selects hexEncode in dispatch.
        dispatch(new Object[]{hash}, -371970551, 371970552, (int) System.currentTimeMillis());
        final int i = readState + 5;
        viewState = i % 128;
        if (i % 2 == 0) {
            final int trap = ((Object[]) null).length;
        }
        return hash;
    }

    /**
     * Returns the hex text of data through dispatch case 1. Null or empty input yields null, and
     * each byte yields two characters, so 3 bytes give 6.
     */
    public static String hexOf(final byte[] data) {
        return (String) dispatch(new Object[]{data}, -371970551, 371970552, (int) System.currentTimeMillis());
    }

    /**
     * Turns pairs of hex digits into bytes, high digit first: "3f" gives (3 << 4) + 15 = 63. Null
     * or empty input returns null. An unknown digit raises IllegalArgumentException, which
     * sneakyThrow rethrows unchanged.
     */
    public static byte[] hexToBytes(final String hex) {
        try {
            if (hex == null || hex.length() == 0) {
                return null;
            }
            final int i = viewState + 35;
            readState = i % 128;
            final int length = hex.length();
            final boolean valid = i % 2 != 0 ? length >> 3 == 0 : length % 2 == 0;
            if (!valid) {
                throw new IllegalArgumentException("hexBinary needs to be even-length: ".concat(String.valueOf(hex)));
            }
            final int i1 = readState + 57;
            viewState = i1 % 128;
            final byte[] bytes = new byte[length / 2];
            // Steps two characters at a time, so byte pos / 2 comes from characters pos and pos +
            // 1.
            for (int pos = 0; pos < length; pos += 2) {
                final int i3 = readState + 9;
                viewState = i3 % 128;
                final int high = hexValue(hex.charAt(pos));
                final int low = hexValue(hex.charAt(pos + 1));
                // hexValue returns -1 for any character outside 0-9, A-F and a-f.
                if (high == -1 || low == -1) {
                    throw new IllegalArgumentException("contains illegal character for hexBinary: "
                            .concat(String.valueOf(hex)));
                }
                final int i5 = readState + 15;
                viewState = i5 % 128;
                bytes[pos / 2] = (byte) ((high << 4) + low);
            }
            return bytes;
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the first dotted numeric run in Build.VERSION.RELEASE and drops any text around it.
     */
    public static String getOsVersion() {
        try {
            final int i = readState + 93;
            viewState = i % 128;
            String version = Build.VERSION.RELEASE;
            // The pattern needs at least one dot, so a release string such as "10" has no match
            // and is returned as is.
            final Matcher matcher = Pattern.compile("([0-9]+\\.)+[0-9]+").matcher(version);
            if (matcher.find()) {
                final int i3 = readState + 87;
                viewState = i3 % 128;
                version = matcher.group();
            }
            return version;
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hashes the message's bytes in the platform default charset and returns 64 hex characters for
     * the 32-byte SHA-256 result.
     */
    public static String sha256Hex(final String message) {
        final SHA256Digest digest = new SHA256Digest();
        // message must be non-null. getBytes is called twice: once for the data and once for its
        // length.
        digest.update(message.getBytes(), 0, message.getBytes().length);
        final byte[] hash = new byte[32];
        digest.doFinal(hash, 0);
        final String hex = (String) dispatch(new Object[]{hash}, -371970551, 371970552, (int) System.currentTimeMillis());
        final int i = viewState + 57;
        readState = i % 128;
        return hex;
    }

    /**
     * Returns a two-element array. The first element is the joined labels; the second is androidId
     * followed by did, with four bytes XOR-masked by encodeKey, turned back into a String with the
     * default charset.
     */
    public String[] encodeParts(final byte[] encodeKey) {
        try {
            final StringBuilder labels = new StringBuilder();
            final StringBuilder values = new StringBuilder();
            // An ID joins the value only when it is non-null and non-empty, so androidId comes
            // before did whenever both are present.
            if (androidId != null && !androidId.equals("")) {
                values.append(this.androidId);
                labels.append("");
            }
            if (did != null && !did.equals("")) {
                final int i = readState + 115;
                viewState = i % 128;
                values.append(did);
                labels.append("");
                final int i1 = viewState + 75;
                readState = i1 % 128;
            }
            // xorBytesMixed needs the joined value and encodeKey to have at least four bytes each,
            // since it masks four consecutive bytes with the first four key bytes.
            final byte[] mixed = xorBytesMixed(values.toString(), encodeKey);
            // Copies mixed into a fresh array of the same length before building the String.
            final byte[] bytes = new byte[mixed.length];
            System.arraycopy(mixed, 0, bytes, 0, mixed.length);
            final String[] parts = {labels.toString(), new String(bytes)};
            final int i1 = viewState + 19;
            readState = i1 % 128;
            if (i1 % 2 != 0) {
                final int trap = 17 / 0;
            }
            return parts;
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Replaces only the in-memory ID; the didStore file is not rewritten.
     */
    public void setDid(final String value) {
        final int i = readState + 99;
        viewState = i % 128;
        did = value;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        final int i1 = readState + 51;
        viewState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the ID last set by loadDid or setDid.
     */
    public String getDid() {
        final int i = readState + 17;
        viewState = i % 128;
        final String value = did;
        final int i1 = readState + 97;
        viewState = i1 % 128;
        if (i1 % 2 == 0) {
            final int trap = 33 / 0;
        }
        return value;
    }

    /**
     * Takes args[0] as a byte array and returns its hex form, two characters per byte with the
     * high nibble first. A null or empty array gives null.
     */
    private static Object hexEncode(final Object[] args) {
        final byte[] bytes = (byte[]) args[0];
        if (bytes != null && bytes.length != 0) {
            final int i1 = readState + 55;
            viewState = i1 % 128;
            // The output is twice the input length, so 32 hash bytes become 64 characters.
            final char[] chars = new char[bytes.length << 1];
            for (int pos = 0; pos < bytes.length; pos++) {
                final byte b = bytes[pos];
                final int index = pos << 1;
                // shift the bits down and apply a mask
                chars[index] = hexDigits[(b & 0xff) >>> 4];
                // b & 0xf keeps the low nibble, a value from 0 to 15, for the second character.
                chars[index + 1] = hexDigits[b & 0xf];
            }
            return new String(chars);
        }
        final int i2 = readState + 23;
        viewState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    /**
     * Maps one hex digit to its value from 0 to 15, or returns -1. Digits use c - 48, so '7' gives
     * 7; lower case uses c - 87, so 'f' (102) gives 15.
     */
    private static int hexValue(final char c) {
        if ('0' <= c) {
            final int i1 = viewState + 41;
            readState = i1 % 128;
            if (c <= '9') {
                final int value = c - 48;
                final int i2 = readState + 3;
                viewState = i2 % 128;
                return value;
            }
        }
        // Upper-case digits map through c - 55 on the subtracting branch, so 'A' (65) gives 10.
        if ('A' <= c && c <= 'F') {
            final int i1 = readState + 115;
            viewState = i1 % 128;
            return i1 % 2 == 0 ? c * 55 : c - 55;
        }
        if ('a' <= c) {
            final int i1 = readState + 71;
            viewState = i1 % 128;
            if (c <= 'f') {
                return c - 87;
            }
        }
        return -1;
    }

    /**
     * Routes a call by the sum of seed1 and seed2; seed3 has no effect on the route.
     */
    public static Object dispatch(final Object[] args, final int seed1, final int seed2, final int seed3) {
        final Object result;
        // Checked bit by bit for all eight combinations of the three input bits, this expression
        // reduces to seed1 + seed2 with int wraparound. For example, -371970551 + 371970552 = 1
        // selects hexEncode, while encryptValue's pair, -1302305169 + 1302305169 = 0, falls to the
        // default branch.
        switch (seed1 * -300 + seed2 * 302 + ~(seed1 | seed2 | seed3) * -301
                + (~(~seed2 | seed3) | ~(~seed3 | seed1)) * -301 + (~seed2 | ~(~seed1 | seed3)) * 301) {
            case 1:
                result = hexEncode(args);
                break;
            default: {
                // The default branch expects args[0] to be the owning instance and args[1] the
                // text to encrypt.
                final DeviceFingerprint owner = (DeviceFingerprint) args[0];
                final String value = (String) args[1];
                final int i3 = viewState + 23;
                readState = i3 % 128;
                final byte[] data = value.getBytes();
                // For each key character, the mask picks which of the two reflected transforms
                // decodeString applies.
                final byte[] mask = {0, 1, 0, 0, 1, 1};
                final Object[] key = new Object[1];
                if (i3 % 2 != 0) {
                    decodeString(false, mask, new int[]{}, key);
                    // Base64 flag 1 is NO_PADDING, so this branch omits trailing '=' characters;
                    // the other branch uses DEFAULT (0).
                    result = Base64.encodeToString(owner.xorBytes(data, ((String) key[0]).intern().getBytes()), 1);
                } else {
                    decodeString(true, mask, new int[]{}, key);
                    result = Base64.encodeToString(owner.xorBytes(data, ((String) key[0]).intern().getBytes()), 0);
                }
                final int i4 = readState + 65;
                viewState = i4 % 128;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the telephony device ID, or "" when the phone service is absent or when any error
     * other than a security error occurs. A SecurityException becomes the library exception for
     * the missing READ_PHONE_STATE permission.
     */
    public String getDeviceId(final Context context) throws MVIPException {
        try {
            // "phone" is the value of Context.TELEPHONY_SERVICE.
            final TelephonyManager telephony = (TelephonyManager) context.getSystemService("phone");
            if (telephony == null) {
                return "";
            }
            final int i = readState + 17;
            viewState = i % 128;
            final String deviceId = telephony.getDeviceId();
            final int i1 = readState + 79;
            viewState = i1 % 128;
            return deviceId;
        } catch (final SecurityException e) {
            throw new MVIPException(MVIPException.write.E_NO_READ_PHONE_STATE_PERMISSION, e);
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * Encrypts through dispatch's default branch. identityHashCode only fills seed3, which does
     * not affect the route.
     */
    private String encryptValue(String val) {
        return (String) dispatch(new Object[]{this, val}, -1302305169, 1302305169, System.identityHashCode(this));
    }

    /**
     * Sets the source array that decodeString reads; the static initializer calls this.
     */
    static void initChars() {
        chars = new char[]{};
    }

    /**
     * Reverses encryptValue: it Base64-decodes with DEFAULT flags and then XORs with the key
     * decoded from the same mask, because XOR with the same key restores the input. The round trip
     * works only when both sides yield the same key string.
     */
    private String decryptValue(String value) {
        final byte[] data = Base64.decode(value, 0);
        final byte[] mask = {0, 1, 0, 0, 1, 1};
        final Object[] key = new Object[1];
        decodeString(true, mask, new int[]{}, key);
        final byte[] plain = xorBytes(data, ((String) key[0]).intern().getBytes());
        final String result = new String(plain);
        final int i = viewState + 7;
        readState = i % 128;
        return result;
    }

    /**
     * Returns the ID stored in filesDir/didStore. On first run it instead generates an ID, writes
     * it encrypted and returns it in plain form.
     */
    private String loadDid(final Context context) throws MVIPException {
        try {
            final int i1 = readState + 43;
            viewState = i1 % 128;
            final File filesDir = context.getFilesDir();
            // The directory must exist before the file can be created. If it cannot be made, the
            // directory-creation code is raised.
            if (!filesDir.exists() && !filesDir.mkdir()) {
                throw new MVIPException(MVIPException.write.E_FILE_IO_DIRCREATE);
            }
            final File file = new File(filesDir, "didStore");
            String id;
            // On the first-run path the file is created even when the generated ID is empty; it
            // stays empty, so later reads return "".
            if (!file.exists()) {
                Writer writer = null;
                try {
                    try {
                        id = generateId();
                        writer = new PrintWriter(file);
                        if (id != null && !id.isEmpty()) {
                            // Only the encrypted text is written, with no line terminator, and the
                            // read path later takes the first line.
                            writer.write(encryptValue(id));
                        } else {
                            id = "";
                        }
                        writer.flush();
                    } catch (final FileNotFoundException e) {
                        throw new MVIPException(MVIPException.write.E_FILE_IO_FILENOTFOUND, e);
                    } catch (final Exception e) {
                        throw new MVIPException(MVIPException.write.E_FILE_IO, e);
                    }
                } catch (final Throwable t) {
                    if (writer != null) {
                        final int i2 = viewState + 61;
                        readState = i2 % 128;
                        writer.close();
                    }
                    throw t;
                }
                writer.close();
                return id;
            }
            BufferedReader reader = null;
            try {
                try {
                    reader = new BufferedReader(new FileReader(file));
                    final String line = reader.readLine();
                    // readLine returns null for an empty file. That case and an empty line both
                    // mean no stored ID.
                    if (line == null) {
                        id = "";
                    } else {
                        final int i2 = readState + 73;
                        viewState = i2 % 128;
                        final boolean empty = line.isEmpty();
                        if (i2 % 2 == 0) {
                            final int trap = 64 / 0;
                        }
                        // A non-empty line holds Base64 text produced by encryptValue.
                        id = empty ? "" : decryptValue(line);
                    }
                } catch (final FileNotFoundException e) {
                    final MVIPException failure = new MVIPException(MVIPException.write.E_FILE_IO_FILENOTFOUND, e);
                    final int i2 = readState + 59;
                    viewState = i2 % 128;
                    throw failure;
                } catch (final Exception e) {
                    throw new MVIPException(MVIPException.write.E_FILE_IO, e);
                }
            } catch (final Throwable t) {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException ignored) {
                    }
                }
                throw t;
            }
            try {
                reader.close();
            } catch (final IOException ignored) {
            }
            return id;
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Makes a decimal ID from a SecureRandom long: a negative value is negated, then the first 14
     * digits are kept. For example, 9223372036854775807 gives "92233720368547".
     */
    private String generateId() {
        long value = new SecureRandom().nextLong();
        if (value < 0L) {
            value = -value;
            final int i = readState + 117;
            viewState = i % 128;
        }
        final String id = new String(Long.toString(value)).substring(0, 14);
        final int i = readState + 23;
        viewState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return id;
    }

    /**
     * XORs each data byte with the key byte at pos % key.length, so the key repeats: for 5 data
     * bytes and a 2-byte key, the key indexes run 0,1,0,1,0. Applying this twice with the same key
     * gives back the input.
     */
    private byte[] xorBytes(final byte[] data, final byte[] key) {
        final byte[] result = new byte[data.length];
        final int i = viewState + 67;
        readState = i % 128;
        for (int pos = 0; pos < data.length; pos++) {
            final int i2 = readState + 97;
            viewState = i2 % 128;
            result[pos] = (byte) (data[pos] ^ key[pos % key.length]);
        }
        return result;
    }

    /**
     * Picks a start offset from the number of set bits in the key, then XORs four consecutive
     * bytes of the value's default-charset bytes with the key's first four bytes.
     */
    private byte[] xorBytesMixed(final String value, final byte[] key) {
        final int i = viewState + 75;
        readState = i % 128;
        // count the set bits of the key
        int bitCount = 0;
        for (int pos = 0; pos < key.length; pos++) {
            final int i3 = readState + 75;
            viewState = i3 % 128;
            byte b = key[pos];
            // The eight shifts test bits 0 to 7 once each. On a negative byte, the arithmetic
            // shift only fills bits above those already tested, so the count stays exact.
            for (int bit = 0; bit < 8; bit++) {
                if ((b & 1) == 1) {
                    bitCount++;
                }
                b >>= 1;
            }
            final int i5 = viewState + 53;
            readState = i5 % 128;
        }
        final byte[] bytes = value.getBytes();
        // For example, 13 set bits and a 10-byte value give start 3, which masks bytes 3 to 6.
        // With a 15-byte value, start 13 leaves only two bytes, so it is pulled back to 11.
        int start = bitCount % bytes.length;
        if (bytes.length - start < 4) {
            start = bytes.length - 4;
        }
        // The buffer only holds key[0..3]; mask equals those four bytes in order.
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        final byte[] head = new byte[4];
        System.arraycopy(key, 0, head, 0, 4);
        buffer.put(head);
        final byte[] mask = buffer.array();
        bytes[start] = (byte) (mask[0] ^ bytes[start]);
        bytes[start + 1] = (byte) (mask[1] ^ bytes[start + 1]);
        bytes[start + 2] ^= mask[2];
        bytes[start + 3] ^= mask[3];
        final int i5 = viewState + 57;
        readState = i5 % 128;
        return bytes;
    }

    /**
     * Builds a string from chars and writes it to out[0]. Each source char is mapped through a
     * reflected one-int method, and a slice of length chars is taken at offset. The slice is then
     * optionally transformed char by char through mask, rotated, reversed and shifted down. params
     * supplies offset, length, shift and rotation, in that order.
     */
    private static void decodeString(boolean flag, byte[] mask, int[] params, Object[] out) {
        try {
            final IndexHolder holder = new IndexHolder();
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            char[] source = chars;
            if (source != null) {
                final int i4 = stateA + 89;
                stateB = i4 % 128;
                final int count = source.length;
                final char[] decoded = new char[count];
                for (int pos = 0; pos < count; pos++) {
                    try {
                        final Object[] callArgs = {(int) source[pos]};
                        // Reflected Method objects are cached in ReflectionCache under fixed int
                        // keys, so the class lookup and name decoding happen once per key.
                        Object method = ReflectionCache.methods.get(26989468);
                        if (method == null) {
                            final Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            final Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(26989468, method);
                        }
                        // invoke boxes the char result, which is unboxed here. A failure inside
                        // the invoked method arrives wrapped and is unwrapped below via getCause.
                        decoded[pos] = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (final Throwable t) {
                        // Rethrowing the cause surfaces the invoked method's own exception rather
                        // than the reflection wrapper.
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                source = decoded;
            }
            final char[] selected = new char[length];
            System.arraycopy(source, offset, selected, 0, length);
            char[] result;
            if (mask == null) {
                result = selected;
            } else {
                final int i4 = stateB + 91;
                stateA = i4 % 128;
                result = new char[length];
                char previous = '\0';
                holder.index = 0;
                // Each step passes the current char and the previous output char to one of two
                // reflected methods, chosen by mask[index], so each output depends on the one
                // before it. mask must be at least length entries long.
                while (holder.index < length) {
                    final byte kind = mask[holder.index];
                    try {
                        final int position = holder.index;
                        final char current = selected[holder.index];
                        final Object[] callArgs = new Object[2];
                        callArgs[1] = (int) previous;
                        callArgs[0] = (int) current;
                        Object method;
                        if (kind == 1) {
                            method = ReflectionCache.methods.get(1317125068);
                            if (method == null) {
                                final Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                final byte size = (byte) keyBytes.length;
                                final Object[] name = new Object[1];
                                decodeName((byte) 0, size, (byte) (size - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1317125068, method);
                            }
                        } else {
                            method = ReflectionCache.methods.get(253592377);
                            if (method == null) {
                                final Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                final byte start = (byte) 0;
                                final byte size = (byte) (start + 3);
                                final Object[] name = new Object[1];
                                decodeName(start, size, (byte) (size - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(253592377, method);
                            }
                        }
                        result[position] = (Character) ((Method) method).invoke(null, callArgs);
                        // This output becomes the previous char for the next position's call.
                        previous = result[holder.index];
                        final Object[] stepArgs = new Object[2];
                        stepArgs[1] = holder;
                        stepArgs[0] = holder;
                        // Nothing else in this loop changes holder.index; the reflected step call,
                        // which receives holder twice, is what moves it forward.
                        Object step = ReflectionCache.methods.get(-1571968791);
                        if (step == null) {
                            step = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1571968791, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                    } catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", as
            // the first two chars move to the end.
            if (rotation > 0) {
                final char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
                final int i4 = stateA + 85;
                stateB = i4 % 128;
            }
            // When flag is true, reverses the whole result, so "cdeab" becomes "baedc".
            if (flag) {
                final char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1];
                    holder.index++;
                }
                result = reversed;
            }
            // Subtracts shift from every char code in the result.
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    final int i4 = stateB + 111;
                    stateA = i4 % 128;
                    result[holder.index] = (char) (result[holder.index] - shift);
                    holder.index++;
                }
            }
            // The caller reads the text from out[0] and interns it.
            out[0] = new String(result);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of count * 2 + 1 chars. The first char is 111 - base, and each later one
     * subtracts the next keyBytes entry, reading from index 4 - start * 2 onward. With count 0,
     * only the first char is made and keyBytes is not read.
     */
    private static void decodeName(short start, int base, byte count, Object[] out) {
        int value = 111 - base;
        int index = 3 - start * 2;
        final int length = count * 2 + 1;
        final byte[] source = keyBytes;
        final byte[] result = new byte[length];
        final int last = length - 1;
        int pos = 0;
        if (source == null) {
            value = last + -value;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // This constructor takes a high byte of 0, so each char equals its byte value read
                // as 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            final byte delta = source[index];
            pos++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast lets a checked throwable leave methods that do not declare it. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t), so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
