/*
 * Value types for a print job's media. LabelType names the media kind, and PaperSize is a named
 * width and height. PrintSetting pairs one of each. Both classes compare by value, so equal
 * settings match in hash-based collections.
 */
package app.print3;

import java.util.Objects;

public final class PrintSetting {
    public enum LabelType {
        LABEL,
        LABEL_ROLL,
        ROLL,
        SINGLE,
        TATTOO,
        FOLD,
        MARK,;
    }

    /**
     * Paper sizes in the same, unnamed units for width and height. The numbered sizes all have
     * height 0.
     */
    public static final class PaperSize {
        public static final PaperSize SIX = new PaperSize("6", 6, 0);
        public static final PaperSize NINE = new PaperSize("9", 9, 0);
        public static final PaperSize TWELVE = new PaperSize("12", 12, 0);
        public static final PaperSize EIGHTEEN = new PaperSize("18", 18, 0);
        public static final PaperSize TWENTY_EIGHT = new PaperSize("28", 28, 0);
        public static final PaperSize FIFTY_THREE = new PaperSize("53", 53, 0);
        public static final PaperSize EIGHTY = new PaperSize("80", 80, 0);
        public static final PaperSize ONE_HUNDRED_TEN = new PaperSize("110", 110, 0);
        /**
         * Equality is by name, width and height, so A4_LANDSCAPE equals A4_ALT and
         * LETTER_LANDSCAPE equals LETTER. A4_PORTRAIT differs by its height of 297, and B5_ALT and
         * CARD_ALT differ from B5 and CARD by one dimension.
         */
        public static final PaperSize A4_LANDSCAPE = new PaperSize("A4", 210, 295);
        public static final PaperSize LETTER_LANDSCAPE = new PaperSize("Letter", 216, 279);
        public static final PaperSize A4_PORTRAIT = new PaperSize("A4", 210, 297);
        public static final PaperSize A4_ALT = new PaperSize("A4", 210, 295);
        public static final PaperSize LETTER = new PaperSize("Letter", 216, 279);
        public static final PaperSize LEGAL = new PaperSize("Legal", 216, 356);
        public static final PaperSize BACK_CANVAS = new PaperSize("BackCanvas", 216, 410);
        public static final PaperSize A5 = new PaperSize("A5", 148, 210);
        public static final PaperSize B5 = new PaperSize("B5", 176, 250);
        public static final PaperSize B5_ALT = new PaperSize("B5", 174, 250);
        public static final PaperSize B5W = new PaperSize("B5W", 182, 257);
        public static final PaperSize CARD = new PaperSize("Card", 80, 134);
        public static final PaperSize CARD_ALT = new PaperSize("Card", 80, 133);

        public final String name;
        public final int width;
        public final int height;
        public PaperSize(String name, int width, int height) {
            this.name = name;
            this.width = width;
            this.height = height;
        }


        @Override public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // getClass comparison means only another PaperSize can be equal.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            PaperSize that = (PaperSize) o;
            return width == that.width && height == that.height && Objects.equals(name, that.name);
        }

        @Override public final int hashCode() {
            // Hashes the same three fields as equals, so equal sizes give equal hashes.
            return Objects.hash(name, width, height);
        }
    }

    public final LabelType media;
    public final PaperSize size;
    /**
     * No null checks: a null media or size is stored as given, and two null sizes compare equal.
     */
    public PrintSetting(LabelType media, PaperSize size) {
        this.media = media;
        this.size = size;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrintSetting that = (PrintSetting) o;
        // Enum constants are singletons, so == is enough for media; size goes through
        // PaperSize.equals via Objects.equals, which also accepts null.
        return media == that.media &&
                Objects.equals(size, that.size);
    }

    @Override public final int hashCode() {
        return Objects.hash(media, size);
    }
}
