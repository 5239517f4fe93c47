package ro.fenbeto.commons;

import android.util.SparseIntArray;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import o.DocumentMediaIntegrity;
import o.DocumentMediaUploadResponse;
import o.DocumentMediaUploadResponseCompanion;
import o.DocumentProperty;
import o.DocumentPropertyCompanion;
import o.DocumentUpload;
import o.DocumentUploadCompanion;
import o.DocumentValidationWarningsBundle;
import o.Layout102Binding;
import o.Layout104Binding;
import o.Layout105Binding;
import o.Layout108Binding;
import o.Layout109Binding;
import o.Layout112Binding;
import o.Layout113Binding;
import o.Layout114Binding;
import o.Layout116Binding;
import o.getLastCancelAllTimeMillis;
import o.getWorkInfosByTag;
import o.updateWork;

/**
 * Maps layout resource ids to generated bindings. The root view's tag must match the string
 * expected for the layout before a binding is built.
 */
public class DataBinderMapperImpl extends getLastCancelAllTimeMillis {

    private static char[] scrambledChars;

    private static long decodeSeed;

    /**
     * position and cursor are only ever assigned a sum taken % 128, and each update reads the
     * other field.
     */
    private static int position;

    private static int cursor;

    // Maps layout resource ids to internal layout ids.
    private static final SparseIntArray internalLayoutIds;

