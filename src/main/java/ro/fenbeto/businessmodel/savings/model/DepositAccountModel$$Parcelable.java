/*
 * Lets a DepositAccountModel travel through an Android Parcel by writing its values in a fixed
 * order and reading them back in the same order. writeToParcel hands the wrapped model to the
 * static write, and CREATOR hands an incoming Parcel to the static read; both pass the same kind
 * of identity object to the nested SavingButtonModel and SavingOperationModel writers and readers.
 * Each lookup name given to the accessor helper is built at run time by one of the two private
 * decoders, which call reflectively loaded methods kept in ReflectionCache. The static counters
 * are shared by every method and rewritten on most calls.
 */
package ro.fenbeto.businessmodel.savings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.HeaderDecoderState;
import o.ReflectionCache;
import o.SeedDecoderState;
import o.LivenessChallengesDrawerFactory;
import o.drawReciteChallengeRecordingModeonfido_capture_sdk_core_release;
import o.getFormattedDigitsFromQuery;

import org.parceler.ParcelerRuntimeException;

/**
 * The unchecked and raw-type warnings come from the List casts in write, where the helper's Object
 * results are cast to List before their size is taken or they are looped over.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DepositAccountModel$$Parcelable
    implements Parcelable, LivenessChallengesDrawerFactory
{

    // The model this wrapper carries. Only the constructor assigns it. getDepositAccountModel and
    // getParcel return it, and writeToParcel serializes it.
    private DepositAccountModel depositAccountModel;
    // Parcelable requires a public static CREATOR, which the platform uses to rebuild this wrapper
    // from a Parcel or to allocate arrays of it.
    public static final Creator<DepositAccountModel$$Parcelable> CREATOR = new Creator<DepositAccountModel$$Parcelable>() {


        @Override
        public DepositAccountModel$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            return (new DepositAccountModel$$Parcelable[size]);
        }

        @Override
        public DepositAccountModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with a new identity object, so keys recorded while one Parcel
            // is read are not shared with a different read. The rebuilt model is then wrapped in a
            // new holder.
            return (new DepositAccountModel$$Parcelable(DepositAccountModel$$Parcelable.read(parcel, new getFormattedDigitsFromQuery())));
        }

    }
    ;
    // Counters that drive the control-flow obfuscation checks.
    private static int stateA = 0;
    private static int stateB = 1;
    // Keys used by the string decoders.
    private static long keyA;
    private static long keyB;
    // Used only by decodeString and decodeKeyedString. stateA and stateB are used by the other
    // methods.
    private static int $stateA = 0;
    private static int $stateB = 1;

    static {
        // Must run first, because the decoders XOR with keyA and keyB and would otherwise see
        // their default zero values.
        initKeys();
        // At class load stateB is 1, so next is 104, stateA becomes 104, and the even parity
        // selects case 0, which simply breaks.
        int next = stateB + 103;
        stateA = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 0:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Stores the given model as is, without copying it or checking it for null.
    public DepositAccountModel$$Parcelable(DepositAccountModel depositAccountModel$1) {
        depositAccountModel = depositAccountModel$1;
    }

    @Override
    public Object getParcel() {
        // Each counter update assigns (other counter + constant) % 128. Starting from 0 and 1, the
        // counters therefore stay in the range 0..127.
        int next = stateB + 43;
        stateA = next % 128;
        if (next % 2 != 0) {}
        // The value returned here is exactly the model that getDepositAccountModel gives back.
        DepositAccountModel parcel = getDepositAccountModel();
        int check = stateB + 97;
        stateA = check % 128;
        switch (check % 2 != 0 ? 66 : 30) {
            case 30:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // getParcel gives callers the wrapped model as an Object, as the implemented interface
        // declares.
        return parcel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity object is created for every top-level write, so key lookups for nested
        // objects only cover this one call. The counter update after it does not change what was
        // written.
        write(depositAccountModel, parcel, flags, new getFormattedDigitsFromQuery());
        int current;
        try {
            // The update reads stateA and writes stateB. Other methods do the reverse, so the two
            // counters feed each other.
            current = stateA;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 61;
        int nextState = next % 128;
        try {
            stateB = nextState;
        } catch (Exception e) {
            throw e;
        }
        switch (next % 2 == 0 ? 52 : 46) {
            case 52:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Writes one model in a fixed slot order. If identity already has a key for the instance, only
    // that int is written. Otherwise the method writes the int from identity.write, then five
    // strings, the button list, the operation list and then the remaining scalars. read must
    // consume the slots in exactly this order, so adding, removing or reordering a slot on one
    // side means making the same change on the other.
    public static void write(DepositAccountModel depositAccountModel, Parcel parcel, int flags, getFormattedDigitsFromQuery identity) {
        // A result of -1 means identity has no key for this instance. Any other value is written
        // by itself and takes the short branch.
        int key = identity.read(depositAccountModel);
        switch (key != -1 ? 64 : 56) {
            case 64:
                // A repeated reference takes up a single int, and read resolves it through
                // identity instead of reading fields again.
                parcel.writeInt(key);
                break;
            default:
                {
                    // This int is written before any field. read takes it as identityKey and uses
                    // it to decide between resolving the instance and building a new one.
                    parcel.writeInt(identity.write(depositAccountModel));
                    char[] encoded;
                    Object[] decoded;
                    encoded = new char[] {};
                    decoded = new Object[1];
                    // Each slot follows the same pattern: decode a lookup name into decoded[0],
                    // intern it, ask the helper for the model's value under that name, then cast
                    // it to the type written. A failed cast here throws ClassCastException during
                    // the write.
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 16057, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    // Called before each list lookup on both the button list and the operation
                    // list paths.
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write();
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    // A null button list is written as the single int -1. read treats any negative
                    // count as null.
                    switch (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()) == null ? 0 : 1) {
                        case 0:
                            {
                                int next = stateB + 91;
                                stateA = next % 128;
                                if (next % 2 != 0) {
                                    parcel.writeInt(-1);
                                    try {
                                        int trap = 58 / 0;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // -1 stands in for the list. No element data follows it.
                                parcel.writeInt(-1);
                                break;
                            }
                        default:
                            {
                                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write();
                                encoded = new char[] {};
                                decoded = new Object[1];
                                decodeString(encoded, 1, decoded);
                                // The count is written before the elements so that read can size
                                // its ArrayList and stop after that many SavingButtonModel
                                // entries.
                                parcel.writeInt(((List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(DepositAccountModel.class,
                                        depositAccountModel, ((String) decoded[0]).intern())).size());
                                drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write();
                                encoded = new char[] {};
                                decoded = new Object[1];
                                decodeString(encoded, 1, decoded);
                                // The list is fetched again by name and then iterated. Each
                                // element's bytes come straight after the count.
                                for (SavingButtonModel button : (List<SavingButtonModel>) (List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(DepositAccountModel.class,
                                        depositAccountModel, ((String) decoded[0]).intern())) {
                                    // Passing the same identity lets a button object that appears
                                    // more than once be written as a key after its first
                                    // appearance.
                                    SavingButtonModel$$Parcelable.write(button, parcel, flags, identity);
                                    int next = stateB + 25;
                                    stateA = next % 128;
                                    switch (next % 2 != 0 ? 0 : 1) {
                                        default:
                                            continue;
                                    }
                                }
                                break;
                            }
                    }
                    drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write();
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 11689, decoded);
                    // The operation list uses the same count-then-elements layout as the button
                    // list, and -1 when null.
                    if (drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()) != null) {
                        drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write();
                        encoded = new char[] {};
                        decoded = new Object[1];
                        decodeKeyedString(encoded, 11689, decoded);
                        // For example, a list of three operations is written as the int 3 followed
                        // by three SavingOperationModel records.
                        parcel.writeInt(((List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(DepositAccountModel.class,
                                depositAccountModel, ((String) decoded[0]).intern())).size());
                        drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.write();
                        encoded = new char[] {};
                        decoded = new Object[1];
                        decodeKeyedString(encoded, 11689, decoded);
                        Iterator iterator = ((List) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.ActivityViewModelLazyKt(DepositAccountModel.class,
                                depositAccountModel, ((String) decoded[0]).intern())).iterator();
                        int next = stateA + 55;
                        stateB = next % 128;
                        if (next % 2 == 0) {}
                        while (true) {
                            // The loop keeps writing until the iterator is exhausted. Each element
                            // is cast to SavingOperationModel, so an element of another type would
                            // fail the cast here.
                            switch (iterator.hasNext() ? 0 : 1) {
                                case 1:
                                    break;
                                default:
                                    // Nested operations share this identity, which lets repeated
                                    // operation instances be written as keys.
                                    SavingOperationModel$$Parcelable.write((SavingOperationModel) iterator.next(),
                                            parcel, flags, identity);
                                    continue;
                            }
                            break;
                        }
                    } else {
                        int next = stateA + 7;
                        stateB = next % 128;
                        if (next % 2 == 0) {
                            parcel.writeInt(-1);
                            try {
                                int trap = 27 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            // Same -1 marker for a null operation list. read then leaves
                            // depositEntries as null.
                            parcel.writeInt(-1);
                        }
                    }
                    // From here on the scalar slots match read's order: three strings, a boolean,
                    // three strings, an int, two doubles, five strings and two booleans.
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 22943, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 25073, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    // Booleans are stored as int 1 or 0. read treats only 1 as true. Unboxing a
                    // null Boolean here would throw NullPointerException.
                    parcel.writeInt(((Boolean) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern())).booleanValue() ? 1 : 0);
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 28813, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 46901, decoded);
                    // Unboxed to a primitive int. read takes it as startDate.
                    parcel.writeInt(((Integer) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern())).intValue());
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 13597, decoded);
                    // These two doubles become amount and otherAmount in read, in that order.
                    parcel.writeDouble(((Double) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern())).doubleValue());
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeDouble(((Double) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern())).doubleValue());
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 39113, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeString((String) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern()));
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeKeyedString(encoded, 30941, decoded);
                    // The last two ints become showPrevReconciled and isSimulation in read.
                    parcel.writeInt(((Boolean) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern())).booleanValue() ? 1 : 0);
                    encoded = new char[] {};
                    decoded = new Object[1];
                    decodeString(encoded, 1, decoded);
                    parcel.writeInt(((Boolean) drawReciteChallengeRecordingModeonfido_capture_sdk_core_release.RemoteActionCompatParcelizer(DepositAccountModel.class,
                            depositAccountModel, ((String) decoded[0]).intern())).booleanValue() ? 1 : 0);
                    // Ends the full-record branch. Nothing else is written after the last boolean.
                    break;
                }
        }
    }

    // Decodes an obfuscated string (with a four-char header) into rv[0].
    private static void decodeString(char[] chars, int idx, Object[] rv) {
        // Any exception from unpacking or from the reflective calls reaches the outer catch, where
        // rethrowUnchecked rethrows it without wrapping.
        try {
            // Holds the loop position (index) and the per-character offset that the reflective
            // calls use.
            HeaderDecoderState state = new HeaderDecoderState();
            // The buffer's first four chars act as a header that the loop mixes into every later
            // character. Only chars from index 4 on end up in the result.
            char[] buffer = HeaderDecoderState.unpack(DepositAccountModel$$Parcelable.keyB
                    ^ 0xc2633718d77256e4L, chars, idx);
            // Decoding starts after the four-char header.
            state.index = 4;
            int next = $stateB + 109;
            $stateA = next % 128;
            switch (next % 2 != 0 ? 1 : 0) {
                default:
                    break;
            }
            while (true) {
                // The loop stops only when state.index reaches buffer.length, so it depends on the
                // second reflective call below to move state.index forward.
                switch (state.index < buffer.length ? 1 : 0) {
                    case 1:
                        {
                            int round = $stateB + 67;
                            $stateA = round % 128;
                            if (round % 2 != 0) {}
                            // The offset counts from the first payload char. Index 4 gives offset
                            // 0, and index 9 gives offset 5.
                            state.offset = state.index - 4;
                            int position = state.index;
                            // Each payload char is XORed with the header char at index % 4. For
                            // example, index 5 mixes with buffer[1] and index 8 with buffer[0].
                            long mixed = buffer[state.index] ^ buffer[state.index % 4];
                            long offset = state.offset;
                            long key = DepositAccountModel$$Parcelable.keyB;
                            Throwable error;
                            failed: {
                                char decodedChar;
                                try {
                                    Object[] args = new Object[3];
                                    // Arguments are passed in the order (mixed, offset, keyB),
                                    // matching the three long parameters of the looked-up method.
                                    args[2] = key;
                                    args[1] = offset;
                                    args[0] = mixed;
                                    // The Method is found once and then kept in methodCache under
                                    // this int, so later characters skip the reflective lookup.
                                    Object method = ReflectionCache.methodCache.get(-1783642377);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", long.class, long.class, long.class);
                                        ReflectionCache.methodCache.put(-1783642377, method);
                                    }
                                    // The returned Character replaces the payload char in place,
                                    // so later steps see the decoded value.
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                buffer[position] = decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    // The state object is passed as both arguments. This call has
                                    // to advance state.index, or the loop would not end.
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-551961777);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-551961777, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int after = $stateB + 107;
                                $stateA = after % 128;
                                if (after % 2 != 0) {}
                                continue;
                            }
                            // Method.invoke wraps exceptions thrown by the target, so the cause is
                            // thrown when there is one. Otherwise the lookup or invoke error
                            // itself is thrown.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    default:
                        // For a buffer of length 10, this yields the 6 chars at positions 4 to 9.
                        rv[0] = new String(buffer, 4, buffer.length - 4);
                        return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave this method without being declared or wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes an obfuscated string from a seed into rv[0].
    private static void decodeKeyedString(char[] chars, int seed, Object[] rv) {
        // Failures in either pass are collected into error and rethrown below, preferring the
        // wrapped cause.
        try {
            SeedDecoderState state = new SeedDecoderState();
            // The seed is stored on the state object, which is the only way the reflective methods
            // receive it.
            state.seed = seed;
            // Holds one long per input char during the first pass. The second pass narrows them to
            // chars.
            long[] values = new long[chars.length];
            // The first pass walks every input char by state.index, which the second reflective
            // call has to advance.
            state.index = 0;
            int next = $stateA + 95;
            $stateB = next % 128;
            if (next % 2 == 0) {}
            while (true) {
                Throwable error;
                // Case 99 handles one input char per turn. The default branch runs once every char
                // has a value.
                failed: switch (state.index < chars.length ? 99 : 62) {
                    case 99:
                        {
                            int position = state.index;
                            char current = chars[state.index];
                            long decodedValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                // The char is passed widened to int, together with the state
                                // object twice.
                                args[0] = (int) current;
                                // This method is looked up once and kept in methodCache under this
                                // int key.
                                Object method = ReflectionCache.methodCache.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1402162071, method);
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // Each value is XORed with keyA ^ a fixed constant before it is
                            // stored, so the result depends on the key set in initKeys.
                            values[position] = decodedValue ^ (keyA ^ 0xee1ef0123c7519ceL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // This advancing method is the same one the second pass uses, and
                                // it is fetched from the same cache slot.
                                Object method = ReflectionCache.methodCache.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            int after = $stateB + 87;
                            $stateA = after % 128;
                            if (after % 2 != 0) {}
                            continue;
                        }
                    default:
                        {
                            // The output has exactly one char per input char.
                            char[] result = new char[values.length];
                            // state.index is reset so the second pass walks the values from the
                            // start.
                            state.index = 0;
                            while (true) {
                                switch (state.index < chars.length ? 52 : 54) {
                                    case 52:
                                        // Narrowing the long to char keeps only its low 16 bits.
                                        result[state.index] = (char) (int) values[state.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // The advance call is the only thing that moves
                                            // state.index in this pass.
                                            continue;
                                        } catch (Throwable e) {
                                            error = e;
                                            break failed;
                                        }
                                    default:
                                        // The finished string is returned through rv[0], the same
                                        // as in decodeString.
                                        rv[0] = new String(result);
                                        return;
                                }
                            }
                        }
                }
                // Both passes jump here on failure. The wrapped cause is thrown first when
                // present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Like decodeString, this rethrows without declaring or wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Reverses write. The leading int is either a key for an instance identity already holds or
    // the key for a new record whose values follow. A new model is built only after every slot has
    // been read, and is then stored in identity.
    public static DepositAccountModel read(Parcel parcel, getFormattedDigitsFromQuery identity) {
        // This is the int written first by write, taken either from identity.read(model) or from
        // identity.write(model).
        int identityKey = parcel.readInt();
        DepositAccountModel depositAccountModel;
        // A true result means the key is already known to identity, and no field data follows in
        // the Parcel.
        if (identity.read(identityKey)) {
            // If this check is true for the key, read stops with ParcelerRuntimeException instead
            // of returning an instance.
            if (identity.ActivityViewModelLazyKt(identityKey)) {
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeKeyedString(encoded, 40829, decoded);
                String message = ((String) decoded[0]).intern();
                throw new ParcelerRuntimeException(message);
            }
            // Returns the object identity holds under this key, so a repeated reference resolves
            // to one shared instance.
            depositAccountModel = (DepositAccountModel) identity.write(identityKey);
        } else {
            // This int is obtained before the nested lists are read, and nested reads use the same
            // identity. The finished model is later stored under it.
            int reservation = identity.read();
            // The five strings are read in write's first five string slots, in the same order.
            String debitAccount = parcel.readString();
            String creditAccount = parcel.readString();
            String debtValue = parcel.readString();
            String debtCurrency = parcel.readString();
            String creditValue = parcel.readString();
            // A negative count, as write's -1 marker, gives a null list. A count of 0 gives an
            // empty list rather than null.
            int buttonCount = parcel.readInt();
            ArrayList<SavingOperationModel> depositEntries = null;
            ArrayList<SavingButtonModel> entries;
            // Sizing the ArrayList by the count avoids regrowth while the elements are added.
            if (buttonCount >= 0) {
                entries = new ArrayList<>(buttonCount);
                int i = 0;
                while (true) {
                    switch (i < buttonCount ? 36 : 45) {
                        case 45:
                            break;
                        default:
                            {
                                int next = stateB + 99;
                                stateA = next % 128;
                                if (next % 2 != 0) {}
                                // Each button is read by its own Parcelable reader with the shared
                                // identity. The loop runs exactly buttonCount times.
                                entries.add(SavingButtonModel$$Parcelable.read(parcel, identity));
                                i++;
                                continue;
                            }
                    }
                    break;
                }
            } else {
                // A negative count leaves the buttons null, which matches the -1 that write emits
                // for a null list.
                entries = null;
            }
            // Same rule as for buttons: a negative count leaves depositEntries null, and 0 or more
            // creates a list.
            int operationCount = parcel.readInt();
            if (operationCount >= 0) {
                // For example, a count of 2 reads two SavingOperationModel records in order.
                depositEntries = new ArrayList<>(operationCount);
                for (int i = 0; i < operationCount; i++) {
                    depositEntries.add(SavingOperationModel$$Parcelable.read(parcel, identity));
                }
            }
            int next = stateB + 29;
            stateA = next % 128;
            if (next % 2 != 0) {}
            // These three strings match the three string slots written right after the operation
            // list.
            String additionalButtonName = parcel.readString();
            String additionalButtonMessage = parcel.readString();
            String type = parcel.readString();
            boolean isLabel;
            // Only the int 1 maps to true. Any other value, not just 0, maps to false.
            switch (parcel.readInt() == 1 ? 0 : 1) {
                case 1:
                    isLabel = false;
                    break;
                default:
                    isLabel = true;
                    break;
            }
            String subType = parcel.readString();
            String depositId = parcel.readString();
            String status = parcel.readString();
            // startDate is read as a plain int, matching the unboxed Integer slot in write.
            int startDate = parcel.readInt();
            // The two doubles are read in write order as amount and then otherAmount.
            double amount = parcel.readDouble();
            double otherAmount = parcel.readDouble();
            String amountCurrency = parcel.readString();
            String productCode = parcel.readString();
            String productShortDescription = parcel.readString();
            String productLongDescription = parcel.readString();
            String bankCode = parcel.readString();
            // Same rule as isLabel: only 1 is true.
            boolean showPrevReconciled = parcel.readInt() == 1;
            boolean isSimulation;
            // Both branches of the inner switch set isSimulation to true. Only the outer check on
            // the int decides the value.
            if (parcel.readInt() == 1) {
                int check = stateA + 13;
                stateB = check % 128;
                switch (check % 2 == 0 ? 1 : 0) {
                    case 0:
                        isSimulation = true;
                        break;
                    default:
                        isSimulation = true;
                        break;
                }
                int recheck = stateA + 75;
                stateB = recheck % 128;
                switch (recheck % 2 == 0 ? 0 : 1) {
                    default:
                        break;
                }
            } else {
                isSimulation = false;
            }
            // The constructor takes all 24 values in the same order they were read. The two lists
            // may be null.
            depositAccountModel = new DepositAccountModel(debitAccount, creditAccount, debtValue, debtCurrency, creditValue,
                    entries, depositEntries, additionalButtonName, additionalButtonMessage, type, isLabel, subType, depositId,
                    status, startDate, amount, otherAmount, amountCurrency, productCode, productShortDescription,
                    productLongDescription, bankCode, showPrevReconciled, isSimulation);
            // The model is stored under the early reservation and under identityKey, so later
            // lookups with either key return this instance.
            identity.IconCompatParcelizer(reservation, depositAccountModel);
            identity.IconCompatParcelizer(identityKey, depositAccountModel);
        }
        // Either the model resolved from identity or the newly built one.
        return depositAccountModel;
    }

    // Sets the two keys the decoders XOR with. Called only from the static initializer.
    static void initKeys() {
        keyA = 3372383914724166956L;
        keyB = 2917221667424228463L;
    }

    // Whichever branch the counter parity picks, the value returned is the field
    // depositAccountModel.
    public DepositAccountModel getDepositAccountModel() {
        int branch;
        try {
            int next = stateB + 59;
            stateA = next % 128;
            branch = next % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        DepositAccountModel model;
        switch (branch) {
            case 0:
                // Both branches copy the same field into model.
                model = depositAccountModel;
                break;
            default:
                try {
                    model = depositAccountModel;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // Returns the stored model as is, which may be null if the constructor was given null.
        return model;
    }

    // Always returns 0. In the Parcelable contract, 0 means the contents hold no special objects
    // such as file descriptors.
    @Override
    public int describeContents() {
        int next = stateA + 49;
        stateB = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            default:
                {
                    int check = stateA + 29;
                    stateB = check % 128;
                    if (check % 2 == 0) {}
                    return 0;
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrowUnchecked(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
