/*
 * Describes a list item as abstract getters and supplies an abstract builder for it. fromString
 * and fromBytes each start a builder with the label or the payload already set; the caller then
 * sets the remaining fields and calls build to get the item.
 */
package o;

public abstract class ListItemData {
    abstract public long getDuration();

    abstract public long getEnd();

    abstract public ContinueButtonInfo getContinueButtonEnabled();

    abstract public DisplayListInfo getDisplayList();

    public abstract String getLabel();

    abstract public Integer getOrdinal();

    abstract public PreselectedItemInfo getPreselectedItemPosition();

    public abstract byte[] getPayload();

    public abstract long getStart();

    public static Builder fromString(String str) {
        return builder().setLabel(str);
    }

    public static Builder fromBytes(byte[] bArr) {
        return builder().setPayload(bArr);
    }

    /**
     * Both factories go through here, so CarDataType.Builder is the only concrete builder they
     * hand out.
     */
    private static Builder builder() {
        return new CarDataType.Builder();
    }

    /**
     * setPayload and setLabel are package-private, so code outside package o can set them only
     * through fromBytes or fromString, while every other setter is public.
     */
    public static abstract class Builder {
        abstract Builder setPayload(byte[] bArr);

        abstract Builder setLabel(String str);

        public abstract Builder setOrdinal(Integer num);

        public abstract Builder setDisplayList(DisplayListInfo displayListInfo);

        public abstract Builder setContinueButtonEnabled(ContinueButtonInfo continueButtonInfo);

        public abstract Builder setPreselectedItemPosition(PreselectedItemInfo preselectedItemInfo);

        public abstract Builder setStart(long j);

        public abstract Builder setEnd(long j);

        public abstract Builder setDuration(long j);

        public abstract ListItemData build();
    }
}
