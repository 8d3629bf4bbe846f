/*
 * Builds the account profile dialog. onCreate loads the first auth row and the first account row
 * from DradatoDb and prepares the slide animations. onCreateView inflates the layout and hands
 * this fragment to listener classes, which work through its public fields. The fragment registers
 * as a head-photo listener in onCreate and unregisters in onDismiss, so avatar changes and logout
 * redraw the avatar while it is shown. updateAccount sends either a password change or an alias
 * change through AccountControl, using the stored access token.
 */
package com.dradato.remote.rolecenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccount;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.dradato.remote.R;
import com.dradato.remote.Utils.BitmapUtil;
import com.dradato.remote.Utils.CommonUtils;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.account.AccountListenerManager;
import com.dradato.remote.activity.HeadPhotoChangeListenerManager;
import com.dradato.remote.activity.HeadPhotoListener;
import com.dradato.remote.services.DradatoServiceConnection;
import com.squareup.picasso.Picasso;
import com.talsavia.account.AccountControl;

import java.util.ArrayList;

import unnamed.AccountAnimationListener;
import unnamed.AccountAvatarClickListener;
import unnamed.AccountEditToggleListener;
import unnamed.AccountLogoutDialogListener;
import unnamed.AccountNameEditListener;
import unnamed.CameraPhotoClickListener;
import unnamed.CheckPhotoClickListener;
import unnamed.ClearFieldsAnimationListener;
import unnamed.CouponListClickListener;
import unnamed.AccountInfoBackClickListener;
import unnamed.HidePhotoCheckClickListener;
import unnamed.HideNameAnimationListener;
import unnamed.ModifyAccountResultListener;
import unnamed.ModifyPasswordResultListener;
import unnamed.SaveEditClickListener;
import unnamed.ShowButtonsAnimationListener;
import unnamed.ShowToastClickListener;
import unnamed.ShowToastClickListenerSecond;
import unnamed.ViewSlideAnimation;

public class AccountInfo extends DialogFragment implements HeadPhotoListener {
    public static final String TAG = AccountInfo.class.getName();

    /**
     * Takes no arguments. All state is read from the database in onCreate.
     */
    public static AccountInfo newInstance() {
        AccountInfo infoFragment = new AccountInfo();
        return infoFragment;
    }

    public DradatoDb db;
    DradatoTableAccountAuth.TbAccountAuth authInfo;
    public DradatoTableAccount.TbAccount account;
    View thirdPartyRow;
    View emailRow;
    View nameRow;
    View passwordInputRow;
    public boolean isThirdParty;    // login with third party like weibo and qq
    public AccountListenerManager accountListenerManager;
    DradatoServiceConnection serviceConnection;
    public View aliasRow;
    public View passwordRow;
    public View logoutRow;
    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public EditText aliasInput;
    public Button saveButton;
    public View aboutRow;
    ImageView avatarView;
    TextView nameLabel;
    public TextView titleLabel;
    public View phoneRow;
    int marginLeft;
    int marginTop;


    public View photoPanel;
    public View photoPanelContent;

    public TranslateAnimation slideInFromRight;
    public TranslateAnimation slideOutToRight;
    public TranslateAnimation slideInFromLeft;
    public TranslateAnimation slideOutToLeft;

    public ViewSlideAnimation hidePanelAnimation;
    public ViewSlideAnimation showPanelAnimation;

    /**
     * Starts true because the photo panel begins hidden. hiddenPhotoCheck uses it so that the hide
     * animation is not replayed.
     */
    public boolean photoHidden = true;
    public int state = 0;
    /**
     * Milliseconds shared by the four slide animations. The photo panel animations use 250
     * instead.
     */
    int animDuration = 450;
    boolean resumed = false;
    @Override
    public void onResume() {
        super.onResume();
        resumed = false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the dialog full screen with a light theme and no action bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);

        db = new DradatoDb(getActivity());
        accountListenerManager = AccountListenerManager.getAccountListenerMangerInstance();
        serviceConnection = DradatoServiceConnection.getInstance(getActivity());
        // getDimension returns pixels as a float, and the int cast truncates the fraction.
        marginLeft = (int) getResources().getDimension(R.dimen.account_title_margin_left);
        marginTop = (int) getResources().getDimension(R.dimen.account_title_margin_top);


        // This registration with the shared manager is undone in onDismiss. Without that, the
        // manager would keep calling this fragment after it closes.
        HeadPhotoChangeListenerManager.getInstance().registerListener(this);

