/*
 * Declares no members, so its instances carry no state of their own.
 */
package o;

public final class MotionIntroFragmentmotionHostViewModel2 {
}
