package converter;

/** The advert answer's converter; kind picks its role (SavedAdvertViewModel creates kind 4). */
public final class AdvertConverter {
    public final int kind;

    public AdvertConverter(int kind) {
        this.kind = kind;
    }
}
