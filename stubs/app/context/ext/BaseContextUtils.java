// Stands in for the kotlin.coroutines.intrinsics facade part that ContextUtils extends (the served facade
// parents are not public); the code calls none of its members, so it holds none.
package app.context.ext;

class BaseContextUtils {
}
