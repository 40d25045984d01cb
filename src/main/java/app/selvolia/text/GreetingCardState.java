package app.selvolia.text;

import androidx.lifecycle.a0_2;

import base.BaseViewModel;

import com.landarix.selvolia.model.entity.GreetingCard;

/**
 * The greeting card a print is for.
 */
public class GreetingCardState extends BaseViewModel {
    public GreetingCard card;

    public GreetingCardState(a0_2 savedStateHandle) {
        super(savedStateHandle);
    }
}
