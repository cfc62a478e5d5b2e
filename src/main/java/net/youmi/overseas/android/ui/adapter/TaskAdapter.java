/*
 * Feeds a RecyclerView with offer rows built from TaskEntity items, plus one trailing footer row
 * when showFooter is set. getItemCount and getItemViewType decide whether the last position is the
 * footer (type 2), and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * only offer rows, styling the payout badge from SdkConfig values with fixed fallbacks. Tapping a
 * row casts the listener to YoumiAdsListFragment, sends a signed URL to its presenter's view, then
 * opens YoumiTaskDetailActivity. The ongoing icon and its span are created lazily and shared by
 * all ongoing rows.
 */
package net.youmi.overseas.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.mvp.model.TaskEntity;
import net.youmi.overseas.android.ui.activity.YoumiTaskDetailActivity;
import net.youmi.overseas.android.ui.fragment.YoumiAdsListFragment;

import offerwall.sdk.core.internal.SdkConfig;
import offerwall.sdk.internal.core.mvp.presenter.AdsListPresenter;
import app.util.SdkUtils;
import sdk.offerwall.core.internal.dialog.CenteredImageSpan;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<TaskEntity> tasks;

    /**
     * When true, getItemCount reports one extra position past the last task, which getItemViewType
     * marks as the footer.
     */
    public boolean showFooter = false;

    public OnTaskClickListener listener;

    /**
     * Loaded on the first ongoing row and reused afterwards; centeredSpan wraps this same drawable
     * and is shared by every ongoing row's text.
     */
    public Drawable ongoingIcon;
    public CenteredImageSpan centeredSpan;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Footer holders fail this check and get no binding at all.
        if (holder instanceof OfferViewHolder) {
            try {
                TaskEntity task = tasks.get(position);
                // A trailing space is appended so the icon span can cover that last character; for
                // the name "Quiz" the string is "Quiz " of length 5, and the span covers index 4
                // to 5.
                if (task.getRecordStatus() == 1) { //ongoing
                    SpannableString spannableString = new SpannableString(task.getName() + " ");
                    int length = spannableString.length();
                    if (ongoingIcon == null) {
                        ongoingIcon = ContextCompat.getDrawable(context, R.mipmap.ic_ongoing);
                    }
                    assert ongoingIcon != null;
                    // A left bound of 5 shifts the icon right, so the drawn width is the intrinsic
                    // width minus 5, at full intrinsic height.
                    ongoingIcon.setBounds(5, 0, ongoingIcon.getIntrinsicWidth(), ongoingIcon.getIntrinsicHeight());
                    if (centeredSpan == null) {
                        centeredSpan = new CenteredImageSpan(ongoingIcon);
                    }
                    spannableString.setSpan(centeredSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((OfferViewHolder) holder).name.setText(spannableString);
                } else {
                    ((OfferViewHolder) holder).name.setText(task.getName());
                }
                ((OfferViewHolder) holder).content.setText(task.getConversionFlow());
                ((OfferViewHolder) holder).coinText.setText(task.getPayout());
                SdkUtils.loadImage(holder.itemView.getContext(), task.getIcon(), ((OfferViewHolder) holder).logo);
                // Each of the three SdkConfig values overrides its default only when non-empty; if
                // Color.parseColor cannot read a color string it throws, the catch below logs it,
                // and the remaining steps for this row are skipped.
                if (!TextUtils.isEmpty(SdkConfig.getInstance().btnCurrencyIcon)) {
                    SdkUtils.loadImage(holder.itemView.getContext(), SdkConfig.getInstance().btnCurrencyIcon, ((OfferViewHolder) holder).coinLogo);
                } else {
                    ((OfferViewHolder) holder).coinLogo.setImageResource(R.mipmap.ic_coin);
                }
                if (!TextUtils.isEmpty(SdkConfig.getInstance().btnTextColor)) {
                    ((OfferViewHolder) holder).coinText.setTextColor(Color.parseColor(SdkConfig.getInstance().btnTextColor));
                } else {
                    ((OfferViewHolder) holder).coinText.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
                if (!TextUtils.isEmpty(SdkConfig.getInstance().btnBackgroundColor)) {
                    ((OfferViewHolder) holder).coinBg.setBackgroundColor(Color.parseColor(SdkConfig.getInstance().btnBackgroundColor));
                } else {
                    ((OfferViewHolder) holder).coinBg.setBackgroundColor(Color.parseColor("#5D5FEF"));
                }
                // A new listener is set on every bind and captures this row's task, replacing the
                // one from the holder's previous binding.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // build the signed anti-cheating URL, hand it to the view, then open the task detail
                            YoumiAdsListFragment fragment = (YoumiAdsListFragment) listener;
                            // checkNetworkError runs before the URL is built, and the detail
                            // activity further down is started whether or not the presenter is
                            // attached.
                            AdsListPresenter presenter = (AdsListPresenter) fragment.presenter;
                            long id = task.getId();
                            presenter.checkNetworkError();
                            HashMap<String, String> params = new HashMap<>();
                            params.put("oid", String.valueOf(id));
                            HashMap<String, String> signedParams = SdkUtils.signParams(params);
                            // Entries are written in HashMap iteration order as key=value&, and
                            // the substring then drops the final &; with entries a=1 and b=2 the
                            // builder holds ...?a=1&b=2& and url ends in ...?a=1&b=2.
                            StringBuilder builder = new StringBuilder(SdkUtils.BASE_URL + "/v1/zz?");
                            for (Map.Entry<String, String> entry : signedParams.entrySet()) {
                                builder.append(entry.getKey());
                                builder.append("=");
                                builder.append(entry.getValue());
                                builder.append("&");
                            }
                            String url = builder.substring(0, builder.length() - 1);
                            // The URL reaches the view only while the presenter reports it is
                            // attached.
                            if (presenter.isAttached()) {
                                presenter.view.loadAntiCheating(url);
                            }
                            // Passes the task id and the constant 2 to the detail screen.
                            YoumiTaskDetailActivity.start(fragment.requireActivity(), task.getId(), 2);
                        }
                    }
                });
                ((OfferViewHolder) holder).topMargin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                // Any exception raised while binding, such as a position beyond tasks or an
                // unreadable color, is only logged, so the row stays partly bound.
                e.printStackTrace();
            }
        }
    }

    public TaskAdapter(Context context, List<TaskEntity> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        // Null tasks give 0 even when showFooter is set; 10 tasks with the footer give 11.
        int count;
        if (tasks != null) {
            count = showFooter ? tasks.size() + 1 : tasks.size();
        } else {
            count = 0;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on getItemCount, so with 10 tasks and the footer, position 10 is type 2 and
        // positions 0 to 9 are type 1.
        if (showFooter && position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates an offer row; any other type inflates the footer layout.
        if (viewType == 1) {
            return new OfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youmi_offer, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot, parent, false));
        }
    }

    /**
     * Caches the offer row's views, each looked up once by id, so that binding does not search the
     * layout again.
     */
    public static class OfferViewHolder extends RecyclerView.ViewHolder {

        public final ImageView logo;
        public final TextView name;
        public final TextView content;
        public final TextView coinText;
        public final ImageView coinLogo;
        public final ShapeableImageView coinBg;
        public final View topMargin;

        public OfferViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_offer_logo);
            name = itemView.findViewById(R.id.tv_offer_name);
            content = itemView.findViewById(R.id.tv_offer_content);
            coinText = itemView.findViewById(R.id.tv_offer_coin);
            coinLogo = itemView.findViewById(R.id.iv_coin_logo);
            coinBg = itemView.findViewById(R.id.iv_coin_bg);
            topMargin = itemView.findViewById(R.id.view_top_margin);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Declares no methods; the click handler reaches the presenter by casting the listener to
     * YoumiAdsListFragment, so the listener has to be that fragment.
     */
    public interface OnTaskClickListener {
    }
}
