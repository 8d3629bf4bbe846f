/*
 * Pager page fragment that shows one video's sample image and name, built through newInstance with
 * the item and the pager it sits in.
 */
package com.dradato.remote.icntv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.squareup.picasso.Picasso;

public class HeadFragment extends Fragment {

    public static final String  TAG = "";
    HeadPagerView pagerView;
    VideoDetailItem videoItem;


    /**
     * Both fields are plain assignments, not saved arguments; onCreateView copes with a null
     * videoItem by leaving the inflated image and title unchanged.
     */
    public static HeadFragment newInstance(VideoDetailItem videoItem,HeadPagerView pagerView){
        HeadFragment fragment = new HeadFragment();
        fragment.videoItem = videoItem;
        fragment.pagerView = pagerView;
        return fragment;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.icntv_headview, container, false);
        final ImageView imageView = (ImageView)view.findViewById(R.id.detail_video_image);
        TextView textView = (TextView)view.findViewById(R.id.title);
        if(videoItem != null){
            // startsWith("http") also admits https URLs. Other values, or null, leave the image
            // view empty. Picasso loads the URL returned by convertToQiNiuUrl, then fits and
            // centre-crops the image into the view.
            if(videoItem.videoImageSample != null && videoItem.videoImageSample.startsWith("http")) {
                Picasso.with(container.getContext()).load(CommonUtils.convertToQiNiuUrl(videoItem.videoImageSample, 2, 720, 400)).centerCrop().fit().into(imageView);
            }
            // The title is set even when no image was loaded.
            textView.setText(videoItem.videoName);
        }
        return view;
    }


}
