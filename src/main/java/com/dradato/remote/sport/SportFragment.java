/*
 * Shows the sports lobby: a list of games under a header with the player's avatar, name, level and
 * score. onCreate reads the access token from the first stored account auth row and builds the
 * adapter and the service connection. onCreateView wires up the views and calls
 * loadSportLobbyEntry, whose result goes to a listener given this fragment, which is why the
 * header views, adapter, playerInfo and sysAvatarId are public. loadDetail opens
 * SportDetailActivity with the game and player as JSON extras.
 */
package com.dradato.remote.sport;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.game.business.game.GameDetailInfo;
import com.calnolix.rapoosdk.game.business.game.Requests;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.dradato.remote.R;
import com.dradato.remote.Utils.LayoutUtils;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;

import java.util.ArrayList;

public class SportFragment extends Fragment {

    public static final String TAG = SportFragment.class.getName();

    public View emptyView;

    ListView listView;
    public SportAppListAdapter appListAdapter;

    TextView titleText;

    View headerView;
    public TextView levelText;
    public TextView scoreText;
    public TextView nameText;
    public ImageView avatarImage;
    FrameLayout bannerFrame;
    public int sysAvatarId;

    Drawable boyIcon;
    Drawable girlIcon;

    public Responses.GetPlayerInfo playerInfo;

    View lobbyView;

    public ProgressFrame progressFrame;

    public String accessToken;
    public DradatoServiceConnection serviceConnection;
    DradatoDb db;

    /**
     * Makes loadDetail start the detail screen only once until the fragment resumes again;
     * onResume clears it.
     */
    boolean loadingDetail;

    @Override
    public void onResume() {
        super.onResume();
        loadingDetail = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appListAdapter = new SportAppListAdapter(getActivity());
        serviceConnection = new DradatoServiceConnection();
        db = new DradatoDb(getActivity());
        // Only the first stored auth row is used. A null or empty result leaves accessToken null,
        // and loadSportLobbyEntry then sends nothing.
        ArrayList<DradatoTableAccountAuth.TbAccountAuth> auths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if(auths != null && auths.size()>0){
            accessToken = auths.get(0).access_token;
        }else{
            accessToken = null;
        }

        // The bounds are set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws each drawable using the bounds it already has.
        boyIcon = getResources().getDrawable(2130837790);
        girlIcon = getResources().getDrawable(2130837757);

        int width = (int)getResources().getDimension(R.dimen.icntv_btn_ico_width);
        int height = (int)getResources().getDimension(R.dimen.icntv_btn_ico_height);
        boyIcon.setBounds(0, 0, width, height);
        girlIcon.setBounds(0, 0, width, height);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_sport, container, false);

        View menuBtn = v.findViewById(R.id.menu);
        titleText = (TextView)v.findViewById(R.id.bug_tv);
        emptyView = v.findViewById(R.id.blank_panel);
        titleText.setOnClickListener(new unnamed.SportFragmentLogClickListener(this));
        progressFrame = (ProgressFrame)v.findViewById(R.id.progress_frame);

        menuBtn.setOnClickListener(new unnamed.SportMenuToggleListener(this));

        lobbyView = v.findViewById(R.id.sport_role_info);
        lobbyView.setOnClickListener(new unnamed.SportRoleInfoClickListener(this));

        listView = (ListView)v.findViewById(R.id.game_list);
        // Inflated with attach set to false against listView so it gets list layout params. It is
        // added as a header before setAdapter, which makes list position 0 the header.
        headerView = inflater.inflate(R.layout.sport_head, listView, false);
        bannerFrame = (FrameLayout)headerView.findViewById(R.id.head_frame);
        resetView(bannerFrame);
        levelText = (TextView)headerView.findViewById(R.id.role_health);
        scoreText = (TextView)headerView.findViewById(R.id.role_money);
        nameText = (TextView)headerView.findViewById(R.id.role_nick_sex);
        avatarImage = (ImageView)headerView.findViewById(R.id.role_photo);

        listView.addHeaderView(headerView);
        listView.setAdapter(appListAdapter);
        listView.setOnItemClickListener(new unnamed.SportAppItemClickListener(this));

        loadSportLobbyEntry();

        return v;
    }

    /**
     * Turns the game, and the player when known, into JSON for the detail activity's extras. When
     * playerInfo is null, ROLE_DATA is left out, and the detail screen then sets no gold text or
     * footer avatar.
     */
    public void loadDetail(GameDetailInfo gameInfo){
        if(!loadingDetail){
            loadingDetail = true;
            Intent intent = new Intent(getActivity(), SportDetailActivity.class);
            intent.putExtra(SportDetailActivity.APP_DETAIL, gameInfo.toJson().toString());
            if(playerInfo != null){
                intent.putExtra(SportDetailActivity.ROLE_DATA, playerInfo.toJson().toString());
            }
            intent.putExtra(SportDetailActivity.SYSAVATARID, sysAvatarId);
            startActivity(intent);
            // Replaces the default transition with activity_open for the new screen and no_anim
            // for this one.
            getActivity().overridePendingTransition(R.anim.activity_open, R.anim.no_anim);
        }
    }


    /**
     * Passes the view to LayoutUtils with a 720 by 360 base and the full screen width in pixels,
     * for example 1080 on a 1080 px wide screen, along with placeholder AbsListView params.
     */
    public void resetView(View parent){
        int dw = getResources().getDisplayMetrics().widthPixels;
        LayoutUtils.resetViewBaseX(
                parent,
                720,
                360,
                dw,
                new AbsListView.LayoutParams(1, 1)
        );
    }


    /**
     * Without a token there is nothing to request, so the progress frame is hidden straight away.
     * Otherwise the lobby request is sent and its result goes to a listener holding this fragment.
     */
    public void loadSportLobbyEntry(){
        if(accessToken == null){
            if (progressFrame != null) {
                progressFrame.hiddenNoAnim();
            }
            return;
        }

        Requests.LobbyEntry lobbyEntry = new Requests.LobbyEntry(accessToken);
        unnamed.SportLobbyEntryListener listener = new unnamed.SportLobbyEntryListener(this);
        serviceConnection.sendActionWithResult(getActivity(), lobbyEntry, listener);
    }

    /**
     * Sets the avatar background for the given id and puts the boy or girl icon at the right end
     * of nameText, so onCreateView must have run first. DAD keeps the starting background value,
     * and unmatched ids get that value together with the boy icon.
     */
    public void setHeadPhoto(int index, ImageView headView){
        int bg = 2130837505;

        switch(index) {
            case SportSystemRoleAttr.BOY:
                bg = 2130837504;
                nameText.setCompoundDrawables(null, null, boyIcon, null);

                break;

            case SportSystemRoleAttr.GIRL:
                bg = 2130837506;
                nameText.setCompoundDrawables(null, null, girlIcon, null);

                break;

            case SportSystemRoleAttr.DAD:
                nameText.setCompoundDrawables(null, null, boyIcon, null);

                break;

            case SportSystemRoleAttr.MOTHER:
                bg = 2130837512;
                nameText.setCompoundDrawables(null, null, girlIcon, null);

                break;

            case SportSystemRoleAttr.GRAND_PA:
                bg = 2130837507;
                nameText.setCompoundDrawables(null, null, boyIcon, null);

                break;

            case SportSystemRoleAttr.GRAND_MA:
                bg = 2130837508;
                nameText.setCompoundDrawables(null, null, girlIcon, null);

                break;

            default:
                nameText.setCompoundDrawables(null, null, boyIcon, null);

                break;
        }
        headView.setBackgroundResource(bg);
    }

}
