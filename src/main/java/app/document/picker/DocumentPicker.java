/*
 * View model for picking documents. It keeps a list of supported file extensions, maps a sharing
 * app's package name to a display label, and checks that a set of URIs all have an image MIME
 * type. It also copies a set of URIs into the cache in parallel. loadUriFiles fans out one
 * CopyUriToCache per URI onto a fixed thread pool and joins them with allOf. It then collects the
 * paths through ChainedFunction kind 0 and delivers them through CallbackCompletion, which also
 * shuts the pool down.
 */
package app.document.picker;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.o_2;
import androidx.lifecycle.a0_2;

import base.BaseViewModel;
import callback.Consumer2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DocumentPicker extends BaseViewModel {
    public final ArrayList supportedExtensions = new ArrayList();

    public DocumentPicker(a0_2 handle) {
        super(handle);
        ArrayList m1 = supportedExtensions;
        m1.add("doc");
        ArrayList m2 = supportedExtensions;
        m2.add("docx");
        ArrayList m3 = supportedExtensions;
        m3.add("txt");
        ArrayList m4 = supportedExtensions;
        m4.add("pdf");
        ArrayList m5 = supportedExtensions;
        m5.add("xls");
        ArrayList m6 = supportedExtensions;
        m6.add("xlsx");
        ArrayList m7 = supportedExtensions;
        m7.add("jpeg");
        ArrayList m8 = supportedExtensions;
        m8.add("png");
        ArrayList m9 = supportedExtensions;
        m9.add("webp");

        // heif is listed only on API level 28 and above, the same bound allImagesReadable uses for
        // heif MIME types.
        int version = Build.VERSION.SDK_INT;
        if (version >= 28) {
            ArrayList m10 = supportedExtensions;
            m10.add("heif");
        }
    }

    /**
     * The checks are substring tests tried in a fixed order, and the first hit wins. Null or empty
     * input gives an empty string, and a package matching none, e.g. com.example.app, is returned
     * unchanged.
     */
    public static String appNameFromPackage(String packageName) {
        boolean isEmpty = TextUtils.isEmpty(packageName);
        if (isEmpty) {
            return "";
        } else {
            boolean contains = packageName.contains("com.whatsapp");
            if (contains) {
                return "WhatsApp";
            } else {
                boolean contains2 = packageName.contains("jp.naver.line.android");
                if (contains2) {
                    return "LINE";
                } else {
                    boolean contains3 = packageName.contains("com.skype.raider");
                    if (contains3) {
                        return "Skype";
                    } else {
                        boolean contains4 = packageName.contains("com.kakao.yellowid");
                        if (contains4) {
                            return "KakaoTalk";
                        } else {
                            boolean contains5 = packageName.contains("com.google.android.gm");
                            if (contains5) {
                                return "Gmail";
                            } else {
                                boolean contains6 = packageName.contains("com.tencent.mm");
                                if (contains6) {
                                    return "wechat";
                                } else {
                                    boolean contains7 = packageName.contains("com.tencent.mobileqq");
                                    if (contains7) {
                                        return "QQ";
                                    } else {
                                        boolean contains8 = packageName.contains("com.alibaba.android.rimet");
                                        if (contains8) {
                                            return "DingDing";
                                        } else {
                                            return packageName;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static boolean allImagesReadable(ArrayList list) {
        // A null or empty list counts as not readable, so true requires at least one URI.
        if (list != null && !list.isEmpty()) {
            ContentResolver cr = o_2.a.getContentResolver();
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                Uri uri = (Uri) iter.next();
                // A null or empty MIME type fails the URI. Otherwise only the type's suffix is
                // checked, so image/jpeg passes through the jpeg test.
                String type = cr.getType(uri);
                boolean isEmpty = TextUtils.isEmpty(type);
                boolean valid = true;
                if (isEmpty) {
                    valid = false;
                } else {
                    valid = type.endsWith("jpeg");
                    if (!valid) {
                        valid = type.endsWith("png");
                        if (!valid) {
                            valid = type.endsWith("webp");
                        }
                    }

                    if (!valid) {
                        int version = Build.VERSION.SDK_INT;
                        if (version >= 28) {
                            valid = type.endsWith("heif");
                        }
                    }
                }

                // One failing URI ends the scan with false; the loop completes only if every URI
                // passed.
                if (!valid) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public final void loadUriFiles(Consumer2 callback, ArrayList source) {
        // The pool size follows the core count. The pool is owned by this call and shut down by
        // CallbackCompletion once the result is delivered.
        int cores = Runtime.getRuntime().availableProcessors();
        ExecutorService es = Executors.newFixedThreadPool(cores);
        ArrayList futures = new ArrayList();
        Iterator iter = source.iterator();
        while (iter.hasNext()) {
            Uri uri = (Uri) iter.next();
            CopyUriToCache runner = new CopyUriToCache(this, uri);
            CompletableFuture future = CompletableFuture.supplyAsync(runner, es);
            futures.add(future);
        }
        // With an empty source, allOf over zero futures is already complete, so the callback
        // receives an empty list at once.
        CompletableFuture[] futureArray = (CompletableFuture[]) futures.toArray(new CompletableFuture[0]);
        CompletableFuture allFuture = CompletableFuture.allOf(futureArray);
        // The futures list, not the allOf result, feeds the next stage, because allOf yields no
        // values. The list order matches the source order.
        ChainedFunction function = new ChainedFunction(futures, 0);
        CompletableFuture nextFuture = allFuture.thenApply(function);
        CallbackCompletion cc = new CallbackCompletion(callback, es);
        // If any copy throws, allOf completes exceptionally and the callback receives null instead
        // of a partial list.
        nextFuture.whenComplete(cc);
    }
}
