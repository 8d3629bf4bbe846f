package com.dradato.remote.share.photo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.dradato.remote.R;
import com.dradato.remote.Utils.Adapter;
import com.dradato.remote.Utils.Count;
import com.dradato.remote.Utils.LocalMedia;
import com.dradato.remote.connection.RatvConnection;
import com.dradato.remote.fragment.BackPressFragment;
import com.oosictech.library.mediaprovider.MediaProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AdapterRefresher;
import unnamed.FileFoundListener;
import unnamed.MediaScanTask;
import unnamed.PhotoDateComparator;
import unnamed.PhotoHandler;
import unnamed.PhotoItemClickListener;
import unnamed.PhotoListTask;

/**
 * The photo tab: lists the media store's photos, or, when the store has none, the photos a scan
 * of the storage finds, and opens a tapped photo in a viewer.
 */
public class MediaPhotoFragment extends BackPressFragment {

	public static final String TAG = MediaPhotoFragment.class.getName();

	public ArrayList<Object> items = new ArrayList<Object>();
	public Adapter.LocalListAdapter adapter;
	public View emptyLayout;
	public Count counter;
	public SimpleDateFormat dateFormat;
	/**
	 * Takes the loaded lists (what 1) and the scanned files (what 2). When the media store's
	 * load ends with nothing, the storage is scanned instead.
	 */
	public PhotoHandler handler = new PhotoHandler(this, this) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1 && msg.obj == null && items.isEmpty() && !scanned) {
				scanned = true;
				new MediaScanTask(MediaPhotoFragment.this).run();
			}
		}
	};
	/**
	 * what 1, sent 500 ms after the last scanned file: sorts the list newest first.
	 */
	public Handler refreshHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				Collections.sort(items, new PhotoDateComparator(MediaPhotoFragment.this));
				new AdapterRefresher(MediaPhotoFragment.this).run();
			}
		}
	};
	private MediaProvider mediaProvider;
	private FileFoundListener fileListener = new FileFoundListener(this);
	private PhotoListTask loadTask;
	/** The list comes from a scan of the storage, not from the media store. */
	boolean scanned = false;

	public static MediaPhotoFragment newInstance() {
		return new MediaPhotoFragment();
	}

	public static MediaProvider getMediaProvider(MediaPhotoFragment f) {
		return f.mediaProvider;
	}

	public static MediaProvider setMediaProvider(MediaPhotoFragment f, MediaProvider provider) {
		return f.mediaProvider = provider;
	}

	public static FileFoundListener getFileListener(MediaPhotoFragment f) {
		return f.fileListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadTask = new PhotoListTask(this);
		loadTask.execute(new String[0]);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.media_photo, container, false);
		emptyLayout = view.findViewById(R.id.share_empty_lay);
		((ImageView) view.findViewById(R.id.share_empty_img)).setBackgroundResource(R.drawable.ico_pic_blank);
		// hidden while loading; the handler shows it when nothing was found
		emptyLayout.setVisibility(View.GONE);

		ListView listView = (ListView) view.findViewById(R.id.list_view);
		adapter = new Adapter.LocalListAdapter(getActivity(), "photo");
		listView.setAdapter(adapter);
		adapter.setData(items);
		listView.setOnItemClickListener(new PhotoItemClickListener(this));
		return view;
	}

	/**
	 * With a box connected (or for scanned photos, which the media store doesn't know) the GL
	 * gallery opens on the photo's folder and can share it to the TV; otherwise the pager opens at
	 * the tapped position of the media store's list.
	 */
	public void doOpenPhotoGallery(int position) {
		String path = ((LocalMedia.LocalFile) items.get(position)).m_path;
		RatvConnection connection = RatvConnection.getInstance(getSafeActivity());
		Intent intent;
		if (scanned || connection.getConnectBox() != null) {
			intent = new Intent(getSafeActivity(), PhotoGallery.class);
			intent.putExtra("PhotoPath", path);
			if (connection.getConnectBox() != null)
				intent.putExtra("client", connection.getConnectBox().user.getIpAddress());
			intent.putExtra("mSoundEffectIsOn", connection.getCanPlaySoundFlag());
			intent.putExtra("mRemoteControlIsOn", true);
		} else {
			intent = new Intent(getSafeActivity(), PhotoViewPagerActivity.class);
			intent.putExtra("FolderId", -1L);
			intent.putExtra("PhotoIndex", position);
		}
		startActivity(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		fileListener.setStopped(true);
		if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING)
			loadTask.cancel(true);
	}
}
