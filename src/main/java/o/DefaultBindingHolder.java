/*
 * Keeps an OnfidoBulletViewBinding as a MotionFlowResultFailed.BindingHolder; of the two
 * constructor arguments, only the binding is stored.
 */
package o;

final class DefaultBindingHolder implements MotionFlowResultFailed.BindingHolder {
    final OnfidoBulletViewBinding binding;

    DefaultBindingHolder(BindingOwner owner, OnfidoBulletViewBinding binding) {
        this.binding = binding;
    }
}
