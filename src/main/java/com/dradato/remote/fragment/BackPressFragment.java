package com.dradato.remote.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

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

    /**
     * A pager's pages live in the activity's fragment manager (support-v4 r7 has no child
     * manager), so they are removed there when the screen that shows them is removed.
     */
    static void removePages(Fragment screen, List<Fragment> pages) {
        if (screen.isRemoving()) {
            FragmentTransaction transaction = screen.getFragmentManager().beginTransaction();
            for (Fragment page : pages) {
                if (page.isAdded()) {
                    transaction.remove(page);
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }
}
