package function;

import com.landarix.education.language.api.dto.CardNameListDto;

import java.util.ArrayList;

import app.result.ResultHolder;

/**
 * Maps a response of the language study API to its data (the cards or the study type groups).
 */
public final class ResultMapper implements nj.Fn {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    /** The data of an API response; none gives an empty list, so the screen gets no null. */
    @Override
    public Object apply(Object response) {
        Object data = ((ResultHolder<?>) response).data;
        if (data instanceof CardNameListDto cards) {
            // The cards response holds every section; this screen shows its own.
            data = cards.letterList;
        }
        return data != null ? data : new ArrayList<>();
    }
}
