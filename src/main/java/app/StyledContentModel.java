/*
 * An immutable set of thirteen values, fixed at construction, that describe one piece of styled
 * content. Getters return each value as stored. toContent is the only method that builds
 * something: a new StyledContent from the host, the layer and this model.
 */
package app;

public final class StyledContentModel implements ContentModel {
    private final PagoRcaPayment payment;
    private final PointValue firstPoint;
    private final PagoOPDetails lastDetails;
    private final ContentType type;
    private final String name;
    private final PagoRcaTerms terms;
    private final PointValue secondPoint;
    private final boolean hidden;
    private final float limit;
    private final LineStyle.Join joinStyle;
    private final LineStyle.Cap capStyle;
    private final PagoOPDetails details;
    /**
     * Only this field is a collection, and it is stored by reference.
     */
    private final java.util.List<PagoOPDetails> detailsList;

    /**
     * Assigns every argument unchanged, with no null or range checks. The argument order differs
     * from the field order, so callers must follow this signature.
     */
    public StyledContentModel(String name, ContentType type, PagoRcaTerms terms, PagoRcaPayment payment, PointValue firstPoint, PointValue secondPoint, PagoOPDetails details, LineStyle.Cap capStyle, LineStyle.Join joinStyle, float limit, java.util.List<PagoOPDetails> detailsList, PagoOPDetails lastDetails, boolean hidden) {
        this.name = name;
        this.type = type;
        this.terms = terms;
        this.payment = payment;
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
        this.details = details;
        this.capStyle = capStyle;
        this.joinStyle = joinStyle;
        this.limit = limit;
        // The caller's list is kept as it is, so later changes to it show through this model.
        this.detailsList = detailsList;
        this.lastDetails = lastDetails;
        this.hidden = hidden;
    }

    @Override
    public Content toContent(ContentHost host, ContentComposition composition, ContentLayer layer) {
        // Creates a fresh StyledContent on every call and shares this model with it.
        return new StyledContent(host, layer, this);
    }

    public java.util.List<PagoOPDetails> getDetailsList() {
        // Returns the stored list itself, so mutating it changes this model's state.
        return this.detailsList;
    }

    public float getLimit() {
        // Returned as set in the constructor, with no clamping.
        return this.limit;
    }

    public ContentType getType() {
        return this.type;
    }

    public PagoRcaTerms getTerms() {
        return this.terms;
    }

    public PagoRcaPayment getPayment() {
        return this.payment;
    }

    public PointValue getFirstPoint() {
        return this.firstPoint;
    }

    public PointValue getSecondPoint() {
        return this.secondPoint;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        // Fixed at construction and never changes for this model.
        return this.hidden;
    }

    public LineStyle.Cap getCapStyle() {
        return this.capStyle;
    }

    public LineStyle.Join getJoinStyle() {
        return this.joinStyle;
    }

    public PagoOPDetails getDetails() {
        return this.details;
    }

    public PagoOPDetails getLastDetails() {
        return this.lastDetails;
    }
}
