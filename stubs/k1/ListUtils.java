// Stands in for kotlin.collections.CollectionsKt under the name k1.ListUtils: optimizeList =
// optimizeReadOnlyList.
package k1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List optimizeList(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
