/*
 * Shows a list of TaskEntity items as RecyclerView rows, each inflated from one layout and filled
 * with the task's icon, name, conversion flow and payout. Each row's click goes to a
 * TaskDetailClickListener built from this adapter and that row's task. The list is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package net.youmi.overseas.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import app.task.TaskDetailClickListener;
import app.util.SdkUtils;

public class UnfinishedTaskAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list, not a copy; if it is null, getItemCount reports zero rows and no
     * row is bound.
     */
    public List<TaskEntity> tasks;
    public Context context;
    public AdapterCallback callback;

    public UnfinishedTaskAdapter(Context context, List<TaskEntity> data) {
        this.context = context;
        this.tasks = data;
    }

    @Override
    public int getItemCount() {
        return null == tasks ? 0 : tasks.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @NonNull
    public UnfinishedTaskHolder createHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_youmi_unfinished_task, parent, false);
        return new UnfinishedTaskHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates UnfinishedTaskHolder instances.
        UnfinishedTaskHolder taskHolder = (UnfinishedTaskHolder) holder;
        TaskEntity taskEntity = tasks.get(position);
        SdkUtils.loadImage(context, taskEntity.getIcon(), taskHolder.logoImage);
        taskHolder.titleText.setText(taskEntity.getName());
        taskHolder.contentText.setText(taskEntity.getConversionFlow());
        taskHolder.payoutText.setText(taskEntity.getPayout());
        // A fresh listener is set on every bind, so a recycled row opens the task it now shows and
        // not the one it showed before.
        taskHolder.itemView.setOnClickListener(new TaskDetailClickListener(this, taskEntity));
    }

    public interface AdapterCallback {
    }

    public static class UnfinishedTaskHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final ShapeableImageView logoImage;
        public final TextView contentText;
        public final TextView payoutText;

        /**
         * Looks up the four child views once per holder, so binding does no repeated findViewById
         * calls.
         */
        public UnfinishedTaskHolder(@NonNull View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.iv_task_logo);
            titleText = itemView.findViewById(R.id.tv_unfinished_task_title);
            contentText = itemView.findViewById(R.id.tv_unfinished_task_content);
            payoutText = itemView.findViewById(R.id.tv_task_coin);
        }
    }
}
