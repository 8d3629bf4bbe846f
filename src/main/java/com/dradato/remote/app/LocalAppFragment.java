package com.dradato.remote.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dradato.remote.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.LocalAppMenuClickListener;

/**
 * The apps installed on the phone (their launcher names), with the menu toggle.
 */
public class LocalAppFragment extends Fragment {

	public static final String TAG = LocalAppFragment.class.getName();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View parent = inflater.inflate(R.layout.frag_local_app, container, false);
		parent.findViewById(R.id.global_menu).setOnClickListener(new LocalAppMenuClickListener(this));
		ListView listView = (ListView) parent.findViewById(R.id.local_app_list);
		listView.setEmptyView(parent.findViewById(R.id.local_app_empty));
		PackageManager pm = getActivity().getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ArrayList<String> names = new ArrayList<String>();
		for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
			names.add(String.valueOf(info.loadLabel(pm)));
		}
		Collections.sort(names);
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.local_app_item, R.id.local_app_name, names));
		return parent;
	}
}
