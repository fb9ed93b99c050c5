package contexts;

/** The accumulator that DefinitionLambda's last fold case hands on (kotlinx.coroutines thread context state). */
public class ContextValue {
}
