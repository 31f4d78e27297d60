// Stands in for androidx.fragment.app.Fragment under its R8 name k_2: J = onCreateView, R = onViewCreated,
// K = onDestroyView, q = getLayoutInflater, m = requireContext, r0 = setArguments.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class k_2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container, savedInstanceState);
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        R(view, savedInstanceState);
    }

    public void R(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        K();
    }

    public void K() {
        super.onDestroyView();
    }

    public final LayoutInflater q() {
        return getLayoutInflater();
    }

    public final Context m() {
        return requireContext();
    }

    public void r0(Bundle args) {
        setArguments(args);
    }
}
