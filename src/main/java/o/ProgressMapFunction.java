/*
 * Adapts a ProgressMapper to Function by unboxing the Float input, so a null or non-Float input
 * throws.
 */
package o;

import androidx.arch.core.util.Function;

public final class ProgressMapFunction
  implements Function
{
  public final ProgressMapper mapper;
  
  public ProgressMapFunction(ProgressMapper paramProgressMapper)
  {
    this.mapper = paramProgressMapper;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    return this.mapper.map(((Float)paramObject).floatValue());
  }
}
