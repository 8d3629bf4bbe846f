package com.dradato.remote.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

public class KTVFragment$MyPagerAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;

    public KTVFragment$MyPagerAdapter(KTVFragment ktvfragment, FragmentManager fm) {
        super(fm);
        ktvFragment = ktvfragment;
        this.titles = new String[] { ktvFragment.getString(2131099723), ktvFragment.getString(2131099724),
                ktvFragment.getString(2131099725) };
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public int getCount() {
        // Page count comes from the titles, so the fragment list must hold at least this many
        // entries.
        return this.titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each created page is registered with all three page fragments. Then the show slide may
        // start if ready.
        ktvFragment.audioFragment.addFragment(position, (Fragment) KTVFragment.getFragments(ktvFragment).get(position));
        ktvFragment.playlistFragment.addFragment(position,
                (Fragment) KTVFragment.getFragments(ktvFragment).get(position));
        ktvFragment.favoriteFragment.addFragment(position,
                (Fragment) KTVFragment.getFragments(ktvFragment).get(position));
        ktvFragment.checkShow();
        return (Fragment) KTVFragment.getFragments(ktvFragment).get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Undoes the registration made in getItem for this position.
        ktvFragment.audioFragment.removeFragment(position);
        ktvFragment.playlistFragment.removeFragment(position);
        ktvFragment.favoriteFragment.removeFragment(position);
    }

    final KTVFragment ktvFragment;
}
