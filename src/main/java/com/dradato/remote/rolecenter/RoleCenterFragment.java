/*
 * Shows the account screen: avatar, alias, device id, a menu and a guide overlay, and reacts to
 * account, head-photo and guide events. `onCreate` registers with the account and head-photo
 * managers, opens the database and builds the menu list. If the first stored auth row has no
 * device id, it asks the service for account info. `onCreateView` inflates the layout, wires the
 * buttons, fills in the alias and device id through `checkAccountId`, loads the avatar with
 * Picasso and registers for guide events. Callbacks update those views later, and `onDestroy`
 * unregisters from all three managers.
 */
package com.dradato.remote.rolecenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.business.accounts.RequestAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.Utils.BitmapUtil.RoundIconTransformation;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.activity.HeadPhotoListener;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.manager.GuideInterface;
import com.dradato.remote.manager.GuideManager;
import com.dradato.remote.services.DradatoServiceConnection;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import unnamed.AccountAuthUpdateListener;
import unnamed.AccountInfoDialogClickListener;
import unnamed.AccountInfoDisplayListener;
import unnamed.BigHeadDialogClickListener;
import unnamed.CaptureScanClickListener;
import unnamed.EquipmentDialogClickListener;
import unnamed.HideGuideClickListener;
import unnamed.RoleCenterMenuAdapter;
import unnamed.RoleCenterMenuItem;
import unnamed.RoleCenterMenuItemClickListener;
import unnamed.RoleCenterTitleBackListener;

