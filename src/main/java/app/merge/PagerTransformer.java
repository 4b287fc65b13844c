/*
 * Adds nothing to its parent; kind is passed straight to the parent constructor.
 */
package app.merge;

/** The merge list's row listener (ToolListAdapter merge variant); it has no behaviour of its own. */
public class PagerTransformer extends app.views.PagerTransformer {
    public PagerTransformer(int kind) {
        super(kind);
    }
}
