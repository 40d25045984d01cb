package app.viewer.material;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.e_2;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;

import com.landarix.yxslib.util.KeyboardUtil;

import j1.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity whose content is the view binding B named by the subclass's generic argument; it is
 * inflated and set as the content in onCreate. Also gives the screens their view models, the
 * loading dialog under the names they call it by, and result launchers.
 */
public abstract class BaseBindingActivity<B extends a_2> extends BaseActivity {
    public B binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen reads its launch arguments, then makes its view models, before its views
        // exist; each screen overrides the hook under the name it uses.
        initArgs();
        readIntentExtras();
        loadArguments();
        parseIntent();
        readIntentArgs();
        initArguments();
        readIntent();
        initViewModel();
        initViewModels();
        bindViewModels();
        initData();
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.a());
    }

    /** Reads the launch arguments; runs first in onCreate. */
    public void initArgs() {
    }

    public void readIntentExtras() {
    }

    public void loadArguments() {
    }

    public void parseIntent() {
    }

    public void readIntentArgs() {
    }

    public void initArguments() {
    }

    public void readIntent() {
    }

    /** Makes the screen's view models; runs after the arguments are read, before the views. */
    public void initViewModel() {
    }

    public void initViewModels() {
    }

    public void bindViewModels() {
    }

    public void initData() {
    }

    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater) {
        Class<?> current = getClass();
        // The first generic superclass argument that is a binding class wins.
        while (current != null && current.getSuperclass() != null) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argType : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argType instanceof Class && a_2.class.isAssignableFrom((Class<?>) argType)) {
                        try {
                            return (B) ((Class<?>) argType)
                                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, inflater, null, false);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot inflate " + argType, e);
                        }
                    }
                }
            }
            current = current.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " names no binding class");
    }

    /** The view model of this activity for the class, created on first use. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <VM> VM getViewModel(Class<VM> modelClass) {
        return (VM) new ViewModelProvider(this).a((Class) modelClass);
    }

    public final <VM> VM obtainViewModel(Class<VM> modelClass) {
        return getViewModel(modelClass);
    }

    public final <VM> VM createViewModel(Class<VM> modelClass) {
        return getViewModel(modelClass);
    }

    public final <VM> VM viewModelOf(Class<VM> modelClass) {
        return getViewModel(modelClass);
    }

    public final void showProgress() {
        showLoading();
    }

    /** The loading dialog under the name the community screens call before a request. */
    public final void observeViewModel() {
        showLoading();
    }

    public final void startProgress() {
        showLoading();
    }

    public final void hideProgress() {
        hideLoading();
    }

    public final void stopProgress() {
        hideLoading();
    }

    public final void dismissLoading() {
        hideLoading();
    }

    public void finishLoading() {
        hideLoading();
    }

    /** Closes the screen. */
    public void close() {
        finish();
    }

    /** A page of a hosted fragment finished its work. */
    public void primaryAction() {
        hideLoading();
    }

    /** A page of a hosted fragment started work that the user waits for. */
    public void secondaryAction() {
        showLoading();
    }

    /** Registers a launcher for the contract's result; call it while the screen is created. */
    public final <I> e_2<I> registerResult(ActivityResultCallback<?> callback, c.a_2<I, ?> contract) {
        return s(callback, contract);
    }

    public final <I> e_2<I> registerResultLauncher(ActivityResultCallback<?> callback, c.a_2<I, ?> contract) {
        return s(callback, contract);
    }

    public final <I> e_2<I> registerForResult(ActivityResultCallback<?> callback, c.a_2<I, ?> contract) {
        return s(callback, contract);
    }

    /** Cancels the requests bound to this screen so far, so a stale answer can't overwrite newer data. */
    public final void cancelRequests() {
        lifecycle.ActivityLifecycle.cancel(this);
    }

    public final void hideKeyboard() {
        KeyboardUtil.hideSoftInput(this);
    }
}
