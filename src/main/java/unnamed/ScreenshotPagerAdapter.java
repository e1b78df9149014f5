/*
 * Pages through a list of screenshots, inflating one image page per position and loading each
 * screenshot's bigUrl into it with Glide. instantiateItem returns the page view itself as the page
 * key. That is why isViewFromObject compares the view to the key and destroyItem casts the key
 * back to a View to remove it. setScreenshots replaces the list that getCount and instantiateItem
 * read.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdavel.android.core.model.Screenshot;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class ScreenshotPagerAdapter extends PagerAdapter {

    List<Screenshot> screenshots = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View root = LayoutInflater.from(container.getContext()).inflate(
                R.layout.item_screenshot, container, false);
        ScreenshotViewHolder holder = new ScreenshotViewHolder(root);
        Glide.with(holder.image.getContext())
                .load(screenshots.get(position).bigUrl)
                .into(holder.image);
        container.addView(root, 0);
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return screenshots.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Replaces the list reference without notifying the pager of the change.
     */
    public void setScreenshots(@NonNull List<Screenshot> screenshots) {
        this.screenshots = screenshots;
    }

    public static class ScreenshotViewHolder {
        ImageView image;

        public ScreenshotViewHolder(View root) {
            this.image = (ImageView) root.findViewById(R.id.screenshot_iv);
        }
    }
}
