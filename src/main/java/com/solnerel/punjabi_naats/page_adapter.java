/*
 * Supplies the fragments for a tabbed pager: positions 0 to 3 each get a new fragment instance,
 * and the number of tabs comes from the constructor.
 */
package com.solnerel.punjabi_naats;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class page_adapter extends FragmentStatePagerAdapter {
     int mNumOfTabs;
     Context mcontext;

    public page_adapter(FragmentManager fm, int NumberOfTabs, Context context) {
        super(fm);
        this.mNumOfTabs = NumberOfTabs;
        this.mcontext = context;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new english_islamic();
            case 1:
                return new audio_tab();
            case 2:
                return new download_tab();
            case 3:
                return new more_apps();
            default:
                return null;


        }
    }

    /**
     * The pager asks getItem only for positions 0 to mNumOfTabs - 1, so a count above 4 reaches
     * the default branch.
     */
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
