/*
 * A component factory that looks up an Executor registered under one of four qualifier annotations
 * and wraps it in a new ExecutorDispatcher. The four static instances cover variants 0 to 3, one
 * for each qualifier. The container passed to create must actually be a ComponentLookup, or the
 * cast fails. A lookup that returns null fails the not-null check instead of producing a
 * dispatcher.
 */
package app.executor;

import components.ComponentContainer;
import components.ComponentFactory;
import components.Qualified;

import dispatch.ExecutorDispatcher;

import internal.Intrinsics;

import lookup.ComponentLookup;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightQualifier;
import qualifiers.UiQualifier;

import java.util.concurrent.Executor;

// Builds a dispatcher from the executor bound to the qualifier picked by variant.
public final class ExecutorProviderFactory implements ComponentFactory {
    /**
     * These shared instances hold no state apart from variant. Each create call builds a fresh
     * dispatcher around whatever executor the container returns at that time.
     */
    public static final ExecutorProviderFactory backgroundExecutorProvider = new ExecutorProviderFactory(0);
    public static final ExecutorProviderFactory blockingExecutorProvider = new ExecutorProviderFactory(1);
    public static final ExecutorProviderFactory lightExecutorProvider = new ExecutorProviderFactory(2);
    public static final ExecutorProviderFactory uiExecutorProvider = new ExecutorProviderFactory(3);

    /**
     * 0 selects the background executor, 1 the blocking one, 2 the light one, and any other value
     * the UI one.
     */
    public final int variant;

    public ExecutorProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.variant) {
            case 0:
                // Assumes the container is a ComponentLookup; any other container type throws
                // ClassCastException.
                ComponentLookup backgroundLookup = (ComponentLookup) container;
                Object backgroundExecutor = backgroundLookup.get(new Qualified(BackgroundQualifier.class, Executor.class));
                // Throws if no executor comes back for this qualifier; the string is only used as
                // the exception message.
                Intrinsics.checkNotNullExpressionValue(backgroundExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) backgroundExecutor);
            case 1:
                ComponentLookup blockingLookup = (ComponentLookup) container;
                Object blockingExecutor = blockingLookup.get(new Qualified(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(blockingExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) blockingExecutor);
            case 2:
                ComponentLookup lightLookup = (ComponentLookup) container;
                Object lightExecutor = lightLookup.get(new Qualified(LightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(lightExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) lightExecutor);
            // Reached for variant 3 and for any value outside 0 to 2.
            default:
                ComponentLookup uiLookup = (ComponentLookup) container;
                Object uiExecutor = uiLookup.get(new Qualified(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(uiExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) uiExecutor);
        }
    }
}
