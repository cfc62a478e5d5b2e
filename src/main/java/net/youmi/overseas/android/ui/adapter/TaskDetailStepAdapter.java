/*
 * Shows a task's detail as one header row followed by one row per TaskStep of a single
 * TaskDetailEntity. Position 0 is always the header (type 1), and position n maps to step n-1.
 * getItemCount returns 0 when the step list is empty, so the header only appears alongside steps.
 * The header shows the icon, name, total payout and id, with badge styling from SdkConfig values;
 * step rows show a number, title, payout and status tag. When a DetailState is supplied, its texts
 * replace the bundled strings for the to-do label and the status tags.
 */
package net.youmi.overseas.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;

import offerwall.sdk.core.internal.SdkConfig;
import sdk.internal.core.common.ui.detail.DetailState;
import app.util.SdkUtils;

public class TaskDetailStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public TaskDetailEntity taskDetail;

    /**
     * May be null; each place that reads it falls back to a string resource in that case.
     */
    public DetailState detailState;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only position 0 is a header, so the else branch always receives a StepViewHolder.
        if (holder instanceof HeaderViewHolder) {
            if (detailState != null) {
                ((HeaderViewHolder) holder).totalPointLabel.setText(detailState.todoText);
            } else {
                ((HeaderViewHolder) holder).totalPointLabel.setText(R.string.youmi_what_to_do);
            }
            // Loads the image with the adapter's context rather than the holder's view context.
            SdkUtils.loadImage(context, taskDetail.getIcon(), ((HeaderViewHolder) holder).logo);
            ((HeaderViewHolder) holder).name.setText(taskDetail.getName());
            ((HeaderViewHolder) holder).totalPoint.setText(taskDetail.getTotPayout());
            ((HeaderViewHolder) holder).taskId.setText(context.getString(R.string.youmi_id_format, String.valueOf(taskDetail.getOid())));
            // Each SdkConfig value overrides its default only when it is non-empty, the same rule
            // the offer list applies to its badge.
            if (!TextUtils.isEmpty(SdkConfig.getInstance().btnBackgroundColor)) {
                ((HeaderViewHolder) holder).coinBg.setBackgroundColor(Color.parseColor(SdkConfig.getInstance().btnBackgroundColor));
            } else {
                ((HeaderViewHolder) holder).coinBg.setBackgroundColor(Color.parseColor("#5D5FEF"));
            }
            if (!TextUtils.isEmpty(SdkConfig.getInstance().btnCurrencyIcon)) {
                SdkUtils.loadImage(context, SdkConfig.getInstance().btnCurrencyIcon, ((HeaderViewHolder) holder).coinLogo);
            } else {
                ((HeaderViewHolder) holder).coinLogo.setImageResource(R.mipmap.ic_coin);
            }
            if (!TextUtils.isEmpty(SdkConfig.getInstance().btnTextColor)) {
                ((HeaderViewHolder) holder).totalPoint.setTextColor(Color.parseColor(SdkConfig.getInstance().btnTextColor));
            } else {
                ((HeaderViewHolder) holder).totalPoint.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        } else {
            ((StepViewHolder) holder).stepNum.setVisibility(taskDetail.getTaskStepList().size() <= 1 ? View.GONE : View.VISIBLE);
            // Steps start at position 1 because the header takes position 0, so with three steps
            // position 3 binds index 2. The number badge set just above is hidden when there is at
            // most one step.
            TaskDetailEntity.TaskStep step = taskDetail.getTaskStepList().get(position - 1);
            ((StepViewHolder) holder).stepNum.setText(String.valueOf(step.getStep()));
            ((StepViewHolder) holder).title.setText(step.getTitle());
            ((StepViewHolder) holder).point.setText(context.getString(R.string.youmi_point_format, step.getPayout()));
            // When no text color is configured, the step payout uses the same fallback color as
            // the header badge background, not the header's text fallback.
            if (!TextUtils.isEmpty(SdkConfig.getInstance().btnTextColor)) {
                ((StepViewHolder) holder).point.setTextColor(Color.parseColor(SdkConfig.getInstance().btnTextColor));
            } else {
                ((StepViewHolder) holder).point.setTextColor(Color.parseColor("#5D5FEF"));
            }
            ((StepViewHolder) holder).content.setText(step.getDescription());
            // Status 1 shows the ongoing tag and 2 the rewarded tag, each with its own background
            // and text color. Any other value hides the tag, which keeps a recycled holder from
            // showing the previous row's tag.
            if (step.getRecordStatus() == 1) { //ongoing
                if (detailState != null) {
                    ((StepViewHolder) holder).tag.setText(detailState.ongoingText);
                } else {
                    ((StepViewHolder) holder).tag.setText(R.string.youmi_ongoing);
                }
                ((StepViewHolder) holder).tag.setBackground(context.getResources().getDrawable(R.drawable.shape_yellow_fb_rad_11));
                ((StepViewHolder) holder).tag.setVisibility(View.VISIBLE);
                ((StepViewHolder) holder).tag.setTextColor(context.getResources().getColor(R.color.youmi_yellow_fb80));
            } else if (step.getRecordStatus() == 2) { //rewarded
                if (detailState != null) {
                    ((StepViewHolder) holder).tag.setText(detailState.rewardedText);
                } else {
                    ((StepViewHolder) holder).tag.setText(R.string.youmi_rewarded);
                }
                ((StepViewHolder) holder).tag.setBackground(context.getResources().getDrawable(R.drawable.shape_green_e5f_rad_11));
                ((StepViewHolder) holder).tag.setVisibility(View.VISIBLE);
                ((StepViewHolder) holder).tag.setTextColor(context.getResources().getColor(R.color.youmi_green_26c));
            } else {
                ((StepViewHolder) holder).tag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * taskDetail and its step list are read by getItemCount and on every bind, so both must be
     * non-null once the RecyclerView queries the adapter.
     */
    public TaskDetailStepAdapter(Context context, TaskDetailEntity taskDetail, DetailState detailState) {
        this.context = context;
        this.taskDetail = taskDetail;
        this.detailState = detailState;
    }

    @Override
    public int getItemCount() {
        int count;
        // An empty step list yields 0 items, which hides the header too; otherwise one extra item
        // is added for the header, so 3 steps give 4.
        if (taskDetail.getTaskStepList().isEmpty()) {
            count = 0;
        } else {
            count = taskDetail.getTaskStepList().size() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed split: position 0 is type 1 and every other position is type 2.
        return position == 0 ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context, not the parent's.
        if (viewType == 1) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_youmi_task_detail_header, parent, false));
        } else {
            return new StepViewHolder(LayoutInflater.from(context).inflate(R.layout.item_youmi_task_step, parent, false));
        }
    }

    /**
     * Holds the header's views, each looked up once by id.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final ShapeableImageView logo;
        public final MaterialTextView name;
        public final MaterialTextView totalPoint;
        public final MaterialTextView taskId;
        public final ShapeableImageView coinBg;
        public final ImageView coinLogo;
        public final TextView totalPointLabel;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_task_logo);
            name = itemView.findViewById(R.id.tv_task_name);
            totalPoint = itemView.findViewById(R.id.tv_task_total_point);
            taskId = itemView.findViewById(R.id.tv_task_id);
            coinBg = itemView.findViewById(R.id.iv_coin_bg);
            coinLogo = itemView.findViewById(R.id.iv_coin_logo);
            totalPointLabel = itemView.findViewById(R.id.tv_todo);
        }
    }

    /**
     * Holds a step row's views; tag is shown or hidden on each bind according to the step's
     * status.
     */
    public static class StepViewHolder extends RecyclerView.ViewHolder {

        public final MaterialTextView stepNum;
        public final MaterialTextView title;
        public final MaterialTextView tag;
        public final MaterialTextView point;
        public final MaterialTextView content;

        public StepViewHolder(@NonNull View itemView) {
            super(itemView);
            stepNum = itemView.findViewById(R.id.tv_task_step_num);
            title = itemView.findViewById(R.id.tv_task_step_title);
            tag = itemView.findViewById(R.id.tv_task_step_tag);
            point = itemView.findViewById(R.id.tv_task_step_point);
            content = itemView.findViewById(R.id.tv_task_step_content);
        }
    }
}
