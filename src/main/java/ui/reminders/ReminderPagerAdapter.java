package ui.reminders;

import com.talvevik.talvevik.ui.reminders.RemindersFragment;

import Bd.NotNull;
import gc.Intrinsics;
import k3.FragmentStateAdapter;
import p1.Fragment;

/**
 * Hosts four pages.
 */
public final class ReminderPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // Must match the cases in createFragment, positions 0 to 3.
        return 4;
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch(position) {
            case 0:
                fragment = (Fragment)(new FirstTabFragment());
                break;
            case 1:
                fragment = (Fragment)(new SecondTabFragment());
                break;
            case 2:
                fragment = (Fragment)(new ThirdTabFragment());
                break;
            case 3:
                fragment = (Fragment)(new FourthTabFragment());
                break;
            // Any position outside 0 to 3 also gets the fourth page.
            default:
                fragment = (Fragment)(new FourthTabFragment());
        }
        return fragment;
    }

    public ReminderPagerAdapter(@NotNull RemindersFragment fragment) {
        super(fragment);
        Intrinsics.p(fragment, "fragment");
    }

    public ReminderPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