        ArrayList<DradatoTableAccountAuth.TbAccountAuth> tbAccountAuths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        // authInfo stays null when the auth table is empty. onCreateView and updateAccount read
        // from it, so the dialog relies on a signed-in account row existing.
        if (tbAccountAuths.size() > 0) {
            authInfo = tbAccountAuths.get(0);
        }

        ArrayList<DradatoTableAccount.TbAccount> tbAccounts = db.getTable(DradatoTableAccount.class).getTbAccounts();
        if (tbAccounts.size() > 0) {
            account = tbAccounts.get(0);
        }


        // RELATIVE_TO_SELF fractions scale by the view's own width. -1 to 0 slides in from one
        // full width to the left, for example from -300 px on a 300 px view, with Y unchanged.
        slideInFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        slideInFromLeft.setDuration(animDuration);
        slideInFromLeft.setAnimationListener(new AccountAnimationListener(this));

        // Moves from the current place to one width left. The attached HideNameAnimationListener
        // reacts to its lifecycle.
        slideOutToLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                -1f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        slideOutToLeft.setDuration(animDuration);
        slideOutToLeft.setAnimationListener(new HideNameAnimationListener(this));

        // Enters from one width to the right, back to the view's layout position.
        slideInFromRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        slideInFromRight.setDuration(animDuration);
        slideInFromRight.setAnimationListener(new ShowButtonsAnimationListener(this));
        // Leaves to one width right. ClearFieldsAnimationListener is attached to this exit.
        slideOutToRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        slideOutToRight.setDuration(animDuration);
        slideOutToRight.setAnimationListener(new ClearFieldsAnimationListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the activity's inflater and not attached to the container; the fragment
        // returns the view itself.
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.account_info, container, false);

        View couponLayout = content.findViewById(R.id.coupon_layout);
        couponLayout.setOnClickListener(new CouponListClickListener(this));

        thirdPartyRow = content.findViewById(R.id.third_party_row);
        passwordInputRow = content.findViewById(R.id.password_input_row);
        // isThirdParty is only ever set to true here. Any other source, such as an account with
        // its own password, leaves the default false.
        if ("weibo".equals(authInfo.source) || "qq".equals(authInfo.source)) {
            isThirdParty = true;
        }

        emailRow = content.findViewById(R.id.email_row);
        emailRow.setOnClickListener(new ShowToastClickListener(this));

        nameRow = content.findViewById(R.id.name_row);
        nameRow.setOnClickListener(new ShowToastClickListenerSecond(this));

        View dismissButton = content.findViewById(R.id.dismiss_button);
        dismissButton.setOnClickListener(new AccountInfoBackClickListener(this));

        newPasswordInput = (EditText) content.findViewById(R.id.new_password_input);
        confirmPasswordInput = (EditText) content.findViewById(R.id.confirm_password_input);
        oldPasswordInput = (EditText) content.findViewById(R.id.old_password_input);
        aliasRow = content.findViewById(R.id.alias_row);
        passwordRow = content.findViewById(R.id.password_row);
        phoneRow = content.findViewById(R.id.phone_row);
        aliasInput = (EditText) content.findViewById(R.id.alias_input);
        saveButton = (Button) content.findViewById(R.id.save_button);
        saveButton.setOnClickListener(new SaveEditClickListener(this));


        avatarView = (ImageView) content.findViewById(R.id.avatar_view);


        nameLabel = (TextView) content.findViewById(R.id.name_label);
        titleLabel = (TextView) content.findViewById(R.id.title_label);

        // Must run after nameLabel and aliasInput are found, because it writes the alias into
        // both.
        loadName();

        // An empty account table skips the photo. Here the raw avatar URL is loaded, and an empty
        // string is skipped. loadHeadPhoto instead converts the URL to 100 by 100 and checks only
        // for null.
        ArrayList<DradatoTableAccount.TbAccount> accounts = db.getTable(DradatoTableAccount.class).getTbAccounts();
        DradatoTableAccount.TbAccount tbAccount = accounts.size() > 0 ? accounts.get(0) : null;
        if (tbAccount != null && tbAccount.avatar != null && !"".equals(tbAccount.avatar)) {

            String url = tbAccount.avatar;
            Picasso.with(getActivity()).load(url).
                                        transform(new BitmapUtil.RoundIconTransformation(getActivity())).into(avatarView);
        }

