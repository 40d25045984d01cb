package app.mapping;

import stats.CountRepository;

public final class MappingHolder {

    /**
     * Created once for each holder.
     */
    public final CountRepository helper = new CountRepository();

}
