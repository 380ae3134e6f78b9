/*
 * Lists the next ring times of the schedule being edited, numbered from 1 and shown in the
 * schedule's calendar. The schedule comes from the activity-wide state. A banner ad shows only for
 * users who have not purchased and are not in dev mode. The ringTimes function builds the list,
 * and it can be called without a fragment.
 */
package com.talvevik.talvevik.ui.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AdRecyclerScrollBinding
import app.reminder.vm.ZoneStateViewModel
import app.schedule.CalendarType
import app.schedule.Schedule
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsPref
import com.talvevik.talvevik.R
import java.time.ZonedDateTime
import ui.reminders.CalendarDayAdapter

/**
 * Preview of the coming ring times of the reminder being edited, reached from the summary
 * ("top 300") button of the schedule screens. Rows are numbered from 1 and shown in the
 * schedule's calendar.
 */
class RingPreviewFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment sees the same state as the screens that edit the
     * schedule.
     */
    private val viewModel: ZoneStateViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AdRecyclerScrollBinding.inflate(inflater, container, false)

        if (!UtilsPref.purchased && !UtilsPref.devMode) {
            UtilsAd.createBannerAd(resources, binding.adView, getString(R.string.banner_ad_unit_id), true, requireContext())
        } else {
            binding.adView.visibility = View.GONE
        }

        // Without a state or schedule, the list is empty and the dates are shown as Gregorian.
        val schedule = viewModel.state.value?.schedule
        val adapter = CalendarDayAdapter(schedule?.calendarType ?: CalendarType.Gregorian)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.submitList(if (schedule != null) ringTimes(schedule, ZonedDateTime.now()) else emptyList())

        return binding.root
    }

    companion object {
        const val MAX_RING_TIMES = 300

        /** The schedule's next ring times from [now] on, at most [MAX_RING_TIMES]. */
        fun ringTimes(schedule: Schedule, now: ZonedDateTime): List<ZonedDateTime> {
            val times = ArrayList<ZonedDateTime>()
            // Search starts from now, moved into the schedule's zone.
            var from = schedule.toScheduleZone(now)!!
            while (times.size < MAX_RING_TIMES) {
                // Stops early when the schedule has no further occurrence, for example after the
                // single ring of a one-time schedule.
                val next = schedule.nextOccurrence(from) ?: break
                times.add(next)
                // The next search starts one second after the time just found. For example, after
                // a ring at 09:00:00 the next search starts from 09:00:01, so the loop moves
                // forward.
                from = next.plusSeconds(1)
            }
            return times
        }
    }
}
