/*
 * A Picasso transformation that turns a wide image into a fixed-size card over a black background:
 * the image on top, with a flipped copy below it that fades out. Images that are narrow for their
 * height pass through untouched.
 */
package com.dradato.remote.icntv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import com.dradato.remote.Utils.DebugUtils;
import com.squareup.picasso.Transformation;

public class ImageTransform implements Transformation {

    /**
     * Size of every output bitmap, whatever the size of the input.
     */
    int width;
    int height;

    Paint imagePaint;
    Paint maskPaint;
    Paint backgroundPaint;

    public ImageTransform(int width, int height){
        this.width = width;
        this.height = height;
        this.imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        imagePaint.setColor(0xffff0000);
        imagePaint.setFilterBitmap(true);

        this.backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(0xff000000);
        backgroundPaint.setFilterBitmap(true);

        this.maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xffff0000);
        maskPaint.setFilterBitmap(true);
        // DST_IN keeps what is already drawn and scales its alpha by the shader's alpha, which is
        // how the reflection gets faded.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    // Wide images are drawn in the upper half with a fading mirrored copy below.
    @Override
    public Bitmap transform(Bitmap bitmap) {
        // An image no wider than 0.8 of its height is returned as is. A 200x300 image gives 200 <=
        // 240 and stays, while a 300x200 image gives 300 > 160 and is reworked.
        if (bitmap.getWidth() <= (bitmap.getHeight()*0.8)) {
            return bitmap;
        }
        if(DebugUtils.debug){
            Log.d("Tag","ImageTransform transform");
        }
        // Integer division: with a height of 255 the image band is 127 pixels tall, and the
        // reflection band starts 4 pixels lower, at 131.
        float imageHeight = height/2;
        Matrix flip = new Matrix();
        flip.setScale(1, -1);
        Bitmap refectedBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, true);
        RectF imageRectF = new RectF(0, 0, width, imageHeight);
        RectF refectedRectF = new RectF(0, imageHeight + 4, width, imageHeight * 2 + 4);
        final Bitmap out =  Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        c.drawPaint(backgroundPaint);
        c.drawBitmap(bitmap, null, imageRectF, imagePaint);
        c.drawBitmap(refectedBm,null,refectedRectF,imagePaint);
        // Alpha runs from 0xA0 at the top of the reflection band down to 0 at its bottom, so the
        // copy and the background under it fade out.
        final Shader mask = new LinearGradient(0, imageHeight + 2, 0, imageHeight * 2 + 2, 0xA0FFFFFF, 0x00FFFFFF, Shader.TileMode.MIRROR);
        maskPaint.setShader(mask);
        c.drawRect(refectedRectF, maskPaint);
        // Picasso requires the input to be recycled when a different bitmap is returned, and the
        // flipped copy is not needed after drawing.
        bitmap.recycle();
        refectedBm.recycle();
        return out;
    }

    @Override
    public String key() {
        // The key holds the output size, so transforms of different sizes are cached apart.
        return "reflection" + width + "x" + height;
    }
}
