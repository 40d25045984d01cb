package printSelection;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.s_2;

import java.util.ArrayList;

import base.BaseViewModel;
import app.session.Session;
import app.session.Snapshot;
import holder.MaterialHolder;

public final class PrintSelectionModel extends BaseViewModel {
    public final ArrayList pendingItems = new ArrayList();
    public final MaterialHolder viewState = new MaterialHolder();
    /** The same holder, under the name the album's permission callback reads. */
    public final MaterialHolder loader = viewState;
    public final s_2<Snapshot> resultLiveData = new s_2<>();
    public ArrayList<Session> items;
    public Snapshot primaryImage;
    public Snapshot secondaryImage;
    public boolean selectionEnabled;
    /** Set with selectionEnabled: the albums then end with the app's own pictures. */
    public boolean limitSelection;
    public int maxCount;

    public PrintSelectionModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Throws if items was never set, because the list is not created here.
     */
    public final boolean isFull() {
        return this.items.size() >= this.maxCount;
    }

    /**
     * Drops every current item and creates one Session per id, keeping the given order; an empty
     * list leaves no items.
     */
    public final void replaceItems(ArrayList<String> newGroupIds) {
        this.items.clear();
        for (String groupId : newGroupIds) {
            Session record = new Session(groupId);
            this.items.add(record);
        }
    }

    /**
     * With a single slot a new item replaces the old one; with larger limits nothing is removed,
     * so the list can grow past maxCount.
     */
    public final void addItem(Session record) {
        if (isFull() && maxCount == 1) {
            this.items.clear();
        }
        this.items.add(record);
    }

    /** Adds each picked image path as an item, by the same rule as addItem. */
    public final void addImages(ArrayList<String> paths) {
        for (String path : paths) {
            addItem(new Session(path));
        }
    }
}
