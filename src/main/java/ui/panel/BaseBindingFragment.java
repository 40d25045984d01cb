package ui.panel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.i0_2;

import app.viewer.material.BaseBindingActivity;

import viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingFragment<B extends j1.a_2> extends n_2 {
    public static final int DEFAULT_FLAG = 0;
    public B binding;

    /**
     * The lookup methods differ only in the owner handed to i0_2: Z(), c0() or this fragment. Each
     * asks the resulting provider's a for the class.
     */
    public final <VM extends BaseViewModel> VM getParentViewModel(Class<VM> clazz) {
        return (VM) new i0_2(Z()).a(clazz);
    }

    public final <VM extends BaseViewModel> VM getActivityViewModel(Class<VM> clazz) {
        return (VM) new i0_2(c0()).a(clazz);
    }

    public final <VM extends BaseViewModel> VM getFragmentViewModel(Class<VM> clazz) {
        return (VM) new i0_2(this).a(clazz);
    }

    /** The view model of this fragment for the class. */
    public final <VM extends BaseViewModel> VM getViewModel(Class<VM> clazz) {
        return getFragmentViewModel(clazz);
    }

    /** The view model of the host activity for the class, shared with the activity. */
    public final <VM extends BaseViewModel> VM obtainViewModel(Class<VM> clazz) {
        return getParentViewModel(clazz);
    }

    /**
     * Does nothing when k() returns anything that is not a BaseBindingActivity, including null.
     */
    public final void notifyHostPrimary() {
        t_2 host = k();
        if (host instanceof BaseBindingActivity) {
            ((BaseBindingActivity) host).primaryAction();
        }
    }

    public final void notifyHostSecondary() {
        t_2 host = k();
        if (host instanceof BaseBindingActivity) {
            ((BaseBindingActivity) host).secondaryAction();
        }
    }

    /**
     * Hook called first in I, before the binding is inflated, so overrides must not read binding.
     */
    public void onPreInflate() { }

    @Override // androidx.fragment.app.n_2
    @SuppressLint("ClickableViewAccessibility")
    public View I(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        onPreInflate();
        try {
            Class<?> current = getClass();
            Class<?> bindingClass = null;
            // Stops at the first parameterized superclass that has a j1.a_2 subtype among its type
            // arguments. For example, with Foo extends SlidingPanelFragment<FooBinding>, the first
            // step reads FooBinding. Type variables such as B are not Class instances, so they are
            // skipped and the search moves up one superclass.
            while (bindingClass == null && current.getSuperclass() != null) {
                Type superType = current.getGenericSuperclass();
                if (superType instanceof ParameterizedType) {
                    for (Type argType : ((ParameterizedType) superType).getActualTypeArguments()) {
                        if ((argType instanceof Class) && j1.a_2.class.isAssignableFrom((Class<?>) argType)) {
                            bindingClass = (Class) argType;
                            break;
                        }
                    }
                }
                current = current.getSuperclass();
            }
            // inflate is invoked as a static method with false as the last argument, so the
            // inflated view is not added to container here.
            this.binding = (B) ((j1.a_2) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.TYPE).invoke(null, layoutInflater, container, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A clickable root consumes clicks on itself rather than letting them fall through to
        // views behind it.
        this.binding.a().setClickable(true);
        return this.binding.a();
    }

    @Override // androidx.fragment.app.n_2
    public void K() {
        this.O = true;
        // Any use of binding after this call sees null.
        this.binding = null;
    }

    public void dispatchActivityResult(int resultCode, Intent data) {
        o().F().forEach(new IntentResultConsumer(resultCode, data));
    }
}
