/*
 * Handles the reply to a request for the account's bound devices. A ResponseAccountLoginDeviceGet
 * has each item turned into a NetUserInfo, and a non-empty list swaps the fragment from its device
 * panel to its list panel and hands the list to the list adapter. Other response types and errors
 * are only logged when debug is on.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLoginDeviceGet;
import com.calnolix.rapoosdk.account.business.accounts.ResponseAccountLoginDeviceGet.ResponseAccountLoginDeviceItem;
import com.calnolix.rapoosdk.model.ResponseBase;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.connection.NetUserInfo;
import com.dradato.remote.equipment.EquipmentFragment;
import com.dradato.remote.services.DradatoServiceResultListener;

import java.util.ArrayList;

import net.NetUser;

/**
 * 获取已绑定设备列表
 */
public class BindDeviceListener implements DradatoServiceResultListener {
	final EquipmentFragment fragment;
	
	public BindDeviceListener(EquipmentFragment equipmentFragment){
		fragment = equipmentFragment;
	}

	@Override
	public void OnReponse(ResponseBase response) {
		if (DebugUtils.debug) {
			Log.d(EquipmentFragment.TAG, "get bind device response : " + response);
		}
		if (response instanceof ResponseAccountLoginDeviceGet) {
			ResponseAccountLoginDeviceGet loginDeviceGet = (ResponseAccountLoginDeviceGet) response;
			ArrayList<NetUserInfo> userInfoList = new ArrayList<NetUserInfo>();
			
			// 获取登录设备列表
			for (ResponseAccountLoginDeviceItem responseAccountLoginDeviceItem : loginDeviceGet.mItems) {
				// Only the alias is copied; each entry gets a new NetUser, so no other item data
				// reaches the list.
				NetUserInfo userInfo = new NetUserInfo();
				userInfo.user = new NetUser();
				userInfo.deviceName = responseAccountLoginDeviceItem.alias;
				userInfoList.add(userInfo);
			}
			
			// 设置并显示设备选择界面
			if (userInfoList.size() > 0) {
				fragment.deviceLayout.setVisibility(View.GONE);
				fragment.listLayout.setVisibility(View.VISIBLE);
				fragment.listAdapter.setDevices(userInfoList);
			}
		}
	}

	@Override
	public void OnError(String str) {
		if (DebugUtils.debug) {
			Log.d(EquipmentFragment.TAG, "get bind device error : " + str);
		}
	}

}
