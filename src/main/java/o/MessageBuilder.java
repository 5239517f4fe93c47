/*
 * Builds a Message by applying each setter or clear call at once to the held instance through a
 * static Message accessor and returning this, so calls chain. Each mutator first checks isBuilt:
 * when it is set, copyOnWrite runs and the flag is cleared, so the copy happens once per built
 * state, not on every call. Getters read the held instance without that check, and the two list
 * getters hand back read-only views. Many overloads share a name but go through different
 * accessors, so the argument type picks what changes, not the method name.
 */
package o;

import com.app.android.core.notification.NotificationItem;

/**
 * instance and isBuilt are inherited from StateRetired; the second type argument is this builder,
 * matching the type every mutator returns.
 */
public final class MessageBuilder extends StateRetired<Message, MessageBuilder> {
    /**
     * Private; code outside this class gets a builder through the constructor that takes a
     * ConstructorMarker.
     */
    private MessageBuilder() {
        super(Message.DEFAULT_INSTANCE);
    }

    /**
     * Reads straight from the held instance; getters never trigger the copy step.
     */
    public final String getTitle() {
        return ((Message) this.instance).getTitle();
    }

    public final MessageBuilder setTitle(int resId) {
        // Copy-on-write step repeated in every mutator: with isBuilt true, setTitle(5) copies,
        // clears the flag, then writes 5; a following setter sees false and writes to that same
        // copy directly.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4700((Message) this.instance, resId);
        return this;
    }

