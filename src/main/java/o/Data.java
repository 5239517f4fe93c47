/*
 * Derives a fixed set of viewing parameters from a three-component white point and a luminance,
 * and keeps them in an immutable holder read through package-private getters. create transforms
 * the white point by the 3x3 matrix getForegroundInfoAsync.write. From that it computes a clamped
 * adaptation degree, per-channel adaptation factors, a luminance factor fl and nonlinear channel
 * responses, then passes the results to the constructor. DEFAULT is built once at class load from
 * getForegroundInfoAsync.whitePoint.
 */
package o;

final class Data {
    static final Data DEFAULT = create(getForegroundInfoAsync.whitePoint, (float) ((((double) getForegroundInfoAsync.write(50.0f)) * 63.66197723675813d) / 100.0d));
    private final float lightness;
    private final float chroma;
    private final float saturation;
    private final float hue;
    private final float brightness;
    private final float anchorAlpha;
    private final float[] adaptedRgb;
    private final float fl;
    private final float flRoot;
    private final float alpha;

    private Data(float lightness, float chroma, float saturation, float hue, float brightness, float anchorAlpha, float[] adaptedRgb, float fl, float flRoot, float alpha) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.saturation = saturation;
        this.hue = hue;
        this.brightness = brightness;
        // The anchorAlpha argument is not read, so this field is 1.0f for every instance.
        this.anchorAlpha = 1.0f;
        this.adaptedRgb = adaptedRgb;
        this.fl = fl;
        this.flRoot = flRoot;
        this.alpha = alpha;
    }

    static Data create(float[] whitePoint, float luminance) {
        float[][] matrix = getForegroundInfoAsync.write;
        float red = (matrix[0][0] * whitePoint[0]) + (matrix[0][1] * whitePoint[1]) + (matrix[0][2] * whitePoint[2]);
        float green = (matrix[1][0] * whitePoint[0]) + (matrix[1][1] * whitePoint[1]) + (matrix[1][2] * whitePoint[2]);
        float blue = (matrix[2][0] * whitePoint[0]) + (matrix[2][1] * whitePoint[1]) + (matrix[2][2] * whitePoint[2]);
        float ratio = 2.0f / 10.0f;
        float surround = getForegroundInfoAsync.read(0.59f, 0.69f, 1.0000002f);
        // Example: luminance 0 gives exp(-42/92), about 0.634, times 0.2777778, about 0.176, so
        // degree is about 0.824. The exponential term is always positive, so degree stays below 1,
        // and it drops below 0 only for luminance under about -160, where the clamp sets it to 0.
        float degree = 1.0f - ((float) Math.exp((double) (((-luminance) - 42.0f) / 92.0f))) * 0.2777778f;
        if (degree > 1.0d) {
            degree = 1.0f;
        } else if (degree < 0.0d) {
            degree = 0.0f;
        }
        // Each factor is 100/channel times degree, plus 1 minus degree. Degree 1 gives
        // 100/channel, and degree 0 gives 1 for every channel.
        float[] adaptedRgb = {(100.0f / red * degree) + 1.0f + (0.0f - degree), (100.0f / green * degree) + 1.0f + (0.0f - degree), (100.0f / blue * degree) + 1.0f + (0.0f - degree)};
        float k = 1.0f / ((5.0f * luminance) + 1.0f);
        float k4 = k * (k * k * k);
        float k4Complement = 1.0f - k4;
        // Example: luminance 1 gives k = 1/6 and k4 about 0.00077, so fl is about 0.00077 +
        // 0.99923 * 0.09992 * cbrt(5), roughly 0.171. Luminance 0 gives k = 1, k4Complement = 0
        // and fl = 0.
        float fl = (k4 * luminance) + (k4Complement * (0.1f * k4Complement) * ((float) Math.cbrt(luminance * 5.0d)));
        float backgroundRatio = getForegroundInfoAsync.write(50.0f) / whitePoint[1];
        float ratioRoot = (float) Math.sqrt((double) backgroundRatio);
        // inductionFactor is 0.725 divided by backgroundRatio to the power 0.2, and it scales the
        // achromatic sum below.
        float inductionFactor = 0.725f / ((float) Math.pow((double) backgroundRatio, 0.2d));
        float redResponse = (float) Math.pow(((adaptedRgb[0] * fl) * red) / 100.0d, 0.42d);
        float greenResponse = (float) Math.pow(((adaptedRgb[1] * fl) * green) / 100.0d, 0.42d);
        float blueResponse = (float) Math.pow(((adaptedRgb[2] * fl) * blue) / 100.0d, 0.42d);
        // Each response r becomes 400r/(r + 27.13). The sum weights red by 2, green by 1 and blue
        // by 0.05 before it is multiplied by inductionFactor.
        float achromatic = ((((blueResponse * 400.0f) / (blueResponse + 27.13f)) * 0.05f) + ((((redResponse * 400.0f) / (redResponse + 27.13f)) * 2.0f) + ((greenResponse * 400.0f) / (greenResponse + 27.13f)))) * inductionFactor;
        // By argument order, lightness receives backgroundRatio, chroma the achromatic value, and
        // saturation and hue both inductionFactor. brightness receives surround, flRoot receives
        // fl to the quarter power, and alpha receives sqrt(backgroundRatio) + 1.48.
        return new Data(backgroundRatio, achromatic, inductionFactor, inductionFactor, surround, 1.0f, adaptedRgb, fl, (float) Math.pow(fl, 0.25d), ratioRoot + 1.48f);
    }

    float getAlpha() {
        return this.alpha;
    }

    float[] getAdaptedRgb() {
        return this.adaptedRgb;
    }

    float getHue() {
        return this.hue;
    }

    float getAnchorAlpha() {
        return this.anchorAlpha;
    }

    float getSaturation() {
        return this.saturation;
    }

    float getLightness() {
        return this.lightness;
    }

    float getFlRoot() {
        return this.flRoot;
    }

    float getFl() {
        return this.fl;
    }

    float getBrightness() {
        return this.brightness;
    }

    float getChroma() {
        return this.chroma;
    }
}
