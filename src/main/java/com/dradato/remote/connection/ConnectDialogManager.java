/*
 * Shows a full-screen, cancelable dialog from one connect layout in three variants. The variants
 * differ only in the listeners attached to the install view and the back view. The single manager
 * is created on the first getInstance call. Each call inflates a new view and a new dialog, and a
 * null context returns without showing anything. Every listener is constructed with this manager
 * and the dialog it belongs to.
 */
package com.dradato.remote.connection;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.R;

import unnamed.DismissDialogAltListener;
import unnamed.DismissDialogListener;
import unnamed.DismissDialogOnlyListener;
import unnamed.ShowCheckModeClickListener;
import unnamed.ShowEquipmentClickListener;
import unnamed.ShowInstallClickListener;

public class ConnectDialogManager {
	private static ConnectDialogManager instance;
	
	private ConnectDialogManager(){
		
	}
	
	/**
	 * Created lazily on first use and reused by every later call.
	 */
	public static ConnectDialogManager getInstance(){
		if (instance == null){
			instance = new ConnectDialogManager();
		}
		return instance;
	}

	public void showConnectionDialog(Context context, ViewGroup container, LoginListener loginListener, FragmentManager fragmentManager){
		if (context==null){
			return;
		}
		// attachToRoot is false: the container only supplies layout params, and the dialog owns
		// the inflated view.
		View containerView = LayoutInflater.from(context).inflate(R.layout.layout_connect_dialog, container, false);

		Dialog myAlertDialog = new Dialog(context, R.style.Dialog_Fullscreen);
		myAlertDialog.setCancelable(true);
		myAlertDialog.setContentView(containerView);
		// The dialog also closes on the back key or on a touch outside it, not only through the
		// back view.
		myAlertDialog.setCanceledOnTouchOutside(true);
		
		View cancel = containerView.findViewById(R.id.dialog_title_back);
		View tv = containerView.findViewById(R.id.dialog_install);
		// For the login flow, the install view's listener also receives the fragment manager and
		// the login listener.
		tv.setOnClickListener(new ShowEquipmentClickListener(this, fragmentManager, loginListener, myAlertDialog));
		cancel.setOnClickListener(new DismissDialogListener(this, myAlertDialog));
		
		myAlertDialog.show();
	}

	public void showConnectionDialogForModeDevice(Context context, ViewGroup container, FragmentManager fragmentManager){
		if (context==null){
			return;
		}
		View containerView = LayoutInflater.from(context).inflate(R.layout.layout_connect_dialog, container, false);

		Dialog myAlertDialog = new Dialog(context, R.style.Dialog_Fullscreen);
		myAlertDialog.setCancelable(true);
		myAlertDialog.setContentView(containerView);
		myAlertDialog.setCanceledOnTouchOutside(true);
		
		View cancel = containerView.findViewById(R.id.dialog_title_back);
		View tv = containerView.findViewById(R.id.dialog_install);
		// This variant passes no login listener, and its back view uses a different dismiss
		// listener.
		tv.setOnClickListener(new ShowCheckModeClickListener(this, fragmentManager, myAlertDialog));
		cancel.setOnClickListener(new DismissDialogOnlyListener(this, myAlertDialog));
		
		myAlertDialog.show();
	}
	
	public void showConnectionDialogForInstall(Context context, ViewGroup container, FragmentManager fragmentManager, LoginListener loginListener){
		if (context==null){
			return;
		}
		View containerView = LayoutInflater.from(context).inflate(R.layout.layout_connect_dialog, container, false);

		Dialog myAlertDialog = new Dialog(context, R.style.Dialog_Fullscreen);
		myAlertDialog.setCancelable(true);
		myAlertDialog.setContentView(containerView);
		myAlertDialog.setCanceledOnTouchOutside(true);
		
		View cancel = containerView.findViewById(R.id.dialog_title_back);
		View tv = containerView.findViewById(R.id.dialog_install);
		// Same arguments as the login flow, but with the install listener class and its own
		// dismiss listener.
		tv.setOnClickListener(new ShowInstallClickListener(this, fragmentManager, loginListener, myAlertDialog));
		cancel.setOnClickListener(new DismissDialogAltListener(this, myAlertDialog));
		
		myAlertDialog.show();
	}
}
