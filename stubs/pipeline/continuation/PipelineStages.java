// Stands for coil.intercept.EngineInterceptor (internal): the owner of the suspend functions that the hand-made
// continuations of pipeline/continuation resume. Those bodies are not part of the copied code.
package pipeline.continuation;

import kotlin.coroutines.Continuation;

public abstract class PipelineStages {
    public abstract Object delay(Object input, Continuation continuation);

    public abstract Object loadSettings(Object request, Object mappedData, Object options, Object eventListener,
            Object components, Continuation continuation);

    /**
     * Always throws, whereas EngineInterceptor fetches; processOptions likewise throws where
     * EngineInterceptor transforms.
     */
    public static Object collectFlow(PipelineStages stages, Object a, Object b, Object c, Object d, Object e, Object f,
            Continuation continuation) {
        throw new UnsupportedOperationException("EngineInterceptor.fetch");
    }

    public static Object processOptions(PipelineStages stages, Object a, Object b, Object c, Object d,
            Continuation continuation) {
        throw new UnsupportedOperationException("EngineInterceptor.transform");
    }
}
