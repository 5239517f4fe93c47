package o;

public final class ResourceIds {
    public static final class Styles {
        public static final int StyleAlpha = 2132018325;
        public static final int StyleBase = 2132018315;
        public static final int StyleBeta = 2132018322;
        public static final int StyleDelta = 2132018329;
        public static final int StyleEpsilon = 2132018328;
        public static final int StyleEta = 2132018318;
        public static final int StyleIota = 2132018320;
        public static final int StyleKappa = 2132018316;
        public static final int StyleLambda = 2132018326;
        public static final int StyleMu = 2132018324;
        public static final int StyleNu = 2132018319;
        public static final int StyleTheta = 2132018317;
        public static final int StyleZeta = 2132018327;
    }
}