    /**
     * reason.build() runs now and its result is cast to Slot, so a null builder throws
     * NullPointerException and a result of another type throws ClassCastException, after the copy
     * step has already run.
     */
    public final MessageBuilder setTitle(int index, SlotBuilder reason) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$6100((Message) this.instance, index, (Slot) reason.build());
        return this;
    }

    /**
     * The argument type picks the accessor: setTitle(5) reaches access$4700 while setTitle(5L)
     * reaches access$8500, so the two calls may change different fields.
     */
    public final MessageBuilder setTitle(long seconds) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8500((Message) this.instance, seconds);
        return this;
    }

    /**
     * Takes a raw Iterable, so its element type isn't checked when compiling; what the accessor
     * does with it is decided in Message.
     */
    public final MessageBuilder setTitle(java.lang.Iterable message) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4500((Message) this.instance, message);
        return this;
    }

    public final MessageBuilder setTitle(String msg) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$6300((Message) this.instance, msg);
        return this;
    }

    public final MessageBuilder setTitle(boolean time) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8800((Message) this.instance, time);
        return this;
    }

    public final long getCount() {
        return ((Message) this.instance).getCount();
    }

    /**
     * Same split as setTitle: setCount(3) goes to access$6500 and setCount(3L) to access$7200.
     */
    public final MessageBuilder setCount(int intValue) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$6500((Message) this.instance, intValue);
        return this;
    }

    public final MessageBuilder setCount(long time) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7200((Message) this.instance, time);
        return this;
    }

    /**
     * Passes the String straight to access$4400; no check on it happens here, so a null reaches
     * the accessor as is.
     */
    public final MessageBuilder setLabel(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4400((Message) this.instance, text);
        return this;
    }

    public final int getPriority() {
        return ((Message) this.instance).getPriority();
    }

    /**
     * getPriority returns an int while this takes a long; nothing shown converts between them, so
     * a value set here isn't known to be the one getPriority reads.
     */
    public final MessageBuilder setPriority(long priority) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7400((Message) this.instance, priority);
        return this;
    }

    public final MessageBuilder setPriorityName(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$3900((Message) this.instance, text);
        return this;
    }

    /**
     * Clears through access$9600, which none of the setTitle overloads use, so nothing shown ties
     * this clear to those setters.
     */
    public final MessageBuilder clearTitle() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$9600((Message) this.instance);
        return this;
    }

    public final MessageBuilder setSummary(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$3800((Message) this.instance, text);
        return this;
    }

    /**
     * Clear methods take no argument but run the same copy step as setters, so clearing right
     * after a build also copies first.
     */
    public final MessageBuilder clearSummary() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5800((Message) this.instance);
        return this;
    }

    public final MessageBuilder setSummaryKey(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // the argument is stored as the key
        Message.access$6800((Message) this.instance, text);
        return this;
    }

    public final MessageBuilder clearLabel() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8200((Message) this.instance);
        return this;
    }

    public final MessageBuilder setTimeout(long millis) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // the argument is stored as the timeout
        Message.access$9000((Message) this.instance, millis);
        return this;
    }

    public final MessageBuilder setTimeoutKey(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4200((Message) this.instance, text);
        return this;
    }

    public final MessageBuilder clearDescription() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$6600((Message) this.instance);
        return this;
    }

    public final MessageBuilder setDescription(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$6000((Message) this.instance, text);
        return this;
    }

    public final MessageBuilder clearIcon() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4000((Message) this.instance);
        return this;
    }

    public final MessageBuilder setIcon(String drawableName) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8300((Message) this.instance, drawableName);
        return this;
    }

    public final MessageBuilder clearColor() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8700((Message) this.instance);
        return this;
    }

    public final MessageBuilder clearTag() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$6700((Message) this.instance);
        return this;
    }

    public final MessageBuilder setTag(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4100((Message) this.instance, text);
        return this;
    }

    public final String getSubtitle() {
        return ((Message) this.instance).getSubtitle();
    }

    /**
     * The seven setSubtitle overloads each call a different accessor; for example, setSubtitle(1)
     * and setSubtitle(true) go to access$8000 and access$8100.
     */
    public final MessageBuilder setSubtitle(int timestamp) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8000((Message) this.instance, timestamp);
        return this;
    }

    public final MessageBuilder setSubtitle(long value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7300((Message) this.instance, value);
        return this;
    }

    public final MessageBuilder setSubtitle(java.lang.Iterable message) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4900((Message) this.instance, message);
        return this;
    }

    public final MessageBuilder setSubtitle(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4300((Message) this.instance, text);
        return this;
    }

    /**
     * Takes an already built Item and uses access$5500, the same accessor setHint(ItemBuilder)
     * calls after building its argument.
     */
    public final MessageBuilder setSubtitle(Item textItem) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5500((Message) this.instance, textItem);
        return this;
    }

    /**
     * Stores the built Slot through access$5600, a different accessor from the indexed
     * setTitle(int, SlotBuilder), which also passes an index.
     */
    public final MessageBuilder setSubtitle(SlotBuilder reason) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5600((Message) this.instance, (Slot) reason.build());
        return this;
    }

    public final MessageBuilder setSubtitle(boolean time) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8100((Message) this.instance, time);
        return this;
    }

    public final String getHint() {
        return ((Message) this.instance).getHint();
    }

    /**
     * setHint(2) and setHint(2L) go to access$5900 and access$7700; pick the overload by the
     * accessor wanted, not by the parameter name.
     */
    public final MessageBuilder setHint(int count) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5900((Message) this.instance, count);
        return this;
    }

    public final MessageBuilder setHint(long count) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7700((Message) this.instance, count);
        return this;
    }

    public final MessageBuilder setHint(java.lang.Iterable message) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$3700((Message) this.instance, message);
        return this;
    }

    public final MessageBuilder setHint(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4600((Message) this.instance, text);
        return this;
    }

    /**
     * Same accessor as setSubtitle(Item): setHint(b) makes the same call as setSubtitle((Item)
     * b.build()), with the copy step run before b.build().
     */
    public final MessageBuilder setHint(ItemBuilder category) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5500((Message) this.instance, (Item) category.build());
        return this;
    }

    public final MessageBuilder clearHint() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7100((Message) this.instance);
        return this;
    }

    public final MessageBuilder clearSubtitle() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8900((Message) this.instance);
        return this;
    }

    public final MessageBuilder setSubtitleKey(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5700((Message) this.instance, text);
        return this;
    }

    public final MessageBuilder clearBadge() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7800((Message) this.instance);
        return this;
    }

    public final MessageBuilder clearFooter() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7600((Message) this.instance);
        return this;
    }

    public final MessageBuilder clearExtras() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$6900((Message) this.instance);
        return this;
    }

    public final long getTimestamp() {
        return ((Message) this.instance).getTimestamp();
    }

    /**
     * setTimestamp(long) uses access$9100 and setTimestampKey(String) uses access$9200; both
     * follow the same copy-then-write order.
     */
    public final MessageBuilder setTimestamp(long timestamp) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$9100((Message) this.instance, timestamp);
        return this;
    }

    public final MessageBuilder setTimestampKey(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$9200((Message) this.instance, text);
        return this;
    }

    /**
     * The index goes straight to Message.getItem; any range check happens there, not in this
     * builder.
     */
    public final Item getItem(int index) {
        return ((Message) this.instance).getItem(index);
    }

    /**
     * Collections.unmodifiableList wraps whatever getItemList returns without copying it; add or
     * remove on the result throws UnsupportedOperationException.
     */
    public final java.util.List getItems() {
        return java.util.Collections.unmodifiableList(((Message) this.instance).getItemList());
    }

    public final MessageBuilder setFlags(int flags) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8400((Message) this.instance, flags);
        return this;
    }

    /**
     * The parameter name decides nothing: the long goes to access$9300, a different accessor from
     * setFlags(int).
     */
    public final MessageBuilder setFlags(long skippedBytes) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$9300((Message) this.instance, skippedBytes);
        return this;
    }

    public final MessageBuilder setFlags(java.lang.Iterable message) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$6200((Message) this.instance, message);
        return this;
    }

    public final MessageBuilder setFlagName(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5100((Message) this.instance, text);
        return this;
    }

    /**
     * Uses access$8600, distinct from the three setFlags accessors access$8400, access$9300 and
     * access$6200.
     */
    public final MessageBuilder clearFlags() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$8600((Message) this.instance);
        return this;
    }

    /**
     * The value goes to access$7500; setWidthKey uses a separate accessor, access$5200.
     */
    public final MessageBuilder setWidth(long persistence) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7500((Message) this.instance, persistence);
        return this;
    }

    public final MessageBuilder setWidthKey(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5200((Message) this.instance, text);
        return this;
    }

    public final Slot getSlot(int index) {
        return ((Message) this.instance).getSlot(index);
    }

    /**
     * Read-only view of getSlotList, built the same way as getItems.
     */
    public final java.util.List getSlots() {
        return java.util.Collections.unmodifiableList(((Message) this.instance).getSlotList());
    }

    /**
     * setSlot(int) and setSlot(long) use access$9500 and access$7000 respectively.
     */
    public final MessageBuilder setSlot(int flags) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$9500((Message) this.instance, flags);
        return this;
    }

    public final MessageBuilder setSlot(long amount) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$7000((Message) this.instance, amount);
        return this;
    }

    public final MessageBuilder setSlot(String text) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message message = (Message) this.instance;
        int fieldNumber = Message.FIELD_NUMBER;
        // always fails with a NullPointerException
        throw null;
    }

    public final int getMode() {
        return ((Message) this.instance).getMode();
    }

    public final MessageBuilder setMode(int mode) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // the argument is stored as the mode
        Message.access$7900((Message) this.instance, mode);
        return this;
    }

    /**
     * Passes the Item as given, unlike the builder-taking overloads, so no build call or cast
     * happens here.
     */
    public final MessageBuilder setMode(int count, Item mode) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$4800((Message) this.instance, count, mode);
        return this;
    }

    /**
     * setMode(1) stores through access$7900 and setMode(1L) through access$9400.
     */
    public final MessageBuilder setMode(long mode) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$9400((Message) this.instance, mode);
        return this;
    }

    public final MessageBuilder setModes(java.lang.Iterable items) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5300((Message) this.instance, items);
        return this;
    }

    public final MessageBuilder setModeName(String modeName) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5000((Message) this.instance, modeName);
        return this;
    }

    /**
     * item.build() is cast to NotificationEntry, so a build result of another type throws
     * ClassCastException once the copy step has run.
     */
    public final MessageBuilder setModeItem(NotificationItem item) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        Message.access$5400((Message) this.instance, (NotificationEntry) item.build());
        return this;
    }

    /**
     * The marker only tells this signature apart from the private constructor; both start from
     * Message.DEFAULT_INSTANCE.
     */
    MessageBuilder(ConstructorMarker marker) {
        super(Message.DEFAULT_INSTANCE);
    }
}
