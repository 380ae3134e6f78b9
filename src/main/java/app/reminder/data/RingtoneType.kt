package app.reminder.data

/**
 * System: a file under "ringtones/" in the app assets. Custom: a file in filesDir/ringtones.
 */
enum class RingtoneType { System, Custom }
