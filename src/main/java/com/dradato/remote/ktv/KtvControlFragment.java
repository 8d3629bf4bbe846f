/*
 * Remote control screen for a KTV session held on a shared RatvConnection: it sends user choices
 * such as play mode to the connection and shows the state the other side reports back. In onCreate
 * the activity registers itself as the result receiver, builds the views and listeners, and then
 * asks for the current state. Each reply arrives in onResultReceiver, is posted to the Handler and
 * parsed in handleResult, which updates switches, seek bars, labels and the play mode. The
 * listener classes built in onCreate reach the private helpers through the static methods ending
 * in For, and onDestroy unregisters the receiver.
 */
package com.dradato.remote.ktv;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.DebugUtils;
import com.dradato.remote.activity.AnimActivity;
import com.dradato.remote.connection.KtvResultReceiver;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.view.CustomSwitchView;
import com.dradato.remote.view.CustomVerticalSeekBar;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.KtvControlCloseClickListener;
import unnamed.RecordToggleListener;
import unnamed.ScoreToggleListener;
import unnamed.ShowPopupClickListener;
import unnamed.FirstTabClickListener;
import unnamed.SecondTabClickListener;
import unnamed.ThirdTabClickListener;
import unnamed.FourthTabClickListener;
import unnamed.FifthTabClickListener;
import unnamed.PopupDismissListener;
import unnamed.ShowMessageRunnable;
import unnamed.KtvControlDoneClickListener;
import unnamed.SelectKtvMenuTwoListener;
import unnamed.SelectKtvMenuOneListener;
import unnamed.RepeatClickListener;
import unnamed.SwitchMusicClickListener;
import unnamed.MicVolumeChangeListener;
import unnamed.BoundVolumeChangeListener;
import unnamed.OriginToggleListener;

public class KtvControlFragment extends AnimActivity implements KtvResultReceiver {

    public static final String TAG = KtvControlFragment.class.getName();

    public View controlView;

    /**
     * Intent extra key holding the initial playlist size, shown on the song count button until a
     * songCount update arrives.
     */
    public static final String SIZE = "play_list";

    Handler handler;

    /**
     * While one of these is true, handleResult ignores incoming values for that volume, so a bar
     * the user is dragging is not moved under their finger.
     */
    public boolean micTouching;
    public boolean bzTouching;

    /**
     * Starts at 0, which matches modeName0 set on modeText in onCreate.
     */
    public int playMode;

    String modeName0;
    String modeName1;
    String modeName2;
    String modeName3;
    String modeName4;
    String songLabel;
    String nextLabel;
    String countLabel;

    public RatvConnection connection;

    public int paddingPx;

    /**
     * Last volume steps taken from remote updates, in the 0 to 10 range of the seek bars.
     */
    public int micVolume;
    public int bzVolume;

    TextView modeText;
    TextView songNameText;
    TextView nextNameText;

    public View expandView;

    /**
     * Half-turn rotations around the view's centre over 500 ms; fillAfter keeps the final angle
     * after the animation ends.
     */
    public RotateAnimation rotateDown;
    public RotateAnimation rotateUp;

    public PopupWindow popup;

    CustomVerticalSeekBar micSeekBar;
    CustomVerticalSeekBar bzSeekBar;

    public CustomSwitchView songSwitch;
    public CustomSwitchView recordSwitch;
    public CustomSwitchView scoreSwitch;

    Button songCountButton;
    Button playListButton;

    View prevView;
    View nextView;


    ArrayList<FragmentKTVPlaylist.PlayListKTVItem> playList = new ArrayList<FragmentKTVPlaylist.PlayListKTVItem>();

    /**
     * One click listener per play mode, five in all, matching the five mode names.
     */
    public View.OnClickListener modeClickListener0 = new FirstTabClickListener(this);

    public View.OnClickListener modeClickListener1 = new SecondTabClickListener(this);


    public View.OnClickListener modeClickListener2 = new ThirdTabClickListener(this);


    public View.OnClickListener modeClickListener3 = new FourthTabClickListener(this);


    public View.OnClickListener modeClickListener4 = new FifthTabClickListener(this);

    public PopupWindow.OnDismissListener popupDismissListener  = new PopupDismissListener(this);

    // Entry points used by the listener classes to reach the private helpers
    public static void dismissPopupFor(KtvControlFragment fragment) {
        fragment.dismissPopup();
    }

    public static void setPlayModeFor(KtvControlFragment fragment, int modeType, boolean receivedAction) {
        fragment.setPlayMode(modeType, receivedAction);
    }

    public static void pressViewFor(KtvControlFragment fragment, View v) {
        fragment.pressView(v);
    }

