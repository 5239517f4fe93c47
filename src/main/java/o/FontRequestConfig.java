/*
 * Loads a font through a font provider on a background executor and hands the result to a
 * ConfigContainer loader callback. load stores the callback, and dispatchFetch submits loadFont,
 * which queries the provider for the first font, builds a Typeface, maps the font file into a
 * ByteBuffer and reports FontMetadata through onLoaded, or reports any throwable through onFailed.
 * When the font's result code is 2 and a RetryPolicy yields a non-negative delay, the loader
 * instead watches the font URI with a ContentObserver and posts a delayed refetch, so either
 * trigger reruns dispatchFetch. The callback, handler, executor, observer and poll runnable are
 * shared across threads under one lock, and cleanup clears them after each final outcome.
 */
package o;

import shared.Checks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * setExecutor casts getConfig() back to FontLoader, so it depends on the loader given to super
 * being the object returned there; otherwise the cast throws ClassCastException.
 */
public class FontRequestConfig extends ConfigContainer.Config {
    /**
     * FontProvider has no fields, so every config built here can share this one instance.
     */
    private static final FontProvider PROVIDER = new FontProvider();

    static class FontLoader implements ConfigContainer.LoaderHost {
        private static final byte[] NAME_BYTES = {};
        private static final int NAME_MASK = 255;
        private static int decodeRound = 0;
        private static int decodeStep = 1;
        private static int fetchCounter = 0;
        private static int fetchState = 1;
        private static long decodeKeyLong = 9091969481185780490L;
        private static int decodeKeyInt = 1657103114;
        private static char decodeKeyChar = '\u8d44';
        /**
         * Guards the callback, handler, executor, retry executor, observer, poll runnable and
         * retry policy; every read and write of these fields below happens inside
         * synchronized(lock).
         */
        private final Object lock = new Object();
        private final Context appContext;
        private final FontRequest request;
        private final FontProvider provider;
        /**
         * Null means no load is pending or cleanup has already run, and both dispatchFetch and
         * loadFont do nothing in that case.
         */
        ConfigContainer.LoaderCallback loaderCallback;
        private Handler handler;
        private Executor executor;
        /**
         * Set only when dispatchFetch creates its own pool, so cleanup shuts down that pool and
         * never shuts down an executor the caller supplied.
         */
        private ThreadPoolExecutor retryExecutor;
        private ContentObserver observer;
        private Runnable pollRunnable;
        private RetryPolicy retryPolicy;

        /**
         * Keeps the application context rather than the context passed in, so the loader does not
         * hold on to a shorter-lived context such as an Activity.
         */
        FontLoader(Context context, FontRequest fontRequest, FontProvider fontProvider) {
            Checks.checkNotNull(context, "Context cannot be null");
            Checks.checkNotNull(fontRequest, "FontRequest cannot be null");
            appContext = context.getApplicationContext();
            request = fontRequest;
            provider = fontProvider;
        }

