/*
 * Decides whether to show the Google Play in-app review dialog, keeping a use count, a prompt
 * count and the last prompt time in default shared preferences. maybePromptForReview raises the
 * use count until there have been at least ten uses and a day has passed since the last prompt. It
 * then calls launchInAppReview, whose completion listener calls savePromptState to record the
 * prompt.
 */
package app.utils

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InAppReviewPrompt(val context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    private val minInDaysBetweenPrompts: Long = 1
    private val minUseCountToBePrompted = 10
    private val maxNumOfPrompts = 5

    private val keyForUseCount = "use_count"
    private val keyForPromptCount = "prompt_count"
    private val keyForLastPromptTime = "last_prompt_time"

    /**
     * Read once at construction, like currentTime, so both the cap check and the increment saved
     * later use this snapshot and not a fresh read.
     */
    private val promptCount = prefs.getInt(keyForPromptCount, 0)
    private val currentTime = System.currentTimeMillis()

    fun maybePromptForReview() {
        if (promptCount >= maxNumOfPrompts) {
            return
        }

        val useCount = prefs.getInt(keyForUseCount, 0)
        val newUseCount = useCount + 1

        val lastPromptTime = prefs.getLong(keyForLastPromptTime, 0)
        val timeSinceLastPrompt = currentTime - lastPromptTime

        // Days are compared in milliseconds (24 * 60 * 60 * 1000 per day)
        if (newUseCount < minUseCountToBePrompted ||
            timeSinceLastPrompt < minInDaysBetweenPrompts * 24 * 60 * 60 * 1000
        ) {
            // The incremented count is stored only on this path. For example, a stored 8 becomes 9
            // and returns, while a stored 9 becomes 10 and falls through to launch. With no saved
            // prompt time the stored time is 0, so the one-day check passes on the first
            // qualifying call.
            prefs.edit().putInt(keyForUseCount, newUseCount).apply()
            return
        }

        launchInAppReview()
    }

    fun launchInAppReview() {
        CoroutineScope(Dispatchers.Main).launch {

            val manager = ReviewManagerFactory.create(context)

            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val reviewInfo = request.result

                    // The cast throws if context is not an Activity, and the listener runs whether
                    // the flow task succeeds or fails.
                    manager.launchReviewFlow(context as Activity, reviewInfo)
                        .addOnCompleteListener { savePromptState(this@InAppReviewPrompt, it) }

                } else {
                    request.exception?.printStackTrace()
                }

            }

        }
    }

    private fun savePromptState(inAppReviewPrompt: InAppReviewPrompt, reviewDone: Task<Void>) {

        inAppReviewPrompt.prefs.edit()
            .putInt(inAppReviewPrompt.keyForPromptCount, inAppReviewPrompt.promptCount + 1)
            .putLong(inAppReviewPrompt.keyForLastPromptTime, inAppReviewPrompt.currentTime)
            .apply()
    }
}
