/*
 * Runs one live-update pass for a singleton controller. startUpdate works on a background thread:
 * it calls init the first time, or clears the pending and failed collections left from a previous
 * pass, then collects update packages from the stapler and its classifiers and posts a message to
 * a main-looper handler. The handler starts one downloader per package, and each download callback
 * runs on its own thread under the shared static lock. Each callback removes its package from the
 * pending deque, hands a finished file to the stapler or a classifier, and reports success or
 * failure once nothing is pending. The class also has recursive file deletion helpers and a string
 * decoder that resolves its helper methods through reflection.
 */
package liveupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.symantec.starmobile.stapler.ILiveUpdatePackage;
import com.symantec.starmobile.stapler.StaplerException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import o.CipherState;
import o.ReflectionCache;

public class LiveUpdateController {
    /**
     * Created lazily by obtainInstance while holding the class monitor; the constructor is
     * private, so that path is the only way to get an instance.
     */
    private static LiveUpdateController instance;
    /**
     * Set by initCipher and turned into the row width by a reflected conversion inside decode;
     * every pair index there has the form row * width + column.
     */
    private static char cipherWidth;
    /**
     * Each entry goes through the same reflected conversion in decode to build the lookup table
     * for that call; the field itself is never changed after initCipher.
     */
    private static char[] cipherTable;
    /**
     * Read by decodeName only after it has written the first output byte, so it is never indexed
     * when a single-byte name is built.
     */
    private static final byte[] nameBytes = {};
    /**
     * decode adds 5 to this value to get the first argument it passes to decodeName.
     */
    private static final int nameSeed;
    private static int cipherCounterA;
    private static int cipherCounterB;
    /**
     * Updated modulo 128 in many methods; the parity of each sum decides which of two branches
     * runs.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * The one static monitor behind getLock; hasPendingPackages and both download callbacks take
     * it before they touch the pending deque or the failed list.
     */
    private static final Object lock;
    /**
     * Null until init stores LiveUpdateManager.getInstance; startUpdate takes a null manager to
     * mean that init has not run yet.
     */
    private LiveUpdateManager manager;
    /**
     * Created by init and appended to by onDownloadFailed; the final report counts two or more
     * entries as a failed update.
     */
    private java.util.List<LiveUpdatePackageWrapper> failedPackages;
    /**
     * Replaced by every startUpdate call and read later by the worker and callback threads through
     * callbackOf.
     */
    private UpdateCallback callback;
    /**
     * Built on the main looper by createHandler; any message it receives starts registration once
     * a package list has been stored.
     */
    Handler handler;
    /**
     * Stored by init and passed to every LiveUpdateDownloader that registerPackages creates.
     */
    private Context context;
    /**
     * Filled by registerPackages, one entry per package, and drained by the download callbacks; an
     * empty deque is what triggers the final success or failure report.
     */
    private Deque<LiveUpdatePackageWrapper> pendingPackages;
    /**
     * Replaced as a whole on each pass by setAvailablePackages with the list that collectPackages
     * returns, and left null until the first pass gets that far.
     */
    private java.util.List<LiveUpdatePackageWrapper> availablePackages;

