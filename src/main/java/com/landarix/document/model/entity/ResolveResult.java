/*
 * Holds the conversion status and the exported PDF URL that Gson fills from the JSON keys
 * transformStatus and exportUrl; the STATE_ constants name the status values 1 to 5.
 */
package com.landarix.document.model.entity;

import com.google.gson.annotations.SerializedName;

public class ResolveResult {

    public static final int STATE_REQUEST = 1;
    public static final int STATE_RESOLVING = 2;
    public static final int STATE_SUCCESS = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_CANCEL = 5;

    @SerializedName("transformStatus")
    public int state;
    @SerializedName("exportUrl")
    public String pdfUrl;

}
