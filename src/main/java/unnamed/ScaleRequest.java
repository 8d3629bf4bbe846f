/*
 * Holder for a view, text ratio, mode and fitWidth flag; UIScalerUpdateProcess reads it from
 * msg.obj.
 */
package unnamed;

import android.view.View;

import oc.module.UIScaler;

public class ScaleRequest {
	final UIScaler scaler;
	
	View view;
	float ratio;
	int mode;
	boolean fitWidth;

	public ScaleRequest(UIScaler scaler_, View _view, float _ratio, int _mode, boolean _fitWidth) {
		scaler = scaler_;
		view = _view;
		ratio = _ratio;
		mode = _mode;
		fitWidth = _fitWidth;
	}
}
