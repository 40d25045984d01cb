package com.landarix.printer.connect.database;

import app.callback3.RoomBuilder;

import printer.dao.PrinterBindingDao;

/**
 * Room database of the printers the user has bound ("printer.db").
 */
public abstract class PrinterDatabase extends RoomBuilder {

    /** Shared instance, built by PrinterRepository on first use. */
    public static PrinterDatabase instance;

    public abstract PrinterBindingDao getBindingDao();
}