    static {
        nameSeed = 48;
        cipherCounterA = 0;
        cipherCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        // Runs before any decode call can happen, because decode reads cipherTable and cipherWidth
        // and needs both set.
        initCipher();
        lock = new Object();
        int i = flowCounterB + 125;
        flowCounterA = i % 128;
        switch (i % 2 == 0 ? 7 : 0) {
            case 0:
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

    // Routes to the singleton, the available packages or the manager depending on the keys.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        Object result;
        // The switch value is a weighted sum of x and y plus bitwise terms over x, y and z, and
        // every caller passes the current time as z. A result of 1 returns the singleton and 2
        // returns the stored package list. Any other value falls to the manager branch, so an
        // unmatched key set gets the manager back and raises no error. The callers cast the result
        // to a controller, a list or a manager to match.
        switch (x * 141 + y * -139 + (~(~x | y) | ~(~x | z)) * -280 + (~(~x | z) | ~(~y | z)) * 140
                + (~(~x | ~y | z) | ~(~x | ~z | y) | ~(~y | ~z | x)) * 140) {
            case 1:
                result = obtainInstance(args);
                break;
            case 2:
                result = getAvailablePackages(args);
                break;
            default:
                result = getManager(args);
                break;
        }
        return result;
    }

    // Decodes an encoded string with the pair substitution table.
    private static void decode(byte offset, int length, char[] encoded, Object[] out) {
        try {
            // Holds the pair position and the row and column fields that the pair loop below
            // reads.
            CipherState state = new CipherState();
            char[] table = LiveUpdateController.cipherTable;
            Throwable failure;
            failed: {
                char[] decodedTable;
                // With a table, a converted copy is built one char at a time; a null table is used
                // as it is.
                if (table != null) {
                    int tableLength = table.length;
                    decodedTable = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        int i2 = cipherCounterA + 45;
                        cipherCounterB = i2 % 128;
                        if (i2 % 2 == 0) {}
                        char c = table[j];
                        char decodedChar;
                        try {
                            Object[] callArgs = {(int) c};
                            // The int-to-char method is resolved once through
                            // ReflectionCache.loadClass and getMethod and then cached under a
                            // fixed key, so later chars and later decode calls reuse it.
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte nameOffset = (byte) (nameSeed + 5);
                                byte nameSize = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameSize, (byte) (nameSize - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            // A null receiver in invoke means the reflected method is static, and
                            // its boxed Character result is unboxed here.
                            decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            // The failure is kept and the labelled block exits; the code after the
                            // block rethrows it, or its cause if it has one.
                            failure = t;
                            break failed;
                        }
                        decodedTable[j] = decodedChar;
                    }
                } else {
                    decodedTable = table;
                }
                // The stored width goes through the same cached conversion, and the result becomes
                // the row length used by every index formula below.
                char c = cipherWidth;
                char width;
                try {
                    Object[] callArgs = {(int) c};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte nameOffset = (byte) (nameSeed + 5);
                        byte nameSize = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameSize, (byte) (nameSize - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    width = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                char[] result = new char[length];
                // With an odd length, the last char is decoded by itself by subtracting offset,
                // and length drops by one so the pair loop sees an even count. For the single-char
                // call in deleteDirectory, length becomes 0 and the pair loop is skipped.
                switch (length % 2 != 0 ? 53 : 30) {
                    case 53:
                        length--;
                        result[length] = (char) (encoded[length] - offset);
                        break;
                    default:
                        break;
                }
                // With fewer than two chars left, the pair stage is skipped and the code goes
                // straight to the final XOR pass.
                pairs: switch (length > 1 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        {
                            Exception error;
                            try {
                                state.index = 0;
                            } catch (Exception ex) {
                                error = ex;
                                throw error;
                            }
                            while (true) {
                                // Walks the encoded chars two at a time until state.index reaches
                                // the even length.
                                switch (state.index < length ? 5 : 96) {
                                    case 5:
                                        state.first = encoded[state.index];
                                        state.second = encoded[state.index + 1];
                                        // When both chars of a pair are equal, each is decoded by
                                        // subtracting offset and the table is not used.
                                        if (state.first == state.second) {
                                            try {
                                                result[state.index] = (char) (state.first - offset);
                                                result[state.index + 1] = (char) (state.second - offset);
                                            } catch (Exception ex) {
                                                error = ex;
                                                throw error;
                                            }
                                        } else {
                                            int column;
                                            try {
                                                // This 13-argument reflected call receives state and
                                                // width and returns a column, which is compared with
                                                // state.secondColumn. The branches below read row
                                                // and column fields of state that this method never
                                                // sets itself.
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
                                                Object method = ReflectionCache.methodCache.get(-40273166);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352,
                                                            16);
                                                    byte nameOffset = (byte) 0;
                                                    byte nameSize = (byte) nameOffset;
                                                    Object[] name = new Object[1];
                                                    decodeName(nameOffset, nameSize, (byte) (nameSize - 1), name);
                                                    method = owner.getMethod((String) name[0], Object.class,
                                                            Object.class, int.class, Object.class, Object.class,
                                                            int.class, Object.class, Object.class, int.class,
                                                            Object.class, Object.class, int.class, Object.class);
                                                    ReflectionCache.methodCache.put(-40273166, method);
                                                }
                                                column = (Integer) ((Method) method).invoke(null, callArgs);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break;
                                            }
                                            // When the returned column matches the second char's
                                            // column, a second reflected call supplies the first
                                            // table index, and the second index is row * width +
                                            // column.
                                            if (column == state.secondColumn) {
                                                int firstIndex;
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
                                                    Object method = ReflectionCache.methodCache.get(2034981593);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                                        byte nameOffset = (byte) 2;
                                                        byte nameSize = (byte) (nameOffset - 2);
                                                        Object[] name = new Object[1];
                                                        decodeName(nameOffset, nameSize, (byte) (nameSize - 1), name);
                                                        method = owner.getMethod((String) name[0], Object.class,
                                                                Object.class, int.class, int.class, Object.class,
                                                                Object.class, int.class, int.class, Object.class,
                                                                int.class, Object.class);
                                                        ReflectionCache.methodCache.put(2034981593, method);
                                                    }
                                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break;
                                                }
                                                // For example, with width 5, row 2 and column 3 give
                                                // index 13.
                                                int secondIndex = state.secondRow * width + state.secondColumn;
                                                result[state.index] = decodedTable[firstIndex];
                                                result[state.index + 1] = decodedTable[secondIndex];
                                            } else {
                                                // When both chars are in the same row, each column
                                                // moves one place left and wraps around. With width
                                                // 5, column 0 becomes (0 + 4) % 5 = 4 and column 3
                                                // becomes 2.
                                                switch (state.firstRow == state.secondRow ? 1 : 0) {
                                                    case 1:
                                                        {
                                                            state.firstColumn = (state.firstColumn + width - 1) % width;
                                                            state.secondColumn = (state.secondColumn + width - 1)
                                                                    % width;
                                                            int firstIndex = state.firstRow * width + state.firstColumn;
                                                            int secondIndex = state.secondRow * width
                                                                    + state.secondColumn;
                                                            result[state.index] = decodedTable[firstIndex];
                                                            result[state.index + 1] = decodedTable[secondIndex];
                                                            break;
                                                        }
                                                    // Otherwise the columns are swapped: the first
                                                    // output char takes its own row and the second
                                                    // char's column, and the second output char takes
                                                    // the reverse.
                                                    default:
                                                        {
                                                            int firstIndex = state.firstRow * width
                                                                    + state.secondColumn;
                                                            int secondIndex = state.secondRow * width
                                                                    + state.firstColumn;
                                                            result[state.index] = decodedTable[firstIndex];
                                                            result[state.index + 1] = decodedTable[secondIndex];
                                                            break;
                                                        }
                                                }
                                            }
                                        }
                                        // Moves on to the next pair; continue goes back to the
                                        // bounds check.
                                        state.index += 2;
                                        continue;
                                    default:
                                        break pairs;
                                }
                                // Reached only when a reflected call inside the pair loop failed.
                                // The unlabelled breaks there leave the switch, and this break
                                // goes on to the rethrow with failure set.
                                break failed;
                            }
                        }
                }
                // Every decoded char is XORed with 0x359a before the string is stored in out[0];
                // the result is passed back through out because the method returns nothing.
                int k = 0;
                int i2 = cipherCounterB + 95;
                cipherCounterA = i2 % 128;
                if (i2 % 2 != 0) {}
                while (true) {
                    switch (k < result.length ? 29 : 21) {
                        case 21:
                            out[0] = new String(result);
                            return;
                        default:
                            {
                                int i3 = cipherCounterB + 107;
                                cipherCounterA = i3 % 128;
                                if (i3 % 2 != 0) {}
                                result[k] ^= 0x359a;
                                k++;
                                int i4 = cipherCounterA + 93;
                                cipherCounterB = i4 % 128;
                                switch (i4 % 2 == 0 ? 0 : 1) {
                                    default:
                                        continue;
                                }
                            }
                    }
                }
            }
            // Method.invoke wraps any exception thrown by the target in InvocationTargetException,
            // so the cause is thrown when there is one and the wrapper is not.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method even though the
            // method declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    private static Object getAvailablePackages(Object[] args) {
        // args[0] must be the controller; the field is returned as it is, so it is null until the
        // first setAvailablePackages call.
        LiveUpdateController controller = (LiveUpdateController) args[0];
        int i = flowCounterA + 103;
        flowCounterB = i % 128;
        java.util.List<LiveUpdatePackageWrapper> packages;
        switch (i % 2 == 0 ? 91 : 53) {
            case 91:
                packages = controller.availablePackages;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                packages = controller.availablePackages;
                break;
        }
        return packages;
    }

