package com.dradato.remote.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkList;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreLogin;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreLogin;
import com.calnolix.rapoosdk.model.constants.ConstantResources;
import com.dradato.remote.R;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.services.DradatoServiceConnection;
import com.squareup.picasso.Picasso;

import java.util.Comparator;

import unnamed.ApkDateComparator;
import unnamed.CategoryAppListListener;
import unnamed.CategoryBackClickListener;
import unnamed.CategoryItemClickListener;
import unnamed.CategoryLoginListener;

/**
 * The apps of one store category (a promotion's "list" url): its cover above the list, newest
 * first. The list follows a store login, as on the store home.
 */
public class CategoryListActivity extends AnimActivity {

	public static final String TAG = CategoryListActivity.class.getName();
	public static final String KEY_LIST_URL = "LIST_URL";
	public static final String KEY_TITLE = "category_title";
	public static final String KEY_COVER = "category_cover";

	DradatoServiceConnection serviceConnection;

	public NetAppListAdapter adapter;
	/** Orders the category's apps, newest first. */
	public Comparator refreshListener = new ApkDateComparator(this);
	public ResponseAppStoreLogin responseRauiLogin = new ResponseAppStoreLogin();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		serviceConnection = DradatoServiceConnection.getInstance(this);
		adapter = new NetAppListAdapter(this);
		setContentView(R.layout.activity_category_list);
		Intent intent = getIntent();
		findViewById(R.id.category_back).setOnClickListener(new CategoryBackClickListener(this));
		((TextView) findViewById(R.id.category_title)).setText(intent.getStringExtra(KEY_TITLE));

		ListView listView = (ListView) findViewById(R.id.category_list);
		View header = LayoutInflater.from(this).inflate(R.layout.category_list_header, listView, false);
		ImageView cover = (ImageView) header.findViewById(R.id.category_cover);
		String coverUrl = intent.getStringExtra(KEY_COVER);
		if (coverUrl != null) {
			Picasso.with(this).load(CommonUtils.convertToQiNiuUrl(coverUrl, 2, 640, 320)).fit().centerCrop().into(cover);
		}
		listView.addHeaderView(header);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CategoryItemClickListener(this));

		String listUrl = intent.getStringExtra(KEY_LIST_URL);
		if (listUrl != null) {
			RequestAppStoreLogin storeLogin = new RequestAppStoreLogin(this, ConstantResources.RATV_INCSTAGE_TYPE_APP_STORE);
			storeLogin.username = "ratv_phone";
			storeLogin.password = "YOUR_PASSWORD";
			serviceConnection.sendActionWithResult(this, storeLogin, new CategoryLoginListener(this, listUrl));
		}
	}

	/**
	 * appKey is the category's list url.
	 */
	public void loadAppInfo(String appKey) {
		RequestAppStoreApkList request = new RequestAppStoreApkList();
		request.setRawUrl(appKey);
		request.type = NetAppFragment.TYPE;
		request.token = responseRauiLogin.token;
		serviceConnection.sendActionWithResult(this, request, new CategoryAppListListener(this));
	}

	public void loadAppDetail(String url) {
		Intent intent = new Intent(this, NetAppDetailActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.putExtra(NetAppDetailActivity.KEY_APP_URL, url);
		startActivity(intent);
	}
}
