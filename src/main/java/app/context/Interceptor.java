/*
 * Element kind whose lookup key is the shared InterceptorKey instance.
 */
package app.context;

public interface Interceptor extends Element {
  InterceptorKey KEY = InterceptorKey.instance;
}
