package datepicker

/**
 * The buttons a DatePickerDialog can show: Ok sets the date and closes, Cancel closes, Now moves
 * the wheels to today, Add passes the date on and keeps the dialog open.
 */
class DatePickerOptions {
    enum class DatePickerButton { Ok, Cancel, Now, Add }
}
