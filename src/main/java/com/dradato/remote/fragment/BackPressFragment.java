package com.dradato.remote.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * True means the press was consumed; the default consumes nothing.
 */
public class BackPressFragment extends Fragment {

    FragmentActivity activity;

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = getActivity();
    }

    /**
     * Unlike getActivity(), this still returns the host after detach.
     */
    public FragmentActivity getSafeActivity() {
        return activity;
    }

}
