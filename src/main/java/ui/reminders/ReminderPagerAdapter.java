/*
 * Supplies the four pages of a ViewPager2: active, disabled and done reminders, then the ring log.
 * Each createFragment call builds a new fragment, and FragmentStateAdapter keeps and restores page
 * state itself.
 */
package ui.reminders;

import com.talvevik.talvevik.ui.reminders.RemindersFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.Fragment;

public final class ReminderPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch(position) {
            case 0:
                fragment = (Fragment)(new ActiveReminderFragment());
                break;
            case 1:
                fragment = (Fragment)(new DisabledReminderFragment());
                break;
            case 2:
                fragment = (Fragment)(new DoneReminderFragment());
                break;
            case 3:
                fragment = (Fragment)(new RingLogFragment());
                break;
            // With an item count of 4, ViewPager2 only asks for positions 0 to 3, so this branch
            // is reached only by a direct call with some other position.
            default:
                fragment = (Fragment)(new RingLogFragment());
        }
        return fragment;
    }

    public ReminderPagerAdapter(@NotNull RemindersFragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    public ReminderPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
