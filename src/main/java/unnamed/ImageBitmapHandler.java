/*
 * Handler that, on a message, takes two values from its owner and gives the first the second as
 * its image bitmap.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class ImageBitmapHandler extends Handler {
    final cn.jpush.android.data.g owner;

    public ImageBitmapHandler(cn.jpush.android.data.g owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        // Message 0 uses the owner's first pair of values and message 1 the second pair. Each acts
        // only when both values are non-null, and any other code does nothing.
        if (message.what == 0) {
            if (cn.jpush.android.data.g.a(this.owner) != null && cn.jpush.android.data.g.b(this.owner) != null)
                cn.jpush.android.data.g.a(this.owner).setImageBitmap(cn.jpush.android.data.g.b(this.owner));
        } else {

            if (message.what == 1)
                if (cn.jpush.android.data.g.c(this.owner) != null && cn.jpush.android.data.g.d(this.owner) != null)
                    cn.jpush.android.data.g.c(this.owner).setImageBitmap(cn.jpush.android.data.g.d(this.owner));
        }
    }
}
