package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * androidx Fragment under the shortened member names the app's fragments use: the lifecycle
 * callbacks J/T/K/O/P/R/S are called from the real ones, the other names hand on to the real
 * getters.
 */
public class w_2 extends Fragment {
    /** Set by overrides that stand for a super call; the real flag is set by the calls below. */
    public boolean c0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        K();
    }

    @Override
    public void onPause() {
        super.onPause();
        O();
    }

    @Override
    public void onResume() {
        super.onResume();
        P();
    }

    @Override
    public void onStart() {
        super.onStart();
        R();
    }

    @Override
    public void onStop() {
        super.onStop();
        S();
    }

    /** onCreateView. */
    public View J(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated. */
    public void T(View view, Bundle bundle) {
    }

    /** onDestroyView. */
    public void K() {
        c0 = true;
    }

    /** onPause. */
    public void O() {
        c0 = true;
    }

    /** onResume. */
    public void P() {
        c0 = true;
    }

    /** onStart. */
    public void R() {
        c0 = true;
    }

    /** onStop. */
    public void S() {
        c0 = true;
    }

    /** getContext. */
    public final Context s() {
        return getContext();
    }

    /** getContext. */
    public final Context u() {
        return getContext();
    }

    /** getLayoutInflater. */
    public final LayoutInflater v() {
        return getLayoutInflater();
    }

    /** getResources. */
    public final Resources y() {
        return getResources();
    }

    /** getString. */
    public final String z(int resId) {
        return getString(resId);
    }

    /** requireActivity, as the app's host activity type. */
    public final z_2 W() {
        return (z_2) requireActivity();
    }

    /** requireArguments. */
    public final Bundle X() {
        return requireArguments();
    }

    /** requireContext. */
    public final Context Z() {
        return requireContext();
    }

    /** setArguments. */
    public final void c0(Bundle args) {
        setArguments(args);
    }
}
