/*
 * Single shared context with no elements: folds return the initial value, lookups find nothing,
 * and removal returns the same instance.
 */
package app.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
	public static final EmptyContext instance = new EmptyContext();

	private EmptyContext() {
	}

	@Override
	public Object fold(Object initial, Function2 operation) {
		Intrinsics.checkNotNullParameter(operation, "operation");
		// The operation is checked for null but never called.
		return initial;
	}

	@Override
	public Element get(Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return null;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public CoroutineContext minusKey(Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		// Returning the same instance lets callers such as PlusFold test for emptiness by
		// identity.
		return this;
	}

	@Override
	public String toString() {
		return "EmptyCoroutineContext";
	}
}
