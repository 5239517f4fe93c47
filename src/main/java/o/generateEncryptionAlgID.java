/*
 * Data binding for a phone-number entry screen. It pushes showStatusIcon, phoneNumber, sendMode
 * and inputValid into a toolbar title, a status icon, a continue button and a phone input. Each
 * setter marks a bit in dirtyFlags, and write() takes and clears those bits, then refreshes only
 * the views whose mask matches. A listener on the input sends typed text back through
 * setPhoneNumber. The input's allowed-digit string is built at runtime by decodeString, which
 * reads characters through methods looked up by reflection and cached in getDg9.methodCache.
 */
package o;

import shared.DrawableLoader;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

public final class generateEncryptionAlgID extends createSignatureBlock {
    /**
     * Source alphabet for decodeString, set by initDecodeKey; when non-null, each entry is passed
     * through a reflectively found method before use.
     */
    private static char[] keyTable;
    /**
     * Passed through the same reflective method to get the grid width used in row * width + column
     * indexing and in the wrapping column shift.
     */
    private static char encodedWidth;
    private static final byte[] nameData = {};
    private static final int nameBase;
    private static int decodeCounter;
    private static int decodeCursor;
    /**
     * Used by the parity test in write(int, Object, int); only bindCursor is ever reassigned here,
     * so bindCounter stays 1.
     */
    private static int bindCursor;
    private static int bindCounter;
    /**
     * Maps view ids to slot indexes in the bindings array built by adH_, for views located by id.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Fires on input changes and hands the current text to setPhoneNumber, which sets bit 2 so the
     * next write() pass puts the value back into the input.
     */
    private getWorkInfoByIdFlow phoneNumberInputListener = new getWorkInfoByIdFlow() {
        @Override
        public void write() {
            String inputText = generateEncryptionAlgID.this.phoneNumberInput.getInputText();
            String currentPhoneNumber = generateEncryptionAlgID.this.phoneNumber;
            createSignatureBlock binding = generateEncryptionAlgID.this;
            if (binding != null) {
                binding.setPhoneNumber(inputText);
            }
        }
    };
    /**
     * Bits: 1 showStatusIcon, 2 phoneNumber, 4 sendMode, 8 inputValid, 16 one-time setup. Starting
     * at -1 makes viewModelsdefault report pending work until the first write() clears it. Always
     * read and changed under synchronized(this).
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final ImageView statusIcon;

    public generateEncryptionAlgID(getWorkInfosByTag component, View view) {
        // adH_ fills an 8-slot array of views, and viewsWithIds supplies slots 5 to 7.
        this(component, view, adH_(component, view, 8, null, viewsWithIds));
    }

    static {
        // initDecodeKey must run before any decodeString call, so it runs here in class
        // initialisation.
        nameBase = 230;
        decodeCounter = 0;
        decodeCursor = 1;
        bindCursor = 0;
        bindCounter = 1;
        initDecodeKey();
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 5);
        viewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 6);
        viewsWithIds.put(c.a.R.id.icon, 7);
        // With bindCounter at 1, step is 88, so bindCursor becomes 88.
        int step = bindCounter + 87;
        bindCursor = step % 128;
        if (step % 2 != 0) {}
    }

    private generateEncryptionAlgID(getWorkInfosByTag component, View view, Object[] bindings) {
        // The base class receives slots 4, 6, 7, 2, 5 and 1, while this class keeps slot 0 as the
        // root layout and slot 3 as the status icon.
        super(component, view, (getBackstackListener) bindings[4], (createDefaultTracer) bindings[6], (ImageView) bindings[7], (WorkflowViewModelshowLoadingOnFragmentStart1) bindings[2], (createDefaultTracer) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[1]);
        // Each view held in a field has its tag reset to null.
        this.continueButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.titleView.setTag(null);
        RemoteActionCompatParcelizer(view);
        // Requests the initial full bind.
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            // Assigns 16 rather than OR-ing it, so earlier bits are dropped. Bit 16 is in every
            // mask write() tests, so every block still runs on the next pass.
            this.dirtyFlags = 16L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        boolean pending;
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock so a concurrent write() swap
     * cannot lose it, and notifies with its property id. It then calls the base
     * ActivityViewModelLazyKtviewModels1, as the initial bind does.
     */
    @Override
    public void setShowStatusIcon(boolean showStatusIcon) {
        this.showStatusIcon = showStatusIcon;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(529);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(446);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setSendMode(Boolean sendMode) {
        this.sendMode = sendMode;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(346);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setInputValid(boolean inputValid) {
        this.inputValid = inputValid;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(365);
        super.ActivityViewModelLazyKtviewModels1();
    }

    /**
     * The result depends only on the parity of bindCounter + 33. With bindCounter at 1, step is
     * 34, which is even, so the default case returns false.
     */
    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        int step = bindCounter + 33;
        bindCursor = step % 128;
        boolean changed;
        switch (step % 2 != 0 ? 65 : 89) {
            case 65:
                changed = true;
                break;
            default:
                changed = false;
                break;
        }
        int tail = bindCounter + 25;
        bindCursor = tail % 128;
        if (tail % 2 != 0) {}
        return changed;
    }

    @Override
    public void write() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter that runs during this
            // pass marks its bit for a later pass instead of being erased.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read after the lock is released; a value changed after this point is picked
        // up by the next pass, because its bit was set again.
        boolean showStatusIcon = this.showStatusIcon;
        String phoneNumber = this.phoneNumber;
        Boolean sendMode = this.sendMode;
        boolean inputValid = this.inputValid;
        // 20 is 16 | 4, so the title is rebuilt on a sendMode change or on the initial bind. For
        // example, after setSendMode alone dirty is 4, 20 & 4 = 4, and the title is rebuilt while
        // the setup block is skipped.
        long sendModeDirty = 20L & dirty;
        String title;
        if (sendModeDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so a null sendMode selects the request
            // title.
            boolean send = safeUnbox(sendMode);
            if (sendModeDirty != 0L) {
                // Bits 256 and 128 only record the chosen branch in the local copy; none of the
                // masks tested below includes them.
                dirty |= send ? 256L : 128L;
            }
            Resources resources;
            int titleId;
            if (send) {
                resources = this.titleView.getResources();
                titleId = ro.fenbeto.pay.R.string.p2p_new_contact_title_send;
            } else {
                resources = this.titleView.getResources();
                titleId = ro.fenbeto.pay.R.string.p2p_new_contact_title_request;
            }
            title = resources.getString(titleId);
        } else {
            title = null;
        }
        // 24 is 16 | 8: the status drawable is chosen only on an inputValid change or the initial
        // bind; otherwise it stays null and is not applied.
        long inputValidDirty = 24L & dirty;
        Drawable statusDrawable;
        if (inputValidDirty != 0L) {
            if (inputValidDirty != 0L) {
                dirty |= inputValid ? 64L : 32L;
            }
            Context context;
            int drawableId;
            if (inputValid) {
                context = this.statusIcon.getContext();
                drawableId = ro.fenbeto.pay.R.drawable.ic_checked_green_filled;
            } else {
                context = this.statusIcon.getContext();
                drawableId = ro.fenbeto.pay.R.drawable.ic_error;
            }
            statusDrawable = DrawableLoader.loadDrawable(context, drawableId);
        } else {
            statusDrawable = null;
        }
        // Bit 16 is set only by the initial bind, so the button label, allowed digits, hint, input
        // options and listener are set up once.
        if ((16L & dirty) != 0L) {
            dependencies.adR_(this.continueButton, this.continueButton.getResources().getString(ro.fenbeto.pay.R.string.continue_label));
            WorkflowViewModel_Factory input = this.phoneNumberInput;
            char[] encodedDigits = {};
            Object[] decoded = new Object[1];
            // Produces the allowed-digit string at runtime with length 11; intern returns the
            // shared pooled instance.
            decodeString((byte) 81, 11, encodedDigits, decoded);
            input.setDigits(((String) decoded[0]).intern());
            this.phoneNumberInput.setHintText(this.phoneNumberInput.getResources().getString(ro.fenbeto.pay.R.string.p2p_insert_phone_number_hint));
            this.phoneNumberInput.setImeOptions(6);
            // Registers the listener that feeds typed text back into setPhoneNumber.
            processBackStackChangelambda0.write(this.phoneNumberInput, this.phoneNumberInputListener);
            this.phoneNumberInput.setInputType(3);
        }
        // 17 is 16 | 1: visibility follows showStatusIcon on its own change or on the initial
        // bind.
        if ((17L & dirty) != 0L) {
            ViewBindingAdapters.read(this.statusIcon, showStatusIcon);
        }
        if ((24L & dirty) != 0L) {
            DocumentCodeValidatorCompanionNone1.bOf_(this.statusIcon, statusDrawable, null);
        }
        // 18 is 16 | 2. When the listener calls setPhoneNumber, bit 2 is set and the next pass
        // writes the same text back into the input.
        if ((18L & dirty) != 0L) {
            this.phoneNumberInput.setInputText(phoneNumber);
        }
        if ((20L & dirty) != 0L) {
            this.titleView.setTitle(title);
        }
    }

