/*
 * Shows withdrawal records as a vertical list that sets up its own layout manager and adapter when
 * it is constructed. RecordAdapter is an inner class, so it reads the outer recordList and
 * getContext directly. Each of the four text fields goes through SensitiveTextAspect rather than
 * being set directly. The adapter builds a join point and a closure holding the adapter, view,
 * text and join point, then passes it to aroundSetText. The closure's run calls one of the static
 * set*Text helpers, which performs the real TextView.setText. Payment status picks the status
 * color and decides whether the remark row is shown.
 */
package com.daltalin.gm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalin.gm.R;
import com.daltalin.gm.bean.RecordItemBean;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

import unnamed.DensityUtils;
import unnamed.Factory;
import unnamed.SensitiveTextAspect;

/**
 * Vertical list of withdrawal records. The rows read recordList directly, so data should change
 * through setRecords, which also tells the adapter.
 */
public class WithdrawalRecyclerView extends RecyclerView {

    /**
     * Created once and never replaced; setRecords refills this same instance.
     */
    ArrayList<RecordItemBean> recordList = new ArrayList<>();
    /**
     * Set through setOnClickItemListener; row click handlers read this field when a click happens,
     * not when the row was bound.
     */
    OnClickItemListener onClickItemListener;

    public WithdrawalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both constructors end here, so the adapter exists before any setRecords call tries to notify
     * it.
     */
    public WithdrawalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
        // The adapter keeps no copy of the data; it reads recordList on every count and bind.
        setAdapter(new RecordAdapter());
    }


    class RecordAdapter extends Adapter<RecordViewHolder> {

        // Join point descriptors of the TextView.setText calls routed through the aspect
        private static JoinPoint.StaticPart remarkStaticPart = null;
        private static JoinPoint.StaticPart timeStaticPart = null;
        private static JoinPoint.StaticPart statusStaticPart = null;
        private static JoinPoint.StaticPart sceneStaticPart = null;

        static {
            // Fills the four descriptors once, when the class is loaded, before any bind can pass
            // them to makeJoinPointWithArg.
            initStaticParts();
        }

        private static void initStaticParts() {
            // Each descriptor describes a call to TextView.setText(CharSequence) returning void;
            // the four differ only in their final argument.
            Factory factory = new Factory("WithdrawalRecyclerView.java", RecordAdapter.class);
            sceneStaticPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 96);
            timeStaticPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 97);
            statusStaticPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 98);
            remarkStaticPart = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"),
                    101);
        }

        @Override
        public int getItemCount() {
            // Gives 0 rows instead of failing if recordList is null.
            return recordList == null ? 0 : recordList.size();
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot false gives the row layout params
            // from the parent, while RecyclerView attaches the view itself.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_withdrawal_record, parent, false);
            // Clears any padding the layout declared on the row root.
            view.setPadding(0, 0, 0, 0);
            return new RecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Skips binding for an out-of-range position: with 3 records only positions 0 to 2
            // bind, and -1 or 3 leave the holder untouched.
            if (position >= 0 && recordList != null && position <= recordList.size() - 1) {

                RecordItemBean recordItemBean = recordList.get(position);

                ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) holder.sceneView.getLayoutParams();
                // Only the first row gets a 15dp top margin; every other row is reset to 0 so a
                // recycled first-row holder does not keep its gap.
                marginLayoutParams.topMargin = position == 0 ? DensityUtils.dp2px(getContext(), 15f) : 0;
                holder.sceneView.setLayoutParams(marginLayoutParams);

                TextView sceneView = holder.sceneView;
                String withdrawScene = recordItemBean.getWithdrawScene();
                // The text is not set here; the values go into a closure handed to aroundSetText,
                // and the closure's run calls setSceneText.
                JoinPoint sceneJoinPoint = Factory.makeJoinPointWithArg(sceneStaticPart, this, sceneView, withdrawScene);
                SensitiveTextAspect sceneAspect = SensitiveTextAspect.aspectOf();
                // Order must match the slots the closure reads: adapter, view, text, join point.
                Object[] sceneArgs = {this, sceneView, withdrawScene, sceneJoinPoint};
                sceneAspect.aroundSetText(new SceneTextClosure(sceneArgs).linkClosureAndJoinPoint(4112));

                TextView timeView = holder.timeView;
                String createTime = recordItemBean.getCreateTime();
                // Same pattern as the scene field, this time with the time descriptor and
                // CreateTimeClosure.
                JoinPoint timeJoinPoint = Factory.makeJoinPointWithArg(timeStaticPart, this, timeView, createTime);
                SensitiveTextAspect timeAspect = SensitiveTextAspect.aspectOf();
                Object[] timeArgs = {this, timeView, createTime, timeJoinPoint};
                timeAspect.aroundSetText(new CreateTimeClosure(timeArgs).linkClosureAndJoinPoint(4112));

                TextView statusView = holder.statusView;
                String status = recordItemBean.getStatus();
                // Same pattern, with the status descriptor and StatusTextClosure.
                JoinPoint statusJoinPoint = Factory.makeJoinPointWithArg(statusStaticPart, this, statusView, status);
                SensitiveTextAspect statusAspect = SensitiveTextAspect.aspectOf();
                Object[] statusArgs = {this, statusView, status, statusJoinPoint};
                statusAspect.aroundSetText(new StatusTextClosure(statusArgs).linkClosureAndJoinPoint(4112));

                // The remark is shown only when payStatus is 2; otherwise it is set to GONE so a
                // recycled row never shows an earlier record's remark.
                if (recordItemBean.getPayStatus() == 2){
                    holder.remarkView.setVisibility(View.VISIBLE);
                    TextView remarkView = holder.remarkView;
                    String remark = recordItemBean.getRemark();
                    JoinPoint remarkJoinPoint = Factory.makeJoinPointWithArg(remarkStaticPart, this, remarkView, remark);
                    SensitiveTextAspect remarkAspect = SensitiveTextAspect.aspectOf();
                    Object[] remarkArgs = {this, remarkView, remark, remarkJoinPoint};
                    remarkAspect.aroundSetText(new RemarkTextClosure(remarkArgs).linkClosureAndJoinPoint(4112));
                }else {
                    holder.remarkView.setVisibility(View.GONE);
                }

                // Reads the same record as recordItemBean. A payStatus of 2 or 0 gets its own
                // color; any other value, for example 1, falls to the last branch.
                int payStatus = recordList.get(position).getPayStatus();
                if (payStatus == 2) {
                    holder.statusView.setTextColor(Color.parseColor("#F2101A"));
                } else if (payStatus == 0) {
                    holder.statusView.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.statusView.setTextColor(Color.parseColor("#1FD049"));
                }
                // Each bind replaces the row's click listener.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnClickItemListener listener = onClickItemListener;
                    }
                });
            }
        }

        /**
         * These four helpers are the targets the closures call; each performs the plain
         * TextView.setText with the text that was captured.
         */
        static final void setRemarkText(RecordAdapter adapter, TextView textView, CharSequence text, JoinPoint joinPoint) {
            textView.setText(text);
        }

        static final void setSceneText(RecordAdapter adapter, TextView textView, CharSequence text, JoinPoint joinPoint) {
            textView.setText(text);
        }

        static final void setTimeText(RecordAdapter adapter, TextView textView, CharSequence text, JoinPoint joinPoint) {
            textView.setText(text);
        }

        static final void setStatusText(RecordAdapter adapter, TextView textView, CharSequence text, JoinPoint joinPoint) {
            textView.setText(text);
        }
    }

    class RecordViewHolder extends ViewHolder {

        private TextView sceneView;
        private TextView timeView;
        private TextView statusView;
        private TextView remarkView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looks up the four text views by id in item_withdrawal_record once per holder, so
            // binding does no view lookups.
            sceneView = itemView.findViewById(R.id.oneworld_left_yuanbaostr);
            timeView = itemView.findViewById(R.id.oneworld_left_yuanbaostr2);
            statusView = itemView.findViewById(R.id.oneworld_right_progresst2);
            remarkView = itemView.findViewById(R.id.refuse_reason_tv);
        }
    }

    /**
     * records must be non-null. Its items replace the current ones, and then the whole list is
     * rebound.
     */
    public void setRecords(ArrayList<RecordItemBean> records) {
        if (recordList != null) {
            // Clearing before adding means that passing recordList itself as records leaves the
            // list empty.
            recordList.clear();
        }
        recordList.addAll(records);
        Adapter adapter = getAdapter();
        if (adapter != null) {
            // Rebinds every visible row at once, with no per-item change events.
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {

    }
}
