package o;

import android.graphics.Color;
import android.graphics.Matrix;

/**
 * Builds a shadow from the bound color, alpha, angle, length and size values.
 */
public final class OwnerEmail implements Property.Listener {

  private final Property<Integer, Integer> colorProperty;

  private final FloatProperty angleProperty;
  private final FloatProperty lengthProperty;
  private final FloatProperty alphaProperty;
  private final FloatProperty sizeProperty;

  private final Property.Listener listener;
  private final PropertyRegistry registry;
  private Matrix transformMatrix;

  /**
   * initializes property values for shadow shape properties, these can be changed using bind
   * functions, see {@link #bindColor}, etc.
   */
  public OwnerEmail(Property.Listener listener, PropertyRegistry registry,
      PropertyFactory propertyFactory) {
    this.listener = listener;
    this.registry = registry;

    colorProperty = propertyFactory.hue().getColorProperty();
    // Each property is both listened to and registered, so a change to any of the five reaches
    // onChanged.
    colorProperty.addListener(this);
    registry.register(colorProperty);

    alphaProperty = propertyFactory.alpha().getProperty();
    alphaProperty.addListener(this);
    registry.register(alphaProperty);

    angleProperty = propertyFactory.angle().getProperty();
    angleProperty.addListener(this);
    registry.register(angleProperty);

    lengthProperty = propertyFactory.length().getProperty();
    lengthProperty.addListener(this);
    registry.register(lengthProperty);

    sizeProperty = propertyFactory.size().getProperty();
    sizeProperty.addListener(this);
    registry.register(sizeProperty);
  }

  @Override
  public void onChanged() {
    // Forwards every property change unchanged to the owning listener.
    listener.onChanged();
  }

  /**
   * Builds and returns a shadow object transformed using the {@code destTransform} matrix, with
   * its color alpha scaled by {@code parentAlpha}.
   */
  public ShadowSpec buildTransform(Matrix destTransform, int parentAlpha) {
    float angle = angleProperty.getFloatValue();
    float length = lengthProperty.getValue();
    // Degrees to radians: 0.017453292 is pi/180, so 90 degrees gives about 1.5708.
    double radians = 0.017453292f * angle;
    float offsetX = (float) Math.sin(radians) * length;
    // cos(r + pi) equals -cos(r), so 0 degrees points up: length 10 gives (0, -10), and 90 degrees
    // gives (10, 0).
    float offsetY = (float) Math.cos(radians + Math.PI) * length;
    float radius = sizeProperty.getValue();
    int color = colorProperty.getValue();

    // Apply alpha from a layer and alpha from a shadow color; get the result of their product.
    int alpha = Math.round((alphaProperty.getValue() * parentAlpha) / 255f);
    // The alpha property holds 0..255, so 50% (127.5) with parentAlpha 128 gives round(127.5 * 128
    // / 255) = 64.
    color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

    // Scale the shadow radius down to a third.
    ShadowSpec shadow = new ShadowSpec(0.33f * radius, offsetX, offsetY, color);
    shadow.applyMatrix(destTransform);

    // Undo the registry's own transform on the shadow.
    if (transformMatrix == null) {
      transformMatrix = new Matrix();
    }
    // The matrix is reused across calls. If the registry matrix cannot be inverted, invert leaves
    // it unchanged, so the previous inverse (or identity) is applied.
    registry.matrix.getMatrix().invert(transformMatrix);
    shadow.applyMatrix(transformMatrix);
    return shadow;
  }

  public void bindColor(Binding<Integer> binding) {
    colorProperty.bind(binding);
  }

  public void bindAlpha(final Binding<Float> percentAlpha) {
    if (percentAlpha == null) {
      alphaProperty.bind(null);
    } else {
      alphaProperty.bind(new Binding<Float>() {
        @Override
        public Float apply(Source<Float> source) {
          Float res = percentAlpha.apply(source);
          // Converts a percentage to 0..255: 100 gives 255 and 50 gives 127.5. A null result
          // passes through as null.
          return res == null ? null : res * 2.55f;
        }
      });
    }
  }

  public void bindAngle(Binding<Float> angle) {
    this.angleProperty.bind(angle);
  }

  public void bindLength(Binding<Float> length) {
    this.lengthProperty.bind(length);
  }

  public void bindSize(Binding<Float> size) {
    this.sizeProperty.bind(size);
  }
}
