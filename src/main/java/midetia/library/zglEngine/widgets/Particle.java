/*
 * Wraps a native particle emitter. init ties it to an engine with an index, a particle cap, a
 * texture and an offset. Setters then fill in emission settings, mostly as min/max pairs, and
 * update forwards a time value and returns the native result. Unlike the other widgets here, it
 * extends Widget, declares its native methods as instance methods and frees its native object
 * itself in finalize.
 */
package midetia.library.zglEngine.widgets;

import midetia.library.zglEngine.Engine;
import midetia.library.zglEngine.Texture;
import midetia.library.zglEngine.Widget;

public class Particle extends Widget {
    
    protected native int native_creator();

    protected native void native_destructor(int particle);

    /**
     * Takes the particle handle first and the engine second, the reverse of the other widgets'
     * nativeInit signatures.
     */
    protected native void nativeInit(int particle, int engine, int index, int maxParticles, int texture, float xOffset, float yOffset);
        
    protected native void nativeSetTexCoord(int particle, float sFrom, float tFrom, float sTo, float tTo);

    protected native boolean nativeUpdate(int particle, long now);

    protected native void nativeSetGlobalLifeTime(int particle, long lifetime);
    protected native void nativeSetDirection(int particle, float direction);
    protected native void nativeSetSpread(int particle, float spread);
    protected native void nativeSetLifeTime(int particle, long min, long max);

    protected native void nativeSetPosition(int particle, float x, float y);
    protected native void nativeSetVelocity(int particle, float x, float y);
    protected native void nativeSetGravity(int particle, float x, float y);

    protected native void nativeSetRadialAccel(int particle, float min, float max);
    protected native void nativeSetTangAccel(int particle, float min, float max);
    protected native void nativeSetSize(int particle, float min, float max);
    protected native void nativeSetSpin(int particle, float min, float max);
    protected native void nativeSetRed(int particle, float min, float max);
    protected native void nativeSetGreen(int particle, float min, float max);
    protected native void nativeSetBlue(int particle, float min, float max);
    protected native void nativeSetAlpha(int particle, float min, float max);
        
    public void init(Engine owner, int index, int maxParticles, Texture texture, float xOffset, float yOffset) {
        // A null texture is sent as 0. The handle order follows nativeInit, with the particle
        // before the engine.
        nativeInit(mNativeWidget, owner.getNative(), index, maxParticles, (texture == null) ? 0 : texture.getNative(), xOffset, yOffset);
    }

    public void setTexCoord(float sFrom, float tFrom, float sTo, float tTo) {
        nativeSetTexCoord(mNativeWidget, sFrom, tFrom, sTo, tTo);
    }

    /**
     * Returns the native boolean result for the time now.
     */
    public boolean update(long now) {
        return nativeUpdate(mNativeWidget, now);
    }

    public void setGlobalLifeTime(long lifetime) {
        nativeSetGlobalLifeTime(mNativeWidget, lifetime);
    }
    
    /**
     * Forwards the angle as given; no unit conversion happens in Java.
     */
    public void setDirection(float radian) {
        nativeSetDirection(mNativeWidget, radian);
    }

    public void setSpread(float radian) {
        nativeSetSpread(mNativeWidget, radian);
    }

    /**
     * Lifetime bounds are forwarded as a min/max pair with no ordering check, unlike
     * setGlobalLifeTime, which takes one value.
     */
    public void setLifeTime(long min, long max) {
        nativeSetLifeTime(mNativeWidget, min, max);
    }

    public void setPosition(float x, float y) {
        nativeSetPosition(mNativeWidget, x, y);
    }

    public void setVelocity(float x, float y) {
        nativeSetVelocity(mNativeWidget, x, y);
    }

    public void setGravity(float x, float y) {
        nativeSetGravity(mNativeWidget, x, y);
    }

    /**
     * This and each later setter send a min/max float pair unchanged. Java does not check that min
     * is at most max.
     */
    public void setRadialAccel(float min, float max) {
        nativeSetRadialAccel(mNativeWidget, min, max);
    }

    public void setTangAccel(float min, float max) {
        nativeSetTangAccel(mNativeWidget, min, max);
    }

    public void setSize(float min, float max) {
        nativeSetSize(mNativeWidget, min, max);
    }

    public void setSpin(float min, float max) {
        nativeSetSpin(mNativeWidget, min, max);
    }

    public void setRed(float min, float max) {
        nativeSetRed(mNativeWidget, min, max);
    }

    public void setGreen(float min, float max) {
        nativeSetGreen(mNativeWidget, min, max);
    }

    public void setBlue(float min, float max) {
        nativeSetBlue(mNativeWidget, min, max);
    }

    public void setAlpha(float min, float max) {
        nativeSetAlpha(mNativeWidget, min, max);
    }

    /**
     * Frees the native object when the wrapper is collected.
     */
    @Override
    protected void finalize() {
        // The zero check and the reset make repeated calls free the native object at most once.
        // They also skip wrappers whose handle is 0.
        if (mNativeWidget != 0) {
            native_destructor(mNativeWidget);
            mNativeWidget = 0;
        }
    }
}
