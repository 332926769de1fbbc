/*
 * Declares no members; every Fragment default applies, so it shows no view.
 */
package com.solnerel.punjabi_naats;

import android.support.v4.app.Fragment;

public class download_tab extends Fragment {
}
