/*
 * Supplies the two pages of a ViewPager2. Position 0 builds a SystemRingtoneListFragment, and any
 * other position builds a CustomRingtoneListFragment. FragmentStateAdapter calls createFragment
 * when a page is needed, and getItemCount limits the positions to 0 and 1.
 */
package ui.reminders;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager2 adapter with two tabs: SystemRingtoneListFragment at position 0
 * and CustomRingtoneListFragment at every other position.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    private static final int TAB_COUNT = 2;
    private static final int SYSTEM_RINGTONES_TAB_INDEX = 0;

    public TabPagerAdapter(@NotNull Fragment fragment) {
        // The fragment's lifecycle and child fragment manager host the pages.
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        return switch (position) {
            case SYSTEM_RINGTONES_TAB_INDEX -> new SystemRingtoneListFragment();
            // Position 1 is the only other position, since getItemCount returns 2.
            default -> new CustomRingtoneListFragment();
        };
    }

    @Override
    public int getItemCount() {
        return TAB_COUNT;
    }

    /**
     * The int is ignored. This constructor skips the null check of the main constructor.
     */
    public TabPagerAdapter(Fragment fragment, int ignored) {
        super(fragment);
    }
}
