/*
 * Pairs a display name with a setting value of any type T. Both are set in the constructor.
 */
package com.landarix.printer.print.model.entity;

public class PrintSettingOptionEntity<T> {
    public String optionName;
    public T optionValue;

    public PrintSettingOptionEntity(String optionName, T optionValue) {
        this.optionName = optionName;
        this.optionValue = optionValue;
    }
}
