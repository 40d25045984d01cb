package ui.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;

import com.landarix.eprinter.R;

import e.r_2;

import j1.a_2;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import viewmodel.BaseViewModel;

public abstract class BaseBindingDialog<B extends a_2> extends r_2 {

    public B binding;

    /**
     * 对话框真实展示状态
     */
    public boolean showing;

    public String tag;

    public FragmentManager fragmentManager;

    @Override
    public void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        l0(R.style.AppTheme_Dialog);
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs before this call's binding is created, so overrides must not read
        // binding.
        initViews();

        if (container == null) {
            container = (ViewGroup) Z().getWindow().getDecorView();
        }

        try {
            Class<?> clazz = this.getClass();
            Class<?> tClass = null;

            // 沿父类查找泛型参数中的绑定类
            while (tClass == null && clazz.getSuperclass() != null) {
                Type type = clazz.getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                    for (Type t : types) {
                        // The first type argument assignable to a_2 wins. Climbing matters for a
                        // subclass of a concrete dialog, such as a class extending LoadingDialog,
                        // whose own generic superclass carries no arguments.
                        if (t instanceof Class && a_2.class.isAssignableFrom((Class<?>) t)) {
                            tClass = (Class<?>) t;
                            break;
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }

            Method method = tClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            //noinspection unchecked
            binding = (B) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            // Any failure, including finding no binding class, is only printed, and binding.a()
            // then runs on whatever binding holds.
            e.printStackTrace();
        }
        return binding.a();
    }

    @Override
    public void K() {
        super.K();

        binding = null;
    }

    @Override
    public final void O(Bundle outState) {
        super.O(outState);
        outState.putBoolean("isShowing", showing);
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        if (savedInstanceState != null) {
            showing = savedInstanceState.getBoolean("isShowing", false);
        }
    }

    public void show() {
        // Returns without doing anything when showing is set or when fragmentManager.M() or C() is
        // true; a null fragmentManager throws here.
        if (!showing && !fragmentManager.M() && !C()) {
            // Set before the transaction so that an immediate second call returns early.
            showing = true;
            b1 = false;
            c1 = true;
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.h(0, this, tag, 1);
            transaction.g(false);
            onShown();
        }
    }

    public final void showDialog() {
        show();
    }

    /** show() under the name the scan record screen and the main screen call. */
    public void s0() {
        show();
    }

    public void initViews() {
        // do nothing
    }

    public void onShown() {
        // do nothing
    }

    public final void dismissSafely() {
        // Does nothing unless showing is set, so calling it on a dialog that is not showing has no
        // effect.
        if (showing) {
            h0(true, false);
        }
    }

    public final void notifyHostDismissed() {
        FragmentActivity host = k();
        // Null hosts and hosts that are not a BaseActivity are skipped.
        if (host instanceof BaseActivity) {
            ((BaseActivity) host).onDialogDismissed();
        }
    }

    public DismissListener dismissListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only a dismiss while the dialog is added counts; the second call from onDestroyView,
        // after removal, is ignored so the listener runs once and a later show() is allowed.
        if (C()) {
            super.onDismiss(dialog);
            showing = false;
            if (dismissListener != null) {
                dismissListener.onDismissed(this);
            }
        }
    }

    public final <VM extends BaseViewModel> VM getViewModel(Class<VM> modelClass) {
        return (VM) new ViewModelProvider(Z()).a(modelClass);
    }

    public interface DismissListener {
        void onDismissed(BaseBindingDialog<?> dialog);
    }
}
