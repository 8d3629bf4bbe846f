/*
 * Shows one game's detail screen. onCreate reads the game as JSON from the APP_DETAIL extra, the
 * player as JSON from ROLE_DATA and an avatar id from SYSAVATARID. It fills a list header with the
 * game's figures and a footer with the player's gold and avatar, and sends network requests for
 * the score ranking. The access token comes from the first stored account auth row and goes with
 * both requests sent through serviceConnection. Results arrive in callbacks that are given this
 * activity, which is why progressFrame, rankAdapter, rankText, headerText and two label strings
 * are public.
 */
package com.dradato.remote.sport;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnolix.rapoosdk.account.databases.DradatoDb;
import com.calnolix.rapoosdk.account.databases.DradatoTableAccountAuth;
import com.calnolix.rapoosdk.game.business.game.GameDetailInfo;
import com.calnolix.rapoosdk.game.business.game.ItemAttribute;
import com.calnolix.rapoosdk.game.business.game.Requests;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.Utils.LayoutUtils;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.services.DradatoServiceConnection;
import com.dradato.remote.view.ProgressFrame;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.ScoreRankComparator;

public class SportDetailActivity extends AnimActivity{

    public static final String TAG = SportDetailActivity.class.getName();

    /**
     * Intent extra keys. SportFragment.loadDetail always fills APP_DETAIL and SYSAVATARID, and
     * fills ROLE_DATA only when it has player info.
     */
    public static final String APP_DETAIL = "APP_DETAIL";
    public static final String SYSAVATARID = "SYSAVATAR_ID";
    public static final String ROLE_DATA = "ROLE_DATA";

    /**
     * Avatar id from the SYSAVATARID extra, which defaults to SportSystemRoleAttr.DAD when the
     * extra is absent.
     */
    int sysAvatarId;

    /**
     * Null when no account auth row is stored. loadTopNumber is called only when this is non-null.
     */
    String accessToken;

    DradatoDb db;
    DradatoServiceConnection serviceConnection;

    String inningsLabel;
    String winningStreakLabel;
    String highestScoreLabel;
    public String scoreLabel;
    String goldSuffix;
    public String rankLabel;


    public ProgressFrame progressFrame;

    ListView rankList;
    ImageView headImage;
    public TextView rankText;
    TextView goldText;
    public TextView headerText;

