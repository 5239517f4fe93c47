/*
 * Immutable group of five packed long values. copy builds a new set in which each argument keeps
 * or replaces the matching field, and withFirst uses it to change only the first. blend eases a
 * fraction with the standard curve and interpolates from the first value toward the second.
 * Equality and hashing compare field by field through PackedValue.
 */
package app;

public final class ValueSet {
  private final long first;
  
  private final long fifth;
  
  private final long fourth;
  
  private final long second;
  
  private final long third;
  
  private ValueSet(long paramLong1, long paramLong2, long paramLong3, long paramLong4, long paramLong5) {
    this.first = paramLong1;
    this.second = paramLong2;
    this.third = paramLong3;
    this.fourth = paramLong4;
    this.fifth = paramLong5;
  }
  
  public static ValueSet withFirst(ValueSet paramValueSet, long paramLong) {
    // The other four current values go in unchanged; if paramLong is the unspecified marker, the
    // result equals the original.
    return paramValueSet.copy(paramLong, paramValueSet.second, paramValueSet.third, paramValueSet.fourth, paramValueSet.fifth);
  }
  
  // An unspecified argument keeps the current value.
  public final ValueSet copy(long paramLong1, long paramLong2, long paramLong3, long paramLong4, long paramLong5) {
    if (paramLong1 == PackedValue.Companion.unspecified())
      paramLong1 = this.first; 
    if (paramLong2 == PackedValue.Companion.unspecified())
      paramLong2 = this.second; 
    if (paramLong3 == PackedValue.Companion.unspecified())
      paramLong3 = this.third; 
    if (paramLong4 == PackedValue.Companion.unspecified())
      paramLong4 = this.fourth; 
    if (paramLong5 == PackedValue.Companion.unspecified())
      paramLong5 = this.fifth; 
    // Each field is checked on its own, and a new object is always returned even when every
    // argument was unspecified.
    return new ValueSet(paramLong1, paramLong2, paramLong3, paramLong4, paramLong5, (byte)0);
  }
  
  public final long blend(float paramFloat) {
    // The fraction is eased before interpolation; the third, fourth and fifth values play no part.
    return Interpolation.lerp(this.first, this.second, Easings.standard().transform(paramFloat));
  }
  
  @Override
  public boolean equals(Object paramObject) {
    // The same reference is equal at once, and null or a non-ValueSet is unequal. Otherwise fields
    // are compared in order, stopping at the first mismatch.
    boolean bool = true;
    if (this != paramObject) {
      if (paramObject != null && paramObject instanceof ValueSet) {
        if (!PackedValue.areEqual(this.first, ((ValueSet)paramObject).first)) {
          bool = false;
        } else if (!PackedValue.areEqual(this.second, ((ValueSet)paramObject).second)) {
          bool = false;
        } else if (!PackedValue.areEqual(this.third, ((ValueSet)paramObject).third)) {
          bool = false;
        } else if (!PackedValue.areEqual(this.fourth, ((ValueSet)paramObject).fourth)) {
          bool = false;
        } else {
          bool = PackedValue.areEqual(this.fifth, ((ValueSet)paramObject).fifth);
        } 
      } else {
        bool = false;
      } 
    } else {
      return bool;
    } 
    return bool;
  }
  
  @Override
  public int hashCode() {
    // Folds the five hashes with multiplier 31. If each hash were h, the result would be h*954305,
    // since 31^4+31^3+31^2+31+1 = 954305. Int overflow wraps silently.
    return ((((PackedValue.hash(this.first) * 31 + PackedValue.hash(this.second)) * 31 + PackedValue.hash(this.third)) * 31 + PackedValue.hash(this.fourth)) * 31 + PackedValue.hash(this.fifth));
  }
  
  public final long getFourth() {
    return this.fourth;
  }
  
  public final long getThird() {
    return this.third;
  }
  
  public final long getFifth() {
    return this.fifth;
  }
  
  /**
   * The byte parameter is ignored; it only separates this public constructor's signature from the
   * private one.
   */
  public ValueSet(long paramLong1, long paramLong2, long paramLong3, long paramLong4, long paramLong5, byte paramByte) {
    this(paramLong1, paramLong2, paramLong3, paramLong4, paramLong5);
  }
}
