/*
 * Keeps global scale rates for UI sizes relative to a design size, which defaults to 640 by 920,
 * and notifies registered listeners. Reset and report requests are sent as the two reserved
 * messages to the update and notify handlers registered in onModuleReady. The getters multiply a
 * design value by the width, height, smaller or larger rate, and some also divide by density. All
 * getters and listener list changes run under the instance lock.
 */
package oc.module;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import unnamed.ScaleRequest;
import unnamed.UIScalerNotifyProcess;
import unnamed.UIScalerUpdateProcess;

/**
 * @描述 : 全局UI比率处理器，负责维护全局UI比率的计算
 */

public class UIScaler extends Module {

	public static final String TAG = "UIScaler";

	// 密度
	public float density;

	public float widthRate;			// 当前的宽度比率
	public float heightRate;		// 当前的高度比率

	public float baseWidth = 640f;
	public float baseHeight = 920f;

	public float designWidth;		// 设计宽度
	public float designHeight;		// 设计高度

	public int mode;				// 模式

	float textSizeBase  = 35;					// 基准文字尺寸
	public float textScale = 1f;				// 当前文字比率
	public float scaleFactor = -1;				// 缩放因子

	EventProcess resetProcess;
	EventProcess reportProcess;
	public ArrayList<UIScalerListener> listeners = new ArrayList<>();

	public interface UIScalerListener{
		void onUIScalerChanged(UIScaler scaler);
	}

	public UIScaler(Context ctx, String uniqueName) {
		// Each instance gets a distinct module name, built from uniqueName.
		super(ctx, "UIScaler-" + uniqueName, true);
	}

	@Override
	public void destroy() {
		super.destroy();
		// The listener list is cleared under the same lock that registration uses.
		synchronized (this){
			listeners.clear();
		}
	}

	public float getWidthRateValueF(float val){
		synchronized (this){
			// For example, widthRate 1.5 and val 100 give 150.
			return widthRate * val;
		}
	}

	public float getHeightRateValueF(float val){
		synchronized (this){
			return heightRate * val;
		}
	}

	public int getWidthRateValue(float val){
		synchronized (this){
			// The result is rounded; for example, widthRate 1.5 and val 33 give 49.5, which rounds
			// to 50.
			return Math.round(widthRate * val);
		}
	}

	public int getHeightRateValue(float val){
		synchronized (this){
			return Math.round(heightRate * val);
		}
	}

	public int getWidthRateValueWithDensity(float val){
		synchronized (this){
			// For example, widthRate 2, val 30 and density 3 give 20.
			return Math.round(widthRate * val / density);
		}
	}

	public int getHeightRateValueWithDensity(float val){
		synchronized (this){
			return Math.round(heightRate * val / density);
		}
	}

	public int getMinRateValue(int val){
		synchronized (this){
			// The smaller rate keeps both dimensions within the screen; for example, widthRate
			// 1.2, heightRate 0.9 and val 100 give 90.
			return Math.round(val * Math.min(heightRate, widthRate));
		}
	}

	public float getMinRateValueF(float val){
		synchronized (this){
			return Math.min(heightRate, widthRate) * val;
		}
	}

	public int getMaxRateValue(int val){
		synchronized (this){
			return Math.round(val * Math.max(heightRate, widthRate));
		}
	}

	public float getMaxRateValueF(float val){
		synchronized (this){
			return Math.max(heightRate, widthRate) * val;
		}
	}

	public int getMinSizeWithDensity(int val){
		synchronized (this){
			return Math.round(val * Math.min(heightRate, widthRate) / density);
		}
	}

	public float getMinSizeWithDensityF(float val){
		synchronized (this){
			return Math.min(heightRate, widthRate) * val / density;
		}
	}

	public float getTextSize(float val){
		synchronized (this){
			// Scales by the height rate only; for example, heightRate 1, val 35, textScale 1 and
			// density 2 give 17.5.
			return heightRate * val / textScale / density;
		}
	}

	public void reset(View v, int mode, int swidth, float density, int sheight, boolean vertical){
		waitForInit();
		// mode and swidth travel as arg1 and arg2, and the view, density, height and orientation
		// travel in a ScaleRequest.
		mHandler.sendMessage(mHandler.obtainMessage(SYSTEM_MSG_UISCALER_RESET, mode, swidth, new ScaleRequest(this, v, density, sheight, vertical)));
	}

	public void registerListener(UIScalerListener listener){
		if(listener != null){
			synchronized (this){
				listeners.add(listener);
			}
			waitForInit();
			// A report message carrying this listener is queued right after it is added, so it
			// does not have to wait for the next reset.
			mHandler.sendMessage(mHandler.obtainMessage(SYSTEM_MSG_UISCALER_REPORT, listener));
		}
	}

	public void unregisterListener(UIScalerListener listener){
		if(listener != null){
			synchronized (this){
				listeners.remove(listener);
			}
		}
	}

	@Override
	protected void onModuleReady(Context context) {
		// Until the first reset, rates and density are 1, so every getter returns its input
		// unchanged, rounded for the int getters.
		heightRate = widthRate = 1;
		density = 1;

		designHeight = baseHeight;
		designWidth = baseWidth;

		this.resetProcess = new UIScalerUpdateProcess(this, SYSTEM_MSG_UISCALER_RESET, 0);
		registerEventProcess(this.resetProcess);
		this.reportProcess = new UIScalerNotifyProcess(this, SYSTEM_MSG_UISCALER_REPORT, 0);
		registerEventProcess(this.reportProcess);
	}
}
