/*
 * Builds a tree of Preference objects from an XML resource, much as a layout inflater builds
 * views. inflate opens the resource parser and passes it to inflateFromParser, which finds the
 * first start tag and creates its preference by reflection. It then settles the root group through
 * dispatch and resolveGroup, and lets parseChildren walk the nested tags recursively. Tag names
 * become classes through createPreferenceFromTag and createPreference, which cache each (Context,
 * AttributeSet) constructor in a static map shared by all instances. The per-instance args array
 * carries the context and the current attributes into each constructor call, so inflation holds a
 * lock on it.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import o.CipherState;
import o.ReflectionCache;

final class PreferenceXmlInflater {
    /**
     * Substitution alphabet filled by initTables; decodeString maps each entry through a reflected
     * method before indexing it.
     */
    private static char[] decodeTable;
    /**
     * Seed char that decodeString maps through the same reflected method to get the grid width.
     */
    private static char decodeDefault;
    /**
     * Byte stream read by decodeName; being empty, only calls whose length stops the loop on its
     * first byte avoid reading it.
     */
    private static final byte[] byteTable = {};
    private static final int seedValue;
    private static int sequenceA;
    private static int sequenceB;
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Signature every inflatable preference class must expose as a public constructor, matching
     * the two slots of args.
     */
    private static final Class<?>[] constructorParams;
    /**
     * Maps the tag name as written in the XML, not the prefixed class name, to its resolved
     * constructor; static, so every instance shares it.
     */
    private static final HashMap<String, Constructor<?>> constructorCache;
    /**
     * Owner handed to resolveGroup when the caller supplies no parent group.
     */
    private PreferenceOwner periodic;
    /**
     * Package prefixes tried in order for tag names that contain no dot.
     */
    private String[] prefixes;
    /**
     * Reused constructor arguments: slot 0 is the context and slot 1 the attributes of the tag
     * being inflated; callers synchronize on this array.
     */
    private final Object[] args = new Object[2];
    private final Context context;

    static {
        seedValue = 140;
        sequenceA = 0;
        sequenceB = 1;
        stateIndex = 0;
        stateCounter = 1;
        // Fills decodeTable and decodeDefault during class initialization, so they are ready
        // before any constructor calls decodeString.
        initTables();
        constructorParams = new Class<?>[]{Context.class, AttributeSet.class};
        constructorCache = new HashMap<>();
        int i = stateCounter + 15;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Resolves the root group of an inflation; the mixed value is computed but not used.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = i * 765 + i2 * -1527 + (~(~i3 | i) | i2) * 764 + (~(~i | i2) | ~(~i3 | i2)) * -1528
                + (~(~i | i2) | ~(~i2 | i) | ~(~i3 | i)) * 764;
        return resolveGroup(objArr);
    }

    /**
     * Stores the context used for resources, class loading and constructor args, then sets the
     * owner and the default prefixes.
     */
    public PreferenceXmlInflater(Context context, PreferenceOwner periodic) {
        this.context = context;
        init(periodic);
    }

    /**
     * Sets the owner and installs two default prefixes; the decode step runs once for each prefix.
     */
    private void init(PreferenceOwner preferenceManager) {
        periodic = preferenceManager;
        // Each prefix is a library package name joined with a decoded suffix, so a short tag name
        // is appended straight after it.
        StringBuilder sb = new StringBuilder().append(Preference.class.getPackage().getName());
        Object[] result = new Object[1];
        decodeString((byte) 89, 1, new char[]{'\u360d'}, result);
        String first = sb.append(((String) result[0]).intern()).toString();
        StringBuilder sb2 = new StringBuilder().append(SwitchPreference.class.getPackage().getName());
        Object[] result2 = new Object[1];
        decodeString((byte) 89, 1, new char[]{'\u360d'}, result2);
        // Order matters: the Preference package is tried before the SwitchPreference package when
        // a short tag is resolved.
        setPrefixes(new String[]{first, sb2.append(((String) result2[0]).intern()).toString()});
        int i = stateCounter + 17;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public Context getContext() {
        int i = stateIndex + 89;
        stateCounter = i % 128;
        Context context = this.context;
        int i1 = stateIndex + 77;
        stateCounter = i1 % 128;
        return context;
    }

    /**
     * Opens the XML resource with the given id and inflates it under the given parent, which may
     * be null.
     */
    public Preference inflate(int i, PreferenceGroup preferenceGroup) {
        int i1 = stateIndex + 3;
        stateCounter = i1 % 128;
        XmlResourceParser xml = getContext().getResources().getXml(i);
        Preference preference;
        try {
            preference = inflateFromParser(xml, preferenceGroup);
        } finally {
            // Closed in finally so the resource parser is released even when inflation throws.
            xml.close();
        }
        int i2 = stateCounter + 13;
        stateIndex = i2 % 128;
        return preference;
    }

    public Preference inflateFromParser(XmlPullParser xmlPullParser, PreferenceGroup preferenceGroup) {
        // Locks args because createPreference writes slot 1 and reads both slots for every tag,
        // and the whole tree is built inside this block.
        synchronized (args) {
            // The attribute set follows the parser, so each constructor call sees the attributes
            // of whatever tag the parser is on at that moment.
            AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
            args[0] = context;
            try {
                int next;
                // Skips prolog events until START_TAG (2) or END_DOCUMENT (1); a document with no
                // element stops here and reaches the exception below.
                do {
                    next = xmlPullParser.next();
                } while (next != 2 && next != 1);
                if (next != 2) {
                    throw new InflateException(xmlPullParser.getPositionDescription() + ": No start tag found!");
                }
                // The root tag's preference is always created, but resolveGroup keeps it only when
                // no parent was given; otherwise it is dropped and the children go to the parent.
                // The root class must be a PreferenceGroup or the cast throws.
                PreferenceGroup preferenceGroup2 = (PreferenceGroup) dispatch(new Object[]{this, preferenceGroup, (PreferenceGroup) createPreferenceFromTag(xmlPullParser.getName(), asAttributeSet)}, -1217104660, 1217104660, System.identityHashCode(this));
                // Child parsing starts from the root tag's depth, so it ends at the root's
                // matching end tag.
                parseChildren(xmlPullParser, preferenceGroup2, asAttributeSet);
                return preferenceGroup2;
            } catch (InflateException e) {
                // Inflation errors raised deeper pass through unchanged rather than being wrapped
                // again.
                throw e;
            } catch (XmlPullParserException e2) {
                // Parser and I/O failures become InflateException with the original kept as cause;
                // only the I/O case prefixes the parser position.
                InflateException inflateException = new InflateException(e2.getMessage());
                inflateException.initCause(e2);
                throw inflateException;
            } catch (IOException e3) {
                InflateException inflateException2 = new InflateException(xmlPullParser.getPositionDescription() + ": " + e3.getMessage());
                inflateException2.initCause(e3);
                throw inflateException2;
            }
        }
    }

    // Uses the given parent as root; otherwise the inflated group becomes the root and is attached to the owner.
    private static Object resolveGroup(Object[] objArr) {
        // Argument slots: 0 is the inflater, 1 the caller's parent (may be null), 2 the group
        // inflated from the root tag.
        PreferenceXmlInflater inflater = (PreferenceXmlInflater) objArr[0];
        PreferenceGroup preferenceGroup2 = (PreferenceGroup) objArr[1];
        PreferenceGroup preferenceGroup3 = (PreferenceGroup) objArr[2];
        int i = stateIndex + 17;
        stateCounter = i % 128;
        if (preferenceGroup2 != null) {
            preferenceGroup3 = preferenceGroup2;
        } else {
            int i2 = stateIndex + 85;
            stateCounter = i2 % 128;
            // With no parent, the inflated group calls read with the inflater's owner before it is
            // returned.
            preferenceGroup3.read(inflater.periodic);
            int i4 = stateCounter + 57;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return preferenceGroup3;
    }

    // Decodes an encoded string through a substitution table whose lookups are resolved by reflection.
    private static void decodeString(byte b, int length, char[] input, Object[] out) {
        // Writes its result into out[0] instead of returning it; any failure, checked or not,
        // leaves through rethrow.
        try {
            CipherState state = new CipherState();
            char[] table = decodeTable;
            char[] alphabet;
            // When the table exists, each char is replaced by what a reflected method returns for
            // it, giving the alphabet that grid indices select from.
            if (table != null) {
                int i1 = sequenceB + 119;
                sequenceA = i1 % 128;
                int tableLength = table.length;
                alphabet = new char[tableLength];
                for (int i2 = 0; i2 < tableLength; i2++) {
                    char c = table[i2];
                    char mapped;
                    try {
                        Object[] callArgs = {(int) c};
                        // Each reflected method is looked up once and cached in
                        // ReflectionCache.methods under a fixed integer key; later calls reuse the
                        // cached Method.
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) b2, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        // On failure the cause, such as the target exception of an
                        // InvocationTargetException, is thrown in place of the wrapper.
                        mapped = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    alphabet[i2] = mapped;
                }
            } else {
                alphabet = table;
            }
            char key = decodeDefault;
            char width;
            try {
                Object[] callArgs = {(int) key};
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] name = new Object[1];
                    decodeName(b1, b2, (byte) b2, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(592732776, method);
                }
                // The seed char mapped by the same method gives the grid width used for the row
                // and column arithmetic below.
                width = (Character) ((Method) method).invoke(null, callArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] decoded = new char[length];
            // An odd length leaves one unpaired char: the last one is shifted down by b alone and
            // excluded from the pair loop. A one-char input therefore goes only through this step
            // and the final XOR.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (input[length] - b);
            }
            // Input is processed two chars at a time, with state holding the current position, the
            // pair and the pair's grid rows and columns.
            if (length > 1) {
                state.position = 0;
                while (state.position < length) {
                    state.firstChar = input[state.position];
                    state.secondChar = input[state.position + 1];
                    // A pair of identical chars skips the grid; each char is just shifted down by
                    // b.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (char) (state.firstChar - b);
                        decoded[state.position + 1] = (char) (state.secondChar - b);
                    } else {
                        int intValue;
                        try {
                            // The branches below read rows and columns from state, which this
                            // method never assigns, so they come from this reflected call; its int
                            // result is compared with secondColumn.
                            Object[] callArgs = new Object[13];
                            callArgs[12] = state;
                            callArgs[11] = (int) width;
                            callArgs[10] = state;
                            callArgs[9] = state;
                            callArgs[8] = (int) width;
                            callArgs[7] = state;
                            callArgs[6] = state;
                            callArgs[5] = (int) width;
                            callArgs[4] = state;
                            callArgs[3] = state;
                            callArgs[2] = (int) width;
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methods.get(-40273166);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass('\ue776', 1352, 16);
                                byte b1 = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(b1, (byte) (b1 | 0x35), (byte) 0, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-40273166, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // When the result equals secondColumn, a second reflected call supplies
                        // the first alphabet index, and the second char comes from its own row and
                        // column.
                        if (intValue == state.secondColumn) {
                            int intValue1;
                            try {
                                Object[] callArgs = new Object[11];
                                callArgs[10] = state;
                                callArgs[9] = (int) width;
                                callArgs[8] = state;
                                callArgs[7] = (int) width;
                                callArgs[6] = (int) width;
                                callArgs[5] = state;
                                callArgs[4] = state;
                                callArgs[3] = (int) width;
                                callArgs[2] = (int) width;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methods.get(2034981593);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass('\0', 147, 14);
                                    byte b1 = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(b1, (byte) (b1 | 0x33), (byte) 0, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(2034981593, method);
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // A cell index is row * width + column; with width 5, row 2 and column
                            // 3 give index 13.
                            int i1 = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = alphabet[intValue1];
                            decoded[state.position + 1] = alphabet[i1];
                            int i2 = sequenceA + 9;
                            sequenceB = i2 % 128;
                        } else if (state.firstRow != state.secondRow) {
                            int i1 = state.firstRow * width + state.secondColumn;
                            int i2 = state.secondRow * width + state.firstColumn;
                            decoded[state.position] = alphabet[i1];
                            decoded[state.position + 1] = alphabet[i2];
                        } else {
                            // Same row: both columns step one to the left with wrap-around. Adding
                            // width before subtracting keeps the value non-negative, so column 0
                            // with width 5 becomes (0+5-1)%5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int i1 = state.firstRow * width + state.firstColumn;
                            int i2 = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = alphabet[i1];
                            decoded[state.position + 1] = alphabet[i2];
                        }
                    }
                    state.position += 2;
                }
            }
            // Every decoded char, paired or not, is finally XORed with the same fixed mask.
            for (int i1 = 0; i1 < decoded.length; i1++) {
                decoded[i1] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Resolves a tag name to a class, caches its (Context, AttributeSet) constructor and
     * instantiates it with args. When packages is non-empty, each entry is tried as a prefix in
     * order; otherwise the name is loaded as written. Callers must hold the args lock with args[0]
     * already set.
     */
    private Preference createPreference(String str, String[] packages, AttributeSet attributeSet) throws ClassNotFoundException, InflateException {
        // The cache is keyed by the unprefixed name, so later calls skip the prefix search
        // entirely.
        Constructor<?> constructor = constructorCache.get(str);
        try {
            if (constructor == null) {
                ClassLoader classLoader = context.getClassLoader();
                Class<?> cls = null;
                boolean searchPackages = false;
                if (packages != null) {
                    int i = stateCounter + 87;
                    stateIndex = i % 128;
                    if (i % 2 != 0) {
                        int length = packages.length;
                        ((Object) null).hashCode();
                        searchPackages = length != 0;
                    } else {
                        searchPackages = packages.length != 0;
                    }
                }
                if (searchPackages) {
                    ClassNotFoundException notFound = null;
                    // The first prefix whose class loads wins; each miss overwrites notFound, so
                    // only the last miss is rethrown when every prefix fails.
                    for (String prefix : packages) {
                        try {
                            // Passing false loads the class without running its static
                            // initializers yet.
                            cls = Class.forName(prefix + str, false, classLoader);
                            break;
                        } catch (ClassNotFoundException e) {
                            notFound = e;
                        }
                    }
                    if (cls == null) {
                        if (notFound == null) {
                            throw new InflateException(attributeSet.getPositionDescription() + ": Error inflating class " + str);
                        }
                        throw notFound;
                    }
                } else {
                    cls = Class.forName(str, false, classLoader);
                    int i = stateCounter + 27;
                    stateIndex = i % 128;
                }
                // getConstructor finds only public constructors; a class without a public
                // (Context, AttributeSet) one fails here and is wrapped as an InflateException
                // below.
                constructor = cls.getConstructor(constructorParams);
                constructor.setAccessible(true);
                constructorCache.put(str, constructor);
            }
            // Slot 1 is overwritten for each tag, while slot 0 still holds the context set in
            // inflateFromParser.
            args[1] = attributeSet;
            return (Preference) constructor.newInstance(args);
        } catch (ClassNotFoundException e) {
            // A missing class propagates unwrapped so createPreferenceFromTag can report it as not
            // found.
            throw e;
        } catch (Exception e2) {
            // Any other failure, including an InflateException raised inside the try and
            // reflective construction errors, is rewrapped with the tag position.
            StringBuilder sb = new StringBuilder();
            sb.append(attributeSet.getPositionDescription());
            sb.append(": Error inflating class ");
            sb.append(str);
            InflateException inflateException = new InflateException(sb.toString());
            inflateException.initCause(e2);
            throw inflateException;
        }
    }

    /**
     * Hook for dotless tag names that resolves them against the configured prefixes; being
     * protected, a subclass can create such preferences another way.
     */
    protected Preference onCreateCustomPreference(String name, AttributeSet set) throws ClassNotFoundException {
        int i = stateCounter + 113;
        stateIndex = i % 128;
        Preference preference = createPreference(name, prefixes, set);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return preference;
    }

    /**
     * Chooses the lookup by whether the name has a dot: "SwitchPreference" goes through the
     * prefixes, while "a.b.Custom" is loaded as a full class name.
     */
    private Preference createPreferenceFromTag(String name, AttributeSet set) {
        int i = stateCounter + 91;
        stateIndex = i % 128;
        try {
            if (-1 == name.indexOf('.')) {
                Preference preference = onCreateCustomPreference(name, set);
                int i1 = stateIndex + 103;
                stateCounter = i1 % 128;
                return preference;
            }
            Preference preference = createPreference(name, null, set);
            int i1 = stateIndex + 41;
            stateCounter = i1 % 128;
            return preference;
        } catch (InflateException e) {
            throw e;
        } catch (ClassNotFoundException e) {
            // A missing class gets its own message; the name follows the closing parenthesis with
            // no space.
            StringBuilder sb = new StringBuilder();
            sb.append(set.getPositionDescription());
            sb.append(": Error inflating class (not found)");
            sb.append(name);
            InflateException inflateException = new InflateException(sb.toString());
            inflateException.initCause(e);
            throw inflateException;
        } catch (Exception e2) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(set.getPositionDescription());
            sb2.append(": Error inflating class ");
            sb2.append(name);
            InflateException inflateException2 = new InflateException(sb2.toString());
            inflateException2.initCause(e2);
            throw inflateException2;
        }
    }

    /**
     * Reads events until the end tag that closes the element at the starting depth, or the end of
     * the document. intent and extra tags configure parentPreference; any other tag becomes a
     * child preference added to it, and a recursive call reads that child's subtree.
     */
    private void parseChildren(XmlPullParser parser, Preference parentPreference, AttributeSet attrs) throws XmlPullParserException, IOException {
        int type;
        // Depth of the element whose children are being read; an END_TAG (3) at or above this
        // depth ends this level.
        int depth = parser.getDepth();
        while (true) {
            int next = parser.next();
            type = next;
            if (next == 3 && parser.getDepth() <= depth) {
                return;
            }
            // END_DOCUMENT (1) also ends the walk, so truncated input stops here without an error.
            if (type == 1) {
                return;
            }
            int i = stateCounter + 83;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                if (type != 3) {
                    continue;
                }
            } else if (type != 2) {
                continue;
            }
            String name = parser.getName();
            if ("intent".equals(name)) {
                try {
                    // Intent.parseIntent consumes the intent element together with its nested
                    // tags, so no skip is needed afterward.
                    Intent asIntent = Intent.parseIntent(getContext().getResources(), parser, attrs);
                    parentPreference.setIntent(asIntent);
                } catch (IOException e) {
                    XmlPullParserException xmlPullParserException = new XmlPullParserException("Error parsing preference");
                    xmlPullParserException.initCause(e);
                    throw xmlPullParserException;
                }
            } else if ("extra".equals(name)) {
                // The element's attributes are parsed into the Bundle returned by anF_(), then its
                // content is skipped so nested tags are not taken as preferences.
                getContext().getResources().parseBundleExtra("extra", attrs, parentPreference.anF_());
                try {
                    skipSubtree(parser);
                } catch (IOException e2) {
                    XmlPullParserException xmlPullParserException2 = new XmlPullParserException("Error parsing preference");
                    xmlPullParserException2.initCause(e2);
                    throw xmlPullParserException2;
                }
            } else {
                // Any other tag is a preference; parentPreference must be a PreferenceGroup here,
                // or the cast throws ClassCastException.
                Preference createPreferenceFromTag = createPreferenceFromTag(name, attrs);
                ((PreferenceGroup) parentPreference).read(createPreferenceFromTag);
                // The recursion uses the child's depth, so it returns after the child's end tag
                // and this loop resumes with the next sibling.
                parseChildren(parser, createPreferenceFromTag, attrs);
                int i1 = stateIndex + 31;
                stateCounter = i1 % 128;
            }
        }
    }

    /**
     * Moves the parser past the current element's content; it returns at the end of the document
     * or at a qualifying event no deeper than the starting depth.
     */
    private static void skipSubtree(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int i = stateIndex + 21;
        stateCounter = i % 128;
        int depth = xmlPullParser.getDepth();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        while (true) {
            int next = xmlPullParser.next();
            if (next != 1) {
                int i1 = stateCounter + 7;
                stateIndex = i1 % 128;
                if (i1 % 2 != 0) {
                    if (next != 4) {
                        continue;
                    }
                } else if (next != 3) {
                    continue;
                }
                if (xmlPullParser.getDepth() > depth) {
                    continue;
                }
            }
            int i2 = stateIndex + 35;
            stateCounter = i2 % 128;
            return;
        }
    }

    /**
     * Assigns the data decodeString reads; the static initializer calls it.
     */
    static void initTables() {
        decodeTable = new char[]{'\u6100'};
        decodeDefault = '\u54b5';
    }

    /**
     * Replaces the prefixes used for dotless tag names; with an empty array or null, such names
     * are loaded as written.
     */
    public void setPrefixes(String[] strArr) {
        int i = stateIndex + 39;
        stateCounter = i % 128;
        prefixes = strArr;
        if (i % 2 == 0) {
            int quotient = 72 / 0;
        }
        int i1 = stateCounter + 21;
        stateIndex = i1 % 128;
    }

    /**
     * Packs the inflater and both groups in the order resolveGroup reads them, then goes through
     * dispatch.
     */
    private PreferenceGroup dispatchGroup(PreferenceGroup preferenceGroup, PreferenceGroup preferenceGroup2) {
        return (PreferenceGroup) dispatch(new Object[]{this, preferenceGroup, preferenceGroup2}, -1217104660, 1217104660, System.identityHashCode(this));
    }

    /**
     * Builds a string of b2 * 3 + 1 bytes: the first byte is 118 - b, and each later byte
     * subtracts the next byteTable entry from the previous value. With b2 = 0, as in every call
     * here, one byte is written and the loop returns before byteTable is read.
     */
    private static void decodeName(int i, byte b, byte b2, Object[] objArr) {
        int index = 3 - i * 2;
        int length = b2 * 3 + 1;
        int value = 118 - b;
        byte[] table = byteTable;
        int position = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (table == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument constructor treats 0 as the high byte, so each char is the
                // byte's unsigned value.
                objArr[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
