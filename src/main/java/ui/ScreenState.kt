package ui

public data class ScreenState(

    public val isReady: StateField<Boolean> = StateField(false),
    public val isBusy: StateField<Boolean> = StateField(false),
    public val count: StateField<Int> = StateField(0),
    public val label: StateField<String> = StateField(""),
    public val details: StateField<DetailsState> = StateField(DetailsState()),
    public val warning: StateField<WarningState> = StateField(WarningState(), null, true),
    public val drawable: StateField<DrawableState> = StateField(DrawableState()),
    public val isVisible: StateField<Boolean> = StateField(false),
    public val isEnabled: StateField<Boolean> = StateField(false),

) : UiState {

  public override fun hashCode(): Int {
    var result = isReady.hashCode()
    result = result * 31 + isBusy.hashCode()
    result = result * 31 + count.hashCode()
    result = result * 31 + label.hashCode()
    result = result * 31 + details.hashCode()
    result = result * 31 + warning.hashCode()
    result = result * 31 + drawable.hashCode()
    result = result * 31 + isVisible.hashCode()
    result = result * 31 + isEnabled.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScreenState) return false
    if (isReady != other.isReady) return false
    if (isBusy != other.isBusy) return false
    if (count != other.count) return false
    if (label != other.label) return false
    if (details != other.details) return false
    if (warning != other.warning) return false
    if (drawable != other.drawable) return false
    if (isVisible != other.isVisible) return false
    if (isEnabled != other.isEnabled) return false
    return true
  }
}
