// Stands in for the kotlin.collections facade part that R8 named k1.b_2 (a parent of the CollectionsKt
// facade); the code calls none of its members, so it holds none.
package k1;

class b_2 {
}
