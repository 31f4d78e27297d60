/*
 * Holds a reference to a list fragment; BaseRecyclerFragment passes one to its adapter through
 * setObserver.
 */
package app.base;

public final class FragmentRef {
    public final BaseRecyclerFragment fragment;

    public FragmentRef(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }
}
