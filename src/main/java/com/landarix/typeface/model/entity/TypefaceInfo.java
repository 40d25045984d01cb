/*
 * Holds one typeface as Gson parses it from JSON, plus a download state and progress that exist
 * only at runtime.
 */
package com.landarix.typeface.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TypefaceInfo {
  // json raw

  @SerializedName("typefaceId") public String id;

  @SerializedName("typefaceName") public String name;

  @SerializedName("typefaceUrl") public String url;

  @SerializedName("typefaceThumbUrl") public String thumbUrl;

  // runtime only

  public enum STATE {
    NORMAL,
    DOWNLOADING,
    DOWNLOADED,
  }

  public STATE state = STATE.NORMAL;

  public float progress;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TypefaceInfo that = (TypefaceInfo) o;
    // Equality covers the runtime state and progress as well as the JSON fields, so the same
    // typeface stops comparing equal once its download advances. Float.compare matches the boxed
    // float hashed in hashCode.
    return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(url, that.url) &&
        Objects.equals(thumbUrl, that.thumbUrl) && state == that.state && Float.compare(that.progress, progress) == 0;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, url, thumbUrl, state, progress);
  }
}
