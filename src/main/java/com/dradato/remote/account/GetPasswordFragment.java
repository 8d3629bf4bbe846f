package com.dradato.remote.account;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.dradato.remote.R;
import com.dradato.remote.services.DradatoServiceConnection;
import com.talsavia.account.AccountControl;

import unnamed.DismissClickListener;
import unnamed.ForgetPasswordClickListener;
import unnamed.PasswordWebViewClient;

/**
 * Forgotten password dialog of AccountCheck: the account's email address is sent to the server,
 * which mails a reset link; the recovery page is shown below the form.
 */
public class GetPasswordFragment extends DialogFragment {
	public static final String TAG = GetPasswordFragment.class.getName();

	public DradatoServiceConnection serviceConnection;

	public static GetPasswordFragment newInstance() {
		return new GetPasswordFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_forget_password, container, false);
		EditText emailField = (EditText) view.findViewById(R.id.email);
		view.findViewById(R.id.option_yes).setOnClickListener(new ForgetPasswordClickListener(this, emailField));
		view.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this));
		WebView web = (WebView) view.findViewById(R.id.forget_web);
		web.setWebViewClient(new PasswordWebViewClient(this));
		web.loadUrl(AccountControl.getInstance(getActivity()).getForgetPasswordUrl());
		return view;
	}
}
