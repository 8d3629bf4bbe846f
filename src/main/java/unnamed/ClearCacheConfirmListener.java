/*
 * Confirm action of the clear-cache dialog. It deletes each entry under the settings fragment's
 * cache directory through SettingFragment.deleteRecursive, then clears the displayed cache size.
 */
package unnamed;

import android.content.DialogInterface;

import com.dradato.remote.setting.SettingFragment;

import java.io.File;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {

	final SettingClearCacheClickListener owner;

	ClearCacheConfirmListener(SettingClearCacheClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Nothing is deleted when no cache directory is known.
		if (this.owner.fragment.cacheDir == null) {
			return;
		}

		File[] children = this.owner.fragment.cacheDir.listFiles();
		for (File child : children) {
			SettingFragment.deleteRecursive(this.owner.fragment, child);
		}
		this.owner.fragment.cacheSizeText.setText("");
	}

}
