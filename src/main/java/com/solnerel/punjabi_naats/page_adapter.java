package com.solnerel.punjabi_naats;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pager adapter for the four main tabs. The state-saving base class may destroy and recreate
 * fragments, so getItem returns a new instance each call.
 */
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

        // Tab order is fixed by position: 0 to 3 map to these fragments in this order.
        switch (position) {
            case 0:
                english_islamic t1 = new english_islamic();
                return t1;
            case 1:
                audio_tab t2 = new audio_tab();
                return t2;
            case 2:
                download_tab t3 = new download_tab();
                return t3;
            case 3:
                more_apps t4 = new more_apps();
                return t4;
            default:
                return null;


        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
