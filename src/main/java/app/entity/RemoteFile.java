/*
 * Plain holder pairing a local path and URL with size and update time.
 */
package app.entity;

public final class RemoteFile {

    public String localPath;
    public String url;
    public long size;
    public long updatedAt;

}
