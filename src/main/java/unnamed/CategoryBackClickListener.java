/*
 * Click handler that closes the CategoryListActivity it was built with, which returns the user to
 * the screen beneath it in the back stack.
 */
package unnamed;

import android.view.View;

import com.dradato.remote.app.CategoryListActivity;

public class CategoryBackClickListener implements View.OnClickListener {

    final CategoryListActivity activity;

    public CategoryBackClickListener(
        CategoryListActivity activity
    ){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
