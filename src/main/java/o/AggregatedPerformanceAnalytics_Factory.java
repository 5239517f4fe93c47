/*
 * Holds one organization's clsId string and gives it value semantics: toString renders it as
 * Organization{clsId=...}, and equality and hashing both rest on clsId alone.
 */
package o;

final class AggregatedPerformanceAnalytics_Factory extends ReportModel.Section.Details.Organization {
    private String clsId;

    @Override
    public final String getClsId() {
        return this.clsId;
    }

    public final String toString() {
        String str = this.clsId;
        StringBuilder sb = new StringBuilder("Organization{clsId=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Organization whose getClsId matches counts as equal, not only instances of this
        // class.
        if (obj instanceof ReportModel.Section.Details.Organization) {
            ReportModel.Section.Details.Organization other = (ReportModel.Section.Details.Organization) obj;
            String str = this.clsId;
            String otherClsId = other.getClsId();
            if (str.equals(otherClsId)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.clsId.hashCode();
    }
}
