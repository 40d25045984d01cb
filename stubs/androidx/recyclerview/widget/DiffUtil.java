// Stand-in for androidx.recyclerview.widget.DiffUtil (AndroidX RecyclerView library): computes
// the removes, inserts and changes that turn an old list into a new one (longest common
// subsequence of the items that are "the same item"), and dispatches them to an adapter or a
// ListUpdateCallback.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Objects;

public class DiffUtil {
    /** Above this many cells of the comparison table the result is a whole-list replacement. */
    private static final long MAX_CELLS = 16_000_000L;

    public static DiffResult calculateDiff(Callback cb) {
        return calculateDiff(cb, true);
    }

    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        ArrayList<int[]> ops = new ArrayList<>();
        ArrayList<Object> payloads = new ArrayList<>();
        if ((long) (n + 1) * (m + 1) > MAX_CELLS) {
            ops.add(new int[]{1, 0, n});
            payloads.add(null);
            ops.add(new int[]{0, 0, m});
            payloads.add(null);
            return new DiffResult(ops, payloads);
        }
        // lcs[i][j]: length of the common subsequence of old[i..n) and new[j..m)
        int[][] lcs = new int[n + 1][m + 1];
        boolean[][] same = new boolean[n][m];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                same[i][j] = cb.areItemsTheSame(i, j);
                lcs[i][j] = same[i][j] ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        // Walk forward to pair the items, then emit the operations from the end of the list so
        // that every position refers to the list as it stands at that moment.
        ArrayList<int[]> path = new ArrayList<>(); // {kind, oldIndex, newIndex}: 0 keep, 1 remove, 2 insert
        int i = 0, j = 0;
        while (i < n || j < m) {
            if (i < n && j < m && same[i][j] && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                path.add(new int[]{0, i++, j++});
            } else if (j < m && (i == n || lcs[i][j + 1] >= lcs[i + 1][j])) {
                path.add(new int[]{2, i, j++});
            } else {
                path.add(new int[]{1, i++, j});
            }
        }
        for (int k = path.size() - 1; k >= 0; k--) {
            int[] step = path.get(k);
            if (step[0] == 0) {
                if (!cb.areContentsTheSame(step[1], step[2])) {
                    ops.add(new int[]{2, step[1], 1});
                    payloads.add(cb.getChangePayload(step[1], step[2]));
                }
            } else if (step[0] == 1) {
                ops.add(new int[]{1, step[1], 1});
                payloads.add(null);
            } else {
                ops.add(new int[]{0, step[1], 1});
                payloads.add(null);
            }
        }
        return new DiffResult(ops, payloads);
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    /**
     * Compares two items of a list. Subclasses override either the long names or the short ones
     * ({@code b} = same item, {@code a} = same contents); each pair falls back on the other.
     */
    public abstract static class ItemCallback<T> {
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }

        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        /** Same contents. */
        public boolean a(T oldItem, T newItem) {
            return Objects.equals(oldItem, newItem);
        }

        /** Same item. */
        public boolean b(T oldItem, T newItem) {
            return Objects.equals(oldItem, newItem);
        }

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    public static class DiffResult {
        public static final int NO_POSITION = -1;
        /** {kind (0 insert, 1 remove, 2 change), position, count}, in dispatch order. */
        private final ArrayList<int[]> ops;
        private final ArrayList<Object> payloads;

        DiffResult(ArrayList<int[]> ops, ArrayList<Object> payloads) {
            this.ops = ops;
            this.payloads = payloads;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        public void dispatchUpdatesTo(ListUpdateCallback callback) {
            for (int k = 0; k < ops.size(); k++) {
                int[] op = ops.get(k);
                if (op[2] == 0) {
                    continue;
                }
                if (op[0] == 0) {
                    callback.c(op[1], op[2]);
                } else if (op[0] == 1) {
                    callback.a(op[1], op[2]);
                } else {
                    callback.d(op[1], op[2], payloads.get(k));
                }
            }
        }
    }
}
