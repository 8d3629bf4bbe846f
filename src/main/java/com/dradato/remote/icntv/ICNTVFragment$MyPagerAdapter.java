package com.dradato.remote.icntv;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.astuetz.PagerSlidingTabStrip;

public class ICNTVFragment$MyPagerAdapter extends FragmentStatePagerAdapter implements
        PagerSlidingTabStrip.ViewTabProvider {
    final ICNTVFragment fragment;

    private String[] titles;

    public ICNTVFragment$MyPagerAdapter(ICNTVFragment fragment,
            FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
        // The count comes from this array, so it must stay in step with the fragments and tabViews
        // lists.
        titles = new String[] { fragment.getString(2131099723),
                fragment.getString(2131099724), fragment.getString(2131099725) };
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instances prebuilt by ICNTVFragment, not new ones, and gives each the shared
        // pager.
        BaseFragment page = (BaseFragment) ICNTVFragment.fragmentsOf(fragment).get(position);
        page.setPager(fragment.pager);
        return page;
    }

    @Override
    public View getPageView(int position) {
        // Tab views are built in ICNTVFragment.onCreate, in page order.
        return fragment.tabViews.get(position);
    }
}
