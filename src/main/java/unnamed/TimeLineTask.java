/*
 * Timer task that moves a value from a start to an end within [0,1] in equal steps. It runs onStep
 * after each step and onStep then onFinish at the end, posting them to the timeline's handler when
 * it has one, else running them on the timer thread.
 */
package unnamed;

import java.util.TimerTask;

import oc.time.TimeLine;

public class TimeLineTask extends TimerTask {
	final TimeLine timeLine;
	private final float endValue;
	private final float startValue;
	private final float stepValue;
	private float currentValue;
	protected final Runnable onStep;
	protected final Runnable onFinish;
	
	public TimeLineTask(TimeLine _timeLine, float _startValue, float _endValue, int rate, int duration, Runnable _onStep, Runnable _onFinish) {
		super();
		timeLine = _timeLine;
		
		if(_startValue > 1.f){
			startValue = 1.f;
		}else if(_startValue < 0.f){
			startValue = 0.f;
		}else{
			startValue = _startValue;
		}
		
		if(_endValue > 1.f){
			endValue = 1.f;
		}else if(_endValue < 0.f){
			endValue = 0.f;
		}else{
			endValue = _endValue;
		}
		
		// duration * rate / 1000 is integer division: 300 ms at rate 60 gives 18 steps of 1/18
		// each, and zero steps becomes one.
		int step = (int)(duration * rate / 1000 + 0.5);
		
		stepValue = (endValue - startValue) / (float)(step==0?1:step);
		
		currentValue = startValue;
		
		onStep = _onStep;
		onFinish = _onFinish;
	}
	
	@Override
	public void run() {
		currentValue += stepValue;
		
		// In either direction the value is clamped to endValue on the step that reaches or passes
		// it and the task cancels itself; equal start and end finish on the first run.
		if(endValue < startValue){
			if(currentValue <= endValue){
				currentValue = endValue;
				cancel();
				if (null != onStep) {
					if (null != timeLine.handler) {
						timeLine.handler.post(onStep);
					} else {
						onStep.run();
					}
				}

				if (null != onFinish) {
					if (null != timeLine.handler) {
						timeLine.handler.post(onFinish);
					} else {
						onFinish.run();
					}
				}
				return;
			}
		}else if(currentValue >= endValue){
			currentValue = endValue;
			cancel();
			if (null != onStep) {
				if (null != timeLine.handler) {
					timeLine.handler.post(onStep);
				} else {
					onStep.run();
				}
			}

			if (null != onFinish) {
				if (null != timeLine.handler) {
					timeLine.handler.post(onFinish);
				} else {
					onFinish.run();
				}
			}
			return;
		}
		
		if (null != onStep) {
			if (null != timeLine.handler) {
				timeLine.handler.post(onStep);
			} else {
				onStep.run();
			}
		}
	}

	public float getCurrentValue() {
		return currentValue;
	}
}
