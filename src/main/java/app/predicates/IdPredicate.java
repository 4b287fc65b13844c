/*
 * Predicate for Kotlin collection functions that matches a PlacedSignature by its string id.
 */
package app.predicates;

import app.signature.PlacedSignature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Matches the placed signature with this id (kind 1). */
public final class IdPredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final String id;
    public final int kind;

    public IdPredicate(String id, int kind) {
        super(1);
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        // A null id throws NullPointerException; an item of another type throws
        // ClassCastException.
        return id.equals(((PlacedSignature) item).id);
    }
}
