/*
 * Holds six nullable Long values, copied once from a LongValuesBuilder when the object is built
 * and read back through getters.
 */
package app;

import o.BuilderToken;

public final class LongValues {
  private final Long viewModels;
  private final Long activityValue;
  private final Long readValue;
  private final Long remoteActionId;
  private final Long iconValue;
  private final Long writeValue;

  public final Long getViewModels() {
    return this.viewModels;
  }

  public final Long getWriteValue() {
    return this.writeValue;
  }

  public final Long getIconValue() {
    return this.iconValue;
  }

  public final Long getRemoteActionId() {
    return this.remoteActionId;
  }

  public final Long getReadValue() {
    return this.readValue;
  }

  public final Long getActivityValue() {
    return this.activityValue;
  }

  /**
   * Each field is read once from the matching static accessor of LongValuesBuilder. The fields are
   * final, so later changes to the builder do not reach this object.
   */
  LongValues(LongValuesBuilder activityNodeInfo, BuilderToken accessibilityService) {
    this.remoteActionId = LongValuesBuilder.remoteActionIdOf(activityNodeInfo);
    this.writeValue = LongValuesBuilder.writeValueOf(activityNodeInfo);
    this.activityValue = LongValuesBuilder.activityValueOf(activityNodeInfo);
    this.readValue = LongValuesBuilder.readValueOf(activityNodeInfo);
    this.iconValue = LongValuesBuilder.iconValueOf(activityNodeInfo);
    this.viewModels = LongValuesBuilder.viewModelsOf(activityNodeInfo);
  }
}
