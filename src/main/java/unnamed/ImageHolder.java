/*
 * Plain holder that keeps an image view alongside the game detail activity it was created for.
 */
package unnamed;

import android.widget.ImageView;

import com.dradato.remote.game.GameDetailActivity;

public class ImageHolder {

	final GameDetailActivity activity;

	public ImageHolder(GameDetailActivity activity) {
		this.activity = activity;
	}

	public ImageView imageView;
}
