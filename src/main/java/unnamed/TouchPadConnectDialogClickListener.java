/*
 * On click, asks the shared ConnectDialogManager instance to show the connection dialog. It passes
 * the fragment's activity, the container given at construction, the fragment itself and the
 * fragment's manager.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.connection.ConnectDialogManager;
import com.dradato.remote.touchpad.TouchPadFragment;

/**
 * Click listener that opens the connection dialog
 */
public class TouchPadConnectDialogClickListener implements View.OnClickListener{

	final TouchPadFragment fragment;
	/**
	 * The view group handed to the dialog manager on each click.
	 */
	final ViewGroup container;
	
	public TouchPadConnectDialogClickListener(final TouchPadFragment fragment, ViewGroup container){
		this.fragment = fragment;
		this.container = container;
	}
	
	@Override
	public void onClick(View v) {
		//show connection dialog
    	ConnectDialogManager.getInstance().showConnectionDialog(fragment.getActivity(), container, fragment, 
    			fragment.getFragmentManager());
	}

}
