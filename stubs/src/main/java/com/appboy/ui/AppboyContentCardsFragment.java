// Stand-in for the old Appboy SDK (not served here): only the members the app calls.
package com.appboy.ui;

import androidx.fragment.app.Fragment;

public class AppboyContentCardsFragment extends Fragment {
}
