/*
 * Zero-argument callbacks that do nothing: invoke returns Unit.INSTANCE for every kind, so the
 * shared static instances can serve as click actions for rows that have no behaviour of their own.
 */
package app.pdftool.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction NOOP_ONE = new EmptyAction(0, 1);
    public static final EmptyAction NOOP_ZERO = new EmptyAction(0, 0);
    // Row clicks of the image-to-PDF checkbox rows (ImageSettingsFragment): only the checkbox acts.
    public static final EmptyAction ADD_PAGE_MARGINS = new EmptyAction(0, 2);
    public static final EmptyAction MERGE_TO_PDF = new EmptyAction(0, 3);
    public final int kind;

    /**
     * arity goes to Lambda as the declared parameter count; all shared instances pass 0, which
     * matches Function0.
     */
    public EmptyAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
