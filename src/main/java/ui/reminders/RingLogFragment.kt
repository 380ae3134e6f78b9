/*
 * Shows the ring log as a list with missed rings first and the newest first within each group,
 * passed through UtilsAd.interleaveAds before display. The fragment uses MainActivity's
 * RoomViewModel, rebuilds the list whenever ringLogs or loading changes, and has buttons that mark
 * missed rings as read or delete every log after confirmation. Opening the view sets todayCount to
 * zero.
 */
package ui.reminders

import dialog.ConfirmDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvevik.talvevik.R
import com.talvevik.talvevik.MainActivity
import app.binding.ClearAllBinding
import app.reminder.data.RingLog
import app.reminder.vm.RoomViewModel
import app.utils.UtilsAd.Companion as UtilsAd

class RingLogFragment : Fragment() {
    private var _binding: ClearAllBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: RingLogAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var roomVm: RoomViewModel

    /**
     * Does nothing while ringLogs has no value yet.
     */
    private fun refreshReminders(isLoading: Boolean){
        roomVm.ringLogs.value?.let {
            // Descending on isMissed puts true before false. For example, rings missed at 10:00,
            // seen at 11:00 and missed at 9:00 are ordered 10:00, 9:00, 11:00.
            val missedRings = UtilsAd.interleaveAds(it.sortedByDescending { ring -> ring.ringTime }.toList()
                .sortedWith(compareByDescending<RingLog> { ring -> ring.isMissed }
                    .thenByDescending { ring -> ring.ringTime }),
                roomVm, 6, 25)
            adapter.replaceItems(missedRings)
        }
    }

    private fun updateReminderList(reminders: List<RingLog>) {
        val missedRings = UtilsAd.interleaveAds(reminders.sortedByDescending { it.ringTime }.toList()
            .sortedWith(compareByDescending<RingLog> { ring -> ring.isMissed }
                .thenByDescending { ring -> ring.ringTime }),
            roomVm, 6, 25)
        adapter.replaceItems(missedRings)
    }

    private fun markRingsRead(view: View){
        roomVm.ringLogs.value?.let {
            // Changes the duplicate() results, not the items held by ringLogs.
            val missedRings: List<RingLog> = it.map { ring -> ring.duplicate() }
            .sortedWith(compareByDescending<RingLog> { r -> r.isMissed }
                .thenByDescending { r -> r.ringTime })

            missedRings.forEach{ ring ->
                if (ring.isMissed) {
                    ring.isMissed = false
                    roomVm.updateRingLog(ring)
                }
            }
            // Shows the changed list at once, without interleaveAds, until an observer rebuilds
            // it.
            adapter.replaceItems(missedRings)
        }
    }

    private fun showConfirmDialog(view: View){
        ConfirmDialog(this.getString(R.string.clear_ring_log_confirm),
            setOf(ConfirmDialog.ButtonType.Ok, ConfirmDialog.ButtonType.Cancel),object : ConfirmDialog.ConfirmDialogListener{
                override fun onConfirm() {
                    // Deletes every log currently held and sets the counter to zero. Nothing
                    // happens if ringLogs has no value.
                    roomVm.ringLogs.value?.let {
                        roomVm.deleteRingLogs(it)
                        roomVm.todayCount.value = 0
                    }
                }

                override fun onCancel() {}
            }).show(parentFragmentManager,null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ClearAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException unless the host activity is MainActivity.
        roomVm = (activity as MainActivity).roomVm

        recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = RingLogAdapter()
        recyclerView.adapter = adapter

        //reset today's count and observe the ring log
        roomVm.todayCount.value = 0
        // Bound to the view's lifecycle, so updates stop after onDestroyView.
        roomVm.ringLogs.observe(viewLifecycleOwner) {
            updateReminderList(it)
        }

        //mark as read button
        binding.gotItButton.setOnClickListener{markRingsRead(view)}

        //clear all button
        binding.clearAllButton.setOnClickListener { showConfirmDialog(view) }

        roomVm.loading.observe(viewLifecycleOwner) { isLoading ->
            refreshReminders(isLoading)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the binding so the destroyed view hierarchy is not kept in memory.
        _binding = null
    }
}
