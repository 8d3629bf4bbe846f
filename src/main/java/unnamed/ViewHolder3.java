package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradato.remote.game.GameListAdapter;

/**
 * Views of one game row, kept in the row's tag by GameListAdapter.
 */
public class ViewHolder3 {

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

	public ViewHolder3(GameListAdapter adapter) {
		this.adapter = adapter;
	}
}
