/*
 * Shows a player's profile read as JSON from the ROLE_DETAIL extra: name, display name, sex, age,
 * height and weight, each taken from the role's common attributes. The menu button and each
 * profile line get a click listener that is given this activity. Without the extra, the text views
 * keep their layout defaults, but the listeners are still attached.
 */
package com.dradato.remote.sport;

import android.os.Bundle;
import android.widget.TextView;

import com.calnolix.rapoosdk.game.business.game.CommonAttribute;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.dradato.remote.R;
import com.dradato.remote.activity.AnimActivity;
import com.umeng.analytics.MobclickAgent;

public class SportRoleInfoActivity extends AnimActivity {

    public static final String TAG = SportDetailActivity.class.getName();

    public static final String ROLE_DETAIL = "ROLE_DETAIL";

    TextView nameText;
    TextView displayNameText;
    TextView sexText;
    TextView ageText;
    TextView heightText;
    TextView weightText;
    TextView extraText;

    /**
     * The parsed player record. It stays null when ROLE_DETAIL is absent.
     */
    Responses.GetPlayerInfo playerInfo;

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

        setContentView(R.layout.layout_sport_role_info);

        nameText = (TextView)findViewById(R.id.role_name);
        displayNameText = (TextView)findViewById(R.id.role_nick);
        sexText = (TextView)findViewById(R.id.role_sex);
        ageText = (TextView)findViewById(R.id.role_age);
        heightText = (TextView)findViewById(R.id.role_height);
        weightText = (TextView)findViewById(R.id.role_widget);
        extraText = (TextView)findViewById(R.id.role_round);

        String roleDetail = getIntent().getStringExtra(ROLE_DETAIL);

        if(roleDetail != null){
            playerInfo = new Responses.GetPlayerInfo();
            playerInfo.fromJson(roleDetail);
            // The same nickname attribute fills both the name line and the display-name line.
            nameText.setText(CommonAttribute.ArrayAccess.getNickname(playerInfo.role.commonAttributes));
            displayNameText.setText(CommonAttribute.ArrayAccess.getNickname(playerInfo.role.commonAttributes));
            // Only the exact string "true" gives the male label. Null or any other value, "TRUE"
            // included, shows the female label.
            if(CommonAttribute.ArrayAccess.getSex(playerInfo.role.commonAttributes) != null &&
                    CommonAttribute.ArrayAccess.getSex(playerInfo.role.commonAttributes).equals("true")){
                sexText.setText(R.string.male);
            }else{
                sexText.setText(R.string.female);
            }
            // Concatenating with an empty string turns each value into text, so setText does not
            // take a numeric value as a resource id.
            ageText.setText(""+CommonAttribute.ArrayAccess.getAge(playerInfo.role.commonAttributes));
            heightText.setText(""+CommonAttribute.ArrayAccess.getHeight(playerInfo.role.commonAttributes));
            weightText.setText(""+CommonAttribute.ArrayAccess.getWeight(playerInfo.role.commonAttributes));
        }

        // These listeners are attached whether or not the extra was present.
        findViewById(R.id.menu).setOnClickListener(new unnamed.RoleInfoCloseClickListener(this));

        findViewById(R.id.line_role).setOnClickListener(new unnamed.RoleInfoNameClickListener(this));
        findViewById(R.id.line_nickname).setOnClickListener(new unnamed.RoleInfoDisplayNameClickListener(this));
        findViewById(R.id.line_sex).setOnClickListener(new unnamed.RoleInfoSexClickListener(this));
        findViewById(R.id.line_age).setOnClickListener(new unnamed.RoleInfoAgeClickListener(this));
        findViewById(R.id.line_height).setOnClickListener(new unnamed.RoleInfoHeightClickListener(this));
        findViewById(R.id.line_widget).setOnClickListener(new unnamed.RoleInfoWeightClickListener(this));
        findViewById(R.id.line_round).setOnClickListener(new unnamed.RoleInfoExtraClickListener(this));
    }

}
