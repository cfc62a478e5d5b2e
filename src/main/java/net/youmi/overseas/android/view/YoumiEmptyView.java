package net.youmi.overseas.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.youmi.overseas.android.R;

/**
 * 列表空状态/错误状态视图：一张图和一段文字
 */
public class YoumiEmptyView extends LinearLayout {
    public ImageView statusImg;
    public TextView statusContent;

    public YoumiEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.view_youmi_empty, this, true);
        statusImg = findViewById(R.id.iv_list_status);
        statusContent = findViewById(R.id.tv_list_status);
    }

    public void setListStatusImg(int resId) {
        statusImg.setImageResource(resId);
    }

    public void setListStatusContent(String content) {
        statusContent.setText(content);
    }
}
