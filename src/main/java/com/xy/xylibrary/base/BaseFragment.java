package com.xy.xylibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base of the app's fragments: the view is inflated from {@link #getLayoutRes()} through data
 * binding, the binding goes to {@link #getDataBinding}, then {@link #initData(View)} and
 * {@link #initListener()} run once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        getDataBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
        initListener();
        // a page made visible before its view existed (the pager's first page) is told again now
        if (getUserVisibleHint()) setUserVisibleHint(true);
    }

    protected abstract int getLayoutRes();

    protected abstract void getDataBinding(ViewDataBinding binding);

    protected abstract void initData(View rootView);

    protected abstract void initListener();

    public void showLoadingDialog(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        loadingDialog = null;
        super.onDestroyView();
    }
}
