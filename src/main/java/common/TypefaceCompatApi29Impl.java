/*
 * Builds Typefaces from font provider results, font resource entries or a single font resource
 * using the FontFamily and CustomFallbackBuilder classes. Each entry point loads fonts into a
 * FontFamily and then asks findBestFont which member best matches the requested style bits. That
 * member's style becomes the typeface style. Fonts that fail to load are skipped. When none loads,
 * or when any exception escapes, the method logs a warning and returns null. The two stream- and
 * info-based base methods always throw here.
 */
package common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class TypefaceCompatApi29Impl extends TypefaceCompatImpl {
    // Lower is closer: one point per 100 weight units, two more for a different slant.
    private static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Example: requested weight 700 upright against a font of weight 400 italic gives 300/100
        // = 3 plus 2 = 5. Integer division makes weights within 99 of each other count as equal:
        // 750 against 700 gives 0.
        return ((Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2));
    }

    // Picks the font of the family whose style is closest to the requested bold/italic flags.
    private Font findBestFont(FontFamily fontFamily, int i) {
        // Bit 1 of i selects weight 700 over 400, and bit 2 selects slant 1 (italic) over 0; for i
        // = 3 the target is FontStyle(700, 1).
        int i2 = 1;
        int i3 = 700;
        if ((i & 1) == 0) {
            i3 = 400;
        }
        if ((i & 2) == 0) {
            i2 = 0;
        }
        FontStyle fontStyle = new FontStyle(i3, i2);
        // The family is never empty here, since buildFontFamily and the builders only produce a
        // family once a first font has loaded.
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            i3 = styleDistance(fontStyle, font2.getStyle());
            // A strict comparison keeps the earliest font on a tie, so the family's first font
            // wins among equally close matches.
            if (i3 < styleDistance) {
                font = font2;
                styleDistance = i3;
            }
        }
        return font;
    }

    @Override
    protected FontContract.FontInfo findBestInfo(FontContract.FontInfo[] fontInfos, int i) {
        // Always throws; style matching here works on a built FontFamily through findBestFont
        // instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        // Always throws; typefaces come from file descriptors or resources here, not from streams.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontContract.FontInfo[] fontInfos, int i) {
        FontFamily buildFontFamily;
        Typeface typeface = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // Returns null when none of the infos could be opened and built into a font.
            buildFontFamily = buildFontFamily(cancellationSignal, fontInfos, contentResolver);
            if (buildFontFamily != null) {
                // The style comes from the closest loaded font, so the typeface reports the style
                // it will actually draw with.
                typeface = new Typeface.CustomFallbackBuilder(buildFontFamily).setStyle(findBestFont(buildFontFamily, i).getStyle()).build();
            }
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
        }
        return typeface;
    }

    private static FontFamily buildFontFamily(CancellationSignal cancellationSignal, FontContract.FontInfo[] fontInfos, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontContract.FontInfo fontInfo : fontInfos) {
            // The descriptor is closed by try-with-resources once the Font has been built from it.
            try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", cancellationSignal)) {
                // A null descriptor skips this entry without failing the whole family.
                if (openFileDescriptor == null) {
                    continue;
                }
                // Italic maps to slant 1 and upright to 0, matching the slant values findBestFont
                // compares.
                Font font = new Font.Builder(openFileDescriptor).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic() ? 1 : 0).setTtcIndex(fontInfo.getTtcIndex()).build();
                // The first loaded font creates the builder and later fonts are added to it; this
                // order makes a null builder mean that nothing loaded.
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    @Override
    public Typeface createFromFontInfoWithFallback(Context context, CancellationSignal cancellationSignal, List<FontContract.FontInfo[]> list, int i) {
        Typeface typeface;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // The first array is the primary family; an empty list throws here and ends in the
            // catch, returning null.
            FontFamily buildFontFamily = buildFontFamily(cancellationSignal, list.get(0), contentResolver);
            if (buildFontFamily == null) {
                typeface = null;
            } else {
                Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(buildFontFamily);
                // Fallback families are added in list order; any that load no fonts are skipped,
                // and a failed primary family alone decides a null result.
                for (int i2 = 1; i2 < list.size(); i2++) {
                    FontFamily fallbackFamily = buildFontFamily(cancellationSignal, list.get(i2), contentResolver);
                    if (fallbackFamily != null) {
                        builder.addCustomFallback(fallbackFamily);
                    }
                }
                // The style is matched against the primary family only, not the fallbacks.
                typeface = builder.setStyle(findBestFont(buildFontFamily, i).getStyle()).build();
            }
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            typeface = null;
        }
        return typeface;
    }

    @Override
    public Typeface createFromProvider(Context context, FontResourceEntries.FontFamilyFiles fontFamilyFiles, Resources resources, int i) {
        FontFamily fontFamily;
        try {
            FontFamily.Builder builder = null;
            // Unlike buildFontFamily, this loop drops an entry that throws IOException without
            // logging it.
            for (FontResourceEntries.FontFileEntry entry : fontFamilyFiles.getEntries()) {
                try {
                    // Variation settings from the entry are applied as well, which the provider
                    // path does not do.
                    Font font = new Font.Builder(resources, entry.getResourceId()).setWeight(entry.getWeight()).setSlant(entry.isItalic() ? 1 : 0).setTtcIndex(entry.getTtcIndex()).setFontVariationSettings(entry.getVariationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            if (builder == null) {
                return null;
            }
            fontFamily = builder.build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(findBestFont(fontFamily, i).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public Typeface createFromResource(Context context, Resources resources, int i, String str, int i2) {
        Exception e;
        try {
            Font font = new Font.Builder(resources, i).build();
            FontFamily fontFamily = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(font.getStyle()).build();
        } catch (Exception exception) {
            // The exception is kept so it can be logged once after the try block.
            e = exception;
        }
        Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
        return null;
    }
}
