package app;

import java.util.Collections;

public final class EnumNameMapper implements ValueMapper {
    private final SettingsReader<Settings> reader;
    private final SettingsParcelizer<Settings> parcelizer;
    private static char[] cachedChars;
    static int counter;
    static int lastCounter;

    public static java.util.List<Class<?>> emptyClasses() {
        try {
            int n = counter + 59;
            lastCounter = n % 128;
            int m = n % 2;
            java.util.List<Class<?>> list = Collections.emptyList();
            int k = counter + 99;
            lastCounter = k % 128;
            switch (k % 2 == 0 ? 1 : 0) {
                case 1:
                    ((Object) null).hashCode();
                    break;
                default:
                    break;
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private String nameOf(VisibilityRequirement visibility) {
        int j;
        int k;
        int m;
        char[] chars;
        Object[] objArr;
        int n = counter + 39;
        lastCounter = n % 128;
        switch (n % 2 == 0 ? 1 : 0) {
            case 0:
                if (visibility == null) {
                    j = 59;
                } else {
                    j = 54;
                }
                switch (j) {
                    case 59:
                        return null;
                    default:
                        break;
                }
                break;
            case 1:
                int length = ((Object[]) null).length;
                if (visibility == null) {
                    return null;
                }
                break;
        }
        // table index of each constant, 0 for any other
        switch (visibility) {
            case NONE:
                m = 1;
                break;
            case OPTIONAL:
                m = 2;
                break;
            case MANDATORY:
                m = 3;
                break;
            default:
                m = 0;
                break;
        }
        switch (m) {
            case 1:
                chars = new char[]{};
                objArr = new Object[1];
                decodeReversed(4, 241, 4, chars, false, objArr);
                return ((String) objArr[0]).intern();
            default:
                k = lastCounter + 105;
                counter = k % 128;
                if (k % 2 != 0) {
                    switch (m) {
                        case 5:
                            chars = new char[]{};
                            objArr = new Object[1];
                            decodeReversed(8, 241, 8, chars, true, objArr);
                            return ((String) objArr[0]).intern();
                        default:
                            break;
                    }
                } else {
                    switch (m) {
                        case 2:
                            chars = new char[]{};
                            objArr = new Object[1];
                            decodeReversed(8, 241, 8, chars, true, objArr);
                            return ((String) objArr[0]).intern();
                        default:
                            break;
                    }
                }
                switch (m) {
                    case 3:
                        byte[] bytes = new byte[]{};
                        Object[] objArr3 = new Object[1];
                        decodeStringTable(null, 127, null, bytes, objArr3);
                        return ((String) objArr3[0]).intern();
                    default:
                        chars = new char[]{};
                        objArr = new Object[1];
                        decodeReversed(14, 257, 50, chars, false, objArr);
                        String prefix = ((String) objArr[0]).intern();
                        String detail = new StringBuilder(prefix).append(visibility).toString();
                        throw new IllegalArgumentException(detail);
                }
        }
    }

    private String implName(ActivationMode impl) {
        int j;
        int n;
        char[] chars;
        Object[] objArr;
        int m = counter + 83;
        lastCounter = m % 128;
        switch (m % 2 == 0 ? 38 : 2) {
            case 38:
                try {
                    int length = ((Object[]) null).length;
                    int i = impl == null ? 0 : 1;
                    switch (i) {
                        case 1:
                            break;
                        default:
                            return null;
                    }
                } catch (Throwable th) {
                    throw th;
                }
            default:
                switch (impl == null ? 0 : 1) {
                    case 0:
                        int n2 = counter + 33;
                        lastCounter = n2 % 128;
                        if (n2 % 2 == 0) {
                            try {
                                int length2 = ((Object[]) null).length;
                                return null;
                            } catch (Throwable th2) {
                                throw th2;
                            }
                        }
                        return null;
                    default:
                        break;
                }
                break;
        }
        n = impl.ordinal();
        switch (n) {
            case 0:
                j = 0;
                break;
            default:
                j = 1;
                break;
        }
        switch (j) {
            case 0:
                byte[] bytes = new byte[]{};
                Object[] objArr2 = new Object[1];
                decodeStringTable(null, 127, null, bytes, objArr2);
                return ((String) objArr2[0]).intern();
        }
        switch (n) {
            case 1:
                chars = new char[]{};
                objArr = new Object[1];
                decodeReversed(3, 239, 9, chars, true, objArr);
                String internedName2 = ((String) objArr[0]).intern();
                int k2 = counter + 51;
                lastCounter = k2 % 128;
                if (k2 % 2 == 0) {
                    try {
                        int length3 = ((Object[]) null).length;
                        return internedName2;
                    } catch (Throwable th3) {
                        throw th3;
                    }
                }
                return internedName2;
            default:
        }
        int k3 = counter + 41;
        lastCounter = k3 % 128;
        if (k3 % 2 == 0) {

        }
        switch (n) {
            case 2:
                char[] chars2 = new char[]{};
                Object[] objArr2 = new Object[1];
                decodeReversed(1, 240, 9, chars2, true, objArr2);
                return ((String) objArr2[0]).intern();
            default:
                chars = new char[]{};
                objArr = new Object[1];
                decodeReversed(14, 257, 50, chars, false, objArr);
                String prefix = ((String) objArr[0]).intern();
                String detail = new StringBuilder(prefix).append(impl).toString();
                throw new IllegalArgumentException(detail);
        }
    }

    private String pagesName(Region page) {
        int k;
        byte[] bytes;
        Object[] objArr;
        if (page == null) {
            int m = counter + 103;
            lastCounter = m % 128;
            switch (m % 2 == 0 ? 78 : 65) {
                case 78:
                    ((Object) null).hashCode();
                    break;
                default:
                    break;
            }
            int k2 = counter + 91;
            lastCounter = k2 % 128;
            if (k2 % 2 == 0) {
                int quotient = 24 / 0;
                return null;
            }
            return null;
        }
        switch (page) {
            case RO:
                k = 0;
                break;
            default:
                k = 1;
                break;
        }
        switch (k) {
            case 0:
                int k3 = counter + 11;
                lastCounter = k3 % 128;
                switch (k3 % 2 == 0 ? 1 : 0) {
                    case 1:
                        bytes = new byte[]{-122, -121};
                        objArr = new Object[1];
                        decodeStringTable(null, 127, null, bytes, objArr);
                        return ((String) objArr[0]).intern();
                    default:
                        byte[] bytes2 = new byte[]{-122, -121};
                        Object[] objArr2 = new Object[1];
                        decodeStringTable(null, 127, null, bytes2, objArr2);
                        return ((String) objArr2[0]).intern();
                }
            default:
        }
        switch (page) {
            case IT:
                char[] chars = new char[]{'\ufffb', '\u0006'};
                Object[] objArr3 = new Object[1];
                decodeReversed(2, 243, 2, chars, false, objArr3);
                return ((String) objArr3[0]).intern();
            default:
                char[] chars2 = new char[]{};
                Object[] objArr4 = new Object[1];
                decodeReversed(14, 257, 50, chars2, false, objArr4);
                String prefix = ((String) objArr4[0]).intern();
                String detail = new StringBuilder(prefix).append(page).toString();
                throw new IllegalArgumentException(detail);
        }
    }

    private VisibilityRequirement parseVisibleIf(String str) {
        int m3;
        int n = lastCounter + 79;
        counter = n % 128;
        if (n % 2 != 0) {
            int intValue = 51 / 0;
        }
        if (str == null) {
            int m2 = lastCounter + 91;
            counter = m2 % 128;
            if (m2 % 2 != 0) {
                int length = ((Object[]) null).length;
                return null;
            }
            return null;
        }
        str.hashCode();
        switch (str.hashCode()) {
            case -1901282887:
                byte[] bytes = new byte[]{};
                Object[] objArr3 = new Object[1];
                decodeStringTable(null, 127, null, bytes, objArr3);
                m3 = str.equals(((String) objArr3[0]).intern()) ? 0 : -1;
                break;
            case 2402104:
                char[] chars = new char[]{};
                Object[] objArr = new Object[1];
                decodeReversed(4, 241, 4, chars, false, objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    int m6 = lastCounter + 83;
                    counter = m6 % 128;
                    if (m6 % 2 != 0) {

                    }
                    m3 = 1;
                } else {
                    m3 = -1;
                }
                break;
            case 703609696:
                char[] chars2 = new char[]{};
                Object[] objArr2 = new Object[1];
                decodeReversed(8, 241, 8, chars2, true, objArr2);
                m3 = str.equals(((String) objArr2[0]).intern()) ? 2 : -1;
                break;
            default:
                int m4 = counter + 27;
                lastCounter = m4 % 128;
                if (m4 % 2 == 0) {

                }
                m3 = -1;
                break;
        }
        switch (m3) {
            case 0:
                return VisibilityRequirement.MANDATORY;
            case 1:
                int m5 = lastCounter + 67;
                counter = m5 % 128;
                if (m5 % 2 != 0) {

                }
                return VisibilityRequirement.NONE;
            case 2:
                return VisibilityRequirement.OPTIONAL;
            default:
                char[] chars3 = new char[]{};
                Object[] objArr4 = new Object[1];
                decodeReversed(34, 257, 44, chars3, false, objArr4);
                String prefix = ((String) objArr4[0]).intern();
                String detail = new StringBuilder(prefix).append(str).toString();
                throw new IllegalArgumentException(detail);
        }
    }

    private ActivationMode parseImpl(String str) {
        ActivationMode mode;
        int i;
        int m = lastCounter + 11;
        counter = m % 128;
        switch (m % 2 != 0 ? 30 : 19) {
            case 19:
                if (str == null) {
                    return null;
                }
                break;
            case 30:
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (str == null) {
                    return null;
                }
                break;
            default:
                break;
        }
        str.hashCode();
        switch (str.hashCode()) {
            case -1303849356:
                char[] chars = new char[]{};
                Object[] objArr = new Object[1];
                decodeReversed(3, 239, 9, chars, true, objArr);
                i = str.equals(((String) objArr[0]).intern()) ? 0 : -1;
                break;
            case -1303849355:
                char[] chars2 = new char[]{};
                Object[] objArr2 = new Object[1];
                decodeReversed(1, 240, 9, chars2, true, objArr2);
                switch (str.equals(((String) objArr2[0]).intern()) ? 62 : 27) {
                    case 62:
                        int k = counter + 55;
                        lastCounter = k % 128;
                        i = 1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                break;
            case 807292011:
                byte[] bytes = new byte[]{};
                Object[] objArr3 = new Object[1];
                decodeStringTable(null, 127, null, bytes, objArr3);
                i = str.equals(((String) objArr3[0]).intern()) ? 2 : -1;
                break;
            default:
                i = -1;
                break;
        }
        if (i == 0) {
            mode = ActivationMode.ACTIVE_V1;
        } else if (i == 1) {
            mode = ActivationMode.ACTIVE_V2;
        } else if (i != 2) {
            char[] chars3 = new char[]{};
            Object[] objArr4 = new Object[1];
            decodeReversed(34, 257, 44, chars3, false, objArr4);
            String prefix = ((String) objArr4[0]).intern();
            String detail = new StringBuilder(prefix).append(str).toString();
            throw new IllegalArgumentException(detail);
        } else {
            mode = ActivationMode.INACTIVE;
        }
        return mode;
    }

    private Region parsePages(String str) {
        Region pages;
        int n = counter + 91;
        lastCounter = n % 128;
        if (n % 2 == 0) {

        }
        switch (str == null ? 0 : 1) {
            case 0:
                pages = null;
                break;
            default:
                str.hashCode();
                char[] chars = new char[]{'\ufffb', '\u0006'};
                Object[] objArr = new Object[1];
                decodeReversed(2, 243, 2, chars, false, objArr);
                if (!str.equals(((String) objArr[0]).intern())) {
                    int m = counter + 23;
                    lastCounter = m % 128;
                    boolean matches;
                    if (m % 2 == 0) {
                        byte[] bytes = new byte[]{-122, -121};
                        Object[] objArr2 = new Object[1];
                        decodeStringTable(null, 70, null, bytes, objArr2);
                        matches = str.equals(((String) objArr2[0]).intern());
                    } else {
                        byte[] bytes2 = new byte[]{-122, -121};
                        Object[] objArr3 = new Object[1];
                        decodeStringTable(null, 127, null, bytes2, objArr3);
                        matches = str.equals(((String) objArr3[0]).intern());
                    }
                    if (!matches) {
                        char[] chars2 = new char[]{};
                        Object[] objArr4 = new Object[1];
                        decodeReversed(34, 257, 44, chars2, false, objArr4);
                        String prefix = ((String) objArr4[0]).intern();
                        String detail = new StringBuilder(prefix).append(str).toString();
                        throw new IllegalArgumentException(detail);
                    }
                    pages = Region.RO;
                    break;
                }
                pages = Region.IT;
                break;
        }
        return pages;
    }
}
