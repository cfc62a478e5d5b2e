/*
 * Draws an image inside text so that it is centred on the text's vertical middle rather than
 * sitting on the baseline. getSize reshapes the line's font metrics around that middle, and draw
 * translates the canvas to the same middle before painting the drawable.
 */
package sdk.offerwall.core.internal.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan
{
    public CenteredImageSpan(Drawable drawable)
    {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint)
    {
        Drawable b=getDrawable();
        // Saving and restoring around the translate keeps the offset from shifting anything drawn
        // on this canvas afterwards.
        canvas.save();
        Paint.FontMetricsInt fm=paint.getFontMetricsInt();
        // The text centre is y+descent-(descent-ascent)/2. For example, y=100, ascent=-40 and
        // descent=10 give 85, so a 20px-high drawable gets transY=75 and spans 75 to 95.
        int transY=y+fm.descent-(fm.descent-fm.ascent)/2-(b.getBounds().bottom-b.getBounds().top)/2;
        canvas.translate(x,transY);
        b.draw(canvas);
        canvas.restore();

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        Drawable drawable=getDrawable();
        Rect rect=drawable.getBounds();
        // fm is null when the caller only needs the width, so the metrics are changed only when
        // they are supplied.
        if (fm!=null)
        {
            Paint.FontMetricsInt fmPaint=paint.getFontMetricsInt();
            //计算文字的垂直中心
            int fontHeight=fmPaint.descent-fmPaint.ascent;
            int centerY=fmPaint.ascent+fontHeight/2;

            // With ascent -40 and descent 10 the centre is -15, so a 20px image sets ascent and
            // top to -25, and descent and bottom to 5.
            fm.ascent=centerY-rect.height()/2;
            fm.top=fm.ascent;
            fm.bottom=centerY+rect.height()/2;
            fm.descent=fm.bottom;
        }
        // The advance width is the bounds' right edge, which equals the image width when the
        // bounds start at 0.
        return rect.right;
    }
}
