package o

/** The scope of a loading indicator, in which the kids theme page is drawn (`KidsSelectThemeContentLambda`); no caller reads its members. */
interface LoadingIndicatorScope