    private static Object obtainInstance(Object[] args) {
        LiveUpdateController controller;
        // Locking the class object makes sure that concurrent first calls all get back the same
        // instance; args is ignored.
        synchronized (LiveUpdateController.class) {
            if (instance == null) {
                instance = new LiveUpdateController();
            }
            controller = instance;
        }
        return controller;
    }

    private static Object getManager(Object[] args) {
        // Returns the manager field directly, so the result is null before init; startUpdate
        // relies on this.
        LiveUpdateController controller = (LiveUpdateController) args[0];
        int i = flowCounterA + 45;
        flowCounterB = i % 128;
        if (i % 2 == 0) {}
        LiveUpdateManager liveUpdateManager = controller.manager;
        int i1;
        try {
            i1 = flowCounterB;
        } catch (Exception e) {
            throw e;
        }
        int i2 = i1 + 53;
        int i3 = i2 % 128;
        int i4;
        try {
            flowCounterA = i3;
            i4 = i2 % 2 != 0 ? 19 : 66;
        } catch (Exception e) {
            throw e;
        }
        switch (i4) {
            case 19:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return liveUpdateManager;
    }

    static void initCipher() {
        // decode reads both values, so this method has to run before the first decode call, as the
        // static initializer makes sure.
        cipherTable = new char[]{'\u6100'};
        cipherWidth = '\u54b5';
    }

    public boolean hasPendingPackages() {
        boolean hasPending;
        // Taken under the shared lock that the download callbacks use, so the check is made
        // against a deque they are not changing at that moment.
        synchronized (lock) {
            Deque<LiveUpdatePackageWrapper> pending = this.pendingPackages;
            // Returns false if init has not created the deque yet, and also when every package has
            // left it.
            if (pending != null && !pending.isEmpty()) {
                hasPending = true;
            } else {
                hasPending = false;
            }
        }
        return hasPending;
    }

    /**
     * Requires a manager, so init must have run first. It first makes sure the stapler exists,
     * then wraps every package in the stapler's own "LiveUpdatePackages" setting with the tag
     * "stapler". It then does the same for each classifier returned by listClassifiers(1L), using
     * the classifier's name as the tag. A StaplerException and any other exception both end as an
     * MVIPException with the general failure code.
     */
    public java.util.List<LiveUpdatePackageWrapper> collectPackages() throws com.fenvarel.mvip.MVIPException {
        java.util.List<LiveUpdatePackageWrapper> list = new ArrayList<>();
        StaplerException staplerError;
        staplerFailed: {
            Exception error;
            generalFailed: {
                ready: {
                    try {
                        // If the stapler is already there, the ready block exits straight away;
                        // only a missing stapler gets initStapler.
                        if (manager.getStapler() != null) {
                            break ready;
                        }
                    } catch (StaplerException e) {
                        staplerError = e;
                        break staplerFailed;
                    } catch (Exception e) {
                        error = e;
                        break generalFailed;
                    }
                    int i = flowCounterA + 97;
                    flowCounterB = i % 128;
                    int i1 = i % 2;
                    try {
                        manager.initStapler();
                    } catch (StaplerException e) {
                        staplerError = e;
                        break staplerFailed;
                    } catch (Exception e) {
                        error = e;
                        break generalFailed;
                    }
                }
                Iterator iterator;
                try {
                    // The setting is cast to a raw List, so a non-list value fails here with a
                    // cast error, and that error leaves through the general failure path.
                    java.util.List setting = (java.util.List) manager.getStapler()
                            .getSetting("LiveUpdatePackages");
                    // An empty top-level setting adds nothing, but classifier scanning still goes
                    // ahead.
                    switch (setting.size() > 0 ? 1 : 0) {
                        case 1:
                            for (ILiveUpdatePackage updatePackage : (java.util.List<ILiveUpdatePackage>) setting) {
                                list.add(new LiveUpdatePackageWrapper(updatePackage, "stapler"));
                            }
                            break;
                        default:
                            break;
                    }
                    // The classifier iterator is created once; the labelled loop below picks it up
                    // again after each classifier's packages have been added.
                    iterator = manager.getStapler().listClassifiers(1L).iterator();
                } catch (StaplerException e) {
                    staplerError = e;
                    break staplerFailed;
                } catch (Exception e) {
                    error = e;
                    break generalFailed;
                }
                // The loop keeps using the same classifier iterator and returns the list once that
                // iterator is empty. Any exception other than StaplerException leaves the loop
                // through an unlabelled break and reaches the general failure handling at the end.
                classifiers: while (true) {
                    done: {
                        String classifier;
                        matched: {
                            try {
                                while (iterator.hasNext()) {
                                    classifier = (String) iterator.next();
                                    // Classifiers named "AccessPoint", compared without regard to
                                    // case, are passed over; any other name goes on to the
                                    // settings lookup.
                                    switch (!classifier.equalsIgnoreCase("AccessPoint") ? 1 : 0) {
                                        case 0:
                                            continue;
                                        default:
                                            break matched;
                                    }
                                }
                                break done;
                            } catch (StaplerException e) {
                                staplerError = e;
                                break staplerFailed;
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                        }
                        int i = flowCounterB + 93;
                        flowCounterA = i % 128;
                        int i1 = i % 2;
                        java.util.List setting;
                        try {
                            // Classifiers named "Ahoy", compared without regard to case, are
                            // passed over, as is any classifier whose "LiveUpdatePackages" list is
                            // empty; both cases continue with the next classifier.
                            switch (!classifier.equalsIgnoreCase("Ahoy") ? 79 : 85) {
                                case 79:
                                    setting = (java.util.List) manager.getStapler()
                                            .getClassifier(classifier).getSetting("LiveUpdatePackages");
                                    if (setting.size() != 0 && setting.size() > 0) {
                                        break;
                                    }
                                    continue;
                                default:
                                    continue;
                            }
                        } catch (StaplerException e) {
                            staplerError = e;
                            break staplerFailed;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        int i2 = flowCounterB + 103;
                        flowCounterA = i2 % 128;
                        int i3 = i2 % 2;
                        Iterator packageIterator;
                        try {
                            // Only classifiers with at least one package get this far.
                            packageIterator = setting.iterator();
                        } catch (StaplerException e) {
                            staplerError = e;
                            break staplerFailed;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        while (true) {
                            try {
                                if (!packageIterator.hasNext()) {
                                    // When a classifier runs out of packages, this continues the
                                    // outer scan at the next classifier instead of ending the
                                    // method.
                                    continue classifiers;
                                }
                                ILiveUpdatePackage updatePackage = (ILiveUpdatePackage) packageIterator.next();
                                // The classifier's name is stored with each package;
                                // onDownloadComplete later uses it to choose where the downloaded
                                // file goes.
                                list.add(new LiveUpdatePackageWrapper(updatePackage, classifier));
                            } catch (StaplerException e) {
                                staplerError = e;
                                break staplerFailed;
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            int i4;
                            try {
                                i4 = flowCounterA;
                            } catch (Exception e) {
                                throw e;
                            }
                            int i5 = i4 + 1;
                            int i6 = i5 % 128;
                            try {
                                flowCounterB = i6;
                                int i7 = i5 % 2;
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        // Reached only when adding a classifier's packages threw a general
                        // exception; this leaves the classifier loop for the general failure
                        // handling.
                        break;
                    }
                    int i = flowCounterA + 35;
                    flowCounterB = i % 128;
                    if (i % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Reached only when no classifier is left; packages appear in order, the
                    // stapler's own first and then each classifier's in iteration order.
                    return list;
                }
            }
            // General exceptions are printed and then wrapped; stapler exceptions skip this step
            // and are wrapped below.
            error.printStackTrace();
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_DEVICE_HYGIENE_GENERAL_FAILED,
                    error);
        }
        // Reached only through break staplerFailed.
        throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_DEVICE_HYGIENE_GENERAL_FAILED,
                staplerError);
    }

    /**
     * Each call replaces the callback and starts a new worker thread, and the method returns
     * before any work has been done. The worker's exceptions go to onUpdateFailed; the overall
     * result otherwise comes later from the download callbacks.
     */
    public void startUpdate(UpdateCallback updateCallback, Context appContext) {
        callback = updateCallback;
        new java.lang.Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null manager means this is the first pass, so init creates the manager,
                    // the collections and the handler. On later passes, the previous pending and
                    // failed entries are cleared instead.
                    if ((LiveUpdateManager) LiveUpdateController.dispatch(new Object[]{LiveUpdateController.this},
                            -5768426, 5768426, (int) System.currentTimeMillis()) == null) {
                        LiveUpdateController.initialize(LiveUpdateController.this, appContext);
                    } else {
                        // The null checks cover a controller whose manager is set but whose
                        // collections have not been created.
                        if (LiveUpdateController.pendingPackagesOf(LiveUpdateController.this) != null) {
                            LiveUpdateController.pendingPackagesOf(LiveUpdateController.this).clear();
                        }
                        if (LiveUpdateController.failedPackagesOf(LiveUpdateController.this) != null) {
                            LiveUpdateController.failedPackagesOf(LiveUpdateController.this).clear();
                        }
                    }
                    LiveUpdateController controller = LiveUpdateController.this;
                    // collectPackages throws an MVIPException on any stapler or general error, and
                    // that skips the handler message.
                    LiveUpdateController.setAvailablePackages(controller, controller.collectPackages());
                    // Sending the message moves registration onto the main looper; the message
                    // number is not read.
                    LiveUpdateController.this.handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure callback runs on this worker thread, and only if a callback was
                    // supplied.
                    if (LiveUpdateController.callbackOf(LiveUpdateController.this) != null) {
                        LiveUpdateController.callbackOf(LiveUpdateController.this).onUpdateFailed();
                    }
                }
            }
        }).start();
        int i = flowCounterB + 43;
        flowCounterA = i % 128;
        if (i % 2 != 0) {}
    }

    static UpdateCallback callbackOf(LiveUpdateController controller) {
        int i = flowCounterB + 69;
        flowCounterA = i % 128;
        if (i % 2 != 0) {}
        // Gives the nested callback classes access to the private callback field.
        UpdateCallback updateCallback = controller.callback;
        int i1 = flowCounterB + 57;
        flowCounterA = i1 % 128;
        if (i1 % 2 != 0) {}
        return updateCallback;
    }

    static java.util.List failedPackagesOf(LiveUpdateController controller) {
        int i;
        try {
            i = flowCounterB;
        } catch (Exception e) {
            throw e;
        }
        int i1 = i + 19;
        int i2 = i1 % 128;
        try {
            flowCounterA = i2;
        } catch (Exception e) {
            throw e;
        }
        if (i1 % 2 != 0) {}
        // Returns the live list, not a copy; the download callbacks change it while holding
        // getLock.
        java.util.List<LiveUpdatePackageWrapper> list = controller.failedPackages;
        int i3 = flowCounterA + 79;
        flowCounterB = i3 % 128;
        if (i3 % 2 == 0) {}
        return list;
    }

    public static LiveUpdateController getInstance() {
        // Public entry point; it routes through dispatch to obtainInstance with no arguments.
        return (LiveUpdateController) dispatch(new Object[0], -1436596009, 1436596010, (int) System.currentTimeMillis());
    }

    static LiveUpdateManager managerOf(LiveUpdateController controller) {
        // Same keys as the manager lookups in startUpdate and onDownloadComplete; returns null
        // before init.
        return (LiveUpdateManager) dispatch(new Object[]{controller}, -5768426, 5768426,
                (int) System.currentTimeMillis());
    }

    /**
     * A directory is handed to deleteDirectory, which empties it recursively and then removes it;
     * anything else is deleted directly.
     */
    public static void forceDelete(java.io.File file) throws IOException {
        int i = flowCounterA + 15;
        flowCounterB = i % 128;
        switch (i % 2 == 0 ? 0 : 1) {
            case 0:
                {
                    boolean directory = file.isDirectory();
                    int i1;
                    try {
                        int i2 = 84 / 0;
                        i1 = directory ? 92 : 96;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (i1) {
                        case 96:
                            break;
                        default:
                            deleteDirectory(file);
                            return;
                    }
                    break;
                }
            default:
                switch (file.isDirectory() ? 65 : 91) {
                    case 91:
                        break;
                    default:
                        deleteDirectory(file);
                        return;
                }
                break;
        }
        // Existence is checked before the delete so a failed delete can be explained. A file that
        // was there but could not be removed gives an IOException, and a missing file gives a
        // FileNotFoundException.
        boolean exists = file.exists();
        if (!file.delete()) {
            int i1 = flowCounterB + 93;
            flowCounterA = i1 % 128;
            if (i1 % 2 != 0) {}
            if (exists) {
                throw new IOException("Unable to delete file: ".concat(String.valueOf(file)));
            }
            try {
                throw new java.io.FileNotFoundException("File does not exist: ".concat(String.valueOf(file)));
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Needs availablePackages, which the handler checks is non-null, and pendingPackages, which
     * init creates. Every package is added to pending before its download starts, so the final
     * report waits for it.
     */
    private void registerPackages() {
        HashMap<String, String> map = new HashMap<>();
        Iterator<LiveUpdatePackageWrapper> iterator;
        try {
            iterator = availablePackages.iterator();
        } catch (Exception e) {
            throw e;
        }
        int i = flowCounterB + 81;
        flowCounterA = i % 128;
        if (i % 2 != 0) {}
        while (iterator.hasNext()) {
            LiveUpdatePackageWrapper wrapper = iterator.next();
            // One map is cleared and refilled with the current package's registration values
            // before each downloader is created.
            map.clear();
            pendingPackages.add(wrapper);
            map.put("lu.registration.component_product_name",
                    wrapper.getUpdatePackage().getProduct());
            map.put("lu.registration.component_product_version",
                    wrapper.getUpdatePackage().getVersion());
            map.put("lu.registration.component_product_language",
                    wrapper.getUpdatePackage().getLanguage());
            // Both the product name key and the product id key get getProduct().
            map.put("lu.registration.component_product_id",
                    wrapper.getUpdatePackage().getProduct());
            map.put("lu.registration.component_sequence_number",
                    Long.toString(wrapper.getUpdatePackage().getSequenceNumber()));
            new LiveUpdateDownloader(context, map)
                    .download(new LiveUpdateDownloadListener(wrapper) {
                @Override
                public void onDownloadFailed(LiveUpdatePackageWrapper failed) {
                    // Each callback does its bookkeeping on a new thread under the shared lock, so
                    // callbacks that arrive together update the deque and the list one at a time.
                    new java.lang.Thread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (LiveUpdateController.getLock()) {
                                LiveUpdateController.pendingPackagesOf(LiveUpdateController.this).remove(failed);
                                // The failed package moves from pending to failed, so it still
                                // counts toward the final report.
                                LiveUpdateController.failedPackagesOf(LiveUpdateController.this).add(failed);
                                if (LiveUpdateController.pendingPackagesOf(LiveUpdateController.this).isEmpty()) {
                                    if (LiveUpdateController.failedPackagesOf(LiveUpdateController.this) != null
                                            && LiveUpdateController.failedPackagesOf(LiveUpdateController.this).size() < 2) {
                                        LiveUpdateController.callbackOf(LiveUpdateController.this).onUpdateSucceeded();
                                    } else {
                                        LiveUpdateController.callbackOf(LiveUpdateController.this).onUpdateFailed();
                                    }
                                }
                            }
                        }
                    }).start();
                }

                @Override
                public void onDownloadComplete(LiveUpdatePackageWrapper downloaded, String path) {
                    new java.lang.Thread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (LiveUpdateController.getLock()) {
                                String filePath = path;
                                // A null or empty path is treated as done: the package leaves
                                // pending without being handed over and without counting as a
                                // failure.
                                if (filePath != null && !filePath.isEmpty()) {
                                    LiveUpdateController.pendingPackagesOf(LiveUpdateController.this).remove(downloaded);
                                    java.io.File file = new java.io.File(path);
                                    try {
                                        // A missing stapler is initialized before the hand-off,
                                        // the same way init and collectPackages do it.
                                        if (((LiveUpdateManager) LiveUpdateController.dispatch(new Object[]{LiveUpdateController.this},
                                                -5768426, 5768426, (int) System.currentTimeMillis())).getStapler() == null) {
                                            ((LiveUpdateManager) LiveUpdateController.dispatch(new Object[]{LiveUpdateController.this},
                                                    -5768426, 5768426, (int) System.currentTimeMillis()))
                                                    .initStapler();
                                        }
                                        // Packages tagged "stapler" by collectPackages go to the
                                        // stapler itself; any other tag is taken as a classifier
                                        // name and looked up for the hand-off.
                                        if (downloaded.getClassifierName().equalsIgnoreCase("stapler")) {
                                            ((LiveUpdateManager) LiveUpdateController.dispatch(new Object[]{LiveUpdateController.this},
                                                    -5768426, 5768426, (int) System.currentTimeMillis())).getStapler()
                                                    .onLiveUpdate(downloaded.getUpdatePackage(), file);
                                        } else {
                                            ((LiveUpdateManager) LiveUpdateController.dispatch(new Object[]{LiveUpdateController.this},
                                                    -5768426, 5768426, (int) System.currentTimeMillis())).getStapler()
                                                    .getClassifier(downloaded.getClassifierName())
                                                    .onLiveUpdate(downloaded.getUpdatePackage(), file);
                                        }
                                    } catch (StaplerException e) {
                                        // Hand-off errors are only printed; the package is not
                                        // added to failed, so the report does not count it.
                                        e.printStackTrace();
                                    } catch (com.fenvarel.mvip.MVIPException e) {
                                        e.printStackTrace();
                                    } finally {
                                        try {
                                            // The downloaded path is deleted in the finally block
                                            // after the hand-off, whether the hand-off threw or
                                            // not; an IOException from the deletion is printed.
                                            LiveUpdateController.deleteDirectory(file);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    LiveUpdateController.pendingPackagesOf(LiveUpdateController.this).remove(downloaded);
                                }
                                // Same rule as the failure callback: the report is sent by
                                // whichever callback empties the pending deque.
                                if (LiveUpdateController.pendingPackagesOf(LiveUpdateController.this).isEmpty()) {
                                    if (LiveUpdateController.failedPackagesOf(LiveUpdateController.this) != null
                                            && LiveUpdateController.failedPackagesOf(LiveUpdateController.this).size() < 2) {
                                        LiveUpdateController.callbackOf(LiveUpdateController.this).onUpdateSucceeded();
                                    } else {
                                        LiveUpdateController.callbackOf(LiveUpdateController.this).onUpdateFailed();
                                    }
                                }
                            }
                        }
                    }).start();
                }
            });
        }
        int i1 = flowCounterA + 11;
        flowCounterB = i1 % 128;
        switch (i1 % 2 == 0 ? 86 : 74) {
            case 74:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    static Deque pendingPackagesOf(LiveUpdateController controller) {
        try {
            int i;
            Exception error;
            try {
                i = flowCounterB;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int i1 = i + 109;
            int i2 = i1 % 128;
            try {
                flowCounterA = i2;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            if (i1 % 2 != 0) {}
            // Returns the live deque, not a copy; callers add to it or remove from it.
            Deque<LiveUpdatePackageWrapper> pending = controller.pendingPackages;
            int i3 = flowCounterA + 103;
            flowCounterB = i3 % 128;
            switch (i3 % 2 == 0 ? 22 : 92) {
                case 92:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return pending;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A path that does not exist is ignored. Otherwise the directory's contents are removed
     * through cleanDirectory and then the directory itself is deleted. A failed final delete gives
     * an IOException whose message ends with a decoded suffix.
     */
    public static void deleteDirectory(java.io.File directory) throws IOException {
        int i = flowCounterA + 57;
        flowCounterB = i % 128;
        switch (i % 2 == 0 ? 76 : 15) {
            case 15:
                if (directory.exists()) {
                    break;
                }
                return;
            default:
                {
                    boolean exists = directory.exists();
                    try {
                        int i1 = 95 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!exists) {
                        return;
                    }
                    break;
                }
        }
        // The directory has to be emptied first, because File.delete fails on a directory that is
        // not empty.
        cleanDirectory(directory);
        if (!directory.delete()) {
            StringBuilder builder = new StringBuilder("Unable to delete directory ").append(directory);
            char[] encoded = {'\u3632'};
            Object[] decoded = new Object[1];
            // Decodes a one-char encoded string with offset 126 and appends the result to the
            // error message.
            decode((byte) 126, 1, encoded, decoded);
            String message = builder.append(((String) decoded[0]).intern()).toString();
            throw new IOException(message);
        }
        int i1 = flowCounterA + 75;
        flowCounterB = i1 % 128;
        if (i1 % 2 == 0) {}
    }

    static void runRegistration(LiveUpdateController controller) {
        int i = flowCounterB + 41;
        flowCounterA = i % 128;
        switch (i % 2 != 0 ? 0 : 1) {
            case 0:
                // Both branches call registerPackages, which starts the downloads.
                controller.registerPackages();
                try {
                    int i1 = 98 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                controller.registerPackages();
                break;
        }
    }

    private void createHandler() {
        // Tied to the main looper, so registration and downloader creation run on the main thread,
        // not on startUpdate's worker.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Any message with a stored package list starts registration; the message number
                // is not read. The list is checked for null only, so an empty list registers
                // nothing and no final report is sent.
                if ((java.util.List) LiveUpdateController.dispatch(new Object[]{LiveUpdateController.this}, 771205317,
                        -771205315, (int) System.currentTimeMillis()) != null) {
                    LiveUpdateController.runRegistration(LiveUpdateController.this);
                }
                super.handleMessage(message);
            }
        };
        int i = flowCounterB + 31;
        flowCounterA = i % 128;
        switch (i % 2 != 0 ? 8 : 91) {
            case 91:
                break;
            default:
                try {
                    int i1 = 73 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    public static void cleanDirectory(java.io.File directory) throws IOException {
        // Holds the most recent child deletion error, so one failure does not stop the rest from
        // being tried.
        IOException lastError = null;
        int i = flowCounterB + 51;
        flowCounterA = i % 128;
        missing: {
            switch (i % 2 != 0 ? 20 : 24) {
                case 20:
                    {
                        boolean exists = directory.exists();
                        try {
                            int i1 = 8 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (exists) {
                            break;
                        }
                        break missing;
                    }
                default:
                    // Unlike deleteDirectory, a missing path here is an error: break missing leads
                    // to the "does not exist" IllegalArgumentException at the end.
                    if (directory.exists()) {
                        break;
                    }
                    break missing;
            }
            // A path that exists but is a plain file gives an IllegalArgumentException, not an
            // IOException.
            if (!directory.isDirectory()) {
                throw new IllegalArgumentException(new StringBuilder().append(directory).append(" is not a directory")
                        .toString());
            }
            int i1 = flowCounterB + 113;
            flowCounterA = i1 % 128;
            java.io.File[] files;
            listed: {
                if (i1 % 2 != 0) {
                    try {
                        files = directory.listFiles();
                    } catch (Exception e) {
                        throw e;
                    }
                    int i2;
                    try {
                        int length = ((Object[]) null).length;
                        i2 = files != null ? 87 : 26;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (i2) {
                        case 26:
                            break;
                        default:
                            break listed;
                    }
                } else {
                    // listFiles returns null when the contents cannot be read, and that is
                    // reported as an IOException.
                    files = directory.listFiles();
                    if (files != null) {
                        break listed;
                    }
                }
                throw new IOException("Failed to list contents of ".concat(String.valueOf(directory)));
            }
            int index = 0;
            while (true) {
                switch (index < files.length ? 0 : 1) {
                    case 1:
                        if (lastError != null) {
                            throw lastError;
                        }
                        return;
                    default:
                        {
                            java.io.File child = files[index];
                            try {
                                // forceDelete recurses into subdirectories through
                                // deleteDirectory, so the whole tree under this directory is
                                // removed from the bottom up.
                                forceDelete(child);
                            } catch (IOException e) {
                                // Keeps only the latest error. If the first and second of three
                                // children fail, the second child's exception is thrown after the
                                // third has been tried.
                                lastError = e;
                            }
                            index++;
                            continue;
                        }
                }
            }
        }
        throw new IllegalArgumentException(new StringBuilder().append(directory).append(" does not exist").toString());
    }

    static void initialize(LiveUpdateController controller, Context appContext) throws com.fenvarel.mvip.MVIPException {
        int i = flowCounterA + 39;
        flowCounterB = i % 128;
        if (i % 2 == 0) {}
        // Lets the background runnable in startUpdate reach the private init method.
        controller.init(appContext);
        int i1 = flowCounterB + 103;
        flowCounterA = i1 % 128;
        if (i1 % 2 != 0) {}
    }

    private void init(Context appContext) throws com.fenvarel.mvip.MVIPException {
        int i = flowCounterA + 31;
        flowCounterB = i % 128;
        if (i % 2 == 0) {}
        context = appContext;
        ready: {
            Exception error;
            failed: {
                try {
                    // The manager is stored from LiveUpdateManager.getInstance first; if its
                    // stapler is already present, the ready block exits straight away.
                    switch ((manager = LiveUpdateManager.getInstance(appContext))
                            .getStapler() == null ? 47 : 51) {
                        case 51:
                            break ready;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int i1 = flowCounterA + 53;
                flowCounterB = i1 % 128;
                int i2 = i1 % 2;
                try {
                    switch (i2 == 0 ? 50 : 4) {
                        case 50:
                            // A missing stapler is created here; an exception from this call is
                            // printed and wrapped in an MVIPException with the general failure
                            // code.
                            manager.initStapler();
                            break;
                        default:
                            manager.initStapler();
                            break ready;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                try {
                    try {
                        int i3 = 0 / 0;
                        break ready;
                    } catch (Exception e) {
                        error = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Only failed steps come here; errors from getInstance, getStapler or initStapler are
            // printed and then wrapped.
            error.printStackTrace();
            throw new com.fenvarel.mvip.MVIPException(com.fenvarel.mvip.MVIPException.ErrorCode.E_DEVICE_HYGIENE_GENERAL_FAILED,
                    error);
        }
        context = appContext;
        // The collections and the handler are created only after the stapler is ready, so
        // registration and the download callbacks can use them.
        failedPackages = new LinkedList<>();
        pendingPackages = new java.util.ArrayDeque<>();
        // Creates the main-looper handler that startUpdate's worker sends its message to.
        createHandler();
    }

    static java.util.List setAvailablePackages(LiveUpdateController controller, java.util.List packages) {
        int i = 1;
        int i1 = flowCounterB + 27;
        flowCounterA = i1 % 128;
        switch (i1 % 2 != 0 ? 0 : 1) {
            case 1:
                try {
                    // Replaces the whole list; the argument is also returned to the caller.
                    controller.availablePackages = packages;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                try {
                    controller.availablePackages = packages;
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
        int i2 = flowCounterB + 85;
        flowCounterA = i2 % 128;
        switch (i2 % 2 == 0 ? 0 : i) {
            case 1:
                try {
                    int i3 = 19 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return packages;
    }

    static java.util.List availablePackagesOf(LiveUpdateController controller) {
        // Same keys as the handler's lookup; routes to getAvailablePackages.
        return (java.util.List) dispatch(new Object[]{controller}, 771205317, -771205315, (int) System.currentTimeMillis());
    }

    static Object getLock() {
        Object currentLock;
        direct: {
            try {
                int i = flowCounterA + 121;
                flowCounterB = i % 128;
                switch (i % 2 == 0 ? 50 : 45) {
                    case 45:
                        break direct;
                    default:
                        // Both branches return the one static lock, so every caller locks on the
                        // same monitor.
                        currentLock = LiveUpdateController.lock;
                        break;
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
                return currentLock;
            } catch (Throwable e) {
                throw e;
            }
        }
        currentLock = LiveUpdateController.lock;
        return currentLock;
    }

    /**
     * Private, so instances can only be created by obtainInstance.
     */
    private LiveUpdateController() {}

    // Builds a reflected method name from the seed bytes.
    private static void decodeName(short seed, short size, int start, Object[] out) {
        // The output is 1 - size * 4 bytes long. Each call in this class passes a size of 0, so a
        // single byte is written and the loop returns before it reads nameBytes. Later bytes would
        // each add the next nameBytes entry to the running value.
        int value = seed + 65;
        int length = 1 - size * 4;
        byte[] source = nameBytes;
        int position = start + 4;
        byte[] name = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            name[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor puts the given high byte above each byte, so
                // with 0 each byte becomes one char.
                out[0] = new String(name, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked Throwable be thrown without
        // being declared. The RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
