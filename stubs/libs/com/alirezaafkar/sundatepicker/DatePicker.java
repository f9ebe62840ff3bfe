/*
 * Stand-in for the com.alirezaafkar sundatepicker library, which no registry serves: only the
 * members this app calls.
 */
package com.alirezaafkar.sundatepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Dialog that lets the user pick a date with the platform date picker, starting at the date given
 * to the builder, and reports the picked day, month (1 to 12) and year to its listener. The
 * numbers pass through as they are, so years such as 1300 can be picked.
 */
public class DatePicker extends DialogFragment {

    public interface DateSetListener {
        void onDateSet(DatePicker picker, Calendar calendar, int day, int month, int year);
    }

    private int day;
    private int month;
    private int year;
    private DateSetListener listener;

    /**
     * Gives the default locale's Gregorian month name, while the library's picker works in the
     * Persian solar calendar and names its months in it.
     */
    public String getMonthName() {
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, pickedYear, pickedMonth, pickedDay) -> {
            day = pickedDay;
            month = pickedMonth + 1;
            year = pickedYear;
            listener.onDateSet(this, new GregorianCalendar(pickedYear, pickedMonth, pickedDay), day, month, year);
        }, year, month - 1, day);
        dialog.getDatePicker().setMinDate(new GregorianCalendar(1000, Calendar.JANUARY, 1).getTimeInMillis());
        return dialog;
    }

    public static class Builder {
        private int day;
        private int month;
        private int year;

        public Builder date(int day, int month, int year) {
            this.day = day;
            this.month = month;
            this.year = year;
            return this;
        }

        public DatePicker build(DateSetListener listener) {
            DatePicker picker = new DatePicker();
            picker.day = day;
            picker.month = month;
            picker.year = year;
            picker.listener = listener;
            return picker;
        }
    }
}
