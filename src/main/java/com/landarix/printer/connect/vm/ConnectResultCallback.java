package com.landarix.printer.connect.vm;

import app.preview.ResultCallback;

/**
 * Told whether a printer connection, with its follow-up loads, succeeded.
 */
public interface ConnectResultCallback extends ResultCallback<Boolean> {
}
