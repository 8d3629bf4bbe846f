package com.dradato.remote.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkList;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreLogin;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreLogin;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.dradato.remote.R;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;

import java.util.Comparator;

import unnamed.NetAppSearchDismissListener;
import unnamed.NetAppSearchLoginListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchResponseListener;
import unnamed.SearchResultClickListener;
import unnamed.SearchTextWatcher;

/**
 * Full-screen search of the app store: each change of the keyword sends a search, and only the
 * reply to the latest one (searchSerial) is shown.
 */
public class NetAppSearch extends DialogFragment {

	public static final String TAG = NetAppSearch.class.getName();

	DradatoServiceConnection serviceConnection;

	public NetAppListAdapter adapter;
	public EditText searchInput;
	public ProgressFrame progressFrame;
	/** Number of the latest search; replies to older ones are dropped. */
	public int searchSerial;
	public ResponseAppStoreLogin responseRauiLogin = new ResponseAppStoreLogin();
	public Comparator<ResponseAppStoreApkDetail> apkComparator = new NetAppListAdapter.DateOrder();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
		adapter = new NetAppListAdapter(getActivity());
		RequestAppStoreLogin storeLogin = new RequestAppStoreLogin(getActivity(), ConstantResources.RATV_INCSTAGE_TYPE_APP_STORE);
		storeLogin.username = "ratv_phone";
		storeLogin.password = "YOUR_PASSWORD";
		serviceConnection.sendActionWithResult(getActivity(), storeLogin, new NetAppSearchLoginListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.dialog_net_app_search, container, false);
		root.findViewById(R.id.net_app_search_back).setOnClickListener(new NetAppSearchDismissListener(this));
		progressFrame = (ProgressFrame) root.findViewById(R.id.frag_progress_frame);
		progressFrame.hiddenNoAnim();
		searchInput = (EditText) root.findViewById(R.id.net_app_search_input);
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		ListView results = (ListView) root.findViewById(R.id.net_app_search_list);
		results.setAdapter(adapter);
		results.setOnItemClickListener(new SearchResultClickListener(this));
		return root;
	}

	public void search(String keyword) {
		searchSerial++;
		if (progressFrame != null)
			progressFrame.showProgress();
		RequestAppStoreApkList request = new RequestAppStoreApkList();
		request.setRawUrl(ConstantResources.RATV_APP_SEARCH);
		request.type = NetAppFragment.TYPE;
		request.keyword = keyword;
		request.token = responseRauiLogin.token;
		serviceConnection.sendActionWithResult(getActivity(), request, new SearchResponseListener(this, searchSerial));
	}

	public void loadAppDetail(String url) {
		Intent intent = new Intent(getActivity(), NetAppDetailActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(NetAppDetailActivity.KEY_APP_URL, url);
		getActivity().startActivity(intent);
	}

	public static void hideSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null)
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
