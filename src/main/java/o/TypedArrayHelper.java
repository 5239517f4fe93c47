/*
 * Reads typed attribute values, most of them only when the named attribute is present on the
 * element being parsed, falling back to a default otherwise. hasAttribute checks presence by name
 * in the Android namespace, while the value comes from the TypedArray at an index. The name and
 * the index must therefore refer to the same attribute. Another group reads a primary index and
 * falls back to a secondary one when the primary is missing or null. resolveAttr checks whether
 * the current theme resolves an attribute.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class TypedArrayHelper {

    /**
     * Only the android: namespace counts, so a same-named attribute in another namespace reads as
     * absent.
     */
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static float getNamedFloat(TypedArray typedArray,
        XmlPullParser xmlPullParser, String str, int i, float defaultValue) {
        // If the parser lacks the attribute, defaultValue is returned without touching the
        // TypedArray. If it is present but the index holds no value, getFloat also yields
        // defaultValue.
        return hasAttribute(xmlPullParser, str) ? typedArray.getFloat(i, defaultValue) : defaultValue;
    }

    public static boolean getNamedBoolean(TypedArray typedArray,
        XmlPullParser xmlPullParser, String str, int i, boolean defaultValue) {
        return hasAttribute(xmlPullParser, str) ? typedArray.getBoolean(i, defaultValue) : defaultValue;
    }

    public static int getNamedInt(TypedArray typedArray,
        XmlPullParser xmlPullParser, String str, int i, int i2) {
        return hasAttribute(xmlPullParser, str) ? typedArray.getInt(i, i2) : i2;
    }

    public static int getColorOrDefault(TypedArray typedArray,
        XmlPullParser xmlPullParser, String str, int i) {
        // A missing attribute and a missing color both give 0, which is fully transparent as an
        // ARGB int.
        return hasAttribute(xmlPullParser, str) ? typedArray.getColor(i, 0) : 0;
    }

    public static ColorValue getNamedColorValue(TypedArray typedArray,
        XmlPullParser xmlPullParser, Resources.Theme theme, String str, int idRes, int colorRes) {
        if (hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(idRes, typedValue);
            // Inline color literals, whose type lies in the color-int range, are wrapped directly.
            // Anything else is treated as a resource reference and loaded with the theme.
            if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return ColorValue.read(typedValue.data);
            }
            ColorValue colorValue = ColorValue.fromResource(typedArray.getResources(),
                    typedArray.getResourceId(idRes, 0),
                    theme);
            // When the resource load gives null, control falls through to a color value of 0, the
            // same result as a missing attribute.
            if (colorValue != null) {
                return colorValue;
            }
        }
        return ColorValue.read(0);
    }

    public static ColorStateList getNamedColorStateList(TypedArray typedArray,
        XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (!hasAttribute(xmlPullParser, str)) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(i, typedValue);
        // An unresolved theme attribute cannot be turned into a color list here, so it is rejected
        // with the index and raw value in the message.
        if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            throw new UnsupportedOperationException("Failed to resolve attribute at index " + i + ": " + typedValue);
        } else if (typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
            // Non-color values are inflated as a color state list resource with the theme. Color
            // literals become a list holding that single color.
            return ColorStateListInflater.inflate(typedArray.getResources(),
                    typedArray.getResourceId(i, 0),
                    theme);
        } else {
            return colorStateListFromValue(typedValue);
        }
    }

    private static ColorStateList colorStateListFromValue(TypedValue typedValue) {
        return ColorStateList.valueOf(typedValue.data);
    }

    public static int getNamedResourceId(TypedArray typedArray,
            XmlPullParser xmlPullParser, String str) {
        // The name only decides whether anything is read; the value always comes from index 0, and
        // 0 is returned when the attribute is absent.
        return hasAttribute(xmlPullParser, str) ? typedArray.getResourceId(0, 0) : 0;
    }

    public static String getPackageToken(TypedArray typedArray,
        XmlPullParser xmlPullParser, String str) {
        // Returns null when the attribute is absent; otherwise it returns the string at index 3.
        return !hasAttribute(xmlPullParser, str) ? null : typedArray.getString(3);
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        // With a theme, obtainStyledAttributes also resolves theme references and styles. Without
        // one, only the raw AttributeSet values are read through Resources.
        return theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public static boolean getBoolean(TypedArray typedArray, int i, int i2, boolean defaultValue) {
        // The secondary index supplies the default for the primary, so a set primary wins.
        // Example: i unset and i2 true gives true; both unset gives defaultValue.
        return typedArray.getBoolean(i, typedArray.getBoolean(i2, defaultValue));
    }

    public static Drawable getDrawable(TypedArray typedArray, int i, int i2) {
        // Falls back to the secondary index only when the primary has no drawable.
        Drawable drawable = typedArray.getDrawable(i);
        return drawable == null ? typedArray.getDrawable(i2) : drawable;
    }

    public static int getInt(TypedArray typedArray, int i, int i2) {
        // Integer.MAX_VALUE comes back only when neither index holds an int.
        return typedArray.getInt(i, typedArray.getInt(i2, Integer.MAX_VALUE));
    }

    public static int getResourceId(TypedArray typedArray, int i, int i2, int i3) {
        // Lookup order is i, then i2, then the final default i3.
        return typedArray.getResourceId(i, typedArray.getResourceId(i2, i3));
    }

    public static String getMsgType(TypedArray typedArray, int i, int i2) {
        // Same primary-then-secondary fallback as above, applied to strings; the result is null if
        // both are missing.
        String string = typedArray.getString(i);
        return string == null ? typedArray.getString(i2) : string;
    }

    public static CharSequence getText(TypedArray typedArray, int i, int i2) {
        CharSequence text = typedArray.getText(i);
        return text == null ? typedArray.getText(i2) : text;
    }

    public static CharSequence[] getTextArray(TypedArray typedArray, int i, int i2) {
        CharSequence[] textArray = typedArray.getTextArray(i);
        return textArray == null ? typedArray.getTextArray(i2) : textArray;
    }

    public static int resolveAttr(Context context, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        // With resolveRefs true, references are followed, and resourceId stays 0 when the theme
        // gives no resource for the attribute. In that case i2 is returned; otherwise the
        // attribute id i itself is returned, not the resolved resource.
        return typedValue.resourceId == 0 ? i2 : i;
    }
}
