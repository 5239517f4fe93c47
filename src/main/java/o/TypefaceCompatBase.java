/*
 * Builds Android Typefaces from font files, content URIs, resources and provider font families.
 * findClosest picks the candidate nearest the requested weight and italic style. The winner is
 * loaded either by copying its bytes to a temporary file for Typeface.createFromFile or through
 * ResourceTypefaceLoader. Typefaces built from a provider family are recorded in a per-instance
 * map keyed by native handle.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class TypefaceCompatBase {

    /**
     * Maps a native handle to its provider family; only cacheTypeface writes it, and it never
     * stores key 0.
     */
    private ConcurrentHashMap<Long, FontFamilyTypes.FontFamily> cache = new ConcurrentHashMap<>();

    /**
     * Lets findClosest rank both font types of this class by the same weight and italic rule.
     */
    interface Scorer<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    private static <T> T findBestMatch(T[] fonts, int style, Scorer<T> scorer) {
        // Style bit 1 selects weight 700 instead of 400, and bit 2 asks for italic; for example,
        // style 3 targets 700 italic.
        return findClosest(fonts, (style & 1) == 0 ? 400 : 700, (style & 2) != 0, scorer);
    }

    private static <T> T findClosest(T[] fonts, int targetWeight, boolean targetItalic, Scorer<T> scorer) {
        T bestFont = null;
        int minScore = Integer.MAX_VALUE;
        for (T font : fonts) {
            // Lower is closer: weight distance counts double, an italic mismatch adds one.
            int score = (Math.abs(scorer.getWeight(font) - targetWeight) * 2) + (scorer.isItalic(font) == targetItalic ? 0 : 1);
            // Strict greater-than keeps the earlier font on a tie, and an empty array yields null.
            // Example with target 700 upright: weight 400 upright scores 600, weight 700 italic
            // scores 1 and wins.
            if (bestFont == null || minScore > score) {
                bestFont = font;
                minScore = score;
            }
        }
        return bestFont;
    }

    // Reads the private native handle of the typeface by reflection; 0 when unavailable.
    private static long nativeTypefaceHandle(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }
        // A missing field or an access failure is logged and becomes 0, which cacheTypeface treats
        // as no key.
        try {
            Field nativeInstance = Typeface.class.getDeclaredField("native_instance");
            nativeInstance.setAccessible(true);
            return ((Number) nativeInstance.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        } catch (IllegalAccessException e2) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
            return 0;
        }
    }

    protected FontFileTypes.FontInfo findBest(FontFileTypes.FontInfo[] fonts, int style) {
        return findBestMatch(fonts, style, new Scorer<FontFileTypes.FontInfo>() {
            @Override
            public int getWeight(FontFileTypes.FontInfo font) {
                return font.getWeight();
            }

            @Override
            public boolean isItalic(FontFileTypes.FontInfo font) {
                return font.isItalic();
            }
        });
    }

    protected Typeface createTypefaceFromStream(Context context, InputStream is) {
        Typeface typeface = null;
        // Typeface is loaded by path, so the stream is first copied to a temp file; if no file can
        // be made, the result is null.
        File tmpFile = TypefaceFileUtils.createTempFile(context);
        if (tmpFile != null) {
            try {
                if (TypefaceFileUtils.copyToFile(tmpFile, is)) {
                    typeface = Typeface.createFromFile(tmpFile.getPath());
                }
            } catch (RuntimeException e) {
            } finally {
                // Removes the temp copy whether loading succeeded, failed or threw.
                tmpFile.delete();
            }
        }
        return typeface;
    }

    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontFileTypes.FontInfo[] fonts, int style) {
        Typeface typeface = null;
        InputStream is = null;
        // An empty array returns null before any stream is opened.
        if (fonts.length > 0) {
            try {
                is = context.getContentResolver().openInputStream(findBest(fonts, style).getUri());
                typeface = createTypefaceFromStream(context, is);
            } catch (IOException e) {
            } finally {
                TypefaceFileUtils.closeQuietly(is);
            }
        }
        return typeface;
    }

    public Typeface createFromFontInfoWithFallback(Context context, CancellationSignal cancellationSignal, List<FontFileTypes.FontInfo[]> families, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    private FontFamilyTypes.FontVariation findBestEntry(FontFamilyTypes.FontFamily fontFamily, int style) {
        return findBestMatch(fontFamily.getFonts(), style, new Scorer<FontFamilyTypes.FontVariation>() {
            @Override
            public int getWeight(FontFamilyTypes.FontVariation font) {
                return font.getWeight();
            }

            @Override
            public boolean isItalic(FontFamilyTypes.FontVariation font) {
                return font.isItalicVariation();
            }
        });
    }

    public Typeface createFromProvider(Context context, FontFamilyTypes.FontFamily family, Resources resources, int style) {
        FontFamilyTypes.FontVariation best = findBestEntry(family, style);
        // Null when the family has no fonts to rank.
        if (best == null) {
            return null;
        }
        // Loads the chosen entry by resource id and TTC index, passing 0 and the requested style.
        Typeface typeface = ResourceTypefaceLoader.loadFromResource(context, resources, best.getResourceId(), best.getTtcIndex(), 0, style);
        // Records the family under the new typeface's native handle; a null typeface gives handle
        // 0 and is not cached.
        cacheTypeface(typeface, family);
        return typeface;
    }

    public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
        Typeface typeface = null;
        File file = TypefaceFileUtils.createTempFile(context);
        if (file != null) {
            try {
                // Same temp-file route as createTypefaceFromStream, but the bytes come from
                // resource id.
                if (TypefaceFileUtils.copyResourceToFile(file, resources, id)) {
                    typeface = Typeface.createFromFile(file.getPath());
                }
            } catch (RuntimeException e) {
            } finally {
                file.delete();
            }
        }
        return typeface;
    }

    private void cacheTypeface(Typeface typeface, FontFamilyTypes.FontFamily family) {
        long key = nativeTypefaceHandle(typeface);
        // Handle 0 means no typeface or a failed reflective read, so nothing is stored; a repeated
        // handle replaces the earlier family.
        if (key != 0) {
            this.cache.put(Long.valueOf(key), family);
        }
    }
}
