/*
 * Holds two textures, a background and a send icon, built from drawable resources for a
 * PhotoGallery host; the context passed in must be a PhotoGallery or the cast throws.
 */
package com.dradato.remote.share.photo;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradato.remote.R;

import midetia.library.zglEngine.Texture;

public class ShareResource {

    public Texture m_background_tex = null;
    public Texture m_send_icon_tex = null;
    protected PhotoGallery mActivity = null;

    public ShareResource(Context context) {
        mActivity = (PhotoGallery) context;
    }

    public void init() {
        if (m_background_tex == null)
            m_background_tex = new Texture();
        if (m_send_icon_tex == null)
            m_send_icon_tex = new Texture();

        // Each decoded bitmap is recycled right after it becomes a texture; a repeated init reuses
        // the existing Texture objects.
        Bitmap cache = util.getBmpFromPngResource(mActivity, R.drawable.background_item);
        m_background_tex.makeTexture(cache);
        cache.recycle();

        cache = util.getBmpFromPngResource(mActivity, R.drawable.ic_file_available);
        m_send_icon_tex.makeTexture(cache);
        cache.recycle();
    }

    /**
     * Expects init to have run first, since the texture fields start out null.
     */
    public void recycle() {
        m_background_tex.clear();
        m_send_icon_tex.clear();
    }
}
