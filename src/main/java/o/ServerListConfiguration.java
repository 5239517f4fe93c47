/*
 * Collects server configuration entries and turns them into a JSON byte payload for the HCE
 * configuration interface. Servers are added one at a time through addServer, listed through
 * getServers and checked through isValid. serialize calls isValid first, then builds a servers
 * array plus the optional configuration string stored by setConfiguration. The static counters
 * flowState and flowCounter are shared by all instances, advanced modulo 128 by each public
 * method, and their parity picks between branches. A private decodeString routine rebuilds one
 * JSON key at run time through cached reflected methods, and decodeName builds method names for
 * that lookup.
 */
package o;

import com.insidesecure.hce.MatrixHCEConfiguration;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCEException;
import com.insidesecure.hce.MatrixHCEServerConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerListConfiguration implements MatrixHCEConfiguration {
    /**
     * Byte table that decodeName steps through; it supplies every byte of a name after the first.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED = 163;
    /**
     * decodeCounter and decodeState are advanced only by decodeString, in the same modulo-128 way
     * as the flow counters.
     */
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    // counters whose parity selects the code path taken by each call
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit mask inside decodeString and
     * folded into every decoded character.
     */
    private static long keyLong = 4586484940672836935L;
    private static int keyInt = 1657103114;
    private static char keyChar = '\u630a';
    /**
     * Servers in insertion order; serialize writes them in this order, and addServer stores only
     * ServerConfigurationImpl instances, so every element has that type.
     */
    private ArrayList<ServerConfigurationImpl> servers;
    /**
     * Optional extra configuration string; while it is null, serialize leaves the configuration
     * key out of the JSON.
     */
    private String configuration = null;

    public ServerListConfiguration() {
        this.servers = new ArrayList();
    }

    @Override // com.insidesecure.hce.MatrixHCEConfiguration
    public boolean addServer(MatrixHCEServerConfiguration configuration) {
        // Example: with flowCounter 1, step is 24 and flowState becomes 24; 24 is even, so the
        // else branch runs, appends a ServerConfigurationImpl and returns true.
        int step = flowCounter + 23;
        flowState = step % 128;
        if (step % 2 != 0) {
            boolean isServer = configuration instanceof ServerConfigurationImpl;
            int trap = 5 / 0;
            if (isServer) {
                this.servers.add((ServerConfigurationImpl) configuration);
                return true;
            }
        } else if (configuration instanceof ServerConfigurationImpl) {
            this.servers.add((ServerConfigurationImpl) configuration);
            return true;
        }
        // The counters move only on the reject path; flowCounter ends as (flowState + 27) mod 128
        // because the first assignment is overwritten.
        int next = flowState + 3;
        flowCounter = next % 128;
        int last = flowState + 27;
        flowCounter = last % 128;
        return false;
    }

    @Override // com.insidesecure.hce.MatrixHCEConfiguration
    public Iterator<MatrixHCEServerConfiguration> getServers() {
        // Copies the stored references into a fresh list, so removing through the returned
        // iterator leaves this object's list unchanged; the server objects themselves are shared,
        // not copied.
        ArrayList result = new ArrayList();
        Iterator<ServerConfigurationImpl> it = this.servers.iterator();
        int step = flowState + 121;
        flowCounter = step % 128;
        while (it.hasNext()) {
            // flowState is recomputed from flowCounter for each element, while flowCounter keeps
            // the value set before the loop.
            int next = flowCounter + 95;
            flowState = next % 128;
            result.add(it.next());
            if (next % 2 != 0) {
                int trap = 0 / 0;
            }
        }
        return result.iterator();
    }

    @Override // com.insidesecure.hce.MatrixHCEConfiguration
    public boolean isValid() {
        // Returns false at the first server whose own isValid is false, and true otherwise,
        // including for an empty list, so a configuration with no servers counts as valid.
        Iterator<ServerConfigurationImpl> it = this.servers.iterator();
        int step = flowState + 23;
        flowCounter = step % 128;
        while (it.hasNext()) {
            // Each pass reads flowState and writes flowCounter, so both counters hold the same
            // values on every iteration.
            int next = flowState + 83;
            flowCounter = next % 128;
            boolean complete = it.next().isValid();
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            if (!complete) {
                return false;
            }
        }
        return true;
    }

    @Override // com.insidesecure.hce.MatrixHCEConfiguration
    public byte[] serialize() throws MatrixHCEException {
        // Example: flowCounter 25 gives step 28, which is even, so the exception below is raised
        // when isValid() returns false.
        int step = flowCounter + 3;
        flowState = step % 128;
        // on odd steps the validity check is inverted
        if (step % 2 != 0 ? isValid() : !isValid()) {
            throw new MatrixHCEException("MatrixHCEConfiguration is not correctly configured", MatrixHCEError.INVALID_JSON);
        }
        // Every exception thrown while the JSON is built, including from decodeString or a getter,
        // is caught below and rethrown as MatrixHCEException with INVALID_JSON; the validity
        // exception above is raised outside this try.
        JSONObject json = new JSONObject();
        try {
            JSONArray serverArray = new JSONArray();
            for (int index = 0; index < this.servers.size(); index++) {
                ServerConfigurationImpl server = this.servers.get(index);
                JSONObject serverJson = new JSONObject();
                // The key for the server name is rebuilt by decodeString into decoded[0] on every
                // iteration and then interned; all other keys are plain literals.
                char[] seed = {};
                char[] encoded = {};
                char[] mask = {};
                Object[] decoded = new Object[1];
                decodeString(seed, 0, encoded, '\ue281', mask, decoded);
                serverJson.put(((String) decoded[0]).intern(), server.getName());
                serverJson.put("serverType", server.getServerType());
                serverJson.put("serverUrl", server.getServerUrl());
                serverJson.put("serverTimeout", server.getServerTimeout());
                serverJson.put("mapType", server.getMapType());
                serverJson.put("remoteNotificationServerId", server.getRemoteNotificationServerId());
                serverJson.put("mobileCheckInterval", server.getMobileCheckInterval());
                serverJson.put("disableSslVerifications", server.getSslConfig());
                serverJson.put("caCertificate", server.getCaCertificate());
                serverJson.put("pinningCertificate", server.getPinningCertificate());
                serverJson.put("serverPublicKey", server.getServerPublicKey());
                serverJson.put("visaSigningPublicKey", server.getVisaSigningPublicKey());
                serverJson.put("initData", server.getInitData());
                serverArray.put(serverJson);
            }
            json.put("servers", serverArray);
            // The field is read into a local once, and the configuration key is added only when it
            // is non-null.
            String configuration = this.configuration;
            if (configuration != null) {
                int next = flowState + 75;
                flowCounter = next % 128;
                json.put("configuration", configuration);
            }
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            return json.toString().getBytes();
        } catch (Exception e) {
            throw new MatrixHCEException("Failed to serialize JSON data", MatrixHCEError.INVALID_JSON);
        }
    }

    /**
     * Rebuilds a string from encoded, one char per position, and returns it through result[0].
     * Copies of seed and mask are made so the caller's arrays stay unchanged; key is XORed into
     * mask[0] and offset is added to seed[2]. For each position, two reflected helpers read the
     * indexes first and second from the cursor, a third updates the cursor from a mask and seed
     * pair, and a fourth mixes a new seed char. The output char is the encoded char XOR the
     * updated mask char XOR the three unmasked key fields.
     */
    private static void decodeString(char[] seed, int offset, char[] encoded, char key, char[] mask, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] maskCopy = new char[mask.length];
            char[] seedCopy = new char[seed.length];
            System.arraycopy(mask, 0, maskCopy, 0, maskCopy.length);
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
            maskCopy[0] ^= key;
            seedCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int step = decodeState + 123;
                decodeCounter = step % 128;
                int first;
                int second;
                try {
                    Object[] args = {cursor};
                    // Each reflected Method is looked up once and stored in
                    // ReflectionCache.methodCache under a fixed int key, so later positions and
                    // calls skip resolveClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(-818761910);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-818761910, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {cursor};
                    Object secondMethod = ReflectionCache.methodCache.get(-1356573093);
                    if (secondMethod == null) {
                        secondMethod = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1356573093, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is indexed modulo 4, so this read only touches indexes 0 to 3; for
                // example, position 5 reads maskCopy[1].
                int scaled = maskCopy[cursor.position % 4] * 32718;
                char current = seedCopy[first];
                try {
                    Object[] args = {cursor, scaled, (int) current};
                    Object method = ReflectionCache.methodCache.get(1813657188);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1813657188, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledNext = maskCopy[second] * 32718;
                char currentNext = seedCopy[first];
                char mixed;
                try {
                    Object[] args = {scaledNext, (int) currentNext};
                    Object method = ReflectionCache.methodCache.get(-1139470247);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1139470247, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both copies are written back at index second, so each position's mix feeds later
                // positions; the XOR below reads the maskCopy[second] value written here, so these
                // writes must come first.
                seedCopy[second] = mixed;
                maskCopy[second] = cursor.current;
                decoded[cursor.position] = (char) (int) (encoded[cursor.position]
                        ^ maskCopy[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                        ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                cursor.position++;
            }
            String text = new String(decoded);
            int step = decodeCounter + 35;
            decodeState = step % 128;
            result[0] = text;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves result[0] unset and propagates unchanged through
            // sneakyThrow, which lets decodeString declare no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.insidesecure.hce.MatrixHCEConfiguration
    public void setConfiguration(String str) {
        // Accepts null, which makes serialize omit the configuration key; the value is read only
        // when serialize runs.
        int step = flowState + 77;
        flowCounter = step % 128;
        this.configuration = str;
        int next = flowState + 43;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Builds a name of length*2 + 1 bytes. The first byte is 121 - offset*7, and each later byte
     * subtracts the next NAME_TABLE entry, read from index 4 - start*2 onward. Example: length 1
     * with start 0 gives three bytes and reads table[4] and table[5].
     */
    private static void decodeName(int length, byte offset, byte start, Object[] result) {
        int value = 121 - offset * 7;
        int size = length * 2 + 1;
        byte[] table = NAME_TABLE;
        int index = 3 - start * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int position = 0;
        if (table == null) {
            value = index + -value;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // new String(out, 0) sets the high byte of each char to 0, so every byte maps to
                // one char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position++;
            value += -delta;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
