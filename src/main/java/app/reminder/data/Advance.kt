package app.reminder.data

import kotlinx.serialization.Serializable

/**
 * Units of an advance warning, a repeat interval or a custom-schedule step. Stored by name.
 */
@Serializable
enum class Advance(val label: String) {
    Year("y"), Month("M"), Week("w"), Day("d"), Hour("h"), Minute("m"), Second("s")
}
