package o;

/**
 * The view model of the action row binding ({@link BindingBase}): the binding only keeps and hands
 * it back, and no file reads a member of it, so it holds no fields of its own.
 */
public class ActionModel {
}
