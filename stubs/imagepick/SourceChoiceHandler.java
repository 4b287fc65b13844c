// kotlin.jvm.functions.Function1 (kotlin-stdlib), the openSource callback of CanHub's image source dialog: onSourceChosen = invoke
package imagepick;

import kotlin.jvm.functions.Function1;

public interface SourceChoiceHandler extends Function1<Object, Object> {
    default Object onSourceChosen(Object source) { return invoke(source); }
}
