/*
 * Shows a dialog that lists the devices linked to the signed-in account and pushes an app-store
 * install of apkDetail to a given device. onCreate reads the first stored account, loads the hint
 * strings and builds the device adapter, then, if an account exists, requests the device list
 * through DradatoServiceConnection with an AppPushDevicesResponseListener. onCreateView binds that
 * adapter to the list and shows emptyView only while devices is null or empty. The listener
 * classes receive this fragment, which exposes the devices, adapter, loginHint and emptyView
 * fields to them. download builds a PUSH_INSTALL_APK request for one device and sends it with an
 * AppPushInstallResponseListener.
 */
package com.dradato.remote.game;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calnolix.rapoosdk.account.business.accounts.RequestPushDevicesGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponsePushDevicesGetInfo;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreApkInstall;
import com.calnolix.rapoosdk.appstore.business.appstore.RequestAppStoreInstallBody;
import com.calnolix.rapoosdk.appstore.business.appstore.ResponseAppStoreApkDetail;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.services.DradatoServiceConnection;

import java.util.ArrayList;

import unnamed.AppPushDeviceAdapter;
import unnamed.AppPushDevicesResponseListener;
import unnamed.AppPushDismissListener;
import unnamed.AppPushInstallResponseListener;
import unnamed.AppPushItemClickListener;

public class AppPushFragment extends DialogFragment {

    public static final String TAG = AppPushFragment.class.getName();
    /**
     * App to push. It stays null when the no-argument constructor is used, and download then does
     * nothing.
     */
    ResponseAppStoreApkDetail apkDetail;

    DradatoDb database;
    /**
     * First stored account row, or null if none exists. Both requests need its access_token, so a
     * null account means neither request is sent.
     */
    DradatoTableAccountAuth.TbAccountAuth account;
    DradatoServiceConnection serviceConnection;
    /**
     * Not assigned in this class. download refuses to push while it is null, and onCreateView
     * shows emptyView while it is null or empty.
     */
    public ArrayList<ResponsePushDevicesGetInfo> devices;
    public AppPushDeviceAdapter adapter;
    /**
     * Message texts for the not-logged-in and no-device cases, both loaded in onCreate.
     */
    public String loginHint;
    String deviceHint;
    public View emptyView;

    public AppPushFragment() {
    }

    public AppPushFragment(ResponseAppStoreApkDetail apkDetail) {
        this.apkDetail = apkDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
        serviceConnection = DradatoServiceConnection.getInstance(getActivity());
        database = new DradatoDb(getActivity());
        // Only the first row is used when several accounts are stored. An empty table leaves
        // account null.
        ArrayList<DradatoTableAccountAuth.TbAccountAuth> tbAccountAuths = database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if (tbAccountAuths.size() > 0) {
            account = tbAccountAuths.get(0);
        } else {
            account = null;
        }

        loginHint = getString(R.string.dialog_message_tv_push_devices_not_login);
        deviceHint = getString(R.string.dialog_message_tv_push_devices_no_device);
        adapter = new AppPushDeviceAdapter(this);
        // The request goes out from onCreate, before any view exists. Its reply can therefore
        // arrive before or after onCreateView, whose empty-view check sees devices only as it is
        // at that moment.
        loadPushDevice();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View rootView = layoutInflater.inflate(R.layout.layout_game_install_push, container, false);
        View dismiss = rootView.findViewById(R.id.menu);
        emptyView = rootView.findViewById(R.id.dialog_message_tv);
        dismiss.setOnClickListener(new AppPushDismissListener(this));
        ListView listView = (ListView)rootView.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AppPushItemClickListener(this));

        // A null list and an empty list both count as "no devices" and show the hint view.
        if (devices != null && devices.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
        }


        return rootView;
    }

    /**
     * Without an account nothing is sent and the list is left as it is. Otherwise the account's
     * token goes into a RequestPushDevicesGet, and the reply goes to an
     * AppPushDevicesResponseListener bound to this fragment.
     */
    public void loadPushDevice() {
        if (account == null) {
            if (DebugUtils.debug) {Log.d(TAG, "get push device no login ");};
        } else {
            RequestPushDevicesGet requestPushDevicesGet = new RequestPushDevicesGet();
            requestPushDevicesGet.accessToken = account.access_token;
            // Only "***" or null is logged, so the token value does not reach the log.
            if (DebugUtils.debug) {Log.d(TAG, "get push device requestPushDevicesGet.accessToken : " + (requestPushDevicesGet.accessToken != null ? "***" : null));};
            serviceConnection.sendActionWithResult(getActivity(), requestPushDevicesGet, new AppPushDevicesResponseListener(this));
        }
    }

    /**
     * Sends only when apkDetail, account, devices and devicesGetInfo are all non-null. Otherwise
     * it returns silently, with a debug log only in the missing-account and missing-devices cases.
     */
    public void download(ResponsePushDevicesGetInfo devicesGetInfo) {

        if (apkDetail != null) {

            if (account == null) {
                if (DebugUtils.debug) {Log.d(TAG, "install to device no login ");};
            }else if (devices == null) {
                if (DebugUtils.debug) {Log.d(TAG, "install to device no login device!");};
            }else if (null != devicesGetInfo) {
                RequestAppStoreApkInstall requestAppStoreApkInstall = new RequestAppStoreApkInstall();
                requestAppStoreApkInstall.accessToken = account.access_token;
                requestAppStoreApkInstall.title = apkDetail.name;
                // The same subKey string is used by GameDetailActivity.download for its push
                // installs.
                requestAppStoreApkInstall.subKey = "PUSH_INSTALL_APK";

                RequestAppStoreInstallBody requestAppStoreInstallBody = new RequestAppStoreInstallBody();
                requestAppStoreInstallBody.name = apkDetail.apkName;
                requestAppStoreInstallBody.url = apkDetail.apkUrl;
                requestAppStoreInstallBody.packageStr = apkDetail.pkgName;
                requestAppStoreInstallBody.versionCode = apkDetail.versionCode;
                requestAppStoreApkInstall.body = requestAppStoreInstallBody;

                // The install is addressed to the chosen device's accountId. The signed-in account
                // supplies only the access token.
                requestAppStoreApkInstall.targetAccountId = devicesGetInfo.accountId;
                if (DebugUtils.debug) {Log.d(TAG, "install to device , accountId : " + requestAppStoreApkInstall.targetAccountId + " , apkName : " + requestAppStoreApkInstall.body.packageStr + " , versionCode : "+ requestAppStoreApkInstall.body.versionCode + " , url : " + apkDetail.apkUrl + " , name : " + apkDetail.apkName + " , detail : " + apkDetail.toJson().toString());};

                serviceConnection.sendActionWithResult(getActivity(), requestAppStoreApkInstall, new AppPushInstallResponseListener(this));
            }
        }

    }
}
