/*
 * Lets a Kotlin no-argument function be registered where Paging expects an invalidation callback,
 * and calls that function on each invalidation. Equality and hash code go by the wrapped function,
 * so two adapters around the same function count as the same callback.
 */
package app.crashlytics;

import androidx.paging.DataSource;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a no-argument function to Paging's {@link DataSource.InvalidatedCallback}.
 */
public final class InvalidatedCallbackAdapter implements DataSource.InvalidatedCallback, FunctionAdapter {

    public final Function0 function;

    public InvalidatedCallbackAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onInvalidated() {
        // Throws if the function returns null; a Kotlin function returning Unit returns a non-null
        // object.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }

    @Override
    public boolean equals(Object obj) {
        // Any object implementing both interfaces is equal when its function is equal.
        if ((obj instanceof DataSource.InvalidatedCallback) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Hashes the same function that equals compares.
     */
    @Override
    public int hashCode() {
        return this.function.hashCode();
    }
}