        // Builds a string from encoded chars, resolving the mixing steps through reflection.
        private static void decodeText(char[] seed, int shift, char[] input, char mask, char[] keys, Object[] out) {
            // Works on copies of keys and seed, so the caller's arrays stay unchanged. On each
            // pass it looks up four helper methods by numeric id in ReflectionCache and caches
            // each Method after its first lookup. It then XORs the input char with an updated key
            // char and three fixed constant terms.
            try {
                DecodeCursor cursor = new DecodeCursor();
                char[] keyCopy = new char[keys.length];
                char[] seedCopy = new char[seed.length];
                System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                keyCopy[0] ^= mask;
                seedCopy[2] += (char) shift;
                int length = input.length;
                char[] result = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int round = decodeRound + 65;
                    decodeStep = round % 128;
                    try {
                        Object[] seedArgs = {cursor};
                        Object seedMethod = ReflectionCache.methods.get(-818761910);
                        if (seedMethod == null) {
                            Class seedClass = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                            byte first = (byte) (NAME_MASK & 1);
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            seedMethod = seedClass.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-818761910, seedMethod);
                        }
                        int seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                        Object[] keyArgs = {cursor};
                        Object keyMethod = ReflectionCache.methods.get(-1356573093);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-1356573093, keyMethod);
                        }
                        int keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        int keyValue = keyCopy[cursor.index % 4] * 32718;
                        char seedChar = seedCopy[seedIndex];
                        Object[] stepArgs = {cursor, keyValue, (int) seedChar};
                        Object stepMethod = ReflectionCache.methods.get(1813657188);
                        if (stepMethod == null) {
                            stepMethod = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1813657188, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                        int mixValue = keyCopy[keyIndex] * 32718;
                        char mixSeed = seedCopy[seedIndex];
                        Object[] mixArgs = {mixValue, (int) mixSeed};
                        Object mixMethod = ReflectionCache.methods.get(-1139470247);
                        if (mixMethod == null) {
                            Class mixClass = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            mixMethod = mixClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1139470247, mixMethod);
                        }
                        char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        seedCopy[keyIndex] = mixed;
                        keyCopy[keyIndex] = cursor.value;
                        result[cursor.index] = (char) (int) (input[cursor.index]
                                ^ keyCopy[keyIndex] ^ (decodeKeyLong ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (decodeKeyInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (decodeKeyChar ^ 0x7e2d2a1262c5630aL));
                    } catch (Throwable e) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // the underlying cause is rethrown when there is one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cursor.index++;
                    int step = decodeStep + 47;
                    decodeRound = step % 128;
                }
                out[0] = new String(result);
            } catch (Throwable thrown) {
                // Checked throwables leave through rethrowUnchecked, so this method needs no
                // throws clause.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * A supplied executor is used by the next dispatchFetch and is not shut down by cleanup,
         * though cleanup does drop the reference, so a later load falls back to a self-created
         * pool.
         */
        public void setExecutor(Executor executor) {
            synchronized (lock) {
                this.executor = executor;
            }
        }

        @Override
        public void load(ConfigContainer.LoaderCallback callback) {
            Checks.checkNotNull(callback, "LoaderCallback cannot be null");
            // The callback is published under the lock before dispatching, so loadFont running on
            // the executor thread sees it.
            synchronized (lock) {
                loaderCallback = callback;
            }
            dispatchFetch();
        }

        /**
         * Creating the executor and submitting work happen under one lock, so neither can
         * interleave with cleanup. Without a pending callback nothing is submitted, which turns
         * late observer or poll triggers after cleanup into no-ops.
         */
        void dispatchFetch() {
            synchronized (lock) {
                if (loaderCallback != null) {
                    if (executor == null) {
                        // The created pool is stored in both fields; retryExecutor marks it as
                        // owned by this loader for cleanup.
                        ThreadPoolExecutor createExecutor = HandlerFactory.createExecutor("");
                        retryExecutor = createExecutor;
                        executor = createExecutor;
                    }
                    executor.execute(this::loadFont);
                }
            }
        }

        /**
         * Returns the first font of a successful provider query. A missing provider package, a
         * nonzero status, or a null or empty font list each surfaces as a RuntimeException, which
         * loadFont turns into onFailed.
         */
        private FontProviderHelper.FontInfo fetchFontInfo() {
            int seed = fetchCounter + 35;
            fetchState = seed % 128;
            FontProviderHelper.FontResult result;
            try {
                result = provider.fetchResult(appContext, request);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("provider not found", e);
            }
            boolean failed;
            if (seed % 2 != 0) {
                failed = result.getStatusCode() != 0;
            } else {
                // Not reached: fetchCounter stays 0, so seed is always odd.
                int statusCode = result.getStatusCode();
                int trap = 25 / 0;
                failed = statusCode != 0;
            }
            if (!failed) {
                FontProviderHelper.FontInfo[] fonts = result.getFonts();
                if (fonts != null) {
                    int check = fetchCounter + 33;
                    fetchState = check % 128;
                    int length = fonts.length;
                    if (check % 2 == 0) {
                        int trap = 49 / 0;
                    }
                    // Only fonts[0] is used, even when the provider returns several fonts.
                    if (length != 0) {
                        FontProviderHelper.FontInfo font = fonts[0];
                        int next = fetchCounter + 105;
                        fetchState = next % 128;
                        return font;
                    }
                }
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            // The message combines the status code with a suffix produced by decodeText.
            StringBuilder builder = new StringBuilder("fetchFonts failed (").append(result.getStatusCode());
            char[] seedChars = {};
            char[] input = {'\u9045'};
            char[] keys = {};
            Object[] decoded = new Object[1];
            decodeText(seedChars, -1743878729, input, '\ua5b8', keys, decoded);
            String message = builder.append(((String) decoded[0]).intern()).toString();
            throw new RuntimeException(message);
        }

        /**
         * Called from loadFont while the lock is already held; Java monitors are reentrant, so the
         * nested synchronized does not block. The observer is registered once and one poll
         * runnable is reused, so repeated retries add no duplicate observers. Whichever comes
         * first, a change notification on the font URI or the delayed post, calls dispatchFetch.
         */
        private void observeAndRetry(Uri uri, long delayMillis) {
            synchronized (lock) {
                if (handler == null) {
                    handler = HandlerFactory.createMainHandler();
                }
                if (observer == null) {
                    observer = new ContentObserver(handler) {
                        @Override
                        public void onChange(boolean selfChange, Uri changedUri) {
                            dispatchFetch();
                        }
                    };
                    provider.registerObserver(appContext, uri, observer);
                }
                if (pollRunnable == null) {
                    pollRunnable = this::dispatchFetch;
                }
                // Each retry queues another post of the same runnable, and cleanup's
                // removeCallbacks drops every pending copy at once.
                handler.postDelayed(pollRunnable, delayMillis);
            }
        }

        /**
         * Clearing loaderCallback first makes any queued dispatchFetch or loadFont exit early.
         * Cleanup then unregisters the observer, drops pending polls, and shuts down only a pool
         * this loader created.
         */
        private void cleanup() {
            synchronized (lock) {
                loaderCallback = null;
                if (observer != null) {
                    provider.unregisterObserver(appContext, observer);
                    observer = null;
                }
                if (handler != null) {
                    handler.removeCallbacks(pollRunnable);
                }
                handler = null;
                if (retryExecutor != null) {
                    retryExecutor.shutdown();
                }
                executor = null;
                retryExecutor = null;
            }
        }

        /**
         * Result code 2 defers only when a policy exists and yields a delay of 0 or more. For
         * example, a delay of 500 schedules a refetch 500 ms later and returns without notifying
         * the callback or cleaning up. A delay of -1 falls through to the not-OK error below.
         */
        void loadFont() {
            synchronized (lock) {
                if (loaderCallback == null) {
                    return;
                }
            }
            // Every failure, whether from fetching, decoding the message or building the typeface,
            // ends in onFailed followed by cleanup.
            try {
                FontProviderHelper.FontInfo font = fetchFontInfo();
                int resultCode = font.getResultCode();
                if (resultCode == 2) {
                    synchronized (lock) {
                        RetryPolicy policy = retryPolicy;
                        if (policy != null) {
                            long delay = policy.nextDelay();
                            if (delay >= 0L) {
                                observeAndRetry(font.getUri(), delay);
                                return;
                            }
                        }
                    }
                }
                if (resultCode != 0) {
                    StringBuilder builder = new StringBuilder("fetchFonts result is not OK. (").append(resultCode);
                    char[] seedChars = {};
                    char[] input = {'\u9045'};
                    char[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeText(seedChars, -1743878729, input, '\ua5b8', keys, decoded);
                    String message = builder.append(((String) decoded[0]).intern()).toString();
                    throw new RuntimeException(message);
                }
                FontMetadata metadata;
                try {
                    // The finally block ends the trace section even when building throws, so begin
                    // and end calls stay paired.
                    Tracing.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Typeface typeface = provider.buildTypeface(appContext, font);
                    ByteBuffer buffer = FontFileMapper.map(appContext, null, font.getUri());
                    // Both the typeface and the mapped file buffer are required; if either is
                    // null, the load fails with the open-file error.
                    if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    metadata = FontMetadata.create(typeface, buffer);
                } finally {
                    Tracing.endSection();
                }
                synchronized (lock) {
                    // The callback is re-read under the lock because cleanup may have cleared it
                    // while the font was loading, in which case no notification is sent.
                    ConfigContainer.LoaderCallback callback = loaderCallback;
                    if (callback != null) {
                        callback.onLoaded(metadata);
                    }
                }
                // Cleanup after success makes each load call single-use; another load call must
                // store a callback again.
                cleanup();
            } catch (Throwable e) {
                synchronized (lock) {
                    ConfigContainer.LoaderCallback callback = loaderCallback;
                    if (callback != null) {
                        callback.onFailed(e);
                    }
                }
                cleanup();
            }
        }

        // Builds a method name from the encoded byte table.
        private static void decodeMethodName(int base, short offset, byte count, Object[] out) {
            // Produces count*4+1 bytes. The first byte comes from 121 - base*7, and each later
            // byte subtracts the next table entry, starting at index offset+5. String(bytes, 0)
            // then turns each byte into one char with a zero high byte.
            int position = offset + 4;
            int size = count * 4 + 1;
            int current = 121 - base * 7;
            byte[] table = NAME_BYTES;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            if (table == null) {
                index = 0;
                current += -position;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                position++;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[position];
                index++;
                current += -delta;
            }
        }

        /**
         * Generic sneaky throw: the unchecked cast to T lets any Throwable, checked or not, escape
         * without a throws clause. It never returns, and callers write throw rethrowUnchecked(...)
         * only to satisfy flow analysis.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static class FontProvider {
        /**
         * Each method delegates directly to FontProviderHelper or the content resolver, passing
         * null as the helper's second argument.
         */
        public FontProviderHelper.FontResult fetchResult(Context context, FontRequest fontRequest) throws PackageManager.NameNotFoundException {
            return FontProviderHelper.fetchFontResult(context, null, fontRequest);
        }

        public Typeface buildTypeface(Context context, FontProviderHelper.FontInfo fontInfo) throws PackageManager.NameNotFoundException {
            // The helper takes an array, so the single font is wrapped in a one-element array.
            return FontProviderHelper.fetchTypeface(context, null, new FontProviderHelper.FontInfo[]{fontInfo});
        }

        public void registerObserver(Context context, Uri uri, ContentObserver contentObserver) {
            // notifyForDescendants is false, so only changes to this exact URI trigger the
            // observer.
            context.getContentResolver().registerContentObserver(uri, false, contentObserver);
        }

        public void unregisterObserver(Context context, ContentObserver contentObserver) {
            context.getContentResolver().unregisterContentObserver(contentObserver);
        }
    }

    /**
     * nextDelay gives the wait in milliseconds before the next fetch, since it is passed to
     * postDelayed; a negative value stops retrying.
     */
    public static abstract class RetryPolicy {
        public abstract long nextDelay();
    }

    public FontRequestConfig(Context context, FontRequest fontRequest) {
        // Each config gets its own loader and state but shares the stateless PROVIDER.
        super(new FontLoader(context, fontRequest, PROVIDER));
    }

    public FontRequestConfig setExecutor(Executor executor) {
        ((FontLoader) getConfig()).setExecutor(executor);
        // Returns this so calls can be chained.
        return this;
    }
}
