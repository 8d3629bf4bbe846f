/*
 * Event process that recomputes a UIScaler from a message: arg1 and arg2 give the base size, and a
 * ScaleRequest in obj gives the view, mode and text ratio. It fills in density, the view's
 * measured size and the width and height rates, then notifies every registered listener.
 */
package unnamed;

import android.os.Message;
import android.util.DisplayMetrics;

import oc.module.EventProcess;
import oc.module.UIScaler;
import oc.module.UIScaler.UIScalerListener;

public class UIScalerUpdateProcess extends EventProcess {
	final UIScaler scaler;
	
	public UIScalerUpdateProcess(UIScaler scaler_, int eventId, int state) {
		super(eventId, state);
		scaler = scaler_;
	}

	@Override
	public void run(Message msg) {
		synchronized(this){
			scaler.baseWidth = msg.arg1;
			scaler.baseHeight = msg.arg2;
			
			ScaleRequest ur = (ScaleRequest) msg.obj;
			DisplayMetrics dm =  ur.view.getResources().getDisplayMetrics();
			scaler.density = dm.density;
			// Measured sizes come from the last layout pass, so a view not yet measured gives 0.
			scaler.designWidth = ur.view.getMeasuredWidth();
			scaler.designHeight = ur.view.getMeasuredHeight();
			if(ur.fitWidth == false){
				scaler.widthRate = scaler.designWidth / scaler.baseWidth;
				scaler.heightRate = scaler.designHeight / scaler.baseHeight;
			}else{
				// With fitWidth both rates are made equal, and the nested branches reduce to one
				// rule: the height rate when the view's width-to-height ratio exceeds the base's,
				// otherwise the width rate.
				float baseWHRate = scaler.baseWidth / scaler.baseHeight;
				float localWHRate = scaler.designWidth / scaler.designHeight;
				if(localWHRate > 1.f){
					if(baseWHRate > 1.f){
						if(localWHRate > baseWHRate){
							scaler.heightRate = scaler.designHeight / scaler.baseHeight;
							scaler.widthRate = scaler.heightRate;
						}else{
							scaler.widthRate = scaler.designWidth / scaler.baseWidth;
							scaler.heightRate = scaler.widthRate;
						}
					}else{
						scaler.heightRate = scaler.designHeight / scaler.baseHeight;
						scaler.widthRate = scaler.heightRate;
					}
				}else {
					if(baseWHRate > 1.f){
						scaler.widthRate = scaler.designWidth / scaler.baseWidth;
						scaler.heightRate = scaler.widthRate;
					}else{
						if(localWHRate > baseWHRate){
							scaler.heightRate = scaler.designHeight / scaler.baseHeight;
							scaler.widthRate = scaler.heightRate;
						}else{
							scaler.widthRate = scaler.designWidth / scaler.baseWidth;
							scaler.heightRate = scaler.widthRate;
						}
					}
				}
			}
			
			scaler.scaleFactor = dm.heightPixels - scaler.designHeight;
			scaler.mode = ur.mode;
			
			scaler.textScale = ur.ratio;
			// A zero text ratio or density falls back to 1.
			if(scaler.textScale == 0){
				scaler.textScale = 1.f;
			}
			
			if(scaler.density == 0){
				scaler.density = 1.f;
			}
			
			for(UIScalerListener l : scaler.listeners){
				l.onUIScalerChanged(scaler);
			}
		}
	}
}
