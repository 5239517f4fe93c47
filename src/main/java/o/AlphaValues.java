/*
 * Immutable set of nine floats read through FloatValueSet getters, where the ninth is fixed at
 * NaN. The public eight-argument constructor forwards to the private one, which stores the first
 * eight and ignores its ninth argument. A static initializer builds a Companion and one instance
 * whose eight values all come from Dimensions.of(0.0F).
 */
package o;

public final class AlphaValues implements FloatValueSet {
  private final float first;

  private final float second;

  private final float third;

  private final float fourth;

  private final float fifth;

  private final float sixth;

  private final float seventh;

  private final float eighth;

  private final float ninth;

  private AlphaValues(float first,  float second,  float third,  float fourth,  float fifth,  float sixth,  float seventh,  float eighth,  float ninth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
    this.eighth = eighth;
    // The last value is always NaN, whatever is passed in.
    this.ninth = Float.NaN;
  }

  public AlphaValues(float first,  float second,  float third,  float fourth,  float fifth,  float sixth,  float seventh,  float eighth) {
    // Passes NaN for the ninth slot, which matches what the private constructor stores in any
    // case.
    this(first, second, third, fourth, fifth, sixth, seventh, eighth, Float.NaN);
  }

  @Override
  public final float getNinth() {
    // Always NaN for every instance, because both constructors end in the private one.
    return ninth;
  }

  @Override
  public final float getSecond() {
    return second;
  }

  @Override
  public final float getSixth() {
    return sixth;
  }

  @Override
  public final float getFirst() {
    return first;
  }

  @Override
  public final float getFifth() {
    return fifth;
  }

  @Override
  public final float getThird() {
    return third;
  }

  @Override
  public final float getSeventh() {
    return seventh;
  }

  @Override
  public final float getFourth() {
    return fourth;
  }

  @Override
  public final float getEighth() {
    return eighth;
  }

  static {
    new Companion((byte) 0);
    // Each of the eight parts is computed the same way, from Dimensions.of with 0.0F.
    float keyPart0 = Dimensions.of(0.0F);
    float keyPart1 = Dimensions.of(0.0F);
    float keyPart2 = Dimensions.of(0.0F);
    float keyPart3 = Dimensions.of(0.0F);
    float keyPart4 = Dimensions.of(0.0F);
    float keyPart5 = Dimensions.of(0.0F);
    float keyPart6 = Dimensions.of(0.0F);
    float keyPart7 = Dimensions.of(0.0F);

    new AlphaValues(keyPart0, keyPart1,
      keyPart2, keyPart3,
      keyPart4, keyPart5,
      keyPart6, keyPart7);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The byte argument is never read; it only selects this public constructor over the private
     * one.
     */
    public Companion(byte marker) {
      this();
    }
  }

}