        photoPanel = content.findViewById(R.id.photo_panel);
        photoPanelContent = content.findViewById(R.id.photo_panel_content);
        // The panel width in pixels tells ViewSlideAnimation how far to move photoPanelContent.
        // true builds the show slide and false the hide slide.
        int panelWidth = (int) content.getContext().getResources().getDimension(R.dimen.photo_panel_width);
        showPanelAnimation = new ViewSlideAnimation(this, photoPanelContent, true, panelWidth);
        showPanelAnimation.setDuration(250);
        hidePanelAnimation = new ViewSlideAnimation(this, photoPanelContent, false, panelWidth);
        hidePanelAnimation.setDuration(250);

        avatarView.setOnClickListener(new AccountEditToggleListener(this));

        // about
        aboutRow = content.findViewById(R.id.about_row);
        aboutRow.setOnClickListener(new AccountAvatarClickListener(this));

        // logout
        logoutRow = content.findViewById(R.id.logout_row);
        logoutRow.setOnClickListener(new AccountNameEditListener(this));

        // logout button
        View logoutButton = content.findViewById(R.id.logout_button);
        logoutButton.setOnClickListener(new AccountLogoutDialogListener(this));



        // The camera, pick and cancel buttons all live inside the photo panel.
        content.findViewById(R.id.camera_photo).setOnClickListener(new CameraPhotoClickListener(this));
        content.findViewById(R.id.check_photo).setOnClickListener(new CheckPhotoClickListener(this));
        content.findViewById(R.id.cancel_button).setOnClickListener(new HidePhotoCheckClickListener(this));


        return content;
    }


    public void hiddenPhotoCheck() {
        if (!photoHidden) {
            // The outer panel goes GONE at once, while its content plays the hide animation.
            photoPanel.setVisibility(View.GONE);
            photoPanelContent.startAnimation(hidePanelAnimation);
            photoHidden = true;
        }
    }

    public void loadHeadPhoto() {
        ArrayList<DradatoTableAccount.TbAccount> tbAccounts = db.getTable(DradatoTableAccount.class).getTbAccounts();

        if (tbAccounts.size() > 0) {
            String headPhotoLink = tbAccounts.get(0).avatar;
            if (DebugUtils.debug) Log.d(TAG, " avatar : " + headPhotoLink);
            if (headPhotoLink != null) {
                // The stored link goes through convertToQiNiuUrl with the fixed arguments 2, 100
                // and 100 before Picasso loads it with a round transform.
                String url = CommonUtils.convertToQiNiuUrl(headPhotoLink, 2, 100, 100);
                Picasso.with(getActivity()).load(url).
                        transform(new BitmapUtil.RoundIconTransformation(getActivity())).into(avatarView);
            }
        }
    }

    public void loadName() {

        ArrayList<DradatoTableAccount.TbAccount> tbAccounts = db.getTable(DradatoTableAccount.class).getTbAccounts();
        // With no account row, the label and the input keep whatever the layout set.
        if (tbAccounts.size() > 0) {
            String name = tbAccounts.get(0).alias;
            nameLabel.setText(name);
            aliasInput.setText(name);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
        // Pairs with the registration in onCreate.
        HeadPhotoChangeListenerManager.getInstance().unregisterListener(this);
    }

    @Override
    public void headPhotoUpdate() {
        // Re-reads the account row on each update, so it always shows the latest stored avatar.
        loadHeadPhoto();
    }

    @Override
    public void headPhotoLogout() {
        // After logout, the default head_bg drawable is shown, with the same round transform as a
        // real photo.
        Picasso.with(getActivity()).load(R.drawable.head_bg).
                transform(new BitmapUtil.RoundIconTransformation(getActivity())).into(avatarView);
    }


    public void updateAccount(String nickname, String oldPassword, String password,
                              String confirmPassword, boolean edittingAlias) {

        // edittingAlias picks the request. false sends the old and new password, and true sends
        // only the nickname. Both use authInfo's access token.
        if (!edittingAlias) {
            // modify password
            AccountControl accountControl = AccountControl.getInstance(getActivity());
            accountControl.modifyPassword(oldPassword, password, authInfo.access_token,
                    new ModifyPasswordResultListener(this));
        } else if (edittingAlias) {
            // modify alias
            AccountControl accountControl = AccountControl.getInstance(getActivity());
            // The result listener receives the nickname and the flag, so it can apply the new
            // alias once the server answers.
            accountControl.modifyAlias(nickname, authInfo.access_token, new ModifyAccountResultListener(this, nickname, oldPassword, edittingAlias));
        }

    }
}
