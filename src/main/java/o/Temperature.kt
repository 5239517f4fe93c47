/*
 * Holds a Double tagged with a Scale, and create() always tags it CELSIUS. Ordering and equality
 * use raw values when scales match and celsius() results otherwise, and hashCode always comes from
 * celsius().
 */
package o

class Temperature private constructor(
  private val value: Double,
  private val scale: Scale
) : Comparable<Temperature> {
  enum class Scale {
    CELSIUS {
      override fun displayName() = "Celsius"
    },
    FAHRENHEIT {
      override fun displayName() = "Fahrenheit"
    };

    abstract fun displayName(): String
  }

  fun celsius() = when (scale) {
    Scale.CELSIUS -> value
    Scale.FAHRENHEIT -> value / 1.8
  }

  override fun compareTo(other: Temperature) =
    if (scale == other.scale) value.compareTo(other.value) else celsius().compareTo(other.celsius())

  override fun equals(other: Any?) = when {
    this === other -> true
    other !is Temperature -> false
    scale == other.scale -> value == other.value
    else -> celsius() == other.celsius()
  }
  override fun hashCode() = celsius().hashCode()
  /**
   * Prints the stored value and its scale name, not celsius(); for example, create(21.5) gives
   * "21.5 Celsius".
   */
  override fun toString() = "$value ${scale.displayName()}"
  companion object {
    @JvmStatic fun create(celsius: Double) = Temperature(celsius, Scale.CELSIUS)
  }
}
