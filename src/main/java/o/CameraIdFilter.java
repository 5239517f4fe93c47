/*
 * Narrows the camera ids reported by a camera manager to those a CameraSelector accepts, and turns
 * camera access failures into InitializationException. filterCameraIds first asks findCameraId for
 * one id that may be left out, builds camera info objects for the other ids, lets the selector
 * filter them, and maps the survivors back to ids. findCameraId compares the lens facing of camera
 * "1" with that of an id produced by decodeString. decodeString and decodeName rebuild strings
 * from static tables through reflectively found methods kept in ReflectionCache. The static
 * counters are plain fields shared by every caller; their parity picks branches in decoding and in
 * findCameraId.
 */
package o;

import app.CameraManagerWrapper;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class CameraIdFilter {
    private static short[] shortTable;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * flowState and flowStep are advanced by fixed amounts modulo 128, so they stay in 0..127; the
     * parity of each new sum picks between branches.
     */
    private static int flowState;
    private static int flowStep;
    private static int tableOffset;
    private static int lengthKey;
    private static int charKey;
    private static byte[] byteTable;

    static {
        nameSeed = 116;
        decodeCounter = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        // These three keys are XORed with a long constant before they are used as table offsets
        // and length or character adjustments.
        tableOffset = 2029585569;
        lengthKey = -178376892;
        charKey = -2032476167;
        byteTable = new byte[]{-71};
    }

    /**
     * Returns the ids of the cameras that match the selector, or all camera ids when no selector is given.
     */
    static List<String> filterCameraIds(CameraSource source, CameraSelector selector) throws InitializationException {
        // The outer try turns camera access failures into InitializationException;
        // CameraAccessExceptionCompat is first converted by CameraErrors.toUnavailable, and
        // CameraUnavailableException is wrapped directly.
        try {
            List<String> cameraIds = new ArrayList<>();
            // Arrays.asList gives a fixed-size list over the manager's id array; it is only read
            // here.
            List<String> availableIds = Arrays.asList(source.getCameraManager().getCameraIdList());
            // With no selector, every reported id is copied in the manager's order, and no camera
            // info is built.
            if (selector == null) {
                int step = flowStep + 109;
                flowState = step % 128;
                int parity = step % 2;
                Iterator<String> iterator = availableIds.iterator();
                while (iterator.hasNext()) {
                    int next = flowState + 17;
                    flowStep = next % 128;
                    int nextParity = next % 2;
                    cameraIds.add(iterator.next());
                }
                return cameraIds;
            }
            String skippedId;
            try {
                // The value returned by ActivityViewModelLazyKt() is handed to findCameraId as the
                // requested lens facing.
                Integer lensFacing = selector.ActivityViewModelLazyKt();
                skippedId = findCameraId(source.getCameraManager(), lensFacing, availableIds);
                int step = flowStep + 73;
                flowState = step % 128;
                int parity = step % 2;
            } catch (IllegalStateException e) {
                skippedId = null;
            }
            // Info is requested from source.getCameraInfo once per id except skippedId, so the
            // skipped camera never has its info built.
            List<ImageCapture> cameraInfos = new ArrayList<>();
            Iterator<String> iterator = availableIds.iterator();
            while (iterator.hasNext()) {
                int step = flowState + 85;
                flowStep = step % 128;
                int parity = step % 2;
                String id = iterator.next();
                // When skippedId is null, equals is false for every id and all of them are kept.
                if (!id.equals(skippedId)) {
                    cameraInfos.add(source.getCameraInfo(id));
                    continue;
                }
                int skipStep = flowState + 41;
                flowStep = skipStep % 128;
                int skipParity = skipStep % 2;
            }
            // The selector's result is read in its own order, and each item is cast to
            // IdentifiedCamera to recover its id, so a filtered item of another type would fail
            // with ClassCastException.
            Iterator<ImageCapture> filtered = selector.write(cameraInfos).iterator();
            while (filtered.hasNext()) {
                cameraIds.add(((IdentifiedCamera) filtered.next()).getCameraId());
            }
            return cameraIds;
        } catch (CameraAccessExceptionCompat e) {
            throw new InitializationException(CameraErrors.toUnavailable(e));
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }

    /**
     * Returns a camera id to leave out for the requested lens facing, or null when none is left out.
     */
    private static String findCameraId(CameraManagerWrapper manager, Integer lensFacing, List<String> cameraIds)
            throws CameraAccessExceptionCompat {
        // Stays null when no lens facing is requested or none of the cases below applies.
        String skippedId = null;
        if (lensFacing != null) {
            Object[] decoded = new Object[1];
            // decodeString writes its result into the one-element array; the result is interned
            // before it is compared with the reported ids.
            decodeString(-1938092151, (byte) 0, 1918424065, (short) 0, -27, decoded);
            if (cameraIds.contains(((String) decoded[0]).intern())) {
                // A camera is left out only when both the decoded id and "1" are reported.
                if (cameraIds.contains("1")) {
                    // For a requested facing of 1, which camera2 defines as LENS_FACING_BACK, id
                    // "1" is left out when the decoded-id camera already faces 1.
                    if (lensFacing.intValue() == 1) {
                        Object[] firstId = new Object[1];
                        decodeString(-1938092151, (byte) 0, 1918424065, (short) 0, -27, firstId);
                        if (manager.getCameraCharacteristics(((String) firstId[0]).intern())
                                .get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                            int step = flowState + 59;
                            flowStep = step % 128;
                            if (step % 2 != 0) {
                                skippedId = "1";
                            } else {
                                skippedId = "1";
                                int length = ((Object[]) null).length;
                            }
                        } else {
                            skippedId = null;
                        }
                    } else if (lensFacing.intValue() == 0) {
                        int step = flowStep + 77;
                        flowState = step % 128;
                        boolean matches;
                        if (step % 2 == 0) {
                            matches = manager.getCameraCharacteristics("1")
                                    .get(CameraCharacteristics.LENS_FACING).intValue() == 0;
                        } else {
                            int facing = manager.getCameraCharacteristics("1")
                                    .get(CameraCharacteristics.LENS_FACING).intValue();
                            int length = ((Object[]) null).length;
                            matches = facing == 0;
                        }
                        if (matches) {
                            Object[] firstId = new Object[1];
                            decodeString(-1938092151, (byte) 0, 1918424065, (short) 0, -27, firstId);
                            skippedId = ((String) firstId[0]).intern();
                        } else {
                            skippedId = null;
                        }
                    } else {
                        // Lens facing values other than 0 and 1 leave nothing out.
                        skippedId = null;
                    }
                } else {
                    // If "1" is not reported, nothing is skipped; the two counter steps do not
                    // change the result.
                    int step = flowStep + 89;
                    flowState = step % 128;
                    int next = flowStep + 113;
                    flowState = next % 128;
                    skippedId = null;
                }
            } else {
                skippedId = null;
            }
        }
        return skippedId;
    }

    /**
     * Decodes an obfuscated string into out[0].
     */
    private static void decodeString(int key, byte mask, int offset, short addend, int encodedLength, Object[] out) {
        // Any Throwable, including reflective InvocationTargetException, is rethrown unchecked,
        // using its cause when there is one.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Object[] lengthArgs = new Object[2];
            lengthArgs[1] = lengthKeyValue;
            lengthArgs[0] = encodedLength;
            // The reflective method is looked up once, with its name built by decodeName, and
            // cached under a fixed key; later calls reuse the cached Method.
            Object lengthMethod = ReflectionCache.cache.get(-2013912985);
            if (lengthMethod == null) {
                Class holder = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte nameStart = (byte) nameTable.length;
                byte nameLength = (byte) (nameStart - 4);
                Object[] name = new Object[1];
                decodeName(nameStart, nameLength, (byte) nameLength, name);
                lengthMethod = holder.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.cache.put(-2013912985, lengthMethod);
            }
            // A result of -1 switches to the byteTable path, but only when the counter step is
            // odd.
            int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
            int useByteTable;
            if (length == -1) {
                int step = decodeCounter + 109;
                decodeStep = step % 128;
                useByteTable = step % 2 == 0 ? 0 : 1;
            } else {
                useByteTable = 0;
            }
            // On the byteTable path, each table byte is passed through a second cached reflective
            // method; the copy starts at position 0 or 1 depending on counter parity.
            if (useByteTable != 0) {
                byte[] table = byteTable;
                byte[] converted;
                if (table != null) {
                    int step = decodeStep + 89;
                    decodeCounter = step % 128;
                    int tableLength;
                    int position;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        converted = new byte[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        converted = new byte[tableLength];
                        position = 0;
                    }
                    while (position < tableLength) {
                        byte value = table[position];
                        Object[] byteArgs = {(int) value};
                        Object byteMethod = ReflectionCache.cache.get(26780931);
                        if (byteMethod == null) {
                            Class holder = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameStart = (byte) 3;
                            byte nameLength = (byte) (nameStart - 3);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameLength, (byte) nameLength, name);
                            byteMethod = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(26780931, byteMethod);
                        }
                        byte converted_value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        converted[position] = converted_value;
                        position++;
                    }
                } else {
                    converted = table;
                }
                // The length becomes a byteTable entry at a reflectively computed index, adjusted
                // by lengthKey.
                if (converted != null) {
                    int step = decodeCounter + 123;
                    decodeStep = step % 128;
                    byte[] source = byteTable;
                    int offsetKey = tableOffset;
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = offsetKey;
                    indexArgs[0] = offset;
                    Object indexMethod = ReflectionCache.cache.get(-2013912985);
                    if (indexMethod == null) {
                        Class holder = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameStart = (byte) nameTable.length;
                        byte nameLength = (byte) (nameStart - 4);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameLength, (byte) nameLength, name);
                        indexMethod = holder.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(-2013912985, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    length = (byte) ((byte) (int) (source[index] ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                } else {
                    // Without a converted table, the length comes from shortTable at an offset
                    // derived from tableOffset, adjusted by lengthKey.
                    length = (short) ((short) (int) (shortTable[(int) (tableOffset
                            ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                }
            }
            // A length of zero or less leaves the builder empty.
            if (length > 0) {
                // Characters are read from this start index backwards, because state.index is
                // decremented after each read.
                int start = (int) (tableOffset ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                int shift;
                if (useByteTable != 0) {
                    shift = 1;
                } else {
                    shift = 0;
                }
                // The byteTable path starts one entry further along than the shortTable path.
                state.index = shift + start;
                int charKeyValue = charKey;
                Object[] firstArgs = new Object[4];
                firstArgs[3] = builder;
                firstArgs[2] = charKeyValue;
                firstArgs[1] = key;
                firstArgs[0] = state;
                // The first character comes from a cached reflective call that gets the state,
                // key, charKey and builder, and leaves its character in state.current.
                Object firstMethod = ReflectionCache.cache.get(-225920088);
                if (firstMethod == null) {
                    Class holder = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                    byte nameStart = (byte) 0;
                    byte nameLength = (byte) nameStart;
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameLength, (byte) nameLength, name);
                    firstMethod = holder.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    ReflectionCache.cache.put(-225920088, firstMethod);
                }
                Object appended = ((Method) firstMethod).invoke(null, firstArgs);
                ((StringBuilder) appended).append(state.current);
                // Each later character is the adjusted table entry plus the previous character, so
                // the output is a running sum; with addend 0 and mask 0, as every call here
                // passes, an entry of 3 after 'a' (97) gives 'd' (100).
                state.previous = state.current;
                byte[] table = byteTable;
                byte[] converted;
                if (table != null) {
                    int step = decodeCounter + 121;
                    decodeStep = step % 128;
                    int tableLength = table.length;
                    converted = new byte[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        converted[position] = (byte) (int) (table[position] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    converted = table;
                }
                int fromBytes;
                // fromBytes chooses whether the loop reads byteTable or shortTable.
                if (converted != null) {
                    int step = decodeStep + 115;
                    decodeCounter = step % 128;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more and the string ends with length characters.
                state.count = 1;
                while (state.count < length) {
                    if (fromBytes != 0) {
                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                    } else {
                        short[] shorts = shortTable;
                        state.current = (char) (((short) ((short) (int) (shorts[state.index--]
                                ^ 0x264559edf55e2f5eL) + addend) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the name of a reflectively called method into out[0].
     */
    private static void decodeName(int seed, byte lengthFactor, int start, Object[] out) {
        // The output has 1 - lengthFactor * 4 bytes; the first is 110 - seed * 2, and each later
        // byte subtracts the next table entry, starting at start * 3 + 4. With lengthFactor 0 the
        // size is 1, so one byte is stored and the table is never read.
        int position = start * 3 + 4;
        byte[] table = nameTable;
        int value = 110 - seed * 2;
        int size = 1 - lengthFactor * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            value = last + -position;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // String(byte[], int hibyte) makes each character from one byte with a zero high
                // byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index = nextIndex;
            value += -delta;
            position++;
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
