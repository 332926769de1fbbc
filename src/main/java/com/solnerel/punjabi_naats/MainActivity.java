/*
 * Inflates the main layout and gives its ViewPager a page_adapter built from the support fragment
 * manager, a page count of 4 and this activity as context.
 */
package com.solnerel.punjabi_naats;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * The start: a pager over the four main tabs.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new page_adapter(getSupportFragmentManager(), 4, this));
    }
}
