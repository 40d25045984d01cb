/*
 * Loads tutorial groups for the current locale. fetchTutorials checks for a token, builds a
 * language-country tag, requests the groups through the API held by state, and reports back
 * through a Boolean callback. The request is tied to the given lifecycle owner. DelegatingConsumer
 * kind 0 is one path that assigns tutorialGroups.
 */
package app.help;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import common.ToastUtil;

import base.BaseViewModel;

import state.TutorialState;

import app.callback3.ResponseMapper;

import app.selvolia.text.SuccessConsumer;

import app.network.ApiTransforms;

import asyncops.KeyedPair;

import com.landarix.basiclib.manager.LocaleManager;

import com.landarix.help.model.entity.TutorialGroup;

import callbacks.Consumer2;

import java.util.List;

import lifecycle.ActivityLifecycle;

import media.ResultConsumer;

import observers.ConsumerPair;

public final class TutorialViewModel extends BaseViewModel {
    public final TutorialState state = new TutorialState();
    public List<TutorialGroup> tutorialGroups;

    public TutorialViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public final void fetchTutorials(LifecycleOwner owner, final Consumer2<Boolean> consumer2) {
        String token = ToastUtil.getToken();
        // Without a token no request is made, and the callback gets false at once.
        if (TextUtils.isEmpty(token)) {
            consumer2.accept(Boolean.FALSE);
            return;
        }

        // Example: language "en" and country "US" give "en-US". A locale with an empty country
        // gives "en-".
        String lang = String.format("%s-%s", LocaleManager.getLocale().getLanguage(),
                LocaleManager.getLocale().getCountry());

        // The response goes through ResponseMapper(23) and is bound to the owner through
        // ActivityLifecycle.bind. Both consumers in the pair receive consumer2, so the caller's
        // callback is reachable from either path.
        new KeyedPair<>(ApiTransforms.transform(state.api.getTutorialGroups(lang, token)), new ResponseMapper(23))
                .attach(ActivityLifecycle.bind(owner))
                .subscribe(new ConsumerPair<>(
                        new ResultConsumer(this, consumer2, 7),
                        new SuccessConsumer(9, consumer2)));
    }
}
