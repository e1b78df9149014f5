/*
 * Pager adapter backed by a plain list of fragments. Fragments are added in tab order and the
 * position in the list is the tab index. Titles are string resources read from whichever of two
 * base fragment types the page extends. Item ids are derived from the class name and position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixdavel.android.app.IxdavelApp;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link FragmentPagerAdapter} holding a list of {@link BaseFragment}s
 */

public class FragmentTabAdapter extends FragmentPagerAdapter {

    /**
     * Order of insertion is the page order; getItem, getCount and getPageTitle all index this
     * list.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override public int getCount() {
        return fragments.size();
    }

    /**
     * Appends at the end, so the new fragment becomes the last page.
     */
    public void addFragment(BaseFragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Returns the backing list itself, so changes made through it change the adapter's pages.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The older generation's pages (the TV tab) give their title by getTitle.
        Fragment fragment = fragments.get(position);
        // A page that is neither base type causes a ClassCastException here. The chosen value is
        // used as a string resource id in both branches.
        return IxdavelApp.getInstance().getResources().getString(fragment instanceof BaseFragment
                ? ((BaseFragment) fragment).getTitleRes() : ((com.ixdavel.android.app.ui.base.BaseFragment) fragment).getTitle());
    }

    @Override public long getItemId(int position) {
        Fragment fragment = getItem(position);
        // Example: class name "a.B" at position 2 hashes the string "a.B2". The same class at
        // another position therefore gets a different id.
        return (fragment.getClass().getName() + position).hashCode();
    }

    @Override public int getItemPosition(Object object) {
        // Returns the fragment's current index in the list, or -1 when it is not in the list.
        return fragments.indexOf(object);
    }
}