    /**
     * Resets the source alphabet and the width key that decodeString reads.
     */
    static void initDecodeKey() {
        keyTable = new char[]{};
        encodedWidth = '\u54b0';
    }

    // Decodes an encoded character sequence into out[0].
    private static void decodeString(byte shift, int length, char[] encoded, Object[] out) {
        try {
            // Holds the pair index, the two characters and their rows and columns, which are
            // shared with the reflective helpers that receive it.
            getDg16 state = new getDg16();
            char[] table = generateEncryptionAlgID.keyTable;
            Throwable failure;
            decode: {
                char[] alphabet;
                // A non-null table is mapped character by character into a fresh alphabet; a null
                // table is used as it stands.
                switch (table != null ? 20 : 60) {
                    case 20:
                        {
                            int step = decodeCounter + 19;
                            decodeCursor = step % 128;
                            if (step % 2 == 0) {}
                            int size = table.length;
                            alphabet = new char[size];
                            for (int position = 0; position < size; position++) {
                                int tick = decodeCursor + 15;
                                decodeCounter = tick % 128;
                                if (tick % 2 != 0) {}
                                char packed = table[position];
                                char unpacked;
                                try {
                                    Object[] args = {(int) packed};
                                    // The reflective lookup is done once and cached under a fixed
                                    // key, so later characters reuse the same Method.
                                    Object method = getDg9.methodCache.get(592732776);
                                    if (method == null) {
                                        Class owner = (Class) getDg9.loadClass('\ud32b', 419, 37);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        getDg9.methodCache.put(592732776, method);
                                    }
                                    unpacked = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                alphabet[position] = unpacked;
                            }
                            int tail = decodeCursor + 17;
                            decodeCounter = tail % 128;
                            if (tail % 2 != 0) {}
                            break;
                        }
                    default:
                        alphabet = table;
                        break;
                }
                // The width key goes through the same cached method as the alphabet characters.
                char widthKey = generateEncryptionAlgID.encodedWidth;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = getDg9.methodCache.get(592732776);
                    if (method == null) {
                        Class owner = (Class) getDg9.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class);
                        getDg9.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] result = new char[length];
                // An odd-length input has its last character decoded on its own.
                switch (length % 2 != 0 ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        // For example, with length 11, result[10] is encoded[10] minus shift and
                        // the pair loop covers indexes 0 to 9.
                        length--;
                        result[length] = (char) (encoded[length] - shift);
                        break;
                }
                // A length of 0 or 1 after trimming skips pair decoding entirely.
                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        int tick = decodeCursor + 29;
                        decodeCounter = tick % 128;
                        if (tick % 2 != 0) {}
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // An identical pair is not looked up; each character is just shifted down
                        // by shift.
                        if (state.first == state.second) {
                            int same = decodeCounter + 31;
                            decodeCursor = same % 128;
                            if (same % 2 == 0) {}
                            result[state.index] = (char) (state.first - shift);
                            result[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = getDg9.methodCache.get(-40273166);
                                if (method == null) {
                                    Class owner = (Class) getDg9.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    getDg9.methodCache.put(-40273166, method);
                                }
                                // Rows and columns read below are never assigned in this method,
                                // so they come from state as these reflective helpers leave it.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Three cases. If the computed column equals secondColumn, a second
                            // helper supplies the first index. If both characters share a row,
                            // each moves one column left. Otherwise the two columns are swapped.
                            switch (column == state.secondColumn ? 0 : 1) {
                                case 1:
                                    {
                                        if (state.firstRow == state.secondRow) {
                                            // Adding width - 1 before the modulo keeps the column
                                            // non-negative. For example, with width 5, column 0
                                            // becomes (0 + 4) % 5 = 4, wrapping to the last
                                            // column.
                                            state.firstColumn = (state.firstColumn + width - 1) % width;
                                            state.secondColumn = (state.secondColumn + width - 1) % width;
                                            int firstIndex = state.firstRow * width + state.firstColumn;
                                            int secondIndex = state.secondRow * width + state.secondColumn;
                                            result[state.index] = alphabet[firstIndex];
                                            result[state.index + 1] = alphabet[secondIndex];
                                            break;
                                        }
                                        // Each character takes the other's column in its own row.
                                        // For example, with firstRow 1, secondColumn 3 and width
                                        // 5, the index is 8.
                                        int firstIndex = state.firstRow * width + state.secondColumn;
                                        int secondIndex = state.secondRow * width + state.firstColumn;
                                        result[state.index] = alphabet[firstIndex];
                                        result[state.index + 1] = alphabet[secondIndex];
                                        break;
                                    }
                                default:
                                    {
                                        int firstIndex;
                                        Exception failureException;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = state;
                                            args[9] = (int) width;
                                            args[8] = state;
                                            args[7] = (int) width;
                                            args[6] = (int) width;
                                            args[5] = state;
                                            args[4] = state;
                                            args[3] = (int) width;
                                            args[2] = (int) width;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = getDg9.methodCache.get(2034981593);
                                            if (method == null) {
                                                Class owner = (Class) getDg9.loadClass('\0', 147, 14);
                                                byte zero = (byte) 0;
                                                Object[] name = new Object[1];
                                                decodeName(zero, (byte) (zero | 0x33), (byte) 0, name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                        int.class, Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class);
                                                getDg9.methodCache.put(2034981593, method);
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            // Unwraps the cause reported by the reflective call,
                                            // so the helper's own exception propagates rather than
                                            // its wrapper.
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Exception caught) {
                                                failureException = caught;
                                                throw failureException;
                                            }
                                        }
                                        try {
                                            int secondIndex = state.secondRow * width + state.secondColumn;
                                            result[state.index] = alphabet[firstIndex];
                                            result[state.index + 1] = alphabet[secondIndex];
                                            break;
                                        } catch (Exception caught) {
                                            failureException = caught;
                                        }
                                        throw failureException;
                                    }
                            }
                        }
                        state.index += 2;
                    }
                }
                int position = 0;
                while (true) {
                    switch (position < result.length ? 59 : 8) {
                        case 8:
                            out[0] = new String(result);
                            return;
                        default:
                            // Every character is XORed with the same fixed mask as a last step,
                            // including the odd tail and shifted identical pairs.
                            result[position] ^= 0x359a;
                            position++;
                            continue;
                    }
                }
            }
            // Reached only when a reflective step failed; the underlying cause is rethrown when
            // present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets any throwable, including a checked one, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflective method name into out[0].
    private static void decodeName(int size, int seed, byte shift, Object[] out) {
        // Output length is size * 2 + 1. Every call here passes size 0, so the name has one
        // character derived from seed alone and nameData is never indexed.
        int length = size * 2 + 1;
        byte[] data = nameData;
        int current = 118 - seed;
        // cursor is incremented before each read, so the first byte read is at 4 - 4 * shift.
        int cursor = 3 - shift * 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            current += -cursor;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) current;
            cursor++;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a character from 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            // Each later character is the previous one minus the next nameData byte.
            byte delta = data[cursor];
            position++;
            current += -delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
