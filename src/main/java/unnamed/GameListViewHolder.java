package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.game.GameListAdapter;

/**
 * Views of one game row, kept in the row's tag by GameListAdapter.
 */
public class GameListViewHolder {

	final GameListAdapter adapter;

	public TextView nameText;
	public TextView dateText;
	public TextView sizeText;
	public TextView downloadText;
	public TextView tagText;
	public ImageView iconImage;
	public ImageView tagImage;
	public ImageView controllerImage;
	public View backgroundView;

	public GameListViewHolder(GameListAdapter adapter) {
		this.adapter = adapter;
	}
}
