/*
 * Builds a fixed, ordered list of 33 printer model names as plain strings. Nothing is read from
 * the device or filtered at runtime, so adding or removing a model means editing this list.
 */
package app.settings.vm;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

import java.util.ArrayList;

public final class PrinterModelViewModel extends BaseViewModel {
    public final ArrayList models;

    public PrinterModelViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        ArrayList list = new ArrayList();
        // "M08F" is the exact name ConnectCheckTask compares against before its two-second delay.
        // Variants such as "M08F-WS" or "M08F-Eco" do not match that check.
        list.add("M08F");
        list.add("M08F-WS");
        list.add("M08F-Eco");
        list.add("M08E");
        list.add("M08E-WS");
        list.add("T08FS");
        list.add("T08F");
        list.add("B-006F");
        list.add("T08FS-BG");
        list.add("SP20");
        list.add("T08A");
        list.add("M831");
        list.add("M832");
        list.add("M833");
        list.add("D831");
        list.add("PR20");
        list.add("AM-X2");
        list.add("P831");
        list.add("P832");
        list.add("P833");
        list.add("P831Max");
        list.add("P832Max");
        list.add("P832Pro");
        list.add("S823");
        list.add("T831");
        list.add("TP81");
        list.add("TP82");
        list.add("Q300");
        list.add("G100");
        list.add("Q301");
        list.add("Q302");
        list.add("AM-X1");
        list.add("AM-X3");
        // The field is final, but that only fixes the reference; the ArrayList itself can still be
        // changed by anyone holding it.
        this.models = list;
    }
}
