package com.talvevik.talvevik.ui.reminders

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdRecyclerBinding
import ui.reminders.ClickCallbackHolder
import app.reminder.vm.TimeZoneViewModel
import app.reminder.vm.ZoneStateViewModel
import app.schedule.OnetimeSchedule
import app.utils.UtilsAd.Companion as UtilsAd
import app.utils.UtilsPref
import com.talvevik.talvevik.R
import java.time.ZoneId
import java.util.TimeZone

class TimeZoneFragment : Fragment() {
    private val zoneViewModel: TimeZoneViewModel by viewModels()
    private val activityViewModel: ZoneStateViewModel by activityViewModels()
    private var _binding: AdRecyclerBinding? = null
    private lateinit var adapter: ZoneAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var destinationChangedListener: NavController.OnDestinationChangedListener
    private lateinit var menu: Menu
    var searchView: SearchView? = null

    /**
     * Requires the activity state and its schedule to be set before this fragment is created; the
     * !! assertions throw otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the time zone id of the view model
        zoneViewModel.zoneId = activityViewModel.state.value!!.schedule!!.zoneIdString

        // Writes the chosen zone back into the shared schedule only when navigation leaves this
        // screen, not on each tap.
        destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            // Apply the selected zone once another destination is shown
            if (destination.id != R.id.timeZoneFragment) {
                activityViewModel.state.value?.schedule?.let { schedule ->
                    // Update schedule with the selected time zone
                    schedule.zoneIdString = zoneViewModel.zoneId
                    val id = ZoneId.of(schedule.zoneIdString)

                    // Keep the same instants in the new zone
                    schedule.startDateTime = schedule.startDateTime.withZoneSameInstant(id)
                    schedule.endDateTime = schedule.endDateTime.withZoneSameInstant(id)
                    // On the one-time screen the schedule must be a OnetimeSchedule, or the cast
                    // throws.
                    if (destination.id == R.id.oneTimeReminderFragment) {
                        val oneTime = schedule as OnetimeSchedule
                        // Unlike start and end, this keeps the wall-clock time and changes the
                        // instant. For example, 09:00 in one zone stays 09:00 in the new zone.
                        oneTime.zonedDateTime = oneTime.zonedDateTime.withZoneSameLocal(id)
                    }
                }
            }
        }
        findNavController().addOnDestinationChangedListener(destinationChangedListener)
    }

    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val binding: AdRecyclerBinding
        get() {return this._binding!!}

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = AdRecyclerBinding.inflate(inflater, container, false)
        this.recyclerView = binding.recyclerView

        // Configure ad banner and view visibility
        if (UtilsPref.purchased.not()) {
            if (UtilsPref.devMode.not()) {
                // Create the ad view with current context and resources
                val adId = getString(R.string.google_app_id_2)
                UtilsAd.createBannerAd(resources, binding.adView, adId, true, requireContext())
            } else {
                binding.adView.visibility = View.GONE
            }
        } else {
            binding.adView.visibility = View.GONE
        }
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
        _binding = null
    }

    /**
     * Initializes the search view hint and query listener.
     */
    private fun initSearchView() {
        // Set the hint
        searchView?.queryHint = "${getString(R.string.reminder_zone_caption)} ..."

        // Filter the zones as the query changes
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(enteredText: String?): Boolean {
                filterZones(enteredText)
                return true
            }
            // Returning true consumes the submit, so the search view takes no default action;
            // filtering already happens on each change.
            override fun onQueryTextSubmit(enteredText: String?): Boolean { return true }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize the adapter
        val listener = ClickCallbackHolder {
            selectZone(it)
        }
        adapter = ZoneAdapter(zoneViewModel, listener)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Provide a default zone id
        if (zoneViewModel.zoneId.isEmpty()) {
            // An empty zone id falls back to the device's current zone.
            zoneViewModel.zoneId = TimeZone.getDefault().id
        }

        // When the list of zones is submitted, scroll to selected position
        zoneViewModel.zones.observe(viewLifecycleOwner) { submitZones(it) }

        // The menu exists only while the view is at least resumed and is removed along with the
        // view lifecycle.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean { return true }

            // Inflate options menu
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_time_zone, menu)
            }

            // Handle options menu prepared
            override fun onPrepareMenu(menu: Menu) {
                val item = menu.findItem(R.id.searchMenuItem)
                // This can run on each menu preparation, so the search view and its listener are
                // attached again every time.
                searchView = item.actionView as SearchView
                initSearchView()
                this@TimeZoneFragment.menu = menu

                // Render optional icons when they exist
                if (menu::class.java.simpleName == "MenuBuilder") {
                    try {
                        val method = menu::class.java.getDeclaredMethod(
                            "setOptionalIconsVisible",
                            java.lang.Boolean.TYPE
                        )
                        method.isAccessible = true
                        method.invoke(menu, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun submitZones(zones: List<Pair<String, String>>) {
        adapter.submitList(zones)
        // Scroll to the selected zone after the list is updated
        recyclerView.post { scrollToSelected() }
    }

    /**
     * Scrolls to currently selected row.
     */
    private fun scrollToSelected() {
        zoneViewModel.zones.value?.let { zones ->
            var idx = zones.indexOfFirst { it.first == zoneViewModel.zoneId }
            // If the selected zone is filtered out, the list scrolls to the top.
            if (idx < 0) idx = 0
            recyclerView.scrollToPosition(idx)
        }
    }

    /**
     * Deselect the old position.
     * Select the new position.
     */
    private fun selectZone(newIdx: Int) {
        // Turn off the last checked view
        var oldIdx = zoneViewModel.zones.value?.indexOfFirst { it.first == zoneViewModel.zoneId }
        // Only rows that are laid out have a holder. Off-screen or missing rows, including index
        // -1, give null and are skipped.
        if (oldIdx != null) {
            (recyclerView.findViewHolderForAdapterPosition(oldIdx) as ZoneAdapter.ZoneViewHolder?)?.let {
                it.binding.zoneCheckImage.visibility = View.GONE
                it.binding.zoneCardLayout.isSelected = false
            }
        }

        // Turn on the next checked view
        (recyclerView.findViewHolderForAdapterPosition(newIdx) as ZoneAdapter.ZoneViewHolder?)?.let {
            it.binding.zoneCheckImage.visibility = View.VISIBLE
            it.binding.zoneCardLayout.isSelected = true
        }

        // Pass the selected zone id to the view model
        zoneViewModel.zones.value?.let { zones ->
            zoneViewModel.selectZone(zones[newIdx].first)
        }
    }

    // Filters the zones by the search query
    private fun filterZones(query: String?) {
        // A null query restores every zone. An empty query also matches all, since every string
        // contains "".
        query?.let {
            // Zone id = first, display text = second.
            // Search on the display text only.
            zoneViewModel.zones.value = zoneViewModel.allZones.filter {
                it.second.contains(query, ignoreCase = true)
            }.toMutableList()
        } ?: let {
            zoneViewModel.zones.value = zoneViewModel.allZones.toMutableList()
        }
    }
}
