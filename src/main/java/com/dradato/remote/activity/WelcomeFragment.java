/*
 * One intro page. Its index, kept in the arguments, picks the background image. The APP_INSTALL
 * page also makes the start button visible, and a WelcomeStartClickListener is attached to the
 * button on every page.
 */
package com.dradato.remote.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradato.remote.R;

import unnamed.WelcomeStartClickListener;

public class WelcomeFragment extends Fragment {

    public static final String TAG = WelcomeFragment.class.getSimpleName();

    private static final String ARG_PAGE_INDEX = "page_index";
    
    /**
     * Set by newInstance. After re-creation it is taken from the host in onCreate, and stays null
     * if the host is not a StartActivity.
     */
    public StartActivity activity;
    
    /**
     * 1 is LEFT_MENU, used when no arguments are present.
     */
    int pageIndex = 1;

    /**
     * The framework re-creates fragments through this constructor. The page index from newInstance
     * is kept in the arguments and the activity is taken from the host, so both are restored.
     */
    public WelcomeFragment() {}

    public static WelcomeFragment newInstance(StartActivity activity, int pageIndex) {

        WelcomeFragment fragment = new WelcomeFragment();
        fragment.pageIndex = pageIndex;
        fragment.activity = activity;
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_INDEX, pageIndex);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current value is the fallback, so a missing key keeps the index from newInstance
            // or the default.
            pageIndex = args.getInt(ARG_PAGE_INDEX, pageIndex);
        }
        if (activity == null && getActivity() instanceof StartActivity) {
            activity = (StartActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dradato_start_fragment_layout, container, false);
        ImageView imageview = (ImageView) rootView.findViewById(R.id.dradato_start_image);
        ImageView startBtn = (ImageView) rootView.findViewById(R.id.dradato_start_button);
        // Indices outside 1 to 10 fall through to default and leave the layout's own image.
        switch (pageIndex) {
        case StartActivity.LEFT_MENU:
            imageview.setBackgroundResource(R.drawable.slide_menu);
            break;
        case StartActivity.SOMATIC_PANEL:
            imageview.setBackgroundResource(R.drawable.key_panel);
            break;

        case StartActivity.ICNTV_VIDEO:
            imageview.setBackgroundResource(R.drawable.icntv_video);
            break;

        case StartActivity.KTV:
            imageview.setBackgroundResource(R.drawable.pptv_ktv);
            break;

        case StartActivity.SHARE:
            imageview.setBackgroundResource(R.drawable.share);
            break;

        case StartActivity.KEY_TOUCH:
            imageview.setBackgroundResource(R.drawable.mouse_touch);
            break;

        case StartActivity.KTV_CONTROl:
            imageview.setBackgroundResource(R.drawable.ktv_ctrl);
            break;

        case StartActivity.APP_PUSH:
            imageview.setBackgroundResource(R.drawable.app_push);
            break;

        case StartActivity.OTHER_LOGIN:
            imageview.setBackgroundResource(R.drawable.device_connect);
            break;

        case StartActivity.APP_INSTALL:
            imageview.setBackgroundResource(R.drawable.install_other_app);
            // Only this page changes the button's visibility. The others keep what the layout
            // defines.
            startBtn.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
        startBtn.setOnClickListener(new WelcomeStartClickListener(this));
        return rootView;
    }
}
