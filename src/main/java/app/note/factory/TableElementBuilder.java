/*
 * Turns a PaintSticker into a TableElement. Geometry is scaled by the screen width less 20 dp, red
 * and green carry the row and column counts, and the stroke, blue and alpha fields pick the border
 * and inner line styles and colours. The comma-separated fontName supplies the cell texts, one row
 * list after another.
 */
package app.note.factory;

import android.text.TextUtils;

import com.landarix.note.model.entity.element.TableElement;
import com.landarix.yxslib.util.ScreenUtil;
import app.entity.Sticker2.PaintSticker;

import java.util.ArrayList;

public final class TableElementBuilder extends TableElement {

    public TableElementBuilder(PaintSticker s) {
        this.id = String.valueOf(s.createdAt);
        this.recordId = String.valueOf(s.duration);
        float scale = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPixelsExact(20);
        this.centerX = (s.left + s.right / 2F) / scale;
        this.centerY = (s.top + s.bottom / 2F) / scale;
        this.width = (s.right - ScreenUtil.dpToPixelsExact(11) * 2) / scale;
        this.height = (s.bottom - ScreenUtil.dpToPixelsExact(11) * 2) / scale;
        this.degree = s.rotation;
        this.updateTime = s.createdAt;
        this.rowCount = s.red;
        this.colCount = s.green;

        // Codes 1, 2 and 3 select BOLD, DASHED and DOTTED; any other value, 0 included, falls back
        // to NORMAL.
        this.borderStyle = switch (s.strokeSize) {
            case 1 -> TableElement.FrameStyle.BOLD;
            case 2 -> TableElement.FrameStyle.DASHED;
            case 3 -> TableElement.FrameStyle.DOTTED;
            default -> TableElement.FrameStyle.NORMAL;
        };
        // Only the two exact values -1 and -16777216 are kept; every other colour becomes
        // 0xff7f7f7f.
        this.borderColor = s.strokeWeight == -1 || s.strokeWeight == -16777216 ? s.strokeWeight : 0xff7f7f7f;

        this.lineStyle = switch (s.blue) {
            case 1 -> TableElement.FrameStyle.BOLD;
            case 2 -> TableElement.FrameStyle.DASHED;
            case 3 -> TableElement.FrameStyle.DOTTED;
            default -> TableElement.FrameStyle.NORMAL;
        };
        this.lineColor = s.alpha == -1 || s.alpha == -16777216 ? s.alpha : 0xff7f7f7f;

        this.cellList = new ArrayList<>();
        // String.split drops trailing empty strings. For rowCount 2, colCount 3 and "a,,c,d" the
        // rows are [a, null, c] and [d, null, null], because empty and missing entries both become
        // null.
        String[] txtArray = s.fontName.split(",");
        // A rowCount of zero or less leaves cellList empty, and a colCount of zero or less gives
        // empty rows.
        for (int i = 0; i < this.rowCount; i++) {
            var cols = new ArrayList<String>();
            for (int j = 0; j < this.colCount; j++) {
                // The row index is multiplied by colCount, so this matches row-major order.
                int txtIndex = i * this.colCount + j;
                cols.add(txtIndex >= txtArray.length || TextUtils.isEmpty(txtArray[txtIndex]) ? null : txtArray[txtIndex]);
            }
            this.cellList.add(cols);
        }
    }
}
