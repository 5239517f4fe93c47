/*
 * Records one named lifecycle action: a start point fixed at construction, an end point set later,
 * parent references and at most one LifecyclePoint per enum event type. Callers fill a mutable
 * Builder and pass it to the constructor, which reads its values once; events then arrive through
 * addEvent and the end point through setEndPoint. The event map and the AtomicBoolean are handed
 * out as the live objects, so callers share this instance's state directly.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleActionImpl<T extends Enum<T>> implements LifecycleAction<T> {
    private LifecyclePoint endPoint;
    /**
     * A plain HashMap keyed by event type, so a second event of the same type replaces the first.
     */
    private final Map<T, LifecyclePoint> lifecycleEvents = new HashMap<>();
    private final LifecyclePoint startPoint;
    private final String name;
    @Deprecated
    private final LegacyParentAction legacyParentAction;
    private final ParentAction parentAction;
    /**
     * Starts false; getStateFlag returns this same instance so callers can test and set it
     * atomically.
     */
    private final AtomicBoolean stateFlag = new AtomicBoolean(false);

    /**
     * The setters do no checks, so any property left unset reaches the action as null.
     */
    public static final class Builder {
        private LifecyclePoint startPoint;
        private ParentAction parentAction;
        @Deprecated
        private LegacyParentAction legacyParentAction;
        private String name;

        public LifecyclePoint getStartPoint() {
            return startPoint;
        }

        @Deprecated
        public void setLegacyParentAction(LegacyParentAction legacyParentAction) {
            this.legacyParentAction = legacyParentAction;
        }

        public void setStartPoint(LifecyclePoint startPoint) {
            this.startPoint = startPoint;
        }

        public void setParentAction(ParentAction parentAction) {
            this.parentAction = parentAction;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public ParentAction getParentAction() {
            return parentAction;
        }

        public LegacyParentAction getLegacyParentAction() {
            return legacyParentAction;
        }
    }

    /**
     * Values are copied at construction; later changes to the builder's fields do not reach this
     * action.
     */
    public LifecycleActionImpl(Builder builder) {
        this.name = builder.getName();
        this.startPoint = builder.getStartPoint();
        this.parentAction = builder.getParentAction();
        this.legacyParentAction = builder.getLegacyParentAction();
    }

    @Override
    public String toString() {
        // legacyParentAction and stateFlag are left out of this text.
        return "LifecycleActionImpl{name='" + this.name + '\'' + ", startPoint=" + this.startPoint + ", endPoint=" + this.endPoint + ", parentAction=" + this.parentAction + ", lifecycleEvents=" + this.lifecycleEvents + '}';
    }

    @Override
    public void setEndPoint(LifecyclePoint endPoint) {
        // endPoint stays null until this is called, and a later call overwrites it.
        this.endPoint = endPoint;
    }

    @Override
    public void addEvent(LifecycleEvent<T> event) {
        // Only the primary and secondary values are kept, copied into a new point under the
        // event's type.
        this.lifecycleEvents.put(event.getType(), new LifecyclePoint(event.getPrimary(), event.getSecondary()));
    }

    @Override
    public ParentAction getParentAction() {
        return this.parentAction;
    }

    @Override
    public LegacyParentAction getLegacyParentAction() {
        return this.legacyParentAction;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public LifecyclePoint getStartPoint() {
        return this.startPoint;
    }

    @Override
    public LifecyclePoint getEndPoint() {
        return this.endPoint;
    }

    @Override
    public Map<T, LifecyclePoint> getLifecycleEvents() {
        // The live map is returned, so changes made by callers alter this action's events.
        return this.lifecycleEvents;
    }

    @Override
    public AtomicBoolean getStateFlag() {
        return this.stateFlag;
    }
}
