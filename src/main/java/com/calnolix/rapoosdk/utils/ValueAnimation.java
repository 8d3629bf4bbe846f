/*
 * Animation that produces typed values instead of transforming the view. On each frame the
 * framework calls applyTransformation, which turns the interpolated time into a T through the
 * subclass's listener and hands that value back to the same listener. start and end hold the range
 * for subclasses to read.
 */
package com.calnolix.rapoosdk.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public abstract class ValueAnimation<T> extends Animation
{
    T start;
    T end;

    public void setValues(T start, T end)
    {
        this.start = start;
        this.end = end;
    }

    public void setStart(T start)
    {
        this.start = start;
    }

    public void setEnd(T end)
    {
        this.end = end;
    }

    public T getStart()
    {
        return start;
    }

    public T getEnd()
    {
        return end;
    }

    public void start(View view)
    {
        view.startAnimation(this);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
        super.applyTransformation(interpolatedTime, t);
        ValueAnimationListener<T> listener = getValueAnimationListener();
        // getValueAnimationListener is called every frame and must not return null.
        listener.applyTransformation(listener.getValue(interpolatedTime));
    }

    public abstract ValueAnimationListener<T> getValueAnimationListener();

    public interface ValueAnimationListener<T>
    {
        T getValue(float interpolatedTime);

        void applyTransformation(T t);
    }
}
