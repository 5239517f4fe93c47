/*
 * Describes one subscriber method with its event type, thread mode, priority and sticky flag.
 * Equality compares a lazily built signature string made from the declaring class, the method name
 * and the event type. hashCode uses the hash of the reflective Method.
 */
package o;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    final Method method;
    final ThreadMode threadMode;

    /** Used for efficient comparison */
    String methodString;

    final boolean sticky;

    final int priority;

    final Class<?> eventType;

    public SubscriberMethod(java.lang.reflect.Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    @Override
    public boolean equals(Object other) {
        boolean equals;
        if (other == this) {
            equals = true;
        } else if (other instanceof SubscriberMethod) {
            ensureMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            otherSubscriberMethod.ensureMethodString();
            // Compares declaring class, method name and event type
            equals = methodString.equals(otherSubscriberMethod.methodString);
        } else {
            equals = false;
        }
        return equals;
    }

    /**
     * Built once under this object's lock and then reused. Two methods with the same class, name
     * and event type get equal strings even when they are different Method objects.
     */
    private void ensureMethodString() {
        synchronized (this) {
            if(methodString == null) {
                StringBuilder builder = new StringBuilder(64);
                builder.append(method.getDeclaringClass().getName());
                builder.append('#').append(method.getName());
                builder.append('(').append(eventType.getName());
                methodString = builder.toString();
            }
        }
    }

    @Override
    public int hashCode() {
        // A Method's hash combines its declaring class name and method name, so instances that
        // compare equal here also share a hash code.
        return method.hashCode();
    }

}
