/*
 * Page fragment base that keeps a reference to its hosting HeadPagerView and offers an empty hook
 * for page selection.
 */
package com.dradato.remote.icntv;

import com.dradato.remote.fragment.BackPressFragment;

public class BaseFragment extends BackPressFragment {

    public HeadPagerView pager;

    public void setPager(HeadPagerView pager) {
        this.pager = pager;
    }
    public void pageSelected(){
        
    }

}
