// kotlin.sequences.SequencesKt (kotlin-stdlib): b(seed, next) = generateSequence(seed, next)
package na;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class i {
    public static Sequence b(Object seed, Function1 next) { return SequencesKt.generateSequence(seed, next); }
}
