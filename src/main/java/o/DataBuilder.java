package o;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class DataBuilder {
    public static getStringArray createForBitmap(Resources resources, Bitmap bitmap) {
        return new hasKeyWithValueOfType(resources, bitmap);
    }
}
