/*
 * Pages through the user's collected materials. loadContents works out the page number, requests
 * it, binds the request to the owner's lifecycle, and sends the result to ContentFetchConsumer or
 * the error to ErrorForwarder; both report to the same BiConsumer.
 */
package community;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.m_2;

import com.landarix.community.model.entity.Content;

import java.util.List;
import java.util.function.BiConsumer;

import app.inject.ServiceHolder;
import base.BaseViewModel;
import handlers.ErrorForwarder;
import lambdas.ResultFunctions;
import app.network.ApiTransforms;
import observers.ConsumerPair;
import reactive.Subscribable;
import rx.ApiSingle;
import rx.MappedSingle;
import scope.ActivityLifecycle;

public final class ContentListViewModel extends BaseViewModel {

    /**
     * Null until the first successful refresh; the append path in ContentFetchConsumer relies on
     * it being set.
     */
    public List<Content> contents;
    public int page;
    public boolean hasNextPage;
    public final ServiceHolder loader = new ServiceHolder();

    public ContentListViewModel(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }

    public final void loadContents(m_2 owner, boolean refresh, BiConsumer<Boolean, Boolean> consumer) {
        // Pages count from 1: a refresh always asks for page 1, otherwise page + 1 is requested.
        // For example, page=2 without refresh asks for page 3.
        int loadingPage = (refresh ? 0 : page) + 1;
        ApiSingle source = ApiTransforms.toSingle(loader.service.getCollectedMaterials(loadingPage));
        ResultFunctions mapper = new ResultFunctions(4);
        // The single is converted through ActivityLifecycle.bind(owner), so the request is tied to
        // that owner.
        Subscribable single = new MappedSingle<>(source, mapper).convert(ActivityLifecycle.bind(owner));
        ContentFetchConsumer onSuccess = new ContentFetchConsumer(this, refresh, loadingPage, consumer);
        ErrorForwarder onError = new ErrorForwarder(consumer, 8);
        single.subscribe(new ConsumerPair<>(onSuccess, onError));
    }
}
