/*
 * Tracks live-update progress from status events delivered as string maps and reports the outcome
 * through two abstract callbacks. onEvent stores the sequence number, version and patch folder
 * from a finished download, and records any error status by clearing succeeded. When the
 * completion status arrives, it calls onUpdateSucceeded with the stored patch folder or
 * onUpdateFailed. The finished-download and error events must therefore come before the completion
 * event for their data to count. A private reflective char cipher, decrypt, produces the suffix
 * that onEvent appends to the patch folder, and decodeName builds method names for that cipher.
 */
package o;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class LiveUpdateStatusHandler {
    /**
     * Step table that decodeName reads, subtracting each byte from a running value.
     */
    private static final byte[] NAME_BYTES = {};
    /**
     * These three keys are each XORed with the same 64-bit constant inside decrypt and folded into
     * every output char.
     */
    private static long cipherKey = 6362097484978708224L;
    private static int cipherIntKey = 1657103114;
    private static char cipherCharKey = '\u630a';
    /**
     * Empty until a finished-download event stores a folder, and passed as-is to
     * onUpdateSucceeded.
     */
    String patchFolder = "";
    /**
     * Set to true once a finished-download event has been handled; this class does not read it.
     */
    boolean downloaded = false;
    /**
     * Starts true, and onEvent only ever sets it to false, on an error status; it picks the
     * callback when the update completes.
     */
    boolean succeeded = true;
    /**
     * Holds the most recent error status, since each later error overwrites it.
     */
    String errorStatus = "";
    LiveUpdateComponent component;

    public LiveUpdateStatusHandler(LiveUpdateComponent _component) {
        this.component = _component;
    }

    /**
     * Copies the key and seed arrays so the caller's arrays are not changed, then walks the input
     * one char at a time. Each step calls cached reflective helpers with a shared
     * StringCipherState to get a key index and a seed index, update state.current and mix a key
     * char. The result goes into out[0] because the method returns void. seedChars needs at least
     * four entries and keyChars at least three, because of seeds[index % 4] and keys[2].
     */
    private static void decrypt(char[] keyChars, int keyOffset, char[] input, char seedMask, char[] seedChars, Object[] out) {
        try {
            StringCipherState state = new StringCipherState();
            char[] seeds = new char[seedChars.length];
            char[] keys = new char[keyChars.length];
            System.arraycopy(seedChars, 0, seeds, 0, seeds.length);
            System.arraycopy(keyChars, 0, keys, 0, keys.length);
            // The mask and offset are per-call inputs, so equal ciphertext with different masks or
            // offsets decodes differently.
            seeds[0] ^= seedMask;
            keys[2] += (char) keyOffset;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                try {
                    // Each reflected method is cached under a fixed integer key, so the class load
                    // and method lookup happen only on first use.
                    Object keyIndexMethod = StringCipherSupport.methodCache.get(-818761910);
                    if (keyIndexMethod == null) {
                        Class owner = (Class) StringCipherSupport.loadClass('\uc39f', 589, 59);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        keyIndexMethod = owner.getMethod((String) name[0], Object.class);
                        StringCipherSupport.methodCache.put(-818761910, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, new Object[]{state});

                    Object seedIndexMethod = StringCipherSupport.methodCache.get(-1356573093);
                    if (seedIndexMethod == null) {
                        seedIndexMethod = ((Class) StringCipherSupport.loadClass('\0', 109, 14))
                                .getMethod("", Object.class);
                        StringCipherSupport.methodCache.put(-1356573093, seedIndexMethod);
                    }
                    int seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, new Object[]{state});

                    // Seeds rotate through the first four slots by position, so this step needs at
                    // least four seeds.
                    int mixedSeed = seeds[state.index % 4] * 32718;
                    char keyChar = keys[keyIndex];
                    Object updateMethod = StringCipherSupport.methodCache.get(1813657188);
                    if (updateMethod == null) {
                        updateMethod = ((Class) StringCipherSupport.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, int.class, int.class);
                        StringCipherSupport.methodCache.put(1813657188, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, new Object[]{state, mixedSeed, (int) keyChar});

                    int mixedKey = seeds[seedIndex] * 32718;
                    char previousKey = keys[keyIndex];
                    Object mixMethod = StringCipherSupport.methodCache.get(-1139470247);
                    if (mixMethod == null) {
                        Class owner = (Class) StringCipherSupport.loadClass('\uf425', 1336, 16);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        mixMethod = owner.getMethod((String) name[0], int.class, int.class);
                        StringCipherSupport.methodCache.put(-1139470247, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{mixedKey, (int) previousKey});

                    // The key and seed tables are fed back after each char, so every output char
                    // depends on all earlier ones.
                    keys[seedIndex] = mixed;
                    seeds[seedIndex] = state.current;
                    // Output char is the input char XORed with the updated seed and the three
                    // fixed keys.
                    result[state.index] = (char) (int) (input[state.index]
                            ^ seeds[seedIndex] ^ (cipherKey ^ 0x7e2d2a1262c5630aL)
                            ^ (int) (cipherIntKey ^ 0x7e2d2a1262c5630aL)
                            ^ (char) (int) (cipherCharKey ^ 0x7e2d2a1262c5630aL));
                    state.index++;
                } catch (Throwable e) {
                    // reflective failures surface the original exception
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            // rethrow lets any Throwable, checked or not, escape this method without a throws
            // clause.
            throw rethrow(e);
        }
    }

    /**
     * type must be present, or type.equals throws NullPointerException. status is dereferenced
     * only in the error branch, so a null status fails only when it reaches that branch.
     */
    public void onEvent(HashMap<String, String> payload){
        String type = payload.get("lu.listener.liveupdate_state_type");
        String status = payload.get("lu.listener.component_status");
        if (type.equals("lu.listener.liveupdate_state_type_status")){
            // Completion decides the outcome from state collected by earlier events: any error
            // seen since construction leads to onUpdateFailed.
            if ("lu.listener.status.liveupdate_complete".equals(status)) {
                if (succeeded){
                    onUpdateSucceeded(this.component, patchFolder);
                }else{
                    onUpdateFailed(this.component);
                }
            } else if ("lu.listener.status.component_finish_download".equals(status)) {
                // Long.parseLong throws if the sequence number is missing or not numeric, and it
                // runs before the folder and version are stored.
                this.component.getInfo().setSequenceNumber(
                        Long.parseLong(payload.get("lu.listener.component_sequence_number")));
                // This local shadows the field and is copied into it below, whether or not it is
                // empty.
                String patchFolder =  payload.get("lu.listener.component_patch_folder");
                if (!android.text.TextUtils.isEmpty(patchFolder)) {
                    Object[] separator = new Object[1];
                    decrypt(new char[]{}, -112955172, new char[]{'\u6009'}, '\u8d3e', new char[]{}, separator);
                    // The suffix is added only when the folder does not already end with it, so
                    // repeated events do not stack it. Both decrypt calls use identical arguments
                    // and so yield the same string.
                    if (!patchFolder.endsWith(((String) separator[0]).intern())) {
                        Object[] suffix = new Object[1];
                        decrypt(new char[]{}, -112955172, new char[]{'\u6009'}, '\u8d3e', new char[]{}, suffix);
                        patchFolder += ((String) suffix[0]).intern();
                    }
                }
                this.patchFolder = patchFolder;
                this.component.getInfo().setVersion(payload.get("lu.listener.component_version"));
                downloaded = true;
            }else if("lu.listener.status.component_already_latest".equals(status)){
                // nothing to do when the component is already up to date
            }else if(status.contains("lu.listener.status.error_")) {
               errorStatus = status;
               succeeded = false;
            }
        }
    }

    /**
     * Builds a byte array of length*2+1 entries. The first byte is 121 - start*7, and each next
     * byte subtracts the following source byte, reading from index 4 - offset*4. String(byte[], 0)
     * turns each byte into a char with a zero high byte.
     */
    private static void decodeName(short length, int start, int offset, Object[] out) {
        int size = length * 2 + 1;
        int value = 121 - start * 7;
        byte[] source = NAME_BYTES;
        int index = 3 - offset * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + -value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = source[index];
            position++;
            value += -step;
        }
    }

    public abstract void onUpdateSucceeded(LiveUpdateComponent component, String patchFolder);
    public abstract void onUpdateFailed(LiveUpdateComponent component);

    /**
     * Casting to the unchecked type variable is erased at runtime, so the original Throwable
     * propagates unchanged. The RuntimeException return type lets callers write throw rethrow(e)
     * to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