    public static void handleResultFor(KtvControlFragment fragment, String data) {
        fragment.handleResult(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created on the thread that runs onCreate, so posted work runs on that same thread
        // whatever thread delivers the results.
        handler = new Handler();

        connection = RatvConnection.getInstance(this);

        paddingPx = getResources().getDimensionPixelSize(R.dimen.ktv_pop_offset);

        modeName0 = getResources().getString(R.string.ktv_mode_classics_male_voice);
        modeName1 = getResources().getString(R.string.ktv_mode_classics_female_voice);
        modeName2 = getResources().getString(R.string.ktv_mode_classics_concert);
        modeName3 = getResources().getString(R.string.ktv_mode_classics_studio);
        modeName4 = getResources().getString(R.string.ktv_mode_classics_origin_voice);

        songLabel = getResources().getString(R.string.ktv_current_song);
        nextLabel = getResources().getString(R.string.ktv_next_song);

        countLabel = getResources().getString(R.string.ktv_playlist);


        // Rotates from 0 to -180 degrees, and rotateUp below turns it back.
        rotateDown = new RotateAnimation(0.f, -180.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(500);
        rotateDown.setFillAfter(true);

        rotateUp = new RotateAnimation(-180.f, 0.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(500);
        rotateUp.setFillAfter(true);

        final RatvConnection realRatv = connection;
        // Registered before the views exist; replies are posted to the Handler and handled later,
        // and handleResult checks each view for null before using it.
        realRatv.setKtvResultReceiver(this);

        setContentView(R.layout.layout_ktv_control);
        findViewById(R.id.btn_close).setOnClickListener(new KtvControlCloseClickListener(this));
        findViewById(R.id.ktv_set).setOnClickListener(new KtvControlDoneClickListener(this));

        songNameText = (TextView) findViewById(R.id.song_name);
        nextNameText = (TextView) findViewById(R.id.next_song);

        songCountButton = (Button)findViewById(R.id.play_list_classify);
        songCountButton.setOnClickListener(new SelectKtvMenuTwoListener(KtvControlFragment.this));

        playListButton = (Button)findViewById(R.id.play_list_browse);
        playListButton.setOnClickListener(new SelectKtvMenuOneListener(this));

        prevView = findViewById(R.id.index_mic);
        prevView.setOnClickListener(new RepeatClickListener(this));

        nextView = findViewById(R.id.index_artist);
        nextView.setOnClickListener(new SwitchMusicClickListener(this));

        micSeekBar = (CustomVerticalSeekBar) findViewById(R.id.sk_mic);
        // Both bars run 0 to 10, matching remote volume values divided by 10 in handleResult.
        micSeekBar.setMax(10);
        micSeekBar.setOnProgressChangeListener(new MicVolumeChangeListener(this));

        bzSeekBar = (CustomVerticalSeekBar) findViewById(R.id.sk_screen);
        bzSeekBar.setMax(10);
        bzSeekBar.setOnProgressChangeListener(new BoundVolumeChangeListener(this));

        songSwitch = (CustomSwitchView) findViewById(R.id.origin);
        // All three switches start off until the first state reply corrects them.
        songSwitch.onOff(false);
        songSwitch.setOnClickListener(new OriginToggleListener(this));

        recordSwitch = (CustomSwitchView) findViewById(R.id.record);
        recordSwitch.onOff(false);
        recordSwitch.setOnClickListener(new RecordToggleListener(this));

        scoreSwitch = (CustomSwitchView) findViewById(R.id.score);
        scoreSwitch.onOff(false);
        scoreSwitch.setOnClickListener(new ScoreToggleListener(this));

        modeText = (TextView) findViewById(R.id.mode_text);
        modeText.setText(modeName0);

        expandView = findViewById(R.id.expand_mode_icon);
        LinearLayout modeLayout = (LinearLayout) findViewById(R.id.ll_current);

        modeLayout.setOnClickListener(new ShowPopupClickListener(this, modeLayout));

        // Sent after every view and listener is wired, so the reply can update the whole screen
        // through onResultReceiver.
        connection.requestKtvState();

        final int listSize = getIntent().getIntExtra(SIZE, 0);
        // For example, an extra of 3 shows countLabel followed by "(3)"; with no extra the count
        // reads 0.
        songCountButton.setText(countLabel + "(" + listSize + ")");
    }

    /**
     * receivedAction is true when the mode came from the remote side; the mode is then only shown
     * and not sent back to the connection. Repeating the current mode does nothing at all.
     */
    private void setPlayMode(int modeType, boolean receivedAction) {

        if (playMode == modeType) return;

        playMode = modeType;
        if (!receivedAction) {
            connection.changeKtvPlayMode(playMode);
        }
        // The new mode is stored and sent even when modeText is null, and only the label update is
        // skipped.
        if (modeText == null) return;

        // A mode outside 0 to 4 is stored and sent, but the label keeps its previous text.
        switch (modeType){
        case 0:
            modeText.setText(modeName0);
            break;
        case 1:
            modeText.setText(modeName1);
            break;
        case 2:
            modeText.setText(modeName2);
            break;
        case 3:
            modeText.setText(modeName3);
            break;
        case 4:
            modeText.setText(modeName4);
            break;
        }
    }

    /**
     * Leaves the view pressed and unclickable, so it stays highlighted and ignores further taps;
     * nothing in this class undoes that.
     */
    private void pressView(View v) {
        if (v != null) {
            v.setPressed(true);
            v.setClickable(false);
        }
    }

    private void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the receiver so the connection stops delivering results to a destroyed activity.
        connection.setKtvResultReceiver(null);
    }

    /**
     * Parses one JSON state message in which every key is optional: isNull is true for a missing
     * key as well as a JSON null, so absent fields leave their views as they are. The first
     * exception, such as a number that does not parse, ends processing, so fields handled before
     * it stay applied and later ones are skipped.
     */
    private void handleResult(String data) {
        try {

            JSONObject root = new JSONObject(data);

            String showResult = "";

            if (!root.isNull("record")) {
                String inputText = root.getString("record");
                showResult += "record : " + inputText + " ,";
                // Only 1 turns recording on; any other number turns it off.
                final int record = Integer.parseInt(inputText);
                if (recordSwitch != null) {
                    recordSwitch.onOff(record == 1);
                }
            }

            if (!root.isNull("song")) {
                String inputText = root.getString("song");
                showResult += "song : " + inputText + " ,";
                // Boolean.parseBoolean gives true only for "true" in any case, and the switch
                // shows the opposite of that value.
                final boolean isOrigin = Boolean.parseBoolean(inputText);
                if (songSwitch != null) {
                    songSwitch.onOff(!isOrigin);
                }
            }


            if (!root.isNull("bz_volume")) {
                String inputText = root.getString("bz_volume");
                showResult += "bz_volume : " + inputText + " ,";
                // Remote volumes are scaled to the 0 to 10 bar by integer division: "75" gives
                // step 7, and "9" gives 0.
                final int value = Integer.parseInt(inputText) / 10;
                if (bzSeekBar != null && !bzTouching) {
                    bzSeekBar.seekTo(value, false);
                    // The stored value changes only when the bar is moved, so a value skipped
                    // while the user is dragging is lost.
                    bzVolume = value;
                }
            }

            if (!root.isNull("mic_volume")) {
                String inputText = root.getString("mic_volume");
                showResult += "mic_volume : " + inputText + " ,";
                final int value = Integer.parseInt(inputText) / 10;
                if (micSeekBar != null && !micTouching) {
                    micSeekBar.seekTo(value, false);
                    micVolume = value;
                }
            }

            if (!root.isNull("songMode")) {
                String inputText = root.getString("songMode");
                showResult += "songMode : " + inputText + " ,";
                final int modeValue = Integer.parseInt(inputText);
                // Passed as a received action so the mode is shown but not sent back.
                setPlayMode(modeValue, true);
            }

            if (!root.isNull("songName")) {
                String inputText = root.getString("songName");
                showResult += "songName : " + inputText + " ,";
                if (songNameText != null) {
                    songNameText.setText(songLabel + " : " + inputText);
                }
            }

            if (!root.isNull("nextName")) {
                String inputText = root.getString("nextName");
                showResult += "nextName : " + inputText + " ,";
                if (nextNameText != null) {
                    nextNameText.setText(nextLabel + " : " + inputText);
                }
            }

            if (!root.isNull("score")) {
                String inputText = root.getString("score");
                showResult += "score : " + inputText + " ,";
                // As with recording, only 1 means on.
                final boolean isOpen = Integer.parseInt(inputText) == 1;
                if (scoreSwitch != null) {
                    scoreSwitch.onOff(isOpen);
                }
            }

            if (!root.isNull("songCount")) {
                String inputText = root.getString("songCount");
                showResult += "songCount : " + inputText + " ,";

                final int listSize = Integer.parseInt(inputText);
                if (songCountButton != null) {
                    songCountButton.setText(countLabel + "(" + listSize + ")");
                }
            }

            // showResult is built only for this log line and has no effect on the screen.
            if (DebugUtils.debug) Log.d(TAG, "ktv receiver result , " + showResult);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onResultReceiver(String data) {

        // Defers the parse to the Handler's thread, where the views can be touched.
        handler.post(new ShowMessageRunnable(this, data));
    }

    @Override
    public void finish() {
        super.finish();

        // Called after super.finish so the exit uses these transition animations instead of the
        // default.
        overridePendingTransition(R.anim.no_anim, R.anim.finish_from_top);
    }
}