    // Internal layout ids 101..117.
    private final updateWork getBinderForGroup2(getWorkInfosByTag component, View view, int internalId, Object viewTag) {
        int zero = 0;
        updateWork binding;
        // Each case builds its binding only when the view tag equals the decoded expected string.
        // Any other tag throws IllegalArgumentException, including one that is not a String, since
        // String.equals is false for other types. Ids 118..150 reach the default branch and give
        // null.
        switch (internalId) {
            case 101:
                {
                    Object[] expected = new Object[1];
                    // Within a case, the third argument of the second call equals this call's
                    // third argument plus its first: 10238 + 26 = 10264. 10264 + 52 = 10316, which
                    // is the value write uses for the null-tag message.
                    decodeString(26, '\u8c8f', 10238, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentMediaIntegrity(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    // The first argument here is 26 more than in the expected-tag call of the same
                    // case (52 vs 26). The same gap holds in most other cases, e.g. 31 and 57, or
                    // 35 and 61.
                    decodeString(52, '\0', 10264, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    // StringBuilder.append(Object) goes through String.valueOf, so a tag of any
                    // type can be printed in the message.
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 102:
                {
                    Object[] expected = new Object[1];
                    decodeString(26, '\u7094', 10160, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout102Binding(component, view);
                        int next = cursor + 55;
                        position = next % 128;
                        switch (next % 2 == 0 ? 1 : zero) {
                            case 0:
                                try {
                                    int unused = 60 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\ub23d', 10186, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 103:
                {
                    Object[] expected = new Object[1];
                    decodeString(31, '\ub950', 10072, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentMediaUploadResponse(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\0', 10103, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 104:
                {
                    Object[] expected = new Object[1];
                    decodeString(26, '\u8af4', 9994, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout104Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\0', 10020, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 105:
                {
                    Object[] expected = new Object[1];
                    decodeString(25, '\uca9f', 9918, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout105Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(51, '\uaa0f', 9943, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 106:
                {
                    Object[] expected = new Object[1];
                    decodeString(31, '\0', 9830, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentProperty(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\0', 9861, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 107:
                {
                    Object[] expected = new Object[1];
                    decodeString(26, '\0', 9752, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentMediaUploadResponseCompanion(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\0', 9778, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 108:
                {
                    Object[] expected = new Object[1];
                    decodeString(26, '\0', 9674, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout108Binding(component, view);
                        int next = position + 1;
                        cursor = next % 128;
                        if (next % 2 == 0) {}
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\u9865', 9700, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 109:
                {
                    Object[] expected = new Object[1];
                    decodeString(23, '\uf9cc', 9602, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout109Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(49, '\0', 9625, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 110:
                {
                    Object[] expected = new Object[1];
                    decodeString(35, '\u6324', 9506, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentPropertyCompanion(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(61, '\u628f', 9541, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 111:
                {
                    Object[] expected = new Object[1];
                    decodeString(34, '\uf12e', 9412, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentUpload(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(60, '\u6948', 9446, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 112:
                {
                    Object[] expected = new Object[1];
                    decodeString(38, '\uf17e', 9310, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout112Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(64, '\ueb98', 9348, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 113:
                {
                    Object[] expected = new Object[1];
                    decodeString(21, '\u75d9', 9242, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout113Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(47, '\u4f02', 9263, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 114:
                {
                    Object[] expected = new Object[1];
                    decodeString(30, '\u2eff', 9156, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout114Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\0', 9186, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 115:
                {
                    Object[] expected = new Object[1];
                    decodeString(31, '\0', 9068, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentValidationWarningsBundle(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\0', 9099, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 116:
                {
                    Object[] expected = new Object[1];
                    decodeString(27, '\0', 8988, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new Layout116Binding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\u306a', 9015, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            case 117:
                {
                    Object[] expected = new Object[1];
                    decodeString(31, '\0', 8900, expected);
                    if (((String) expected[0]).intern().equals(viewTag)) {
                        binding = new DocumentUploadCompanion(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\u777f', 8931, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(viewTag).toString();
                    throw new IllegalArgumentException(message);
                }
            // Group 2 ids with no case give null, matching the null that write returns for
            // unmapped layouts.
            default:
                binding = null;
                break;
        }
        return binding;
    }

    /**
     * Returns null for an unmapped layout. Throws RuntimeException if the root view has no tag.
     * Otherwise it dispatches on the internal id: 1..50 go to group 0, 51..100 to group 1, and
     * 101..150 to group 2.
     */
    @Override
    public updateWork write(getWorkInfosByTag component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled
        // here.
        int internalId = internalLayoutIds.get(layoutId);
        // 12 and 64 are only branch labels. The sign of internalId alone decides the branch.
        switch (internalId > 0 ? 12 : 64) {
            case 64:
                break;
            default:
                {
                    int next = cursor + 77;
                    position = next % 128;
                    if (next % 2 != 0) {}
                    Object viewTag = view.getTag();
                    // Every mapped layout needs a tagged root view. A null tag is rejected here,
                    // before any group is chosen.
                    if (viewTag == null) {
                        Object[] decoded = new Object[1];
                        decodeString(20, '\u0aac', 10316, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new RuntimeException(message);
                    }
                    int next2 = cursor + 23;
                    position = next2 % 128;
                    if (next2 % 2 != 0) {}
                    // Internal ids are split into groups of 50.
                    int group = (internalId - 1) / 50;
                    // For example, 101 gives (101 - 1) / 50 = 2 and 100 gives 99 / 50 = 1. Only
                    // group 0 takes the default branch.
                    switch (group != 0 ? 0 : 1) {
                        case 0:
                            if (group != 1) {
                                int next3 = position + 65;
                                cursor = next3 % 128;
                                if (next3 % 2 == 0) {}
                                // Ids of 151 and above reach group 3 or more and get null instead
                                // of an exception.
                                if (group == 2) {
                                    return getBinderForGroup2(component, view, internalId, viewTag);
                                }
                                return null;
                            }
                            return getBinderForGroup1(component, view, internalId, viewTag);
                        default:
                            return getBinderForGroup0(component, view, internalId, viewTag);
                    }
                }
        }
        return null;
    }

    /**
     * The multi-view variant never builds a binding; it only returns null or throws. A null or
     * empty views array skips every check.
     */
    @Override
    public updateWork ActivityViewModelLazyKt(getWorkInfosByTag component, View[] views, int layoutId) {
        int next = position + 43;
        cursor = next % 128;
        if (next % 2 == 0) {}
        check: switch (views != null ? 46 : 34) {
            case 46:
                // The tag check runs only for a mapped layout, and the mapping uses the same > 0
                // rule as write.
                if (views.length != 0) {
                    switch (internalLayoutIds.get(layoutId) > 0 ? 75 : 5) {
                        case 5:
                            break;
                        default:
                            {
                                int next2 = position + 97;
                                cursor = next2 % 128;
                                switch (next2 % 2 == 0 ? 55 : 45) {
                                    case 45:
                                        if (views[0].getTag() == null) {
                                            break;
                                        }
                                        break check;
                                    default:
                                        if (views[1].getTag() == null) {
                                            break;
                                        }
                                        break check;
                                }
                                // Reached only when the checked view has a null tag. It throws
                                // with the same decoded message as write.
                                Object[] decoded = new Object[1];
                                decodeString(20, '\u0aac', 10316, decoded);
                                String message = ((String) decoded[0]).intern();
                                throw new RuntimeException(message);
                            }
                    }
                }
                break;
            default:
                break;
        }
        int next3 = cursor + 1;
        position = next3 % 128;
        if (next3 % 2 != 0) {}
        return null;
    }

    /**
     * Looks up the id registered for a tag in LayoutIdLookup.keys. A null tag returns 0 without a
     * lookup.
     */
    @Override
    public int read(String tag) {
        int result = 0;
        int next = cursor + 25;
        position = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 0:
                switch (tag == null ? 1 : 0) {
                    case 0:
                        result = 1;
                        break;
                    default:
                        return result;
                }
                break;
            default:
                switch (tag == null ? 46 : 98) {
                    case 98:
                        result = 0;
                        break;
                    default:
                        return result;
                }
                break;
        }
        // The stored values must be Integer; any other type fails this cast with
        // ClassCastException.
        Number number = (Integer) LayoutIdLookup.keys.get(tag);
        switch (number != null ? 0 : 1) {
            case 1:
                break;
            default:
                {
                    // A found key returns its mapped value. A key that is not found leaves result
                    // as set in the branch above.
                    result = number.intValue();
                    int next2 = position + 97;
                    cursor = next2 % 128;
                    switch (next2 % 2 != 0 ? 0 : 1) {
                        default:
                            return result;
                    }
                }
        }
        return result;
    }

    /**
     * Mappers of the library modules this module's layouts depend on. A new list with new
     * instances is built on each call, sized for exactly two entries.
     */
    @Override
    public List<getLastCancelAllTimeMillis> RemoteActionCompatParcelizer() {
        ArrayList<getLastCancelAllTimeMillis> list = new ArrayList<>(2);
        // The base-adapters mapper from the data binding library comes first, followed by the
        // SDK's own mapper.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.lanranex.evamsdk.DataBinderMapperImpl());
        int next = position + 109;
        cursor = next % 128;
        if (next % 2 == 0) {}
        return list;
    }
}
