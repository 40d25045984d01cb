package app.dispatch;

import com.landarix.typeface.model.entity.TypefaceInfo;

import com.landarix.yxslib.util.FileUtil;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import typefacestore.TypefacePaths;

/**
 * Takes files found on disk into a list; kind 3 moves typeface files of the old folder into the
 * download folder and lists them as downloaded.
 */
public final class FileListCollector implements Consumer<File[]> {
    public final List<TypefaceInfo> list;
    public final int kind;

    public FileListCollector(List<TypefaceInfo> list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void accept(File[] files) {
        File downloadDir = new File(TypefacePaths.DOWNLOAD_DIR);
        downloadDir.mkdirs();
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            File target = new File(downloadDir, file.getName());
            if (!target.exists() && !file.renameTo(target)) {
                continue;
            }
            TypefaceInfo info = new TypefaceInfo();
            info.id = file.getName();
            info.name = file.getName();
            info.state = TypefaceInfo.STATE.DOWNLOADED;
            list.add(info);
        }
    }
}
