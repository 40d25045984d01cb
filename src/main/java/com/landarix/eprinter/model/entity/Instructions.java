package com.landarix.eprinter.model.entity;

/**
 * How to print from a computer: where the printer driver for Windows and for macOS is downloaded,
 * the covers of the how-to videos and the address of the Windows one.
 */
public class Instructions {
    public String windowsDownloadUrl;
    public String windowsVideoUrl;
    public String windowsCoverUrl;
    public String macDownloadUrl;
    public String macCoverUrl;
}