    int imageWidth;
    public SportDetailListAdapter rankAdapter;
    public ScoreRankComparator detailLoader;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_sport_detail);

        int dw = getResources().getDisplayMetrics().widthPixels;
        float dd = getResources().getDisplayMetrics().density;
        // Half the screen width less 12 dp, the same formula SportAppListAdapter uses for its row
        // covers. For example, 720 px at density 2.0 gives 360 - 24 = 336 px.
        imageWidth = (dw/2) - (int)(12*dd);

        detailLoader = new ScoreRankComparator(this);
        inningsLabel = getString(R.string.sport_total_part);
        winningStreakLabel = getString(R.string.sport_sery_win);
        highestScoreLabel = getString(R.string.sport_max_score);
        scoreLabel = getString(R.string.sport_my_order);
        goldSuffix = getString(R.string.money);
        rankLabel = getString(R.string.rank);
        sysAvatarId = getIntent().getIntExtra(SYSAVATARID, SportSystemRoleAttr.DAD);

        String jsonDetail = getIntent().getStringExtra(APP_DETAIL);
        String roleDetail = getIntent().getStringExtra(ROLE_DATA);

        serviceConnection = new DradatoServiceConnection();
        db = new DradatoDb(this);
        // Only the first stored auth row is used. A null or empty result leaves the token null.
        ArrayList<DradatoTableAccountAuth.TbAccountAuth> auths = db.getTable(DradatoTableAccountAuth.class).getTbAccountAuths();
        if(auths != null && auths.size()>0){
            accessToken = auths.get(0).access_token;
        }else{
            accessToken = null;
        }

        findViewById(R.id.menu).setOnClickListener(new unnamed.SportDetailCloseListener(this));

        progressFrame = (ProgressFrame)findViewById(R.id.progress_frame);

        rankList = (ListView)findViewById(R.id.sprot_list);
        rankAdapter = new SportDetailListAdapter(this);
        // Inflated against rankList with attach set to false, so the header gets list layout
        // params but joins the list only through addHeaderView.
        View headView = LayoutInflater.from(this).inflate(R.layout.sport_detail_list_head, rankList, false);
        rankList.addHeaderView(headView);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);
        ImageView headBanner = (ImageView)headView.findViewById(R.id.game_cover);
        LayoutUtils.resetViewBaseX(
                headBanner,
                316,
                156,
                imageWidth,
                params
        );

        headerText = (TextView)headView.findViewById(R.id.head_title);

        View footerView = LayoutInflater.from(this).inflate(R.layout.sport_detail_list_foot, rankList, false);
        headImage = (ImageView)footerView.findViewById(R.id.foot_head);
        rankText = (TextView)footerView.findViewById(R.id.rank);
        goldText = (TextView)footerView.findViewById(R.id.money);
        // The header and footer are added before setAdapter. ListView wraps the adapter to include
        // them, so list position 0 is the header and the first rank entry is at position 1.
        rankList.addFooterView(footerView);

        rankList.setAdapter(rankAdapter);
        rankList.setOnItemClickListener(new unnamed.SportDetailItemClickListener(this));

        // Without APP_DETAIL, the header texts keep their layout defaults and no ranking or
        // top-number request is sent.
        if(jsonDetail != null){
            GameDetailInfo detailInfo = new GameDetailInfo();
            detailInfo.fromJson(jsonDetail);
            // loadDetail starts the request before the header texts below are filled. Its result
            // comes back later through the callback.
            loadDetail(detailInfo);

            TextView gameName = (TextView)headView.findViewById(R.id.game_title);
            // Concatenating with an empty string shows "null" when description is null, instead of
            // passing null to setText.
            gameName.setText(""+detailInfo.description);

            TextView gameDetail = (TextView)headView.findViewById(R.id.game_total);
            gameDetail.setText(inningsLabel + " : " + detailInfo.innings);

            TextView winningStreak = (TextView)headView.findViewById(R.id.game_sery_win);
            winningStreak.setText(winningStreakLabel + " : " + detailInfo.winningStreak);

            TextView gameRank = (TextView)headView.findViewById(R.id.game_hight_score);
            gameRank.setText(highestScoreLabel + " : " + detailInfo.highestScore);

            // This local hides the field of the same name. The local is the header's rank line,
            // while this.rankText is the footer text.
            TextView rankText = (TextView)headView.findViewById(R.id.game_my_rank);
            // A highestScore of 0 is shown as "--" in both the header line and the footer text.
            if(detailInfo.highestScore == 0){
                rankText.setText(scoreLabel + " :  -- ");
                this.rankText.setText(rankLabel + "--");
            }else{
                rankText.setText(scoreLabel + " : " + detailInfo.highestScore);
                this.rankText.setText(rankLabel + detailInfo.highestScore);
            }

            if(detailInfo.gamePic != null && detailInfo.gamePic.startsWith("http")){
                Picasso
                        .with(this)
                        .load(detailInfo.gamePic)
                        .fit()
                        .into(headBanner);
            }
            // The top-number request needs both a token and an http URI. The header rank view is
            // passed along so the callback can write into it.
            if(accessToken != null && detailInfo.highestScoreTopNumber != null &&
                    detailInfo.highestScoreTopNumber.uri != null && detailInfo.highestScoreTopNumber.uri.startsWith("http")){
                loadTopNumber(detailInfo, rankText);
            }
        }

        if(roleDetail != null){
            Responses.GetPlayerInfo roleInfo = new Responses.GetPlayerInfo();
            roleInfo.fromJson(roleDetail);
            // Gold is read from the role's currency attributes and shown with the money suffix
            // appended, for example 120 followed by the suffix string.
            long golds = ItemAttribute.ArrayAccess.getGold(roleInfo.role.currencyAttributes);
            goldText.setText(golds + goldSuffix);
            setHeadPhoto(sysAvatarId, headImage);
        }

	}

    /**
     * Asks for page 1, with up to 50 entries, of the high-score ranking when highestScoreRank has
     * an http URI, and hands the result to a callback built on this activity. Otherwise it hides
     * progressFrame at once, because no result will arrive. highestScoreRank must not be null,
     * since its uri is read before any check.
     */
    public void loadDetail(GameDetailInfo gameDt){
        if(DebugUtils.debug){
            Log.d(TAG, "aggregateScoreRankList uri - " + gameDt.highestScoreRank.uri);
        }

        if(gameDt.highestScoreRank.uri != null && gameDt.highestScoreRank.uri.startsWith("http")) {
            Requests.ScoreRankList_Params param = new Requests.ScoreRankList_Params();
            param.size = 50;
            param.page_no = 1;
            Requests.GetHighScoreRankList req = new Requests.GetHighScoreRankList(accessToken, gameDt.highestScoreRank, param);
            serviceConnection.sendActionWithResult(this, req, new unnamed.SportAggregateRankCallback(this));
        }else{
            if (progressFrame != null) {
                progressFrame.hiddenNoAnim();
            }
        }
    }

    /**
     * Sends one request built from highestScoreTopNumber. The callback gets this activity and the
     * TextView it is to update.
     */
    public void loadTopNumber(GameDetailInfo gameDetailInfo, final TextView rankView){
        Requests.GetHighScoreRank req = new Requests.GetHighScoreRank(accessToken, gameDetailInfo.highestScoreTopNumber);
        serviceConnection.sendActionWithResult(this, req, new unnamed.SportTopNumberCallback(this, rankView));
    }

    /**
     * Maps an avatar id to a background resource for headView. The five case values equal the
     * headR values that SportSystemRoleAttr.getSportSystemRoleAttr gives for the same ids. Ids not
     * matched by a case, GIRL included, keep the starting value, which equals GIRL's headR.
     */
    public void setHeadPhoto(int index, ImageView headView){
        int bg = 2130837760;

        switch(index) {
            case SportSystemRoleAttr.BOY:
                bg = 2130837740;

                break;

            case SportSystemRoleAttr.DAD:
                bg = 2130837753;

                break;

            case SportSystemRoleAttr.MOTHER:
                bg = 2130837791;

                break;

            case SportSystemRoleAttr.GRAND_PA:
                bg = 2130837762;

                break;

            case SportSystemRoleAttr.GRAND_MA:
                bg = 2130837763;

                break;

            default:

                break;
        }

        headView.setBackgroundResource(bg);
    }


}
