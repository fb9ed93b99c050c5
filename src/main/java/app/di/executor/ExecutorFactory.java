/*
 * Builds coroutine dispatchers that run on executors taken from a dependency container. Each
 * preset instance carries a kind code that picks a qualifier. createDispatcher uses that qualifier
 * to fetch an Executor from the container passed in and wraps it in an ExecutorDispatcher. create,
 * the ComponentFactory entry point, hands every kind to createDispatcher, so the lookup logic
 * lives in one method.
 */
package app.di.executor;

import androidx.appcompat.widget.f4_2;

import components.ComponentFactory;
import components.Qualified;

import coroutines.ExecutorDispatcher;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorFactory implements ComponentFactory {

    public static final ExecutorFactory BACKGROUND = new ExecutorFactory(0);
    public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(1);
    public static final ExecutorFactory BLOCKING = new ExecutorFactory(2);
    public static final ExecutorFactory UI = new ExecutorFactory(3);

    /**
     * Picks the qualifier: 0 background, 1 lightweight, 2 blocking; any other value, including
     * negatives, falls into the UI branch.
     */
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    // Wraps the executor registered under the qualifier selected by kind.
    public final ExecutorDispatcher createDispatcher(f4_2 c) {
        switch (kind) {
            case 0: {
                // The lookup key pairs a qualifier class with Executor.class.
                // checkNotNullExpressionValue throws if the container returns null, so a missing
                // binding fails here rather than inside the dispatcher.
                Object value = c.g(new Qualified(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((java.util.concurrent.Executor) value);
            }
            case 1: {
                Object value = c.g(new Qualified(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((java.util.concurrent.Executor) value);
            }
            case 2: {
                Object value = c.g(new Qualified(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((java.util.concurrent.Executor) value);
            }
            default: {
                Object value = c.g(new Qualified(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((java.util.concurrent.Executor) value);
            }
        }
    }

    @Override
    public final Object create(f4_2 c) {
        // Every branch makes the same call, so the result depends on kind only through
        // createDispatcher.
        switch (kind) {
            case 0:
                return createDispatcher(c);
            case 1:
                return createDispatcher(c);
            case 2:
                return createDispatcher(c);
            default:
                return createDispatcher(c);
        }
    }
}
