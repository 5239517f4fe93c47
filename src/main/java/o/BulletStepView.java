/*
 * Enum of four constants whose ordinals follow declaration order, CONTACTLESS_EMV first.
 */
package o;

public enum BulletStepView {
    CONTACTLESS_EMV,
    CONTACTLESS_MAGSTRIPE,
    DSRP_EMV,
    DSRP_UCAF
}
