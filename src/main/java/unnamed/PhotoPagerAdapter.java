/*
 * ViewPager adapter over the activity's photoPaths list, where each page is a zoomable PhotoView
 * that Picasso loads from a file. Each page is tagged with its position so the rotate listeners
 * can find the current page with findViewWithTag, and tapping a page refreshes the action bar. The
 * view itself serves as the page key, which is what isViewFromObject compares.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dradato.remote.share.photo.PhotoViewPagerActivity;
import com.squareup.picasso.Picasso;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter {

    final PhotoViewPagerActivity activity;

    public PhotoPagerAdapter(PhotoViewPagerActivity activity) {
        this.activity = activity;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    public int getCount() {
        // A null list shows zero pages.
        return this.activity.photoPaths == null ? 0 : this.activity.photoPaths.size();
    }

    public View createPageView(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // The tag is the boxed Integer position; findViewWithTag lookups match it by equals.
        photoView.setTag(position);
        Picasso.with(this.activity).load(
                new File(this.activity.photoPaths.get(position))).into(photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setOnClickListener(new ActionBarClickListener(this));
        return photoView;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
