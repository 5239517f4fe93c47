/*
 * Declares boolean queries and actions with no arguments; implementations decide what each one
 * reports, and the interface imposes no order of calls.
 */
package o;

public interface Accessor {
    boolean invoke();

    boolean isActive();

    boolean isActive1();

    boolean isActive2();

    boolean isActive3();

    boolean isActive4();

    boolean isBackEnabled();

    boolean isIconVisible();

    boolean isPending1();

    boolean isPending2();

    boolean isRemoteEnabled();

    boolean isViewModels();

    boolean isViewModelsDefault();

    boolean read();

    boolean write();
}
