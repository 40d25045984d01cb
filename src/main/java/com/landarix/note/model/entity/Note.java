/*
 * Holds a note record plus its mixed list of elements and moves both through an Android Parcel.
 * writeToParcel splits elementList by concrete type into five typed lists and writes them in a
 * fixed order: text, image, sticker, table, QR code. The Parcel constructor and readFromParcel
 * read the same five lists back in that order, join them and sort the result when it has two or
 * more elements. Elements therefore come back grouped and then re-sorted, not in their written
 * order. Writing also re-sorts elementList in place.
 */
package com.landarix.note.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.note.model.entity.element.ImageElement;
import com.landarix.note.model.entity.element.NoteElement;
import com.landarix.note.model.entity.element.QRCodeElement;
import com.landarix.note.model.entity.element.StickerElement;
import com.landarix.note.model.entity.element.TableElement;
import com.landarix.note.model.entity.element.TextElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.document.scan.MultiComparator;

public class Note implements Parcelable {

    public NoteRecord record;
    public List<NoteElement> elementList = new ArrayList<>();

    public Note() {}

    //***** 数据序列化 *****//

    @Override
    public int describeContents() {
        return 0;
    }

    // 反序列化，非 CREATOR 中重定义数据协议，应与序列化写入数据协议一致
    // 注意检查：条目总数一致，写入条目数和读取条目数匹配
    public Note(Parcel in) {
        // 1 NoteRecord
        record = in.readParcelable(NoteRecord.class.getClassLoader());
        // 2 List<NoteElement>:
        //   1) TextElement
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(TextElement.CREATOR)));
        //   2) ImageElement
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(ImageElement.CREATOR)));
        //   3) StickerElement
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(StickerElement.CREATOR)));
        //   4) TableElement
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(TableElement.CREATOR)));
        //   5) QRCodeElement
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(QRCodeElement.CREATOR)));
        // sort by update time
        if (elementList.size() > 1) {
            // Sorting only runs for two or more elements; the comparator delegates to
            // compareByUpdateTime.
            elementList.sort(new ElementUpdateTimeComparator());
        }
    }

    // 反序列化到已有对象，协议与构造函数一致
    public void readFromParcel(Parcel in) {
        // 1 NoteRecord
        record = in.readParcelable(NoteRecord.class.getClassLoader());
        // 2 List<NoteElement>
        elementList.clear();
        // The list was cleared just above so old elements do not mix with new ones. As in the
        // constructor, requireNonNull turns a null typed list into a NullPointerException.
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(TextElement.CREATOR)));
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(ImageElement.CREATOR)));
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(StickerElement.CREATOR)));
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(TableElement.CREATOR)));
        elementList.addAll(Objects.requireNonNull(in.createTypedArrayList(QRCodeElement.CREATOR)));
        // sort by update time
        if (elementList.size() > 1) {
            // Unlike the constructor, this path sorts with a MultiComparator built with 2 instead
            // of ElementUpdateTimeComparator.
            elementList.sort(new MultiComparator(2));
        }
    }

    private static int compareUpdateTime(NoteElement o1, NoteElement o2) {
        float diff = o1.updateTime - o2.updateTime;
        // Returns 0 when the difference is exactly 0, -1 when it is below 1, and 1 otherwise. For
        // example, updateTime 5 against 3 gives diff 2 and returns 1, while 3 against 5 gives diff
        // -2 and returns -1.
        return diff == 0 ? 0 : diff < 1 ? -1 : 1;
    }

    public static int compareByUpdateTime(NoteElement e1, NoteElement e2) {
        return compareUpdateTime(e1, e2);
    }

    // 序列化，非 CREATOR 中重定义数据协议，应与序列化写入数据协议一致
    // 注意检查：条目总数一致，写入条目数和读取条目数匹配
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 1 NoteRecord
        dest.writeParcelable(record, flags);
        // 2 List<NoteElement>:
        //   1) TextElement
        ArrayList<TextElement> textElementList = new ArrayList<>();
        //   2) ImageElement
        ArrayList<ImageElement> imageElementList = new ArrayList<>();
        //   3) StickerElement
        ArrayList<StickerElement> stickerElementList = new ArrayList<>();
        //   4) TableElement
        ArrayList<TableElement> tableElementList = new ArrayList<>();
        //   5) QRCodeElement
        ArrayList<QRCodeElement> qrCodeElementList = new ArrayList<>();
        // Each element goes to the first of the five types it matches. An element of none of them
        // is not written and so is not read back.
        for (NoteElement element : elementList) {
            if (element instanceof TextElement) {
                textElementList.add((TextElement) element);
                continue;
            }
            if (element instanceof ImageElement) {
                imageElementList.add((ImageElement) element);
                continue;
            }
            if (element instanceof StickerElement) {
                stickerElementList.add((StickerElement) element);
                continue;
            }
            if (element instanceof TableElement) {
                tableElementList.add((TableElement) element);
                continue;
            }
            if (element instanceof QRCodeElement) {
                qrCodeElementList.add((QRCodeElement) element);
            }
        }
        // This write order must match the read order in the constructor and in readFromParcel,
        // since each typed list is read by position with its own CREATOR.
        dest.writeTypedList(textElementList);
        dest.writeTypedList(imageElementList);
        dest.writeTypedList(stickerElementList);
        dest.writeTypedList(tableElementList);
        dest.writeTypedList(qrCodeElementList);

        // sort by update time
        if (elementList.size() > 1) {
            // This sort changes the caller's elementList as a side effect of writing. It runs
            // after all five lists are written, so it does not change the bytes in dest.
            elementList.sort(new ElementWriteOrderComparator());
        }
    }

    private static int compareParcelWrite(NoteElement o1, NoteElement o2) {
        float diff = o1.updateTime - o2.updateTime;
        return diff == 0 ? 0 : diff < 1 ? -1 : 1;
    }

    public static int compareByParcelWrite(NoteElement e1, NoteElement e2) {
        return compareParcelWrite(e1, e2);
    }

    /**
     * createFromParcel goes through the Parcel constructor, so unparcelled notes are sorted with
     * ElementUpdateTimeComparator.
     */
    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    private static int compareParcelRead(NoteElement o1, NoteElement o2) {
        float diff = o1.updateTime - o2.updateTime;
        return diff == 0 ? 0 : diff < 1 ? -1 : 1;
    }

    public static int compareByParcelRead(NoteElement e1, NoteElement e2) {
        return compareParcelRead(e1, e2);
    }
}
