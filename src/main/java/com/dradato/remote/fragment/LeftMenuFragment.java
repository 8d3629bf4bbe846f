/*
 * Builds and runs the app's left slide menu. onCreate fills menuItems in a fixed order and
 * registers this fragment with the account, head-photo and menu managers. onCreateView inflates
 * one row per item, with the touchpad entry expanded into a strip of four sub-buttons, and records
 * each clickable view in menuViews under its LeftMenus tag. onClick reads that tag to swap
 * MainActivity's content fragment, turn the sensor listener on or off, close the drawer and move
 * the highlight, and selectMenu drives the same path from outside through performClick. The header
 * shows the first stored account's alias, avatar and device id, and the id is requested from the
 * server when it is missing.
 */
package com.dradato.remote.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.business.accounts.RequestAccountInfoGet;
import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.Utils.BitmapUtil.RoundIconTransformation;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.LeftMenus;
import com.dradato.remote.account.AccountListener;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.activity.HeadPhotoListener;
import com.dradato.remote.activity.MainActivity;
import com.dradato.remote.app.LocalAppFragment;
import com.dradato.remote.app.NetAppFragment;
import com.dradato.remote.bluetooth.BluetoothFragment;
import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.game.GameFragment;
import com.dradato.remote.icntv.ICNTVFragment;
import com.dradato.remote.manager.GuideInterface;
import com.dradato.remote.manager.GuideManager;
import com.dradato.remote.menu.MenuManager;
import com.dradato.remote.menu.RatvMenu;
import com.dradato.remote.promotion.PromotionFragment;
import com.dradato.remote.rolecenter.RoleCenterFragment;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.setting.SettingFragment;
import com.dradato.remote.somatic.KeyTouchPadFragment;
import com.dradato.remote.somatic.SomaticFragment;
import com.dradato.remote.sport.SportFragment;
import com.dradato.remote.test.TestKtvFragment;
import com.dradato.remote.touchpad.TouchPadFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LeftMenuSettingsListener;
import unnamed.LeftMenuRoleCenterListener;
import unnamed.LeftMenuGuideCloseListener;
import unnamed.AccountInfoResponseListener;
import unnamed.PushAliasRunnable;

/**
 * Besides handling clicks, it receives the account, head-photo, guide and menu-selection callbacks
 * that are overridden further down.
 */
