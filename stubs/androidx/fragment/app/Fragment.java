// Stand-in for androidx.fragment.app.Fragment: a piece of screen with its own lifecycle, view,
// child fragments, view models and result launchers, driven by the fragment manager that holds
// it. The code calls it under both names: k() = getActivity, Z() = requireActivity,
// p() = getContext, b0() = requireContext, a0() = requireArguments, f0(b) = setArguments,
// o() = getChildFragmentManager, w() = getParentFragmentManager, c0() = requireParentFragment,
// B() = getViewLifecycleOwner, C() = isAdded, D() = isVisible, s(cb, contract) =
// registerForActivityResult, G0 = its lifecycle, O = mCalled, u = parent fragment; the
// callbacks F/G/I/K/M/N/O/P/Q/R/S/J/L are onAttach/onCreate/onCreateView/onDestroyView/onPause/
// onResume/onSaveInstanceState/onStart/onStop/onViewCreated/onViewStateRestored/onDestroy/onDetach.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.c_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.m_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs each lifecycle callback without the check that androidx makes: there, every perform step
 * clears mCalled and throws SuperNotCalledException when an overridden callback did not call
 * super, while here O is only ever set to true.
 */
public class Fragment implements m_2, c_2, ViewModelStoreOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    public final androidx.lifecycle.n_2 G0 = new androidx.lifecycle.n_2(this);
    public boolean O;
    public n_2 u;

    int mState = INITIALIZING;
    Bundle mArguments;
    Bundle mSavedState;
    FragmentActivity mHost;
    c0_2 mFragmentManager;
    c0_2 mChildFragmentManager;
    Fragment mParentFragment;
    int mContainerId;
    ViewGroup mContainer;
    String mTag;
    View mView;
    boolean mAdded;
    boolean mRemoving;
    boolean mHidden;
    q0_2 mViewLifecycleOwner;
    private final int contentLayoutId;
    HashMap<String, ViewModel> viewModels = new HashMap<>();

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    // ---- host, context, arguments ----

    public final t_2 k() {
        return mHost instanceof t_2 ? (t_2) mHost : null;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final t_2 Z() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (t_2) mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context p() {
        return getContext();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Context b0() {
        return requireContext();
    }

    public final String getString(int resId) {
        return A(resId);
    }

    /** getString under its short name. */
    public final String A(int resId) {
        return requireContext().getResources().getString(resId);
    }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && mFragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final void f0(Bundle args) {
        setArguments(args);
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle a0() {
        if (mArguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return mArguments;
    }

    // ---- managers and parents ----

    public final c0_2 getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final c0_2 w() {
        return getParentFragmentManager();
    }

    public final c0_2 getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            if (mHost == null) {
                throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            }
            mChildFragmentManager = new c0_2(mHost, this);
            mChildFragmentManager.moveAll(mState);
        }
        return mChildFragmentManager;
    }

    public final c0_2 o() {
        return getChildFragmentManager();
    }

    public final Fragment c0() {
        if (mParentFragment == null) {
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment.");
        }
        return mParentFragment;
    }

    // ---- state ----

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean C() {
        return isAdded();
    }

    public final boolean isHidden() {
        return mHidden;
    }

    /**
     * Leaves out the check androidx makes that the view has a window token, so a view that is not
     * attached to a window still counts as visible here.
     */
    public final boolean D() {
        return isAdded() && !mHidden && mView != null && mView.getVisibility() == View.VISIBLE;
    }

    public final boolean isStateSaved() {
        return mFragmentManager != null && mFragmentManager.isStateSaved();
    }

    public View getView() {
        return mView;
    }

    public final q0_2 B() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    public final q0_2 getViewLifecycleOwner() {
        return B();
    }

    @Override
    public Lifecycle getLifecycle() {
        return G0;
    }

    /**
     * Returns the map even when the fragment is detached, whereas androidx throws
     * IllegalStateException for a fragment that has no manager.
     */
    @Override
    public Map<String, ViewModel> getViewModelStore() {
        return viewModels;
    }

    @Override
    public Bundle getDefaultViewModelArgs() {
        return mArguments;
    }

    // ---- results and activities ----

    @Override
    public final <I> q_2<I> s(ActivityResultCallback<?> callback, c.a_2<I, ?> contract) {
        // Registers at any lifecycle state, whereas androidx throws IllegalStateException when
        // registerForActivityResult is called after the fragment has been created.
        return new q_2<>(this, contract, callback);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    /** startActivity(intent, options) under its short name. */
    public final void g0(Intent intent, Bundle options) {
        startActivity(intent, options);
    }

    // ---- callbacks, each under both names ----

    public void onAttach(Context context) {
        O = true;
    }

    public void F(Context context) {
        onAttach(context);
    }

    public void onCreate(Bundle savedInstanceState) {
        O = true;
    }

    public void G(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public Animation H(boolean enter) {
        return null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void R(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        O = true;
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        O = true;
    }

    public void S(Bundle savedInstanceState) {
        onViewStateRestored(savedInstanceState);
    }

    public void onStart() {
        O = true;
    }

    public void P() {
        onStart();
    }

    public void onResume() {
        O = true;
    }

    public void N() {
        onResume();
    }

    public void onPause() {
        O = true;
    }

    public void M() {
        onPause();
    }

    public void onStop() {
        O = true;
    }

    public void Q() {
        onStop();
    }

    public void onDestroyView() {
        O = true;
    }

    public void K() {
        onDestroyView();
    }

    public void onDestroy() {
        O = true;
    }

    public void J() {
        onDestroy();
    }

    public void onDetach() {
        O = true;
    }

    public void L() {
        onDetach();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void O(Bundle outState) {
        onSaveInstanceState(outState);
    }

    /** Set-up hook run once the view is created (after onCreateView), before onViewCreated. */
    public void l0() {
    }

    // ---- driven by the fragment manager ----

    void performAttach(FragmentActivity host, c0_2 manager, Fragment parent) {
        mHost = host;
        mFragmentManager = manager;
        mParentFragment = parent;
        u = parent instanceof n_2 ? (n_2) parent : null;
        F(host);
    }

    void performCreate() {
        G(mSavedState);
        G0.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAll(CREATED);
        }
    }

    protected LayoutInflater layoutInflater() {
        return LayoutInflater.from(mHost);
    }

    void performCreateView(ViewGroup container) {
        mViewLifecycleOwner = new q0_2(this);
        mView = I(layoutInflater(), container, mSavedState);
        l0();
        if (mView == null) {
            mViewLifecycleOwner = null;
        } else {
            mViewLifecycleOwner.initialize();
            attachView(container);
            if (mHidden) {
                mView.setVisibility(View.GONE);
            }
            R(mView, mSavedState);
            mViewLifecycleOwner.handle(Lifecycle.Event.ON_CREATE);
        }
        onActivityCreated(mSavedState);
        S(mSavedState);
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAll(VIEW_CREATED);
        }
    }

    protected void attachView(ViewGroup container) {
        if (container != null && mView.getParent() == null) {
            container.addView(mView);
        }
    }

    void performStart() {
        P();
        G0.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handle(Lifecycle.Event.ON_START);
        }
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAll(STARTED);
        }
    }

    void performResume() {
        N();
        G0.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handle(Lifecycle.Event.ON_RESUME);
        }
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAll(RESUMED);
        }
    }

    void performPause() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAll(STARTED);
        }
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handle(Lifecycle.Event.ON_PAUSE);
        }
        G0.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        M();
    }

    void performStop() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAll(VIEW_CREATED);
        }
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handle(Lifecycle.Event.ON_STOP);
        }
        G0.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        Q();
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAll(CREATED);
        }
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handle(Lifecycle.Event.ON_DESTROY);
        }
        K();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mViewLifecycleOwner = null;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.moveAll(INITIALIZING);
        }
        G0.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        J();
        Activity activity = mHost;
        if (activity == null || !activity.isChangingConfigurations()) {
            for (ViewModel model : viewModels.values()) {
                model.clear();
            }
            viewModels.clear();
        }
    }

    void performDetach() {
        L();
        mHost = null;
        mFragmentManager = null;
        mChildFragmentManager = null;
        mParentFragment = null;
        u = null;
    }

    /**
     * Only toggles the view, whereas androidx also calls the fragment's onHiddenChanged callback
     * with the new state.
     */
    void performHiddenChanged(boolean hidden) {
        mHidden = hidden;
        if (mView != null) {
            mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
