/*
 * Chainable builder for MetricsRecord, working on the message held by LiteMessageBuilder. Every
 * mutator follows the same steps. While building is set it calls copyOnWrite once and clears the
 * flag, so later calls skip the copy step. It then delegates to the matching static MetricsRecord
 * method on that message and returns this. For example, setLevel(2).setPriority(3) copies at most
 * once, on the first call.
 */
package core;

public final class MetricsRecordBuilder
extends LiteMessageBuilder {
    /**
     * The BuilderAccess argument is ignored; like the private constructor, it starts from
     * MetricsRecord.INSTANCE.
     */
    MetricsRecordBuilder(BuilderAccess enabled) {
        super(MetricsRecord.INSTANCE);
    }

    public final MetricsRecordBuilder clearLabel() {
        // This check must come before the mutation, so copyOnWrite runs ahead of the first change.
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.clearLabel((MetricsRecord)message);
        return this;
    }

    public final MetricsRecordBuilder setLevel(int value) {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.setLevel((MetricsRecord)message, value);
        return this;
    }

    public final MetricsRecordBuilder setPriority(int value) {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.setPriority((MetricsRecord)message, value);
        return this;
    }

    /**
     * Hands the whole Iterable to MetricsRecord.addAllItems in one call; the other addAll methods
     * do the same for their fields.
     */
    public final MetricsRecordBuilder addAllItems(Iterable values) {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.addAllItems((MetricsRecord)message, values);
        return this;
    }

    public final MetricsRecordBuilder clearRatio() {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.clearRatio((MetricsRecord)message);
        return this;
    }

    public final MetricsRecordBuilder addAllCategories(Iterable values) {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.addAllCategories((MetricsRecord)message, values);
        return this;
    }

    public final MetricsRecordBuilder clearCategory() {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.clearCategory((MetricsRecord)message);
        return this;
    }

    public final MetricsRecordBuilder addAllTags(Iterable values) {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.addAllTags((MetricsRecord)message, values);
        return this;
    }

    public final MetricsRecordBuilder clearEndTime() {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.clearEndTime((MetricsRecord)message);
        return this;
    }

    public final MetricsRecordBuilder addAllCodes(Iterable values) {
        if (building) {
            copyOnWrite();
            building = false;
        }
        MetricsRecord.addAllCodes((MetricsRecord)message, values);
        return this;
    }

    private MetricsRecordBuilder() {
        super(MetricsRecord.INSTANCE);
    }
}
