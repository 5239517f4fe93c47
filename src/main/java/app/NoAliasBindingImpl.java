/*
 * Binds four inputs (content visibility, loading, a title and a toggle) to the views that
 * mapBindings collects. Each setter stores its value, ORs one dirty bit under the instance lock
 * and requests a rebind. executeBindings later takes and clears all bits in one locked step and
 * updates only the views whose inputs changed. A null title is replaced by text from decode.
 * decode builds a character table from alphabet and gridWidth through reflectively loaded helpers,
 * converts the input two chars at a time and XORs the result. The static block runs initAlphabet
 * so that decode can read that table.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class NoAliasBindingImpl extends NoAliasBinding {

    /**
     * Source characters of the lookup grid, filled by initAlphabet; decode never uses them raw but
     * maps each through a reflectively loaded int-to-Character helper into a fresh table.
     */
    private static char[] alphabet;
    /**
     * Raw grid row length; decode maps it through the same helper before using it as the width in
     * row * width + column indexing and in the wrapping column shift.
     */
    private static char gridWidth;
    /**
     * Delta table for decodeName: after the first byte, each further byte is the previous value
     * plus the next entry read from here.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * branchSeed and branchValue are shared counters: a step adds a constant to one, stores the
     * sum modulo 128 in the other and lets the sum's parity pick a branch, so the path taken
     * depends on earlier calls.
     */
    private static int branchSeed;
    private static int branchValue;
    /**
     * Counter pair used the same way by the static block and onFieldChange.
     */
    private static int initSeed;
    private static int initValue;
    /**
     * Maps layout view ids to their slots in the array that mapBindings returns, here slots 7 and
     * 8.
     */
    private static final SparseIntArray viewIds;

    static {
        nameSeed = 97;
        branchSeed = 0;
        branchValue = 1;
        initSeed = 0;
        initValue = 1;
        // Must run before any decode call, because decode reads alphabet and gridWidth; the title
        // fallback in executeBindings is the caller of decode in this class.
        initAlphabet();
        viewIds = new SparseIntArray();
        viewIds.put(ro.fenbeto.pay.R.id.noAliasImage, 7);
        viewIds.put(ro.fenbeto.pay.R.id.noAliasTitleTv, 8);
        // Worked number: with initSeed 0 this stores 69 % 128 = 69 in initValue.
        int step = initSeed + 69;
        initValue = step % 128;
        if (step % 2 == 0) {}
    }

    /**
     * Bit 0x1 is content visibility, 0x2 loading, 0x4 title, 0x8 toggled and 0x10 a full rebind;
     * executeBindings also ORs higher bits into its local copy to record branch choices.
     */
    private long dirtyFlags;
    private final ConstraintLayout constraintRoot;
    private final ConstraintLayout constraintContent;

    public NoAliasBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings gathers 9 views from the inflated hierarchy into an array indexed by slot,
        // which the private constructor then casts by position.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private NoAliasBindingImpl(BindingComponent bindingComponent, View view, Object[] args) {
        // Each slot is cast to the view type the superclass constructor expects in that parameter
        // position, so a slot index pointing at a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, view, (Button) args[5], (ImageView) args[2], (StateView) args[6], (ImageView) args[7],
                (TextView) args[8], (ProgressBar) args[3], (Toolbar) args[1]);
        // Starts with every bit set; invalidateAll at the end of this constructor narrows it to
        // 0x10 right away.
        dirtyFlags = -1L;
        // Clears the tag of each bound view once it has been mapped, including the root and
        // content ConstraintLayouts.
        addAliasButton.setTag((Object)null);
        toggleView.setTag((Object)null);
        placeholderView.setTag((Object)null);
        constraintRoot = (ConstraintLayout) args[0];
        constraintRoot.setTag((Object)null);
        constraintContent = (ConstraintLayout) args[4];
        constraintContent.setTag((Object)null);
        progressView.setTag((Object)null);
        toolbar.setTag((Object)null);
        setRootTag(view);
        // Schedules the first full bind; the button text is set only while 0x10 is dirty, that is
        // after invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x10 is part of every mask in executeBindings, so this one
            // bit refreshes every view and any pending single bits add nothing.
            dirtyFlags = 16L;
        }

        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including an unhandled full-rebind bit, is still set.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setContentVisible(Boolean bool) {
        // Each setter takes the same three steps: store the value, OR its own bit under the lock,
        // then notify its property id and request a rebind; null Booleans are stored as they are
        // and unboxed later in executeBindings.
        this.contentVisible = bool;

        synchronized(this) {
            // Bit 0x1 feeds masks 0x11 (content layout) and 0x13 (placeholder).
            dirtyFlags |= 1L;
        }

        // Notifies observers of this property by its fixed generated id.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {
        loading = bool;
        synchronized (this) {
            // Bit 0x2 feeds masks 0x12 (progress bar) and 0x13 (placeholder).
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;

        synchronized (this) {
            // Bit 0x4 feeds mask 0x14 (toolbar title).
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(579);
        super.requestRebind();
    }

    @Override
    public void setToggled(boolean z) {
        this.toggled = z;
        synchronized (this) {
            // Bit 0x8 feeds mask 0x18 (toggle view state).
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(501);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a setter that runs during binding
            // sets a fresh bit and requests another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Reads the fields into locals once; every later branch uses these copies.
        Boolean contentVisible = this.contentVisible;
        Boolean loading = this.loading;
        String title = this.title;
        boolean toggled = this.toggled;
        // Content visibility is recomputed only when its own bit or the full-rebind bit is set.
        long contentFlags = 0x11L & flags;
        int contentVisibility;
        boolean showContent;
        if (contentFlags != 0L) {
            showContent = safeUnbox(contentVisible);
            if (contentFlags != 0L) {
                if (showContent) {
                    // 0x40 and 0x20 only record the branch in the local flags; none of the
                    // view-update masks below contains them.
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
        } else {
            showContent = false;
            // Defaults for when content is not dirty; contentVisibility is then unused, because
            // the layout is updated only under mask 0x11.
            contentVisibility = View.VISIBLE;
        }
        // Mask 0x13 also covers the content bit, so loading is unboxed whenever the placeholder
        // may need it.
        long loadingFlags = 0x13L & flags;
        boolean showLoading;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            showLoading = safeUnbox(loading);
            if (loadingFlags != 0L) {
                if (showLoading) {
                    flags |= 0x400L;
                } else {
                    // 0x200 marks loading as false; the step after the title block reads it to
                    // unbox contentVisible even when only the loading bit was dirty.
                    flags |= 0x200L;
                }
            }
            if ((0x12L & flags) != 0L) {
                // 16384 and 8192 again only record the branch.
                flags |= showLoading ? 16384L : 8192L;
            }
            // The progress bar follows loading only under mask 0x12; when only the content bit is
            // dirty, the VISIBLE default is never applied, because the progress bar is not updated
            // then.
            if ((0x12L & flags) != 0L) {
                if (showLoading) {
                    loadingVisibility = View.VISIBLE;
                } else {
                    loadingVisibility = View.GONE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            showLoading = false;
            loadingVisibility = View.VISIBLE;
        }
        long titleFlags = 0x14L & flags;
        int titleMissing;
        if (titleFlags != 0L) {
            // titleMissing is 1 only for a null title; an empty string counts as present.
            if (title == null) {
                titleMissing = 1;
            } else {
                titleMissing = 0;
            }
            if (titleFlags != 0L) {
                flags |= titleMissing != 0 ? 256L : 128L;
            }
        } else {
            titleMissing = 0;
        }
        // Worked case: flags 0x2, loading false, contentVisible true. The content block was
        // skipped, so showContent is false; loading sets 0x200; this step unboxes contentVisible
        // to true; the placeholder below becomes GONE while the content layout stays untouched.
        if ((0x200L & flags) != 0L) {
            showContent = safeUnbox(contentVisible);
            // Recording this branch also needs the content or full-rebind bit; for flags 0x2 it is
            // skipped.
            if ((0x11L & flags) != 0L) {
                if (showContent) {
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
        }
        // The title is rewritten only under mask 0x14; a null title is replaced by a one-char
        // string built by decode with key 15.
        if ((0x14L & flags) != 0L) {
            if (titleMissing != 0) {
                char[] encoded = {'\u35c9'};
                Object[] decoded = new Object[1];
                decode((byte) 15, 1, encoded, decoded);
                // intern returns the pooled instance for equal strings.
                title = ((String) decoded[0]).intern();
            }
        } else {
            // Cleared when the title is not dirty; the toolbar title is then not touched.
            title = null;
        }
        long placeholderFlags = 0x13L & flags;
        int placeholderVisibility;
        if (placeholderFlags != 0L) {
            // Loading counts as content shown, so the placeholder is GONE while loading or while
            // content is visible, and VISIBLE only when both are false.
            if (showLoading) {
                showContent = true;
            }
            if (placeholderFlags != 0L) {
                // 4096 and 2048 only record the branch.
                flags |= showContent ? 4096L : 2048L;
            }
            placeholderVisibility = showContent ? View.GONE : View.VISIBLE;
        } else {
            placeholderVisibility = View.VISIBLE;
        }

        // The button text comes from a string resource and is applied only on a full rebind.
        if ((0x10L & flags) != 0L) {
            TextBindingAdapter.setText(addAliasButton,
                    addAliasButton.getResources().getString(ro.fenbeto.pay.R.string.alias_pay_add_alias_btn));
        }

        if ((0x18L & flags) != 0L) {
            // Pushes the primitive toggle state when its bit or the full-rebind bit is set.
            ViewStateBindingAdapter.setState(toggleView, toggled);
        }

        // Each view below is touched only when one of its inputs was dirty, so unrelated setters
        // leave it as it is.
        if ((0x13L & flags) != 0L) {
            placeholderView.setVisibility(placeholderVisibility);
        }

        if ((0x11L & flags) != 0L) {
            constraintContent.setVisibility(contentVisibility);
        }

        if ((0x12L & flags) != 0L) {
            progressView.setVisibility(loadingVisibility);
        }

        if ((0x14L & flags) != 0L) {
            toolbar.setTitle(title);
        }
    }

    // Decodes an encoded string into out[0] using the static alphabet grid.
    private static void decode(byte key, int length, char[] input, Object[] out) {
        // Any failure in a reflective call jumps out of the labeled block to the rethrow code
        // below; on success the method returns from inside that block.
        try {
            // Holds the loop index and the current pair's chars, rows and columns; the reflective
            // helpers receive this same object, and the code below reads its rows and columns
            // after those calls.
            CipherState state = new CipherState();
            char[] source = alphabet;
            Throwable failure;
            decoding: {
                char[] table;
                // Builds the working table from alphabet; a null alphabet is used as it is.
                if (source != null) {
                    int step = branchSeed + 99;
                    branchValue = step % 128;
                    int start;
                    int size;
                    // Counter parity decides whether copying starts at 0 or 1; with a start of 1,
                    // table[0] keeps the default char value 0.
                    switch (step % 2 == 0 ? 28 : 19) {
                        case 19:
                            size = source.length;
                            table = new char[size];
                            start = 0;
                            break;
                        default:
                            size = source.length;
                            table = new char[size];
                            start = 1;
                            break;
                    }
                    for (; start < size; start++) {
                        char c = source[start];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            // The int-to-Character helper is looked up once and cached under a
                            // fixed key; later chars and later calls reuse it.
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                // loadClass supplies the helper's Class and decodeName supplies
                                // the method name.
                                Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            // The helper is static, so invoke gets a null receiver.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            // Keeps the throwable and leaves the whole decoding block; out is not
                            // written in this case.
                            failure = ex;
                            break decoding;
                        }
                        table[start] = mapped;
                    }
                    int next = branchValue + 67;
                    branchSeed = next % 128;
                    if (next % 2 != 0) {}
                } else {
                    table = source;
                }
                // Maps gridWidth through the same cached helper to get the row length used in all
                // index arithmetic below.
                char rawWidth = NoAliasBindingImpl.gridWidth;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break decoding;
                }
                // result has the requested length; an odd tail is handled first so that the pair
                // loop only sees an even count.
                char[] result = new char[length];
                if (length % 2 != 0) {
                    int step = branchSeed + 3;
                    branchValue = step % 128;
                    switch (step % 2 == 0 ? 73 : 5) {
                        case 5:
                            // With an odd counter sum, the last char is shifted down by key on its
                            // own and length drops by one; for a length of 1 the pair loop is then
                            // skipped and only the XOR pass remains.
                            length--;
                            result[length] = (char) (input[length] - key);
                            break;
                        default:
                            length += 30;
                            result[length] = (char) (input[length] * key);
                            break;
                    }
                }
                // Pair conversion runs only when more than one char remains; case 0 falls through
                // to the default break after its loop.
                pairs: switch (length > 1 ? 0 : 1) {
                    case 0:
                        {
                            // index walks the input in steps of two.
                            state.index = 0;
                            int step = branchSeed + 19;
                            branchValue = step % 128;
                            switch (step % 2 == 0 ? 9 : 65) {
                                default:
                                    while (true) {
                                        switch (state.index < length ? 61 : 95) {
                                            case 61:
                                                {
                                                    int turn = branchValue + 87;
                                                    branchSeed = turn % 128;
                                                    pair: {
                                                        if (turn % 2 != 0) {
                                                            state.first = input[state.index];
                                                            state.second = input[state.index * 0];
                                                            if (state.first == state.second) {
                                                                result[state.index] = (char) (state.first - key);
                                                                result[state.index + 1] = (char) (state.second - key);
                                                                break pair;
                                                            }
                                                        } else {
                                                            // Reads the chars at index and index + 1 as one
                                                            // pair.
                                                            state.first = input[state.index];
                                                            state.second = input[state.index + 1];
                                                            // Equal chars are not looked up in the table; each
                                                            // one is just shifted down by key.
                                                            if (state.first == state.second) {
                                                                result[state.index] = (char) (state.first - key);
                                                                result[state.index + 1] = (char) (state.second - key);
                                                                break pair;
                                                            }
                                                        }
                                                        int position;
                                                        try {
                                                            // The 13 arguments alternate the shared state with
                                                            // width; the helper returns an int that is compared
                                                            // below with state.secondColumn.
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
                                                            // Looked up once and cached under its own key, like
                                                            // the int-to-Character helper.
                                                            Object method = ReflectionCache.methodCache.get(-40273166);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass('\ue776',
                                                                        1352, 16);
                                                                byte first = (byte) -1;
                                                                byte second = (byte) (first + 1);
                                                                Object[] name = new Object[1];
                                                                decodeName(first, second, (byte) (second | 0x35), name);
                                                                method = type.getMethod((String) name[0], Object.class,
                                                                        Object.class, int.class, Object.class,
                                                                        Object.class, int.class, Object.class,
                                                                        Object.class, int.class, Object.class,
                                                                        Object.class, int.class, Object.class);
                                                                ReflectionCache.methodCache.put(-40273166, method);
                                                            }
                                                            position = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable ex) {
                                                            failure = ex;
                                                            break decoding;
                                                        }
                                                        // A result other than secondColumn leads to the row
                                                        // or rectangle cases; an equal result leads to the
                                                        // third helper.
                                                        switch (position == state.secondColumn ? 26 : 58) {
                                                            case 58:
                                                                // Same row: both columns move one place left with
                                                                // wrap, e.g. with width 5, column 0 gives (0 + 5 -
                                                                // 1) % 5 = 4 and column 3 gives 2; each char then
                                                                // comes from table[row * width + column].
                                                                if (state.firstRow == state.secondRow) {
                                                                    int tick = branchValue + 73;
                                                                    branchSeed = tick % 128;
                                                                    if (tick % 2 != 0) {}
                                                                    state.firstColumn = (state.firstColumn + width - 1)
                                                                            % width;
                                                                    state.secondColumn = (state.secondColumn + width - 1)
                                                                            % width;
                                                                    int firstIndex = state.firstRow * width
                                                                            + state.firstColumn;
                                                                    int secondIndex = state.secondRow * width
                                                                            + state.secondColumn;
                                                                    result[state.index] = table[firstIndex];
                                                                    result[state.index + 1] = table[secondIndex];
                                                                    break;
                                                                }
                                                                try {
                                                                    // Different rows: each char keeps its own row but
                                                                    // takes the other char's column, the opposite
                                                                    // corners of the rectangle the pair spans.
                                                                    int firstIndex = state.firstRow * width
                                                                            + state.secondColumn;
                                                                    int secondIndex = state.secondRow * width
                                                                            + state.firstColumn;
                                                                    result[state.index] = table[firstIndex];
                                                                    result[state.index + 1] = table[secondIndex];
                                                                    break;
                                                                } catch (Exception ex) {
                                                                    throw ex;
                                                                }
                                                            default:
                                                                {
                                                                    // Third case: an 11-argument helper returns the
                                                                    // table index for the first char directly, while the
                                                                    // second char still uses its own row and column.
                                                                    int column;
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
                                                                        Object method = ReflectionCache.methodCache.get(2034981593);
                                                                        if (method == null) {
                                                                            Class type = (Class) ReflectionCache.loadClass('\0',
                                                                                    147, 14);
                                                                            byte first = (byte) -1;
                                                                            byte second = (byte) (first + 1);
                                                                            Object[] name = new Object[1];
                                                                            decodeName(first, second, (byte) (second | 0x33), name);
                                                                            method = type.getMethod((String) name[0], Object.class,
                                                                                    Object.class, int.class, int.class,
                                                                                    Object.class, Object.class, int.class,
                                                                                    int.class, Object.class, int.class,
                                                                                    Object.class);
                                                                            ReflectionCache.methodCache.put(2034981593,
                                                                                    method);
                                                                        }
                                                                        column = (Integer) ((Method) method)
                                                                                .invoke(null, args);
                                                                    } catch (Throwable ex) {
                                                                        failure = ex;
                                                                        break decoding;
                                                                    }
                                                                    int secondIndex = state.secondRow * width
                                                                            + state.secondColumn;
                                                                    result[state.index] = table[column];
                                                                    result[state.index + 1] = table[secondIndex];
                                                                    break;
                                                                }
                                                        }
                                                    }
                                                    // Moves to the next pair; the loop ends once index
                                                    // reaches length.
                                                    state.index += 2;
                                                    continue;
                                                }
                                            default:
                                                break pairs;
                                        }
                                    }
                            }
                        }
                    default:
                        break;
                }
                // The final pass XORs every char of result, including an odd tail, with one fixed
                // mask before the String is built.
                int index = 0;
                while (true) {
                    switch (index < result.length ? 55 : 43) {
                        case 55:
                            result[index] ^= 0x359a;
                            index++;
                            continue;
                        default:
                            // The decoded string is handed back through out[0].
                            out[0] = new String(result);
                            return;
                    }
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present, otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave without a throws clause; its return type
            // only allows the call to stand in a throw statement, and it never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the two grid inputs that decode reads; the static block calls it, so both are in place
     * before any instance exists.
     */
    static void initAlphabet() {
        alphabet = new char[]{'\u610e'};
        gridWidth = '\u54b5';
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Advances the init counters and returns false for every input, whatever the field ids
        // are.
        int step = initSeed + 15;
        initValue = step % 128;
        switch (step % 2 == 0 ? 1 : 0) {
            default:
                {
                    int next = initSeed + 99;
                    initValue = next % 128;
                    if (next % 2 == 0) {}
                    return false;
                }
        }
    }

    // Builds a reflective member name from the name byte table into out[0].
    private static void decodeName(int offset, short count, byte base, Object[] out) {
        // The output length is 1 - count * 3; every caller in this class passes count 0 and offset
        // -1, so one byte is produced and the delta table is not read.
        int size = 1 - count * 3;
        int position = offset + 4;
        byte[] source = nameBytes;
        // The first byte is 118 minus base; the callers pass different bases (0, 0x35 and 0x33) to
        // get different names.
        int value = 118 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // When the table is null, the start value also adds the read position.
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // String(byte[], int hibyte) builds each char from one byte plus the given high
                // byte, here 0.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is the previous value plus the next delta from nameBytes.
            byte delta = source[position];
            index++;
            value += delta;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable, checked or not, escapes without a
     * throws clause naming it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
