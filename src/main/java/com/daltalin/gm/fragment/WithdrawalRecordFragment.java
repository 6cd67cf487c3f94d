/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. initView reads the
 * record type from the host activity's intent, binds the view model and this fragment, requests
 * the first page and sets the title through an aspect. initData observes the view model's record
 * LiveData and fills the list. Refresh and load-more change the view model's page before
 * requesting again, and the back button reaches finishActivity through the binding's click
 * callback. The activity field set in initView is shared by the immersion bar setup and
 * finishActivity.
 */
package com.daltalin.gm.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.base.base.BaseDbFragment;
import com.daltalin.gm.R;
import com.daltalin.gm.bean.WithdrawRecordBean;
import com.daltalin.gm.databinding.FragmentWithdrawalRecordBinding;
import com.daltalin.gm.viewmodel.WithdrawRecordViewModel;
import com.daltalin.gm.widget.WithdrawalRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

import unnamed.Factory;
import unnamed.SensitiveTextAspect;

/**
 * 提现记录
 */
public class WithdrawalRecordFragment extends BaseDbFragment<WithdrawRecordViewModel, FragmentWithdrawalRecordBinding> implements WithdrawalRecyclerView.OnClickItemListener {

    /**
     * 记录类型
     */
    int type;

    /**
     * A refresh resets the page to 1, while load-more advances it (for example, page 2 becomes 3);
     * the request uses the current type.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mViewModel.setPage(1);
        } else {
            mViewModel.setPage(mViewModel.getPage() + 1);
        }
        mViewModel.requestRecords(type);
    }

    @Override
    public void createObserver() {
        super.createObserver();
    }

    @Override
    public void initData() {
        super.initData();
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        mViewModel.getWithdrawRecords().observe(getViewLifecycleOwner(), new Observer<WithdrawRecordBean>() {
            @Override
            public void onChanged(WithdrawRecordBean data) {
                // Both the refresh and the load-more are ended on every result, whichever one
                // triggered it.
                getMDatabind().refreshLayout.finishRefresh(0, true, null);
                getMDatabind().refreshLayout.finishLoadMore(0);
                // Only a non-empty list is shown; for null data or an empty list, the list and
                // empty-state views keep their current visibility.
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    getMDatabind().recycler.setRecords((ArrayList) data.getList());
                    getMDatabind().refreshLayout.setVisibility(View.VISIBLE);
                    // INVISIBLE hides the empty-state image and text while keeping their space in
                    // the layout.
                    getMDatabind().withdrawalNoImage.setVisibility(View.INVISIBLE);
                    getMDatabind().withdrawalNoText.setVisibility(View.INVISIBLE);
                }
                getMDatabind().refreshLayout.finishRefresh(1500, true, null);
            }
        });
    }

    private Activity activity;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity=getActivity();
        try {
            // The type comes from the string extra "type", so "2" gives 2. A missing extra, a
            // non-numeric value or a null activity throws, and the catch falls back to type 1.
            type = Integer.parseInt(activity.getIntent().getStringExtra("type"));
        }catch (Exception e){
            type=1;
        }
        getMDatabind().setViewModel(mViewModel);
        // The fragment must be bound here, or the back click finds mFragment null and does
        // nothing.
        getMDatabind().setFragment(this);
        initImmersionBar();
        // The first request uses the view model's current page and does not go through loadData.
        mViewModel.requestRecords(type);
        TextView titleView = getMDatabind().titleText;
        String title;
        // Type 1 gets one title and any other type gets the other.
        if (type == 1) {
            title = "cm;tx;记录";
        } else {
            title = "tx;记录";
        }
        // setText is routed through the aspect's around advice
        JoinPoint joinPoint = Factory.makeJoinPointWithArg(setTextJoinPoint, this, titleView, title);
        SensitiveTextAspect aspect = SensitiveTextAspect.aspectOf();
        Object[] state = {this, titleView, title, joinPoint};
        // The aspect's around advice receives the closure, and the title text changes only if the
        // advice runs it.
        aspect.aroundSetText(new SetTextClosure(state).linkClosureAndJoinPoint(4112));
        // Both gestures go through loadData, which differs only in how it sets the page.
        getMDatabind().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        getMDatabind().recycler.setOnClickItemListener(this);
    }

    @Override
    public int layoutId() {
        // The same layout id that the binding's inflate and bind methods use.
        return R.layout.fragment_withdrawal_record;
    }

    /**
     * Styles the activity saved in initView, so it must run after activity is set; reset clears
     * earlier settings and init applies the new ones.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.reset();
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#000000");
        immersionBar.navigationBarColor("#000000");
        immersionBar.statusBarDarkFont(true, 0.5f);
        immersionBar.init();
    }


    public void finishActivity(){
        // Guards a back click that arrives before initView has stored the activity.
        if(activity==null){
            return;
        }
        activity.finish();
    }



    /**
     * Built once, when the class loads, by the static block that follows.
     */
    private static JoinPoint.StaticPart setTextJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WithdrawalRecordFragment.java", WithdrawalRecordFragment.class);
        // Describes the call site of TextView.setText(CharSequence) returning void, which
        // makeJoinPointWithArg in initView pairs with its arguments.
        setTextJoinPoint = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 49);
    }

    /**
     * Performs the actual setText once SetTextClosure.run is invoked; the join point argument is
     * not used here.
     */
    static final void setText(WithdrawalRecordFragment fragment, TextView textView, CharSequence text, JoinPoint joinPoint) {
        textView.setText(text);
    }
}
