package o;

/**
 * What o/ViewStateBinder.java builds; its only caller uses it as a return type and calls no member.
 */
public interface ViewStateFactory {
}
