/*
 * Single identity key used to find the interceptor in a context; the private constructor keeps it
 * to one instance.
 */
package app.context;

public final class InterceptorKey implements Key {
	static final InterceptorKey instance = new InterceptorKey();
	
	private InterceptorKey(){}
}