public class LeftMenuFragment extends Fragment implements View.OnClickListener,
        AccountListener, HeadPhotoListener, GuideInterface, RatvMenu {
    public final static int ACTION_NULL = 0;
    public final static int ACTION_KTV_PLATFORM = 1;
    public final static int ACTION_KTV_PLAYLIST = 2;

    public final static String TAG = LeftMenuFragment.class.getName();
    /**
     * Filled only in onCreate, and the list order alone sets the order of the rows added in
     * onCreateView.
     */
    ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
    /**
     * The view chosen by the last new click, or null before any click and after clearMenuState.
     * onClick compares it to the clicked view by identity to spot a repeat click.
     */
    private View selectedItemView;
    // 二级菜单是否高亮
    private boolean highlighted;
    // 体感菜单是否已激活
    private boolean sensorActive;

    private boolean firstSelection = true;
    /**
     * The one indicator in the touchpad strip layout, shared by all four strip buttons instead of
     * each having its own.
     */
    private View expandIndicator;
    public RatvConnection sensorConnection;
    TextView nicknameView;
    ImageView avatarView;
    public DradatoDb database;
    String defaultNickname;

    /**
     * Static accessor for the private flag. The flag is true only from a sensor click until the
     * next new click, clearMenuState or onDestroy.
     */
    public static boolean isSensorActive(LeftMenuFragment fragment) {
        return fragment.sensorActive;
    }

    public TextView deviceIdView;
    /**
     * Put in front of the device id in the header, both in loadHeadPhoto and in checkAccountId.
     */
    public String deviceIdPrefix;
    DradatoServiceConnection serviceConnection;

    public RoleCenterFragment roleCenterFragment;
    /**
     * These fields each hold the last page instance that onClick created for their item, and every
     * new click on that item replaces it.
     */
    Fragment touchPadFragment;
    Fragment bluetoothFragment;
    Fragment mediaShareFragment;
    Fragment somaticFragment;
    Fragment settingFragment;
    Fragment gameFragment;
    Fragment sportFragment;
    RatvConnection ratvConnection;

    int iconWidth;
    int iconHeight;

    /**
     * Background colour of the selected view, while normalColor is set on every other clickable
     * view.
     */
    int selectedColor;

    int normalColor;

    /**
     * clearMenuState sets this pair to opposite values, and a new click in onClick sets both to
     * false, so both being false means a selection has been made since the last clear.
     */
    public boolean menuCleared;
    public boolean menuNotCleared;

    /**
     * Kept from onCreateView so that the TV case in onClick can pass it to the connection dialog.
     */
    ViewGroup container;
    /**
     * Maps each LeftMenus value to the view that selectMenu clicks. A missing key makes selectMenu
     * do nothing.
     */
    HashMap<LeftMenus, View> menuViews = new HashMap<LeftMenus, View>();

    /**
     * fragmentIndex and openId are written only by selectMenu and read by onClick. openId is never
     * reset, so a later plain click on Home passes the last value again.
     */
    public int fragmentIndex = 0;
    int openId = 0;

    // Guide menu
    View guideView;

    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The connection used to read the TV open mode when the TV item is clicked.
        ratvConnection = RatvConnection.getInstance(getActivity());
        database = new DradatoDb(getActivity());
        defaultNickname = getResources().getString(R.string.action_default_nickname);
        deviceIdPrefix = getResources().getString(R.string.device_id_with_colon);
        // Sends the account-info request in checkAccountId.
        serviceConnection = DradatoServiceConnection.getInstance(getActivity());
        sensorConnection = RatvConnection.getInstance(getActivity());
        // Cleared first so the list cannot hold duplicate rows if onCreate runs again on this
        // instance.
        menuItems.clear();
        // 添加"远程鼠标"菜单项
        menuItems.add(new MenuItem(LeftMenus.MENU_TOUCHPAD, 0,
                getString(R.string.action_touchpad)));
        // Every item passes 0 as its icon, and onCreateView picks the drawable from the LeftMenus
        // value instead. The rows come out as touchpad strip, home, TV, KTV, sport, apps, game,
        // share and settings.
        menuItems.add(new MenuItem(LeftMenus.MENU_HOME, 0,
                getString(R.string.left_menu_home)));
        menuItems.add(new MenuItem(LeftMenus.MENU_ICNTV, 0,
                getString(R.string.action_ratv)));

        menuItems.add(new MenuItem(LeftMenus.MENU_KTV, 0,
                getString(R.string.action_ktv)));
        menuItems.add(new MenuItem(LeftMenus.MENU_SPORT, 0,
                getString(R.string.action_sport)));
        menuItems
                .add(new MenuItem(LeftMenus.MENU_APP, 0, getString(R.string.action_app)));
        menuItems
                .add(new MenuItem(LeftMenus.MENU_GAME, 0, getString(R.string.action_game)));
        menuItems.add(new MenuItem(LeftMenus.MENU_SHARE, 0,
                getString(R.string.action_share)));
        menuItems.add(new MenuItem(LeftMenus.MENU_SETTINGS, 0,
                getString(R.string.action_settings)));
        // 添加账号登录监听
        AccountListenerManager.getAccountListenerMangerInstance()
                .registerAccountListener(this);

        // getDimension returns pixels as a float, and the cast drops the fraction.
        iconWidth = (int) getResources().getDimension(R.dimen.app_slide__menu_icon_width);
        iconHeight = (int) getResources().getDimension(R.dimen.app_slide__menu_icon_height);

        selectedColor = getResources().getColor(R.color.head_selected_color);
        normalColor = getResources().getColor(R.color.head_normal_color);
        // Both registrations are undone in onDestroy. Because they happen before the views exist,
        // callbacks can arrive while the header views are still null.
        HeadPhotoChangeListenerManager.getInstance().registerListener(this);
        // Lets other code reach selectMenu through MenuManager.
        MenuManager.getInstance().setRatvMenu(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View root = LayoutInflater.from(getActivity()).inflate(
                R.layout.app_slide_left_menu, container, false);
        LinearLayout menuLayout = (LinearLayout) root
                .findViewById(R.id.app_slide_menu_menus_layout);

        avatarView = (ImageView) root.findViewById(R.id.app_slide_menu_head_icon_view);

        for (MenuItem menuItem : menuItems) {
            final LeftMenus menuIndex = menuItem.getIndex();
            // The touchpad entry becomes a strip of four buttons, each tagged with its own
            // LeftMenus value so onClick's switch can tell them apart. Only the touchpad button
            // has a matching entry in menuItems.
            if (LeftMenus.MENU_TOUCHPAD == menuIndex) {
                View layout = LayoutInflater.from(getActivity()).inflate(
                        R.layout.app_slide_left_menu_item_touch_pad, null, false);
                expandIndicator = layout
                        .findViewById(R.id.app_slide_menu_item_selected_indicator_view);
                HorizontalScrollView scrollView = (HorizontalScrollView) layout
                        .findViewById(R.id.app_slide_menu_items_scroll_view);
                // Hides the scroll bar of the horizontally scrolling strip.
                scrollView.setHorizontalScrollBarEnabled(false);

                LinearLayout touchItem = (LinearLayout) layout
                        .findViewById(R.id.app_slide_menu_item_touchpad_button);
                touchItem.setTag(LeftMenus.MENU_TOUCHPAD);
                LinearLayout joystickItem = (LinearLayout) layout
                        .findViewById(R.id.app_slide_menu_item_joystick_button);
                joystickItem.setTag(LeftMenus.MENU_JOYSTICK);
                LinearLayout sensorItem = (LinearLayout) layout
                        .findViewById(R.id.app_slide_menu_item_sensor_button);
                sensorItem.setTag(LeftMenus.MENU_SENSOR);
                // 键盘touch pad
                LinearLayout keypadItem = (LinearLayout) layout
                        .findViewById(R.id.app_slide_menu_item_keypad_button);
                keypadItem.setTag(LeftMenus.MENU_KEY_PAD);
                // 添加touch pad事件
                touchItem.setOnClickListener(this);
                touchItem.setBackgroundColor(normalColor);
                menuViews.put(LeftMenus.MENU_TOUCHPAD, touchItem);
                // 添加joystick事件
                joystickItem.setOnClickListener(this);
                joystickItem.setBackgroundColor(normalColor);
                menuViews.put(LeftMenus.MENU_JOYSTICK, joystickItem);
                // 添加体感事件
                sensorItem.setOnClickListener(this);
                sensorItem.setBackgroundColor(normalColor);
                menuViews.put(LeftMenus.MENU_SENSOR, sensorItem);
                // 添加键盘touch_pad事件
                keypadItem.setOnClickListener(this);
                keypadItem.setBackgroundColor(normalColor);
                menuViews.put(LeftMenus.MENU_KEY_PAD, keypadItem);
                // 默认隐藏二级菜单
                View indicator = layout.findViewById(R.id.app_slide_menu_item_selected_indicator_view);
                indicator.setVisibility(View.INVISIBLE);
                menuLayout.addView(layout);
            } else {
                View layout = LayoutInflater.from(getActivity()).inflate(
                        R.layout.app_slide_left_menu_item, null, false);
                ImageView iconView = (ImageView) layout
                        .findViewById(R.id.app_slide_menu_item_image_view);
                TextView textView = (TextView) layout
                        .findViewById(R.id.app_slide_menu_item_text_view);
                LinearLayout menuItemLayout = (LinearLayout) layout
                        .findViewById(R.id.app_slide_menu_item_content_layout);
                // The inner content layout, not the inflated root, is stored, tagged and given the
                // click listener, so highlighting is applied to it.
                menuViews.put(menuIndex, menuItemLayout);
                // Only values present in menuItems reach this switch, and any value without a case
                // gets the default icon.
                switch (menuIndex) {
                    case MENU_TOUCHPAD:
                        iconView.setBackgroundResource(R.drawable.touch_pad_icon);
                        break;
                    case MENU_JOYSTICK:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_bluetooth_icon);
                        break;
                    case MENU_SENSOR:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_sensor_icon);
                        break;
                    case MENU_SHARE:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_share_icon);
                        break;
                    case MENU_KTV:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_ktv_icon);
                        break;
                    case MENU_PAIR:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_pair_icon);
                        break;
                    case MENU_SETTINGS:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_settings_icon);
                        break;
                    case MENU_ICNTV:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_ratv_icon);
                        break;
                    case MENU_HOME:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_home_icon);
                        break;
                    case MENU_GAME:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_game_icon);
                        break;
                    case MENU_SPORT:
                        iconView.setBackgroundResource(R.drawable.ico_sport);
                        break;
                    case MENU_LOCAL_APP:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_share_icon);
                        break;
                    case MENU_TEST:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_ktv_icon);
                        break;
                    case MENU_APP:
                        iconView.setBackgroundResource(R.drawable.app_list_icon);
                        break;
                    case MENU_KEY_PAD:
                        iconView.setBackgroundResource(R.drawable.app_slide_menu_item_keyboard_icon);
                        break;
                    default:
                        iconView.setBackgroundResource(R.drawable.app_icon);
                        break;
                }
                textView.setText(menuItem.getText());
                // 默认隐藏指示器
                View indicator = layout.findViewById(R.id.app_slide_menu_item_selected_indicator_view);
                indicator.setVisibility(View.INVISIBLE);
                // The tag must be a LeftMenus value, because onClick casts getTag() to that type.
                menuItemLayout.setTag(menuItem.getIndex());
                menuItemLayout.setOnClickListener(this);
                menuItemLayout.setBackgroundColor(normalColor);
                menuLayout.addView(layout);
            }
        }
        nicknameView = (TextView) root.findViewById(R.id.app_slide_menu_head_name_view);
        deviceIdView = (TextView) root.findViewById(R.id.app_slide_menu_head_device_view);
        // Called only after nicknameView and deviceIdView are found, because it writes into both.
        // avatarView was found earlier.
        loadHeadPhoto();
        // Uses the same id as avatarView. It is stored under MENU_ROLE_CENTER here and under
        // MENU_ROLECENTER below, so selectMenu with either value clicks the avatar, which has its
        // own listener rather than onClick.
        ImageView roleCenter = (ImageView)root.findViewById(R.id.app_slide_menu_head_icon_view);
        menuViews.put(LeftMenus.MENU_ROLE_CENTER,roleCenter);
        ImageView headIconView = (ImageView) root
                .findViewById(R.id.app_slide_menu_head_layout);
        ImageView settingsView = (ImageView) root
                .findViewById(R.id.app_slide_menu_head_settings_view);
        settingsView.setOnClickListener(new LeftMenuSettingsListener(this));
        DradatoTableAccountAuth authTable = database.getTable(
                DradatoTableAccountAuth.class);
        authTable.getTbAccountAuths();
        // Either fills the device id line or, when the stored id is null, starts a server request
        // for it.
        checkAccountId();
        menuViews.put(LeftMenus.MENU_ROLECENTER,roleCenter);
        roleCenter.setOnClickListener(new LeftMenuRoleCenterListener(this));
        // Guide view menu
        guideView = root.findViewById(R.id.app_slide_menu_guide_layout);
        guideView.setOnClickListener(new LeftMenuGuideCloseListener(this));
        // 用户指导显示
        GuideManager.getInstance().registerGuideInterface(this);
        // The host must be a MainActivity, or this cast throws. The guide overlay stays visible
        // only when showGuide returns true.
        if (!((MainActivity) getActivity()).showGuide()) {
            guideView.setVisibility(View.GONE);
        }
        return root;
    }

    /**
     * Drops the current selection so the next click on any item, the old one included, counts as
     * new. For example, clearMenuState(true) gives menuCleared true and menuNotCleared false. It
     * hides the old indicator the same way onClick does: the row's own indicator, or the shared
     * strip indicator when highlighted is set.
     */
    public void clearMenuState(boolean notInitial) {
        menuCleared = notInitial;
        menuNotCleared = !notInitial;
        if (selectedItemView != null) {
            selectedItemView.setBackgroundColor(normalColor);
            if (!highlighted) {
                View indicator = selectedItemView.findViewById(R.id.app_slide_menu_item_selected_indicator_view);
                indicator.setVisibility(View.INVISIBLE);
            } else {
                if (expandIndicator != null) {
                    expandIndicator.setVisibility(View.INVISIBLE);
                }
            }
        }
        highlighted = false;
        sensorActive = false;
        selectedItemView = null;
    }

    /**
     * Only the first row of the account table and the first row of the auth table are used. With
     * no account row the alias and avatar are left unchanged.
     */
    public void loadHeadPhoto() {
        // 加载账号
        DradatoTableAccount table = database.getTable(DradatoTableAccount.class);
        ArrayList<DradatoTableAccount.TbAccount> tbAccounts = table.getTbAccounts();
        if (tbAccounts.size() > 0) {
            nicknameView.setText(tbAccounts.get(0).alias);
            String avatarUrl = tbAccounts.get(0).avatar;
            if (DebugUtils.debug)
                Log.d(TAG, "loadHeadPhoto avatar : " + avatarUrl);
            // A null avatar leaves the current image in place. Otherwise Picasso loads the
            // rewritten URL asynchronously and rounds it before setting it on avatarView.
            if (avatarUrl != null) {
                Picasso.with(getActivity())
                        .load(CommonUtils.convertToQiNiuUrl(avatarUrl, 2, 100, 100))
                        .transform(new RoundIconTransformation(getActivity()))
                        .into(avatarView);
            }
        }
        // 显示设备ID
        DradatoTableAccountAuth authTable = database.getTable(
                DradatoTableAccountAuth.class);
        ArrayList<DradatoTableAccountAuth.TbAccountAuth> accountAuths = authTable.getTbAccountAuths();
        if (accountAuths.size() > 0) {
            if (deviceIdView != null) {
                if (accountAuths.get(0).deviceId != null) {
                    // For the two social sources checked here the device id line is hidden, but
                    // its text is still set.
                    if ("weibo".equals(accountAuths.get(0).source) || "qq".equals(accountAuths.get(0).source)) {
                        deviceIdView.setVisibility(View.GONE);
                    } else {
                        deviceIdView.setVisibility(View.VISIBLE);
                    }
                    deviceIdView.setText(deviceIdPrefix + accountAuths.get(0).deviceId);
                } else {
                    deviceIdView.setVisibility(View.GONE);
                }
            }
            // Runs whenever an auth row exists, even if its device id is null, so each call of
            // this method starts a new push thread.
            startPushMessage(accountAuths.get(0).j_push_id);
        }
    }

    @Override
    public void onClick(View target) {
        // Clicking the item that is already selected creates no new fragment. It only closes the
        // drawer and passes fragmentIndex to the KTV page on screen, if there is one, and a
        // pushed openId to the Home page on screen, which opens it once the promotions reload.
        // This is how selectMenu's index and id reach a page that is already shown. instanceof
        // is false for a null lookup.
        if (selectedItemView == target) {
            if (((MainActivity) getActivity()).mSlideMenu.isOpen()) {
                ((MainActivity) getActivity()).mSlideMenu.close(true);
            }
            Fragment currentFragment = getFragmentManager().findFragmentByTag(KTVFragment.TAG);
            if (currentFragment instanceof KTVFragment) {
                ((KTVFragment) currentFragment).setSelectFragment(fragmentIndex);
            }
            Fragment home = getFragmentManager().findFragmentByTag(PromotionFragment.TAG);
            if (home instanceof PromotionFragment && openId != 0) {
                ((PromotionFragment) home).setOpenId(openId);
                ((PromotionFragment) home).loadRatvPromotion();
            }
            return;
        }
        // A new selection clears both menu-state flags.
        menuCleared = false;
        menuNotCleared = false;
        firstSelection = false;
        // 是否激活体感
        boolean activeSensor = false;
        boolean expandMenu = false;
        // Every view given this listener in onCreateView carries a LeftMenus tag.
        switch ((LeftMenus) target.getTag()) {
            // 切换touch pad
            case MENU_TOUCHPAD:
                touchPadFragment = new TouchPadFragment();
                ((MainActivity) getActivity()).setFragment(touchPadFragment, TouchPadFragment.TAG);
                // The four strip buttons set expandMenu, which moves the highlight to the shared
                // strip indicator instead of a row indicator.
                expandMenu = true;
                break;
            // 切换键盘悬空鼠标
            case MENU_KEY_PAD:
                ((MainActivity) getActivity()).setFragment(new KeyTouchPadFragment(), KeyTouchPadFragment.TAG);
                expandMenu = true;
                break;
            // 切换蓝牙手柄
            case MENU_JOYSTICK:

                bluetoothFragment = new BluetoothFragment();
                ((MainActivity) getActivity()).setFragment(bluetoothFragment, BluetoothFragment.TAG);
                expandMenu = true;
                break;
            // 切换体感
            case MENU_SENSOR:
                somaticFragment = new SomaticFragment();
                ((MainActivity) getActivity()).setFragment(somaticFragment, SomaticFragment.TAG);
                expandMenu = true;
                // Only the sensor button asks for the sensor listener, and the block after the
                // switch applies the change.
                activeSensor = true;
                break;
            // 切换KTV
            case MENU_KTV:

                KTVFragment fragment = new KTVFragment();
                ((MainActivity) getActivity()).setFragment(fragment, KTVFragment.TAG);
                break;
            // 切换手机分享
            case MENU_SHARE:
                mediaShareFragment = new MediaShareFragment();
                ((MainActivity) getActivity()).setFragment(mediaShareFragment, MediaShareFragment.TAG);
                break;
            // 切换设置
            case MENU_SETTINGS:
                settingFragment = new SettingFragment();
                ((MainActivity) getActivity()).setFragment(settingFragment, SettingFragment.TAG);
                break;
            // 切换电视
            case MENU_ICNTV:
                int openMode = ratvConnection.getOpenMode(getActivity());
                if (DebugUtils.debug) {
                    Log.d(TAG, "ratv open mode : " + openMode);
                }
                // With open mode -1 a connection dialog is shown and the method returns early. The
                // drawer stays open, the previous item stays highlighted and the sensor state is
                // left unchanged.
                if (openMode == -1) {
                    ConnectDialogManager.getInstance().showConnectionDialogForModeDevice(getActivity(), container, getFragmentManager());
                    return;
                }
                ICNTVFragment fragment1 = ICNTVFragment.newInstance(openMode);
                ((MainActivity) getActivity()).setFragment(fragment1, ICNTVFragment.TAG);
                break;
            // 进入首页
            case MENU_HOME:
                PromotionFragment promotion = new PromotionFragment();
                // Passes on whatever openId selectMenu last stored, 0 if it was never called.
                promotion.setOpenId(openId);
                ((MainActivity) getActivity()).setFragment(promotion, PromotionFragment.TAG);
                break;
            case MENU_GAME:
                gameFragment = new GameFragment();
                ((MainActivity) getActivity()).setFragment(gameFragment, GameFragment.TAG);
                break;
            case MENU_SPORT:
                sportFragment = new SportFragment();
                ((MainActivity) getActivity()).setFragment(sportFragment, SportFragment.TAG);
                break;
            case MENU_LOCAL_APP:
                ((MainActivity) getActivity()).setFragment(new
                        LocalAppFragment(), LocalAppFragment.TAG);
                break;
            case MENU_TEST:
                ((MainActivity) getActivity()).setFragment(new
                        TestKtvFragment(), TestKtvFragment.TAG);
                break;

            case MENU_APP:
                ((MainActivity) getActivity()).setFragment(new NetAppFragment(),
                        NetAppFragment.TAG);
                break;

            // A tag with no case opens no page, but the code below still closes the drawer and
            // highlights the view.
            default:
                break;

        }
        // The listener is registered only when entering the sensor page and unregistered only when
        // leaving it. For example, going from sensor to touchpad gives activeSensor false while
        // sensorActive is true, so the listener is unregistered.
        if (activeSensor) {
            if (!sensorActive) {
                // 激活体感
                sensorConnection.getRatvSensor().registerSensorListener();
            }
        } else {
            if (sensorActive) {
                // 注销体感
                sensorConnection.getRatvSensor().unRegisterSensorListener();
            }
        }
        sensorActive = activeSensor;
        // 关闭左侧菜单
        ((MainActivity) getActivity()).getSlideMenu().close(true);
        // 二级菜单展开
        if (expandMenu) {
            target.setBackgroundColor(selectedColor);
            if (expandIndicator != null) {
                expandIndicator.setVisibility(View.VISIBLE);
            }
            if (selectedItemView != null) {
                selectedItemView.setBackgroundColor(normalColor);
                if (!highlighted) {
                    View indicator = selectedItemView.findViewById(R.id.app_slide_menu_item_selected_indicator_view);
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
            highlighted = true;
        } else {
            // Every regular item calls unRegisterSensorListener here whether or not the sensor was
            // active.
            if (sensorConnection != null)
                sensorConnection.getRatvSensor().unRegisterSensorListener();
            // 显示指示器
            View indicator = target.findViewById(R.id.app_slide_menu_item_selected_indicator_view);
            indicator.setVisibility(View.VISIBLE);
            target.setBackgroundColor(selectedColor);
            // Clears the previous selection: its own indicator if it was a regular row, or the
            // shared strip indicator if it was a strip button.
            if (selectedItemView != null) {
                selectedItemView.setBackgroundColor(normalColor);
                if (!highlighted) {
                    indicator = selectedItemView
                            .findViewById(R.id.app_slide_menu_item_selected_indicator_view);
                    indicator.setVisibility(View.INVISIBLE);
                } else {
                    if (expandIndicator != null) {
                        expandIndicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
            highlighted = false;
        }
        // Updated last, so the checks above still see the previous selection.
        selectedItemView = target;
    }

    @Override
    public void loginSuccess() {
        // nicknameView is null-checked because login can be reported before onCreateView has found
        // the header views.
        DradatoTableAccount table = database.getTable(DradatoTableAccount.class);
        ArrayList<DradatoTableAccount.TbAccount> tbAccounts = table.getTbAccounts();
        if (tbAccounts.size() > 0 && nicknameView != null) {
            nicknameView.setText(tbAccounts.get(0).alias);
        }
        // Runs before loadHeadPhoto, which then shows the stored id (when it exists) and starts
        // the push thread.
        checkAccountId();
        loadHeadPhoto();
    }

    /**
     * Reads only the first auth row, and does nothing when there is none.
     */
    public void checkAccountId() {
        // 检查账号的唯一ID是否存在，如果不存在则从服务器取下。
        DradatoTableAccountAuth authTable = database.getTable(
                DradatoTableAccountAuth.class);
        ArrayList<DradatoTableAccountAuth.TbAccountAuth> accountAuths = authTable.getTbAccountAuths();
        if (accountAuths.size() > 0) {
            // A missing id triggers an account-info request that carries that row's access token,
            // and the response listener receives this fragment and that row.
            if (accountAuths.get(0).deviceId == null) {
                RequestAccountInfoGet accountInfoGet = new RequestAccountInfoGet();
                accountInfoGet.accessToken = accountAuths.get(0).access_token;
                serviceConnection.sendActionWithResult(getActivity(), accountInfoGet, new AccountInfoResponseListener(this, accountAuths.get(0)));
            } else {
                if (deviceIdView != null) {
                    // Same visibility rule as in loadHeadPhoto: the line is hidden for the two
                    // social sources but its text is set either way.
                    if ("weibo".equals(accountAuths.get(0).source) || "qq".equals(accountAuths.get(0).source)) {
                        deviceIdView.setVisibility(View.GONE);
                    } else {
                        deviceIdView.setVisibility(View.VISIBLE);
                    }
                    deviceIdView.setText(deviceIdPrefix + accountAuths.get(0).deviceId);
                }

                DradatoTableAccount table = database.getTable(DradatoTableAccount.class);
            }
        }
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void loginOut() {
        // Resets the header text only. The avatar is cleared separately by headPhotoLogout.
        this.menuCleared = false;
        nicknameView.setText(defaultNickname);
        deviceIdView.setText("");
    }

    @Override
    public void headPhotoUpdate() {
        // Reloads alias, avatar and device id from the database, and starts a push thread again
        // when an auth row exists.
        loadHeadPhoto();
    }

    @Override
    public void headPhotoLogout() {
        // Passing null clears the avatar image.
        avatarView.setImageBitmap(null);
    }

    /**
     * The guide registration made in onCreateView is removed here as well, along with the menu
     * handler and an active sensor listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除头像更换监听
        HeadPhotoChangeListenerManager.getInstance()
                .unregisterListener(this);
        AccountListenerManager.getAccountListenerMangerInstance()
                .unregisterAccountListener(this);
        GuideManager.getInstance().unRegisterGuideInterface(this);
        // Clears the MenuManager entry only if it still points here, so an entry set by another
        // menu instance is left in place.
        if (MenuManager.getInstance().getRatvMenu() == this) {
            MenuManager.getInstance().setRatvMenu(null);
        }
        // Unregisters only when the sensor page was the active selection.
        if (sensorActive && sensorConnection != null) {
            // 注销体感
            sensorConnection.getRatvSensor().unRegisterSensorListener();
            sensorActive = false;
        }
    }

    /**
     * Value holder for one menu entry. In this file only index and text are read, when the rows
     * are built.
     */
    public static class MenuItem {
        LeftMenus index;
        int icon;
        String text;
        boolean selected;

        public LeftMenus getIndex() {
            return index;
        }

        public void setIndex(LeftMenus index) {
            this.index = index;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public MenuItem(LeftMenus index, int icon, String text) {
            super();
            this.index = index;
            this.icon = icon;
            this.text = text;
        }
    }

    @Override
    public void selectMenu(LeftMenus menuIndex, int index, int openId) {
        // fragmentIndex and openId are stored even when no view is found, so a later click still
        // sees them.
        if (menuViews != null) {
            fragmentIndex = index;
            this.openId = openId;
            View target = menuViews.get(menuIndex);
            // The target is null if onCreateView has not yet built the view for that value.
            // performClick runs onClick, and if that item is already selected the values reach the
            // page on screen; for example, selectMenu(MENU_HOME, 0, 5) with Home shown calls
            // setOpenId(5) and then loadRatvPromotion.
            if (target != null) {
                target.performClick();
            }
        }
    }

    @Override
    public void hiddenGuide() {
        // Null-checked in case the guide is hidden before onCreateView has found the overlay.
        if (guideView != null)
            guideView.setVisibility(View.GONE);
    }

    public void startPushMessage(final String jpushId) {
        if (DebugUtils.debug) {
            Log.d(TAG, "startPushMessage run , and jpushid : " + jpushId);
        }
        // Each call starts a new thread running PushAliasRunnable, with this fragment and the id
        // passed unchanged, including null.
        new Thread(new PushAliasRunnable(this, jpushId)).start();
    }

    public boolean isValidName(String name) {
        // The whole name must consist of the escaped letter range, ASCII digits and letters,
        // underscore and hyphen, and {0,} also accepts an empty name. For example, "tv_01" matches
        // while "a b" does not, because of the space. The pattern is compiled again on every call.
        Pattern p = Pattern.compile("^[\u4e00-\u9fa50-9a-zA-Z_-]{0,}$");
        Matcher result = p.matcher(name);
        return result.matches();
    }
}