public class RoleCenterFragment extends Fragment implements AccountListener,
		HeadPhotoListener, GuideInterface {

	/**
	 * The fully qualified class name, not the simple name.
	 */
	public static final String TAG = RoleCenterFragment.class.getName();
	public DradatoDb database;
	public boolean refreshPending;
	ImageView avatarView;
	TextView aliasView;
	View accountButton;
	public TextView deviceIdView;
	public String deviceIdLabel;
	ArrayList<RoleCenterMenuItem> menuItems = new ArrayList<RoleCenterMenuItem>();
	/**
	 * Built from the same list object at field setup, so items added in `onCreate` reach this
	 * adapter.
	 */
	public RoleCenterMenuAdapter menuAdapter = new RoleCenterMenuAdapter(this, menuItems);
	View guideView;
	DradatoServiceConnection serviceConnection;
	
	AdapterView.OnItemClickListener itemClickListener = new RoleCenterMenuItemClickListener(this);
	/**
	 * Only a false argument does anything. Any dialog already under the same tag is removed in the
	 * same transaction, so at most one is shown, and the back stack entry lets Back dismiss it.
	 */
	public void showCoupon(boolean hasCoupon) {
		if(!hasCoupon) {
			FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			Fragment prev = fm.findFragmentByTag(AccountInfo.TAG);
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);
			AccountInfo accountDialog = AccountInfo.newInstance();
			accountDialog.show(ft, AccountInfo.TAG);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is only reset here when the fragment resumes.
		refreshPending = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// `getDimension` returns pixels as a float, and the cast truncates, so 40.5 becomes 40.
		iconSizeSmall = (int) getResources().getDimension(R.dimen.rolecenter_menu_icon_size_small);
		iconSizeLarge = (int) getResources().getDimension(R.dimen.rolecenter_menu_icon_size_large);
		AccountListenerManager.getAccountListenerMangerInstance().registerAccountListener(this);
		database = new DradatoDb(getActivity());
		deviceIdLabel = getResources().getString(R.string.rolecenter_hub_serial);
		// The list order below is coupon, community, top-up, settings, which differs from the
		// numbers passed here.
		RoleCenterMenuItem couponItem = new RoleCenterMenuItem(this, false,
				1, getString(R.string.rolecenter_menu_voucher));
		RoleCenterMenuItem communityItem = new RoleCenterMenuItem(this, true,
				0, getString(R.string.rolecenter_menu_community));
		RoleCenterMenuItem topupItem = new RoleCenterMenuItem(this, false,
				2, getString(R.string.rolecenter_menu_topup));
		// built but never added to the menu
		new RoleCenterMenuItem(this, false,
				4, getString(R.string.rolecenter_family_count));
		RoleCenterMenuItem settingsItem = new RoleCenterMenuItem(this, false,
				3, getString(R.string.rolecenter_settings));
		menuItems.add(couponItem);
		menuItems.add(communityItem);
		menuItems.add(topupItem);
		// This must be assigned before the request further down in this method uses it.
		serviceConnection = DradatoServiceConnection.getInstance(getActivity());
		menuItems.add(settingsItem);
		avatarSizeSmall = (int) getResources().getDimension(R.dimen.rolecenter_head_photo_size_small);
		avatarSizeLarge = (int) getResources().getDimension(R.dimen.rolecenter_head_photo_size_large);
		HeadPhotoChangeListenerManager.getInstance().registerListener(this);
		{
			ArrayList<DradatoTableAccountAuth.TbAccountAuth> auths = database
					.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
			// Only the first auth row is checked. With no rows, nothing is requested.
			if (auths.size() > 0) {
				if(auths.get(0).deviceId == null) {
					RequestAccountInfoGet request = new RequestAccountInfoGet();
					request.accessToken = auths.get(0).access_token;
					// The reply goes to the listener together with the auth row it belongs to.
					serviceConnection.sendActionWithResult(getActivity(), request,
							new AccountAuthUpdateListener(this, auths.get(0)));
				}
				
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// These calls match the registrations made in `onCreate` and in `onCreateView`.
		HeadPhotoChangeListenerManager.getInstance().unregisterListener(this);
		AccountListenerManager.getAccountListenerMangerInstance().unregisterAccountListener(this);
		GuideManager.getInstance().unRegisterGuideInterface(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(container.getContext()).inflate(
				R.layout.activity_role_center, container, false);
		view.findViewById(R.id.title_back).setOnClickListener(
				new RoleCenterTitleBackListener(this, view));
		View accountPanel = view.findViewById(R.id.account_panel);
		avatarView = (ImageView) accountPanel.findViewById(R.id.account_icon);
		aliasView = (TextView) accountPanel.findViewById(R.id.account_name);
		deviceIdView = (TextView) accountPanel.findViewById(R.id.device_id);
		view.findViewById(R.id.account_more_container).setOnClickListener(new BigHeadDialogClickListener(this));
		// Runs only after the alias and device-id views are looked up, since it writes to both.
		checkAccountId();
		ArrayList<DradatoTableAccount.TbAccount> accounts = database
				.getTable(DradatoTableAccount.class).getTbAccounts();
		// A null or empty avatar skips the load, so the avatar view keeps whatever the layout
		// gives it.
		if (accounts.size() > 0 && accounts.get(0).avatar != null && !"".equals(accounts.get(0).avatar)) {
			String url = accounts.get(0).avatar;
			url = CommonUtils.convertToQiNiuUrl(url, 2, 100, 100);
			// Picasso loads the image in the background and rounds it before placing it in the
			// view.
			Picasso.with(getActivity())
				.load(url)
				.transform(new RoundIconTransformation(getActivity()))
				.into(avatarView);
		}

		accountButton = view.findViewById(R.id.btn_scanning);
		accountButton.setOnClickListener(new AccountInfoDialogClickListener(this));
		view.findViewById(R.id.btn_capture).setOnClickListener(new CaptureScanClickListener(this));
		view.findViewById(R.id.btn_tv).setOnClickListener(new EquipmentDialogClickListener(this));

		guideView = view.findViewById(R.id.help_guide_container);
		guideView.setOnClickListener(new HideGuideClickListener(this));
		GuideManager.getInstance().registerGuideInterface(this);
		// The cast requires the host activity to be `MainActivity`. The guide stays visible only
		// when that activity asks for it.
		if(!((MainActivity)getActivity()).showGuide()){
			guideView.setVisibility(View.GONE);
		}
		return view;
	}
	
	/**
	 * Reads only the first account row and the first auth row. It sets the alias and then either
	 * shows the stored device id or, when there is none, requests account info from the service.
	 */
	public void checkAccountId() {
		ArrayList<DradatoTableAccountAuth.TbAccountAuth> auths = 
				database.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
		ArrayList<DradatoTableAccount.TbAccount> accounts = database
				.getTable(DradatoTableAccount.class).getTbAccounts();
		if(accounts.size() > 0) {
			aliasView.setText(accounts.get(0).alias);
		}
		if(auths.size() > 0) {
			if(auths.get(0).deviceId == null) {
				RequestAccountInfoGet request = new RequestAccountInfoGet();
				request.accessToken = auths.get(0).access_token;
				serviceConnection.sendActionWithResult(getActivity(), request,
							new AccountInfoDisplayListener(this, auths.get(0)));
			} else {
				// The null check covers calls made before `onCreateView` has set the view.
				if(deviceIdView != null) {
					// The two listed login sources hide the device id. Every other source shows
					// it, and the text is set either way.
					if("weibo".equals(auths.get(0).source) || "qq".equals(auths.get(0).source)) {
						deviceIdView.setVisibility(View.GONE);
					} else {
						deviceIdView.setVisibility(View.VISIBLE);
					}
					deviceIdView.setText(deviceIdLabel + auths.get(0).deviceId);
				}
			}
		}
	}

	/**
	 * Unlike `onCreateView`, this skips only a null path, not an empty one. The null view check
	 * covers calls that arrive before the view exists.
	 */
	public void loadHeadPhoto() {
		String avatarPath = null;
		{
			ArrayList<DradatoTableAccount.TbAccount> accounts = database
					.getTable(DradatoTableAccount.class).getTbAccounts();
			if (accounts.size() > 0) {
				avatarPath = accounts.get(0).avatar;
				if(DebugUtils.debug) {
					Log.d(TAG," avatar : " + avatarPath);
				}
				if (avatarPath != null && avatarView != null) {
					String url = CommonUtils.convertToQiNiuUrl(avatarPath, 
							2, 100, 100);
					Picasso.with(getActivity())
						.load(url)
						.transform(new RoundIconTransformation(getActivity()))
						.into(avatarView);
				}
			}
		}
	}

	int avatarSizeSmall;
	int avatarSizeLarge;

	@Override
	public void headPhotoUpdate() {
		loadHeadPhoto();
	}

	@Override
	public void headPhotoLogout() {
		// Swaps the avatar for the default drawable, with the same round transform as loaded
		// photos.
		Picasso.with(getActivity())
			.load(R.drawable.icon_head_default)
			.transform(new RoundIconTransformation(getActivity()))
			.into(avatarView);
	}

	/**
	 * Registration leaves the screen unchanged here.
	 */
	@Override
	public void registerSuccess() {
	}

	@Override
	public void loginSuccess() {
		// Returns early when the view or database is not set up yet.
		if (aliasView == null || database == null) {
			return;
		}
		ArrayList<DradatoTableAccount.TbAccount> accounts = database
				.getTable(DradatoTableAccount.class).getTbAccounts();
		if(accounts.size() > 0) {
			aliasView.setText(accounts.get(0).alias);
		}
	}

	@Override
	public void loginOut() {
	}

	@Override
	public void hiddenGuide() {
		// The null check covers a guide event that arrives before the view is created.
		if(guideView != null){
			guideView.setVisibility(View.GONE);
		}
	}

	int iconSizeSmall;
	int iconSizeLarge;

}
