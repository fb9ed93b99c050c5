package scope;

import java.util.ArrayDeque;

import org.koin.core.parameter.ParametersHolder;

/**
 * The Koin scope state ActionLambda's default kind touches: the stack of parameters pushed for a
 * resolution in progress.
 */
public final class Scope {
    public final ArrayDeque<ParametersHolder> parameterStack = new ArrayDeque<>();
}
