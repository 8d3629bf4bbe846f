package com.dradato.remote.sport;

import android.os.Bundle;
import android.widget.TextView;

import com.calnolix.rapoosdk.game.business.game.CommonAttribute;
import com.calnolix.rapoosdk.game.business.game.Responses;
import com.dradato.remote.activity.AnimActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Shows the role attributes passed as JSON in ROLE_DETAIL. Each row gets its own click listener
 * whether or not data arrived.
 */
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

        setContentView(2130903123);

        nameText = (TextView)findViewById(2131362124);
        displayNameText = (TextView)findViewById(2131362126);
        sexText = (TextView)findViewById(2131362128);
        ageText = (TextView)findViewById(2131362130);
        heightText = (TextView)findViewById(2131362132);
        weightText = (TextView)findViewById(2131362134);
        extraText = (TextView)findViewById(2131362136);

        String roleDetail = getIntent().getStringExtra(ROLE_DETAIL);

        // Without the extra, every field keeps its layout text.
        if(roleDetail != null){
            playerInfo = new Responses.GetPlayerInfo();
            playerInfo.fromJson(roleDetail);
            nameText.setText(CommonAttribute.ArrayAccess.getNickname(playerInfo.role.commonAttributes));
            displayNameText.setText(CommonAttribute.ArrayAccess.getNickname(playerInfo.role.commonAttributes));
            // Sex is stored as a string. Only exactly "true" selects the first label; null or any
            // other value selects the second.
            if(CommonAttribute.ArrayAccess.getSex(playerInfo.role.commonAttributes) != null &&
                    CommonAttribute.ArrayAccess.getSex(playerInfo.role.commonAttributes).equals("true")){
                sexText.setText(2131099986);
            }else{
                sexText.setText(2131099987);
            }
            // Concatenating with "" turns a numeric value into text, so setText cannot take it as
            // a resource id.
            ageText.setText(""+CommonAttribute.ArrayAccess.getAge(playerInfo.role.commonAttributes));
            heightText.setText(""+CommonAttribute.ArrayAccess.getHeight(playerInfo.role.commonAttributes));
            weightText.setText(""+CommonAttribute.ArrayAccess.getWeight(playerInfo.role.commonAttributes));
        }

        findViewById(2131361845).setOnClickListener(new unnamed.RoleInfoCloseClickListener(this));

        findViewById(2131362123).setOnClickListener(new unnamed.RoleInfoNameClickListener(this));
        findViewById(2131362125).setOnClickListener(new unnamed.RoleInfoDisplayNameClickListener(this));
        findViewById(2131362127).setOnClickListener(new unnamed.RoleInfoSexClickListener(this));
        findViewById(2131362129).setOnClickListener(new unnamed.RoleInfoAgeClickListener(this));
        findViewById(2131362131).setOnClickListener(new unnamed.RoleInfoHeightClickListener(this));
        findViewById(2131362133).setOnClickListener(new unnamed.RoleInfoWeightClickListener(this));
        findViewById(2131362135).setOnClickListener(new unnamed.RoleInfoExtraClickListener(this));
    }

}
