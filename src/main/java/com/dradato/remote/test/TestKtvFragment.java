/*
 * Drives a karaoke control panel. The view wires toggles, seek bars, a spinner and buttons to
 * listener objects that call back into the public command methods. Each non-empty command method
 * first checks that the shared RatvConnection has a connected box and does nothing otherwise, so
 * no packet is built and no toast is shown while disconnected. When connected, the method builds a
 * one-key JSON object and hands it to sendKtvCommand. sendKtvCommand wraps the JSON bytes in a
 * Data_GPData addressed to a fixed package and activity, then sends it to the box's user. onCreate
 * requests the current state once, before any view exists.
 */
package com.dradato.remote.test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.dradato.remote.R;
import com.dradato.remote.connection.RatvConnection;

import net.ByteBufferPackage;
import net.DataPackageFactory;

import org.json.JSONException;
import org.json.JSONObject;

import lorrator.protocol.Data_GPData;

import unnamed.KtvBoundVolumeSeekListener;
import unnamed.KtvMaikVolumeSeekListener;
import unnamed.KtvMenuToggleListener;
import unnamed.KtvNoOpCheckListener;
import unnamed.KtvOriginModeCheckListener;
import unnamed.KtvPlayModeSelectListener;
import unnamed.KtvRecordModeCheckListener;
import unnamed.KtvRepeatMusicClickListener;
import unnamed.KtvSwitchMusicClickListener;

public class TestKtvFragment extends Fragment {
	
	public static final String TAG = TestKtvFragment.class.getName();
	
	SeekBar micVolumeBar;
	
	SeekBar boundVolumeBar;
	
	Spinner spinner;
	
	ToggleButton scoreToggle;
	
	ToggleButton recordToggle;
	
	ToggleButton originToggle;
	
	public int micVolume;
	
	public int boundVolume;
	
	RatvConnection connection;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before requestKtvState on the next line, which dereferences it.
		connection = RatvConnection.getInstance(getActivity());
		requestKtvState();
	}
	
	/**
	 * Labels for the play-mode spinner. The selected position is sent as songMode and also indexes
	 * this array for the toast, so spinner positions and array order must stay aligned.
	 */
	public static final String[] args = { "经典男声","经典女声","演唱会","录音棚","原声" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View root = inflater.inflate(R.layout.fragment_test_ktv, container, false);
		root.findViewById(R.id.menu).setOnClickListener(new KtvMenuToggleListener(this));
		root.findViewById(R.id.switch_music).setOnClickListener(new KtvSwitchMusicClickListener(this));
		root.findViewById(R.id.repeat_music).setOnClickListener(new KtvRepeatMusicClickListener(this));
		
		recordToggle = (ToggleButton)root.findViewById(R.id.origin_mode);
		recordToggle.setOnCheckedChangeListener(new KtvOriginModeCheckListener(this));
		
		originToggle = (ToggleButton)root.findViewById(R.id.record_mode);
		originToggle.setOnCheckedChangeListener(new KtvRecordModeCheckListener(this));
		
		scoreToggle = (ToggleButton)root.findViewById(R.id.score_mode);
		scoreToggle.setOnCheckedChangeListener(new KtvNoOpCheckListener(this));
		
		boundVolumeBar = (SeekBar)root.findViewById(R.id.bound_volume);
		boundVolumeBar.setOnSeekBarChangeListener(new KtvBoundVolumeSeekListener(this));
		
		micVolumeBar = (SeekBar)root.findViewById(R.id.mic_volume);
		micVolumeBar.setOnSeekBarChangeListener(new KtvMaikVolumeSeekListener(this));
		
		spinner =  (Spinner) root.findViewById(R.id.play_mode);
		// Each spinner row inflates test_ktv_spinner and puts its label into the row's R.id.title
		// view.
		spinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.test_ktv_spinner, R.id.title, args));
		spinner.setOnItemSelectedListener(new KtvPlayModeSelectListener(this));

		
		return root;
	}
	
	/**
	 * Sends bz_volume with the raw seek value. Nothing is clamped here, so the range is whatever
	 * the seek bar produces.
	 */
	public void changeKtvBoundVolume(int volume){
		if(connection.getConnectBox() != null){
			JSONObject json = new JSONObject();
			
			try {
				json.put("bz_volume", volume);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendKtvCommand(json);
		}
	}
	
	public void changeKtvMaikVolume(int volume){
		if(connection.getConnectBox() != null){
			JSONObject json = new JSONObject();
			
			try {
				json.put("mic_volume", volume);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendKtvCommand(json);
		}
	}
	
	public void checkKtvScoreMode(){
		
	}
	
	public void checkKtvRecordMode(boolean isChecked){
		if(connection.getConnectBox() != null){
			JSONObject json = new JSONObject();
			
			try {
				// Encoded as the number 1 or 0 rather than as a JSON boolean.
				int val = isChecked? 1 : 0;
				json.put("record", val);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendKtvCommand(json);
			Toast.makeText(getActivity(), isChecked ? "录音开" : "录音关", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void playKtvOriginMode(boolean isChecked){
		if(connection.getConnectBox() != null){
			JSONObject json = new JSONObject();
			
			try {
				// The flag is inverted: checking the toggle sends song=false, and unchecking it
				// sends song=true.
				json.put("song", !isChecked);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendKtvCommand(json);
			Toast.makeText(getActivity(), isChecked ? "原唱开" : "原唱关", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * pos must lie in 0..4. The command is sent first, so an out-of-range value would throw only
	 * afterwards, when the toast reads args[pos].
	 */
	public void switcKtvPlayMode(int pos){
		if(connection.getConnectBox() != null){
			JSONObject json = new JSONObject();

			try {
				json.put("songMode", pos);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendKtvCommand(json);
			Toast.makeText(getActivity(), "切换音效模式到:" + args[pos], Toast.LENGTH_SHORT).show();
		}
	}
	
	public void repeatKtvMusic(){
		if(connection.getConnectBox() != null){
			JSONObject json = new JSONObject();

			try {
				// The value is the string "1", not a number, and the key is used exactly as
				// spelled.
				json.put("agin", "1");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendKtvCommand(json);
			Toast.makeText(getActivity(), "重唱成功", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void switchKtvMusic(){
		
		if(connection.getConnectBox() != null){
			JSONObject json = new JSONObject();

			try {
				json.put("cut", "1");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendKtvCommand(json);
			Toast.makeText(getActivity(), "切歌成功", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Also called from onCreate, so this toast appears on fragment creation whenever a box is
	 * already connected.
	 */
	public void requestKtvState(){
		if(connection.getConnectBox() != null){
			JSONObject json = new JSONObject();

			try {
				json.put("request_state", "1");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			sendKtvCommand(json);
			Toast.makeText(getActivity(), "获取ktv状态信息成功", Toast.LENGTH_SHORT).show();
		}	
	}
	
	/**
	 * Callers must check getConnectBox() first, because the last line dereferences its user field.
	 */
	private void sendKtvCommand(JSONObject json) {
		ByteBufferPackage packet = (ByteBufferPackage) DataPackageFactory.peekDataPackage(1);
		packet.setAction(2004287493);
		// The JSON text becomes the payload through String.getBytes() with the platform default
		// charset. The two strings give the receiving package and activity.
		packet.setByteBuffer(new Data_GPData("com.audiocn.kalaok.tv.activity",
				"com.audiocn.kalaok.tv.activity.MainActivity",1,
				json.toString().getBytes()).toBytes());
		connection.getNetManager().sendPackage(packet, connection.getConnectBox().user);
	}
}
