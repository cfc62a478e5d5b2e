/*
 * Lists task records, one row per TaskRecordEntity, plus an optional footer when showFooter is
 * set. onBindViewHolder first sets per-position margins so the list has outer spacing at its top
 * and bottom. It then fills in name, time, points and optional step info, and wires clicks to
 * OnRecordClickListener with the bound position and record. getItemCount and getItemViewType
 * follow the same footer rule as the offer list.
 */
package net.youmi.overseas.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskRecordEntity;

import app.util.SdkUtils;

public class TaskRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<TaskRecordEntity> records;

    public boolean showFooter = false;

    public OnRecordClickListener clickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Margins are given as dp values passed through SdkUtils.dp2px: 14 left and right for
        // every row; 0 top and 4 bottom for the first row, 4 top and 14 bottom for the last, and 4
        // and 4 otherwise. Position 0 is checked first, so a list with a single record gets the
        // first-row margins.
        RecyclerView.LayoutParams params;
        if (position == 0) {
            params = ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams());
            //set holder item margin
            params.setMargins(SdkUtils.dp2px(context, 14), SdkUtils.dp2px(context, 0),
                    SdkUtils.dp2px(context, 14), SdkUtils.dp2px(context, 4));
        } else if (position == records.size() - 1) {
            params = ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams());
            //set holder item margin
            params.setMargins(SdkUtils.dp2px(context, 14), SdkUtils.dp2px(context, 4),
                    SdkUtils.dp2px(context, 14), SdkUtils.dp2px(context, 14));
        } else {
            params = ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams());
            //set holder item margin
            params.setMargins(SdkUtils.dp2px(context, 14), SdkUtils.dp2px(context, 4),
                    SdkUtils.dp2px(context, 14), SdkUtils.dp2px(context, 4));
        }
        // Setting the params back on the view makes it lay out again with the changed margins.
        holder.itemView.setLayoutParams(params);
        try {
            // With the footer shown, its position equals records.size(), so this get throws and
            // the catch logs it; the footer gets no row data, only the middle-row margins set
            // above.
            TaskRecordEntity record = records.get(position);
            ((RecordViewHolder) holder).name.setText(record.getName());
            ((RecordViewHolder) holder).time.setText(record.getTime());
            ((RecordViewHolder) holder).point.setText("+" + record.getFloatPoints());
            // Step 0 marks a record with no step, so the step block is hidden. The explicit
            // VISIBLE in the other branch restores it on recycled rows.
            if (record.getStep() == 0) {
                ((RecordViewHolder) holder).stepLayout.setVisibility(View.GONE);
            } else {
                ((RecordViewHolder) holder).stepLayout.setVisibility(View.VISIBLE);
                ((RecordViewHolder) holder).stepNum.setText(String.valueOf(record.getStep()));
                ((RecordViewHolder) holder).stepTitle.setText(record.getStepTitle());
            }
            // The position passed on is the value captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, record);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TaskRecordAdapter(Context context, List<TaskRecordEntity> records) {
        this.records = records;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        int count;
        // Null records give 0 items even when showFooter is set.
        if (records != null) {
            count = showFooter ? records.size() + 1 : records.size();
        } else {
            count = 0;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 records and the footer, position 5 is type 2 and positions 0 to 4 are type 1.
        if (showFooter && position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youmi_user_task_record, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot, parent, false));
        }
    }

    /**
     * Holds a record row's views, each looked up once by id.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView time;
        public final TextView stepTitle;
        public final TextView stepNum;
        public final TextView point;
        public final LinearLayout stepLayout;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_record_name);
            time = itemView.findViewById(R.id.tv_record_time);
            point = itemView.findViewById(R.id.tv_record_point);
            stepNum = itemView.findViewById(R.id.tv_record_step_num);
            stepTitle = itemView.findViewById(R.id.tv_record_step_title);
            stepLayout = itemView.findViewById(R.id.ll_record_step);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Called on a row tap, only when a listener is set, with the bind-time position and that row's
     * record.
     */
    public interface OnRecordClickListener {
        void onItemClick(int position, TaskRecordEntity taskRecord);
    }
}
