/*
 * Shows a mixed list of reminder rows and native ads in a RecyclerView, choosing each row's view
 * type by whether the item is a NativeAd. Callers push data through submitItems, which keeps a
 * mutable copy for checkbox state and hands the list to ListAdapter's diffing via
 * ReminderDiffCallback. Reminder rows compute the next ring time from the reminder's schedule and
 * mark reminders with no next time as done through roomVm. Active reminders get a one-second
 * CountDownTimer, kept by reminder id in countDownTimers so a later bind can cancel it. Clicks are
 * forwarded to the ItemChangeListener, and a row tap also re-notifies the old and new
 * selectedPosition.
 */
package ui.reminders

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.NativeAdBinding
import app.binding.ReminderDetailBinding
import logging.Logger
import app.reminder.vm.RoomViewModel
import app.reminder.vm.ZoneStateViewModel
import app.schedule.CalendarType
import app.utils.LunarCalendarData
import app.utils.UtilsDateTime.Companion as UtilsDateTime
import com.talvevik.talvevik.R
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class RemindersRecyclerAdapter(
    val reminderVm: ZoneStateViewModel,
    val roomVm: RoomViewModel,
    val clickListener: ItemChangeListener,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ReminderDiffCallback()) {
    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; every item that is not a
     * NativeAd gets the content layout.
     */
    companion object {
        const val VIEW_TYPE_CONTENT: Int = 0
        const val VIEW_TYPE_NATIVE_AD: Int = 1
    }

    /**
     * Set from the parent in onCreateViewHolder and read by bind for strings and drawables; as a
     * lateinit, reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Read only inside bind, so a change shows on a row the next time that row is bound.
     */
    var selectionMode = false
    var selectAll: Boolean = false
    /**
     * Adapter position of the last tapped row; it starts at 0, so the first tap also refreshes row
     * 0.
     */
    var selectedPosition: Int = 0
    /**
     * Checked states are kept in this copy; rows bind from the submitted list. submitItems sets both,
     * so positions only line up when items change through submitItems.
     */
    var items: List<Any> = mutableListOf()
    /**
     * Keyed by reminder id rather than holder, so binding the same reminder again cancels its
     * earlier timer even when that timer was started by another holder.
     */
    val countDownTimers = mutableMapOf<Int, CountDownTimer>()

    /**
     * Dispatches on the item's runtime type; because of the as? casts, a holder of the other kind
     * binds nothing instead of throwing, and items that are neither NativeAd nor ReminderChecked
     * are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (item is NativeAd) {
            val castedHolder = holder as? NativeAdViewHolder
            castedHolder?.bindNativeAd(item)
        } else if (item is ReminderChecked) {
            val castedHolder = holder as? ContentViewHolder
            castedHolder?.bind(reminderVm, item, position, clickListener)
        }
    }


    /**
     * The bounds check keeps getItem from being asked for a position past the current list; such
     * positions fall back to the content type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < itemCount) {
            if (getItem(position) is NativeAd) {
                return VIEW_TYPE_NATIVE_AD
            }
        }
        return VIEW_TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_NATIVE_AD) {
            val binding = NativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
            NativeAdViewHolder(binding)
        } else {
            val binding = ReminderDetailBinding.inflate(LayoutInflater.from(context), parent, false)
            ContentViewHolder(binding)
        }
    }

    /**
     * Stops the holder's timer when its view goes back to the pool, so the tick no longer writes
     * into a view that will show another reminder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ContentViewHolder) {
            holder.countDownTimer?.cancel()
        }
    }

    /**
     * toMutableList makes a new list but shares the elements, so setChecked on an element found in
     * items changes the same object the submitted list holds.
     */
    fun submitItems(items: List<Any>) {
        this.items = items.toMutableList()
        submitList(items)
    }

    inner class ContentViewHolder(val binding: ReminderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Timer for the reminder currently shown by this holder; cancelled at the start of every
         * bind and on recycle.
         */
        var countDownTimer: CountDownTimer? = null

        @SuppressLint("SetTextI18n")
        fun bind(
            reminderVm: ZoneStateViewModel,
            rc: ReminderChecked,
            position: Int,
            clickListener: ItemChangeListener,
        ) {

            binding.reminderId = rc.getReminder().id
            binding.clickListener = clickListener

            // Returning true consumes the long press, so no ordinary click follows it.
            binding.layoutView.setOnLongClickListener {
                clickListener.isSelectionActive()
                true
            }
            binding.activeSw.isChecked = rc.getReminder().isActive
            binding.activeSw.setOnClickListener {
                // Reads the holder's current position instead of the captured position, which can
                // be stale after list changes; NO_POSITION means the holder is no longer tied to
                // an item.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    clickListener.onItemMoved(rc.getReminder().id, currentPosition)
                }
            }

            // Joins title and bound position, for example a title Walk at position 3 gives Walk_3.
            binding.activeSw.contentDescription = "${rc.getReminder().title}_$position"

            binding.voiceBtn.setOnClickListener {
                clickListener.onItemRemoved(rc.getReminder().id)
            }

            val reminder = rc.getReminder()

            // Cancelled before any branch, so each path through bind leaves this holder with at
            // most one running timer.
            countDownTimer?.cancel()
            // Done reminders show their last ring time when the schedule has one, otherwise an
            // empty time, plus the done label and no switch.
            if (reminder.isDone) {
                binding.nextTimeTv.text = ""
                reminder.schedule?.lastRingTime?.apply {
                    binding.nextTimeTv.text = UtilsDateTime.formatMediumDateTime(this)
                }
                binding.remainingTimeTv.text = context.getString(R.string.done)
                binding.activeSw.visibility = View.GONE
                binding.ringImgBtn.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.ringDone)
                )

            } else {
                // handleReminder works out the next time and toSystemZone converts it to the
                // system zone; a null at either step, including a null schedule, is treated as a
                // reminder that will not ring again.
                val nextZonedTime = reminder.schedule?.handleReminder(reminder, roomVm)
                val time = reminder.schedule?.toSystemZone(nextZonedTime)
                if (time == null) {
                    // Persisting isDone during binding means the next bind of this reminder takes
                    // the done branch instead of recomputing the schedule.
                    reminder.isDone = true
                    roomVm.updateReminder(reminder)
                    binding.remainingTimeTv.text = context.getString(R.string.done)
                    binding.activeSw.visibility = View.GONE
                    binding.ringImgBtn.setImageDrawable(
                        AppCompatResources.getDrawable(context, R.drawable.ringDone)
                    )

                } else {
                    binding.activeSw.visibility = View.VISIBLE

                    var timeStr = UtilsDateTime.formatMediumDateTime(time)
                    // For the Chinese calendar the lunar date is put on a line above the ordinary
                    // date.
                    if (reminder.schedule?.calendarType == CalendarType.Chinese) {
                        val lunarStr =
                            LunarCalendarData.formatShortZonedDateTime( time )
                        timeStr = "$lunarStr\n$timeStr"
                    }
                    binding.nextTimeTv.text = timeStr

                    if (reminder.isActive) {
                        countDownTimers[reminder.id]?.cancel()
                        countDownTimers.remove(reminder.id)

                        // Milliseconds from now until the next ring time
                        var millesUntil = ZonedDateTime.now().until(
                            time, ChronoUnit.MILLIS
                        )

                        countDownTimer = object : CountDownTimer(millesUntil, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                millesUntil -= 1000
                                binding.remainingTimeTv.text =
                                    UtilsDateTime.formatDuration(millesUntil)
                            }

                            override fun onFinish() {
                            }
                        }
                        countDownTimer!!.start()

                        // Stored so the next bind for this reminder id, from any holder, can
                        // cancel it first.
                        countDownTimers[reminder.id] = countDownTimer as CountDownTimer

                        binding.ringImgBtn.setImageDrawable(
                            AppCompatResources.getDrawable(context, R.drawable.ringActive)
                        )
                    } else
                    {
                        // Inactive reminders get no timer, only a placeholder and the inactive
                        // icon.
                        binding.remainingTimeTv.text = "--"
                        binding.ringImgBtn.setImageDrawable(
                            AppCompatResources.getDrawable(context, R.drawable.ringInactive)

                        )
                    }

                }
            }
            binding.titleTv.text = reminder.title

            // Reads as type name, colon, schedule description; a null type or schedule appears in
            // the text as null.
            val schedule =
                "${reminder.scheduleType?.displayName(context)} : ${reminder.schedule?.formatDescription(context)}"

            binding.descriptionTv.text = schedule

            // INVISIBLE rather than GONE keeps the button's space, so rows with and without a
            // voice file keep the same layout.
            if (reminder.voiceFileName == null) {
                binding.voiceBtn.visibility = View.INVISIBLE
            } else {
                binding.voiceBtn.visibility = View.VISIBLE
                binding.voiceBtn.text = reminder.voiceFileName
            }

            // In selection mode the switch and row are disabled and the checkbox shows the state
            // found by reminder id in items, unchecked when no entry matches.
            if (selectionMode) {
                binding.activeSw.isEnabled = false
                binding.layoutView.isEnabled = false

                binding.checkBox.visibility = View.VISIBLE
                val isChecked =
                    (items.find { it is ReminderChecked && it.getReminder().id == reminder.id } as? ReminderChecked)?.isChecked

                binding.checkBox.isChecked = isChecked ?: false

            } else {
                binding.activeSw.isEnabled = true
                binding.layoutView.isEnabled = true
                binding.checkBox.visibility = View.GONE
                binding.checkBox.isChecked = false
            }

            // Writes the new checkbox state into the matching entry of items, which is where the
            // selection-mode branch above reads it back.
            binding.checkBox.setOnClickListener {
                val item = items.find { it is ReminderChecked && it.getReminder().id == reminder.id }
                (item as? ReminderChecked)?.setChecked(binding.checkBox.isChecked)
            }
            binding.checkBox.contentDescription = "for ${reminder.title} $position"

            // Highlights the row whose reminder id matches the one held in reminderVm's state.
            binding.layoutView.isSelected = reminder.id == reminderVm.state.value?.id

            binding.layoutView.setOnClickListener {
                // Update the selected position
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // Both the previous and the new position are notified so the old highlight
                    // clears and the new one redraws.
                    val previousSelectedPosition = this@RemindersRecyclerAdapter.selectedPosition
                    this@RemindersRecyclerAdapter.selectedPosition = currentPosition

                    // Notify changes to the adapter
                    this@RemindersRecyclerAdapter.notifyItemChanged(previousSelectedPosition)
                    this@RemindersRecyclerAdapter.notifyItemChanged(this@RemindersRecyclerAdapter.selectedPosition)
                }

                clickListener.onItemInserted(reminder.id)
            }
        }

    }

    /**
     * Fills a NativeAdView from a NativeAd, hiding each optional asset the ad does not supply.
     */
    inner class NativeAdViewHolder(val binding: NativeAdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindNativeAd(nativeAd: NativeAd) {
            // Set the media view.
            val adView = binding.root

            // Each asset view is registered on the NativeAdView so the ads SDK knows which view
            // shows which asset.
            adView.mediaView = binding.media

            // Set other ad assets.
            adView.headlineView = binding.headline
            adView.bodyView = binding.body
            adView.callToActionView = binding.callToAction
            adView.iconView = binding.appIcon
            adView.priceView = binding.price
            adView.starRatingView = binding.stars
            adView.storeView = binding.store
            adView.advertiserView = binding.advertiser

            binding.headline.text = nativeAd.headline

            // Optional assets are hidden when the ad doesn't provide them.
            nativeAd.mediaContent?.run { binding.media.setMediaContent(this) }

            // Visibility is set in both branches because holders are reused, and a view hidden for
            // one ad must come back for the next.
            if (nativeAd.body == null) {
                binding.body.visibility = View.GONE
            } else {
                binding.body.visibility = View.VISIBLE
                binding.body.text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                binding.callToAction.visibility = View.GONE
            } else {
                binding.callToAction.visibility = View.VISIBLE
                binding.callToAction.text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                binding.appIcon.visibility = View.GONE
            } else {
                binding.appIcon.setImageDrawable(nativeAd.icon?.drawable)
                binding.appIcon.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                binding.price.visibility = View.GONE
            } else {
                binding.price.visibility = View.VISIBLE
                binding.price.text = nativeAd.price
            }

            if (nativeAd.store == null) {
                binding.store.visibility = View.GONE
            } else {
                binding.store.visibility = View.VISIBLE
                binding.store.text = nativeAd.store
            }
            if (nativeAd.starRating == null) {
                binding.stars.visibility = View.GONE
            } else {
                binding.stars.rating = nativeAd.starRating!!.toFloat()
                binding.stars.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                binding.advertiser.visibility = View.GONE
            } else {
                binding.advertiser.text = nativeAd.advertiser
                binding.advertiser.visibility = View.VISIBLE
            }

            // Called after all assets are filled, so the ad is attached to a fully populated view.
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val mediaContent = nativeAd.mediaContent
            val vc = mediaContent?.videoController

            // A video controller is only wired up when the media actually holds video; otherwise
            // the case is just logged.
            if (vc != null && mediaContent?.hasVideoContent() == true) {

                Logger.log("mediaContent.hasVideoContent")

                // Create a new VideoLifecycleCallbacks object and pass it to the VideoController.
                vc.videoLifecycleCallbacks =
                    object : VideoController.VideoLifecycleCallbacks() {
                        override fun onVideoEnd() {
                        }
                    }
            } else {
                Logger.log("no VideoContent")
            }
        }
    }

    /**
     * Decides row identity for ListAdapter's diff: reminder entries match only when equal by
     * ReminderChecked's equals, ads match on headline, body and call to action, and a reminder
     * never matches an ad.
     */
    class ReminderDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is ReminderChecked && newItem is ReminderChecked) {
                oldItem == newItem
            } else if (oldItem is NativeAd && newItem is NativeAd) {
                oldItem.headline == newItem.headline && oldItem.body == newItem.body && oldItem.callToAction == newItem.callToAction
            } else {
                false
            }
        }

        /**
         * Reminder entries count as unchanged when their reminder ids are equal, ads when their
         * headlines are equal; mixed types always count as changed.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is ReminderChecked && newItem is ReminderChecked) {
                oldItem.getReminder().id == newItem.getReminder().id
            } else if (oldItem is NativeAd && newItem is NativeAd) {
                oldItem.headline == newItem.headline
            } else {
                false
            }
        }
    }

}
