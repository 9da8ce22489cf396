/*
 * Wraps the platform date and time pickers. The picker functions open a DatePickerDialog at
 * today's date, write the chosen day into the shared companion calendar, format it as yyyy-MM-dd
 * and then chain to a TimePickerDialog opened at the current time. That callback joins the date
 * and the zero-padded time into "yyyy-MM-dd HH:mm:00", writes it into the given view and passes
 * both parts to onGetPickDateListener. showDatePickerDialog stops after the date and hands year,
 * month and day to OnGetDatePicker. The two format helpers turn a Date or the current moment into
 * text with any SimpleDateFormat pattern.
 */
package com.quatalia.farmxtension.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.widget.EditText
import com.quatalia.farmxtension.listener.OnGetDatePicker
import org.hisp.dhis.client.sdk.ui.views.FontTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateUtilsNew{

    companion object {
        /**
         * One Calendar shared by every date picker here; each pick overwrites its year, month and
         * day, but it keeps the hour, minute and second from when it was created, and it is never
         * reset.
         */
        val calendar: Calendar = Calendar.getInstance()

        fun getCurrentDateFormat(formatDate: String?): String? {
            val c: Calendar = Calendar.getInstance()
            // The pattern comes from the caller, and formatting uses the default locale and time
            // zone.
            val dateFormat = SimpleDateFormat(formatDate)
            return dateFormat.format(c.time)
        }

        fun getDateformat(date: Date, format: String?) : String?{
            val dateFormatter = SimpleDateFormat(format)
            return dateFormatter.format(date.time)
        }

        fun pickerDateEdittext(context: Context, editText: EditText, listener: onGetPickDateListener) {

            DatePickerDialog(
                context, { view, year, month, dayOfMonth ->
                    calendar[year, month] = dayOfMonth
                    // Reads the shared calendar after the picked day was stored in it; only its
                    // date part survives the yyyy-MM-dd format.
                    val getDate = calendar.time
                    val date = getDateformat(getDate, "yyyy-MM-dd")
                    // The time picker opens only after a date is set; cancelling the date dialog
                    // shows no time picker and calls no listener.
                    showTimerPickerEdittext(date.toString(),context,editText,listener)

                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            ).show()

        }

        /**
         * Same flow as pickerDateEdittext, but it targets a FontTextView and chains to
         * showTimerPicker.
         */
        fun pickerDateFontText(context: Context, editText: FontTextView, listener: onGetPickDateListener) {

            DatePickerDialog(
                context, { view, year, month, dayOfMonth ->
                    calendar[year, month] = dayOfMonth
                    val getDate = calendar.time
                    val date = getDateformat(getDate, "yyyy-MM-dd")
                    showTimerPicker(date.toString(),context,editText,listener)

                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            ).show()

        }

        fun showDatePickerDialog(context: Context,onGetDatePicker: OnGetDatePicker) {
            DatePickerDialog(
                context, { view, year, month, dayOfMonth ->
                    calendar[year, month] = dayOfMonth
                    // month is zero-based as DatePickerDialog delivers it, so January arrives as
                    // 0.
                    onGetDatePicker.getPickerDialog(year,month,dayOfMonth)

                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        fun showTimerPicker(dateStringFromDate: String, context : Context, editText: FontTextView, listener: onGetPickDateListener) {

            val calendar = Calendar.getInstance()
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]

                // Opens in 24-hour mode at the current hour and minute, taken from a fresh local
                // calendar that is separate from the shared one.
                val timePickerDialog = TimePickerDialog(
                    context,
                    { timePicker, i, i1 ->
                        val hour1 = if (i < 10) "0$i" else i.toString()
                        val minute1 = if (i1 < 10) "0$i1" else i1.toString()
                        // Seconds are always 00; for example, hour 9 and minute 5 give "09:05:00".
                        val dateTime = "$hour1:$minute1:00"
                        editText.setText("$dateStringFromDate $dateTime")
                        // The first argument is the date alone; the second is the same full text
                        // that was just shown in the view.
                        listener.getDateTime(dateStringFromDate, "$dateStringFromDate $dateTime")
                    },hour,minute,true)
                timePickerDialog.show()


        }

        /**
         * Same as showTimerPicker, except that it writes into an EditText.
         */
        fun showTimerPickerEdittext(dateStringFromDate: String, context : Context, editText: EditText, listener: onGetPickDateListener) {

            val calendar = Calendar.getInstance()
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]

                val timePickerDialog = TimePickerDialog(
                    context,
                    { timePicker, i, i1 ->
                        val hour1 = if (i < 10) "0$i" else i.toString()
                        val minute1 = if (i1 < 10) "0$i1" else i1.toString()
                        val dateTime = "$hour1:$minute1:00"
                        editText.setText("$dateStringFromDate $dateTime")
                        listener.getDateTime(dateStringFromDate, "$dateStringFromDate $dateTime")
                    },hour,minute,true)
                timePickerDialog.show()


        }

        /**
         * Callback for the chained pickers, called only after both a date and a time are set.
         */
        interface onGetPickDateListener{
            fun getDateTime(textDate: String, textTime: String)
        }



    }

}
