/*
 * Shows one header promotion page: the image and title of the ResponseAppStoreInfo given to
 * newInstance, or the bare layout when that info is null. The info is kept in a plain field, not
 * in fragment arguments, so a page created without newInstance shows only the layout.
 */
package com.dradato.remote.game;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.launcher.business.launcher.ResponseAppStoreInfo;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.squareup.picasso.Picasso;

public class GameHeadFragment extends Fragment {

	ResponseAppStoreInfo info;

	public static GameHeadFragment newInstance() {
		final GameHeadFragment f = new GameHeadFragment();
		return f;
	}

	public static GameHeadFragment newInstance(ResponseAppStoreInfo info) {
		final GameHeadFragment f = new GameHeadFragment();
		f.info=info;
		return f;
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View view= inflater.inflate(R.layout.icntv_head_page, container, false);
		ImageView iv=(ImageView) view.findViewById(R.id.icntv_head_iv);
		TextView tv=(TextView) view.findViewById(R.id.icntv_head_title);
		if(info!=null){
			// The image url goes through CommonUtils.convertToQiNiuUrl with 2, 640 and 320, and
			// Picasso's fit scales the image to the view's measured size.
			Picasso.with(container.getContext()).load(CommonUtils.convertToQiNiuUrl(info.image,2,640,320)).fit().into(iv);
			tv.setText(info.name);
		}
		return view;
	}
}
