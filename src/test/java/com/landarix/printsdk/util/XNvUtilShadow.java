package com.landarix.printsdk.util;

import org.opencv.core.Mat;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the printer SDK's native image library (libXNv over OpenCV), which the host cannot
 * load: no library is loaded, and the grey conversion of the print preview works on the Java Mat.
 */
@Implements(XNvUtil.class)
public class XNvUtilShadow {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void nGrey(long matAddr) {
        int[] pixels = Mat.of(matAddr).data;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int grey = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
            pixels[i] = (c & 0xff000000) | grey << 16 | grey << 8 | grey;
        }
    }
}
