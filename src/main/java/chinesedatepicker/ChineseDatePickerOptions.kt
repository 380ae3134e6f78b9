package chinesedatepicker

/**
 * The buttons a ChineseDatePickerDialog can show: Ok sets the date and closes, Cancel closes, Now
 * moves the wheels to today, Add passes the date on and keeps the dialog open.
 */
class ChineseDatePickerOptions {
    enum class ChineseDatePickerButton { Ok, Cancel, Now, Add }
}
