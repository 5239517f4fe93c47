package o;

/** The address of the customer's data that PoaHostFragmentPoaResultOnDocumentSubmittedResult holds; nothing in the tree reads its fields yet. */
public class PoaHostFragmentPoaResultCanceled {
}
